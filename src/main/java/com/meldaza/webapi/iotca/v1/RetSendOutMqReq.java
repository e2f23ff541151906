/*
 * Carries the return code and message of the sendOutMqReq call. It is filled by setters or by name
 * lookup in a VisitSource, and is turned into text by walking a visitor over both fields. The
 * shorter encode overloads only choose a visitor and key map before delegating to the
 * four-argument form. Requesting a response body throws for this class.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetSendOutMqReq extends AbstractWebAPIBody {

	private static final long serialVersionUID = 0x1L;
	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	public static final String mapping_ = "/api/iotca/business/sendOutMqReq";
	private String retcode;
	private String retmsg;

	public RetSendOutMqReq() {

	}

	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is hard-coded false here, so this check always throws unless a subclass
		// overrides it.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_);
	}

	public String encode() {
		// Needs the inherited context set up first; it supplies both the visitor and the key map.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String getRetcode() {
		return retcode;
	}

	public String getRetmsg() {
		return retmsg;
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
	 * Looks up "retcode" and "retmsg" in the source. These are the same names encode emits, so
	 * round trips keep the keys.
	 */
	public RetSendOutMqReq(VisitSource source, Map<String, SecureKey> keys) {
		// the result of the sign check is not used
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
	}

	public <T extends WebAPIBody> T createResponseBody(String value) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_, value);
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, this.context.getSecureKeys());
	}

	public String encode(SecureKey key) {
		final Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		// Wraps the lone key in a map under its own name so it can reach the general encode.
		map.put(key.getName(), key);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	public String encode(VisitObject visitor, SecureKey key) {
		final Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(key.getName(), key);
		return encode(1, 1, visitor, map);
	}

	public String encode(int level, int index, VisitObject visitor, Map<String, SecureKey> keys) {
		// Snapshot of the fields, taken so that visitor side effects on this object cannot alter
		// the output.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		final StringBuffer sBuffer = new StringBuffer();
		// Field calls pass (1, position, 2): retcode is 1 of 2 and retmsg is 2 of 2. Only the
		// object begin and end calls carry the caller's level and index.
		sBuffer.append(visitor.onObjectBegin(level, index, "RetSendOutMqReq", this));
		sBuffer.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		sBuffer.append(visitor.onFieldValue(1, 1, 2, retcode, this));
		sBuffer.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		sBuffer.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		sBuffer.append(visitor.onFieldValue(1, 2, 2, retmsg, this));
		sBuffer.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		sBuffer.append(visitor.onObjectEnd(level, index, "RetSendOutMqReq", this));
		return sBuffer.toString();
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

}
