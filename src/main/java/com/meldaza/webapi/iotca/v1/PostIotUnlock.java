/*
 * Builds and reads the request body for the unlock endpoint, which carries a device id, a city
 * code and a command time as plain strings. The VisitSource constructor copies the three values
 * and then passes the authorizeKey entry of the key map to accessTokenIsValid. The encode
 * overloads all end in encode(level, nth, visitor, keys), which emits the three fields in a fixed
 * order, with no encryption and no sign field. The overloads without a visitor take it from the
 * inherited context, which must already be set.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIotUnlock extends AbstractWebAPIBody
{
	private String deviceId; //设备Id
	private String cityCode; //城市编码
	private String cmdTime; //指令时间

	
	public final static String appId_ = "44";
	public final static String appName_ = "iotca";
	/**
	 * This repeats the route literals in createResponseBody and mapping(), so all of them must
	 * change together.
	 */
	public final static String mapping_ = "/api/iotca/business/unlock";
	private static final long serialVersionUID = 1L;

	public PostIotUnlock()
	{

	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody("/api/iotca/business/unlock");
	}

	@Override
	public String encode()
	{
		return encode(1,1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String  getCityCode()
	{
		return cityCode;
	}
	
	public String  getCmdTime()
	{
		return cmdTime;
	}
	
	public String  getDeviceId()
	{
		return deviceId;
	}
	
	/**
	 * 城市编码
	 */
	public void setCityCode(String  value)
	{
		this.cityCode = value;
	}
	
	/**
	 * 指令时间
	 */
	public void setCmdTime(String  value)
	{
		this.cmdTime = value;
	}
	
	/**
	 * 设备Id
	 */
	public void setDeviceId(String  value)
	{
		this.deviceId = value;
	}
	
	@Override
	public String toString()
	{
		return String.format("{deviceId:%s,cityCode:%s,cmdTime:%s}", deviceId,cityCode,cmdTime);
	}

	public PostIotUnlock(VisitSource source, Map<String, SecureKey> secureKeys)
	{
		// 该接口不校验签名，结果被忽略
		isEmpty(source.getValue("sign"));

		// Unlike the sibling bodies, nothing here depends on a sign: the values are stored exactly
		// as received. A missing key simply gives null, and the token check always runs.
		deviceId = source.getValue("deviceId");
		cityCode = source.getValue("cityCode");
		cmdTime = source.getValue("cmdTime");


		
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseName)
	{
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody("/api/iotca/business/unlock", responseName);
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1,1,visitObject,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// The map holds only the given key, but this body's encode applies no key, so the output
		// matches encode() apart from which visitor is used.
		Map<String,SecureKey> secureKeys = new HashMap<>();
		
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String,SecureKey> secureKeys = new HashMap<>();

		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,secureKeys);
	}
	
	/**
	 * This neither computes nor writes the inherited sign. The output is the object begin event,
	 * then fields 1 to 3 out of a total of 3, then the object end event.
	 */
	public String encode(int level,int nth,VisitObject visitObject, Map<String,SecureKey> secureKeys)
	{
		final String deviceId_ = deviceId;
		final String cityCode_ = cityCode;
		final String cmdTime_ = cmdTime;


		
		StringBuffer publicBuffer = new StringBuffer();
		
		publicBuffer.append(visitObject.onObjectBegin(level, nth, "PostIotUnlock",this));
		publicBuffer.append(visitObject.onFieldBegin(1,1, 3,"deviceId",this)).append(visitObject.onFieldValue(1,1, 3,deviceId_,this)).append(visitObject.onFieldEnd(1,1, 3,"deviceId",this));
		publicBuffer.append(visitObject.onFieldBegin(1,2, 3,"cityCode",this)).append(visitObject.onFieldValue(1,2, 3,cityCode_,this)).append(visitObject.onFieldEnd(1,2, 3,"cityCode",this));
		// A field added here needs a new position number and a larger total in all three events of
		// every field.
		publicBuffer.append(visitObject.onFieldBegin(1,3, 3,"cmdTime",this)).append(visitObject.onFieldValue(1,3, 3,cmdTime_,this)).append(visitObject.onFieldEnd(1,3, 3,"cmdTime",this));
		publicBuffer.append(visitObject.onObjectEnd(level, nth, "PostIotUnlock",this));
		return publicBuffer.toString();
	}
	
	@Override
	public String appId()
	{
		return "44";
	}

	@Override
	public String appName()
	{
		return "iotca";
	}

	@Override
	public String mapping()
	{
		return "/api/iotca/business/unlock";
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public int getServerMode()
	{
		return 3;
	}
}
