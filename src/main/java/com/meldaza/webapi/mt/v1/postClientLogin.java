/*
 * Builds and parses the client login request body for the mt app, which carries clientid,
 * loginname and password. The public encode overloads only choose a visitor and a key map, then
 * hand off to the private encode. That method encrypts loginname and password when an "AES" key is
 * present, signs the encrypted values into the inherited sign field, and emits the four fields in
 * a fixed order. The VisitSource constructor rebuilds the same signed text from the received
 * values, so its field order and separators must stay in step with encode.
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

public class postClientLogin extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	public static final String mapping_ = "/bikemt/security/clientlogin";
	
	private java.lang.String clientid;
	private java.lang.String loginname;
	private java.lang.String password;

	public postClientLogin() {
		
	}
	/**
	 * Counts null, a blank string after trimming, or the text "null" in any case as empty. For
	 * example, "  NULL " is empty, so a sign sent as that text skips verification.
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
		// isRequestBody returns true in this class, so only a subclass that overrides it can reach
		// the exception.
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
	public java.lang.String getClientid() {
		return clientid;
	}
	public java.lang.String getLoginname() {
		return loginname;
	}
	public java.lang.String getPassword() {
		return password;
	}
	
	//set method
	@Override
	public void setClientid(java.lang.String clientid) {
		this.clientid = clientid;
	}
	public void setLoginname(java.lang.String loginname) {
		this.loginname = loginname;
	}
	public void setPassword(java.lang.String password) {
		this.password = password;
	}

	/**
	 * Verification runs only when a non-empty sign arrives. On a mismatch, isValid becomes false
	 * and the constructor returns before any field is set, so all three stay null. Without a sign,
	 * the fields are filled with no check.
	 */
	public postClientLogin(VisitSource source, Map<String,SecureKey> securekeys){
		if(!isEmpty(source.getValue("sign"))){
			StringBuffer sbuffer = new StringBuffer();
			// Signs the values as received, still encrypted, because encode signs after
			// encrypting. The text must match encode exactly, for example
			// "clientid=c1&loginname=X&password=Y".
			sbuffer.append("clientid=").append(source.getValue("clientid"));
			sbuffer.append("&loginname=").append(source.getValue("loginname"));
			sbuffer.append("&password=").append(source.getValue("password"));
			this.isValid = (new String(b.a(a.b(sbuffer.toString())))).equals(source.getValue("sign")) ? true : false;
			if(!this.isValid) return;
		}
		this.clientid = source.getValue("clientid");	//直接取
		// Decrypts only when the key map has an "AES" entry; otherwise the received text is kept.
		// clientid is never encrypted.
		this.loginname = securekeys.get("AES")!=null ? securekeys.get("AES").decrypt(source.getValue("loginname")) : source.getValue("loginname");	//试图取解密字段值
		this.password = securekeys.get("AES")!=null ? securekeys.get("AES").decrypt(source.getValue("password")) : source.getValue("password");	//试图取解密字段值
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
		// The map holds only this key under its own name, so loginname and password are encrypted
		// only if securekey.getName() is "AES"; any other key leaves them plain.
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
		java.lang.String encClientid = this.clientid;
		java.lang.String encLoginname = securekeys.get("AES")==null ? this.loginname : securekeys.get("AES").encrypt(this.loginname);
		java.lang.String encPassword = securekeys.get("AES")==null ? this.password : securekeys.get("AES").encrypt(this.password);
		// Joins the post-encryption values in the order clientid, loginname, password with "&",
		// and a null value appends as "null". With clientid "c1", loginname "u", password "p" and
		// no key, the text is "clientid=c1&loginname=u&password=p".
		StringBuffer sbuffer = new StringBuffer();
		sbuffer.append("clientid=").append(encClientid);
		sbuffer.append("&loginname=").append(encLoginname);
		sbuffer.append("&password=").append(encPassword);
		this.sign = new String(b.a(a.b(sbuffer.toString())));
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, order, "postClientLogin", this));
			// Fields pass a fixed level of 1, their position 1 to 4 and a total of 4; only the
			// object begin and end calls use the level and order arguments. Adding a field means
			// renumbering every position and total.
			buffer.append(visitObject.onFieldBegin(1, 1 ,4, "clientid", this));
				buffer.append(visitObject.onFieldValue(1, 1 ,4, encClientid, this));
			buffer.append(visitObject.onFieldEnd(1, 1, 4, "clientid", this));
			buffer.append(visitObject.onFieldBegin(1, 2 ,4, "loginname", this));
				buffer.append(visitObject.onFieldValue(1, 2 ,4, encLoginname, this));
			buffer.append(visitObject.onFieldEnd(1, 2, 4, "loginname", this));
			buffer.append(visitObject.onFieldBegin(1, 3 ,4, "password", this));
				buffer.append(visitObject.onFieldValue(1, 3 ,4, encPassword, this));
			buffer.append(visitObject.onFieldEnd(1, 3, 4, "password", this));
			buffer.append(visitObject.onFieldBegin(1, 4 ,4, "sign", this));
				buffer.append(visitObject.onFieldValue(1, 4 ,4, this.sign, this));
			buffer.append(visitObject.onFieldEnd(1, 4, 4, "sign", this));
		buffer.append(visitObject.onObjectEnd(level, order, "postClientLogin", this));
		return buffer.toString();
	}
}
