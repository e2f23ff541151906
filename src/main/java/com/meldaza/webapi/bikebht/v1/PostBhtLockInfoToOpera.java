/*
 * Models the request body for the lock-info query used by the operations path. It holds a QR code,
 * device id, city code and two paging strings. Values arrive either through setters or through the
 * VisitSource constructor, which then runs the inherited token check. All encode overloads
 * delegate to the four-argument encode, which emits five numbered field entries between an object
 * begin and end.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostBhtLockInfoToOpera extends AbstractWebAPIBody { 

	private static final long serialVersionUID = 1L;
	/**
	 * Repeated verbatim in mapping() and both createResponseBody calls, so a route change has to
	 * touch all four literals.
	 */
	public static final String mapping_ = "/api/bikebht/device/getbhtlockinfotoopera";
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	//请求数据部分
	private String qrCode;
	private String deviceId;
	private String cityCode;
	/**
	 * Paging values are kept as raw strings; nothing here checks that they are numeric or
	 * non-negative.
	 */
	private String beginindex;
	private String retcount;

	//构造函数
	public PostBhtLockInfoToOpera(){}

	@Override
	public String mapping()
	{
		return "/api/bikebht/device/getbhtlockinfotoopera";
	}

	@Override
	public String appId()
	{
		return "38";
	}

	@Override
	public String appName()
	{
		return "bikebht";
	}

	@Override
	public int getServerMode()
	{
		return 3;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Here isRequestBody returns true, so this throw is reachable only through a subclass
		// override.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
                return this.context.createResponseBody("/api/bikebht/device/getbhtlockinfotoopera");
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public String encode() 
	{
		return this.encode(1, 1,this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String getBeginindex()
	{
		return beginindex;
	}

	public String getCityCode()
	{
		return cityCode;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public String getQrCode()
	{
		return qrCode;
	}

	public String getRetcount()
	{
		return retcount;
	}

	public void setBeginindex(String beginindex)
	{
		this.beginindex = beginindex;
	}

	public void setCityCode(String cityCode)
	{
		this.cityCode = cityCode;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

	public void setQrCode(String qrCode)
	{
		this.qrCode = qrCode;
	}

	public void setRetcount(String retcount)
	{
		this.retcount = retcount;
	}
	
	@Override
	public String  toString()
	{
		return String.format("{qrCode:%s,deviceId:%s,cityCode:%s,beginindex:%s,retcount:%s}", 
		qrCode,
		deviceId,
		cityCode,
		beginindex,
		retcount );
	}

	/**
	 * No accessToken parameter is read, yet the inherited token check still runs at the end with
	 * the authorizeKey entry, which is null if the map lacks it.
	 */
	public PostBhtLockInfoToOpera(VisitSource visit, Map<String, SecureKey> keyMap)
	{
		//1：取出签名数据sign 
		//2：校验accessToken
		String sign = visit.getValue("sign");
		isEmpty(sign);
		this.qrCode = visit.getValue("qrCode");
		this.deviceId = visit.getValue("deviceId");
		this.cityCode = visit.getValue("cityCode");
		this.beginindex = visit.getValue("beginindex");
		this.retcount = visit.getValue("retcount");
		SecureKey key = keyMap.get("authorizeKey");
                accessTokenIsValid(key);
	}

        @Override
	public <T extends WebAPIBody> T createResponseBody(String responseName)
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
                return this.context.createResponseBody("/api/bikebht/device/getbhtlockinfotoopera", responseName);
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// A fresh map is built on every call, holding only the given key under its own name.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * qrCode comes first here, unlike the list body. Indices run 1 to 5 with a total of 5 in every
	 * call. For example, cityCode is 3 of 5 and retcount is 5 of 5.
	 */
	public String encode(int isfirst, int islast, VisitObject visitObject, Map<String, SecureKey> secureKeys) 
	{
		String qrCode_ = this.qrCode;
		String deviceId_ = this.deviceId;
		String cityCode_ = this.cityCode;
		String beginindex_ = this.beginindex;
		String retcount_ = this.retcount;
		StringBuffer buffer = new StringBuffer();
		// Each visitor call returns a string, and the buffer joins them in order. A visitor that
		// returns an empty string for a call simply contributes nothing at that point.
		buffer.append(visitObject.onObjectBegin(isfirst, islast, "PostBhtLockInfoToOpera", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 5, "qrCode",this));
		buffer.append(visitObject.onFieldValue(1, 1, 5, qrCode_,this));
		buffer.append(visitObject.onFieldEnd(1, 1, 5, "qrCode",this));
		buffer.append(visitObject.onFieldBegin(1, 2, 5, "deviceId",this));
		buffer.append(visitObject.onFieldValue(1, 2, 5, deviceId_,this));
		buffer.append(visitObject.onFieldEnd(1, 2, 5, "deviceId",this));
		buffer.append(visitObject.onFieldBegin(1, 3, 5, "cityCode",this));
		buffer.append(visitObject.onFieldValue(1, 3, 5, cityCode_,this));
		buffer.append(visitObject.onFieldEnd(1, 3, 5, "cityCode",this));
		buffer.append(visitObject.onFieldBegin(1, 4, 5, "beginindex",this));
		buffer.append(visitObject.onFieldValue(1, 4, 5, beginindex_,this));
		buffer.append(visitObject.onFieldEnd(1, 4, 5, "beginindex",this));
		buffer.append(visitObject.onFieldBegin(1, 5, 5, "retcount",this));
		buffer.append(visitObject.onFieldValue(1, 5, 5, retcount_,this));
		buffer.append(visitObject.onFieldEnd(1, 5, 5, "retcount",this));
		buffer.append(visitObject.onObjectEnd(isfirst, islast, "PostBhtLockInfoToOpera",this));
		return buffer.toString();

	}

}
