/*
 * Carries the reply of the getLockPwd endpoint: a return code, a message and two password strings,
 * filled either by setters or from a VisitSource. The four-argument encode walks the four fields
 * in a fixed order through a VisitObject and joins the fragments the visitor returns into one
 * string. The other encode overloads only choose the visitor and key map, taking defaults from the
 * inherited context. The body reports itself as a response, so both createResponseBody methods
 * throw.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetLockPwd extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	private java.lang.String retcode;
	private java.lang.String retmsg;
	private java.lang.String openPwd;
	private java.lang.String closePwd;
	/**
	 * These constants repeat the values that appName(), appId() and mapping() return, so a change
	 * to one must be made to the other or the two will disagree.
	 */
	public static final String appName_ = "iotca"; 
	public static final String appId_ = "44"; 
	public static final String mapping_ = "/api/iotca/business/getLockPwd";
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
	public java.lang.String getOpenPwd(){
		return openPwd;
	}
	public void setOpenPwd(java.lang.String openPwd){
		this.openPwd = openPwd;
	}
	public java.lang.String getClosePwd(){
		return closePwd;
	}
	public void setClosePwd(java.lang.String closePwd){
		this.closePwd = closePwd;
	}
	@Override
	public String toString(){
		// Builds {name:value,...} with no quoting, and an unset field prints as null: retcode "0"
		// with nothing else set gives {retcode:0,retmsg:null,openPwd:null,closePwd:null}.
		StringBuffer sb = new StringBuffer("{");
		sb.append("retcode:").append(retcode).append(",");
		sb.append("retmsg:").append(retmsg).append(",");
		sb.append("openPwd:").append(openPwd).append(",");
		sb.append("closePwd:").append(closePwd);
		sb.append("}");
		return sb.toString();
	}
	public RetGetLockPwd() {
		super();
	}
	/**
	 * Each value is read under the same key string that encode hands to the visitor, so decoding
	 * an encoded body restores the fields. The sign entry is fetched and passed to the inherited
	 * isEmpty before any field is set.
	 */
	public RetGetLockPwd(VisitSource source, Map<String, SecureKey> securekeys) {
		isEmpty(source.getValue("sign"));
		this.setRetcode(source.getValue("retcode"));
		this.setRetmsg(source.getValue("retmsg"));
		this.setOpenPwd(source.getValue("openPwd"));
		this.setClosePwd(source.getValue("closePwd"));
	}
	public String encode() {
		// Relies on the inherited context for both the visitor and the key map, and uses 1 for
		// major and minor.
		return encode(1, 1, super.context.getVisitPair().getVisitorObject(), super.context.getSecureKeys());
	}

	public String encode(int major, int minor, VisitObject visitorObject, Map<String, SecureKey> securekeys) {
		// Each field is read once into a local, and only the locals reach the visitor.
		java.lang.String retcode = this.retcode;
		java.lang.String retmsg = this.retmsg;
		java.lang.String openPwd = this.openPwd;
		java.lang.String closePwd = this.closePwd;
		StringBuffer sb = new StringBuffer();
		// Only the object begin and end callbacks receive the caller's major and minor. Every
		// field callback gets a fixed 1, then the field's 1-based position, then the total of 4,
		// so openPwd goes out as (1, 3, 4). Fragments are appended in call order.
		sb.append(visitorObject.onObjectBegin(major, minor, "RetGetLockPwd", this));
		sb.append(visitorObject.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(visitorObject.onFieldValue(1, 1, 4, retcode, this));
		sb.append(visitorObject.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitorObject.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(visitorObject.onFieldValue(1, 2, 4, retmsg, this));
		sb.append(visitorObject.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitorObject.onFieldBegin(1, 3, 4, "openPwd", this));
		sb.append(visitorObject.onFieldValue(1, 3, 4, openPwd, this));
		sb.append(visitorObject.onFieldEnd(1, 3, 4, "openPwd", this));
		sb.append(visitorObject.onFieldBegin(1, 4, 4, "closePwd", this));
		sb.append(visitorObject.onFieldValue(1, 4, 4, closePwd, this));
		sb.append(visitorObject.onFieldEnd(1, 4, 4, "closePwd", this));
		sb.append(visitorObject.onObjectEnd(major, minor, "RetGetLockPwd", this));
		return sb.toString();
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, super.context.getSecureKeys());
	}

	public String encode(SecureKey key) {
		// Wraps the single key in a new map under its own name; a null key throws
		// NullPointerException at getName.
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
		// isRequestBody returns false in this class, so this throws RuntimeException unless a
		// subclass overrides isRequestBody.
		if (this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return super.context.createResponseBody("/api/iotca/business/getLockPwd");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String actionName) {
		if (this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return super.context.createResponseBody("/api/iotca/business/getLockPwd", actionName);
	}
	@Override
	public String mapping() {
		return "/api/iotca/business/getLockPwd";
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
		// Returns 3, the same value as the restore, trip and unlock replies; the hire reply
		// returns 0.
		return 3;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	};
}
