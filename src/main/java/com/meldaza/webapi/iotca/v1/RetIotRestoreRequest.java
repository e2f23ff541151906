/*
 * Carries the reply of the restorerequest endpoint: a return code, a message and a business
 * status. A VisitSource or setters fill the three fields, and the four-argument encode emits them
 * in order through a VisitObject, joining the returned fragments. The other encode overloads fill
 * in the visitor and key map from the inherited context or from a single key. Since the body is
 * not a request, the response factories throw.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetIotRestoreRequest extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	private java.lang.String retcode;
	private java.lang.String retmsg;
	private java.lang.String bizStatus;
	/**
	 * These constants repeat the values returned by appName(), appId() and mapping(); keep each
	 * pair identical.
	 */
	public static final String appName_ = "iotca"; 
	public static final String appId_ = "44"; 
	public static final String mapping_ = "/api/iotca/business/restorerequest";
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
		// Produces {retcode:...,retmsg:...,bizStatus:...} with no quoting, so unset fields print
		// as null, e.g. {retcode:0,retmsg:null,bizStatus:null}.
		StringBuffer sb = new StringBuffer("{");
		sb.append("retcode:").append(retcode).append(",");
		sb.append("retmsg:").append(retmsg).append(",");
		sb.append("bizStatus:").append(bizStatus);
		sb.append("}");
		return sb.toString();
	}
	public RetIotRestoreRequest() {
		super();
	}
	/**
	 * Reads each field by the key name that encode emits, so values survive an encode and decode
	 * round trip. The sign entry is handed to the inherited isEmpty first.
	 */
	public RetIotRestoreRequest(VisitSource source, Map<String, SecureKey> securekeys) {
		isEmpty(source.getValue("sign"));
		this.setRetcode(source.getValue("retcode"));
		this.setRetmsg(source.getValue("retmsg"));
		this.setBizStatus(source.getValue("bizStatus"));
	}
	public String encode() {
		// Takes the visitor and keys from the inherited context, so that context must be present;
		// major and minor are 1.
		return encode(1, 1, super.context.getVisitPair().getVisitorObject(), super.context.getSecureKeys());
	}

	public String encode(int major, int minor, VisitObject visitorObject, Map<String, SecureKey> securekeys) {
		java.lang.String retcode = this.retcode;
		java.lang.String retmsg = this.retmsg;
		java.lang.String bizStatus = this.bizStatus;
		StringBuffer sb = new StringBuffer();
		// Only the begin and end callbacks get major and minor. Fields go out as (1, position, 3),
		// with retmsg as (1, 2, 3), and the fragments are appended in call order.
		sb.append(visitorObject.onObjectBegin(major, minor, "RetIotRestoreRequest", this));
		sb.append(visitorObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitorObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitorObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitorObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitorObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitorObject.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitorObject.onFieldBegin(1, 3, 3, "bizStatus", this));
		sb.append(visitorObject.onFieldValue(1, 3, 3, bizStatus, this));
		sb.append(visitorObject.onFieldEnd(1, 3, 3, "bizStatus", this));
		sb.append(visitorObject.onObjectEnd(major, minor, "RetIotRestoreRequest", this));
		return sb.toString();
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, super.context.getSecureKeys());
	}

	public String encode(SecureKey key) {
		// A single key becomes a one-entry map under its own name; a null key fails at getName
		// with NullPointerException.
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
		// isRequestBody returns false, so this throws RuntimeException unless a subclass changes
		// that.
		if (this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return super.context.createResponseBody("/api/iotca/business/restorerequest");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String actionName) {
		if (this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return super.context.createResponseBody("/api/iotca/business/restorerequest", actionName);
	}
	@Override
	public String mapping() {
		return "/api/iotca/business/restorerequest";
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
		// Returns 3, like the lock-password, trip and unlock replies.
		return 3;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	};
}
