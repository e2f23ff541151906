/*
 * Builds and parses the password-reset verification-code request body for the mt app, carrying
 * appid, clientid and phone. The public encode overloads choose a visitor and a key map and funnel
 * into the private encode. That method encrypts phone when an "AES" key is present, signs clientid
 * and phone into the inherited sign field, and emits appid, clientid, phone and sign. appid is
 * transmitted but left out of the signed text, so it has no effect on the sign. The VisitSource
 * constructor repeats the signing over the received values to check an incoming sign.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class postGetResetPwdVcode extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	public static final String mapping_ = "/bikemt/security/getresetpwdvcode";
	
	private java.lang.String appid;
	private java.lang.String clientid;
	private java.lang.String phone;

	public postGetResetPwdVcode() {
		
	}
	/**
	 * Returns true for null, whitespace-only text, or "null" in any letter case. For example,
	 * "NULL" as the sign means verification is skipped.
	 */
	protected boolean isEmpty(Object value){
	    if (null == value){
	        return true;
	    }
	    String str = value.toString();
	    if (null == str || 0 == str.trim().length() || "null".equalsIgnoreCase(str.trim())){
	        return true;
	    }
	    return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns true here, the exception can only be reached when a
		// subclass overrides it.
		if (isRequestBody()){
			return (T)context.createResponseBody(mapping_);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode() {
		return encode (1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	//get method
	public java.lang.String getAppid() {
		return appid;
	}
	public java.lang.String getClientid() {
		return clientid;
	}
	public java.lang.String getPhone() {
		return phone;
	}
	
	//set method
	public void setAppid(java.lang.String appid) {
		this.appid = appid;
	}
	@Override
	public void setClientid(java.lang.String clientid) {
		this.clientid = clientid;
	}
	public void setPhone(java.lang.String phone) {
		this.phone = phone;
	}

	/**
	 * A non-empty sign that differs from the recomputed value sets isValid false and returns,
	 * leaving appid, clientid and phone null. With no sign, the fields are filled without
	 * verification.
	 */
	public postGetResetPwdVcode(VisitSource source, Map<String,SecureKey> securekeys){
		if(!isEmpty(source.getValue("sign"))){
			StringBuffer sbuffer = new StringBuffer();
			// Signs phone exactly as received, which is still encrypted when the sender had an
			// "AES" key, so the text equals what encode produced.
			sbuffer.append("clientid=").append(source.getValue("clientid"));
			sbuffer.append("&phone=").append(source.getValue("phone"));
			this.isValid = (new String(b.a(a.b(sbuffer.toString())))).equals(source.getValue("sign")) ? true : false;
			if(!this.isValid) return;
		}
		this.appid = source.getValue("appid");	//直接取
		this.clientid = source.getValue("clientid");	//直接取
		// phone is decrypted only when the map contains "AES"; appid and clientid are always
		// copied as sent.
		this.phone = securekeys.get("AES")!=null ? securekeys.get("AES").decrypt(source.getValue("phone")) : source.getValue("phone");	//试图取解密字段值
	}

	@Override
	public int getServerMode() {
		return 2;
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
	public String mapping() {
		return mapping_;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if (isRequestBody()){
			return (T)context.createResponseBody(mapping_, appId);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey securekey) {
		// Only this key is in the map, under its own name, so phone gets encrypted only when
		// securekey.getName() returns "AES".
		Map<String,SecureKey> securekeys = new HashMap<String,SecureKey>();
		securekeys.put(securekey.getName(), securekey);
		return encode (1, 1, context.getVisitPair().getVisitorObject(), securekeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey securekey) {
		Map<String,SecureKey> securekeys = new HashMap<String,SecureKey>();
		securekeys.put(securekey.getName(), securekey);
		return encode (1, 1, visitObject, securekeys);
	}

	private String encode (int level, int order, VisitObject visitObject, Map<String,SecureKey> securekeys) {
		java.lang.String encAppid = this.appid;
		java.lang.String encClientid = this.clientid;
		java.lang.String encPhone = securekeys.get("AES")==null ? this.phone : securekeys.get("AES").encrypt(this.phone);
		// For clientid "c1" and plain phone "P" with no key, the signed text is
		// "clientid=c1&phone=P". With an "AES" key, the encrypted phone appears instead.
		StringBuffer sbuffer = new StringBuffer();
		sbuffer.append("clientid=").append(encClientid);
		sbuffer.append("&phone=").append(encPhone);
		// Writing the inherited sign field here is a side effect of every encode call, and that
		// value is emitted as the last field.
		this.sign = new String(b.a(a.b(sbuffer.toString())));
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, order, "postGetResetPwdVcode", this));
			// Each field passes a fixed level of 1, its position from 1 to 4 and a total of 4. The
			// caller's level and order reach only the object begin and end calls.
			buffer.append(visitObject.onFieldBegin(1, 1 ,4, "appid", this));
				buffer.append(visitObject.onFieldValue(1, 1 ,4, encAppid, this));
			buffer.append(visitObject.onFieldEnd(1, 1, 4, "appid", this));
			buffer.append(visitObject.onFieldBegin(1, 2 ,4, "clientid", this));
				buffer.append(visitObject.onFieldValue(1, 2 ,4, encClientid, this));
			buffer.append(visitObject.onFieldEnd(1, 2, 4, "clientid", this));
			buffer.append(visitObject.onFieldBegin(1, 3 ,4, "phone", this));
				buffer.append(visitObject.onFieldValue(1, 3 ,4, encPhone, this));
			buffer.append(visitObject.onFieldEnd(1, 3, 4, "phone", this));
			buffer.append(visitObject.onFieldBegin(1, 4 ,4, "sign", this));
				buffer.append(visitObject.onFieldValue(1, 4 ,4, this.sign, this));
			buffer.append(visitObject.onFieldEnd(1, 4, 4, "sign", this));
		buffer.append(visitObject.onObjectEnd(level, order, "postGetResetPwdVcode", this));
		return buffer.toString();
	}
}
