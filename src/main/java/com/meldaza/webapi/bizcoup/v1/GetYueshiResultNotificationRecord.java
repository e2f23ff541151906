/*
 * Carries the bizcoup points result notification: eight string fields filled either by setters or
 * from a VisitSource, and written out through a VisitObject. Encoding walks the fields in a fixed
 * order, hands each to the visitor as begin, value and end callbacks, and joins what the visitor
 * returns. The short encode overloads only pick a visitor and a key map, from the inherited
 * context or from their arguments, and all end in the four-argument encode. Reading from a
 * VisitSource copies the values unchanged and then asks the base class to check the access token
 * with the key stored under authorizeKey.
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
 * One instance serves both sides: the public no-argument constructor and the setters fill it
 * before encode, and the two-argument constructor builds it from incoming values.
 */
public class GetYueshiResultNotificationRecord extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * The same path is written literally in both createResponseBody overloads, so a change here
	 * must be repeated there or mapping() and the response lookup will disagree.
	 */
	public static final String mapping_ = "/api/coupon/points/yueshi/resultNotification";
	/**
	 * @serial app key
	 */
	private String appKey;
	/**
	 * Like every field here it is held as a String and copied unchanged between the source, the
	 * setters and the encoded output; no format or value is checked in this class.
	 */
	private String timestamp;
	private String uid;
	/**
	 * @serial result true-成功 false-失败 <br>
	 */
	private String success;
	/**
	 * @serial errorMsg <br>
	 */
	private String errorMessage;
	/**
	 * @serial serial number <br>
	 */
	private String orderNum;
	/**
	 * @serial dev Id <br>
	 */
	private String devId;
	/**
	 * @serial sign <br>
	 */
	private String sign;
	
	public GetYueshiResultNotificationRecord() {
	}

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
		// isRequestBody() in this class returns true, so this exception is reached only if a
		// subclass overrides it to return false.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The cast to T is unchecked, so asking for the wrong body type shows up as a
		// ClassCastException where the caller assigns the result, not inside this method.
		return (T) this.context.createResponseBody("/api/coupon/points/yueshi/resultNotification");
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Passes both this body's own path and the caller's mapping; how the two are combined is
		// up to the context.
		return (T) this.context.createResponseBody("/api/coupon/points/yueshi/resultNotification", mapping);
	}

	/**
	 * Uses the visitor and the full key map held by the inherited context, so context must be set
	 * before this is called or a NullPointerException follows.
	 */
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(SecureKey secureKey) {
		// The one-entry map is keyed by the key's own getName(), so the four-argument encode sees
		// only that key; a null secureKey fails at getName().
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitor) {
		// Keeps the context's keys but lets the caller supply the visitor that shapes the output.
		return this.encode(1, 1, visitor, this.context.getSecureKeys());
	}

	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Emits object-begin, one begin/value/end triple per field, then object-end, and returns the
	 * visitor outputs joined in that order. level and nest reach only the object callbacks; each
	 * field call gets 1, its position from 1 to 8 and the total 8, so adding a field means
	 * renumbering and raising the total on every call. secureKeys is not read here, so nothing is
	 * encrypted for this body.
	 */
	public String encode(int level, int nest, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _appKey = this.appKey;
		String _timestamp = this.timestamp;
		String _uid = this.uid;
		String _success = this.success;
		String _errorMessage = this.errorMessage;
		String _orderNum = this.orderNum;
		String _devId = this.devId;
		String _sign = this.sign;
		StringBuffer sb = new StringBuffer();
		// The type name given to the visitor is a fixed literal; renaming the class does not
		// change it.
		sb.append(visitor.onObjectBegin(level, nest, "GetYueshiResultNotificationRecord", this));
		sb.append(visitor.onFieldBegin(1, 1, 8, "appKey", this));
		sb.append(visitor.onFieldValue(1, 1, 8, _appKey, this));
		sb.append(visitor.onFieldEnd(1, 1, 8, "appKey", this));
		sb.append(visitor.onFieldBegin(1, 2, 8, "timestamp", this));
		sb.append(visitor.onFieldValue(1, 2, 8, _timestamp, this));
		sb.append(visitor.onFieldEnd(1, 2, 8, "timestamp", this));
		sb.append(visitor.onFieldBegin(1, 3, 8, "uid", this));
		sb.append(visitor.onFieldValue(1, 3, 8, _uid, this));
		sb.append(visitor.onFieldEnd(1, 3, 8, "uid", this));
		sb.append(visitor.onFieldBegin(1, 4, 8, "success", this));
		sb.append(visitor.onFieldValue(1, 4, 8, _success, this));
		sb.append(visitor.onFieldEnd(1, 4, 8, "success", this));
		sb.append(visitor.onFieldBegin(1, 5, 8, "errorMessage", this));
		sb.append(visitor.onFieldValue(1, 5, 8, _errorMessage, this));
		sb.append(visitor.onFieldEnd(1, 5, 8, "errorMessage", this));
		sb.append(visitor.onFieldBegin(1, 6, 8, "orderNum", this));
		sb.append(visitor.onFieldValue(1, 6, 8, _orderNum, this));
		sb.append(visitor.onFieldEnd(1, 6, 8, "orderNum", this));
		sb.append(visitor.onFieldBegin(1, 7, 8, "devId", this));
		sb.append(visitor.onFieldValue(1, 7, 8, _devId, this));
		sb.append(visitor.onFieldEnd(1, 7, 8, "devId", this));
		sb.append(visitor.onFieldBegin(1, 8, 8, "sign", this));
		sb.append(visitor.onFieldValue(1, 8, 8, _sign, this));
		sb.append(visitor.onFieldEnd(1, 8, 8, "sign", this));
		sb.append(visitor.onObjectEnd(level, nest, "GetYueshiResultNotificationRecord", this));
		return sb.toString();
	}

	/**
	 * Get appKey
	 * @return appKey
	 */
	public String getAppKey() {
		return this.appKey;
	}

	/**
	 * Get timestamp
	 * @return timestamp
	 */
	public String getTimestamp() {
		return this.timestamp;
	}

	/**
	 * Get uid
	 * @return uid
	 */
	public String getUid() {
		return this.uid;
	}

	/**
	 * Get success
	 * @return success
	 */
	public String getSuccess() {
		return this.success;
	}

	/**
	 * Get errorMessage
	 * @return errorMessage
	 */
	public String getErrorMessage() {
		return this.errorMessage;
	}

	/**
	 * Get orderNum
	 * @return orderNum
	 */
	public String getOrderNum() {
		return this.orderNum;
	}

	/**
	 * Get devId
	 * @return devId
	 */
	public String getDevId() {
		return this.devId;
	}

	/**
	 * Get sign
	 * @return sign
	 */
	public String getSign() {
		return this.sign;
	}

	/**
	 * Fixed at 0 for this body; nothing in this class changes it.
	 */
	public int getServerMode() {
		return 0;
	}

	/**
	 * Set appKey
	 * @param appKey
	 */
	public void setAppKey(String appKey) {
		this.appKey = appKey;

	}

	/**
	 * Set timestamp
	 * @param timestamp
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;

	}

	/**
	 * Set uid
	 * @param uid
	 */
	public void setUid(String uid) {
		this.uid = uid;

	}

	/**
	 * Set success
	 * @param success
	 */
	public void setSuccess(String success) {
		this.success = success;

	}

	/**
	 * Set errorMessage
	 * @param errorMessage
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;

	}

	/**
	 * Set orderNum
	 * @param orderNum
	 */
	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;

	}

	/**
	 * Set devId
	 * @param devId
	 */
	public void setDevId(String devId) {
		this.devId = devId;

	}

	/**
	 * Set sign
	 * @param sign
	 */
	public void setSign(String sign) {
		this.sign = sign;

	}

	/**
	 * Always true here, which lets both createResponseBody overloads proceed.
	 */
	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}

	public String toString() {
		// Prints all eight fields, sign included, as held; a null field prints as null.
		return String.format("{appKey:%s,timestamp:%s,uid:%s,success:%s,errorMessage:%s,orderNum:%s,devId:%s,sign:%s}",
		appKey,
		timestamp,
		uid,
		success,
		errorMessage,
		orderNum,
		devId,
		sign);
	}

	/**
	 * Server-side constructor: each value is taken from the source by the same name encode emits,
	 * so a field renamed in one place must be renamed in the other.
	 */
	public GetYueshiResultNotificationRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
		String _appKey = source.getValue( "appKey");
		String _timestamp = source.getValue( "timestamp");
		String _uid = source.getValue( "uid");
		String _success = source.getValue( "success");
		String _errorMessage = source.getValue( "errorMessage");
		String _orderNum = source.getValue( "orderNum");
		String _devId = source.getValue( "devId");
		String _sign = source.getValue( "sign");
		this.isEmpty( source.getValue( "sign"));
		this.appKey = _appKey;
		this.timestamp = _timestamp;
		this.uid = _uid;
		this.success = _success;
		this.errorMessage = _errorMessage;
		this.orderNum = _orderNum;
		this.devId = _devId;
		this.sign = _sign;
		// Runs last, after every field is assigned; if the map has no authorizeKey entry, get
		// returns null and that null is what the check receives.
		this.accessTokenIsValid(secureKeys.get( "authorizeKey"));
	}
}
