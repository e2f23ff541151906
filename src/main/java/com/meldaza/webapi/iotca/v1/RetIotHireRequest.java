/*
 * Carries the reply of the hirerequest endpoint: return code and message, business and request
 * status, and service, order and bike identifiers plus an extra string. It is filled either
 * through setters or from a VisitSource keyed by the field names. The four-argument encode sends
 * the eight fields, in declaration order, through a VisitObject and concatenates the fragments it
 * returns. The shorter encode overloads only pick the visitor and key map, defaulting to the
 * inherited context. Because isRequestBody is false, the response factory methods throw instead of
 * building a body.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetIotHireRequest extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	private java.lang.String retcode;
	private java.lang.String retmsg;
	private java.lang.String bizStatus;
	private java.lang.String reqStatus;
	private java.lang.String serviceId;
	private java.lang.String orderId;
	private java.lang.String bikeId;
	private java.lang.String reqExtra;
	/**
	 * These constants must stay equal to what appName(), appId() and mapping() return, since each
	 * pair states the same value twice.
	 */
	public static final String appName_ = "iotca"; 
	public static final String appId_ = "44"; 
	public static final String mapping_ = "/api/iotca/business/hirerequest";
	public java.lang.String getRetcode(){
		return retcode;
	}
	public void setRetcode(java.lang.String retcode){
		this.retcode = retcode;
	}
	public java.lang.String getRetmsg(){
		return retmsg;
	}
	public void setRetmsg(java.lang.String retmsg){
		this.retmsg = retmsg;
	}
	public java.lang.String getBizStatus(){
		return bizStatus;
	}
	public void setBizStatus(java.lang.String bizStatus){
		this.bizStatus = bizStatus;
	}
	public java.lang.String getReqStatus(){
		return reqStatus;
	}
	public void setReqStatus(java.lang.String reqStatus){
		this.reqStatus = reqStatus;
	}
	public java.lang.String getServiceId(){
		return serviceId;
	}
	public void setServiceId(java.lang.String serviceId){
		this.serviceId = serviceId;
	}
	public java.lang.String getOrderId(){
		return orderId;
	}
	public void setOrderId(java.lang.String orderId){
		this.orderId = orderId;
	}
	public java.lang.String getBikeId(){
		return bikeId;
	}
	public void setBikeId(java.lang.String bikeId){
		this.bikeId = bikeId;
	}
	public java.lang.String getReqExtra(){
		return reqExtra;
	}
	public void setReqExtra(java.lang.String reqExtra){
		this.reqExtra = reqExtra;
	}
	@Override
	public String toString(){
		// Joins name:value pairs with commas inside braces, and unset fields print as null. For
		// example, retcode "0" and bikeId "B1" alone give
		// {retcode:0,retmsg:null,bizStatus:null,reqStatus:null,serviceId:null,orderId:null,bikeId:B1,reqExtra:null}.
		StringBuffer sb = new StringBuffer("{");
		sb.append("retcode:").append(retcode).append(",");
		sb.append("retmsg:").append(retmsg).append(",");
		sb.append("bizStatus:").append(bizStatus).append(",");
		sb.append("reqStatus:").append(reqStatus).append(",");
		sb.append("serviceId:").append(serviceId).append(",");
		sb.append("orderId:").append(orderId).append(",");
		sb.append("bikeId:").append(bikeId).append(",");
		sb.append("reqExtra:").append(reqExtra);
		sb.append("}");
		return sb.toString();
	}
	public RetIotHireRequest() {
		super();
	}
	/**
	 * The keys read here are the same strings encode passes as field names, which lets an encoded
	 * reply decode back to equal values. The sign entry is passed to the inherited isEmpty first.
	 * The securekeys argument is not read.
	 */
	public RetIotHireRequest(VisitSource source, Map<String, SecureKey> securekeys) {
		isEmpty(source.getValue("sign"));
		this.setRetcode(source.getValue("retcode"));
		this.setRetmsg(source.getValue("retmsg"));
		this.setBizStatus(source.getValue("bizStatus"));
		this.setReqStatus(source.getValue("reqStatus"));
		this.setServiceId(source.getValue("serviceId"));
		this.setOrderId(source.getValue("orderId"));
		this.setBikeId(source.getValue("bikeId"));
		this.setReqExtra(source.getValue("reqExtra"));
	}
	public String encode() {
		// Needs the inherited context to be set, because the visitor and the key map both come
		// from it; major and minor are fixed at 1.
		return encode(1, 1, super.context.getVisitPair().getVisitorObject(), super.context.getSecureKeys());
	}

	public String encode(int major, int minor, VisitObject visitorObject, Map<String, SecureKey> securekeys) {
		// Reads all eight fields into locals once, and the visitor sees only these values.
		java.lang.String retcode = this.retcode;
		java.lang.String retmsg = this.retmsg;
		java.lang.String bizStatus = this.bizStatus;
		java.lang.String reqStatus = this.reqStatus;
		java.lang.String serviceId = this.serviceId;
		java.lang.String orderId = this.orderId;
		java.lang.String bikeId = this.bikeId;
		java.lang.String reqExtra = this.reqExtra;
		StringBuffer sb = new StringBuffer();
		// Object begin and end get the caller's major and minor. Each field gets a fixed 1, its
		// 1-based position and the total 8, so bikeId is visited as (1, 7, 8). Adding a field
		// means renumbering every total and keeping positions contiguous.
		sb.append(visitorObject.onObjectBegin(major, minor, "RetIotHireRequest", this));
		sb.append(visitorObject.onFieldBegin(1, 1, 8, "retcode", this));
		sb.append(visitorObject.onFieldValue(1, 1, 8, retcode, this));
		sb.append(visitorObject.onFieldEnd(1, 1, 8, "retcode", this));
		sb.append(visitorObject.onFieldBegin(1, 2, 8, "retmsg", this));
		sb.append(visitorObject.onFieldValue(1, 2, 8, retmsg, this));
		sb.append(visitorObject.onFieldEnd(1, 2, 8, "retmsg", this));
		sb.append(visitorObject.onFieldBegin(1, 3, 8, "bizStatus", this));
		sb.append(visitorObject.onFieldValue(1, 3, 8, bizStatus, this));
		sb.append(visitorObject.onFieldEnd(1, 3, 8, "bizStatus", this));
		sb.append(visitorObject.onFieldBegin(1, 4, 8, "reqStatus", this));
		sb.append(visitorObject.onFieldValue(1, 4, 8, reqStatus, this));
		sb.append(visitorObject.onFieldEnd(1, 4, 8, "reqStatus", this));
		sb.append(visitorObject.onFieldBegin(1, 5, 8, "serviceId", this));
		sb.append(visitorObject.onFieldValue(1, 5, 8, serviceId, this));
		sb.append(visitorObject.onFieldEnd(1, 5, 8, "serviceId", this));
		sb.append(visitorObject.onFieldBegin(1, 6, 8, "orderId", this));
		sb.append(visitorObject.onFieldValue(1, 6, 8, orderId, this));
		sb.append(visitorObject.onFieldEnd(1, 6, 8, "orderId", this));
		sb.append(visitorObject.onFieldBegin(1, 7, 8, "bikeId", this));
		sb.append(visitorObject.onFieldValue(1, 7, 8, bikeId, this));
		sb.append(visitorObject.onFieldEnd(1, 7, 8, "bikeId", this));
		sb.append(visitorObject.onFieldBegin(1, 8, 8, "reqExtra", this));
		sb.append(visitorObject.onFieldValue(1, 8, 8, reqExtra, this));
		sb.append(visitorObject.onFieldEnd(1, 8, 8, "reqExtra", this));
		sb.append(visitorObject.onObjectEnd(major, minor, "RetIotHireRequest", this));
		return sb.toString();
	}

	public String encode(VisitObject visitObject) {
		// Keeps the context's key map but substitutes the given visitor.
		return encode(1, 1, visitObject, super.context.getSecureKeys());
	}

	public String encode(SecureKey key) {
		// Builds a one-entry map keyed by key.getName(), so only that key is passed on; a null key
		// throws NullPointerException.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, super.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitObject, SecureKey key) {
		// Same one-key map as above, but with the caller's visitor instead of the context's.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, visitObject, secureKeys);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false here, so this always throws unless a subclass overrides
		// isRequestBody.
		if (this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return super.context.createResponseBody("/api/iotca/business/hirerequest");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String actionName) {
		// Same guard as the no-argument form: it throws before the context is asked for a response
		// body.
		if (this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return super.context.createResponseBody("/api/iotca/business/hirerequest", actionName);
	}
	@Override
	public String mapping() {
		return "/api/iotca/business/hirerequest";
	}
	@Override
	public String appName() {
		return "iotca";
	}
	@Override
	public String appId() {
		return "44";
	}
	@Override
	public int getServerMode() {
		// Returns 0, while the lock-password, restore, trip and unlock replies return 3.
		return 0;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	};
}
