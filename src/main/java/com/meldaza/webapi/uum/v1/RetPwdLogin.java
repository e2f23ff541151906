/*
 * Holds the reply for the password login mapping: a return code and message, a status, the user's
 * id, phone number and avatar URL, and three credential strings (user token, exchange key and
 * access token). A reply is built either from a VisitSource, reading each value under the key
 * named like its field, or through setters. encode feeds the nine fields in a fixed order to a
 * VisitObject generator and concatenates the strings it returns. The overloads only choose whether
 * the generator and keys come from arguments or from the inherited context.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetPwdLogin extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/pwdLogin";
	
	private String retcode;
	private String retmsg;
	private String retStuts;
	private String userId;
	private String phoneNO;
	private String avatarURL;
	private String userToken;
	private String exchangeKey;
	private String accessToken;
	
	public RetPwdLogin() {
	}
	
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	/**
	 * Overrides the base accessor, so code working with the AbstractWebAPIBody type can read the
	 * access token from a login reply; setAccessToken mirrors this.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}
	
	public String getAvatarURL() {
		return avatarURL;
	}

	public String getExchangeKey() {
		return exchangeKey;
	}

	public String getPhoneNO() {
		return phoneNO;
	}
	
	public String getRetStuts() {
		return retStuts;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserToken() {
		return userToken;
	}
	
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAvatarURL(String avatarURL) {
		this.avatarURL = avatarURL;
	}

	public void setExchangeKey(String exchangeKey) {
		this.exchangeKey = exchangeKey;
	}

	public void setPhoneNO(String phoneNO) {
		this.phoneNO = phoneNO;
	}
	
	public void setRetStuts(String retStuts) {
		this.retStuts = retStuts;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
	
	@Override
	public String toString() {
		// Includes userToken, exchangeKey and accessToken verbatim, so anything that prints or
		// logs this object also outputs those values.
		return String.format("{retcode:%s,retmsg:%s,retStuts:%s,userId:%s,phoneNO:%s,avatarURL:%s,userToken:%s,exchangeKey:%s,accessToken:%s}", 
				retcode, retmsg, retStuts, userId, phoneNO, avatarURL, userToken, exchangeKey, accessToken);
	}
	
	public RetPwdLogin(VisitSource visitPwdLogin, Map<String, SecureKey> secureKeys) {
		// the sign value is looked up but not checked
		isEmpty(visitPwdLogin.getValue("sign"));
		
		// Keys read here are identical to the field names encode writes, so a key changed in one
		// place must be changed in the other to keep decoding and encoding symmetric.
		retcode = visitPwdLogin.getValue("retcode");
		retmsg = visitPwdLogin.getValue("retmsg");
		retStuts = visitPwdLogin.getValue("retStuts");
		userId = visitPwdLogin.getValue("userId");
		phoneNO = visitPwdLogin.getValue("phoneNO");
		avatarURL = visitPwdLogin.getValue("avatarURL");
		userToken = visitPwdLogin.getValue("userToken");
		exchangeKey = visitPwdLogin.getValue("exchangeKey");
		accessToken = visitPwdLogin.getValue("accessToken");
	}
	
	@Override
	public String encode(VisitObject generator) {
		return encode(1, 1, generator, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Builds a one-entry map keyed by the key's own name, so the four-argument encode always
		// receives a map. The generator still comes from context.
		Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
		secureMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureMap);
	}

	@Override
	public String encode(VisitObject generator, SecureKey secureKey) {
		Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
		secureMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, generator, secureMap);
	}

	/**
	 * Each field goes out as begin, value, end with its 1-based position out of 9; for example,
	 * userId is 4 of 9 and accessToken is 9 of 9. current and total describe this object's place
	 * among its siblings and are 1 and 1 when called from the other overloads.
	 */
	public String encode(int current, int total, VisitObject generator, Map<String, SecureKey> secureKeys) {
		// Fields are read once into locals before the chained callbacks run.
		String _retcode = retcode;
		String _retmsg = retmsg;
		String _retStuts = retStuts;
		String _userId = userId;
		String _phoneNO = phoneNO;
		String _avatarURL = avatarURL;
		String _userToken = userToken;
		String _exchangeKey = exchangeKey;
		String _accessToken = accessToken;
		StringBuffer sb = new StringBuffer();
		return sb.append(generator.onObjectBegin(current, total, RetPwdLogin.class.getSimpleName(), this))
				 .append(generator.onFieldBegin(1, 1, 9, "retcode", this))
				 .append(generator.onFieldValue(1, 1, 9, _retcode, this))
				 .append(generator.onFieldEnd(1, 1, 9, "retcode", this))
				 .append(generator.onFieldBegin(1, 2, 9, "retmsg", this))
				 .append(generator.onFieldValue(1, 2, 9, _retmsg, this))
				 .append(generator.onFieldEnd(1, 2, 9, "retmsg", this))
				 .append(generator.onFieldBegin(1, 3, 9, "retStuts", this))
				 .append(generator.onFieldValue(1, 3, 9, _retStuts, this))
				 .append(generator.onFieldEnd(1, 3, 9, "retStuts", this))
				 .append(generator.onFieldBegin(1, 4, 9, "userId", this))
				 .append(generator.onFieldValue(1, 4, 9, _userId, this))
				 .append(generator.onFieldEnd(1, 4, 9, "userId", this))
				 .append(generator.onFieldBegin(1, 5, 9, "phoneNO", this))
				 .append(generator.onFieldValue(1, 5, 9, _phoneNO, this))
				 .append(generator.onFieldEnd(1, 5, 9, "phoneNO", this))
				 .append(generator.onFieldBegin(1, 6, 9, "avatarURL", this))
				 .append(generator.onFieldValue(1, 6, 9, _avatarURL, this))
				 .append(generator.onFieldEnd(1, 6, 9, "avatarURL", this))
				 .append(generator.onFieldBegin(1, 7, 9, "userToken", this))
				 .append(generator.onFieldValue(1, 7, 9, _userToken, this))
				 .append(generator.onFieldEnd(1, 7, 9, "userToken", this))
				 .append(generator.onFieldBegin(1, 8, 9, "exchangeKey", this))
				 .append(generator.onFieldValue(1, 8, 9, _exchangeKey, this))
				 .append(generator.onFieldEnd(1, 8, 9, "exchangeKey", this))
				 .append(generator.onFieldBegin(1, 9, 9, "accessToken", this))
				 .append(generator.onFieldValue(1, 9, 9, _accessToken, this))
				 .append(generator.onFieldEnd(1, 9, 9, "accessToken", this))
				 .append(generator.onObjectEnd(current, total, RetPwdLogin.class.getSimpleName(), this)).toString();		
	}
	
	@Override
	public String encode() {
		// Takes both the generator and the key map from context, so context must be available when
		// this is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody in this class returns false, so this throws RuntimeException and never
		// reaches context.createResponseBody. The overload taking a mapping behaves the same way.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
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
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, mapping);
	}
}
