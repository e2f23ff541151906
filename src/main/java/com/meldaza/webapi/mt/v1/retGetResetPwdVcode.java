/*
 * Holds a reply made of retcode, retmsg and checkcode, and turns it to and from the wire form. The
 * public encode overloads pick a visitor and a key map, taking them from the inherited context
 * when they are not given. All of them lead into the private encode, which feeds each field in a
 * fixed order to the VisitObject callbacks and joins what they return. The VisitSource constructor
 * is the reverse path. Only checkcode passes through the key stored under "AES": it is encrypted
 * on encode and decrypted on decode, so both sides need the same key map.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class retGetResetPwdVcode extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/bikemt/security/getresetpwdvcode";
	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	private String retcode;
	private String retmsg;
	private String checkcode;
	
	public retGetResetPwdVcode() {
	}
	/**
	 * True for null, for blank text, and for the text null in any case after trimming. So " NULL "
	 * counts as empty while "0" does not.
	 */
	protected boolean isEmpty(Object val) {
		if(val == null || val.toString() == null || val.toString().trim().length() == 0 || "null".equalsIgnoreCase(val.toString().trim()))
			return true;
		else
			return false;
	}
	/**
	 * isRequestBody returns false in this class, so both createResponseBody overloads always
	 * throw.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if(this.isRequestBody()) {
			return (T)context.createResponseBody("/bikemt/security/getresetpwdvcode");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String verId){
		if(this.isRequestBody()) {
			return (T)context.createResponseBody("/bikemt/security/getresetpwdvcode", verId);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	public String encode() {
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	public String encode(VisitObject visitObj) {
		return this.encode(1, 1, visitObj, context.getSecureKeys());
	}
	/**
	 * Wraps the single key in a map under its own name. Only a key whose getName() is "AES" makes
	 * encode encrypt checkcode; a key with any other name leaves it plain.
	 */
	public String encode(SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	public String encode(VisitObject visitObj, SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, visitObj, secureKeys);
	}
	/**
	 * totalPart and nPartId go straight to the object begin and end callbacks, and every public
	 * overload passes 1 and 1.
	 */
	private String encode(int totalPart, int nPartId, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
		String retcode_val = this.retcode;
		String retmsg_val = this.retmsg;
		String checkcode_val;
		// Encryption works on a local copy, so the field keeps its plain value and a second encode
		// does not encrypt it twice.
		if(secureKeys.get("AES") != null)
			checkcode_val = secureKeys.get("AES").encrypt(this.checkcode);
		else
			checkcode_val = this.checkcode;
		
		StringBuffer sb = new StringBuffer();
		// Each field is sent as begin, value and end calls. The first argument is 1 for these
		// scalar fields, the second is the position, and the third is the field count, which is 4
		// because sign is included as the last one.
		sb.append(visitObj.onObjectBegin(totalPart, nPartId, "retGetResetPwdVcode", this));
			sb.append(visitObj.onFieldBegin(1, 1, 4, "retcode", this));
				sb.append(visitObj.onFieldValue(1, 1, 4, retcode_val, this));
			sb.append(visitObj.onFieldEnd(1, 1, 4, "retcode", this));
			sb.append(visitObj.onFieldBegin(1, 2, 4, "retmsg", this));
				sb.append(visitObj.onFieldValue(1, 2, 4, retmsg_val, this));
			sb.append(visitObj.onFieldEnd(1, 2, 4, "retmsg", this));
			sb.append(visitObj.onFieldBegin(1, 3, 4, "checkcode", this));
				sb.append(visitObj.onFieldValue(1, 3, 4, checkcode_val, this));
			sb.append(visitObj.onFieldEnd(1, 3, 4, "checkcode", this));
			sb.append(visitObj.onFieldBegin(1, 4, 4, "sign", this));
				// sign is the inherited field and is written as stored, without encryption.
				sb.append(visitObj.onFieldValue(1, 4, 4, this.sign, this));
			sb.append(visitObj.onFieldEnd(1, 4, 4, "sign", this));
		sb.append(visitObj.onObjectEnd(totalPart, nPartId, "retGetResetPwdVcode", this));
		
		return sb.toString();
	}
	public String getCheckcode() {
		return this.checkcode;
	}
	public String getRetcode() {
		return this.retcode;
	}
	public String getRetmsg() {
		return this.retmsg;
	}
	public String appId() {
		return retGetResetPwdVcode.appId_;
	}
	public String appName() {
		return retGetResetPwdVcode.appName_;
	}
	public String mapping() {
		return retGetResetPwdVcode.mapping_;
	}
	public boolean isRequestBody() {
		return false;
	}
	public void setCheckcode(String checkcode) {
		this.checkcode = checkcode;
	}
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	public int getServerMode() {
		return 2;
	}
	/**
	 * Decoding mirrors encode: values are read by the same names encode writes. checkcode is
	 * decrypted only when the map has an "AES" entry; otherwise it is kept exactly as received.
	 */
	public retGetResetPwdVcode(VisitSource visitSrc, Map<String, SecureKey> secureKeys) {
		String sign_ = visitSrc.getValue("sign");
		isEmpty(sign_);
		
		this.retcode = visitSrc.getValue("retcode");
		this.retmsg = visitSrc.getValue("retmsg");
		if(secureKeys.get("AES") != null)
			this.checkcode = secureKeys.get("AES").decrypt(visitSrc.getValue("checkcode"));
		else
			this.checkcode = visitSrc.getValue("checkcode");
	}
}
