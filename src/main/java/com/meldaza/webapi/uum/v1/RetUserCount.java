/*
 * Holds the reply of the user count query as a single string, userCount, with no return code or
 * message. It is filled either through setUserCount or by the VisitSource constructor. The encode
 * overloads feed the four-argument encode, which emits one object with one field to a VisitObject.
 * As a response type it cannot create a response body.
 */
package com.meldaza.webapi.uum.v1;

public class RetUserCount extends com.meldaza.webapi.AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/stats/getUserCount";
	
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
		// Mode value 3, shared with the login reply; the three update replies return 0.
		return 3;
	}
	
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody()
	{
		// Since isRequestBody is false, this method always throws.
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
		// Visitor and keys both come from the inherited context, which must be set first.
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
		// One given key is put into a new map under its own name before the general encode is
		// called.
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
		// The count stays a string through encode, so no number parsing happens here.
		java.lang.String userCount = this.userCount;
		java.lang.StringBuffer sb = new java.lang.StringBuffer();
		
		sb.append(visitor.onObjectBegin(visitSegLevel, depth, "RetUserCount", this));
		
		// With one field the calls are (1, 1, 1): first position of a total of one.
		sb.append(visitor.onFieldBegin(1, 1, 1, "userCount", this));
		sb.append(visitor.onFieldValue(1, 1, 1, userCount, this));
		sb.append(visitor.onFieldEnd(1, 1, 1, "userCount", this));
		
		sb.append(visitor.onObjectEnd(visitSegLevel, depth, "RetUserCount", this));
		
		return sb.toString();
	}
	
	@Override
	public java.lang.String toString()
	{
		// Produces text of the form {userCount:42}, or {userCount:null} when unset.
		return java.lang.String.format("{userCount:%s}", userCount);
	}
	
	public RetUserCount()
	{
	
	}
	
	public RetUserCount(com.meldaza.webapi.VisitSource visitSource, java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> keys)
	{
		java.lang.String sign = visitSource.getValue("sign");
		// the sign value is read but not verified
		isEmpty(sign);
		
		java.lang.String tmpVal = null;
		
		// The count is stored as the raw string from the source, so a value that is not a number
		// is kept as given.
		tmpVal = visitSource.getValue("userCount");
		this.userCount = tmpVal;
		
	}
	
	private java.lang.String userCount;
	
	public java.lang.String getUserCount()
	{
		return this.userCount;
	}
	public void setUserCount(java.lang.String userCount)
	{
		this.userCount = userCount;
	}
}
