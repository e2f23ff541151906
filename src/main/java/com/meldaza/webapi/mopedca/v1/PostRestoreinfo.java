/*
 * Holds a request body of sixteen string fields and turns it to and from a signed, optionally
 * encrypted form. The VisitSource constructor rebuilds a fixed name=value string from the received
 * values and signs it. It accepts the object only when that signature equals the sent sign, and
 * then decrypts each field if an "AES" key is supplied. All public encode overloads end in the
 * private encode, which encrypts with the same optional key, signs the same string shape over the
 * encrypted values, and emits visitor callbacks for each field and then sign. Both sides must
 * build the string in the same field order with the same separators, or no signature will ever
 * match.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRestoreinfo extends AbstractWebAPIBody {
	private static final long	serialVersionUID	= 1L;
	/**
	 * These identifiers are returned by appId(), appName() and mapping(); mapping_ is also the key
	 * handed to the context when a response body is created.
	 */
	public static final String	appId_				= "41";
	public static final String	appName_			= "mopedca";
	public static final String	mapping_			= "/mopedca/business/restoreinfo";

	/**
	 * Counts null, an all-whitespace string, and the text null in any letter case (after trimming)
	 * as empty; for example " NULL " is empty while "0" is not. Here it is used only to test
	 * whether a sign was sent.
	 */
	protected boolean isEmpty(Object str) {
		if (str == null)
			return true;
		String value = str.toString();
		if (value == null || value.trim().length() == 0 || "null".equalsIgnoreCase(value.trim())) {
			return true;
		}
		return false;
	}

	/**
	 * All sixteen fields hold plaintext once a body is accepted; they keep their null default when
	 * the constructor rejects the sign.
	 */
	private String	userId;
	private String	userPhone;
	private String	cityCode;
	private String	bikeId;
	private String	loginType;
	private String	hireDeviceId;
	private String	hireDeviceName;
	private String	hireParkNum;
	private String	hireDate;
	private String	restoreDeviceId;
	private String	restoreDeviceName;
	private String	restoreParkNum;
	private String	restoreDate;
	private String	hireFee;
	private String	operId;
	private String	cityName;
	
	/**
	 * Leaves every field null; values are filled through the setters before encode reads them.
	 */
	public PostRestoreinfo() {
		super();
	}
	
	
	/**
	 * Decodes a received body, with validity decided only by the sign comparison; when sign is
	 * empty or does not match, the constructor returns early and every field stays null. A null
	 * secureKeys map is reached only after a match, and then throws NullPointerException on the
	 * first lookup.
	 */
	public PostRestoreinfo(VisitSource context, Map<String, SecureKey> secureKeys) {
		// a request without a matching signature is not accepted
		isValid = false;
		if(!isEmpty(context.getValue("sign"))){
			// Builds userId=v&userPhone=v&...&cityName=v from the raw received values, before any
			// decryption and with no trailing separator, in the same order encode uses, so the
			// signature covers exactly what was sent. A missing value is appended as the text
			// null, giving for example "bikeId=null&".
			StringBuffer buf = new StringBuffer();
			buf.append("userId").append("=").append(context.getValue("userId")).append("&")
			.append("userPhone").append("=").append(context.getValue("userPhone")).append("&")
			.append("cityCode").append("=").append(context.getValue("cityCode")).append("&")
			.append("bikeId").append("=").append(context.getValue("bikeId")).append("&")
			.append("loginType").append("=").append(context.getValue("loginType")).append("&")
			.append("hireDeviceId").append("=").append(context.getValue("hireDeviceId")).append("&")
			.append("hireDeviceName").append("=").append(context.getValue("hireDeviceName")).append("&")
			.append("hireParkNum").append("=").append(context.getValue("hireParkNum")).append("&")
			.append("hireDate").append("=").append(context.getValue("hireDate")).append("&")
			.append("restoreDeviceId").append("=").append(context.getValue("restoreDeviceId")).append("&")
			.append("restoreDeviceName").append("=").append(context.getValue("restoreDeviceName")).append("&")
			.append("restoreParkNum").append("=").append(context.getValue("restoreParkNum")).append("&")
			.append("restoreDate").append("=").append(context.getValue("restoreDate")).append("&")
			.append("hireFee").append("=").append(context.getValue("hireFee")).append("&")
			.append("operId").append("=").append(context.getValue("operId")).append("&")
			.append("cityName").append("=").append(context.getValue("cityName"));
			String str = buf.toString();
			// The string passes through two calls in turn, the byte result of the first feeding
			// the second; the final bytes become a String using the platform default charset and
			// must equal the sent sign exactly, case included.
			byte[] a= n.a.a.a.b.a.b(str); 
			byte[] signByte= n.a.a.a.a.b.a(a);
			String sign=new String(signByte); 
			isValid = sign.equals(context.getValue("sign"));
		}
		if (!isValid) {
			return;
		}
		// Runs only after the sign matched: with an "AES" entry each received value is decrypted,
		// otherwise it is stored as sent, so the stored fields are plaintext either way.
		this.userId = (secureKeys.get("AES") == null ? context.getValue("userId") : secureKeys.get("AES").decrypt(context.getValue("userId")));
		this.userPhone = (secureKeys.get("AES") == null ? context.getValue("userPhone") : secureKeys.get("AES").decrypt(context.getValue("userPhone")));
		this.cityCode = (secureKeys.get("AES") == null ? context.getValue("cityCode") : secureKeys.get("AES").decrypt(context.getValue("cityCode")));
		this.bikeId = (secureKeys.get("AES") == null ? context.getValue("bikeId") : secureKeys.get("AES").decrypt(context.getValue("bikeId")));
		this.loginType = (secureKeys.get("AES") == null ? context.getValue("loginType") : secureKeys.get("AES").decrypt(context.getValue("loginType")));
		this.hireDeviceId = (secureKeys.get("AES") == null ? context.getValue("hireDeviceId") : secureKeys.get("AES").decrypt(context.getValue("hireDeviceId")));
		this.hireDeviceName = (secureKeys.get("AES") == null ? context.getValue("hireDeviceName") : secureKeys.get("AES").decrypt(context.getValue("hireDeviceName")));
		this.hireParkNum = (secureKeys.get("AES") == null ? context.getValue("hireParkNum") : secureKeys.get("AES").decrypt(context.getValue("hireParkNum")));
		this.hireDate = (secureKeys.get("AES") == null ? context.getValue("hireDate") : secureKeys.get("AES").decrypt(context.getValue("hireDate")));
		this.restoreDeviceId = (secureKeys.get("AES") == null ? context.getValue("restoreDeviceId") : secureKeys.get("AES").decrypt(context.getValue("restoreDeviceId")));
		this.restoreDeviceName = (secureKeys.get("AES") == null ? context.getValue("restoreDeviceName") : secureKeys.get("AES").decrypt(context.getValue("restoreDeviceName")));
		this.restoreParkNum = (secureKeys.get("AES") == null ? context.getValue("restoreParkNum") : secureKeys.get("AES").decrypt(context.getValue("restoreParkNum")));
		this.restoreDate = (secureKeys.get("AES") == null ? context.getValue("restoreDate") : secureKeys.get("AES").decrypt(context.getValue("restoreDate")));
		this.hireFee = (secureKeys.get("AES") == null ? context.getValue("hireFee") : secureKeys.get("AES").decrypt(context.getValue("hireFee")));
		this.operId = (secureKeys.get("AES") == null ? context.getValue("operId") : secureKeys.get("AES").decrypt(context.getValue("operId")));
		this.cityName = (secureKeys.get("AES") == null ? context.getValue("cityName") : secureKeys.get("AES").decrypt(context.getValue("cityName")));
	}


	/**
	 * The getters return the plaintext values, whether they came from the setters or were
	 * decrypted by the constructor.
	 */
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

	public String getUserId() {
		return userId;
	}

	public String getUserPhone() {
		return userPhone;
	}

	/**
	 * Setters take plaintext; encryption is applied only inside encode, so a value encrypted
	 * before being set would be encrypted a second time.
	 */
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

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	/**************************************
	 * service relative methods
	 **************************************/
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
		// Always true, which lets both createResponseBody overloads reach the context instead of
		// throwing.
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public String encode() {
		// Takes both the visitor and the key map from the inherited context, so that context must
		// be set before this overload is called.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a map under its own name; it encrypts only if getName() returns
		// "AES", and otherwise the fields go out as plaintext while still being signed.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitor) {
		// Keeps the context's key map but swaps in the caller's visitor, so the same signed values
		// can be written in another format.
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitor, keys);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is always true here, so the guard never throws and the context builds the
		// response from mapping_.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, appId);
	}


	/**
	 * Encrypts each field into a local, leaving the object's own fields in plaintext, so encode
	 * can be called repeatedly, with or without a key, and each call starts again from the
	 * plaintext.
	 */
	private String encode(int server, int serverTarget, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		SecureKey aes=secureKeys.get("AES");
		// With no "AES" key each local is just the stored field, so the signature and output below
		// use the plaintext values directly.
		String userId = aes==null?this.userId:aes.encrypt(this.userId);
		String userPhone = aes==null?this.userPhone:aes.encrypt(this.userPhone);
		String cityCode = aes==null?this.cityCode:aes.encrypt(this.cityCode);
		String bikeId = aes==null?this.bikeId:aes.encrypt(this.bikeId);
		String loginType = aes==null?this.loginType:aes.encrypt(this.loginType);
		String hireDeviceId = aes==null?this.hireDeviceId:aes.encrypt(this.hireDeviceId);
		String hireDeviceName = aes==null?this.hireDeviceName:aes.encrypt(this.hireDeviceName);
		String hireParkNum = aes==null?this.hireParkNum:aes.encrypt(this.hireParkNum);
		String hireDate = aes==null?this.hireDate:aes.encrypt(this.hireDate);
		String restoreDeviceId = aes==null?this.restoreDeviceId:aes.encrypt(this.restoreDeviceId);
		String restoreDeviceName = aes==null?this.restoreDeviceName:aes.encrypt(this.restoreDeviceName);
		String restoreParkNum = aes==null?this.restoreParkNum:aes.encrypt(this.restoreParkNum);
		String restoreDate = aes==null?this.restoreDate:aes.encrypt(this.restoreDate);
		String hireFee = aes==null?this.hireFee:aes.encrypt(this.hireFee);
		String operId = aes==null?this.operId:aes.encrypt(this.operId);
		String cityName = aes==null?this.cityName:aes.encrypt(this.cityName);
		
		
		// Uses the same name=value layout as the constructor's check but over the values about to
		// be sent, so a receiver that signs the raw received strings rebuilds exactly this text.
		StringBuffer buf = new StringBuffer();
		buf.append("userId").append("=").append(userId).append("&")
		.append("userPhone").append("=").append(userPhone).append("&")
		.append("cityCode").append("=").append(cityCode).append("&")
		.append("bikeId").append("=").append(bikeId).append("&")
		.append("loginType").append("=").append(loginType).append("&")
		.append("hireDeviceId").append("=").append(hireDeviceId).append("&")
		.append("hireDeviceName").append("=").append(hireDeviceName).append("&")
		.append("hireParkNum").append("=").append(hireParkNum).append("&")
		.append("hireDate").append("=").append(hireDate).append("&")
		.append("restoreDeviceId").append("=").append(restoreDeviceId).append("&")
		.append("restoreDeviceName").append("=").append(restoreDeviceName).append("&")
		.append("restoreParkNum").append("=").append(restoreParkNum).append("&")
		.append("restoreDate").append("=").append(restoreDate).append("&")
		.append("hireFee").append("=").append(hireFee).append("&")
		.append("operId").append("=").append(operId).append("&")
		.append("cityName").append("=").append(cityName);
		String str = buf.toString();
		byte[] a= n.a.a.a.b.a.b(str); 
		// Writes the result into the inherited sign field, overwriting any earlier value; every
		// encode call has this side effect, and the value depends on the key used.
		this.sign=new String(n.a.a.a.a.b.a(a));
		StringBuffer out = new StringBuffer();
		// Wraps the output in object begin and end callbacks named PostRestoreinfo; the server and
		// serverTarget values passed in are forwarded only here.
		out.append(visitor.onObjectBegin(server, serverTarget, "PostRestoreinfo", this));
		// Each field produces begin, value and end callbacks; the second argument is its position,
		// 1 to 17, and the third is the total of 17, sixteen data fields plus sign. Adding a field
		// means changing both numbers in every call.
		out.append(visitor.onFieldBegin(1, 1, 17, "userId", this));
		out.append(visitor.onFieldValue(1, 1, 17, userId, this));
		out.append(visitor.onFieldEnd(1, 1, 17, "userId", this));
		out.append(visitor.onFieldBegin(1, 2, 17, "userPhone", this));
		out.append(visitor.onFieldValue(1, 2, 17, userPhone, this));
		out.append(visitor.onFieldEnd(1, 2, 17, "userPhone", this));
		out.append(visitor.onFieldBegin(1, 3, 17, "cityCode", this));
		out.append(visitor.onFieldValue(1, 3, 17, cityCode, this));
		out.append(visitor.onFieldEnd(1, 3, 17, "cityCode", this));
		out.append(visitor.onFieldBegin(1, 4, 17, "bikeId", this));
		out.append(visitor.onFieldValue(1, 4, 17, bikeId, this));
		out.append(visitor.onFieldEnd(1, 4, 17, "bikeId", this));
		out.append(visitor.onFieldBegin(1, 5, 17, "loginType", this));
		out.append(visitor.onFieldValue(1, 5, 17, loginType, this));
		out.append(visitor.onFieldEnd(1, 5, 17, "loginType", this));
		out.append(visitor.onFieldBegin(1, 6, 17, "hireDeviceId", this));
		out.append(visitor.onFieldValue(1, 6, 17, hireDeviceId, this));
		out.append(visitor.onFieldEnd(1, 6, 17, "hireDeviceId", this));
		out.append(visitor.onFieldBegin(1, 7, 17, "hireDeviceName", this));
		out.append(visitor.onFieldValue(1, 7, 17, hireDeviceName, this));
		out.append(visitor.onFieldEnd(1, 7, 17, "hireDeviceName", this));
		out.append(visitor.onFieldBegin(1, 8, 17, "hireParkNum", this));
		out.append(visitor.onFieldValue(1, 8, 17, hireParkNum, this));
		out.append(visitor.onFieldEnd(1, 8, 17, "hireParkNum", this));
		out.append(visitor.onFieldBegin(1, 9, 17, "hireDate", this));
		out.append(visitor.onFieldValue(1, 9, 17, hireDate, this));
		out.append(visitor.onFieldEnd(1, 9, 17, "hireDate", this));
		out.append(visitor.onFieldBegin(1, 10, 17, "restoreDeviceId", this));
		out.append(visitor.onFieldValue(1, 10, 17, restoreDeviceId, this));
		out.append(visitor.onFieldEnd(1, 10, 17, "restoreDeviceId", this));
		out.append(visitor.onFieldBegin(1, 11, 17, "restoreDeviceName", this));
		out.append(visitor.onFieldValue(1, 11, 17, restoreDeviceName, this));
		out.append(visitor.onFieldEnd(1, 11, 17, "restoreDeviceName", this));
		out.append(visitor.onFieldBegin(1, 12, 17, "restoreParkNum", this));
		out.append(visitor.onFieldValue(1, 12, 17, restoreParkNum, this));
		out.append(visitor.onFieldEnd(1, 12, 17, "restoreParkNum", this));
		out.append(visitor.onFieldBegin(1, 13, 17, "restoreDate", this));
		out.append(visitor.onFieldValue(1, 13, 17, restoreDate, this));
		out.append(visitor.onFieldEnd(1, 13, 17, "restoreDate", this));
		out.append(visitor.onFieldBegin(1, 14, 17, "hireFee", this));
		out.append(visitor.onFieldValue(1, 14, 17, hireFee, this));
		out.append(visitor.onFieldEnd(1, 14, 17, "hireFee", this));
		out.append(visitor.onFieldBegin(1, 15, 17, "operId", this));
		out.append(visitor.onFieldValue(1, 15, 17, operId, this));
		out.append(visitor.onFieldEnd(1, 15, 17, "operId", this));
		out.append(visitor.onFieldBegin(1, 16, 17, "cityName", this));
		out.append(visitor.onFieldValue(1, 16, 17, cityName, this));
		out.append(visitor.onFieldEnd(1, 16, 17, "cityName", this));
		// sign comes last, at position 17, and carries the value computed just above from the
		// encrypted fields.
		out.append(visitor.onFieldBegin(1, 17, 17, "sign", this));
		out.append(visitor.onFieldValue(1, 17, 17, this.sign, this));
		out.append(visitor.onFieldEnd(1, 17, 17, "sign", this));
		
		

		// The result is the plain concatenation of every callback's return value, so its format
		// depends entirely on the visitor.
		out.append(visitor.onObjectEnd(server, serverTarget, "PostRestoreinfo", this));
		return out.toString();
	}

}
