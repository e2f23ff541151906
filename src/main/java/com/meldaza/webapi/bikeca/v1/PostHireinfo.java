/*
 * Carries a bikeca hire record of thirteen string fields plus a signature, serialized through a
 * visitor on the sending side and rebuilt and checked from a VisitSource on the receiving side.
 * When the secure keys include an AES entry, encode encrypts the first eleven fields and the
 * constructor decrypts them; sitePositionType and hireSitePosition always travel in clear text.
 * encode also computes the sign field over the eleven transmitted values, and the constructor
 * recomputes it from the raw received values. The two name=value strings must therefore be built
 * from the same fields in the same order. The inherited context provides the default visitor, the
 * keys and the response factory.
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

public class PostHireinfo extends AbstractWebAPIBody {

	private static final long		serialVersionUID	= 1L;
	public static final String	mapping_				= "/api/bikeca/business/hireinfo";
	public static final String	appName_					= "bikeca";
	public static final String	appId_						= "37";

	private String							userId;
	private String							userPhone;
	private String							cityCode;
	private String							bikeId;
	private String							loginType;
	private String							hireDeviceId;
	private String							hireDeviceName;
	private String							hireParkNum;
	private String							hireDate;
	private String							operId;
	private String							cityName;
	private String							sitePositionType;
	private String							hireSitePosition;

	public PostHireinfo() {
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The literal repeats mapping_, here and in the uuid overload, so all three must change
		// together.
		return context.createResponseBody("/api/bikeca/business/hireinfo");
	}

	@Override
	public String encode() {
		// Uses the key map held by the context, so whether the output is encrypted depends on
		// whether that map carries an AES entry.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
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

	public String getHireParkNum() {
		return hireParkNum;
	}

	public String getHireSitePosition() {
		return hireSitePosition;
	}

	public String getLoginType() {
		return loginType;
	}

	public String getOperId() {
		return operId;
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

	public void setBikeId(String value) {
		this.bikeId = value;

	}

	public void setCityCode(String value) {
		this.cityCode = value;

	}

	public void setCityName(String value) {
		this.cityName = value;

	}

	public void setHireDate(String value) {
		this.hireDate = value;

	}

	public void setHireDeviceId(String hireDeviceId) {
		this.hireDeviceId = hireDeviceId;
	}

	public void setHireDeviceName(String hireDeviceName) {
		this.hireDeviceName = hireDeviceName;
	}

	public void setHireParkNum(String value) {
		this.hireParkNum = value;

	}

	public void setHireSitePosition(String hireSitePosition) {
		this.hireSitePosition = hireSitePosition;
	}

	public void setLoginType(String value) {
		this.loginType = value;

	}

	public void setOperId(String value) {
		this.operId = value;

	}

	public void setSitePositionType(String sitePositionType) {
		this.sitePositionType = sitePositionType;
	}

	public void setUserId(String value) {
		this.userId = value;

	}

	public void setUserPhone(String value) {
		this.userPhone = value;

	}

	@Override
	public String toString() {
		// Prints each field as currently held, which after the receiving constructor means the
		// decrypted values; sign is not included.
		return String.format(
				"{userId:%s,userPhone:%s,cityCode:%s,bikeId:%s,loginType:%s,hireDeviceId:%s,hireDeviceName:%s,hireParkNum:%s,hireDate:%s,operId:%s,cityName:%s,sitePositionType:%s,hireSitePosition:%s}",
				this.userId, this.userPhone, this.cityCode, this.bikeId, this.loginType, this.hireDeviceId, this.hireDeviceName, this.hireParkNum, this.hireDate,
				this.operId, this.cityName, this.sitePositionType, this.hireSitePosition);
	}

	/**
	 * When sign is empty or does not match, this returns with isValid false and every field still
	 * null, before the access token check runs. Callers must test isValid before trusting any
	 * getter.
	 */
	public PostHireinfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		// verify the request signature before reading the fields
		if (!this.isEmpty(source.getValue("sign"))) {
			// Built from the values as received, before decryption, matching encode, which signs
			// values after encrypting them. A null value is appended as the four characters null,
			// and encode does the same for an unset field when no AES key is used.
			StringBuffer sb = new StringBuffer();
			sb.append("userId=").append(source.getValue("userId"));
			sb.append("&userPhone=").append(source.getValue("userPhone"));
			sb.append("&cityCode=").append(source.getValue("cityCode"));
			sb.append("&bikeId=").append(source.getValue("bikeId"));
			sb.append("&loginType=").append(source.getValue("loginType"));
			sb.append("&hireDeviceId=").append(source.getValue("hireDeviceId"));
			sb.append("&hireDeviceName=").append(source.getValue("hireDeviceName"));
			sb.append("&hireParkNum=").append(source.getValue("hireParkNum"));
			sb.append("&hireDate=").append(source.getValue("hireDate"));
			sb.append("&operId=").append(source.getValue("operId"));
			sb.append("&cityName=").append(source.getValue("cityName"));

			// Compared with String.equals, so the received sign must match character for
			// character, including case.
			String expectedSign = new String(b.a(a.b(sb.toString())));

			this.isValid = expectedSign.equals(source.getValue("sign"));
			if (!this.isValid) {
				return;
			}

		} else {
			this.isValid = false;
			return;
		}
		// Each of these eleven lines looks up the AES entry again. When it is absent, the received
		// text is stored unchanged, so a sender that encrypted must be paired with a receiver
		// holding the same key.
		this.userId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("userId")) : source.getValue("userId");
		this.userPhone = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("userPhone")) : source.getValue("userPhone");
		this.cityCode = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("cityCode")) : source.getValue("cityCode");
		this.bikeId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("bikeId")) : source.getValue("bikeId");
		this.loginType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("loginType")) : source.getValue("loginType");
		this.hireDeviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("hireDeviceId")) : source.getValue("hireDeviceId");
		this.hireDeviceName = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("hireDeviceName")) : source.getValue("hireDeviceName");
		this.hireParkNum = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("hireParkNum")) : source.getValue("hireParkNum");
		this.hireDate = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("hireDate")) : source.getValue("hireDate");
		this.operId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("operId")) : source.getValue("operId");
		this.cityName = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("cityName")) : source.getValue("cityName");
		// These two are stored exactly as received: they are outside the signed string and are
		// never decrypted, matching encode, which sends them in clear.
		this.sitePositionType = source.getValue("sitePositionType");
		this.hireSitePosition = source.getValue("hireSitePosition");
		// Reached only after the signature matched.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String uuid) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bikeca/business/hireinfo", uuid);
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secure) {
		// The key is stored under its own name, and encode looks only for the name AES. For
		// example, a key named authorizeKey produces unencrypted output, while one named AES
		// encrypts the eleven fields.
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secure.getName(), secure);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secures);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secure) {
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secure.getName(), secure);
		return encode(1, 1, visitor, secures);
	}

	/**
	 * Computes the transmitted values first, then the signature over them, then emits 14 field
	 * events: the 13 fields plus sign, each tagged with 1, its position and the total. indexOf and
	 * sizeOf reach only the object begin and end events. Encoding overwrites this.sign, so that
	 * field always holds the signature from the most recent encode.
	 */
	public String encode(int indexOf, int sizeOf, VisitObject visitor, Map<String, SecureKey> secures) {
		StringBuffer sb = new StringBuffer();

		// Each field is encrypted separately with the same key; with no AES entry every value
		// passes through unchanged and the signature is taken over clear text.
		String userId = secures.get("AES") == null ? this.userId : secures.get("AES").encrypt(this.userId);
		String userPhone = secures.get("AES") == null ? this.userPhone : secures.get("AES").encrypt(this.userPhone);
		String cityCode = secures.get("AES") == null ? this.cityCode : secures.get("AES").encrypt(this.cityCode);
		String bikeId = secures.get("AES") == null ? this.bikeId : secures.get("AES").encrypt(this.bikeId);
		String loginType = secures.get("AES") == null ? this.loginType : secures.get("AES").encrypt(this.loginType);
		String hireDeviceId = secures.get("AES") == null ? this.hireDeviceId : secures.get("AES").encrypt(this.hireDeviceId);
		String hireDeviceName = secures.get("AES") == null ? this.hireDeviceName : secures.get("AES").encrypt(this.hireDeviceName);
		String hireParkNum = secures.get("AES") == null ? this.hireParkNum : secures.get("AES").encrypt(this.hireParkNum);
		String hireDate = secures.get("AES") == null ? this.hireDate : secures.get("AES").encrypt(this.hireDate);
		String operId = secures.get("AES") == null ? this.operId : secures.get("AES").encrypt(this.operId);
		String cityName = secures.get("AES") == null ? this.cityName : secures.get("AES").encrypt(this.cityName);
		String sitePositionType = this.sitePositionType;
		String hireSitePosition = this.hireSitePosition;

		// the signature covers the (possibly encrypted) values of the first eleven fields
		StringBuffer sb2 = new StringBuffer();
		sb2.append("userId=").append(userId);
		sb2.append("&userPhone=").append(userPhone);
		sb2.append("&cityCode=").append(cityCode);
		sb2.append("&bikeId=").append(bikeId);
		sb2.append("&loginType=").append(loginType);
		sb2.append("&hireDeviceId=").append(hireDeviceId);
		sb2.append("&hireDeviceName=").append(hireDeviceName);
		sb2.append("&hireParkNum=").append(hireParkNum);
		sb2.append("&hireDate=").append(hireDate);
		sb2.append("&operId=").append(operId);
		sb2.append("&cityName=").append(cityName);

		// Assigned before the field events so that the sign emitted as the fourteenth field is the
		// one just computed; moving this below would send the sign left over from an earlier call,
		// or null.
		this.sign = new String(b.a(a.b(sb2.toString())));

		sb.append(visitor.onObjectBegin(indexOf, sizeOf, "PostHireinfo", this));
		sb.append(visitor.onFieldBegin(1, 1, 14, "userId", this));
		sb.append(visitor.onFieldValue(1, 1, 14, userId, this));
		sb.append(visitor.onFieldEnd(1, 1, 14, "userId", this));

		sb.append(visitor.onFieldBegin(1, 2, 14, "userPhone", this));
		sb.append(visitor.onFieldValue(1, 2, 14, userPhone, this));
		sb.append(visitor.onFieldEnd(1, 2, 14, "userPhone", this));

		sb.append(visitor.onFieldBegin(1, 3, 14, "cityCode", this));
		sb.append(visitor.onFieldValue(1, 3, 14, cityCode, this));
		sb.append(visitor.onFieldEnd(1, 3, 14, "cityCode", this));

		sb.append(visitor.onFieldBegin(1, 4, 14, "bikeId", this));
		sb.append(visitor.onFieldValue(1, 4, 14, bikeId, this));
		sb.append(visitor.onFieldEnd(1, 4, 14, "bikeId", this));

		sb.append(visitor.onFieldBegin(1, 5, 14, "loginType", this));
		sb.append(visitor.onFieldValue(1, 5, 14, loginType, this));
		sb.append(visitor.onFieldEnd(1, 5, 14, "loginType", this));

		sb.append(visitor.onFieldBegin(1, 6, 14, "hireDeviceId", this));
		sb.append(visitor.onFieldValue(1, 6, 14, hireDeviceId, this));
		sb.append(visitor.onFieldEnd(1, 6, 14, "hireDeviceId", this));

		sb.append(visitor.onFieldBegin(1, 7, 14, "hireDeviceName", this));
		sb.append(visitor.onFieldValue(1, 7, 14, hireDeviceName, this));
		sb.append(visitor.onFieldEnd(1, 7, 14, "hireDeviceName", this));

		sb.append(visitor.onFieldBegin(1, 8, 14, "hireParkNum", this));
		sb.append(visitor.onFieldValue(1, 8, 14, hireParkNum, this));
		sb.append(visitor.onFieldEnd(1, 8, 14, "hireParkNum", this));

		sb.append(visitor.onFieldBegin(1, 9, 14, "hireDate", this));
		sb.append(visitor.onFieldValue(1, 9, 14, hireDate, this));
		sb.append(visitor.onFieldEnd(1, 9, 14, "hireDate", this));

		sb.append(visitor.onFieldBegin(1, 10, 14, "operId", this));
		sb.append(visitor.onFieldValue(1, 10, 14, operId, this));
		sb.append(visitor.onFieldEnd(1, 10, 14, "operId", this));

		sb.append(visitor.onFieldBegin(1, 11, 14, "cityName", this));
		sb.append(visitor.onFieldValue(1, 11, 14, cityName, this));
		sb.append(visitor.onFieldEnd(1, 11, 14, "cityName", this));

		sb.append(visitor.onFieldBegin(1, 12, 14, "sitePositionType", this));
		sb.append(visitor.onFieldValue(1, 12, 14, sitePositionType, this));
		sb.append(visitor.onFieldEnd(1, 12, 14, "sitePositionType", this));

		sb.append(visitor.onFieldBegin(1, 13, 14, "hireSitePosition", this));
		sb.append(visitor.onFieldValue(1, 13, 14, hireSitePosition, this));
		sb.append(visitor.onFieldEnd(1, 13, 14, "hireSitePosition", this));

		// Adding a field means raising 14 in every call, including these, and deciding whether it
		// belongs in the signed string and in the encrypted set on both the encode and the
		// constructor side.
		sb.append(visitor.onFieldBegin(1, 14, 14, "sign", this));
		sb.append(visitor.onFieldValue(1, 14, 14, this.sign, this));
		sb.append(visitor.onFieldEnd(1, 14, 14, "sign", this));

		sb.append(visitor.onObjectEnd(indexOf, sizeOf, "PostHireinfo", this));

		return sb.toString();
	}

	@Override
	public String mapping() {
		return mapping_;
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
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 3;
	}
}
