/*
 * Carries a two-field request for the shiftToBanlance endpoint of bizcoup: an access token and a
 * service id. Incoming requests are read from a VisitSource, after which the authorizeKey entry is
 * handed to accessTokenIsValid. Outgoing requests are filled through setters and encoded through
 * the same chain of overloads as the other bodies, ending in the four-argument encode.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostShiftToBanlance extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * Path used by mapping() and by both createResponseBody overloads.
	 */
	public final static String mapping_ = "/api/coupon/redpac/shiftToBanlance";
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	
	
	private String accessToken;
	private String serviceId;
	

	/**
	 * Used when preparing a request to send; both fields stay null until set.
	 */
	public PostShiftToBanlance()
	{
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public String encode()
	{
		// Defaults to level 1 and index 1, with the visitor and keys taken from the context.
		return encode(	1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@Override
	public String getAccessToken()
	{
		return accessToken;
	}
	
	

	public String getServiceId()
	{
		return serviceId;
	}
	
	
	@Override
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}
	

	
	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}
	
	@Override
	public String toString()
	{
		// Prints the access token as it is, with null for unset fields.
		return String.format("{accessToken:%s,serviceId:%s}", accessToken,
				serviceId);
	}

	/**
	 * Reads accessToken and serviceId from the keys of the same name, then passes the authorizeKey
	 * entry, or null when it is absent, to accessTokenIsValid.
	 */
	public PostShiftToBanlance(VisitSource visitSource,Map<String,SecureKey> secureKeys)
	{
		String _headSign = visitSource.getValue("sign");
		isEmpty(_headSign);
		this.accessToken = visitSource.getValue("accessToken");
		this.serviceId = visitSource.getValue("serviceId");
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String url)
	{
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_,url);
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(
				1,
				1,
				visitObject,
				context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey challengeKey)
	{
		// A one-entry key map named after challengeKey replaces the context keys; a null key
		// throws at getName().
		Map<String, SecureKey>  sks = new HashMap<String, SecureKey>();
		sks.put(challengeKey.getName(),challengeKey);
		return encode(
				1,
				1,
				context.getVisitPair().getVisitorObject(),
				sks);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey challengeKey)
	{
		Map<String, SecureKey>  sks = new HashMap<String, SecureKey>();
		sks.put(challengeKey.getName(),challengeKey);
		return encode(
				1,
				1,
				visitObject,
				sks);
	}

	public String encode(int visitAuthorizeLevel, int visitAuthorizeIndex, VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
		String _lv_accessToken = this.accessToken;
		String _lv_serviceId = this.serviceId;
		
		StringBuffer _sb = new StringBuffer();
		// Object begin and end use the caller's level and index and the class name as a literal.
		_sb.append(visitObject.onObjectBegin(visitAuthorizeLevel,visitAuthorizeIndex,"PostShiftToBanlance",this));
		// Two fields, so the total is 2: accessToken goes out as (1, 1, 2) and serviceId as (1, 2,
		// 2).
		_sb.append(visitObject.onFieldBegin(1, 1, 2, "accessToken", this)).append(visitObject.onFieldValue(1, 1, 2, _lv_accessToken , this)).append(visitObject.onFieldEnd(1, 1, 2, "accessToken", this));
		_sb.append(visitObject.onFieldBegin(1, 2, 2, "serviceId", this)).append(visitObject.onFieldValue(1, 2, 2, _lv_serviceId , this)).append(visitObject.onFieldEnd(1, 2, 2, "serviceId", this));
		_sb.append(visitObject.onObjectEnd(visitAuthorizeLevel,visitAuthorizeIndex,"PostShiftToBanlance",this));
		return _sb.toString();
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
	public int getServerMode()
	{
		// Server mode 0, the same value the other bodies in this package return.
		return 0;
	}


	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}

}
