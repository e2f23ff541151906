/*
 * Models the bizcoup (app id 40) response for /api/coupon/purchase/yearCardStatusInvalid as a
 * return code and a return message, both strings. It is populated through setters or from a
 * VisitSource by key. All encode overloads reduce to the four-argument encode, which feeds the two
 * fields in order to a VisitObject and joins the results. isRequestBody returns false, so both
 * createResponseBody overloads throw, and getServerMode reports 3.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 购买年卡-使用机器购买年卡期间尝试再次购买
 * Response Body:	RetyearCardStatusInvalid
 */
public class RetyearCardStatusInvalid extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 服务的标识  
	 */
	public static final String appId_ = "40";
	/**
	 * 服务的名称 
	 */
	public static final String appName_ = "bizcoup";
	/**
	 * 服务的映射路由 
	 */
	public static final String mapping_ = "/api/coupon/purchase/yearCardStatusInvalid";
	
	/**
	 * @see #getRetcode()
	 * @see #setRetcode(String)
	 */
	private String retcode;
	/**
	 * @see #getRetmsg()
	 * @see #setRetmsg(String)
	 */
	private String retmsg;
	

	public RetyearCardStatusInvalid()
	{
		super();	
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(){	
		// isRequestBody is false here, so this throws before the context is asked for a response
		// body.
		if(!isRequestBody())
			throw new RuntimeException(String.format("this object is not a WebAPI RequestBody"));
		
		return context.createResponseBody(mapping_);
	}
	@Override
	public String encode() {
		// Uses method type 1, visit type 1, the context's visitor and the context's secure keys.
		return this.encode(1, 
				1, 
				context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
	}
	@Override
	public String getRetcode() {
		return retcode;
	}
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	@Override
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s}",
					retcode,
					retmsg);
	}
	
	/**
	 * Passes the sign value to isEmpty, then reads retcode and retmsg from the source under keys
	 * equal to the field names.
	 */
	public RetyearCardStatusInvalid(VisitSource source,Map<String,SecureKey> inputSecureKeys){
		
		isEmpty(source.getValue("sign"));

		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String methodName){	
		if(!isRequestBody())
			throw new RuntimeException(String.format("this object is not a WebAPI RequestBody"));
		
		return (T)context.createResponseBody(mapping_,methodName);
	}
	
	
	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 
				1, 
				visitObject, 
				context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey  signKey) {
		// Only the given key goes into the map, under its own name, so this encode call sees one
		// key instead of the context's set.
		Map<String,SecureKey> out = new HashMap<String,SecureKey>();
		out.put(signKey.getName(), signKey);
		
		return this.encode(1, 
				1, 
				context.getVisitPair().getVisitorObject(), 
				out);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey signKey) {
		Map<String,SecureKey> out = new HashMap<String,SecureKey>();
		out.put(signKey.getName(), signKey);	
		
		return this.encode(1, 
				1, 
				visitObject, 
				out);
	}
	
	/**
	 * Calls onObjectBegin, a begin/value/end triple for retcode, the same triple for retmsg, then
	 * onObjectEnd, appending every returned string in that order.
	 */
	public String encode(int methodType, int visitType, VisitObject visitorObject, Map<String, SecureKey> outputSecureKeys)
	{
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer result = new StringBuffer();
		result.append(visitorObject.onObjectBegin(methodType, visitType, "RetyearCardStatusInvalid", (WebAPIBody)this));
		// The field ints are 1, the position and the total: retcode is 1 of 2 and retmsg is 2 of
		// 2. A new field would change every total to 3.
		result.append(visitorObject.onFieldBegin(1, 1, 2, "retcode", (WebAPIBody)this));
		result.append(visitorObject.onFieldValue(1, 1, 2, retcode, (WebAPIBody)this));
		result.append(visitorObject.onFieldEnd(1, 1, 2, "retcode", (WebAPIBody)this));
		result.append(visitorObject.onFieldBegin(1, 2, 2, "retmsg", (WebAPIBody)this));
		result.append(visitorObject.onFieldValue(1, 2, 2, retmsg, (WebAPIBody)this));
		result.append(visitorObject.onFieldEnd(1, 2, 2, "retmsg", (WebAPIBody)this));
		result.append(visitorObject.onObjectEnd(methodType, visitType, "RetyearCardStatusInvalid", (WebAPIBody)this));
		return result.toString();
	}

	@Override
	public int getServerMode() {
		// This body reports a fixed server mode of 3.
		return 3;
	}
	public String mapping(){
		return mapping_;
	}
	public String appId(){
		return appId_;
	}
	public String appName(){
		return appName_;
	}
	
	/**
	 * Returns false for this class, so both createResponseBody guards throw.
	 */
	public boolean isRequestBody(){
		return false;
	}
}
