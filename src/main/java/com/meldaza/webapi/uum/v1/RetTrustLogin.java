/*
 * Carries the trustlogin response as five strings: two status values, a user id, a phone number
 * and an access token. Values arrive through the setters or through the VisitSource constructor,
 * which reads each one by its field name. Every encode overload ends in encode(int, int,
 * VisitObject, Map). That method emits the visitor's object begin marker, then begin, value and
 * end markers for each field in declared order, then the end marker, and joins the returned
 * strings. The fields are those of RetThirdBindLogin without avatarURL, userToken and exchangeKey.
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
public class RetTrustLogin extends AbstractWebAPIBody
{
	/**
	 * Returned by appName(), appId() and mapping(); mapping_ is the key passed to
	 * context.createResponseBody.
	 */
	public static final String appName_              = "uum";
	public static final String appId_                = "20";
	public static final String mapping_              = "/api/uum/security/trustlogin";
	private static final long serialVersionUID       = 1L;

	public RetTrustLogin() {}
	
//@disablegen_field;

	private String retcode;
	private String retmsg;
	private String userId;
	private String phoneNO;
	/**
	 * The getter and setter for accessToken override inherited methods, so unlike userId and
	 * phoneNO it can be read and set through the base type.
	 */
	private String accessToken;
	
//@disablegen_field$;
//@disablegen_method;

	@SuppressWarnings("unchecked")
	@Override 
	public <T extends WebAPIBody> T  createResponseBody()
	{
		// isRequestBody returns false here, so this guard throws before the context is consulted.
		if( isRequestBody() == false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping());
	}
	

	@Override
	public String encode() 
	{
		// Encodes this object as item 1 of 1 with the visitor and keys from the inherited context.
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
		return 3;
	}

	@Override
	public String toString() {
		// Unset fields print as null, for example
		// {retcode:0,retmsg:ok,userId:null,phoneNO:null,accessToken:null}.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("retcode:").append(retcode);
		sb.append(",retmsg:").append(retmsg);
		sb.append(",userId:").append(userId);
		sb.append(",phoneNO:").append(phoneNO);
		sb.append(",accessToken:").append(accessToken);
		sb.append("}");
		
		return sb.toString();
	}
//@disablegen_method$;
	
	public RetTrustLogin(final VisitSource visitSource, final Map<String, SecureKey> secureKeys) {
		// Each value is read under its field name, the same label encode gives the visitor, so the
		// names must match for values to round-trip.
		String sign = visitSource.getValue("sign"); isEmpty(sign);
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		userId = visitSource.getValue("userId");
		phoneNO = visitSource.getValue("phoneNO");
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
		// A new one-entry map keyed by the key's name takes the place of the context's key map.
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
	 * fieldIndex and fieldSize go only to the object markers. Each field call passes 1, its
	 * position and the count 5, so adding a field means updating the count in all of them.
	 */
	public String encode(int fieldIndex, int fieldSize, final VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
		String $retcode = getRetcode();
		String $retmsg = getRetmsg();
		String $userId = getUserId();
		String $phoneNO = getPhoneNO();
		String $accessToken = getAccessToken();
		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(fieldIndex, fieldSize, "RetTrustLogin", this));
		{
			sb.append(visitObject.onFieldBegin(1, 1, 5, "retcode", this));
			sb.append(visitObject.onFieldValue(1, 1, 5, $retcode, this));
			sb.append(visitObject.onFieldEnd(1, 1, 5, "retcode", this));
			
			sb.append(visitObject.onFieldBegin(1, 2, 5, "retmsg", this));
			sb.append(visitObject.onFieldValue(1, 2, 5, $retmsg, this));
			sb.append(visitObject.onFieldEnd(1, 2, 5, "retmsg", this));
			
			sb.append(visitObject.onFieldBegin(1, 3, 5, "userId", this));
			sb.append(visitObject.onFieldValue(1, 3, 5, $userId, this));
			sb.append(visitObject.onFieldEnd(1, 3, 5, "userId", this));
			
			sb.append(visitObject.onFieldBegin(1, 4, 5, "phoneNO", this));
			sb.append(visitObject.onFieldValue(1, 4, 5, $phoneNO, this));
			sb.append(visitObject.onFieldEnd(1, 4, 5, "phoneNO", this));
			
			sb.append(visitObject.onFieldBegin(1, 5, 5, "accessToken", this));
			sb.append(visitObject.onFieldValue(1, 5, 5, $accessToken, this));
			sb.append(visitObject.onFieldEnd(1, 5, 5, "accessToken", this));
			
		}
		sb.append(visitObject.onObjectEnd(fieldIndex, fieldSize, "RetTrustLogin", this));

		return sb.toString();
	}

//@disablegen_class_finish;
}
