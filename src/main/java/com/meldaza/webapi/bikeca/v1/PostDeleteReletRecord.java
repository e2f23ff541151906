/*
 * Request body for the deleteReletRecord endpoint, carrying one access token and no sign. The
 * VisitSource constructor decodes an incoming request by reading the token and passing the
 * "authorizeKey" entry of the key table to the inherited token check. The encode overloads differ
 * only in where the VisitObject and keys come from. Any that are not passed in are taken from the
 * inherited context, and all overloads call the four-argument encode with no and level set to 1.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDeleteReletRecord extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/business/deleteReletRecord";
	public final static String appId_ = "37";

	private String accessToken;

	public PostDeleteReletRecord() {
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

	public String toString() {
		return String.format("{accessToken:%s}", new Object[] { this.accessToken });
	}

	public PostDeleteReletRecord(VisitSource visitor, Map<String, SecureKey> keyTable) {
		String textSign = visitor.getValue("sign");
		isEmpty(textSign);
		this.accessToken = visitor.getValue("accessToken");

		accessTokenIsValid(keyTable.get("authorizeKey"));
	}

	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * The lone key is wrapped in a new map under its own name. Because the four-argument encode
	 * here reads no keys, the result equals that of encode().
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
	 * no and level reach only the object begin and end markers. The field itself is always sent as
	 * position 1 of 1 with its value unaltered.
	 */
	public String encode(int no, int level, VisitObject visitableObject, Map<String, SecureKey> keyTable) {
		String _accessToken = this.accessToken;
		return new StringBuffer()
				.append(visitableObject.onObjectBegin(no, level, "PostDeleteReletRecord", this))
				.append(visitableObject.onFieldBegin(1, 1, 1, "accessToken", this))
				.append(visitableObject.onFieldValue(1, 1, 1, _accessToken, this))
				.append(visitableObject.onFieldEnd(1, 1, 1, "accessToken", this))
				.append(visitableObject.onObjectEnd(no, level, "PostDeleteReletRecord", this)).toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/api/bikeca/business/deleteReletRecord");
	}

	/**
	 * className is forwarded with the fixed endpoint path so the context can pick the response
	 * type. The guard cannot fail in this class because isRequestBody returns true.
	 */
	public <T extends WebAPIBody> T createResponseBody(String className) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/api/bikeca/business/deleteReletRecord", className);
	}
}
