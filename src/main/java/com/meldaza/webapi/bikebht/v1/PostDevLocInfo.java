/*
 * Holds a device id and a city code for the getbhtloc path of the bikebht application, laid out
 * like PostDevAuth. The VisitSource constructor reads sign, deviceId and cityCode, then validates
 * the access token with the authorizeKey entry of the key map. The four-argument encode sends
 * begin, value and end events for the two fields to a VisitObject, and the other overloads only
 * choose its visitor and key map.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDevLocInfo extends AbstractWebAPIBody
{
	/**
	 * Returned by mapping() and passed to the context by both createResponseBody variants.
	 */
	public static final String mapping_ = "/api/bikebht/device/getbhtloc";
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	private static final long serialVersionUID = 1L;
	private String deviceId;
	private String cityCode;

	public PostDevLocInfo()
	{
		
	}
	
	@Override
	public String appId()
	{
		return(appId_);
	}
	
	@Override
	public String appName()
	{
		return(appName_);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody() returns true here, so this throw is reached only through a subclass
		// override.
		if (!isRequestBody())
		{
			throw(new RuntimeException("this object is not a WebAPI RequestBody"));
		}
		
		return((T)context.createResponseBody(mapping_));
	}

	public String encode()
	{
		return(this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys()));
	}

	public String getCityCode()
	{
		return(this.cityCode);
	}

	public String getDeviceId()
	{
		return(this.deviceId);
	}

	public void setCityCode(String value)
	{
		this.cityCode = value;
	}
	
	public void setDeviceId(String value)
	{
		this.deviceId = value;
	}

	public String toString()
	{
		return(String.format("{deviceId:%s,cityCode:%s}",deviceId,cityCode));
	}

	/**
	 * Reads sign into a local that only goes to isEmpty, fills both fields by name, then validates
	 * the token with the authorizeKey key; a null map throws NullPointerException at that step.
	 */
	public PostDevLocInfo(VisitSource src,Map<String,com.meldaza.webapi.SecureKey> securekeys)
	{
		String accessToken;
		
		accessToken = src.getValue("sign");
		this.isEmpty(accessToken);
		this.deviceId = src.getValue("deviceId");
		this.cityCode = src.getValue("cityCode");
		this.accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String accessToken)
	{
		if (!isRequestBody())
		{
			throw(new RuntimeException("this object is not a WebAPI RequestBody"));
		}
		
		return((T)context.createResponseBody(mapping_,accessToken));
	}

	@Override
	public String encode(VisitObject object)
	{
		return(this.encode(1, 1, object, this.context.getSecureKeys()));
	}

	@Override
	public String encode(SecureKey key)
	{
		Map<String,SecureKey> secureKeys;
		
		secureKeys = new HashMap<String,SecureKey>();
		// Wraps the one key in a new single-entry map under its own name.
		secureKeys.put(key.getName(), key);
		return(this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys));
	}

	@Override
	public String encode(VisitObject object, SecureKey key)
	{
		Map<String,SecureKey> secureKeys;
		secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
		return(this.encode(1, 1, object, secureKeys));
	}

	/**
	 * Makes 1 + 6 + 1 = 8 visitor calls in all. Field events use nest level 1, and indices run 1
	 * for deviceId and 2 for cityCode.
	 */
	public String encode(int nestLevel,int firstFieldIndex, VisitObject object, Map<String,com.meldaza.webapi.SecureKey> securekeys)
	{
		final int fieldBase = 1;
		// Equals the two fields written below.
		final int primitive = 2;
		final String deviceId;
		final String cityCode;
		StringBuffer sb;
		
		deviceId = this.deviceId;
		cityCode = this.cityCode;
		sb = new StringBuffer();
		sb.append(object.onObjectBegin(nestLevel,firstFieldIndex,"PostDevLocInfo",this));
		sb.append(object.onFieldBegin(1,fieldBase + 0,primitive,"deviceId",this));
		sb.append(object.onFieldValue(1,fieldBase + 0,primitive,deviceId,this));
		sb.append(object.onFieldEnd(1,fieldBase + 0,primitive,"deviceId",this));
		sb.append(object.onFieldBegin(1,fieldBase + 1,primitive,"cityCode",this));
		sb.append(object.onFieldValue(1,fieldBase + 1,primitive,cityCode,this));
		sb.append(object.onFieldEnd(1,fieldBase + 1,primitive,"cityCode",this));
		sb.append(object.onObjectEnd(nestLevel,firstFieldIndex,"PostDevLocInfo",this));
		return(sb.toString());
	}

	@Override
	public String mapping()
	{
		return(mapping_);
	}

	@Override
	public int getServerMode()
	{
		return(3);
	}
	
	@Override
	public boolean isRequestBody()
	{
		return(true);
	}
}
