/*
 * Models the request body for the lock-info endpoint, which carries six string parameters.
 * Incoming data enters through the constructor that reads from a VisitSource. Outgoing data leaves
 * through encode. Every encode overload ends in the four-argument encode, which walks the fields
 * in a fixed order and lets the supplied VisitObject render each one. Overloads that take no
 * visitor or no key get them from the inherited context, so that context must be set before they
 * are called.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostBhtLockInfo extends AbstractWebAPIBody { 

	private static final long serialVersionUID = 1L;
	/**
	 * The same path literal is also written out in mapping() and in both createResponseBody
	 * methods, so changing the route means editing all four places.
	 */
	public static final String mapping_ = "/api/bikebht/device/getbhtlockinfo";
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	//请求数据部分
	private String accessToken;
	private String serviceId;
	private String qrCode;
	private String deviceId;
	private String cityCode;
	private String version;

	//构造函数
	public PostBhtLockInfo(){}

	@Override
	public String mapping()
	{
		return "/api/bikebht/device/getbhtlockinfo";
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
		// This class always returns true from isRequestBody, so the exception is reached only if a
		// subclass overrides it.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
                return this.context.createResponseBody("/api/bikebht/device/getbhtlockinfo");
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

	@Override
	public String getAccessToken()
	{
		return accessToken;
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

	public String getServiceId()
	{
		return serviceId;
	}

	public String getVersion()
	{
		return version;
	}

	@Override
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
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

	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}
	
	@Override
	public String  toString()
	{
		return String.format("{accessToken:%s,serviceId:%s,qrCode:%s,deviceId:%s,cityCode:%s,version:%s}", 
		accessToken,
		serviceId,
		qrCode,
		deviceId,
		cityCode,
		version );
	}

	/**
	 * Builds the body from an incoming request. Each field is read using its own name as the key,
	 * so these spellings must match the incoming parameter names exactly.
	 */
	public PostBhtLockInfo(VisitSource visit, Map<String, SecureKey> keyMap)
	{
		//1：取出签名数据sign 
		//2：校验accessToken
		String sign = visit.getValue("sign");
		isEmpty(sign);
		this.accessToken = visit.getValue("accessToken");
		this.serviceId = visit.getValue("serviceId");
		this.qrCode = visit.getValue("qrCode");
		this.deviceId = visit.getValue("deviceId");
		this.cityCode = visit.getValue("cityCode");
		this.version = visit.getValue("version");
		// If keyMap has no authorizeKey entry, key is null and is passed on unchanged.
		SecureKey key = keyMap.get("authorizeKey");
                // The token check runs after all six fields are assigned, so any field it reads
                // from this object is already populated.
                accessTokenIsValid(key);
	}

        @Override
	public <T extends WebAPIBody> T createResponseBody(String responseName)
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
                return this.context.createResponseBody("/api/bikebht/device/getbhtlockinfo", responseName);
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// Replaces the context's key map with a one-entry map keyed by the key's own name. A null
		// secureKey throws NullPointerException at getName.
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
	 * isfirst and islast describe this object's position to the visitor. Field calls pass 1 as
	 * their first argument, then the field's 1-based index and the total count. For example,
	 * qrCode is reported as field 3 of 6 and version as 6 of 6. Adding or removing a field means
	 * renumbering later calls and changing every total.
	 */
	public String encode(int isfirst, int islast, VisitObject visitObject, Map<String, SecureKey> secureKeys) 
	{
		// Fields are copied to locals first, so each value handed to the visitor is the one read
		// at the start of this call.
		String accessToken_ = this.accessToken;
		String serviceId_ = this.serviceId;
		String qrCode_ = this.qrCode;
		String deviceId_ = this.deviceId;
		String cityCode_ = this.cityCode;
		String version_ = this.version;
		StringBuffer buffer = new StringBuffer();
		// The result is the plain concatenation, in call order, of the strings the visitor
		// returns: object begin, then begin, value and end for each field, then object end.
		buffer.append(visitObject.onObjectBegin(isfirst, islast, "PostBhtLockInfo", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 6, "accessToken",this));
		buffer.append(visitObject.onFieldValue(1, 1, 6, accessToken_,this));
		buffer.append(visitObject.onFieldEnd(1, 1, 6, "accessToken",this));
		buffer.append(visitObject.onFieldBegin(1, 2, 6, "serviceId",this));
		buffer.append(visitObject.onFieldValue(1, 2, 6, serviceId_,this));
		buffer.append(visitObject.onFieldEnd(1, 2, 6, "serviceId",this));
		buffer.append(visitObject.onFieldBegin(1, 3, 6, "qrCode",this));
		buffer.append(visitObject.onFieldValue(1, 3, 6, qrCode_,this));
		buffer.append(visitObject.onFieldEnd(1, 3, 6, "qrCode",this));
		buffer.append(visitObject.onFieldBegin(1, 4, 6, "deviceId",this));
		buffer.append(visitObject.onFieldValue(1, 4, 6, deviceId_,this));
		buffer.append(visitObject.onFieldEnd(1, 4, 6, "deviceId",this));
		buffer.append(visitObject.onFieldBegin(1, 5, 6, "cityCode",this));
		buffer.append(visitObject.onFieldValue(1, 5, 6, cityCode_,this));
		buffer.append(visitObject.onFieldEnd(1, 5, 6, "cityCode",this));
		buffer.append(visitObject.onFieldBegin(1, 6, 6, "version",this));
		buffer.append(visitObject.onFieldValue(1, 6, 6, version_,this));
		buffer.append(visitObject.onFieldEnd(1, 6, 6, "version",this));
		buffer.append(visitObject.onObjectEnd(isfirst, islast, "PostBhtLockInfo",this));
		return buffer.toString();

	}

}
