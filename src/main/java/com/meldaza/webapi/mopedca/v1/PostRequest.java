/*
 * Carries one mopedca business request and converts it to and from a visitor-driven wire form. The
 * decoding constructor checks the incoming "sign" value against the raw received fields, then
 * decrypts eight fields with the "AES" key if one is supplied. Every public encode overload ends
 * in the private encode, which does the reverse. It encrypts the same eight fields, stores a fresh
 * sign, and feeds twelve fields through the VisitObject callbacks in a fixed order. The sign
 * string lists the fields in the same order in both directions, so a change on one side needs the
 * same change on the other.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostRequest
extends AbstractWebAPIBody
{
	public static final String appId_ = "41";
	public static final String appName_ = "mopedca";
	/**
	 * Passed to the context as the mapping for building response bodies, so it must match the key
	 * the context uses to pick the response type.
	 */
	public static final String mapping_ = "/mopedca/business/request";
	private static final long serialVersionUID = 1L;

	/**
	 * These nine fields make up the signed set, and all but accessToken are stored in plaintext
	 * and encrypted or decrypted only at the wire boundary.
	 */
	private String accessToken;
	private String serviceId; // ServiceId
	private String appId;
	private String terminalType;
	private String requestType;
	private String siteNum;
	private String parkNum;
	private String deviceId;
	private String dateTime;

	/**
	 * Neither signed nor encrypted in either direction; they pass through unchanged.
	 */
	private String cityCode;
	private String bizType;

	public PostRequest() {
		super();
	}

	/**
	 * Treats null, whitespace-only and the literal text "null" in any case as empty, so "  NULL "
	 * counts as missing. It is used only to decide whether a sign is present.
	 */
	protected boolean isEmpty(Object s) {
		if (s == null) return true;
		String t = s.toString();
		return (t == null || t.trim().length() == 0 || "null".equalsIgnoreCase(t.trim()));
	}

	/**
	 * The return type is inferred from the caller's assignment, so a wrong target type fails with
	 * a ClassCastException at the call site. As defined here, isRequestBody is always true and the
	 * throw is not reached.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)context.createResponseBody(PostRequest.mapping_);
	}


	/**
	 * Encodes as version 1.1, using the context's current visitor and its full key map.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getAppId() {
		return appId;
	}

	public String getBizType() {
		return bizType;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getDateTime() {
		return dateTime;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getParkNum() {
		return parkNum;
	}

	public String getRequestType() {
		return requestType;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getSiteNum() {
		return siteNum;
	}

	public String getTerminalType() {
		return terminalType;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setParkNum(String parkNum) {
		this.parkNum = parkNum;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setSiteNum(String siteNum) {
		this.siteNum = siteNum;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	/**
	 * When a sign is present and does not match, construction stops early, every field stays null,
	 * and isValid is false. When no sign is present, the check is skipped and isValid is left as
	 * it was.
	 */
	public PostRequest(VisitSource resp, Map<String, SecureKey> secureKeyList) {
		super();

		// The expected sign is built from the values exactly as received, which are still
		// encrypted. This matches the private encode, which signs the already-encrypted values.
		if (!isEmpty(resp.getValue("sign"))) {
			StringBuffer buffer = new StringBuffer();
			buffer.append("accessToken=").append(resp.getValue("accessToken"));
			buffer.append("&serviceId=").append(resp.getValue("serviceId"));
			buffer.append("&appId=").append(resp.getValue("appId"));
			buffer.append("&terminalType=").append(resp.getValue("terminalType"));
			buffer.append("&requestType=").append(resp.getValue("requestType"));
			buffer.append("&siteNum=").append(resp.getValue("siteNum"));
			buffer.append("&parkNum=").append(resp.getValue("parkNum"));
			buffer.append("&deviceId=").append(resp.getValue("deviceId"));
			buffer.append("&dateTime=").append(resp.getValue("dateTime"));
			// Derived only from the joined field string through a.b and then b.a, with no key
			// involved.
			String expectedSignValue = new String(b.a(a.b(buffer.toString())));
			isValid = expectedSignValue.equals(resp.getValue("sign"));
			if (!isValid) {
				return;
			}
		}

		// accessToken is always taken as received and is never decrypted, matching encode, which
		// never encrypts it.
		this.accessToken = resp.getValue("accessToken");


		// The lookup is by the exact name "AES". A map without that entry yields the raw received
		// values for all eight fields.
		this.serviceId = secureKeyList.get("AES") == null ? resp.getValue("serviceId") : secureKeyList.get("AES").decrypt(resp.getValue("serviceId"));


		this.appId = secureKeyList.get("AES") == null ? resp.getValue("appId") : secureKeyList.get("AES").decrypt(resp.getValue("appId"));


		this.terminalType = secureKeyList.get("AES") == null ? resp.getValue("terminalType") : secureKeyList.get("AES").decrypt(resp.getValue("terminalType"));


		this.requestType = secureKeyList.get("AES") == null ? resp.getValue("requestType") : secureKeyList.get("AES").decrypt(resp.getValue("requestType"));


		this.siteNum = secureKeyList.get("AES") == null ? resp.getValue("siteNum") : secureKeyList.get("AES").decrypt(resp.getValue("siteNum"));


		this.parkNum = secureKeyList.get("AES") == null ? resp.getValue("parkNum") : secureKeyList.get("AES").decrypt(resp.getValue("parkNum"));


		this.deviceId = secureKeyList.get("AES") == null ? resp.getValue("deviceId") : secureKeyList.get("AES").decrypt(resp.getValue("deviceId"));


		this.dateTime = secureKeyList.get("AES") == null ? resp.getValue("dateTime") : secureKeyList.get("AES").decrypt(resp.getValue("dateTime"));

		this.cityCode = resp.getValue("cityCode");
		this.bizType = resp.getValue("bizType");

	}

	/**
	 * Same as the no-argument form, but also passes gnId to the context when it builds the
	 * response.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String gnId) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)context.createResponseBody(PostRequest.mapping_, gnId);
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a map under its own name. Only a key named "AES" causes encryption,
	 * so a key named "DES" gives plaintext output.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> keyList = new HashMap<String, SecureKey>();
		keyList.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keyList);
	}


	/**
	 * Combines a caller-chosen visitor with a single key, following the same naming rule as the
	 * single-key overload.
	 */
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> keyList = new HashMap<String, SecureKey>();
		keyList.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, keyList);
	}


	/**
	 * This is the only encode that produces output. It has a side effect: it overwrites the
	 * inherited sign field, so each call replaces the previous sign.
	 */
	private String encode(final int majorVersion, final int minorVersion, VisitObject visitor, Map<String, SecureKey> secureKeyList) {

		// Copied into locals so that encryption never changes this object's stored plaintext.
		String accessToken = this.accessToken;
		String serviceId = secureKeyList.get("AES") == null ? this.serviceId : secureKeyList.get("AES").encrypt(this.serviceId);
		String appId = secureKeyList.get("AES") == null ? this.appId : secureKeyList.get("AES").encrypt(this.appId);
		String terminalType = secureKeyList.get("AES") == null ? this.terminalType : secureKeyList.get("AES").encrypt(this.terminalType);
		String requestType = secureKeyList.get("AES") == null ? this.requestType : secureKeyList.get("AES").encrypt(this.requestType);
		String siteNum = secureKeyList.get("AES") == null ? this.siteNum : secureKeyList.get("AES").encrypt(this.siteNum);
		String parkNum = secureKeyList.get("AES") == null ? this.parkNum : secureKeyList.get("AES").encrypt(this.parkNum);
		String deviceId = secureKeyList.get("AES") == null ? this.deviceId : secureKeyList.get("AES").encrypt(this.deviceId);
		String dateTime = secureKeyList.get("AES") == null ? this.dateTime : secureKeyList.get("AES").encrypt(this.dateTime);

		String cityCode = this.cityCode;
		String bizType = this.bizType;

		// The keys and their order must stay identical to the constructor's check, or a decoded
		// copy of this output will fail its sign check.
		StringBuffer signBuffer = new StringBuffer();
		signBuffer.append("accessToken=").append(accessToken);
		signBuffer.append("&serviceId=").append(serviceId);
		signBuffer.append("&appId=").append(appId);
		signBuffer.append("&terminalType=").append(terminalType);
		signBuffer.append("&requestType=").append(requestType);
		signBuffer.append("&siteNum=").append(siteNum);
		signBuffer.append("&parkNum=").append(parkNum);
		signBuffer.append("&deviceId=").append(deviceId);
		signBuffer.append("&dateTime=").append(dateTime);
		// A null field is appended as the text "null", so the sign covers that text rather than an
		// empty value.
		sign = new String(b.a(a.b(signBuffer.toString())));

		StringBuffer buffer = new StringBuffer();

		// Each field is emitted as a begin, value, end triple. The second and third arguments give
		// its position out of 12, for example 1, 3, 12 for appId.
		buffer.append(visitor.onObjectBegin(majorVersion, minorVersion, "PostRequest", this));
		buffer.append(visitor.onFieldBegin(1, 1, 12, "accessToken", this));
		buffer.append(visitor.onFieldValue(1, 1, 12, accessToken, this));
		buffer.append(visitor.onFieldEnd(1, 1, 12, "accessToken", this));
		buffer.append(visitor.onFieldBegin(1, 2, 12, "serviceId", this));
		buffer.append(visitor.onFieldValue(1, 2, 12, serviceId, this));
		buffer.append(visitor.onFieldEnd(1, 2, 12, "serviceId", this));
		buffer.append(visitor.onFieldBegin(1, 3, 12, "appId", this));
		buffer.append(visitor.onFieldValue(1, 3, 12, appId, this));
		buffer.append(visitor.onFieldEnd(1, 3, 12, "appId", this));
		buffer.append(visitor.onFieldBegin(1, 4, 12, "terminalType", this));
		buffer.append(visitor.onFieldValue(1, 4, 12, terminalType, this));
		buffer.append(visitor.onFieldEnd(1, 4, 12, "terminalType", this));
		buffer.append(visitor.onFieldBegin(1, 5, 12, "requestType", this));
		buffer.append(visitor.onFieldValue(1, 5, 12, requestType, this));
		buffer.append(visitor.onFieldEnd(1, 5, 12, "requestType", this));
		buffer.append(visitor.onFieldBegin(1, 6, 12, "siteNum", this));
		buffer.append(visitor.onFieldValue(1, 6, 12, siteNum, this));
		buffer.append(visitor.onFieldEnd(1, 6, 12, "siteNum", this));
		buffer.append(visitor.onFieldBegin(1, 7, 12, "parkNum", this));
		buffer.append(visitor.onFieldValue(1, 7, 12, parkNum, this));
		buffer.append(visitor.onFieldEnd(1, 7, 12, "parkNum", this));
		buffer.append(visitor.onFieldBegin(1, 8, 12, "deviceId", this));
		buffer.append(visitor.onFieldValue(1, 8, 12, deviceId, this));
		buffer.append(visitor.onFieldEnd(1, 8, 12, "deviceId", this));
		buffer.append(visitor.onFieldBegin(1, 9, 12, "dateTime", this));
		buffer.append(visitor.onFieldValue(1, 9, 12, dateTime, this));
		buffer.append(visitor.onFieldEnd(1, 9, 12, "dateTime", this));
		buffer.append(visitor.onFieldBegin(1, 10, 12, "cityCode", this));
		buffer.append(visitor.onFieldValue(1, 10, 12, cityCode, this));
		buffer.append(visitor.onFieldEnd(1, 10, 12, "cityCode", this));
		buffer.append(visitor.onFieldBegin(1, 11, 12, "bizType", this));
		buffer.append(visitor.onFieldValue(1, 11, 12, bizType, this));
		buffer.append(visitor.onFieldEnd(1, 11, 12, "bizType", this));
		// Emitted last, after cityCode and bizType, which are output but not covered by the sign.
		buffer.append(visitor.onFieldBegin(1, 12, 12, "sign", this));
		buffer.append(visitor.onFieldValue(1, 12, 12, sign, this));
		buffer.append(visitor.onFieldEnd(1, 12, 12, "sign", this));
		buffer.append(visitor.onObjectEnd(majorVersion, minorVersion, "PostRequest", this));
		return buffer.toString();
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 0;
	}

	/**
	 * A fixed true makes both createResponseBody methods usable on every instance of this class.
	 */
	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}
}
