/*
 * Carries a faulty-bike report sent through a bluetooth key: two photo URLs, a position, a trip id
 * and a list of nested BleDevice entries. The class converts it between a VisitSource and an
 * encoded string. The decoding constructor copies the flat values, builds one BleDevice per nested
 * source under "bleList" using the same key map, parses lat and lng into Double, and ends with the
 * access token check using "authorizeKey". encode writes ten fields through a VisitObject and
 * hands each list element to BleDevice.encode together with its position in the list. No sign is
 * computed, and accessToken is kept in this class's own field through overridden accessors.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.bikeca.v1.model.BleDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
  * 蓝牙钥匙上传故障车
  */
public class PostFaultHandle extends AbstractWebAPIBody
{

	private static final long serialVersionUID = 1L;

	/** 应用ID*/
	public static final String appId_ = "37";
	/** 应用对外名称*/
	public static final String appName_ = "bikeca";
	/** 请求映射*/
	public static final String mapping_ = "/api/bikeca/business/returnfaulthandle";

	////////////////////////////////////////////////////////////////////////////

	/** <b>访问证书</b>，可为空属性。*/
	private String accessToken;
	/** <b>appId</b>，不能为空属性。*/
	@NotNull(message = "appId can not be null!")
	private String appId;
	/** <b>用户ID</b>，不能为空属性。*/
	@NotNull(message = "serviceId can not be null!")
	private String serviceId;
	/** <b>终端类型</b>，不能为空属性。*/
	@NotNull(message = "terminalType can not be null!")
	private String terminalType;
	/** <b>上传的车头照片url</b>，不能为空属性。*/
	@NotNull(message = "bikeFrameImg can not be null!")
	private String bikeFrameImg;
	/** <b>上传的车锁照片url</b>，不能为空属性。*/
	@NotNull(message = "bikeLockImg can not be null!")
	private String bikeLockImg;
	/** <b>BleDevice列表</b>，可为空属性。*/
	private List<BleDevice> bleList = new ArrayList<BleDevice>();
	/** <b>lat . 上报类型如果存在gps时必填此项；如果上报类型没有检测gps，此项可不填；</b>，不能为空属性。*/
	@NotNull(message = "lat can not be null!")
	private Double lat;
	/** <b>lng . 上报类型如果存在gps时必填此项；如果上报类型没有检测gps，此项可不填；</b>，不能为空属性。*/
	@NotNull(message = "lng can not be null!")
	private Double lng;
	/** <b>tripId</b>，不能为空属性。*/
	@NotNull(message = "tripId can not be null!")
	private String tripId;

	//////////////////////////////// 属性 getter/setter ////////////////////////////////

	/**
	 * 获取<b>appId</b>
	 * @return String appId <br>
	 */
	public String getAppId()
	{
		return appId;
	}

	/**
	 * 设置<b>appId</b>
	 * @param appId <br>
	 */
	public void setAppId(String appId)
	{
		this.appId = appId;
	}

	/**
	 * 获取<b>用户ID</b>
	 * @return String serviceId <br>
	 */
	public String getServiceId()
	{
		return serviceId;
	}

	/**
	 * 设置<b>用户ID</b>
	 * @param serviceId <br>
	 */
	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}

	/**
	 * 获取<b>终端类型</b>
	 * @return String terminalType <br>
	 */
	public String getTerminalType()
	{
		return terminalType;
	}

	/**
	 * 设置<b>终端类型</b>
	 * @param terminalType <br>
	 */
	public void setTerminalType(String terminalType)
	{
		this.terminalType = terminalType;
	}

	/**
	 * 获取<b>上传的车头照片url</b>
	 * @return String bikeFrameImg <br>
	 */
	public String getBikeFrameImg()
	{
		return bikeFrameImg;
	}

	/**
	 * 设置<b>上传的车头照片url</b>
	 * @param bikeFrameImg <br>
	 */
	public void setBikeFrameImg(String bikeFrameImg)
	{
		this.bikeFrameImg = bikeFrameImg;
	}

	/**
	 * 获取<b>上传的车锁照片url</b>
	 * @return String bikeLockImg <br>
	 */
	public String getBikeLockImg()
	{
		return bikeLockImg;
	}

	/**
	 * 设置<b>上传的车锁照片url</b>
	 * @param bikeLockImg <br>
	 */
	public void setBikeLockImg(String bikeLockImg)
	{
		this.bikeLockImg = bikeLockImg;
	}

	/**
	 * 获取<b>BleDevice列表</b>
	 * @return List<BleDevice> bleList <br>
	 */
	public List<BleDevice> getBleList()
	{
		// Returns the live list, not a copy, so changes a caller makes show up in the next encode.
		// There is no setter; elements are added only through addBleList or the decoding
		// constructor.
		return bleList;
	}

	/**
	 * 添加<b>bleList</b>
	 * @param bleList <br>
	 */
	public void addBleList(BleDevice bleList)
	{
		// Appends without checking for null or duplicates. A null element reaches encode, which
		// calls tmp.encode on it and throws a NullPointerException.
		this.bleList.add(bleList);
	}

	/**
	 * 获取<b>lat . 上报类型如果存在gps时必填此项；如果上报类型没有检测gps，此项可不填；</b>
	 * @return Double lat <br>
	 */
	public Double getLat()
	{
		return lat;
	}

	/**
	 * 设置<b>lat . 上报类型如果存在gps时必填此项；如果上报类型没有检测gps，此项可不填；</b>
	 * @param lat <br>
	 */
	public void setLat(Double lat)
	{
		// The setter accepts null even though the field carries @NotNull; Bean Validation
		// constraints only take effect where a validator is run on this object.
		this.lat = lat;
	}

	/**
	 * 获取<b>lng . 上报类型如果存在gps时必填此项；如果上报类型没有检测gps，此项可不填；</b>
	 * @return Double lng <br>
	 */
	public Double getLng()
	{
		return lng;
	}

	/**
	 * 设置<b>lng . 上报类型如果存在gps时必填此项；如果上报类型没有检测gps，此项可不填；</b>
	 * @param lng <br>
	 */
	public void setLng(Double lng)
	{
		this.lng = lng;
	}

	/**
	 * 获取<b>tripId</b>
	 * @return String tripId <br>
	 */
	public String getTripId()
	{
		return tripId;
	}

	/**
	 * 设置<b>tripId</b>
	 * @param tripId <br>
	 */
	public void setTripId(String tripId)
	{
		this.tripId = tripId;
	}

	@Override
	public String toString()
	{
		// bleList is formatted with the list's own toString, and accessToken is printed as stored.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,terminalType:%s,bikeFrameImg:%s,bikeLockImg:%s,bleList:%s,lat:%s,lng:%s,tripId:%s}", accessToken, appId,
			serviceId, terminalType, bikeFrameImg, bikeLockImg, bleList, lat, lng, tripId);
	}

	////////////////////////////////////////////////////////////////////////////

	/** 解码构造器 **/
	public PostFaultHandle(VisitSource source, Map<String, SecureKey> keys)
	{

		if (!this.isEmpty(source.getValue("sign")))
		{
		}

		accessToken = source.getValue("accessToken");
		appId = source.getValue("appId");
		serviceId = source.getValue("serviceId");
		terminalType = source.getValue("terminalType");
		bikeFrameImg = source.getValue("bikeFrameImg");
		bikeLockImg = source.getValue("bikeLockImg");
		// Each nested source becomes a BleDevice built with this request's key map, so any key
		// lookups it makes use the same keys. The list order follows the order of the returned
		// sources.
		List<VisitSource> lst_bleList = source.getNestVisitSources("bleList");
		for (VisitSource tmp : lst_bleList)
			bleList.add(new BleDevice(tmp, keys));
		// Both coordinates arrive as text and are parsed with the inherited String2Double. encode
		// turns them back into text with object2String, so they make a round trip through strings.
		lat = String2Double(source.getValue("lat"));
		lng = String2Double(source.getValue("lng"));
		tripId = source.getValue("tripId");
		// Runs only after every field, including the nested list, has been filled.
		super.accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody always returns true here, so the guard never throws and the reply is built
		// from mapping_.
		return (T) context.createResponseBody(mapping_);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String net)
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, net);
	}

	/** 编码 **/
	@Override
	public String encode()
	{
		// Requires context to be set. idx and total of 1 treat this body as a single top-level
		// object.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject vo)
	{
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		// The single key is stored under its own name, and the same one-entry map is passed down
		// to every BleDevice during encoding.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject vo, SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, vo, keys);
	}

	public String encode(int idx, int total, VisitObject vo, Map<String, SecureKey> keys)
	{
		String var_accessToken = accessToken;
		String var_appId = appId;
		String var_serviceId = serviceId;
		String var_terminalType = terminalType;
		String var_bikeFrameImg = bikeFrameImg;
		String var_bikeLockImg = bikeLockImg;
		// lat and lng are turned into text with the inherited object2String before writing; every
		// other value is already a String.
		String var_lat = object2String(lat);
		String var_lng = object2String(lng);
		String var_tripId = tripId;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(idx, total, "PostFaultHandle", this));
		// accessToken
		sb.append(vo.onFieldBegin(1, 1, 10, "accessToken", this));
		sb.append(vo.onFieldValue(1, 1, 10, var_accessToken, this));
		sb.append(vo.onFieldEnd(1, 1, 10, "accessToken", this));
		// appId
		sb.append(vo.onFieldBegin(1, 2, 10, "appId", this));
		sb.append(vo.onFieldValue(1, 2, 10, var_appId, this));
		sb.append(vo.onFieldEnd(1, 2, 10, "appId", this));
		// serviceId
		sb.append(vo.onFieldBegin(1, 3, 10, "serviceId", this));
		sb.append(vo.onFieldValue(1, 3, 10, var_serviceId, this));
		sb.append(vo.onFieldEnd(1, 3, 10, "serviceId", this));
		// terminalType
		sb.append(vo.onFieldBegin(1, 4, 10, "terminalType", this));
		sb.append(vo.onFieldValue(1, 4, 10, var_terminalType, this));
		sb.append(vo.onFieldEnd(1, 4, 10, "terminalType", this));
		// bikeFrameImg
		sb.append(vo.onFieldBegin(1, 5, 10, "bikeFrameImg", this));
		sb.append(vo.onFieldValue(1, 5, 10, var_bikeFrameImg, this));
		sb.append(vo.onFieldEnd(1, 5, 10, "bikeFrameImg", this));
		// bikeLockImg
		sb.append(vo.onFieldBegin(1, 6, 10, "bikeLockImg", this));
		sb.append(vo.onFieldValue(1, 6, 10, var_bikeLockImg, this));
		sb.append(vo.onFieldEnd(1, 6, 10, "bikeLockImg", this));
		// bleList
		sb.append(vo.onFieldBegin(2, 7, 10, "bleList", this));
		int di = 1;
		int ds = bleList.size();
		if (bleList != null)
			for (BleDevice tmp : bleList)
				sb.append(tmp.encode(di++, ds, vo, keys));
		// The list field is closed even when the list is empty, so an empty list still appears as
		// a begin and end pair with nothing between them.
		sb.append(vo.onFieldEnd(2, 7, 10, "bleList", this));
		// lat
		sb.append(vo.onFieldBegin(1, 8, 10, "lat", this));
		sb.append(vo.onFieldValue(1, 8, 10, var_lat, this));
		sb.append(vo.onFieldEnd(1, 8, 10, "lat", this));
		// lng
		sb.append(vo.onFieldBegin(1, 9, 10, "lng", this));
		sb.append(vo.onFieldValue(1, 9, 10, var_lng, this));
		sb.append(vo.onFieldEnd(1, 9, 10, "lng", this));
		// tripId
		sb.append(vo.onFieldBegin(1, 10, 10, "tripId", this));
		sb.append(vo.onFieldValue(1, 10, 10, var_tripId, this));
		sb.append(vo.onFieldEnd(1, 10, 10, "tripId", this));
		// Closes with the idx and total the caller passed, matching the opening call.
		sb.append(vo.onObjectEnd(idx, total, "PostFaultHandle", this));
		return sb.toString();
	}

	///////////////////////////////////////////////////////////////////// 

	@Override
	public void setAccessToken(String accessToken)
	{
		// Overrides the inherited accessor so the token is kept in this class's field, which
		// encode writes first and toString prints.
		this.accessToken = accessToken;
	}

	@Override
	public String getAccessToken()
	{
		return accessToken;
	}

	@Override
	public String appId()
	{
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}

	@Override
	public boolean isRequestBody()
	{
		// Always true, so the guards in both createResponseBody methods never throw for this
		// class.
		return true;
	}

	@Override
	public int getServerMode()
	{
		return 0;
	}

	//////////////////////////////////////////////////////////////////////

	public PostFaultHandle()
	{

	}

	/////////////////////////////////////////////////////////////////////	
}
