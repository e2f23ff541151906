/*
 * Holds the access token of a request to the business userUnbind endpoint and converts it to and
 * from text through the framework's visitor types. The parsing constructor reads the token from a
 * VisitSource, and every encode overload ends in the four-argument encode, which joins the visitor
 * hook results. Overloads without an explicit visitor or key take them from the inherited context,
 * which must be set before they run.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserUnbind extends AbstractWebAPIBody {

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
	public static final String mapping_="/api/bikeca/business/userUnbind";

	/**
	 * Define serialization version
	 */	
	private static final long serialVersionUID = 1L;

	/**
	 * Define RequestBody props 
	 */	
	private String accessToken;

	//Default Constructor
	public PostUserUnbind() {
		super();
	}
	/**
	 * isRequestBody always returns true here, so the guard never throws. The unchecked cast leaves
	 * type checking to the caller, where a wrong T shows up as a ClassCastException.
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
	// Get Set methods for accessToken
	public String getAccessToken(){
		return this.accessToken;
	}	
	
	public void setAccessToken(String value){
		this.accessToken = value;
	}

	/* 
	 * toString() method for RequestBody
	 */
	@Override
	public String toString() {
		return String.format(
				"{accessToken:%s}"
				,this.accessToken
				);
	}


	//Hand Parsing source constructor.
	public PostUserUnbind(VisitSource source,Map<String,SecureKey> secureKeys){
		String sign = source.getValue("sign");
		isEmpty(sign);
	
		// The only field is read under the same name that encode uses as its slot.
		this.accessToken = source.getValue("accessToken");

		// Map.get returns null when authorizeKey is absent from the map, and accessTokenIsValid
		// then gets that null.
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
	 * The key is wrapped in a new one-entry map under its own name, so the context's keys are not
	 * used, and a null key fails at getName with a NullPointerException.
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
	 * Produces object-begin, the accessToken begin, value and end hook results, then object-end,
	 * concatenated. The field hooks get 1, position 1 and total 1.
	 */
	public String encode(int encodeType,int genType,VisitObject visitObject,Map<String,SecureKey>secureKeys){
		String slot = null;
		// The value is captured before any hook runs, so a hook that sets the token through the
		// passed this does not change what onFieldValue receives.
		String $accessToken = this.accessToken;
		 StringBuffer sb = new StringBuffer();
			sb.append(
			visitObject.onObjectBegin(
			encodeType
			,genType
			,"PostUserUnbind"
			,this
			)
			);
			slot="accessToken";
			sb.append(visitObject.onFieldBegin(1,1,1,slot,this));
			sb.append(visitObject.onFieldValue(1,1,1,$accessToken,this));
			sb.append(visitObject.onFieldEnd(1,1,1,slot,this));
			sb.append(
			visitObject.onObjectEnd(
			encodeType
			,genType
			,"PostUserUnbind"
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
		return 0;
	}
	@Override
	public boolean isRequestBody() {
		return true;
		}
}
