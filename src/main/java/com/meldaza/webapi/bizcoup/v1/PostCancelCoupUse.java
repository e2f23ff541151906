/*
 * Request body for the bizcoup cancel coupon use call, whose only content is an access token.
 * encode sends that token through the visitor as field 1 of 1 between the object callbacks and
 * ignores any secure keys; the VisitSource constructor reads it back by the same name before the
 * base class checks it with the authorizeKey entry.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCancelCoupUse extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * Repeated literally in both createResponseBody overloads; keep all three equal.
	 */
	public static final String mapping_ = "/api/coupon/business/cancelCoupUse";
	/**
	 * @serial accessToken
	 */
	private String accessToken;
	
	public PostCancelCoupUse() {
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() here returns true, so this throw is reached only through a subclass that
		// overrides it.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/api/coupon/business/cancelCoupUse");
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/api/coupon/business/cancelCoupUse", mapping);
	}

	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(SecureKey secureKey) {
		// The one-entry map is passed on but not read by this class's encode, so the key does not
		// change the output; it must still be non-null, since getName() is called on it.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, this.context.getSecureKeys());
	}

	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitor, secureKeys);
	}

	/**
	 * With a single field, every field callback gets position 1 and total 1; level and nest go
	 * only to the object callbacks.
	 */
	public String encode(int level, int nest, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = this.accessToken;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(level, nest, "PostCancelCoupUse", this));
		sb.append(visitor.onFieldBegin(1, 1, 1, "accessToken", this));
		sb.append(visitor.onFieldValue(1, 1, 1, _accessToken, this));
		sb.append(visitor.onFieldEnd(1, 1, 1, "accessToken", this));
		sb.append(visitor.onObjectEnd(level, nest, "PostCancelCoupUse", this));
		return sb.toString();
	}
	public String getAccessToken() {
		return this.accessToken;
	}

	public int getServerMode() {
		return 0;
	}

	/**
	 * Set accessToken
	 * @param accessToken
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;

	}

	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}

	/**
	 * Prints the token as held; a null token prints as null.
	 */
	public String toString() {
		return String.format("{accessToken:%s}",
		accessToken);
	}

	/**
	 * The token is stored first, and the check with the authorizeKey entry, or null when the map
	 * has none, runs last.
	 */
	public PostCancelCoupUse(VisitSource source, Map<String, SecureKey> secureKeys) {
		String _accessToken = source.getValue( "accessToken");
		this.isEmpty( source.getValue( "sign"));
		this.accessToken = _accessToken;
		this.accessTokenIsValid(secureKeys.get( "authorizeKey"));
	}
}
