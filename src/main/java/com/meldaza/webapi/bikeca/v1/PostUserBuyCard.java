/*
 * Carries the seven text fields of a request to the card userBuyCard endpoint, among them a card
 * id, a wallet configuration id and a money amount. It converts them to and from text through the
 * framework's visitor types. The parsing constructor fills each field from a VisitSource under the
 * field's own name, and the four-argument encode emits them in that same order, with every other
 * overload delegating to it. Overloads lacking an explicit visitor or key dereference the
 * inherited context, so that context must be populated before they are called.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserBuyCard extends AbstractWebAPIBody {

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
	public static final String mapping_="/api/bikeca/card/userBuyCard";

	/**
	 * Define serialization version
	 */	
	private static final long serialVersionUID = 1L;

	/**
	 * Define RequestBody props 
	 */	
	private String accessToken;
	private String cardId;
	private String appId;
	private String serviceId;
	private String walletConfigId;
	/**
	 * money is kept as a String and handed to the visitor exactly as stored, so this class does no
	 * number parsing and no range check on it.
	 */
	private String money;
	private String buyChannel;

	//Default Constructor
	public PostUserBuyCard() {
		super();
	}
	/**
	 * The guard cannot fire because isRequestBody returns true. The unchecked cast lets the caller
	 * choose T, and a wrong choice fails with a ClassCastException at the caller's use of the
	 * result.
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
		// Uses the context's visitor and its full key map, with encodeType and genType both 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	// Get Set methods for accessToken
	public String getAccessToken(){
		return this.accessToken;
	}	
	// Get Set methods for cardId
	public String getCardId(){
		return this.cardId;
	}	
	// Get Set methods for appId
	public String getAppId(){
		return this.appId;
	}	
	// Get Set methods for serviceId
	public String getServiceId(){
		return this.serviceId;
	}	
	// Get Set methods for walletConfigId
	public String getWalletConfigId(){
		return this.walletConfigId;
	}	
	// Get Set methods for money
	public String getMoney(){
		return this.money;
	}	
	// Get Set methods for buyChannel
	public String getBuyChannel(){
		return this.buyChannel;
	}	
	
	public void setAccessToken(String value){
		this.accessToken = value;
	}

	public void setCardId(String value){
		this.cardId = value;
	}

	public void setAppId(String value){
		this.appId = value;
	}

	public void setServiceId(String value){
		this.serviceId = value;
	}

	public void setWalletConfigId(String value){
		this.walletConfigId = value;
	}

	public void setMoney(String value){
		this.money = value;
	}

	public void setBuyChannel(String value){
		this.buyChannel = value;
	}

	/* 
	 * toString() method for RequestBody
	 */
	@Override
	public String toString() {
		// Unset fields print as null under %s. Note that appId here is the request field, not the
		// class constant.
		return String.format(
				"{accessToken:%s,cardId:%s,appId:%s,serviceId:%s,walletConfigId:%s,money:%s,buyChannel:%s}"
				,this.accessToken
				,this.cardId
				,this.appId
				,this.serviceId
				,this.walletConfigId
				,this.money
				,this.buyChannel
				);
	}


	//Hand Parsing source constructor.
	public PostUserBuyCard(VisitSource source,Map<String,SecureKey> secureKeys){
		String sign = source.getValue("sign");
		isEmpty(sign);
	
		// The keys read here match the slot names encode emits. A new or renamed field needs the
		// same key in both places, in the same position.
		this.accessToken = source.getValue("accessToken");

		this.cardId = source.getValue("cardId");

		this.appId = source.getValue("appId");

		this.serviceId = source.getValue("serviceId");

		this.walletConfigId = source.getValue("walletConfigId");

		this.money = source.getValue("money");

		this.buyChannel = source.getValue("buyChannel");

		// A map without an authorizeKey entry yields null from Map.get, and that null is passed on
		// to accessTokenIsValid.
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
	 * Builds a one-entry map keyed by the key's own name, so the context's keys are bypassed, and
	 * a null key throws a NullPointerException at getName.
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
	 * Joins object-begin, then the begin, value and end hook results for each field in declared
	 * order, then object-end. The field hooks get 1, the field's position from 1 and the total of
	 * 7, so money is visited as 1,6,7 and buyChannel as 1,7,7.
	 */
	public String encode(int encodeType,int genType,VisitObject visitObject,Map<String,SecureKey>secureKeys){
		String slot = null;
		// Locals fix each field's value before any hook runs, so a hook that changes the body
		// through the passed this cannot alter what a later value hook receives.
		String $accessToken = this.accessToken;
		String $cardId = this.cardId;
		String $appId = this.appId;
		String $serviceId = this.serviceId;
		String $walletConfigId = this.walletConfigId;
		String $money = this.money;
		String $buyChannel = this.buyChannel;
		 StringBuffer sb = new StringBuffer();
			sb.append(
			visitObject.onObjectBegin(
			encodeType
			,genType
			,"PostUserBuyCard"
			,this
			)
			);
			slot="accessToken";
			sb.append(visitObject.onFieldBegin(1,1,7,slot,this));
			sb.append(visitObject.onFieldValue(1,1,7,$accessToken,this));
			sb.append(visitObject.onFieldEnd(1,1,7,slot,this));
			slot="cardId";
			sb.append(visitObject.onFieldBegin(1,2,7,slot,this));
			sb.append(visitObject.onFieldValue(1,2,7,$cardId,this));
			sb.append(visitObject.onFieldEnd(1,2,7,slot,this));
			slot="appId";
			sb.append(visitObject.onFieldBegin(1,3,7,slot,this));
			sb.append(visitObject.onFieldValue(1,3,7,$appId,this));
			sb.append(visitObject.onFieldEnd(1,3,7,slot,this));
			slot="serviceId";
			sb.append(visitObject.onFieldBegin(1,4,7,slot,this));
			sb.append(visitObject.onFieldValue(1,4,7,$serviceId,this));
			sb.append(visitObject.onFieldEnd(1,4,7,slot,this));
			slot="walletConfigId";
			sb.append(visitObject.onFieldBegin(1,5,7,slot,this));
			sb.append(visitObject.onFieldValue(1,5,7,$walletConfigId,this));
			sb.append(visitObject.onFieldEnd(1,5,7,slot,this));
			slot="money";
			sb.append(visitObject.onFieldBegin(1,6,7,slot,this));
			sb.append(visitObject.onFieldValue(1,6,7,$money,this));
			sb.append(visitObject.onFieldEnd(1,6,7,slot,this));
			slot="buyChannel";
			sb.append(visitObject.onFieldBegin(1,7,7,slot,this));
			sb.append(visitObject.onFieldValue(1,7,7,$buyChannel,this));
			sb.append(visitObject.onFieldEnd(1,7,7,slot,this));
			sb.append(
			visitObject.onObjectEnd(
			encodeType
			,genType
			,"PostUserBuyCard"
			,this
			)
			);
				return sb.toString();
	}
	/**
	 * appId() returns the appId_ class constant and ignores the appId request field that getAppId
	 * and setAppId read and write.
	 */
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
