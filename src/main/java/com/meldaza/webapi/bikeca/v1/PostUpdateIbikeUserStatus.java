/*
 * Holds the userPhone value of a request to the inner updateIbikeUserStatus endpoint and converts
 * it to and from text through the framework's visitor types. The parsing constructor reads it from
 * a VisitSource, while every encode overload funnels into the four-argument encode, which joins
 * the visitor's hook results. Overloads that take no visitor or key get them from the inherited
 * context, so that context has to hold a visit pair and keys before they run.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateIbikeUserStatus extends AbstractWebAPIBody {

	/**
	 * Define WebAPI appId
	 */	
	public static final String appId_="37";

	/**
	 * Define WebAPI appName
	 */	
	public static final String appName_="bikeca";

	/**
	 * Define WebAPI mapping
	 */	
	public static final String mapping_="/api/bikeca/inner/updateIbikeUserStatus";

	/**
	 * Define serialization version
	 */	
	private static final long serialVersionUID = 1L;

	/**
	 * Define RequestBody props 
	 */	
	private String userPhone;

	//Default Constructor
	public PostUpdateIbikeUserStatus() {
		super();
	}
	/**
	 * The guard never throws here because isRequestBody is fixed to true. The cast is unchecked,
	 * so a T that does not match the body the context builds fails with a ClassCastException where
	 * the caller uses the result, not inside this method.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody>T createResponseBody(){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		WebAPIBody body = context.createResponseBody(mapping_);
		return (T)body;
	}
	/*
	 * Encode RequestBody To String with the configuration of context
	 * @see com.meldaza.webapi.WebAPIBody#encode()
	 */
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	// Get Set methods for userPhone
	public String getUserPhone(){
		return this.userPhone;
	}	
	public void setUserPhone(String value){
		this.userPhone = value;
	}

	/* 
	 * toString() method for RequestBody
	 */
	@Override
	public String toString() {
		return String.format(
				"{userPhone:%s}"
				,this.userPhone
				);
	}


	//Hand Parsing source constructor.
	public PostUpdateIbikeUserStatus(VisitSource source,Map<String,SecureKey> secureKeys){
		String sign = source.getValue("sign");
		isEmpty(sign);
	
		this.userPhone = source.getValue("userPhone");

		// Map.get gives null when the caller's map has no authorizeKey entry, and that null is
		// what accessTokenIsValid then receives.
		SecureKey secureKey = secureKeys.get("authorizeKey");
		accessTokenIsValid(secureKey);
	}
	
	
	/*
	 * Create Response WebAPI Object according the specified @mappingName
	 * @param @mappingName
	 * @return
	 */	
	public <T extends WebAPIBody> T createResponseBody(String mappingName){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		WebAPIBody body = context.createResponseBody(mapping_,mappingName);
		return (T)body;
	}
	/*
	 * Encode RequestBody To String with the configuration of context and the given visitor
	 * @see com.meldaza.webapi.WebAPIBody#encode(VisitObject)
	 */		
	public String encode(VisitObject visitObject) {
		return 	encode(1,1,visitObject,context.getSecureKeys());
	}
	/**
	 * The single key is put in a fresh map under its own name, so the context's keys are ignored,
	 * and a null key throws a NullPointerException at getName.
	 */
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	public String encode(VisitObject visitObject, SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,secureKeys);
	}
	/**
	 * The output is object-begin, then the begin, value and end hook results for the field, then
	 * object-end, all concatenated. The field hooks take 1, the field's position and the field
	 * count, so the one field here gives 1,1,1.
	 */
	public String encode(int encodeType,int genType,VisitObject visitObject,Map<String,SecureKey>secureKeys){
		String slot = null;
		// Copying the field to a local first means the value hook gets the value read here, even
		// if an earlier hook changes the field through the passed this.
		String $userPhone = this.userPhone;
		 StringBuffer sb = new StringBuffer();
			sb.append(
			visitObject.onObjectBegin(
			encodeType
			,genType
			,"PostUpdateIbikeUserStatus"
			,this
			)
			);
			slot="userPhone";
			sb.append(visitObject.onFieldBegin(1,1,1,slot,this));
			sb.append(visitObject.onFieldValue(1,1,1,$userPhone,this));
			sb.append(visitObject.onFieldEnd(1,1,1,slot,this));
			sb.append(
			visitObject.onObjectEnd(
			encodeType
			,genType
			,"PostUpdateIbikeUserStatus"
			,this
			)
			);
				return sb.toString();
	}
	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public String appName() {
		return appName_;
	}
	@Override
	public String mapping() {
		return mapping_;
	}
	@Override
	public int getServerMode() {
		return 3;
	}
	@Override
	public boolean isRequestBody() {
		return true;
		}
}
