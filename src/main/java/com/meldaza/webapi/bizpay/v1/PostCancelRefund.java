/*
 * Carries the userId and orderId of a cancel-refund request between a VisitSource, the object's
 * fields and a VisitObject encoding. The two-argument constructor reads both values by name and
 * checks the access token with the authorizeKey entry of keys. The encode overloads all lead into
 * the four-argument encode, which emits the two fields in order. Methods that take no visitor or
 * key rely on the context attached by BizpayWebAPIContext.createBody.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCancelRefund extends AbstractWebAPIBody {

	public static final String	mapping_	= "/api/bizpay/payment/cancelRefund";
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

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// This path is the same string as mapping_, which createBody uses as its case label for
		// both this body and RetCancelRefund.
		return context.createResponseBody("/api/bizpay/payment/cancelRefund");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getOrderId() {
		return orderId;
	}

	public String getUserId() {
		return userId;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	private String orderId;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return String.format("{userId:%s,orderId:%s}", userId, orderId);
	}

	public PostCancelRefund() {
	}

	/**
	 * Both visitSource and keys must be non-null; a missing authorizeKey entry reaches
	 * accessTokenIsValid as null.
	 */
	public PostCancelRefund(
			final VisitSource visitSource,
			final Map<String, SecureKey> keys) {

		isEmpty(visitSource.getValue("sign"));

		this.userId = visitSource.getValue("userId");
		this.orderId = visitSource.getValue("orderId");

		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sessionId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bizpay/payment/cancelRefund", sessionId);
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
	 * Only sk is visible to the four-argument encode, under the name sk reports; the context's own
	 * keys are not merged in.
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
		return "/api/bizpay/payment/cancelRefund";
	}

	/**
	 * Field callbacks receive (1, position, 2), so userId is 1 of 2 and orderId is 2 of 2. The
	 * object begin and end callbacks receive callFrom and fieldIndex unchanged.
	 */
	public String encode(
			final int callFrom,
			final int fieldIndex,
			final VisitObject visitorObject,
			final Map<String, SecureKey> keys) {

		final String userId = this.userId;
		final String orderId = this.orderId;

		return new StringBuffer()
				.append(visitorObject.onObjectBegin(callFrom, fieldIndex, "PostCancelRefund", this))
				.append(visitorObject.onFieldBegin(1, 1, 2, "userId", this))
				.append(visitorObject.onFieldValue(1, 1, 2, userId, this))
				.append(visitorObject.onFieldEnd(1, 1, 2, "userId", this))
				.append(visitorObject.onFieldBegin(1, 2, 2, "orderId", this))
				.append(visitorObject.onFieldValue(1, 2, 2, orderId, this))
				.append(visitorObject.onFieldEnd(1, 2, 2, "orderId", this))
				.append(visitorObject.onObjectEnd(callFrom, fieldIndex, "PostCancelRefund", this))
				.toString()
		;
	}

}
