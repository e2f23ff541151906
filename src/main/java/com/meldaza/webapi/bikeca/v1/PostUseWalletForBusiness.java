/*
 * Carries the seven text fields of a request to the business useWalletForBusiness endpoint and
 * converts them to and from text through the framework's visitor types. The parsing constructor
 * fills each field from a VisitSource under the field's own name, and the four-argument encode
 * emits the fields in the same declared order. Every other encode overload delegates to it with
 * encodeType and genType of 1. Overloads without an explicit visitor or key read them from the
 * inherited context, which therefore has to be populated first.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUseWalletForBusiness extends AbstractWebAPIBody {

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
	public static final String mapping_="/api/bikeca/business/useWalletForBusiness";

	/**
	 * Define serialization version
	 */	
	private static final long serialVersionUID = 1L;

	/**
	 * Define RequestBody props 
	 */	
	private String accessToken;
	private String orderId;
	private String usedChannel;
	private String serviceId;
	private String coupUsedId;
	private String terminaltype;
	private String buyChannel;

	//Default Constructor
	public PostUseWalletForBusiness() {
		super();
	}
	/**
	 * isRequestBody is fixed to true, so the guard never fires. Because the cast is unchecked, the
	 * caller's choice of T is not checked here, and a mismatch surfaces as a ClassCastException at
	 * the caller.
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
		// Takes both the visitor and the whole secure key map from the context. The SecureKey
		// overloads below instead substitute a one-entry map.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	// Get Set methods for accessToken
	public String getAccessToken(){
		return this.accessToken;
	}	
	// Get Set methods for orderId
	public String getOrderId(){
		return this.orderId;
	}	
	// Get Set methods for usedChannel
	public String getUsedChannel(){
		return this.usedChannel;
	}	
	// Get Set methods for serviceId
	public String getServiceId(){
		return this.serviceId;
	}	
	// Get Set methods for coupUsedId
	public String getCoupUsedId(){
		return this.coupUsedId;
	}	
	// Get Set methods for terminaltype
	public String getTerminaltype(){
		return this.terminaltype;
	}	
	// Get Set methods for buyChannel
	public String getBuyChannel(){
		return this.buyChannel;
	}	
	
	public void setAccessToken(String value){
		this.accessToken = value;
	}

	public void setOrderId(String value){
		this.orderId = value;
	}

	public void setUsedChannel(String value){
		this.usedChannel = value;
	}

	public void setServiceId(String value){
		this.serviceId = value;
	}

	public void setCoupUsedId(String value){
		this.coupUsedId = value;
	}

	public void setTerminaltype(String value){
		this.terminaltype = value;
	}

	public void setBuyChannel(String value){
		this.buyChannel = value;
	}

	/* 
	 * toString() method for RequestBody
	 */
	@Override
	public String toString() {
		// With %s, an unset field prints as null, so a body made with the default constructor
		// shows all seven fields as null.
		return String.format(
				"{accessToken:%s,orderId:%s,usedChannel:%s,serviceId:%s,coupUsedId:%s,terminaltype:%s,buyChannel:%s}"
				,this.accessToken
				,this.orderId
				,this.usedChannel
				,this.serviceId
				,this.coupUsedId
				,this.terminaltype
				,this.buyChannel
				);
	}


	//Hand Parsing source constructor.
	public PostUseWalletForBusiness(VisitSource source,Map<String,SecureKey> secureKeys){
		// The sign value is fetched and passed to the inherited isEmpty check before any field is
		// read.
		String sign = source.getValue("sign");
		isEmpty(sign);
	
		// Each key read here equals the slot name that encode writes for the same field. When
		// adding or renaming a field, keep both lists in step and in the same order.
		this.accessToken = source.getValue("accessToken");

		this.orderId = source.getValue("orderId");

		this.usedChannel = source.getValue("usedChannel");

		this.serviceId = source.getValue("serviceId");

		this.coupUsedId = source.getValue("coupUsedId");

		this.terminaltype = source.getValue("terminaltype");

		this.buyChannel = source.getValue("buyChannel");

		// If the map has no authorizeKey entry, Map.get returns null and accessTokenIsValid
		// receives that null.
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
	 * The lone key goes into a fresh map under its own name, so the context's keys play no part,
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
	 * Each field contributes its begin, value and end hook results in declared order, wrapped
	 * between object-begin and object-end. The second int is the field's position counted from 1
	 * and the third is the total of 7, so orderId is visited as 1,2,7. Adding a field means
	 * raising every total as well as adding its triple.
	 */
	public String encode(int encodeType,int genType,VisitObject visitObject,Map<String,SecureKey>secureKeys){
		String slot = null;
		// Snapshotting the fields into locals means each value hook sees what was read here, even
		// if an earlier hook alters the body through the passed this.
		String $accessToken = this.accessToken;
		String $orderId = this.orderId;
		String $usedChannel = this.usedChannel;
		String $serviceId = this.serviceId;
		String $coupUsedId = this.coupUsedId;
		String $terminaltype = this.terminaltype;
		String $buyChannel = this.buyChannel;
		 StringBuffer sb = new StringBuffer();
			sb.append(
			visitObject.onObjectBegin(
			encodeType
			,genType
			,"PostUseWalletForBusiness"
			,this
			)
			);
			slot="accessToken";
			sb.append(visitObject.onFieldBegin(1,1,7,slot,this));
			sb.append(visitObject.onFieldValue(1,1,7,$accessToken,this));
			sb.append(visitObject.onFieldEnd(1,1,7,slot,this));
			slot="orderId";
			sb.append(visitObject.onFieldBegin(1,2,7,slot,this));
			sb.append(visitObject.onFieldValue(1,2,7,$orderId,this));
			sb.append(visitObject.onFieldEnd(1,2,7,slot,this));
			slot="usedChannel";
			sb.append(visitObject.onFieldBegin(1,3,7,slot,this));
			sb.append(visitObject.onFieldValue(1,3,7,$usedChannel,this));
			sb.append(visitObject.onFieldEnd(1,3,7,slot,this));
			slot="serviceId";
			sb.append(visitObject.onFieldBegin(1,4,7,slot,this));
			sb.append(visitObject.onFieldValue(1,4,7,$serviceId,this));
			sb.append(visitObject.onFieldEnd(1,4,7,slot,this));
			slot="coupUsedId";
			sb.append(visitObject.onFieldBegin(1,5,7,slot,this));
			sb.append(visitObject.onFieldValue(1,5,7,$coupUsedId,this));
			sb.append(visitObject.onFieldEnd(1,5,7,slot,this));
			slot="terminaltype";
			sb.append(visitObject.onFieldBegin(1,6,7,slot,this));
			sb.append(visitObject.onFieldValue(1,6,7,$terminaltype,this));
			sb.append(visitObject.onFieldEnd(1,6,7,slot,this));
			slot="buyChannel";
			sb.append(visitObject.onFieldBegin(1,7,7,slot,this));
			sb.append(visitObject.onFieldValue(1,7,7,$buyChannel,this));
			sb.append(visitObject.onFieldEnd(1,7,7,slot,this));
			sb.append(
			visitObject.onObjectEnd(
			encodeType
			,genType
			,"PostUseWalletForBusiness"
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
	/**
	 * Returns mode 0, the same as PostUserBuyCard, whereas PostUpdateIbikeUserStatus returns 3.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}
	@Override
	public boolean isRequestBody() {
		return true;
		}
}
