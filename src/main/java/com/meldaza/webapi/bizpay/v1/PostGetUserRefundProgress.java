/*
 * Request body for the bizpay getUserRefundProgress mapping, holding a user id and an order id as
 * plain strings. encode writes the two fields through a VisitObject between object begin and end
 * events; no sign value is computed or emitted. The receiving constructor copies both values from
 * a VisitSource as sent, then checks the access token using the authorizeKey entry of the key map.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetUserRefundProgress extends AbstractWebAPIBody { private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bizpay/payment/getUserRefundProgress";
	public static final String appId_ = "26";
	public static final String appName_ = "bizpay";
	private String userId;
	private String orderId;
	public PostGetUserRefundProgress() {
		super();
	}
	public int getServerMode() {
		// Returns 3, where the signed getOrder bodies return 0.
		return 3;
	}
	public boolean isRequestBody() {
		return true;
	};

	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	public String encode() {
		// Depends on the inherited context for the visitor and key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context
				.getSecureKeys());
	}
	public String getOrderId() {
		return orderId;
	}
	public String getUserId() {
		return userId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String toString() {
		return String.format("{userId:%s,orderId:%s}", userId,orderId);
	}
	//Receive Constructor
	public PostGetUserRefundProgress(VisitSource vs, Map<String, SecureKey> secure) {
		super();
		isEmpty(vs.getValue("sign"));
		{
		String v = vs.getValue("userId");
		// Stored exactly as the source returns them, with no decryption and no comparison against
		// a sign.
		userId = v;
		 
		}
		{
		String v = vs.getValue("orderId");
		orderId = v;
		 
		}
		// Runs after both fields are set; a map without authorizeKey passes null.
		accessTokenIsValid(secure.get("authorizeKey"));
	}
	public <T extends WebAPIBody> T createResponseBody(String appName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, appName);
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
			public String encode(SecureKey securekey) {
		HashMap<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		// Wraps the one key under its own name and uses the context's visitor.
		secureKeys.put(securekey.getName(), securekey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				secureKeys);
	}
	public String encode(VisitObject visitObject, SecureKey securekey) {
		HashMap<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(securekey.getName(), securekey);
		return encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int objectId, int objectItemId, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			String userId = this.userId;
			String orderId = this.orderId;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(objectId, objectItemId, "PostGetUserRefundProgress", this));
		// The numbers are 1, the position and 2, the total; there is no third sign field.
		sb.append(visitObject.onFieldBegin(1, 1, 2, "userId", this));
		sb.append(visitObject.onFieldValue(1, 1, 2, userId, this));
		sb.append(visitObject.onFieldEnd(1, 1, 2, "userId", this));
		sb.append(visitObject.onFieldBegin(1, 2, 2, "orderId", this));
		sb.append(visitObject.onFieldValue(1, 2, 2, orderId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 2, "orderId", this));
		// Closes with the caller's objectId and objectItemId, which the shorter overloads set to 1
		// and 1.
		sb.append(visitObject.onObjectEnd(objectId, objectItemId,"PostGetUserRefundProgress", this));
		return sb.toString();
	}
			public String appId() {
		return appId_;
	}
			public String appName() {
		return appName_;
	}
			public String mapping() {
		return mapping_;
	}
}
