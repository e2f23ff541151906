/*
 * Request body for the bizpay getOrder mapping: it carries an access token and an order id and
 * turns them into and out of a visitor-driven text form. encode derives a sign value from the pair
 * string "accessToken=...&orderId=..." and emits three fields through a VisitObject, with sign
 * last. If an AES key is supplied, orderId is encrypted before both steps. The receiving
 * constructor rebuilds the same pair string from a VisitSource and compares its derived value with
 * the incoming sign. Only on a match does it decrypt orderId and check the token.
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

public class PostGetOrder extends AbstractWebAPIBody { private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bizpay/payment/getOrder";
	public static final String appId_ = "26";
	public static final String appName_ = "bizpay";
	private String accessToken;
	private String orderId;
	public PostGetOrder() {
		super();
	}
	public int getServerMode() {
		return 0;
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
		// Needs the inherited context to be set; it supplies both the visitor and the full key
		// map, so AES encryption applies only if that map has an AES entry.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context
				.getSecureKeys());
	}
	public String getAccessToken() {
		return accessToken;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String toString() {
		return String.format("{accessToken:%s,orderId:%s}", accessToken,orderId);
	}
	//Receive Constructor
	public PostGetOrder(VisitSource vs, Map<String, SecureKey> secure) {
		super();
		// When sign is absent or empty, no comparison is made and the fields are read straight
		// from the source.
		if(!isEmpty(vs.getValue("sign"))){
			StringBuffer sb = new StringBuffer();
			{
			String v = vs.getValue("accessToken");
			sb.append("accessToken=").append(v);
			}
			{
			String v = vs.getValue("orderId");
			sb.append("&orderId=").append(v);
			}
			
			// The pair string uses the incoming values as sent, so an encrypted orderId is
			// compared in its ciphertext form, which matches encode signing after encryption.
			// Example: accessToken=t1, orderId=42 gives accessToken=t1&orderId=42.
			isValid = new String(b.a(a.b(sb.toString()))).equals(vs.getValue("sign"));
			// On a mismatch the constructor returns early, leaving both fields null and never
			// calling accessTokenIsValid.
			if(!isValid) return;
		}
		{
		String v = vs.getValue("accessToken");
		accessToken = v;
		 
		}
		{
		// Decrypts only when the map holds an AES entry; otherwise orderId is kept exactly as
		// received.
		orderId = secure.get("AES")!=null?secure.get("AES").decrypt(vs.getValue("orderId")):vs.getValue("orderId");
		 
		}
		// Runs last, after both fields are set, and passes null when the map has no authorizeKey
		// entry.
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
		// The single key is stored under its own name, so orderId is encrypted only if getName
		// returns AES.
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
			String accessToken = this.accessToken;
			// This local shadows the field, so encryption changes only the output; this.orderId
			// keeps its plain value.
			String orderId = secureKeys.get("AES")!=null?secureKeys.get("AES").encrypt(this.orderId):this.orderId;
			{
				StringBuffer sb = new StringBuffer();
				sb.append("accessToken=").append(accessToken);
				sb.append("&orderId=").append(orderId);
				 
				// Overwrites the inherited sign field on every call, so it reflects the most
				// recent encode.
				sign = new String(b.a(a.b(sb.toString())));
			}
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(objectId, objectItemId, "PostGetOrder", this));
		// The numbers passed are 1, the field's position and 3, the field count including sign.
		sb.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "orderId", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, orderId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "orderId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 3, "sign", this));
		sb.append(visitObject.onFieldValue(1, 3, 3, sign, this));
		sb.append(visitObject.onFieldEnd(1, 3, 3, "sign", this));
		sb.append(visitObject.onObjectEnd(objectId, objectItemId,"PostGetOrder", this));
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
