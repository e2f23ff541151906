/*
 * Builds and reads the request body for the lockHeartBeat endpoint, carrying a device id and a
 * city code. The VisitSource constructor checks an optional sign built only from the device id,
 * then copies both fields and passes the authorizeKey entry to accessTokenIsValid. Every encode
 * overload ends in encode(level, nth, visitor, keys), which recomputes the inherited sign and
 * emits deviceId, cityCode and sign in that order, without encryption. The overloads without a
 * visitor depend on the inherited context being set.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostLockHeartBeat extends AbstractWebAPIBody
{
	private String deviceId; //设备Id
	private String cityCode; //城市编码

	
	public final static String appId_ = "44";
	public final static String appName_ = "iotca";
	/**
	 * This repeats the route literals in createResponseBody and mapping(), so all of them must
	 * change together.
	 */
	public final static String mapping_ = "/api/iotca/business/lockHeartBeat";
	private static final long serialVersionUID = 1L;

	public PostLockHeartBeat()
	{

	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody("/api/iotca/business/lockHeartBeat");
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
	 * 设备Id
	 */
	public void setDeviceId(String  value)
	{
		this.deviceId = value;
	}
	
	@Override
	public String toString()
	{
		return String.format("{deviceId:%s,cityCode:%s}", deviceId,cityCode);
	}

	public PostLockHeartBeat(VisitSource source, Map<String, SecureKey> secureKeys)
	{
		// An empty or absent sign skips the check and leaves isValid as it was, so the fields are
		// still read.
		if (isEmpty(source.getValue("sign")) == false)
		{
			StringBuffer buffer = new StringBuffer();
			// For deviceId "D1" the check string is "deviceId=D1". cityCode is not part of it, so
			// a changed cityCode still passes.
			buffer.append("deviceId=").append(source.getValue("deviceId"));
			
			// The check string goes through n.a.a.a.b.a.b and then n.a.a.a.a.b.a, and the result
			// must equal the received sign exactly.
			isValid = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(buffer.toString()))).equals(source.getValue("sign"));
			
			// On a mismatch both fields stay null and accessTokenIsValid is not called.
			if (isValid == false)
				return;
		}

		deviceId = source.getValue("deviceId");
		cityCode = source.getValue("cityCode");

		
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseName)
	{
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody("/api/iotca/business/lockHeartBeat", responseName);
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1,1,visitObject,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// The key is placed in the map, but this body's encode applies no key, so it only changes
		// which overload path is taken.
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
	
	public String encode(int level,int nth,VisitObject visitObject, Map<String,SecureKey> secureKeys)
	{
		final String deviceId_ = deviceId;
		final String cityCode_ = cityCode;

		// 签名只覆盖设备Id
		{
			StringBuffer buffer = new StringBuffer();
			buffer.append("deviceId=").append(deviceId_);
			
			// Overwrites the inherited sign each time encode runs, so it always matches the
			// current deviceId.
			sign = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(buffer.toString())));
		}
		
		StringBuffer publicBuffer = new StringBuffer();
		
		publicBuffer.append(visitObject.onObjectBegin(level, nth, "PostLockHeartBeat",this));
		publicBuffer.append(visitObject.onFieldBegin(1,1, 3,"deviceId",this)).append(visitObject.onFieldValue(1,1, 3,deviceId_,this)).append(visitObject.onFieldEnd(1,1, 3,"deviceId",this));
		publicBuffer.append(visitObject.onFieldBegin(1,2, 3,"cityCode",this)).append(visitObject.onFieldValue(1,2, 3,cityCode_,this)).append(visitObject.onFieldEnd(1,2, 3,"cityCode",this));
		// sign is emitted as the third of three fields. Adding a field here means raising the
		// total of 3 in every event.
		publicBuffer.append(visitObject.onFieldBegin(1,3, 3,"sign",this)).append(visitObject.onFieldValue(1,3, 3,sign,this)).append(visitObject.onFieldEnd(1,3, 3,"sign",this));
		publicBuffer.append(visitObject.onObjectEnd(level, nth, "PostLockHeartBeat",this));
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
		return "/api/iotca/business/lockHeartBeat";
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
