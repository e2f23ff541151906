/*
 * Request body for the enabletrade endpoint, carrying an access token, six business fields and a
 * sign. serviceId, appId, bizType and bizLevel are encrypted with the "AES" key when the key table
 * has one, and are the only fields besides the token covered by the sign. certMode and certParams
 * are sent unencrypted and unsigned. The VisitSource constructor reverses encode: it verifies the
 * sign over the received values, decrypts the four fields, and finally runs the inherited token
 * check with the "authorizeKey" entry. Encoding needs the inherited context only in the overloads
 * that do not take a VisitObject and keys.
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

public class PostEnableTrade extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/business/enabletrade";
	public final static String appId_ = "37";

	private String accessToken;
	private String serviceId;
	/**
	 * Caller-set field sent in the request, unlike appId(), which returns the fixed appId_ of this
	 * endpoint.
	 */
	private String appId;
	private String bizType;
	/**
	 * Last pair in the sign text, so adding it to the sign or removing it from the sign has to
	 * change both the constructor and encode together.
	 */
	private String bizLevel;
	private String certMode;
	private String certParams;

	public PostEnableTrade() {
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

	public String getBizLevel() {
		return this.bizLevel;
	}

	public String getBizType() {
		return this.bizType;
	}

	public String getCertMode() {
		return this.certMode;
	}

	public String getCertParams() {
		return this.certParams;
	}

	public String getServiceId() {
		return this.serviceId;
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

	public void setBizLevel(String bizLevel) {
		this.bizLevel = bizLevel;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public void setCertMode(String certMode) {
		this.certMode = certMode;
	}

	public void setCertParams(String certParams) {
		this.certParams = certParams;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String toString() {
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,bizType:%s,bizLevel:%s,certMode:%s,certParams:%s}", new Object[] { this.accessToken, this.serviceId, this.appId, this.bizType, this.bizLevel, this.certMode, this.certParams });
	}

	/**
	 * An empty sign skips verification, but the fields are still decoded. A mismatched sign leaves
	 * isValid false and returns at once, so all fields stay null and the token check never runs.
	 */
	public PostEnableTrade(VisitSource visitor, Map<String, SecureKey> keyTable) {
		String textSign = visitor.getValue("sign");
		if (!isEmpty(textSign)) {
			// the sign covers the raw (still encrypted) values of the signed fields
			StringBuffer signText = new StringBuffer().append("accessToken=").append(visitor.getValue("accessToken")).append("&serviceId=").append(visitor.getValue("serviceId")).append("&appId=").append(visitor.getValue("appId")).append("&bizType=").append(visitor.getValue("bizType")).append("&bizLevel=").append(visitor.getValue("bizLevel"));
			// Compares the received sign with the a.b then b.a result of the pair text. Any change
			// in pair order, names or separators, e.g. "&bizLevel=" moving before bizType, makes
			// every previously valid sign fail.
			super.isValid = new String(b.a(a.b(signText.toString()))).equals(visitor.getValue("sign"));
			if (!super.isValid) {
				return;
			}
		}
		this.accessToken = visitor.getValue("accessToken");
		// Each of the four signed fields is decrypted only when an "AES" key exists. Otherwise the
		// raw received value is stored, which is the encrypted form if the sender had a key.
		this.serviceId = keyTable.get("AES") != null ? keyTable.get("AES").decrypt(visitor.getValue("serviceId")) : visitor.getValue("serviceId");
		this.appId = keyTable.get("AES") != null ? keyTable.get("AES").decrypt(visitor.getValue("appId")) : visitor.getValue("appId");
		this.bizType = keyTable.get("AES") != null ? keyTable.get("AES").decrypt(visitor.getValue("bizType")) : visitor.getValue("bizType");
		this.bizLevel = keyTable.get("AES") != null ? keyTable.get("AES").decrypt(visitor.getValue("bizLevel")) : visitor.getValue("bizLevel");
		this.certMode = visitor.getValue("certMode");
		this.certParams = visitor.getValue("certParams");

		// Called with null when the table lacks "authorizeKey", since Map.get returns null for a
		// missing entry.
		accessTokenIsValid(keyTable.get("authorizeKey"));
	}

	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map under key.getName(). Encryption happens only if that name is "AES",
	 * so any other key leaves the four fields unencrypted in both the output and the sign.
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
	 * The encrypted values are computed once and reused for both the sign text and the emitted
	 * fields, so the receiver's check over raw values matches. Positions run 1 to 8 against a
	 * total of 8: seven fields, then the sign.
	 */
	public String encode(int no, int level, VisitObject visitableObject, Map<String, SecureKey> keyTable) {
		String _accessToken = this.accessToken;
		String _serviceId = keyTable.get("AES") != null ? keyTable.get("AES").encrypt(this.serviceId) : this.serviceId;
		String _appId = keyTable.get("AES") != null ? keyTable.get("AES").encrypt(this.appId) : this.appId;
		String _bizType = keyTable.get("AES") != null ? keyTable.get("AES").encrypt(this.bizType) : this.bizType;
		String _bizLevel = keyTable.get("AES") != null ? keyTable.get("AES").encrypt(this.bizLevel) : this.bizLevel;
		String _certMode = this.certMode;
		String _certParams = this.certParams;
		StringBuffer textSign = new StringBuffer().append("accessToken=").append(_accessToken).append("&serviceId=").append(_serviceId).append("&appId=").append(_appId).append("&bizType=").append(_bizType).append("&bizLevel=").append(_bizLevel);
		// Overwrites the inherited sign field on every call; a later encode with a different key
		// table produces and stores a different sign.
		this.sign = new String(b.a(a.b(textSign.toString())));
		StringBuffer text = new StringBuffer();
		text.append(visitableObject.onObjectBegin(no, level, "PostEnableTrade", this));
		text.append(visitableObject.onFieldBegin(1, 1, 8, "accessToken", this));
		text.append(visitableObject.onFieldValue(1, 1, 8, _accessToken, this));
		text.append(visitableObject.onFieldEnd(1, 1, 8, "accessToken", this));
		text.append(visitableObject.onFieldBegin(1, 2, 8, "serviceId", this));
		text.append(visitableObject.onFieldValue(1, 2, 8, _serviceId, this));
		text.append(visitableObject.onFieldEnd(1, 2, 8, "serviceId", this));
		text.append(visitableObject.onFieldBegin(1, 3, 8, "appId", this));
		text.append(visitableObject.onFieldValue(1, 3, 8, _appId, this));
		text.append(visitableObject.onFieldEnd(1, 3, 8, "appId", this));
		text.append(visitableObject.onFieldBegin(1, 4, 8, "bizType", this));
		text.append(visitableObject.onFieldValue(1, 4, 8, _bizType, this));
		text.append(visitableObject.onFieldEnd(1, 4, 8, "bizType", this));
		text.append(visitableObject.onFieldBegin(1, 5, 8, "bizLevel", this));
		text.append(visitableObject.onFieldValue(1, 5, 8, _bizLevel, this));
		text.append(visitableObject.onFieldEnd(1, 5, 8, "bizLevel", this));
		text.append(visitableObject.onFieldBegin(1, 6, 8, "certMode", this));
		text.append(visitableObject.onFieldValue(1, 6, 8, _certMode, this));
		text.append(visitableObject.onFieldEnd(1, 6, 8, "certMode", this));
		text.append(visitableObject.onFieldBegin(1, 7, 8, "certParams", this));
		text.append(visitableObject.onFieldValue(1, 7, 8, _certParams, this));
		text.append(visitableObject.onFieldEnd(1, 7, 8, "certParams", this));
		// The sign goes last, at position 8 of 8, after every data field has been written.
		text.append(visitableObject.onFieldBegin(1, 8, 8, "sign", this));
		text.append(visitableObject.onFieldValue(1, 8, 8, this.sign, this));
		text.append(visitableObject.onFieldEnd(1, 8, 8, "sign", this));
		text.append(visitableObject.onObjectEnd(no, level, "PostEnableTrade", this));
		return text.toString();
	}

	/**
	 * isRequestBody returns true here, so the guard passes and the fixed enabletrade path is
	 * handed to the context. The unchecked cast means the caller's chosen T is not checked until
	 * assignment.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/api/bikeca/business/enabletrade");
	}

	public <T extends WebAPIBody> T createResponseBody(String className) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/api/bikeca/business/enabletrade", className);
	}
}
