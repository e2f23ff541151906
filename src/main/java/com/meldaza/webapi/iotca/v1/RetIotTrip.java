/*
 * Carries the reply of the iottrip endpoint: a return code, a message and a business status.
 * Values arrive through setters or from a VisitSource. The four-argument encode passes them in
 * fixed order to a VisitObject and concatenates the returned fragments. The remaining encode
 * overloads choose the visitor and key map, falling back to the inherited context. The response
 * factories throw because the body declares itself not a request.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetIotTrip extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	private java.lang.String retcode;
	private java.lang.String retmsg;
	private java.lang.String bizStatus;
	/**
	 * These constants mirror appName(), appId() and mapping(), so the two must be edited together.
	 */
	public static final String appName_ = "iotca"; 
	public static final String appId_ = "44"; 
	public static final String mapping_ = "/api/iotca/business/iottrip";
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
	@Override
	public String toString(){
		// Unquoted name:value pairs in braces, with unset fields shown as null:
		// {retcode:0,retmsg:null,bizStatus:null}.
		StringBuffer sb = new StringBuffer("{");
		sb.append("retcode:").append(retcode).append(",");
		sb.append("retmsg:").append(retmsg).append(",");
		sb.append("bizStatus:").append(bizStatus);
		sb.append("}");
		return sb.toString();
	}
	public RetIotTrip() {
		super();
	}
	/**
	 * The keys match the field names that encode emits, so an encoded reply reads back into the
	 * same fields. The sign entry is passed to the inherited isEmpty before the fields are set.
	 */
	public RetIotTrip(VisitSource source, Map<String, SecureKey> securekeys) {
		isEmpty(source.getValue("sign"));
		this.setRetcode(source.getValue("retcode"));
		this.setRetmsg(source.getValue("retmsg"));
		this.setBizStatus(source.getValue("bizStatus"));
	}
	public String encode() {
		// Depends on the inherited context for the visitor and keys, and fixes major and minor at
		// 1.
		return encode(1, 1, super.context.getVisitPair().getVisitorObject(), super.context.getSecureKeys());
	}

	public String encode(int major, int minor, VisitObject visitorObject, Map<String, SecureKey> securekeys) {
		java.lang.String retcode = this.retcode;
		java.lang.String retmsg = this.retmsg;
		java.lang.String bizStatus = this.bizStatus;
		StringBuffer sb = new StringBuffer();
		// The caller's major and minor go only to the begin and end callbacks. Each field is
		// visited as (1, position, 3), so bizStatus is (1, 3, 3), and the results are appended in
		// order.
		sb.append(visitorObject.onObjectBegin(major, minor, "RetIotTrip", this));
		sb.append(visitorObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitorObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitorObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitorObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitorObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitorObject.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitorObject.onFieldBegin(1, 3, 3, "bizStatus", this));
		sb.append(visitorObject.onFieldValue(1, 3, 3, bizStatus, this));
		sb.append(visitorObject.onFieldEnd(1, 3, 3, "bizStatus", this));
		sb.append(visitorObject.onObjectEnd(major, minor, "RetIotTrip", this));
		return sb.toString();
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, super.context.getSecureKeys());
	}

	public String encode(SecureKey key) {
		// Puts the one key into a new map under its name; a null key throws NullPointerException.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, super.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitObject, SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, visitObject, secureKeys);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// With isRequestBody fixed to false, this throws RuntimeException unless a subclass
		// overrides it.
		if (this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return super.context.createResponseBody("/api/iotca/business/iottrip");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String actionName) {
		if (this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return super.context.createResponseBody("/api/iotca/business/iottrip", actionName);
	}
	@Override
	public String mapping() {
		return "/api/iotca/business/iottrip";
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
		// Returns 3, matching the lock-password, restore and unlock replies.
		return 3;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	};
}
