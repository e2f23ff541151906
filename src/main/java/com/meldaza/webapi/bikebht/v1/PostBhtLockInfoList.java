/*
 * Models the request body for the lock list endpoint. It holds a city code, device type, device
 * id, QR code and two paging strings. The VisitSource constructor fills the fields and then runs
 * the inherited token check. encode reports the fields to a VisitObject as six numbered entries.
 * Unlike the token-bearing bodies, this class declares no accessToken field and does not override
 * the token accessors.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostBhtLockInfoList extends AbstractWebAPIBody { 

	private static final long serialVersionUID = 1L;
	/**
	 * This path differs from the class name and is repeated in mapping() and both
	 * createResponseBody methods.
	 */
	public static final String mapping_ = "/api/bikebht/device/getbhtlocklist";
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	//请求数据部分
	private String cityCode;
	private String deviceType;
	private String deviceId;
	private String qrCode;
	/**
	 * beginindex and retcount are held as strings with no parsing or range check here. Whatever
	 * text the caller supplies passes through unchanged to encode and toString.
	 */
	private String beginindex;
	private String retcount;

	//构造函数
	public PostBhtLockInfoList(){}

	@Override
	public String mapping()
	{
		return "/api/bikebht/device/getbhtlocklist";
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
		// isRequestBody returns true in this class, so only an overriding subclass could trigger
		// this exception.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
                return this.context.createResponseBody("/api/bikebht/device/getbhtlocklist");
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

	public String getDeviceType()
	{
		return deviceType;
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

	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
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
		return String.format("{cityCode:%s,deviceType:%s,deviceId:%s,qrCode:%s,beginindex:%s,retcount:%s}", 
		cityCode,
		deviceType,
		deviceId,
		qrCode,
		beginindex,
		retcount );
	}

	/**
	 * Reads sign, then the six fields, each under its own parameter name. A parameter with a
	 * different spelling in the request is not picked up by these lookups.
	 */
	public PostBhtLockInfoList(VisitSource visit, Map<String, SecureKey> keyMap)
	{
		//1：取出签名数据sign 
		//2：校验accessToken
		String sign = visit.getValue("sign");
		isEmpty(sign);
		this.cityCode = visit.getValue("cityCode");
		this.deviceType = visit.getValue("deviceType");
		this.deviceId = visit.getValue("deviceId");
		this.qrCode = visit.getValue("qrCode");
		this.beginindex = visit.getValue("beginindex");
		this.retcount = visit.getValue("retcount");
		// If keyMap lacks authorizeKey, key is null and goes to the check unchanged.
		SecureKey key = keyMap.get("authorizeKey");
                // The check used here is the inherited method, because this class defines no token
                // field of its own.
                accessTokenIsValid(key);
	}

        @Override
	public <T extends WebAPIBody> T createResponseBody(String responseName)
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
                return this.context.createResponseBody("/api/bikebht/device/getbhtlocklist", responseName);
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// The single-entry map takes the place of the context's keys for this encoding only. The
		// context itself is not modified.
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
	 * Order here is cityCode, deviceType, deviceId, qrCode, beginindex, retcount, the same order
	 * toString uses. For example, beginindex is field 5 of 6. A new field needs a new index, and
	 * the total of 6 must change in every call.
	 */
	public String encode(int isfirst, int islast, VisitObject visitObject, Map<String, SecureKey> secureKeys) 
	{
		String cityCode_ = this.cityCode;
		String deviceType_ = this.deviceType;
		String deviceId_ = this.deviceId;
		String qrCode_ = this.qrCode;
		String beginindex_ = this.beginindex;
		String retcount_ = this.retcount;
		StringBuffer buffer = new StringBuffer();
		// The object begin and end calls carry the class name string, so renaming the class does
		// not change the encoded name unless this literal and the one in onObjectEnd are edited
		// too.
		buffer.append(visitObject.onObjectBegin(isfirst, islast, "PostBhtLockInfoList", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 6, "cityCode",this));
		buffer.append(visitObject.onFieldValue(1, 1, 6, cityCode_,this));
		buffer.append(visitObject.onFieldEnd(1, 1, 6, "cityCode",this));
		buffer.append(visitObject.onFieldBegin(1, 2, 6, "deviceType",this));
		buffer.append(visitObject.onFieldValue(1, 2, 6, deviceType_,this));
		buffer.append(visitObject.onFieldEnd(1, 2, 6, "deviceType",this));
		buffer.append(visitObject.onFieldBegin(1, 3, 6, "deviceId",this));
		buffer.append(visitObject.onFieldValue(1, 3, 6, deviceId_,this));
		buffer.append(visitObject.onFieldEnd(1, 3, 6, "deviceId",this));
		buffer.append(visitObject.onFieldBegin(1, 4, 6, "qrCode",this));
		buffer.append(visitObject.onFieldValue(1, 4, 6, qrCode_,this));
		buffer.append(visitObject.onFieldEnd(1, 4, 6, "qrCode",this));
		buffer.append(visitObject.onFieldBegin(1, 5, 6, "beginindex",this));
		buffer.append(visitObject.onFieldValue(1, 5, 6, beginindex_,this));
		buffer.append(visitObject.onFieldEnd(1, 5, 6, "beginindex",this));
		buffer.append(visitObject.onFieldBegin(1, 6, 6, "retcount",this));
		buffer.append(visitObject.onFieldValue(1, 6, 6, retcount_,this));
		buffer.append(visitObject.onFieldEnd(1, 6, 6, "retcount",this));
		buffer.append(visitObject.onObjectEnd(isfirst, islast, "PostBhtLockInfoList",this));
		return buffer.toString();

	}

}
