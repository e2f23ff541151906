/*
 * Carries an add-refund-progress request as five string fields and converts it to and from its
 * wire form. The two-argument constructor fills the fields by name from a VisitSource and then
 * checks the access token against the authorizeKey entry of keys. Every encode overload ends in
 * the four-argument encode, which passes each field in a fixed order to a VisitObject and
 * concatenates what it returns. encode() and both createResponseBody overloads read through
 * context, which BizpayWebAPIContext.createBody attaches after construction.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostAddRefundProgress extends AbstractWebAPIBody {

	public static final String	mapping_	= "/api/bizpay/payment/addRefundProgress";
	public static final String	appName_	= "bizpay";
	public static final String	appId_		= "26";

	private static final long	serialVersionUID	= 1L;


	private String				userId;
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	/**
	 * isRequestBody always returns true here, so this guard never throws for this class. The path
	 * passed is the one createBody maps to RetAddRefundProgress when asked for a response.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bizpay/payment/addRefundProgress");
	}

	/**
	 * Uses the visitor object of the context's visit pair and all of the context's keys, so a
	 * context must be attached before this is called.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getExecuteTime() {
		return executeTime;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getRefundProgress() {
		return refundProgress;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public String getUserId() {
		return userId;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	public void setExecuteTime(String executeTime) {
		this.executeTime = executeTime;
	}

	private String orderId;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	private String executeTime;

	public void setRefundProgress(String refundProgress) {
		this.refundProgress = refundProgress;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Lists the fields in the same order encode emits them; a null field prints as "null".
		return String.format("{userId:%s,orderId:%s,executeTime:%s,refundStatus:%s,refundProgress:%s}", userId, orderId, executeTime, refundStatus, refundProgress);
	}

	private String refundStatus;

	private String refundProgress;

	public PostAddRefundProgress() {
	}

	/**
	 * Reads each field by its exact key name from the source. keys must not be null, but its
	 * authorizeKey entry may be missing, in which case accessTokenIsValid receives null.
	 */
	public PostAddRefundProgress(
			final VisitSource visitSource,
			final Map<String, SecureKey> keys) {

		isEmpty(visitSource.getValue("sign"));

		this.userId = visitSource.getValue("userId");
		this.orderId = visitSource.getValue("orderId");
		this.executeTime = visitSource.getValue("executeTime");
		this.refundStatus = visitSource.getValue("refundStatus");
		this.refundProgress = visitSource.getValue("refundProgress");

		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sessionId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bizpay/payment/addRefundProgress", sessionId);
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new map under its own name, so the encoding sees only that key and
	 * none of the context's keys.
	 */
	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> keys = new HashMap<>();
		keys.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitorObject, SecureKey sk) {
		Map<String, SecureKey> keys = new HashMap<>();
		keys.put(sk.getName(), sk);
		return encode(1, 1, visitorObject, keys);
	}

	@Override
	public String mapping() {
		return "/api/bizpay/payment/addRefundProgress";
	}

	/**
	 * In the field callbacks, the second argument is the field's 1-based position and the third is
	 * the field count, so userId is (1, 1, 5) and refundProgress is (1, 5, 5). Adding a field
	 * means changing the count in every call. callFrom and fieldIndex go only to the object begin
	 * and end callbacks.
	 */
	public String encode(
			final int callFrom,
			final int fieldIndex,
			final VisitObject visitorObject,
			final Map<String, SecureKey> keys) {

		final String userId = this.userId;
		final String orderId = this.orderId;
		final String executeTime = this.executeTime;
		final String refundStatus = this.refundStatus;
		final String refundProgress = this.refundProgress;

		return new StringBuffer()
				.append(visitorObject.onObjectBegin(callFrom, fieldIndex, "PostAddRefundProgress", this))
				.append(visitorObject.onFieldBegin(1, 1, 5, "userId", this))
				.append(visitorObject.onFieldValue(1, 1, 5, userId, this))
				.append(visitorObject.onFieldEnd(1, 1, 5, "userId", this))
				.append(visitorObject.onFieldBegin(1, 2, 5, "orderId", this))
				.append(visitorObject.onFieldValue(1, 2, 5, orderId, this))
				.append(visitorObject.onFieldEnd(1, 2, 5, "orderId", this))
				.append(visitorObject.onFieldBegin(1, 3, 5, "executeTime", this))
				.append(visitorObject.onFieldValue(1, 3, 5, executeTime, this))
				.append(visitorObject.onFieldEnd(1, 3, 5, "executeTime", this))
				.append(visitorObject.onFieldBegin(1, 4, 5, "refundStatus", this))
				.append(visitorObject.onFieldValue(1, 4, 5, refundStatus, this))
				.append(visitorObject.onFieldEnd(1, 4, 5, "refundStatus", this))
				.append(visitorObject.onFieldBegin(1, 5, 5, "refundProgress", this))
				.append(visitorObject.onFieldValue(1, 5, 5, refundProgress, this))
				.append(visitorObject.onFieldEnd(1, 5, 5, "refundProgress", this))
				.append(visitorObject.onObjectEnd(callFrom, fieldIndex, "PostAddRefundProgress", this))
				.toString()
		;
	}

}
