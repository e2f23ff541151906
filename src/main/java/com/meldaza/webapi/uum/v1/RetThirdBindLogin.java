/*
 * Carries the eight string values of the thirdBindLogin response: two status fields and six user
 * and token values. An instance is filled either through the setters or by the VisitSource
 * constructor, which reads each value by its field name. Every encode overload ends in encode(int,
 * int, VisitObject, Map). That method emits the visitor's object begin marker, then begin, value
 * and end markers for each field in declared order, then the end marker, and joins the returned
 * strings. The overloads differ only in whether the visitor and key map come from the inherited
 * context or from the caller.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("serial")
public class RetThirdBindLogin extends AbstractWebAPIBody
{
	/**
	 * Returned by appName(), appId() and mapping(); mapping_ is the path handed to
	 * context.createResponseBody.
	 */
	public static final String appName_              = "uum";
	public static final String appId_                = "20";
	public static final String mapping_              = "/api/uum/security/thirdBindLogin";
	private static final long serialVersionUID       = 1L;

	public RetThirdBindLogin() {}
	
//@disablegen_field;

	private String retcode;
	private String retmsg;
	private String userId;
	private String phoneNO;
	private String avatarURL;
	private String userToken;
	private String exchangeKey;
	/**
	 * Unlike the other user fields, getAccessToken and setAccessToken override inherited methods,
	 * so code that holds only the base type can still read and set this value.
	 */
	private String accessToken;
	
//@disablegen_field$;
//@disablegen_method;

	@SuppressWarnings("unchecked")
	@Override 
	public <T extends WebAPIBody> T  createResponseBody()
	{
		// isRequestBody always returns false here, so this check throws on every call.
		if( isRequestBody() == false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping());
	}
	

	@Override
	public String encode() 
	{
		// Encodes this object as item 1 of 1 with the context's visitor and key map, so context
		// must already be set when this runs.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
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

	public String getPhoneNO() {
		return phoneNO;
	}

	public String getAvatarURL() {
		return avatarURL;
	}

	public String getUserToken() {
		return userToken;
	}

	public String getExchangeKey() {
		return exchangeKey;
	}

	@Override
	public String getAccessToken() {
		return accessToken;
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

	public void setPhoneNO(String phoneNO) {
		this.phoneNO = phoneNO;
	}

	public void setAvatarURL(String avatarURL) {
		this.avatarURL = avatarURL;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public void setExchangeKey(String exchangeKey) {
		this.exchangeKey = exchangeKey;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public boolean isRequestBody() {
		return false;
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
	public String mapping() {
		return mapping_;
	}
	@Override
	public int  getServerMode() {
		// Fixed server mode for this body; RetRoleList returns 0 instead.
		return 3;
	}

	@Override
	public String toString() {
		// Unset fields print as null, for example {retcode:0,retmsg:ok,userId:null,...}; the token
		// values are included as they stand.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("retcode:").append(retcode);
		sb.append(",retmsg:").append(retmsg);
		sb.append(",userId:").append(userId);
		sb.append(",phoneNO:").append(phoneNO);
		sb.append(",avatarURL:").append(avatarURL);
		sb.append(",userToken:").append(userToken);
		sb.append(",exchangeKey:").append(exchangeKey);
		sb.append(",accessToken:").append(accessToken);
		sb.append("}");
		
		return sb.toString();
	}
//@disablegen_method$;
	
	public RetThirdBindLogin(final VisitSource visitSource, final Map<String, SecureKey> secureKeys) {
		// Source keys are the field names, the same labels encode passes to the visitor. A field
		// renamed in one place must be renamed in the other for its value to round-trip.
		String sign = visitSource.getValue("sign"); isEmpty(sign);
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		userId = visitSource.getValue("userId");
		phoneNO = visitSource.getValue("phoneNO");
		avatarURL = visitSource.getValue("avatarURL");
		userToken = visitSource.getValue("userToken");
		exchangeKey = visitSource.getValue("exchangeKey");
		accessToken = visitSource.getValue("accessToken");
	}
	
	@Override 
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody(String serviceId)
	{
		if( isRequestBody() == false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping(), serviceId);
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(final SecureKey secureKey) {
		// Builds a one-entry key map keyed by the key's name, so only this key, not the context's
		// keys, reaches the four-argument encode.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(final VisitObject visitObject, final SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * fieldIndex and fieldSize describe this object's place among its siblings and go only to the
	 * object markers. Each field call passes 1, its 1-based position and the count 8.
	 */
	public String encode(int fieldIndex, int fieldSize, final VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
		// All values are read through the getters first, so a subclass that overrides a getter
		// changes what is encoded.
		String $retcode = getRetcode();
		String $retmsg = getRetmsg();
		String $userId = getUserId();
		String $phoneNO = getPhoneNO();
		String $avatarURL = getAvatarURL();
		String $userToken = getUserToken();
		String $exchangeKey = getExchangeKey();
		String $accessToken = getAccessToken();
		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(fieldIndex, fieldSize, "RetThirdBindLogin", this));
		{
			sb.append(visitObject.onFieldBegin(1, 1, 8, "retcode", this));
			sb.append(visitObject.onFieldValue(1, 1, 8, $retcode, this));
			sb.append(visitObject.onFieldEnd(1, 1, 8, "retcode", this));
			
			sb.append(visitObject.onFieldBegin(1, 2, 8, "retmsg", this));
			sb.append(visitObject.onFieldValue(1, 2, 8, $retmsg, this));
			sb.append(visitObject.onFieldEnd(1, 2, 8, "retmsg", this));
			
			sb.append(visitObject.onFieldBegin(1, 3, 8, "userId", this));
			sb.append(visitObject.onFieldValue(1, 3, 8, $userId, this));
			sb.append(visitObject.onFieldEnd(1, 3, 8, "userId", this));
			
			sb.append(visitObject.onFieldBegin(1, 4, 8, "phoneNO", this));
			sb.append(visitObject.onFieldValue(1, 4, 8, $phoneNO, this));
			sb.append(visitObject.onFieldEnd(1, 4, 8, "phoneNO", this));
			
			sb.append(visitObject.onFieldBegin(1, 5, 8, "avatarURL", this));
			sb.append(visitObject.onFieldValue(1, 5, 8, $avatarURL, this));
			sb.append(visitObject.onFieldEnd(1, 5, 8, "avatarURL", this));
			
			sb.append(visitObject.onFieldBegin(1, 6, 8, "userToken", this));
			sb.append(visitObject.onFieldValue(1, 6, 8, $userToken, this));
			sb.append(visitObject.onFieldEnd(1, 6, 8, "userToken", this));
			
			sb.append(visitObject.onFieldBegin(1, 7, 8, "exchangeKey", this));
			sb.append(visitObject.onFieldValue(1, 7, 8, $exchangeKey, this));
			sb.append(visitObject.onFieldEnd(1, 7, 8, "exchangeKey", this));
			
			// accessToken is field 8 of 8. Adding a field means raising the count in every onField
			// call, not only adding a new triple.
			sb.append(visitObject.onFieldBegin(1, 8, 8, "accessToken", this));
			sb.append(visitObject.onFieldValue(1, 8, 8, $accessToken, this));
			sb.append(visitObject.onFieldEnd(1, 8, 8, "accessToken", this));
			
		}
		sb.append(visitObject.onObjectEnd(fieldIndex, fieldSize, "RetThirdBindLogin", this));

		return sb.toString();
	}

//@disablegen_class_finish;
}
