/*
 * Carries the fields of a relet-record insert request for the bikeca service and converts them
 * between the wire form and Java fields. The VisitSource constructor decodes an incoming request.
 * It checks the sign value against the first five raw fields, decrypts four of them when an "AES"
 * key is supplied, and then checks the access token with the "authorizeKey" key. The encode
 * overloads go the other way. They all lead into the four-argument encode, which encrypts the same
 * four fields, stores a fresh sign, and has a VisitObject render nine fields in a fixed order.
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

/**
 * 续租记录插入请求
 */
public class PostInsertReletRecord extends AbstractWebAPIBody {
	/** WebAPIBody为请求时编码映射地址 */
	public static final String mapping_ = "/api/bikeca/business/insertReletRecord";
	/** 所属web服务实例的名字 */
	public static final String appName_ = "bikeca";
	/** 所属web服务实例的编号 */
	public static final String appId_ = "37";
	private static final long serialVersionUID = 1L;
	/**
	 * All eight fields hold plain values. Decryption happens once, in the VisitSource constructor,
	 * and encryption only ever happens on local copies inside encode.
	 */
	private String accessToken;
	private String tripId;
	private String reletPrice;
	private String reletHour;
	private String bikeType;
	private String reletStartTime;
	private String reletEndTime;
	private String reletMode;

	public PostInsertReletRecord() {
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true in this class, so for an instance of this class the
		// exception is not thrown and the response body is looked up by mapping_ in the inherited
		// context.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	/**
	 * 以web服务的默认方式编码本对象
	 */
	public String encode() {
		// Encodes as object 1 of 1 with the visitor and key table held by the inherited context.
		// If context is null, this call fails with a NullPointerException.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getBikeType() {
		return bikeType;
	}

	public String getReletEndTime() {
		return reletEndTime;
	}

	public String getReletHour() {
		return reletHour;
	}

	public String getReletMode() {
		return reletMode;
	}

	public String getReletPrice() {
		return reletPrice;
	}

	public String getReletStartTime() {
		return reletStartTime;
	}

	public String getTripId() {
		return tripId;
	}

	/**
	 * 设置会话码
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * 设置单车类型
	 */
	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}

	/**
	 * 设置续租结束时间
	 */
	public void setReletEndTime(String reletEndTime) {
		this.reletEndTime = reletEndTime;
	}

	/**
	 * 设置续租时长
	 */
	public void setReletHour(String reletHour) {
		this.reletHour = reletHour;
	}

	/**
	 * 设置续租方式
	 */
	public void setReletMode(String reletMode) {
		this.reletMode = reletMode;
	}

	/**
	 * 设置续租价格
	 */
	public void setReletPrice(String reletPrice) {
		this.reletPrice = reletPrice;
	}

	/**
	 * 设置续租开始时间
	 */
	public void setReletStartTime(String reletStartTime) {
		this.reletStartTime = reletStartTime;
	}

	/**
	 * 设置骑行单号
	 */
	public void setTripId(String tripId) {
		this.tripId = tripId;
	}

	public String toString() {
		// Prints the plain field values, including accessToken, and leaves out sign.
		return String.format("{accessToken:%s,tripId:%s,reletPrice:%s,reletHour:%s,bikeType:%s,reletStartTime:%s,reletEndTime:%s,reletMode:%s}", accessToken, tripId, reletPrice, reletHour, bikeType, reletStartTime, reletEndTime, reletMode);
	}

	/**
	 * Builds the object from a received request. secureKeys is read without a null check, so it
	 * must not be null. When isEmpty reports the sign value as empty, no signature check is made
	 * and the fields are read directly.
	 */
	public PostInsertReletRecord(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		if (!isEmpty(visitSource.getValue("sign"))) {
			// This string must match the one built in encode character for character: the same
			// five keys in the same order, joined by "=" and "&", for example
			// accessToken=t1&tripId=x&reletPrice=y&reletHour=z&bikeType=w. reletStartTime,
			// reletEndTime and reletMode are not part of it. The received values are used before
			// decryption, which matches encode signing the values after encryption.
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken").append("=").append(visitSource.getValue("accessToken"));
			sb.append("&").append("tripId").append("=").append(visitSource.getValue("tripId"));
			sb.append("&").append("reletPrice").append("=").append(visitSource.getValue("reletPrice"));
			sb.append("&").append("reletHour").append("=").append(visitSource.getValue("reletHour"));
			sb.append("&").append("bikeType").append("=").append(visitSource.getValue("bikeType"));
			// The string passed through a.b and then b.a is compared with the received sign, and
			// the outcome is stored in the inherited isValid flag. On a mismatch the constructor
			// returns at once, so every field stays null and the token check below never runs.
			if (!(isValid = new String(b.a(a.b(sb.toString()))).equals(visitSource.getValue("sign")))) {
				return;
			}
		}
		accessToken = visitSource.getValue("accessToken");
		// tripId, reletPrice, reletHour and bikeType are decrypted with the "AES" key when the map
		// has one; otherwise the received text is kept as is. The remaining fields are always
		// taken as sent.
		tripId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource.getValue("tripId")) : visitSource.getValue("tripId");
		reletPrice = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource.getValue("reletPrice")) : visitSource.getValue("reletPrice");
		reletHour = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource.getValue("reletHour")) : visitSource.getValue("reletHour");
		bikeType = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource.getValue("bikeType")) : visitSource.getValue("bikeType");
		reletStartTime = visitSource.getValue("reletStartTime");
		reletEndTime = visitSource.getValue("reletEndTime");
		reletMode = visitSource.getValue("reletMode");
		// The token check runs last, after all fields are set. It receives null when the map has
		// no "authorizeKey" entry.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String responseBodyClass) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same as the no-argument form, but names the response class to create for mapping_.
		return (T) context.createResponseBody(mapping_, responseBodyClass);
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new map under its own name. encode looks only for the name "AES",
	 * so a key with any other name leaves every field unencrypted, although sign is still
	 * computed.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeyTable = new HashMap<String, SecureKey>();
		secureKeyTable.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyTable);
	}

	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyTable = new HashMap<String, SecureKey>();
		secureKeyTable.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeyTable);
	}

	/**
	 * index and number go only to onObjectBegin and onObjectEnd. Each field call uses group 1, the
	 * field's position from 1 to 9, and the total 9. Calling this overwrites the inherited sign
	 * field, so encoding after a field change replaces the old sign.
	 */
	public String encode(int index, int number, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		// Encryption works on local copies, so the object's own fields stay plain and encode can
		// be called repeatedly without encrypting twice.
		String tripId = (secureKeys.get("AES") == null) ? this.tripId : secureKeys.get("AES").encrypt(this.tripId);
		String reletPrice = (secureKeys.get("AES") == null) ? this.reletPrice : secureKeys.get("AES").encrypt(this.reletPrice);
		String reletHour = (secureKeys.get("AES") == null) ? this.reletHour : secureKeys.get("AES").encrypt(this.reletHour);
		String bikeType = (secureKeys.get("AES") == null) ? this.bikeType : secureKeys.get("AES").encrypt(this.bikeType);
		String reletStartTime = this.reletStartTime;
		String reletEndTime = this.reletEndTime;
		String reletMode = this.reletMode;
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken").append("=").append(accessToken);
		sb.append("&").append("tripId").append("=").append(tripId);
		sb.append("&").append("reletPrice").append("=").append(reletPrice);
		sb.append("&").append("reletHour").append("=").append(reletHour);
		sb.append("&").append("bikeType").append("=").append(bikeType);
		// The sign is computed before any output is built because it is emitted as the ninth field
		// below.
		this.sign = new String(b.a(a.b(sb.toString())));
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(index, number, "PostInsertReletRecord", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 9, "accessToken", this));
		buffer.append(visitObject.onFieldValue(1, 1, 9, accessToken, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 9, "accessToken", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 9, "tripId", this));
		buffer.append(visitObject.onFieldValue(1, 2, 9, tripId, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 9, "tripId", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 9, "reletPrice", this));
		buffer.append(visitObject.onFieldValue(1, 3, 9, reletPrice, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 9, "reletPrice", this));
		buffer.append(visitObject.onFieldBegin(1, 4, 9, "reletHour", this));
		buffer.append(visitObject.onFieldValue(1, 4, 9, reletHour, this));
		buffer.append(visitObject.onFieldEnd(1, 4, 9, "reletHour", this));
		buffer.append(visitObject.onFieldBegin(1, 5, 9, "bikeType", this));
		buffer.append(visitObject.onFieldValue(1, 5, 9, bikeType, this));
		buffer.append(visitObject.onFieldEnd(1, 5, 9, "bikeType", this));
		buffer.append(visitObject.onFieldBegin(1, 6, 9, "reletStartTime", this));
		buffer.append(visitObject.onFieldValue(1, 6, 9, reletStartTime, this));
		buffer.append(visitObject.onFieldEnd(1, 6, 9, "reletStartTime", this));
		buffer.append(visitObject.onFieldBegin(1, 7, 9, "reletEndTime", this));
		buffer.append(visitObject.onFieldValue(1, 7, 9, reletEndTime, this));
		buffer.append(visitObject.onFieldEnd(1, 7, 9, "reletEndTime", this));
		buffer.append(visitObject.onFieldBegin(1, 8, 9, "reletMode", this));
		buffer.append(visitObject.onFieldValue(1, 8, 9, reletMode, this));
		buffer.append(visitObject.onFieldEnd(1, 8, 9, "reletMode", this));
		// sign is always last and numbered 9 of 9. Adding a field means raising every total and
		// moving sign's position.
		buffer.append(visitObject.onFieldBegin(1, 9, 9, "sign", this));
		buffer.append(visitObject.onFieldValue(1, 9, 9, this.sign, this));
		buffer.append(visitObject.onFieldEnd(1, 9, 9, "sign", this));
		buffer.append(visitObject.onObjectEnd(index, number, "PostInsertReletRecord", this));
		return buffer.toString();
	}

	/** WebAPIBody为请求时编码映射地址 */
	public String mapping() {
		return mapping_;
	}

	/** WebAPIBody所属服务名称 */
	public String appName() {
		return appName_;
	}

	/** WebAPIBody关联appId */
	public String appId() {
		return appId_;
	}

	/** 所属服务模块的启动模式 */
	public int getServerMode() {
		// Returns the fixed value 0; nothing in this class reads it.
		return 0;
	}

	/** 是否为请求方 */
	public boolean isRequestBody() {
		return true;
	}
}
