/*
 * Holds the reply for the upgrade notification route: retcode, retmsg and reqStatus, all kept as
 * strings. Values arrive through the setters or the VisitSource constructor and leave through
 * encode. encode feeds a VisitObject an object-begin call, a begin, value and end triple for each
 * of the three fields, and an object-end call, joining the returned text. Because isRequestBody is
 * false, requesting a response body from this object throws.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

/**
 * @Description 设备升级通知
 */
public class RetNotifyUpgrade extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/iotca/business/notifyUpgrade";
	public static final String appId_ = "44";
	public static final String appName_ = "iotca";

	private String retcode;
	private String retmsg;
	private String reqStatus;

	public RetNotifyUpgrade() {
		super();
	}

	/**
	 * isRequestBody() is fixed to false, so this always throws and never reaches the context.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_);
	}

	/**
	 * Uses the context's visitor and key map and places the object as 1 of 1; an unset context
	 * makes this fail.
	 */
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String getReqStatus() {
		return this.reqStatus;
	}

	public String getRetcode() {
		return this.retcode;
	}

	public String getRetmsg() {
		return this.retmsg;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", retcode, retmsg, reqStatus);
	}

	/**
	 * Fills all three fields by name from the parsed source, using the same names encode emits.
	 */
	public RetNotifyUpgrade(VisitSource vs, java.util.Map<String, SecureKey> secureKeys) {
		super();
		this.isEmpty(vs.getValue("sign"));
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.reqStatus = vs.getValue("reqStatus");
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

	public String mapping() {
		return mapping_;
	}

	public <T extends WebAPIBody> T createResponseBody(String uri) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_, uri);
	}

	public String encode(VisitObject obj) {
		return this.encode(1, 1, obj, this.context.getSecureKeys());
	}

	/**
	 * The supplied key becomes the only entry of a new map, keyed by key.getName(); the visitor
	 * still comes from the context.
	 */
	public String encode(SecureKey key) {
		java.util.Map<String, SecureKey> keys = new java.util.HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject obj, SecureKey key) {
		java.util.Map<String, SecureKey> keys = new java.util.HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, obj, keys);
	}

	/**
	 * Each field's calls carry its 1-based position and the total of 3. For example, reqStatus is
	 * sent as (1, 3, 3), while retcode is sent as (1, 1, 3).
	 */
	public String encode(int index, int count, VisitObject obj, java.util.Map<String, SecureKey> keys) {
		final String retcode_ = this.retcode;
		final String retmsg_ = this.retmsg;
		// Values are copied before any visitor call, so the whole pass uses one consistent
		// snapshot of the fields.
		final String reqStatus_ = this.reqStatus;
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(obj.onObjectBegin(index, count, "RetNotifyUpgrade", this));
		sbuf.append(obj.onFieldBegin(1, 1, 3, "retcode", this));
		sbuf.append(obj.onFieldValue(1, 1, 3, retcode_, this));
		sbuf.append(obj.onFieldEnd(1, 1, 3, "retcode", this));
		sbuf.append(obj.onFieldBegin(1, 2, 3, "retmsg", this));
		sbuf.append(obj.onFieldValue(1, 2, 3, retmsg_, this));
		sbuf.append(obj.onFieldEnd(1, 2, 3, "retmsg", this));
		sbuf.append(obj.onFieldBegin(1, 3, 3, "reqStatus", this));
		sbuf.append(obj.onFieldValue(1, 3, 3, reqStatus_, this));
		sbuf.append(obj.onFieldEnd(1, 3, 3, "reqStatus", this));
		sbuf.append(obj.onObjectEnd(index, count, "RetNotifyUpgrade", this));
		return sbuf.toString();
	}
}
