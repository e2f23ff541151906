/*
 * Request body for buying a year card in bizcoup, where five order fields may be encrypted and
 * orderId is covered by a signature. encode encrypts orderId, orderStatus, orderType, paidTime and
 * chargeChannel when a key named AES is present, signs the encoded orderId into the inherited sign
 * field, then streams all ten values through the visitor. The VisitSource constructor reverses
 * this: it recomputes the signature from the received orderId, stops with isValid false on a
 * missing or different one, and only then decrypts and checks the access token. Both sides must
 * agree on the AES key and the exact signed text.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostBuyYearCard extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/purchase/buyYearCard";
	/**
	 * @serial access token
	 */
	private String accessToken;
	/**
	 * @serial appId
	 */
	private String appId;
	/**
	 * @serial service Id
	 */
	private String serviceId;
	/**
	 * @serial order id
	 */
	private String orderId;
	/**
	 * @serial order status
	 */
	private String orderStatus;
	/**
	 * @serial order type
	 */
	private String orderType;
	/**
	 * @serial pay time
	 */
	private String paidTime;
	/**
	 * @serial charge channel
	 */
	private String chargeChannel;
	/**
	 * @serial 年卡Id
	 */
	private String yearCardId;
	
	public PostBuyYearCard() {
	}

	/**
	 * This method always returns appId_, while the appId field, read by getAppId and written by
	 * setAppId, is a separate value sent on the wire as field 2.
	 */
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Same path as mapping_, written out literally; keep them equal.
		return (T) this.context.createResponseBody("/api/coupon/purchase/buyYearCard");
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/api/coupon/purchase/buyYearCard", mapping);
	}

	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(SecureKey secureKey) {
		// Because the map is keyed by getName(), encryption below happens only if this key's name
		// is exactly AES; any other name sends every field in plain text.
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

	public String encode(int level, int nest, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = this.accessToken;
		String _appId = this.appId;
		String _serviceId = this.serviceId;
		// Each of these five fields is encrypted only when the map holds an entry under exactly
		// "AES"; otherwise the plain value is used.
		String _orderId = (null == secureKeys.get("AES")) ? this.orderId : secureKeys.get("AES").encrypt(this.orderId);
		String _orderStatus = (null == secureKeys.get("AES")) ? this.orderStatus : secureKeys.get("AES").encrypt(this.orderStatus);
		String _orderType = (null == secureKeys.get("AES")) ? this.orderType : secureKeys.get("AES").encrypt(this.orderType);
		String _paidTime = (null == secureKeys.get("AES")) ? this.paidTime : secureKeys.get("AES").encrypt(this.paidTime);
		String _chargeChannel = (null == secureKeys.get("AES")) ? this.chargeChannel : secureKeys.get("AES").encrypt(this.chargeChannel);
		// yearCardId, accessToken, appId and serviceId are never encrypted.
		String _yearCardId = this.yearCardId;
		// The signed text is only "orderId=" plus orderId as it will be sent, so with an AES key
		// it is the ciphertext: with no key and orderId 42 the text is orderId=42, and a null
		// orderId gives orderId=null through StringBuffer.append.
		StringBuffer beSigned = new StringBuffer();
		beSigned.append( "orderId=");
		beSigned.append(_orderId);
		// Overwrites the inherited sign field on every encode, so any value set before is lost; no
		// other field enters it, so changing status, type, time or channel leaves sign the same.
		this.sign = new String(b.a(a.b(beSigned.toString())));
		String _sign = this.sign;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(level, nest, "PostBuyYearCard", this));
		// Fields are numbered 1 to 10 of 10 with sign last; the receiving constructor reads them
		// by name, not by position.
		sb.append(visitor.onFieldBegin(1, 1, 10, "accessToken", this));
		sb.append(visitor.onFieldValue(1, 1, 10, _accessToken, this));
		sb.append(visitor.onFieldEnd(1, 1, 10, "accessToken", this));
		sb.append(visitor.onFieldBegin(1, 2, 10, "appId", this));
		sb.append(visitor.onFieldValue(1, 2, 10, _appId, this));
		sb.append(visitor.onFieldEnd(1, 2, 10, "appId", this));
		sb.append(visitor.onFieldBegin(1, 3, 10, "serviceId", this));
		sb.append(visitor.onFieldValue(1, 3, 10, _serviceId, this));
		sb.append(visitor.onFieldEnd(1, 3, 10, "serviceId", this));
		sb.append(visitor.onFieldBegin(1, 4, 10, "orderId", this));
		sb.append(visitor.onFieldValue(1, 4, 10, _orderId, this));
		sb.append(visitor.onFieldEnd(1, 4, 10, "orderId", this));
		sb.append(visitor.onFieldBegin(1, 5, 10, "orderStatus", this));
		sb.append(visitor.onFieldValue(1, 5, 10, _orderStatus, this));
		sb.append(visitor.onFieldEnd(1, 5, 10, "orderStatus", this));
		sb.append(visitor.onFieldBegin(1, 6, 10, "orderType", this));
		sb.append(visitor.onFieldValue(1, 6, 10, _orderType, this));
		sb.append(visitor.onFieldEnd(1, 6, 10, "orderType", this));
		sb.append(visitor.onFieldBegin(1, 7, 10, "paidTime", this));
		sb.append(visitor.onFieldValue(1, 7, 10, _paidTime, this));
		sb.append(visitor.onFieldEnd(1, 7, 10, "paidTime", this));
		sb.append(visitor.onFieldBegin(1, 8, 10, "chargeChannel", this));
		sb.append(visitor.onFieldValue(1, 8, 10, _chargeChannel, this));
		sb.append(visitor.onFieldEnd(1, 8, 10, "chargeChannel", this));
		sb.append(visitor.onFieldBegin(1, 9, 10, "yearCardId", this));
		sb.append(visitor.onFieldValue(1, 9, 10, _yearCardId, this));
		sb.append(visitor.onFieldEnd(1, 9, 10, "yearCardId", this));
		sb.append(visitor.onFieldBegin(1, 10, 10, "sign", this));
		sb.append(visitor.onFieldValue(1, 10, 10, _sign, this));
		sb.append(visitor.onFieldEnd(1, 10, 10, "sign", this));
		sb.append(visitor.onObjectEnd(level, nest, "PostBuyYearCard", this));
		return sb.toString();
	}
	/**
	 * Get appId
	 * @return appId
	 */
	public String getAppId() {
		return this.appId;
	}

	/**
	 * Get serviceId
	 * @return serviceId
	 */
	public String getServiceId() {
		return this.serviceId;
	}

	/**
	 * Get orderId
	 * @return orderId
	 */
	public String getOrderId() {
		return this.orderId;
	}

	/**
	 * Get orderStatus
	 * @return orderStatus
	 */
	public String getOrderStatus() {
		return this.orderStatus;
	}

	/**
	 * Get orderType
	 * @return orderType
	 */
	public String getOrderType() {
		return this.orderType;
	}

	/**
	 * Get paidTime
	 * @return paidTime
	 */
	public String getPaidTime() {
		return this.paidTime;
	}

	/**
	 * Get chargeChannel
	 * @return chargeChannel
	 */
	public String getChargeChannel() {
		return this.chargeChannel;
	}

	/**
	 * Get yearCardId
	 * @return yearCardId
	 */
	public String getYearCardId() {
		return this.yearCardId;
	}

	public String getAccessToken() {
		return this.accessToken;
	}

	public int getServerMode() {
		return 0;
	}

	/**
	 * Set appId
	 * @param appId
	 */
	public void setAppId(String appId) {
		this.appId = appId;

	}

	/**
	 * Set serviceId
	 * @param serviceId
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;

	}

	/**
	 * Set orderId
	 * @param orderId
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;

	}

	/**
	 * Set orderStatus
	 * @param orderStatus
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;

	}

	/**
	 * Set orderType
	 * @param orderType
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;

	}

	/**
	 * Set paidTime
	 * @param paidTime
	 */
	public void setPaidTime(String paidTime) {
		this.paidTime = paidTime;

	}

	/**
	 * Set chargeChannel
	 * @param chargeChannel
	 */
	public void setChargeChannel(String chargeChannel) {
		this.chargeChannel = chargeChannel;

	}

	/**
	 * Set yearCardId
	 * @param yearCardId
	 */
	public void setYearCardId(String yearCardId) {
		this.yearCardId = yearCardId;

	}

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
	 * Prints the decrypted values held in the fields, not the encoded ones, and leaves out sign.
	 */
	public String toString() {
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,orderId:%s,orderStatus:%s,orderType:%s,paidTime:%s,chargeChannel:%s,yearCardId:%s}",
		accessToken,
		appId,
		serviceId,
		orderId,
		orderStatus,
		orderType,
		paidTime,
		chargeChannel,
		yearCardId);
	}

	/**
	 * Verification comes before any field is assigned, so on a missing or wrong sign the object
	 * returns with isValid false, every field still null, and accessTokenIsValid never called.
	 */
	public PostBuyYearCard(VisitSource source, Map<String, SecureKey> secureKeys) {
		// the signature covers the still encrypted orderId as sent
		String fromClient = source.getValue( "sign");
		// A sign that the base isEmpty check reports as empty ends construction here without
		// computing anything.
		if (this.isEmpty(fromClient)) {
			this.isValid = false;
			return;
		}
		StringBuffer beSigned = new StringBuffer();
		beSigned.append( "orderId=");
		beSigned.append(source.getValue( "orderId"));
		// Built the same way encode builds it, from the orderId exactly as received, so it matches
		// only if the sender signed the same text with the same a.b and b.a steps.
		String fromServer = new String(b.a(a.b(beSigned.toString())));
		// An exact, case-sensitive String comparison; fromServer comes from new String and so is
		// never null.
		this.isValid = fromServer.equals(fromClient);
		if (!this.isValid) {
			return;
		}
		String _accessToken = source.getValue( "accessToken");
		String _appId = source.getValue( "appId");
		String _serviceId = source.getValue( "serviceId");
		// Decryption touches only the five fields encode encrypts and only when an AES entry
		// exists; if the server has no such key, ciphertext sent by the client is stored as is,
		// with no error.
		String _orderId = (null == secureKeys.get("AES")) ? source.getValue( "orderId") : secureKeys.get("AES").decrypt(source.getValue( "orderId"));
		String _orderStatus = (null == secureKeys.get("AES")) ? source.getValue( "orderStatus") : secureKeys.get("AES").decrypt(source.getValue( "orderStatus"));
		String _orderType = (null == secureKeys.get("AES")) ? source.getValue( "orderType") : secureKeys.get("AES").decrypt(source.getValue( "orderType"));
		String _paidTime = (null == secureKeys.get("AES")) ? source.getValue( "paidTime") : secureKeys.get("AES").decrypt(source.getValue( "paidTime"));
		String _chargeChannel = (null == secureKeys.get("AES")) ? source.getValue( "chargeChannel") : secureKeys.get("AES").decrypt(source.getValue( "chargeChannel"));
		String _yearCardId = source.getValue( "yearCardId");
		this.accessToken = _accessToken;
		this.appId = _appId;
		this.serviceId = _serviceId;
		this.orderId = _orderId;
		this.orderStatus = _orderStatus;
		this.orderType = _orderType;
		this.paidTime = _paidTime;
		this.chargeChannel = _chargeChannel;
		this.yearCardId = _yearCardId;
		// Reached only when the signature matched; receives the authorizeKey entry, or null if the
		// map has none.
		this.accessTokenIsValid(secureKeys.get( "authorizeKey"));
	}
}
