/*
 * Models the request body for the app-side lock-info endpoint, which carries four string
 * parameters: token, QR code, device id and city code. It is filled either from a VisitSource in
 * the two-argument constructor or through setters. It is written out by encode, whose overloads
 * all funnel into the four-argument form with isfirst and islast set to 1. Its getServerMode
 * returns 0, while the other three bodies in this package return 3.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostBhtLockInfoApp extends AbstractWebAPIBody { 

	private static final long serialVersionUID = 1L;
	/**
	 * The path ends in "App" and is repeated as a literal in mapping() and both createResponseBody
	 * methods, so all four must stay identical.
	 */
	public static final String mapping_ = "/api/bikebht/device/getbhtlockinfoApp";
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	//请求数据部分
	private String accessToken;
	private String qrCode;
	private String deviceId;
	private String cityCode;

	//构造函数
	public PostBhtLockInfoApp(){}

	@Override
	public String mapping()
	{
		return "/api/bikebht/device/getbhtlockinfoApp";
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
		return 0;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// The guard only matters if a subclass overrides isRequestBody, because here it always
		// returns true.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
                return this.context.createResponseBody("/api/bikebht/device/getbhtlockinfoApp");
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
	
	@Override
	public String  toString()
	{
		return String.format("{accessToken:%s,qrCode:%s,deviceId:%s,cityCode:%s}", 
		accessToken,
		qrCode,
		deviceId,
		cityCode );
	}

	/**
	 * Reads the sign value and the four fields by exact parameter name, then looks up the
	 * authorizeKey entry for the token check.
	 */
	public PostBhtLockInfoApp(VisitSource visit, Map<String, SecureKey> keyMap)
	{
		//1：取出签名数据sign 
		//2：校验accessToken
		String sign = visit.getValue("sign");
		isEmpty(sign);
		this.accessToken = visit.getValue("accessToken");
		this.qrCode = visit.getValue("qrCode");
		this.deviceId = visit.getValue("deviceId");
		this.cityCode = visit.getValue("cityCode");
		SecureKey key = keyMap.get("authorizeKey");
                // The check runs only after accessToken and the other fields are assigned.
                accessTokenIsValid(key);
	}

        @Override
	public <T extends WebAPIBody> T createResponseBody(String responseName)
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
                return this.context.createResponseBody("/api/bikebht/device/getbhtlockinfoApp", responseName);
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// Keys the single-entry map by secureKey.getName(), so a null key fails with
		// NullPointerException before encoding starts.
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
	 * Each field is announced with index and total, here out of 4. For example, deviceId goes out
	 * as 3 of 4 and cityCode as 4 of 4, so the last field carries equal index and total.
	 */
	public String encode(int isfirst, int islast, VisitObject visitObject, Map<String, SecureKey> secureKeys) 
	{
		String accessToken_ = this.accessToken;
		String qrCode_ = this.qrCode;
		String deviceId_ = this.deviceId;
		String cityCode_ = this.cityCode;
		// The visitor's return values are appended in fixed order. Reordering these calls changes
		// the encoded output.
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(isfirst, islast, "PostBhtLockInfoApp", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 4, "accessToken",this));
		buffer.append(visitObject.onFieldValue(1, 1, 4, accessToken_,this));
		buffer.append(visitObject.onFieldEnd(1, 1, 4, "accessToken",this));
		buffer.append(visitObject.onFieldBegin(1, 2, 4, "qrCode",this));
		buffer.append(visitObject.onFieldValue(1, 2, 4, qrCode_,this));
		buffer.append(visitObject.onFieldEnd(1, 2, 4, "qrCode",this));
		buffer.append(visitObject.onFieldBegin(1, 3, 4, "deviceId",this));
		buffer.append(visitObject.onFieldValue(1, 3, 4, deviceId_,this));
		buffer.append(visitObject.onFieldEnd(1, 3, 4, "deviceId",this));
		buffer.append(visitObject.onFieldBegin(1, 4, 4, "cityCode",this));
		buffer.append(visitObject.onFieldValue(1, 4, 4, cityCode_,this));
		buffer.append(visitObject.onFieldEnd(1, 4, 4, "cityCode",this));
		buffer.append(visitObject.onObjectEnd(isfirst, islast, "PostBhtLockInfoApp",this));
		return buffer.toString();

	}

}
