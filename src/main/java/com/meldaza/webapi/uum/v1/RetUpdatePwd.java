/*
 * Represents the reply to the password update call, with three string fields: retStuts, a return
 * code and a message. The fields are set either one by one through setters or all at once from a
 * VisitSource in the second constructor. All encode overloads end in the four-argument encode,
 * which reports the object and its three fields to a VisitObject in a fixed order and joins the
 * results. The class is a response type, so asking it to create a response body always throws.
 */
package com.meldaza.webapi.uum.v1;

public class RetUpdatePwd extends com.meldaza.webapi.AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/updatePassword";
	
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
		// Mode value 0, as in the avatar and member info replies.
		return 0;
	}
	
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody()
	{
		// isRequestBody is always false here, so control always reaches the throw.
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
		// Both the visitor and the keys come from the inherited context.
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
		// Builds a new one-entry map from the given key, named by getName(); calling this with
		// null throws at getName().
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
		// retStuts is read first because it is the first field in the output.
		java.lang.String retStuts = this.retStuts;
		java.lang.String retcode = this.retcode;
		java.lang.String retmsg = this.retmsg;
		java.lang.StringBuffer sb = new java.lang.StringBuffer();
		
		sb.append(visitor.onObjectBegin(visitSegLevel, depth, "RetUpdatePwd", this));
		
		// retStuts is field 1 of 3, so its calls carry (1, 1, 3); retcode follows as (1, 2, 3) and
		// retmsg as (1, 3, 3).
		sb.append(visitor.onFieldBegin(1, 1, 3, "retStuts", this));
		sb.append(visitor.onFieldValue(1, 1, 3, retStuts, this));
		sb.append(visitor.onFieldEnd(1, 1, 3, "retStuts", this));
		
		sb.append(visitor.onFieldBegin(1, 2, 3, "retcode", this));
		sb.append(visitor.onFieldValue(1, 2, 3, retcode, this));
		sb.append(visitor.onFieldEnd(1, 2, 3, "retcode", this));
		
		sb.append(visitor.onFieldBegin(1, 3, 3, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 3, 3, retmsg, this));
		sb.append(visitor.onFieldEnd(1, 3, 3, "retmsg", this));
		
		// Closing event with the same level and depth the opening event got.
		sb.append(visitor.onObjectEnd(visitSegLevel, depth, "RetUpdatePwd", this));
		
		return sb.toString();
	}
	
	@Override
	public java.lang.String toString()
	{
		// The text lists the fields in the same order encode emits them, with null shown as null.
		return java.lang.String.format("{retStuts:%s,retcode:%s,retmsg:%s}", retStuts, retcode, retmsg);
	}
	
	public RetUpdatePwd()
	{
	
	}
	
	/**
	 * Fills the three fields by name from the source in output order, storing each string
	 * unchanged.
	 */
	public RetUpdatePwd(com.meldaza.webapi.VisitSource visitSource, java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> keys)
	{
		java.lang.String sign = visitSource.getValue("sign");
		// the sign value is read but not verified
		isEmpty(sign);
		
		java.lang.String tmpVal = null;
		
		tmpVal = visitSource.getValue("retStuts");
		this.retStuts = tmpVal;
		
		tmpVal = visitSource.getValue("retcode");
		this.retcode = tmpVal;
		
		tmpVal = visitSource.getValue("retmsg");
		this.retmsg = tmpVal;
		
	}
	
	private java.lang.String retStuts;
	private java.lang.String retcode;
	private java.lang.String retmsg;
	
	/**
	 * Unlike retcode and retmsg, the retStuts accessors do not override anything from the parent
	 * type.
	 */
	public java.lang.String getRetStuts()
	{
		return this.retStuts;
	}
	public void setRetStuts(java.lang.String retStuts)
	{
		this.retStuts = retStuts;
	}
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
}
