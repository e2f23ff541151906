/*
 * Carries the member-info reply: return code, message, login name, phone and registration date.
 * When a sign value is present, the VisitSource constructor first rebuilds a string from the raw
 * loginname and phone values, passes it through b.a(a.b(...)) and compares the result with that
 * sign. On a mismatch it stops and leaves every field unset. Otherwise it decrypts the three
 * member fields with the key named AES, when the map holds one. encode works the other way round:
 * it encrypts those fields with the same key if present, computes and stores a new sign over the
 * encrypted loginname and phone, then passes six fields to the visitor.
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

public class retGetMemberInfo extends AbstractWebAPIBody {

	public static final String mapping_ = "/bikemt/member/getmemberinfo";

	public static final String appId_ = "27";

	public static final String appName_ = "mt";

	private static final long serialVersionUID = 1L;


	private String retcode;

	private String retmsg;

	private String loginname;

	private String phone;

	private String regdate;


	public retGetMemberInfo() {
	}

	/**
	 * Null, whitespace-only text and a trimmed case-insensitive "null" are all treated as empty;
	 * here this decides whether the sign is checked at all.
	 */
	protected boolean isEmpty(Object object) {
		if (object == null) return true;
		String s = object.toString();
		return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// With isRequestBody returning false, this guard always throws.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping());
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getLoginname() {
		return loginname;
	}

	public String getPhone() {
		return phone;
	}

	public String getRegdate() {
		return regdate;
	}

	public String getRetcode() {
		return retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRegdate(String regdate) {
		this.regdate = regdate;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public retGetMemberInfo(VisitSource visit, Map<String, SecureKey> keys) {
		// The check runs only when sign is present by isEmpty, so a reply with no sign skips it
		// and its fields are filled without comparison.
		if (!isEmpty(visit.getValue("sign")))
		{
			StringBuffer sigsb = new StringBuffer();
			// Builds the signed text from the values as received, before any decryption, in the
			// form loginname=<value>&phone=<value>; for loginname x and phone y that is
			// loginname=x&phone=y, so regdate, retcode and retmsg are outside the sign.
			sigsb.append("loginname=").append(visit.getValue("loginname"));
			sigsb.append("&phone=").append(visit.getValue("phone"));

			// isValid is the inherited flag; on false the constructor returns before any
			// assignment, so every getter then yields null.
			isValid = new String(b.a(a.b(sigsb.toString()))).equals(visit.getValue("sign"));
			if (!isValid) return;
		}


		this.retcode = visit.getValue("retcode");
		this.retmsg = visit.getValue("retmsg");
		// Without an AES entry the wire value is kept unchanged; keys itself must be non-null,
		// since get is called on it unconditionally.
		this.loginname = keys.get("AES") != null ? keys.get("AES").decrypt(visit.getValue("loginname")) : visit.getValue("loginname");
		this.phone = keys.get("AES") != null ? keys.get("AES").decrypt(visit.getValue("phone")) : visit.getValue("phone");
		this.regdate = keys.get("AES") != null ? keys.get("AES").decrypt(visit.getValue("regdate")) : visit.getValue("regdate");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitpair) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping(), visitpair);
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}

	private String encode(int beginLevel, int level, VisitObject visitor, Map<String, SecureKey> keys) {
		String retcode_ = this.retcode;

		String retmsg_ = this.retmsg;

		// Encrypting before signing makes the sign cover the same encrypted text the reading
		// constructor sees before it decrypts.
		String loginname_ = keys.get("AES") == null ? this.loginname : keys.get("AES").encrypt(this.loginname);

		String phone_ = keys.get("AES") == null ? this.phone : keys.get("AES").encrypt(this.phone);

		String regdate_ = keys.get("AES") == null ? this.regdate : keys.get("AES").encrypt(this.regdate);
		StringBuffer signsb = new StringBuffer();
		signsb.append("loginname=").append(loginname_);
		signsb.append("&phone=").append(phone_);

		// Each encode call overwrites the inherited sign field with a freshly computed value, so
		// the object's sign reflects its last encoding and key.
		this.sign = new String(b.a(a.b(signsb.toString())));

		StringBuffer buf = new StringBuffer();
		// Six fields in all: the three member fields carry encrypted values when AES was present,
		// and sign is emitted last as 6 of 6.
		buf.append(visitor.onObjectBegin(beginLevel, level,"retGetMemberInfo", this))
			.append(visitor.onFieldBegin(1, 1, 6, "retcode", this))
			.append(visitor.onFieldValue(1, 1, 6, retcode_, this))
			.append(visitor.onFieldEnd(1, 1, 6, "retcode", this))

			.append(visitor.onFieldBegin(1, 2, 6, "retmsg", this))
			.append(visitor.onFieldValue(1, 2, 6, retmsg_, this))
			.append(visitor.onFieldEnd(1, 2, 6, "retmsg", this))

			.append(visitor.onFieldBegin(1, 3, 6, "loginname", this))
			.append(visitor.onFieldValue(1, 3, 6, loginname_, this))
			.append(visitor.onFieldEnd(1, 3, 6, "loginname", this))

			.append(visitor.onFieldBegin(1, 4, 6, "phone", this))
			.append(visitor.onFieldValue(1, 4, 6, phone_, this))
			.append(visitor.onFieldEnd(1, 4, 6, "phone", this))

			.append(visitor.onFieldBegin(1, 5, 6, "regdate", this))
			.append(visitor.onFieldValue(1, 5, 6, regdate_, this))
			.append(visitor.onFieldEnd(1, 5, 6, "regdate", this))

			.append(visitor.onFieldBegin(1, 6, 6, "sign", this))
			.append(visitor.onFieldValue(1, 6, 6, this.sign, this))
			.append(visitor.onFieldEnd(1, 6, 6, "sign", this))

			.append(visitor.onObjectEnd(beginLevel, level, "retGetMemberInfo", this));
		return buf.toString();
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
	public int getServerMode() {

		// This reply alone reports server mode 0, where the other replies here return 2.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
