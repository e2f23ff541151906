/*
 * Request body for the catch-doll activity call of the bizcoup app, holding four string fields. It
 * is filled either through setters or through the VisitSource constructor, which reads sign,
 * accessToken, drawChannel, activityType and serviceId and then calls accessTokenIsValid with the
 * authorizeKey entry. Every encode overload ends in encode(int, int, VisitObject, Map). That
 * method has a VisitObject render the object and its four fields in a fixed order, then joins the
 * pieces. Both createResponseBody methods ask the inherited context for a response body keyed by
 * this class's mapping, so context must be set before either is called.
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
 * 魔盒之娃娃机接口
 */
public class PostCatchDoll extends AbstractWebAPIBody {
	/**
	 * Returned unchanged by appName(), appId() and mapping(); mapping_ is also the key handed to
	 * context.createResponseBody.
	 */
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/activity/catchDoll";

	private static final long serialVersionUID = 1L;

	public PostCatchDoll() {

	}

	/**
	 * The cast is unchecked: T is chosen by the caller, so a mismatched target type fails with
	 * ClassCastException where the result is assigned. isRequestBody() returns true here, so the
	 * throw is reached only if a subclass overrides it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping());
	}

	@Override
	public String encode() {
		// Takes both the visitor and the secure keys from context and starts at depth 1, order 1.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 访问令牌
	 */
	private String accessToken;

	/**
	 * 抽奖渠道
	 */
	private String drawChannel;

	/**
	 * 活动类型
	 */
	private String activityType;

	/**
	 * 服务Id
	 */
	private String serviceId;

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getActivityType() {
		return activityType;
	}

	public String getDrawChannel() {
		return drawChannel;
	}

	public String getServiceId() {
		return serviceId;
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

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public void setDrawChannel(String drawChannel) {
		this.drawChannel = drawChannel;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String toString() {
		// %s renders a null field as the text null; for example, only accessToken set to t1 gives
		// {accessToken:t1,drawChannel:null,activityType:null,serviceId:null}.
		return String.format("{" + "accessToken:%s,drawChannel:%s,activityType:%s,serviceId:%s" + "}", accessToken, drawChannel, activityType, serviceId);
	}

	/**
	 * The parameter named context shadows the inherited field, so the reads below use the passed
	 * VisitSource. Each value is stored exactly as getValue returns it, with no conversion or
	 * default.
	 */
	public PostCatchDoll(VisitSource context, Map<String, SecureKey> secureKeys) {
		this.isEmpty(context.getValue("sign"));

		this.accessToken = context.getValue("accessToken");

		this.drawChannel = context.getValue("drawChannel");

		this.activityType = context.getValue("activityType");

		this.serviceId = context.getValue("serviceId");

		// Called after the fields are assigned, so accessToken already holds the request value
		// when the check runs.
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
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		// Builds a one-entry map keyed by the key's own name, so encode sees only that key; a null
		// key fails here at getName().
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
	 * Field callbacks take fixed arguments (1, position, total); for example, drawChannel is (1,
	 * 2, 4), second of four. The caller's depth and order reach only the object begin and end
	 * calls. Adding a field means renumbering positions and raising the total in every call.
	 */
	public String encode(int depth, int order, VisitObject visitor, Map<String, SecureKey> keys) {

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(depth, order, "PostCatchDoll", this));

		sb.append(visitor.onFieldBegin(1, 1, 4, "accessToken", this));
		sb.append(visitor.onFieldValue(1, 1, 4, this.accessToken, this));
		sb.append(visitor.onFieldEnd(1, 1, 4, "accessToken", this));

		sb.append(visitor.onFieldBegin(1, 2, 4, "drawChannel", this));
		sb.append(visitor.onFieldValue(1, 2, 4, this.drawChannel, this));
		sb.append(visitor.onFieldEnd(1, 2, 4, "drawChannel", this));

		sb.append(visitor.onFieldBegin(1, 3, 4, "activityType", this));
		sb.append(visitor.onFieldValue(1, 3, 4, this.activityType, this));
		sb.append(visitor.onFieldEnd(1, 3, 4, "activityType", this));

		sb.append(visitor.onFieldBegin(1, 4, 4, "serviceId", this));
		sb.append(visitor.onFieldValue(1, 4, 4, this.serviceId, this));
		sb.append(visitor.onFieldEnd(1, 4, 4, "serviceId", this));

		sb.append(visitor.onObjectEnd(depth, order, "PostCatchDoll", this));

		return sb.toString();
	}

	@Override
	public String appId() {
		return PostCatchDoll.appId_;
	}

	@Override
	public String appName() {
		return PostCatchDoll.appName_;
	}

	@Override
	public String mapping() {
		return PostCatchDoll.mapping_;
	}
}
