/*
 * Carries a hardware fault report for the bikeca app and converts it in both directions between a
 * VisitSource and an encoded string. The decoding constructor first checks the incoming sign
 * against a value computed over eleven fields. It fills the fields only if that check passes or no
 * sign was sent, decrypts cityName when a key named "AES" is supplied, and finally runs the access
 * token check with the "authorizeKey" key. encode builds the same eleven-field string from the
 * current values, stores the computed result in the inherited sign field, then passes all thirteen
 * fields plus sign to a VisitObject, which decides the output format.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

/**
  * 上报硬件故障事件
  */
public class PostErrorhdlinfo extends AbstractWebAPIBody
{

	private static final long serialVersionUID = 1L;

	/** 应用ID*/
	public static final String appId_ = "37";
	/** 应用对外名称*/
	public static final String appName_ = "bikeca";
	/** 请求映射*/
	public static final String mapping_ = "/api/bikeca/business/errorhdlinfo";

	////////////////////////////////////////////////////////////////////////////

	/** <b>用户Id</b>*/
	private String userId;
	/** <b>手机号</b>*/
	private String userPhone;
	/** <b>城市码</b>*/
	private String cityCode;
	/** <b>单车编号</b>*/
	private String bikeId;
	/** <b>客户端登录状态</b><br>空客户端未登录；H5：网页；minp：微信小程序；App：APP。*/
	private String loginType;
	/** <b>故障发生的设备id</b>*/
	private String errorhdlDeviceId;
	/** <b>故障发生的设备名称</b>*/
	private String errorhdlDeviceName;
	/** <b>故障发生的车桩信息(车上为车码，桩上为桩码)</b>*/
	private String errorhdlParkNum;
	/** <b>故障发生的时间，时间戳格式。单位：毫秒</b>*/
	private String errorhdlDate;
	/** <b>操作人，只有game端才传。(可选)</b>*/
	private String operId;
	/** <b>城市名称。（加密）</b>*/
	private String cityName;
	/** <b>故障发生的位置类型。0=桩上 1=车上</b>*/
	private String sitePositionType;
	/** <b>故障发生的车桩经纬度：经度,纬度(sitePositionType=0时为桩经纬度，sitePositionType=1时为车经纬度)</b>*/
	private String hireSitePosition;

	//////////////////////////////// 属性 getter/setter ////////////////////////////////

	/**
	 * 获取<b>用户Id</b>
	 * @return String userId <br>
	 */
	public String getUserId()
	{
		return userId;
	}

	/**
	 * 设置<b>用户Id</b>
	 * @param userId <br>
	 */
	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	/**
	 * 获取<b>手机号</b>
	 * @return String userPhone <br>
	 */
	public String getUserPhone()
	{
		return userPhone;
	}

	/**
	 * 设置<b>手机号</b>
	 * @param userPhone <br>
	 */
	public void setUserPhone(String userPhone)
	{
		this.userPhone = userPhone;
	}

	/**
	 * 获取<b>城市码</b>
	 * @return String cityCode <br>
	 */
	public String getCityCode()
	{
		return cityCode;
	}

	/**
	 * 设置<b>城市码</b>
	 * @param cityCode <br>
	 */
	public void setCityCode(String cityCode)
	{
		this.cityCode = cityCode;
	}

	/**
	 * 获取<b>单车编号</b>
	 * @return String bikeId <br>
	 */
	public String getBikeId()
	{
		return bikeId;
	}

	/**
	 * 设置<b>单车编号</b>
	 * @param bikeId <br>
	 */
	public void setBikeId(String bikeId)
	{
		this.bikeId = bikeId;
	}

	/**
	 * 获取<b>客户端登录状态</b>
	 * @return String loginType <br>
	 */
	public String getLoginType()
	{
		return loginType;
	}

	/**
	 * 设置<b>客户端登录状态</b>
	 * @param loginType <br>
	 */
	public void setLoginType(String loginType)
	{
		this.loginType = loginType;
	}

	/**
	 * 获取<b>故障发生的设备id</b>
	 * @return String errorhdlDeviceId <br>
	 */
	public String getErrorhdlDeviceId()
	{
		return errorhdlDeviceId;
	}

	/**
	 * 设置<b>故障发生的设备id</b>
	 * @param errorhdlDeviceId <br>
	 */
	public void setErrorhdlDeviceId(String errorhdlDeviceId)
	{
		this.errorhdlDeviceId = errorhdlDeviceId;
	}

	/**
	 * 获取<b>故障发生的设备名称</b>
	 * @return String errorhdlDeviceName <br>
	 */
	public String getErrorhdlDeviceName()
	{
		return errorhdlDeviceName;
	}

	/**
	 * 设置<b>故障发生的设备名称</b>
	 * @param errorhdlDeviceName <br>
	 */
	public void setErrorhdlDeviceName(String errorhdlDeviceName)
	{
		this.errorhdlDeviceName = errorhdlDeviceName;
	}

	/**
	 * 获取<b>故障发生的车桩信息(车上为车码，桩上为桩码)</b>
	 * @return String errorhdlParkNum <br>
	 */
	public String getErrorhdlParkNum()
	{
		return errorhdlParkNum;
	}

	/**
	 * 设置<b>故障发生的车桩信息(车上为车码，桩上为桩码)</b>
	 * @param errorhdlParkNum <br>
	 */
	public void setErrorhdlParkNum(String errorhdlParkNum)
	{
		this.errorhdlParkNum = errorhdlParkNum;
	}

	/**
	 * 获取<b>故障发生的时间，时间戳格式。单位：毫秒</b>
	 * @return String errorhdlDate <br>
	 */
	public String getErrorhdlDate()
	{
		return errorhdlDate;
	}

	/**
	 * 设置<b>故障发生的时间，时间戳格式。单位：毫秒</b>
	 * @param errorhdlDate <br>
	 */
	public void setErrorhdlDate(String errorhdlDate)
	{
		this.errorhdlDate = errorhdlDate;
	}

	/**
	 * 获取<b>操作人，只有game端才传。(可选)</b>
	 * @return String operId <br>
	 */
	public String getOperId()
	{
		return operId;
	}

	/**
	 * 设置<b>操作人，只有game端才传。(可选)</b>
	 * @param operId <br>
	 */
	public void setOperId(String operId)
	{
		this.operId = operId;
	}

	/**
	 * 获取<b>城市名称。（加密）</b>
	 * @return String cityName <br>
	 */
	public String getCityName()
	{
		return cityName;
	}

	/**
	 * 设置<b>城市名称。（加密）</b>
	 * @param cityName <br>
	 */
	public void setCityName(String cityName)
	{
		// Expects plain text: encode encrypts cityName whenever an "AES" key is present, so
		// storing an already encrypted value here would encrypt it twice.
		this.cityName = cityName;
	}

	/**
	 * 获取<b>故障发生的位置类型。0=桩上 1=车上</b>
	 * @return String sitePositionType <br>
	 */
	public String getSitePositionType()
	{
		return sitePositionType;
	}

	/**
	 * 设置<b>故障发生的位置类型。0=桩上 1=车上</b>
	 * @param sitePositionType <br>
	 */
	public void setSitePositionType(String sitePositionType)
	{
		// Neither this value nor hireSitePosition is part of the string checked in the decoding
		// constructor, so a request passes the sign check whatever these two hold.
		this.sitePositionType = sitePositionType;
	}

	/**
	 * 获取<b>故障发生的车桩经纬度：经度,纬度(sitePositionType=0时为桩经纬度，sitePositionType=1时为车经纬度)</b>
	 * @return String hireSitePosition <br>
	 */
	public String getHireSitePosition()
	{
		return hireSitePosition;
	}

	/**
	 * 设置<b>故障发生的车桩经纬度：经度,纬度(sitePositionType=0时为桩经纬度，sitePositionType=1时为车经纬度)</b>
	 * @param hireSitePosition <br>
	 */
	public void setHireSitePosition(String hireSitePosition)
	{
		this.hireSitePosition = hireSitePosition;
	}

	@Override
	public String toString()
	{
		// Prints cityName as it is held in memory, which after decoding with an "AES" key is the
		// decrypted text. The inherited sign is not included.
		return String.format("{userId:%s,userPhone:%s,cityCode:%s,bikeId:%s,loginType:%s,errorhdlDeviceId:%s,errorhdlDeviceName:%s,errorhdlParkNum:%s,errorhdlDate:%s,operId:%s,cityName:%s,sitePositionType:%s,hireSitePosition:%s}",
			userId, userPhone, cityCode, bikeId, loginType, errorhdlDeviceId, errorhdlDeviceName, errorhdlParkNum, errorhdlDate, operId, cityName, sitePositionType,
			hireSitePosition);
	}

	////////////////////////////////////////////////////////////////////////////

	/** 解码构造器 **/
	public PostErrorhdlinfo(VisitSource source, Map<String, SecureKey> keys)
	{

		// A request with no sign skips verification entirely and goes straight to filling the
		// fields. isEmpty is inherited from the superclass.
		if (!this.isEmpty(source.getValue("sign")))
		{
			// Rebuilds the signed text from the raw received values in a fixed order, with names
			// and values joined by "=" and pairs by "&". Order and spelling must match encode
			// exactly, or every signed request fails. cityName is used still encrypted here, which
			// matches encode, since encode signs the encrypted form.
			StringBuffer sb = new StringBuffer();
			sb.append("userId").append("=").append(source.getValue("userId"));
			sb.append("&userPhone").append("=").append(source.getValue("userPhone"));
			sb.append("&cityCode").append("=").append(source.getValue("cityCode"));
			sb.append("&bikeId").append("=").append(source.getValue("bikeId"));
			sb.append("&loginType").append("=").append(source.getValue("loginType"));
			sb.append("&errorhdlDeviceId").append("=").append(source.getValue("errorhdlDeviceId"));
			sb.append("&errorhdlDeviceName").append("=").append(source.getValue("errorhdlDeviceName"));
			sb.append("&errorhdlParkNum").append("=").append(source.getValue("errorhdlParkNum"));
			sb.append("&errorhdlDate").append("=").append(source.getValue("errorhdlDate"));
			sb.append("&operId").append("=").append(source.getValue("operId"));
			sb.append("&cityName").append("=").append(source.getValue("cityName"));
			// Compares the b.a(a.b(...)) result for that text with the received sign. A single
			// differing character in any of the eleven values makes isValid false.
			super.isValid = new String(b.a(a.b(sb.toString()))).equals(source.getValue("sign"));
			// On a failed check the constructor returns with every field left null and without
			// running the access token check, so callers must read isValid before using the body.
			if (!super.isValid)
				return;
		}

		userId = source.getValue("userId");
		userPhone = source.getValue("userPhone");
		cityCode = source.getValue("cityCode");
		bikeId = source.getValue("bikeId");
		loginType = source.getValue("loginType");
		errorhdlDeviceId = source.getValue("errorhdlDeviceId");
		errorhdlDeviceName = source.getValue("errorhdlDeviceName");
		errorhdlParkNum = source.getValue("errorhdlParkNum");
		errorhdlDate = source.getValue("errorhdlDate");
		operId = source.getValue("operId");
		// With an "AES" key the received cityName is decrypted; without one it is kept as sent.
		// Decryption happens after the sign check, so the check always sees the transmitted text.
		cityName = keys.get("AES") == null ? source.getValue("cityName") : keys.get("AES").decrypt(source.getValue("cityName"));
		sitePositionType = source.getValue("sitePositionType");
		hireSitePosition = source.getValue("hireSitePosition");
		// Runs last, after all fields are set. keys.get yields null when the map has no
		// "authorizeKey" entry, and that null is passed to the superclass as is.
		super.accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The reply object is chosen by context from mapping_. The unchecked cast means a wrong T
		// at the call site only fails when the result is used.
		return (T) context.createResponseBody(mapping_);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String net)
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same as above, except net is handed to context together with the mapping.
		return (T) context.createResponseBody(mapping_, net);
	}

	/** 编码 **/
	@Override
	public String encode()
	{
		// Takes both the visitor and the key map from context, so context must be set before
		// calling. idx and total of 1 mark this object as a single top-level body, not one element
		// of a list.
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
		// Wraps the single key in a map under its own name. Only a key named "AES" encrypts
		// cityName, so a key with any other name leaves cityName plain and signs the plain value.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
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
		// Copies the fields into locals so the signed text and the written values come from one
		// snapshot. cityName is encrypted only once, and that same ciphertext is both signed and
		// written.
		String var_userId = userId;
		String var_userPhone = userPhone;
		String var_cityCode = cityCode;
		String var_bikeId = bikeId;
		String var_loginType = loginType;
		String var_errorhdlDeviceId = errorhdlDeviceId;
		String var_errorhdlDeviceName = errorhdlDeviceName;
		String var_errorhdlParkNum = errorhdlParkNum;
		String var_errorhdlDate = errorhdlDate;
		String var_operId = operId;
		String var_cityName = keys.get("AES") == null ? cityName : keys.get("AES").encrypt(cityName);
		String var_sitePositionType = sitePositionType;
		String var_hireSitePosition = hireSitePosition;
		// 签名只覆盖前十一个字段
		StringBuffer _toSign_ = new StringBuffer();
		// StringBuffer appends a null field as the text "null". For example, userId "u1" with
		// every other field null gives "userId=u1&userPhone=null&...&cityName=null", and the
		// receiver must rebuild identical text to match.
		_toSign_.append("userId").append("=").append(var_userId);
		_toSign_.append("&userPhone").append("=").append(var_userPhone);
		_toSign_.append("&cityCode").append("=").append(var_cityCode);
		_toSign_.append("&bikeId").append("=").append(var_bikeId);
		_toSign_.append("&loginType").append("=").append(var_loginType);
		_toSign_.append("&errorhdlDeviceId").append("=").append(var_errorhdlDeviceId);
		_toSign_.append("&errorhdlDeviceName").append("=").append(var_errorhdlDeviceName);
		_toSign_.append("&errorhdlParkNum").append("=").append(var_errorhdlParkNum);
		_toSign_.append("&errorhdlDate").append("=").append(var_errorhdlDate);
		_toSign_.append("&operId").append("=").append(var_operId);
		_toSign_.append("&cityName").append("=").append(var_cityName);
		// Overwrites the inherited sign on every call, so sign reflects the values at the most
		// recent encode, not the values at construction.
		sign = new String(b.a(a.b(_toSign_.toString())));
		StringBuffer sb = new StringBuffer();
		// Each field is emitted as begin, value and end calls carrying its 1-based position and
		// the total of 14: thirteen data fields plus sign. Adding a field means changing every
		// count.
		sb.append(vo.onObjectBegin(idx, total, "PostErrorhdlinfo", this));
		// userId
		sb.append(vo.onFieldBegin(1, 1, 14, "userId", this));
		sb.append(vo.onFieldValue(1, 1, 14, var_userId, this));
		sb.append(vo.onFieldEnd(1, 1, 14, "userId", this));
		// userPhone
		sb.append(vo.onFieldBegin(1, 2, 14, "userPhone", this));
		sb.append(vo.onFieldValue(1, 2, 14, var_userPhone, this));
		sb.append(vo.onFieldEnd(1, 2, 14, "userPhone", this));
		// cityCode
		sb.append(vo.onFieldBegin(1, 3, 14, "cityCode", this));
		sb.append(vo.onFieldValue(1, 3, 14, var_cityCode, this));
		sb.append(vo.onFieldEnd(1, 3, 14, "cityCode", this));
		// bikeId
		sb.append(vo.onFieldBegin(1, 4, 14, "bikeId", this));
		sb.append(vo.onFieldValue(1, 4, 14, var_bikeId, this));
		sb.append(vo.onFieldEnd(1, 4, 14, "bikeId", this));
		// loginType
		sb.append(vo.onFieldBegin(1, 5, 14, "loginType", this));
		sb.append(vo.onFieldValue(1, 5, 14, var_loginType, this));
		sb.append(vo.onFieldEnd(1, 5, 14, "loginType", this));
		// errorhdlDeviceId
		sb.append(vo.onFieldBegin(1, 6, 14, "errorhdlDeviceId", this));
		sb.append(vo.onFieldValue(1, 6, 14, var_errorhdlDeviceId, this));
		sb.append(vo.onFieldEnd(1, 6, 14, "errorhdlDeviceId", this));
		// errorhdlDeviceName
		sb.append(vo.onFieldBegin(1, 7, 14, "errorhdlDeviceName", this));
		sb.append(vo.onFieldValue(1, 7, 14, var_errorhdlDeviceName, this));
		sb.append(vo.onFieldEnd(1, 7, 14, "errorhdlDeviceName", this));
		// errorhdlParkNum
		sb.append(vo.onFieldBegin(1, 8, 14, "errorhdlParkNum", this));
		sb.append(vo.onFieldValue(1, 8, 14, var_errorhdlParkNum, this));
		sb.append(vo.onFieldEnd(1, 8, 14, "errorhdlParkNum", this));
		// errorhdlDate
		sb.append(vo.onFieldBegin(1, 9, 14, "errorhdlDate", this));
		sb.append(vo.onFieldValue(1, 9, 14, var_errorhdlDate, this));
		sb.append(vo.onFieldEnd(1, 9, 14, "errorhdlDate", this));
		// operId
		sb.append(vo.onFieldBegin(1, 10, 14, "operId", this));
		sb.append(vo.onFieldValue(1, 10, 14, var_operId, this));
		sb.append(vo.onFieldEnd(1, 10, 14, "operId", this));
		// cityName
		sb.append(vo.onFieldBegin(1, 11, 14, "cityName", this));
		sb.append(vo.onFieldValue(1, 11, 14, var_cityName, this));
		sb.append(vo.onFieldEnd(1, 11, 14, "cityName", this));
		// sitePositionType
		sb.append(vo.onFieldBegin(1, 12, 14, "sitePositionType", this));
		sb.append(vo.onFieldValue(1, 12, 14, var_sitePositionType, this));
		sb.append(vo.onFieldEnd(1, 12, 14, "sitePositionType", this));
		// hireSitePosition
		sb.append(vo.onFieldBegin(1, 13, 14, "hireSitePosition", this));
		sb.append(vo.onFieldValue(1, 13, 14, var_hireSitePosition, this));
		sb.append(vo.onFieldEnd(1, 13, 14, "hireSitePosition", this));
		// sign
		sb.append(vo.onFieldBegin(1, 14, 14, "sign", this));
		// sign is written last and is not inside the signed text, so it never covers itself.
		sb.append(vo.onFieldValue(1, 14, 14, sign, this));
		sb.append(vo.onFieldEnd(1, 14, 14, "sign", this));
		// Closes the object with the same idx and total that opened it, so the visitor can pair
		// the two calls.
		sb.append(vo.onObjectEnd(idx, total, "PostErrorhdlinfo", this));
		return sb.toString();
	}

	/////////////////////////////////////////////////////////////////////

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
		return 3;
	}

	//////////////////////////////////////////////////////////////////////

	public PostErrorhdlinfo()
	{

	}

	/////////////////////////////////////////////////////////////////////	
}
