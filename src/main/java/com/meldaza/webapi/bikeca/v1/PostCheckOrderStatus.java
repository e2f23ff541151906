/*
 * Represents a checkOrderStatus request for the bikeca app. It has eight string fields, of which
 * only serviceId, appId and orderId are encrypted with the AES key, and only accessToken plus
 * those three go into the sign. The VisitSource constructor checks the received sign against the
 * raw transmitted values, then decrypts the three fields and copies the coupon and payment fields
 * as they are. encode mirrors this: it encrypts the same three, signs the first four fields in
 * their transmitted form into the inherited sign field, and sends all nine fields, sign included,
 * through a VisitObject. Every encode overload reaches the four-argument version.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostCheckOrderStatus extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	/**
	 * mapping_ is the request path, and the response body lookup uses it as its key.
	 */
	public static final String mapping_ = "/api/bikeca/business/checkOrderStatus";

	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String serviceId;
	private String appId;
	private String orderId;
	private String coupUsedId;
	private String coupId;
	private String finalPayMoney;
	private String coupType;

	public PostCheckOrderStatus() {
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody always returns true here, so the guard passes unless a subclass overrides
		// it; the cast is unchecked.
		return (T) context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		// Uses the visitor and full key map from the inherited context, so that context has to be
		// set first.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getAppId() {
		return appId;
	}

	public String getCoupId() {
		return coupId;
	}

	public String getCoupType() {
		return coupType;
	}

	public String getCoupUsedId() {
		return coupUsedId;
	}

	public String getFinalPayMoney() {
		return finalPayMoney;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getServiceId() {
		return serviceId;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setCoupId(String coupId) {
		this.coupId = coupId;
	}

	public void setCoupType(String coupType) {
		this.coupType = coupType;
	}

	public void setCoupUsedId(String coupUsedId) {
		this.coupUsedId = coupUsedId;
	}

	public void setFinalPayMoney(String finalPayMoney) {
		this.finalPayMoney = finalPayMoney;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,orderId:%s,coupUsedId:%s,coupId:%s,finalPayMoney:%s,coupType:%s}", accessToken,serviceId,appId,orderId,coupUsedId,coupId,finalPayMoney,coupType);
	}

	public PostCheckOrderStatus (VisitSource vs, Map<String,SecureKey> keys) {
		// the signature covers only the first four values, as transmitted
		if (!isEmpty(vs.getValue("sign"))) {
			StringBuffer signSb = new StringBuffer();
			signSb.append("accessToken=").append(vs.getValue("accessToken"));
			signSb.append("&serviceId=").append(vs.getValue("serviceId"));
			signSb.append("&appId=").append(vs.getValue("appId"));
			signSb.append("&orderId=").append(vs.getValue("orderId"));
			// Only accessToken, serviceId, appId and orderId feed this comparison, so coupUsedId,
			// coupId, finalPayMoney and coupType can change without affecting isValid.
			isValid = new String(b.a(a.b(signSb.toString())))
					.equals(vs.getValue("sign"));
			// A mismatch returns here with isValid false and all eight fields null.
			if (!isValid)
				return;
		}
		accessToken = vs.getValue("accessToken");

		// When an AES key exists these three are decrypted; otherwise they are kept as received.
		serviceId =    keys.get("AES")!=null?keys.get("AES").decrypt(vs.getValue("serviceId"))  :(String)vs.getValue("serviceId");
		appId =    keys.get("AES")!=null?keys.get("AES").decrypt(vs.getValue("appId"))  :(String)vs.getValue("appId");
		orderId =    keys.get("AES")!=null?keys.get("AES").decrypt(vs.getValue("orderId"))  :(String)vs.getValue("orderId");
		// The four fields from here down are never decrypted, so the sender must also send them in
		// plain form, as encode does.
		coupUsedId = (String)vs.getValue("coupUsedId");

		coupId = (String)vs.getValue("coupId");

		finalPayMoney = (String)vs.getValue("finalPayMoney");

		coupType = (String)vs.getValue("coupType");

		// Called only after the signature check did not fail and all eight fields are set.
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public boolean isRequestBody() {
		return true;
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
	public int getServerMode() {
		return 0;
	}
	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String url) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, url);
	}

	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// The single key is stored under its own name, so only a key named AES changes any value;
		// for example, a key named authorizeKey leaves serviceId, appId and orderId plain.
		Map<String, SecureKey> keys=new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject vo,SecureKey key){
		// Like the single-key overload, but the caller chooses the visitor instead of the context.
		Map<String, SecureKey> keys=new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, vo, keys);
	}

	public String encode(int storageModel, int flag, VisitObject vo, Map<String, SecureKey> keys) {

		String accessToken = this.accessToken;

		// Locals hold the transmitted form, so the object's fields stay in plaintext however many
		// times encode runs.
		String serviceId =    keys.get("AES")==null  ?this.serviceId  :keys.get("AES").encrypt(this.serviceId);
		String appId =    keys.get("AES")==null  ?this.appId  :keys.get("AES").encrypt(this.appId);
		String orderId =    keys.get("AES")==null  ?this.orderId  :keys.get("AES").encrypt(this.orderId);

		// The coupon and payment values are passed through unchanged, matching the constructor,
		// which copies them without decrypting.
		String coupUsedId = this.coupUsedId;

		String coupId = this.coupId;

		String finalPayMoney = this.finalPayMoney;

		String coupType = this.coupType;

		StringBuffer signSb = new StringBuffer();
		signSb.append("accessToken=").append(accessToken);
		signSb.append("&serviceId=").append(serviceId);
		signSb.append("&appId=").append(appId);
		signSb.append("&orderId=").append(orderId);
		// The sign text is accessToken, serviceId, appId and orderId in that order with the
		// encrypted values, which is the same text the constructor rebuilds; it replaces any
		// earlier value in this.sign.
		this.sign = new String(b.a(a.b(signSb.toString())));
		StringBuffer sb = new StringBuffer();
		// The onObjectBegin and onObjectEnd calls wrap the fields with the same storageModel, flag
		// and class name.
		sb.append(vo.onObjectBegin(storageModel, flag, "PostCheckOrderStatus", this));

		// Position runs 1 to 9 against a fixed total of 9, which counts the eight data fields plus
		// sign.
		sb.append(vo.onFieldBegin(1, 1, 9, "accessToken", this));
		sb.append(vo.onFieldValue(1, 1, 9, accessToken, this));
		sb.append(vo.onFieldEnd(1, 1, 9, "accessToken", this));

		sb.append(vo.onFieldBegin(1, 2, 9, "serviceId", this));
		sb.append(vo.onFieldValue(1, 2, 9, serviceId, this));
		sb.append(vo.onFieldEnd(1, 2, 9, "serviceId", this));

		sb.append(vo.onFieldBegin(1, 3, 9, "appId", this));
		sb.append(vo.onFieldValue(1, 3, 9, appId, this));
		sb.append(vo.onFieldEnd(1, 3, 9, "appId", this));

		sb.append(vo.onFieldBegin(1, 4, 9, "orderId", this));
		sb.append(vo.onFieldValue(1, 4, 9, orderId, this));
		sb.append(vo.onFieldEnd(1, 4, 9, "orderId", this));

		// The fields from here through coupType are sent but not covered by the sign.
		sb.append(vo.onFieldBegin(1, 5, 9, "coupUsedId", this));
		sb.append(vo.onFieldValue(1, 5, 9, coupUsedId, this));
		sb.append(vo.onFieldEnd(1, 5, 9, "coupUsedId", this));

		sb.append(vo.onFieldBegin(1, 6, 9, "coupId", this));
		sb.append(vo.onFieldValue(1, 6, 9, coupId, this));
		sb.append(vo.onFieldEnd(1, 6, 9, "coupId", this));

		sb.append(vo.onFieldBegin(1, 7, 9, "finalPayMoney", this));
		sb.append(vo.onFieldValue(1, 7, 9, finalPayMoney, this));
		sb.append(vo.onFieldEnd(1, 7, 9, "finalPayMoney", this));

		sb.append(vo.onFieldBegin(1, 8, 9, "coupType", this));
		sb.append(vo.onFieldValue(1, 8, 9, coupType, this));
		sb.append(vo.onFieldEnd(1, 8, 9, "coupType", this));

		// sign is always emitted last, as field 9 of 9.
		sb.append(vo.onFieldBegin(1, 9, 9, "sign", this));
		sb.append(vo.onFieldValue(1, 9, 9, sign, this));
		sb.append(vo.onFieldEnd(1, 9, 9, "sign", this));
		sb.append(vo.onObjectEnd(storageModel, flag, "PostCheckOrderStatus", this));
		return sb.toString();
	}

}
