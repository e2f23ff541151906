/*
 * Carries the request body of the bikeca restoreinfo call and converts it between wire form and
 * plain fields in both directions. The VisitSource constructor handles incoming data. It rebuilds
 * a signed string from sixteen received values and compares the result with the sign value. Only
 * on a match does it fill the fields, decrypting them when an "AES" key is supplied. Every encode
 * overload ends in encode(int, int, VisitObject, Map), which encrypts the same sixteen values,
 * computes sign over the encrypted form and passes each field to the visitor in a fixed order. The
 * constructor and the encoder must list the signed fields with the same names in the same order,
 * or signatures never match.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Every instance reports itself as a request body, so the checks in both createResponseBody
 * overloads always pass.
 */
public class PostRestoreinfo extends AbstractWebAPIBody {

	/**
	 * These constants are returned by appId, appName and mapping. mapping_ is also the key that
	 * context uses to create the matching response body.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/restoreinfo";
	private static final long serialVersionUID = 1L;
	/**
	 * Fields always hold plain values; encryption is applied only to the copies made while
	 * encoding.
	 */
	private String userId;
	private String userPhone;
	private String cityCode;
	private String bikeId;
	private String loginType;
	private String hireDeviceId;
	private String hireDeviceName;
	private String hireParkNum;
	private String hireDate;
	private String restoreDeviceId;
	private String restoreDeviceName;
	private String restoreParkNum;
	private String restoreDate;
	private String hireFee;
	private String operId;
	private String cityName;
	/**
	 * The last two fields, sitePositionType and restoreSitePosition, are never encrypted and are
	 * not part of the signed string, on either the decoding or the encoding side.
	 */
	private String sitePositionType;
	private String restoreSitePosition;
	
	/**
	 * Builds an empty body for outgoing use: set fields through the setters, then call encode.
	 * With no AES key, a field left null enters the signed string as the text null, because
	 * StringBuffer.append writes null that way.
	 */
	public PostRestoreinfo() {
		super();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(PostRestoreinfo.mapping_);
	}

	@Override
	public String encode() {
		// Encodes this as a top-level object (depth 1, index 1), using the visitor and the full
		// key map held by context.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getBikeId() {
		return bikeId;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public String getHireDate() {
		return hireDate;
	}

	public String getHireDeviceId() {
		return hireDeviceId;
	}

	public String getHireDeviceName() {
		return hireDeviceName;
	}

	public String getHireFee() {
		return hireFee;
	}

	public String getHireParkNum() {
		return hireParkNum;
	}

	public String getLoginType() {
		return loginType;
	}

	public String getOperId() {
		return operId;
	}

	public String getRestoreDate() {
		return restoreDate;
	}

	public String getRestoreDeviceId() {
		return restoreDeviceId;
	}

	public String getRestoreDeviceName() {
		return restoreDeviceName;
	}

	public String getRestoreParkNum() {
		return restoreParkNum;
	}

	public String getRestoreSitePosition() {
		return restoreSitePosition;
	}

	public String getSitePositionType() {
		return sitePositionType;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setHireDate(String hireDate) {
		this.hireDate = hireDate;
	}

	public void setHireDeviceId(String hireDeviceId) {
		this.hireDeviceId = hireDeviceId;
	}

	public void setHireDeviceName(String hireDeviceName) {
		this.hireDeviceName = hireDeviceName;
	}

	public void setHireFee(String hireFee) {
		this.hireFee = hireFee;
	}

	public void setHireParkNum(String hireParkNum) {
		this.hireParkNum = hireParkNum;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public void setRestoreDate(String restoreDate) {
		this.restoreDate = restoreDate;
	}

	public void setRestoreDeviceId(String restoreDeviceId) {
		this.restoreDeviceId = restoreDeviceId;
	}

	public void setRestoreDeviceName(String restoreDeviceName) {
		this.restoreDeviceName = restoreDeviceName;
	}

	public void setRestoreParkNum(String restoreParkNum) {
		this.restoreParkNum = restoreParkNum;
	}

	public void setRestoreSitePosition(String restoreSitePosition) {
		this.restoreSitePosition = restoreSitePosition;
	}

	public void setSitePositionType(String sitePositionType) {
		this.sitePositionType = sitePositionType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	@Override
	public String toString() {
		// Prints the plain field values, not the encrypted form, and leaves out sign.
		return String.format("{userId:%s,userPhone:%s,cityCode:%s,bikeId:%s,loginType:%s,hireDeviceId:%s,hireDeviceName:%s,hireParkNum:%s,hireDate:%s,restoreDeviceId:%s,restoreDeviceName:%s,restoreParkNum:%s,restoreDate:%s,hireFee:%s,operId:%s,cityName:%s,sitePositionType:%s,restoreSitePosition:%s}", userId, userPhone, cityCode, bikeId, loginType, hireDeviceId, hireDeviceName, hireParkNum, hireDate, restoreDeviceId, restoreDeviceName, restoreParkNum, restoreDate, hireFee, operId, cityName, sitePositionType, restoreSitePosition);
	}

	/**
	 * Decodes an incoming request and records the outcome in isValid. A missing, empty or
	 * mismatched sign sets isValid to false and returns before any field is assigned, so every
	 * field then stays null.
	 */
	public PostRestoreinfo(VisitSource s, Map<String, SecureKey> keys) {
		super();
		
		// An absent or empty sign ends decoding immediately, because without it there is nothing
		// to compare against.
		if (this.isEmpty(s.getValue("sign"))) {
			/// Sign Is Required
			this.isValid = false;
			return;
		}else {
			/// Do Check
			StringBuffer sign__ = new StringBuffer()
			.append("userId").append("=").append(s.getValue("userId"))
			.append("&").append("userPhone").append("=").append(s.getValue("userPhone"))
			.append("&").append("cityCode").append("=").append(s.getValue("cityCode"))
			.append("&").append("bikeId").append("=").append(s.getValue("bikeId"))
			.append("&").append("loginType").append("=").append(s.getValue("loginType"))
			.append("&").append("hireDeviceId").append("=").append(s.getValue("hireDeviceId"))
			.append("&").append("hireDeviceName").append("=").append(s.getValue("hireDeviceName"))
			.append("&").append("hireParkNum").append("=").append(s.getValue("hireParkNum"))
			.append("&").append("hireDate").append("=").append(s.getValue("hireDate"))
			.append("&").append("restoreDeviceId").append("=").append(s.getValue("restoreDeviceId"))
			.append("&").append("restoreDeviceName").append("=").append(s.getValue("restoreDeviceName"))
			.append("&").append("restoreParkNum").append("=").append(s.getValue("restoreParkNum"))
			.append("&").append("restoreDate").append("=").append(s.getValue("restoreDate"))
			.append("&").append("hireFee").append("=").append(s.getValue("hireFee"))
			.append("&").append("operId").append("=").append(s.getValue("operId"))
			.append("&").append("cityName").append("=").append(s.getValue("cityName"))
			;
			// The signed string is built from the values exactly as received, before any
			// decryption, so it matches what encode signs after encryption. It takes the form
			// userId=...&userPhone=...&...&cityName=..., with all sixteen pairs in this fixed
			// order. If getValue returns null for a name, the text null is appended in its place.
			// The string passes through n.a.a.a.b.a.b and then n.a.a.a.a.b.a, and the result is
			// wrapped in a new String.
			String signre__ = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(sign__.toString())));
			// The comparison is an exact, case-sensitive equals. Any change in field names, order
			// or value text on either side therefore makes isValid false.
			this.isValid = signre__.equals(s.getValue("sign"));
			if (!this.isValid) {
				return;
			}
		}
		
		// For each of the sixteen signed fields, the value is decrypted when the key map has an
		// entry named AES and copied as received otherwise. keys must not be null, because get is
		// called on it directly.
		if (keys.get("AES") != null) {
			this.userId = keys.get("AES").decrypt(s.getValue("userId"));
		}else {
			this.userId = s.getValue("userId");
		}
		if (keys.get("AES") != null) {
			this.userPhone = keys.get("AES").decrypt(s.getValue("userPhone"));
		}else {
			this.userPhone = s.getValue("userPhone");
		}
		if (keys.get("AES") != null) {
			this.cityCode = keys.get("AES").decrypt(s.getValue("cityCode"));
		}else {
			this.cityCode = s.getValue("cityCode");
		}
		if (keys.get("AES") != null) {
			this.bikeId = keys.get("AES").decrypt(s.getValue("bikeId"));
		}else {
			this.bikeId = s.getValue("bikeId");
		}
		if (keys.get("AES") != null) {
			this.loginType = keys.get("AES").decrypt(s.getValue("loginType"));
		}else {
			this.loginType = s.getValue("loginType");
		}
		if (keys.get("AES") != null) {
			this.hireDeviceId = keys.get("AES").decrypt(s.getValue("hireDeviceId"));
		}else {
			this.hireDeviceId = s.getValue("hireDeviceId");
		}
		if (keys.get("AES") != null) {
			this.hireDeviceName = keys.get("AES").decrypt(s.getValue("hireDeviceName"));
		}else {
			this.hireDeviceName = s.getValue("hireDeviceName");
		}
		if (keys.get("AES") != null) {
			this.hireParkNum = keys.get("AES").decrypt(s.getValue("hireParkNum"));
		}else {
			this.hireParkNum = s.getValue("hireParkNum");
		}
		if (keys.get("AES") != null) {
			this.hireDate = keys.get("AES").decrypt(s.getValue("hireDate"));
		}else {
			this.hireDate = s.getValue("hireDate");
		}
		if (keys.get("AES") != null) {
			this.restoreDeviceId = keys.get("AES").decrypt(s.getValue("restoreDeviceId"));
		}else {
			this.restoreDeviceId = s.getValue("restoreDeviceId");
		}
		if (keys.get("AES") != null) {
			this.restoreDeviceName = keys.get("AES").decrypt(s.getValue("restoreDeviceName"));
		}else {
			this.restoreDeviceName = s.getValue("restoreDeviceName");
		}
		if (keys.get("AES") != null) {
			this.restoreParkNum = keys.get("AES").decrypt(s.getValue("restoreParkNum"));
		}else {
			this.restoreParkNum = s.getValue("restoreParkNum");
		}
		if (keys.get("AES") != null) {
			this.restoreDate = keys.get("AES").decrypt(s.getValue("restoreDate"));
		}else {
			this.restoreDate = s.getValue("restoreDate");
		}
		if (keys.get("AES") != null) {
			this.hireFee = keys.get("AES").decrypt(s.getValue("hireFee"));
		}else {
			this.hireFee = s.getValue("hireFee");
		}
		if (keys.get("AES") != null) {
			this.operId = keys.get("AES").decrypt(s.getValue("operId"));
		}else {
			this.operId = s.getValue("operId");
		}
		if (keys.get("AES") != null) {
			this.cityName = keys.get("AES").decrypt(s.getValue("cityName"));
		}else {
			this.cityName = s.getValue("cityName");
		}
		
		// These two values are always taken as received: they are neither checked by the signature
		// nor decrypted. This matches encode, which writes them unencrypted.
		this.sitePositionType = s.getValue("sitePositionType");
		this.restoreSitePosition = s.getValue("restoreSitePosition");
		
		// This is reached only after the signature has matched. The authorizeKey entry is passed
		// as is, and it is null when the map holds no such key.
		this.accessTokenIsValid(keys.get("authorizeKey"));
		
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String token) {
		if (this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Works like the no-argument form but also passes token on to context.
		return context.createResponseBody(PostRestoreinfo.mapping_, token);
	}

	@Override
	public String encode(VisitObject v) {
		// Uses the given visitor together with the key map from context.
		return this.encode(1, 1, v, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The map holds a single entry keyed by the key's own name. Encryption and the encrypted
		// signature therefore apply only if getName returns AES; under any other name every field
		// is written as plain text.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject v, SecureKey secureKey) {
		// Same single-entry key map as above, but with the caller's visitor in place of the one
		// from context.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, v, keys);
	}

	/**
	 * Every encode overload reaches this method. deep and index are used only for the object's
	 * begin and end markers; the field calls always pass depth 1 and positions 1 to 19 out of a
	 * total of 19.
	 */
	public String encode(int deep, int index, VisitObject v, Map<String, SecureKey> secureKeys) {
		
		// Each signed field is encrypted once here, and that same string is used for both the
		// signature and the output, so what is sent is exactly what was signed. The repeated AES
		// lookups all see the same map entry, because nothing changes the map in between.
		String userIdStr = secureKeys.get("AES") == null ? userId : secureKeys.get("AES").encrypt(userId);
		String userPhoneStr = secureKeys.get("AES") == null ? userPhone : secureKeys.get("AES").encrypt(userPhone);
		String cityCodeStr = secureKeys.get("AES") == null ? cityCode : secureKeys.get("AES").encrypt(cityCode);
		String bikeIdStr = secureKeys.get("AES") == null ? bikeId : secureKeys.get("AES").encrypt(bikeId);
		String loginTypeStr = secureKeys.get("AES") == null ? loginType : secureKeys.get("AES").encrypt(loginType);
		String hireDeviceIdStr = secureKeys.get("AES") == null ? hireDeviceId : secureKeys.get("AES").encrypt(hireDeviceId);
		String hireDeviceNameStr = secureKeys.get("AES") == null ? hireDeviceName : secureKeys.get("AES").encrypt(hireDeviceName);
		String hireParkNumStr = secureKeys.get("AES") == null ? hireParkNum : secureKeys.get("AES").encrypt(hireParkNum);
		String hireDateStr = secureKeys.get("AES") == null ? hireDate : secureKeys.get("AES").encrypt(hireDate);
		String restoreDeviceIdStr = secureKeys.get("AES") == null ? restoreDeviceId : secureKeys.get("AES").encrypt(restoreDeviceId);
		String restoreDeviceNameStr = secureKeys.get("AES") == null ? restoreDeviceName : secureKeys.get("AES").encrypt(restoreDeviceName);
		String restoreParkNumStr = secureKeys.get("AES") == null ? restoreParkNum : secureKeys.get("AES").encrypt(restoreParkNum);
		String restoreDateStr = secureKeys.get("AES") == null ? restoreDate : secureKeys.get("AES").encrypt(restoreDate);
		String hireFeeStr = secureKeys.get("AES") == null ? hireFee : secureKeys.get("AES").encrypt(hireFee);
		String operIdStr = secureKeys.get("AES") == null ? operId : secureKeys.get("AES").encrypt(operId);
		String cityNameStr = secureKeys.get("AES") == null ? cityName : secureKeys.get("AES").encrypt(cityName);
		// Written as plain values, matching the constructor, which never decrypts these two.
		String sitePositionTypeStr = sitePositionType;
		String restorSitePositionStr = restoreSitePosition;
		
		StringBuffer sign__ = new StringBuffer()
		.append("userId").append("=").append(userIdStr)
		.append("&").append("userPhone").append("=").append(userPhoneStr)
		.append("&").append("cityCode").append("=").append(cityCodeStr)
		.append("&").append("bikeId").append("=").append(bikeIdStr)
		.append("&").append("loginType").append("=").append(loginTypeStr)
		.append("&").append("hireDeviceId").append("=").append(hireDeviceIdStr)
		.append("&").append("hireDeviceName").append("=").append(hireDeviceNameStr)
		.append("&").append("hireParkNum").append("=").append(hireParkNumStr)
		.append("&").append("hireDate").append("=").append(hireDateStr)
		.append("&").append("restoreDeviceId").append("=").append(restoreDeviceIdStr)
		.append("&").append("restoreDeviceName").append("=").append(restoreDeviceNameStr)
		.append("&").append("restoreParkNum").append("=").append(restoreParkNumStr)
		.append("&").append("restoreDate").append("=").append(restoreDateStr)
		.append("&").append("hireFee").append("=").append(hireFeeStr)
		.append("&").append("operId").append("=").append(operIdStr)
		.append("&").append("cityName").append("=").append(cityNameStr)
		;
		// Stores the signature in the inherited sign field as a side effect of encoding. It must
		// be computed before the field writes below, because sign is emitted as field 19. Each
		// call overwrites it, and its value depends on which key map was passed.
		this.sign = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(sign__.toString())));
		
		StringBuffer enc = new StringBuffer();
		
		// The visitor decides the actual wire format. This method fixes only the call order:
		// onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for each field, then
		// onObjectEnd.
		enc.append(v.onObjectBegin(deep, index, "PostRestoreinfo", this));
		
		// Positions run 1 to N, with N equal to the number of fields. Adding a field means
		// changing every total of 19 and, if the new field is signed, both signed-string builders.
		enc
		.append(v.onFieldBegin(1, 1, 19, "userId", this)).append(v.onFieldValue(1, 1, 19, userIdStr, this)).append(v.onFieldEnd(1, 1, 19, "userId", this))
     	.append(v.onFieldBegin(1, 2, 19, "userPhone", this)).append(v.onFieldValue(1, 2, 19, userPhoneStr, this)).append(v.onFieldEnd(1, 2, 19, "userPhone", this))
     	.append(v.onFieldBegin(1, 3, 19, "cityCode", this)).append(v.onFieldValue(1, 3, 19, cityCodeStr, this)).append(v.onFieldEnd(1, 3, 19, "cityCode", this))
     	.append(v.onFieldBegin(1, 4, 19, "bikeId", this)).append(v.onFieldValue(1, 4, 19, bikeIdStr, this)).append(v.onFieldEnd(1, 4, 19, "bikeId", this))
     	.append(v.onFieldBegin(1, 5, 19, "loginType", this)).append(v.onFieldValue(1, 5, 19, loginTypeStr, this)).append(v.onFieldEnd(1, 5, 19, "loginType", this))
     	.append(v.onFieldBegin(1, 6, 19, "hireDeviceId", this)).append(v.onFieldValue(1, 6, 19, hireDeviceIdStr, this)).append(v.onFieldEnd(1, 6, 19, "hireDeviceId", this))
     	.append(v.onFieldBegin(1, 7, 19, "hireDeviceName", this)).append(v.onFieldValue(1, 7, 19, hireDeviceNameStr, this)).append(v.onFieldEnd(1, 7, 19, "hireDeviceName", this))
     	.append(v.onFieldBegin(1, 8, 19, "hireParkNum", this)).append(v.onFieldValue(1, 8, 19, hireParkNumStr, this)).append(v.onFieldEnd(1, 8, 19, "hireParkNum", this))
     	.append(v.onFieldBegin(1, 9, 19, "hireDate", this)).append(v.onFieldValue(1, 9, 19, hireDateStr, this)).append(v.onFieldEnd(1, 9, 19, "hireDate", this))
     	.append(v.onFieldBegin(1, 10, 19, "restoreDeviceId", this)).append(v.onFieldValue(1, 10, 19, restoreDeviceIdStr, this)).append(v.onFieldEnd(1, 10, 19, "restoreDeviceId", this))
     	.append(v.onFieldBegin(1, 11, 19, "restoreDeviceName", this)).append(v.onFieldValue(1, 11, 19, restoreDeviceNameStr, this)).append(v.onFieldEnd(1, 11, 19, "restoreDeviceName", this))
     	.append(v.onFieldBegin(1, 12, 19, "restoreParkNum", this)).append(v.onFieldValue(1, 12, 19, restoreParkNumStr, this)).append(v.onFieldEnd(1, 12, 19, "restoreParkNum", this))
     	.append(v.onFieldBegin(1, 13, 19, "restoreDate", this)).append(v.onFieldValue(1, 13, 19, restoreDateStr, this)).append(v.onFieldEnd(1, 13, 19, "restoreDate", this))
     	.append(v.onFieldBegin(1, 14, 19, "hireFee", this)).append(v.onFieldValue(1, 14, 19, hireFeeStr, this)).append(v.onFieldEnd(1, 14, 19, "hireFee", this))
     	.append(v.onFieldBegin(1, 15, 19, "operId", this)).append(v.onFieldValue(1, 15, 19, operIdStr, this)).append(v.onFieldEnd(1, 15, 19, "operId", this))
     	.append(v.onFieldBegin(1, 16, 19, "cityName", this)).append(v.onFieldValue(1, 16, 19, cityNameStr, this)).append(v.onFieldEnd(1, 16, 19, "cityName", this))
     	.append(v.onFieldBegin(1, 17, 19, "sitePositionType", this)).append(v.onFieldValue(1, 17, 19, sitePositionTypeStr, this)).append(v.onFieldEnd(1, 17, 19, "sitePositionType", this))
     	.append(v.onFieldBegin(1, 18, 19, "restoreSitePosition", this)).append(v.onFieldValue(1, 18, 19, restorSitePositionStr, this)).append(v.onFieldEnd(1, 18, 19, "restoreSitePosition", this))
     	.append(v.onFieldBegin(1, 19, 19, "sign", this)).append(v.onFieldValue(1, 19, 19, this.sign, this)).append(v.onFieldEnd(1, 19, 19, "sign", this))
     	;
         
		// Closes the object with the same deep and index that opened it.
		enc.append(v.onObjectEnd(deep, index, "PostRestoreinfo", this));
		return enc.toString();
	}

	@Override
	public String appId() {
		return PostRestoreinfo.appId_;
	}

	@Override
	public String appName() {
		return PostRestoreinfo.appName_;
	}

	@Override
	public int getServerMode() {
		// Each class returns a fixed value here: 3 for this body, 0 for PostRevokeRefund.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		// Always true, which is what lets the createResponseBody checks pass.
		return true;
	}

	@Override
	public String mapping() {
		return PostRestoreinfo.mapping_;
	}

}
