/*
 * Carries the accessToken and orderId of a check-order request, with a sign value computed over
 * them. The two-argument constructor compares a received sign with one recomputed from the
 * received accessToken and orderId. It then reads the fields, decrypting orderId when keys holds
 * an "AES" entry. The four-argument encode does the reverse: it encrypts orderId with that key,
 * computes sign over the encrypted value and emits all three fields. Because both sides sign the
 * wire form of orderId, the sign check does not depend on the "AES" key; only the recovered
 * orderId does.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostCheckOrder extends AbstractWebAPIBody {

	public static final String	mapping_	= "/api/bizpay/payment/checkOrder";
	public static final String	appName_	= "bizpay";
	public static final String	appId_		= "26";

	private static final long	serialVersionUID	= 1L;


	private String				accessToken;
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
		return context.createResponseBody("/api/bizpay/payment/checkOrder");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getOrderId() {
		return orderId;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	private String orderId;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,orderId:%s}", accessToken, orderId);
	}

	public PostCheckOrder() {
	}

	public PostCheckOrder(
			final VisitSource visitSource,
			final Map<String, SecureKey> keys) {

		// A present signature is verified over the raw field values; on mismatch no fields are read
		if (!isEmpty(visitSource.getValue("sign"))) {
			StringBuffer buffer = new StringBuffer()
					.append("accessToken=").append(visitSource.getValue("accessToken"))
					.append("&orderId=").append(visitSource.getValue("orderId"))
			;
			// The recomputed text uses the received, still encrypted orderId; with token t1 and
			// orderId 42 it is accessToken=t1&orderId=42. isValid records the outcome. On a
			// mismatch, accessToken and orderId stay null and accessTokenIsValid is never reached.
			isValid = new String(b.a(a.b(buffer.toString()))).equals(visitSource.getValue("sign"));
			if (!isValid) {
				return;
			}
		}

		this.accessToken = visitSource.getValue("accessToken");
		// Reached only after the sign matched or when no sign was sent; with no "AES" entry the
		// received text is stored unchanged.
		this.orderId = keys.get("AES") != null ? keys.get("AES").decrypt(visitSource.getValue("orderId")) : visitSource.getValue("orderId");

		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sessionId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bizpay/payment/checkOrder", sessionId);
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * The four-argument encode looks up "AES" by name, so orderId is encrypted here only when
	 * sk.getName() is "AES"; any other key leaves it plain in both the output and the signed text.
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
		return "/api/bizpay/payment/checkOrder";
	}

	public String encode(
			final int callFrom,
			final int fieldIndex,
			final VisitObject visitorObject,
			final Map<String, SecureKey> keys) {

		final String accessToken = this.accessToken;
		final String orderId = keys.get("AES") != null ? keys.get("AES").encrypt(this.orderId) : this.orderId;

		StringBuffer buffer = new StringBuffer()
				.append("accessToken=").append(accessToken)
				.append("&orderId=").append(orderId)
		;
		// Storing sign is a side effect of encoding, so the object keeps the value from the latest
		// encode. Its text layout must stay identical to the one the constructor rebuilds, or
		// received signs will never match.
		this.sign = new String(b.a(a.b(buffer.toString())));

		// sign goes out as field 3 of 3 after the two data fields, and orderId is sent in the same
		// form that was signed.
		return new StringBuffer()
				.append(visitorObject.onObjectBegin(callFrom, fieldIndex, "PostCheckOrder", this))
				.append(visitorObject.onFieldBegin(1, 1, 3, "accessToken", this))
				.append(visitorObject.onFieldValue(1, 1, 3, accessToken, this))
				.append(visitorObject.onFieldEnd(1, 1, 3, "accessToken", this))
				.append(visitorObject.onFieldBegin(1, 2, 3, "orderId", this))
				.append(visitorObject.onFieldValue(1, 2, 3, orderId, this))
				.append(visitorObject.onFieldEnd(1, 2, 3, "orderId", this))
				.append(visitorObject.onFieldBegin(1, 3, 3, "sign", this))
				.append(visitorObject.onFieldValue(1, 3, 3, sign, this))
				.append(visitorObject.onFieldEnd(1, 3, 3, "sign", this))
				.append(visitorObject.onObjectEnd(callFrom, fieldIndex, "PostCheckOrder", this))
				.toString()
		;
	}

}
