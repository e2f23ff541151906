/*
 * Request body for the exchangeKingCard activity call of the bizcoup app, carrying only an access
 * token. The VisitSource constructor reads sign and accessToken, then calls accessTokenIsValid
 * with the authorizeKey entry. The token can also be set through the overridden setter. The encode
 * overloads delegate to encode(int, int, VisitObject, Map), which emits one field between the
 * object-level callbacks. Response bodies come from the inherited context under this class's
 * mapping.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 兑换王卡卡券
 */
public class PostExchangeKingCard extends AbstractWebAPIBody {
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/activity/exchangeKingCard";

	private static final long serialVersionUID = 1L;

	public PostExchangeKingCard() {

	}

	/**
	 * isRequestBody() returns true here, so the throw is reached only through a subclass override.
	 * The cast is unchecked, so the caller's choice of T decides whether assignment succeeds.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping());
	}

	@Override
	public String encode() {
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 访问令牌
	 */
	private String accessToken;

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public String toString() {
		// A null token prints as {accessToken:null}.
		return String.format("{" + "accessToken:%s" + "}", accessToken);
	}

	/**
	 * The context parameter shadows the inherited field. The token is read from it before
	 * accessTokenIsValid runs, so the check sees the request value.
	 */
	public PostExchangeKingCard(VisitSource context, Map<String, SecureKey> secureKeys) {
		this.isEmpty(context.getValue("sign"));

		this.accessToken = context.getValue("accessToken");

		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serialId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping(), serialId);
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Builds a one-entry map under the key's name; a null key throws at getName().
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, visitor, keys);
	}

	/**
	 * The single field is sent as (1, 1, 1), first of one. The caller's depth and order go only to
	 * the object begin and end callbacks.
	 */
	public String encode(int depth, int order, VisitObject visitor, Map<String, SecureKey> keys) {

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(depth, order, "PostExchangeKingCard", this));

		sb.append(visitor.onFieldBegin(1, 1, 1, "accessToken", this));
		sb.append(visitor.onFieldValue(1, 1, 1, this.accessToken, this));
		sb.append(visitor.onFieldEnd(1, 1, 1, "accessToken", this));

		sb.append(visitor.onObjectEnd(depth, order, "PostExchangeKingCard", this));

		return sb.toString();
	}

	@Override
	public String appId() {
		return PostExchangeKingCard.appId_;
	}

	@Override
	public String appName() {
		return PostExchangeKingCard.appName_;
	}

	@Override
	public String mapping() {
		return PostExchangeKingCard.mapping_;
	}
}
