/*
 * Request body for the bizcoup user card count call, carrying an access token and an activity
 * type. Both values travel as plain strings: encode hands them to a visitor in a fixed order
 * between the object callbacks, and the VisitSource constructor copies them back before the base
 * class checks the access token with the authorizeKey entry.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostActivityUserCard extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * Also written literally in both createResponseBody overloads; keep the three in step.
	 */
	public static final String mapping_ = "/api/coupon/activity/getUserCardNum";
	/**
	 * @serial access token
	 */
	private String accessToken;
	/**
	 * @serial 活动类型
	 */
	private String activityType;
	
	public PostActivityUserCard() {
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() here returns true, so only a subclass returning false would reach this
		// throw.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/api/coupon/activity/getUserCardNum");
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/api/coupon/activity/getUserCardNum", mapping);
	}

	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(SecureKey secureKey) {
		// The map holds just this key under its getName(); encode in this class does not read it,
		// so the key only needs to be non-null.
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
	 * Two fields, numbered 1 and 2 of 2 in every field callback, with level and nest kept for the
	 * object callbacks; secureKeys is never read, so both values go out as plain text.
	 */
	public String encode(int level, int nest, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = this.accessToken;
		String _activityType = this.activityType;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(level, nest, "PostActivityUserCard", this));
		sb.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this));
		sb.append(visitor.onFieldValue(1, 1, 2, _accessToken, this));
		sb.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this));
		sb.append(visitor.onFieldBegin(1, 2, 2, "activityType", this));
		sb.append(visitor.onFieldValue(1, 2, 2, _activityType, this));
		sb.append(visitor.onFieldEnd(1, 2, 2, "activityType", this));
		sb.append(visitor.onObjectEnd(level, nest, "PostActivityUserCard", this));
		return sb.toString();
	}
	public String getActivityType() {
		return this.activityType;
	}

	public String getAccessToken() {
		return this.accessToken;
	}

	public int getServerMode() {
		return 0;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;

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
	 * Shows the token as held, in plain form; a null field prints as null.
	 */
	public String toString() {
		return String.format("{accessToken:%s,activityType:%s}",
		accessToken,
		activityType);
	}

	/**
	 * Reads accessToken and activityType by the same names encode emits, assigns both, and only
	 * then runs the token check, which receives null when the map has no authorizeKey entry.
	 */
	public PostActivityUserCard(VisitSource source, Map<String, SecureKey> secureKeys) {
		String _accessToken = source.getValue( "accessToken");
		String _activityType = source.getValue( "activityType");
		this.isEmpty( source.getValue( "sign"));
		this.accessToken = _accessToken;
		this.activityType = _activityType;
		this.accessTokenIsValid(secureKeys.get( "authorizeKey"));
	}
}
