/*
 * Holds the two-field reply (retcode, retmsg) for the lock status command route. It is filled by
 * the setters or by the VisitSource constructor, which reads each value by name. encode turns it
 * into text by driving a VisitObject through object begin, a begin, value and end triple per
 * field, and object end. isRequestBody is false, so both createResponseBody methods throw.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

/**
 * @Description 设备状态指令
 */
public class RetLockStatusCmd extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/iotca/business/lockStatusCmd";
	public static final String appId_ = "44";
	public static final String appName_ = "iotca";

	private String retcode;
	private String retmsg;

	public RetLockStatusCmd() {
		super();
	}

	/**
	 * Always throws here, since isRequestBody() returns false; the context is never consulted.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_);
	}

	/**
	 * Encodes as item 1 of 1 using the visitor and keys from the context, which therefore must be
	 * set first.
	 */
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String getRetcode() {
		return this.retcode;
	}

	public String getRetmsg() {
		return this.retmsg;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	/**
	 * Reads retcode and retmsg under the same names that encode writes them with.
	 */
	public RetLockStatusCmd(VisitSource vs, java.util.Map<String, SecureKey> secureKeys) {
		super();
		this.isEmpty(vs.getValue("sign"));
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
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
	 * Puts the one key in a fresh map under its own name; a null key throws on getName().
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
	 * The two fields are reported as positions 1 and 2 of 2. index and count reach only the object
	 * begin and end calls, so a caller placing this object in a list controls them.
	 */
	public String encode(int index, int count, VisitObject obj, java.util.Map<String, SecureKey> keys) {
		final String retcode_ = this.retcode;
		final String retmsg_ = this.retmsg;
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(obj.onObjectBegin(index, count, "RetLockStatusCmd", this));
		sbuf.append(obj.onFieldBegin(1, 1, 2, "retcode", this));
		sbuf.append(obj.onFieldValue(1, 1, 2, retcode_, this));
		sbuf.append(obj.onFieldEnd(1, 1, 2, "retcode", this));
		sbuf.append(obj.onFieldBegin(1, 2, 2, "retmsg", this));
		sbuf.append(obj.onFieldValue(1, 2, 2, retmsg_, this));
		sbuf.append(obj.onFieldEnd(1, 2, 2, "retmsg", this));
		sbuf.append(obj.onObjectEnd(index, count, "RetLockStatusCmd", this));
		return sbuf.toString();
	}
}
