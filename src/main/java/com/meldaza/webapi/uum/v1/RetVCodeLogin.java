/*
 * Carries the reply to the verification code login call: a return code and a message, then user
 * details, the avatar URL and three token or key strings. All eight values are strings, set one by
 * one or read by name from a VisitSource. The four-argument encode reports each field to a
 * VisitObject in a fixed order, and all other encode overloads resolve to it with a visitor and a
 * key map. The object is a response, so both createResponseBody methods throw.
 */
package com.meldaza.webapi.uum.v1;

public class RetVCodeLogin extends com.meldaza.webapi.AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/vcodeLogin";
	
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
		return false;
	}
	
	@Override
	public int getServerMode()
	{
		// Mode value 3, the same as the user count reply.
		return 3;
	}
	
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns false, so this branch is dead and the call always throws.
		if(isRequestBody()){
			return context.createResponseBody(mapping_);
		}else{
			throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(java.lang.String appName_)
	{
		if(isRequestBody()){
			return context.createResponseBody(mapping_, appName_);
		}else{
			throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@Override
	public java.lang.String encode()
	{
		// Draws the visitor and keys from the inherited context, so context must be set before
		// this overload is used.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public java.lang.String encode(com.meldaza.webapi.VisitObject visitor)
	{
		return this.encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public java.lang.String encode(com.meldaza.webapi.SecureKey SecureKey)
	{
		// Packs one key into a new map keyed by its getName() value; a null key throws at that
		// call.
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> keys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
		keys.put(SecureKey.getName(), SecureKey);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	
	@Override
	public java.lang.String encode(com.meldaza.webapi.VisitObject visitor, com.meldaza.webapi.SecureKey SecureKey)
	{
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> keys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
		keys.put(SecureKey.getName(), SecureKey);
		return this.encode(1, 1, visitor, keys);
	}
	
	public java.lang.String encode(int visitSegLevel, int depth, com.meldaza.webapi.VisitObject visitor, java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> keys)
	{
		// All eight fields are copied to locals before the first visitor call.
		java.lang.String retcode = this.retcode;
		java.lang.String retmsg = this.retmsg;
		java.lang.String userId = this.userId;
		java.lang.String phoneNO = this.phoneNO;
		java.lang.String avatarURL = this.avatarURL;
		java.lang.String userToken = this.userToken;
		java.lang.String exchangeKey = this.exchangeKey;
		java.lang.String accessToken = this.accessToken;
		java.lang.StringBuffer sb = new java.lang.StringBuffer();
		
		sb.append(visitor.onObjectBegin(visitSegLevel, depth, "RetVCodeLogin", this));
		
		// The calls carry 1, the 1-based position and the total of 8, so retcode is (1, 1, 8),
		// userToken (1, 6, 8) and accessToken (1, 8, 8); a new field must change the total in all
		// 24 field calls.
		sb.append(visitor.onFieldBegin(1, 1, 8, "retcode", this));
		sb.append(visitor.onFieldValue(1, 1, 8, retcode, this));
		sb.append(visitor.onFieldEnd(1, 1, 8, "retcode", this));
		
		sb.append(visitor.onFieldBegin(1, 2, 8, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 2, 8, retmsg, this));
		sb.append(visitor.onFieldEnd(1, 2, 8, "retmsg", this));
		
		sb.append(visitor.onFieldBegin(1, 3, 8, "userId", this));
		sb.append(visitor.onFieldValue(1, 3, 8, userId, this));
		sb.append(visitor.onFieldEnd(1, 3, 8, "userId", this));
		
		sb.append(visitor.onFieldBegin(1, 4, 8, "phoneNO", this));
		sb.append(visitor.onFieldValue(1, 4, 8, phoneNO, this));
		sb.append(visitor.onFieldEnd(1, 4, 8, "phoneNO", this));
		
		sb.append(visitor.onFieldBegin(1, 5, 8, "avatarURL", this));
		sb.append(visitor.onFieldValue(1, 5, 8, avatarURL, this));
		sb.append(visitor.onFieldEnd(1, 5, 8, "avatarURL", this));
		
		sb.append(visitor.onFieldBegin(1, 6, 8, "userToken", this));
		sb.append(visitor.onFieldValue(1, 6, 8, userToken, this));
		sb.append(visitor.onFieldEnd(1, 6, 8, "userToken", this));
		
		sb.append(visitor.onFieldBegin(1, 7, 8, "exchangeKey", this));
		sb.append(visitor.onFieldValue(1, 7, 8, exchangeKey, this));
		sb.append(visitor.onFieldEnd(1, 7, 8, "exchangeKey", this));
		
		sb.append(visitor.onFieldBegin(1, 8, 8, "accessToken", this));
		sb.append(visitor.onFieldValue(1, 8, 8, accessToken, this));
		sb.append(visitor.onFieldEnd(1, 8, 8, "accessToken", this));
		
		// The closing call repeats the opening level and depth and the name RetVCodeLogin.
		sb.append(visitor.onObjectEnd(visitSegLevel, depth, "RetVCodeLogin", this));
		
		return sb.toString();
	}
	
	@Override
	public java.lang.String toString()
	{
		// All eight fields, tokens and keys included, appear in this text in encode order, with
		// null shown as null.
		return java.lang.String.format("{retcode:%s,retmsg:%s,userId:%s,phoneNO:%s,avatarURL:%s,userToken:%s,exchangeKey:%s,accessToken:%s}", retcode, retmsg, userId, phoneNO, avatarURL, userToken, exchangeKey, accessToken);
	}
	
	public RetVCodeLogin()
	{
	
	}
	
	/**
	 * Reads the eight fields by name in output order and stores each string as returned.
	 */
	public RetVCodeLogin(com.meldaza.webapi.VisitSource visitSource, java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> keys)
	{
		java.lang.String sign = visitSource.getValue("sign");
		// the sign value is read but not verified
		isEmpty(sign);
		
		java.lang.String tmpVal = null;
		
		tmpVal = visitSource.getValue("retcode");
		this.retcode = tmpVal;
		
		tmpVal = visitSource.getValue("retmsg");
		this.retmsg = tmpVal;
		
		tmpVal = visitSource.getValue("userId");
		this.userId = tmpVal;
		
		tmpVal = visitSource.getValue("phoneNO");
		this.phoneNO = tmpVal;
		
		tmpVal = visitSource.getValue("avatarURL");
		this.avatarURL = tmpVal;
		
		tmpVal = visitSource.getValue("userToken");
		this.userToken = tmpVal;
		
		tmpVal = visitSource.getValue("exchangeKey");
		this.exchangeKey = tmpVal;
		
		tmpVal = visitSource.getValue("accessToken");
		this.accessToken = tmpVal;
		
	}
	
	private java.lang.String retcode;
	private java.lang.String retmsg;
	private java.lang.String userId;
	private java.lang.String phoneNO;
	private java.lang.String avatarURL;
	private java.lang.String userToken;
	private java.lang.String exchangeKey;
	private java.lang.String accessToken;
	
	@Override
	public java.lang.String getRetcode()
	{
		return this.retcode;
	}
	@Override
	public void setRetcode(java.lang.String retcode)
	{
		this.retcode = retcode;
	}
	@Override
	public java.lang.String getRetmsg()
	{
		return this.retmsg;
	}
	@Override
	public void setRetmsg(java.lang.String retmsg)
	{
		this.retmsg = retmsg;
	}
	public java.lang.String getUserId()
	{
		return this.userId;
	}
	public void setUserId(java.lang.String userId)
	{
		this.userId = userId;
	}
	public java.lang.String getPhoneNO()
	{
		return this.phoneNO;
	}
	public void setPhoneNO(java.lang.String phoneNO)
	{
		this.phoneNO = phoneNO;
	}
	public java.lang.String getAvatarURL()
	{
		return this.avatarURL;
	}
	public void setAvatarURL(java.lang.String avatarURL)
	{
		this.avatarURL = avatarURL;
	}
	public java.lang.String getUserToken()
	{
		return this.userToken;
	}
	public void setUserToken(java.lang.String userToken)
	{
		this.userToken = userToken;
	}
	public java.lang.String getExchangeKey()
	{
		return this.exchangeKey;
	}
	public void setExchangeKey(java.lang.String exchangeKey)
	{
		this.exchangeKey = exchangeKey;
	}
	/**
	 * Only the retcode, retmsg and accessToken accessors override members of the parent type; the
	 * others are declared in this class alone.
	 */
	@Override
	public java.lang.String getAccessToken()
	{
		return this.accessToken;
	}
	@Override
	public void setAccessToken(java.lang.String accessToken)
	{
		this.accessToken = accessToken;
	}
}
