/*
 * Carries the access token and card type of a request to the card queryUserValidCards endpoint and
 * converts them to and from text through the framework's visitor types. The parsing constructor
 * reads both fields from a VisitSource by name, and the four-argument encode emits them in the
 * same order, with the other overloads delegating to it using encodeType and genType of 1.
 * Overloads that take no visitor or key dereference the inherited context, so it must be populated
 * first.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserValidCards extends AbstractWebAPIBody {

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
	public static final String mapping_="/api/bikeca/card/queryUserValidCards";

	/**
	 * Define serialization version
	 */	
	private static final long serialVersionUID = 1L;

	/**
	 * Define RequestBody props 
	 */	
	private String accessToken;
	private String cardType;

	//Default Constructor
	public PostUserValidCards() {
		super();
	}
	/**
	 * Since isRequestBody is fixed to true the guard never fires. The unchecked cast means a T
	 * that differs from the built body fails only where the caller uses it.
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
	// Get Set methods for cardType
	public String getCardType(){
		return this.cardType;
	}	
	
	public void setAccessToken(String value){
		this.accessToken = value;
	}

	public void setCardType(String value){
		this.cardType = value;
	}

	/* 
	 * toString() method for RequestBody
	 */
	@Override
	public String toString() {
		// Either field prints as null under %s when it was never set or read.
		return String.format(
				"{accessToken:%s,cardType:%s}"
				,this.accessToken
				,this.cardType
				);
	}


	//Hand Parsing source constructor.
	public PostUserValidCards(VisitSource source,Map<String,SecureKey> secureKeys){
		String sign = source.getValue("sign");
		isEmpty(sign);
	
		this.accessToken = source.getValue("accessToken");

		// cardType is stored exactly as read. This class does not check it against any set of
		// allowed values.
		this.cardType = source.getValue("cardType");

		// Without an authorizeKey entry, Map.get yields null and that null goes to
		// accessTokenIsValid.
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
	 * A fresh one-entry map keyed by the key's name replaces the context's keys, and a null key
	 * throws a NullPointerException at getName.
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
	 * Emits object-begin, then the begin, value and end triple for each field, then object-end.
	 * The field hooks receive 1, the field's position and the total, so accessToken is 1,1,2 and
	 * cardType is 1,2,2. A new field must raise the total in every call.
	 */
	public String encode(int encodeType,int genType,VisitObject visitObject,Map<String,SecureKey>secureKeys){
		String slot = null;
		// Both values are captured up front, so a hook changing the body through the passed this
		// cannot affect what the later value hooks receive.
		String $accessToken = this.accessToken;
		String $cardType = this.cardType;
		 StringBuffer sb = new StringBuffer();
			sb.append(
			visitObject.onObjectBegin(
			encodeType
			,genType
			,"PostUserValidCards"
			,this
			)
			);
			slot="accessToken";
			sb.append(visitObject.onFieldBegin(1,1,2,slot,this));
			sb.append(visitObject.onFieldValue(1,1,2,$accessToken,this));
			sb.append(visitObject.onFieldEnd(1,1,2,slot,this));
			slot="cardType";
			sb.append(visitObject.onFieldBegin(1,2,2,slot,this));
			sb.append(visitObject.onFieldValue(1,2,2,$cardType,this));
			sb.append(visitObject.onFieldEnd(1,2,2,slot,this));
			sb.append(
			visitObject.onObjectEnd(
			encodeType
			,genType
			,"PostUserValidCards"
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
