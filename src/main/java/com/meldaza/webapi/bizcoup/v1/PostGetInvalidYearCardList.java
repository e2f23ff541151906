/*
 * Request body with no fields for the invalid-year-card list call of the bizcoup app; the request
 * carries nothing beyond what the base class and context supply. The VisitSource constructor only
 * reads sign and calls accessTokenIsValid with the authorizeKey entry. Encoding yields just the
 * visitor's object-begin and object-end output. Response bodies come from the inherited context
 * under this class's mapping.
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
 * 获取所有无效的年卡列表
 */
public class PostGetInvalidYearCardList extends AbstractWebAPIBody {
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/purchase/getInvalidYearCardList";
	private static final long serialVersionUID = 1L;

	public PostGetInvalidYearCardList() {

	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Uses mapping_ directly rather than mapping(); the throw cannot fire while
		// isRequestBody() returns true.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String toString() {
		// With no fields, the format string has no placeholders, so this always returns {}.
		return String.format("{" + "}");
	}

	/**
	 * Reads no request parameter other than sign before the token check.
	 */
	public PostGetInvalidYearCardList(VisitSource context, Map<String, SecureKey> secureKeys) {
		this.isEmpty(context.getValue("sign"));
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
		// One-entry map keyed by the key's name; a null key throws at getName().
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
	 * Nothing is emitted between the two object callbacks, and the caller's depth and order go to
	 * both.
	 */
	public String encode(int depth, int order, VisitObject visitor, Map<String, SecureKey> keys) {

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(depth, order, "PostGetInvalidYearCardList", this));

		sb.append(visitor.onObjectEnd(depth, order, "PostGetInvalidYearCardList", this));

		return sb.toString();
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
