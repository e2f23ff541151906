/*
 * Request body for the disabletrade endpoint, carrying an access token, five business fields and a
 * sign. Encoding encrypts serviceId, appId and bizType with the "AES" key when the key table holds
 * one. It builds the sign from the token and those three encrypted values, then writes the six
 * fields and the sign through the VisitObject in a fixed order. Decoding mirrors this: it checks
 * the incoming sign against the same text built from the received values and stops early on a
 * mismatch. Otherwise it decrypts the three fields before the inherited token check. refReason and
 * terminalType travel unencrypted and are outside the sign.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostDisableTrade extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/business/disabletrade";
	public final static String appId_ = "37";

	private String accessToken;
	private String serviceId;
	/**
	 * Request-level appId, set by callers and sent encrypted when an AES key is present. It is
	 * distinct from appId(), which always returns the constant appId_.
	 */
	private String appId;
	private String bizType;
	private String refReason;
	private String terminalType;

	public PostDisableTrade() {
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String getAccessToken() {
		return this.accessToken;
	}

	public String getAppId() {
		return this.appId;
	}

	public String getBizType() {
		return this.bizType;
	}

	public String getRefReason() {
		return this.refReason;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public String getTerminalType() {
		return this.terminalType;
	}

	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public void setRefReason(String refReason) {
		this.refReason = refReason;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public String toString() {
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,bizType:%s,refReason:%s,terminalType:%s}", new Object[] { this.accessToken, this.serviceId, this.appId, this.bizType, this.refReason, this.terminalType });
	}

	/**
	 * When sign is empty by isEmpty, verification is skipped and all fields are still read. On a
	 * mismatch the inherited isValid is false and the constructor returns with every field left
	 * null and without the token check.
	 */
	public PostDisableTrade(VisitSource visitor, Map<String, SecureKey> keyTable) {
		String textSign = visitor.getValue("sign");
		if (!isEmpty(textSign)) {
			// the sign covers the raw (still encrypted) values of the signed fields
			StringBuffer signText = new StringBuffer().append("accessToken=").append(visitor.getValue("accessToken")).append("&serviceId=").append(visitor.getValue("serviceId")).append("&appId=").append(visitor.getValue("appId")).append("&bizType=").append(visitor.getValue("bizType"));
			// The pair text goes through a.b and then b.a, and the result, as a String, must equal
			// the received sign exactly. The pair order must match encode, e.g.
			// accessToken=t&serviceId=s&appId=p&bizType=z.
			super.isValid = new String(b.a(a.b(signText.toString()))).equals(visitor.getValue("sign"));
			if (!super.isValid) {
				return;
			}
		}
		this.accessToken = visitor.getValue("accessToken");
		// Without an "AES" key the received value is kept as is. Both sides must therefore agree
		// on whether the key exists, or the fields stay in their encrypted form.
		this.serviceId = keyTable.get("AES") != null ? keyTable.get("AES").decrypt(visitor.getValue("serviceId")) : visitor.getValue("serviceId");
		this.appId = keyTable.get("AES") != null ? keyTable.get("AES").decrypt(visitor.getValue("appId")) : visitor.getValue("appId");
		this.bizType = keyTable.get("AES") != null ? keyTable.get("AES").decrypt(visitor.getValue("bizType")) : visitor.getValue("bizType");
		this.refReason = visitor.getValue("refReason");
		this.terminalType = visitor.getValue("terminalType");

		// Runs last, only after the sign check has passed or been skipped, so it sees fully
		// decoded fields.
		accessTokenIsValid(keyTable.get("authorizeKey"));
	}

	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * The one-key map is keyed by key.getName(). Only a key named "AES" turns on encryption, so
	 * any other key sends serviceId, appId and bizType unencrypted.
	 */
	public String encode(SecureKey key) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(key.getName(), key);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), sks);
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObject, SecureKey key) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(key.getName(), key);
		return encode(1, 1, visitObject, sks);
	}

	/**
	 * Values are prepared before anything is written because the sign must cover the encrypted
	 * forms. Each field is then emitted as begin, value and end, with its position and a total of
	 * 7 (six fields plus sign); serviceId, for example, is (1, 2, 7).
	 */
	public String encode(int no, int level, VisitObject visitableObject, Map<String, SecureKey> keyTable) {
		String _accessToken = this.accessToken;
		String _serviceId = keyTable.get("AES") != null ? keyTable.get("AES").encrypt(this.serviceId) : this.serviceId;
		String _appId = keyTable.get("AES") != null ? keyTable.get("AES").encrypt(this.appId) : this.appId;
		String _bizType = keyTable.get("AES") != null ? keyTable.get("AES").encrypt(this.bizType) : this.bizType;
		String _refReason = this.refReason;
		String _terminalType = this.terminalType;
		StringBuffer textSign = new StringBuffer().append("accessToken=").append(_accessToken).append("&serviceId=").append(_serviceId).append("&appId=").append(_appId).append("&bizType=").append(_bizType);
		// Stored in the inherited sign field, so each encode call overwrites it. The pair layout
		// is the one the decoding constructor checks.
		this.sign = new String(b.a(a.b(textSign.toString())));
		StringBuffer text = new StringBuffer();
		text.append(visitableObject.onObjectBegin(no, level, "PostDisableTrade", this));
		text.append(visitableObject.onFieldBegin(1, 1, 7, "accessToken", this));
		text.append(visitableObject.onFieldValue(1, 1, 7, _accessToken, this));
		text.append(visitableObject.onFieldEnd(1, 1, 7, "accessToken", this));
		text.append(visitableObject.onFieldBegin(1, 2, 7, "serviceId", this));
		text.append(visitableObject.onFieldValue(1, 2, 7, _serviceId, this));
		text.append(visitableObject.onFieldEnd(1, 2, 7, "serviceId", this));
		text.append(visitableObject.onFieldBegin(1, 3, 7, "appId", this));
		text.append(visitableObject.onFieldValue(1, 3, 7, _appId, this));
		text.append(visitableObject.onFieldEnd(1, 3, 7, "appId", this));
		text.append(visitableObject.onFieldBegin(1, 4, 7, "bizType", this));
		text.append(visitableObject.onFieldValue(1, 4, 7, _bizType, this));
		text.append(visitableObject.onFieldEnd(1, 4, 7, "bizType", this));
		text.append(visitableObject.onFieldBegin(1, 5, 7, "refReason", this));
		text.append(visitableObject.onFieldValue(1, 5, 7, _refReason, this));
		text.append(visitableObject.onFieldEnd(1, 5, 7, "refReason", this));
		text.append(visitableObject.onFieldBegin(1, 6, 7, "terminalType", this));
		text.append(visitableObject.onFieldValue(1, 6, 7, _terminalType, this));
		text.append(visitableObject.onFieldEnd(1, 6, 7, "terminalType", this));
		text.append(visitableObject.onFieldBegin(1, 7, 7, "sign", this));
		text.append(visitableObject.onFieldValue(1, 7, 7, this.sign, this));
		text.append(visitableObject.onFieldEnd(1, 7, 7, "sign", this));
		text.append(visitableObject.onObjectEnd(no, level, "PostDisableTrade", this));
		return text.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/api/bikeca/business/disabletrade");
	}

	public <T extends WebAPIBody> T createResponseBody(String className) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/api/bikeca/business/disabletrade", className);
	}
}
