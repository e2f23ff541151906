/*
 * Holds the reply of the pushOntMsg call, which is a return code and a message, and turns it into
 * text through a visitor. The constructor reads both fields by name from a VisitSource. encode
 * walks the fields in a fixed order, calls the visitor's object and field hooks, and joins what
 * they return. The shorter encode overloads only pick the visitor and key map and then hand off to
 * the four-argument form; no field here is encrypted, so the keys are passed along unused.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetPushOntMsg extends AbstractWebAPIBody {
	public static final String appName_ = "iotca";
	public static final String appId_   = "44";
	public static final String mapping_ = "/api/iotca/business/pushOntMsg";
	private static final long serialVersionUID = 1l;
	private java.lang.String retcode;
	private java.lang.String retmsg;
	public RetPushOntMsg() {
	}
	/**
	 * Reads sign, retcode and retmsg by name. The sign value only goes to isEmpty and is not kept
	 * on the object, and the keys map is not consulted because neither stored field is encrypted.
	 */
	public RetPushOntMsg(VisitSource src, Map<java.lang.String, SecureKey> keys) {
		java.lang.String local_object;
		local_object = src.getValue("sign");
		isEmpty(local_object);
		local_object = src.getValue("retcode");
		this.retcode = local_object;
		local_object = src.getValue("retmsg");
		this.retmsg = local_object;
	}
	@Override
	public int        getServerMode() {
		return 3;
	}
	@Override
	public boolean    isRequestBody() {
		return false;
	}
	@Override
	public java.lang.String    mapping() {
		return mapping_;
	}
	@Override
	public java.lang.String    appName() {
		return appName_;
	}
	@Override
	public java.lang.String    appId() {
		return appId_;
	}
	@Override
	public java.lang.String     getRetcode() {
		return retcode;
	}
	@Override
	public java.lang.String     getRetmsg() {
		return retmsg;
	}
	@Override
	public void          setRetcode(java.lang.String val) {
		retcode = val;
	}
	@Override
	public void          setRetmsg(java.lang.String val) {
		retmsg = val;
	}
	@Override
	public String       toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns false in this class, so both createResponseBody overloads
		// always throw and the context call after the check is not reached.
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(java.lang.String appName) {
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody(mapping_, appName);
	}
	@Override
	public String encode() {
		return encode(1, 1,
			      context.getVisitPair().getVisitorObject(),
			      context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject obj) {
		return encode(1, 1, obj, context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey ky) {
		// The single key is filed under its own name; because this class encrypts nothing, that
		// name has no effect on the output.
		Map<java.lang.String, SecureKey> map = new HashMap<java.lang.String, SecureKey>();
		map.put(ky.getName(), ky);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}
	@Override
	public String encode(VisitObject obj, SecureKey ky) {
		Map<java.lang.String, SecureKey> map = new HashMap<java.lang.String, SecureKey>();
		map.put(ky.getName(), ky);
		return encode(1, 1, obj, map);
	}
	// index/total give this object's position among its siblings when nested in a list
	public String encode(int index, int total, VisitObject visitor, Map<java.lang.String, SecureKey> keys) {
		StringBuffer sb = new StringBuffer();
		java.lang.String local_retcode = this.retcode;
		java.lang.String local_retmsg = this.retmsg;
		sb.append(visitor.onObjectBegin(index, total, "RetPushOntMsg", this));
		// The arguments are field kind, 1-based position and field count, so retcode is field 1 of
		// 2 and retmsg is field 2 of 2. Kind is 1 here as for every string field, while the device
		// query's list field uses 2. Adding a field means updating the count on every call.
		sb.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		sb.append(visitor.onFieldValue(1, 1, 2, local_retcode, this));
		sb.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 2, 2, local_retmsg, this));
		sb.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		sb.append(visitor.onObjectEnd(index, total, "RetPushOntMsg", this));
		return sb.toString();
	}
 }
