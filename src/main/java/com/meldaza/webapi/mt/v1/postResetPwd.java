/*
 * Request body tied to the resetpwd mapping of app mt, carrying clientid, phone, newpassword and
 * checkcode. When an AES key is present, encode encrypts phone, newpassword and checkcode before
 * signing and emitting them. The VisitSource constructor verifies the sign against the received
 * values before decrypting the same three fields. The sign text covers clientid, phone and
 * newpassword; checkcode travels encrypted but is not part of it. Signing after encryption on the
 * way out and verifying before decryption on the way in must stay in step.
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

public class postResetPwd extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/bikemt/member/resetpwd";

	public static final String appId_ = "27";
	public static final String appName_ = "mt";

	// scalar field
	private String clientid;
	private String phone;
	private String newpassword;
	private String checkcode;

	public postResetPwd() {
	}

	// true when the value is null, blank or the text "null"
	private boolean isEmptyValue(Object o) {
		if (o == null) {
			return true;
		}
		String s = o.toString();
		return s == null || s.trim().length() == 0
				|| "null".equalsIgnoreCase(s.trim());
	}

	@Override
	public int getServerMode() {
		return 2;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		return encode(1, 1, context
				.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getCheckcode() {
		return checkcode;
	}

	public String getClientid() {
		return clientid;
	}

	public String getNewpassword() {
		return newpassword;
	}

	public String getPhone() {
		return phone;
	}

	public void setCheckcode(String checkcode_) {
		this.checkcode = checkcode_;
	}

	/**
	 * Overrides the base setter, so base-typed code setting clientid reaches this field.
	 */
	@Override
	public void setClientid(String clientid_) {
		this.clientid = clientid_;
	}

	public void setNewpassword(String newpassword_) {
		this.newpassword = newpassword_;
	}

	public void setPhone(String phone_) {
		this.phone = phone_;
	}

	/**
	 * Verification runs on the raw received strings, which are the encrypted forms when encode had
	 * an AES key, so it must happen before decryption. On a mismatch, isValid turns false and
	 * every field stays null.
	 */
	public postResetPwd(VisitSource visit, Map<String, SecureKey> keys) {
		String sign = visit.getValue("sign");

		if (!isEmptyValue(sign)) {
			StringBuffer buffer = new StringBuffer();
			// Example: clientid=7 with phone P and newpassword N, as received, gives
			// clientid=7&phone=P&newpassword=N. checkcode is not appended.
			buffer.append("clientid").append("=");
			buffer.append(visit.getValue("clientid"));
			buffer.append("&").append("phone").append("=");
			buffer.append(visit.getValue("phone"));
			buffer.append("&").append("newpassword").append("=");
			buffer.append(visit.getValue("newpassword"));

			sign = new String(b.a(a.b(buffer.toString())));
			String sign2 = visit.getValue("sign");
			isValid = sign.equals(sign2);
			if (!isValid) {
				return;
			}
		}

		// clientid is never encrypted in either direction. The other three are decrypted when keys
		// holds an entry named AES and are otherwise stored as received.
		this.clientid = visit.getValue("clientid");
		this.phone = keys.get("AES") != null ? keys.get("AES")
				.decrypt(visit.getValue("phone")) : visit.getValue("phone");
		this.newpassword = keys.get("AES") != null ? keys.get("AES")
				.decrypt(visit.getValue("newpassword")) : visit
				.getValue("newpassword");
		this.checkcode = keys.get("AES") != null ? keys.get("AES")
				.decrypt(visit.getValue("checkcode")) : visit
				.getValue("checkcode");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String variant) {
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, variant);
	}

	@Override
	public String encode(VisitObject visitorObject) {
		return encode(1, 1,
				visitorObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey newKey) {
		// A fresh one-entry map keyed by the key's name takes the place of the context keys for
		// this call, so encryption happens only if that name is AES.
		Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
		secureMap.put(newKey.getName(), newKey);
		return encode(1, 1, context
				.getVisitPair().getVisitorObject(), secureMap);
	}

	@Override
	public String encode(VisitObject visitorObject, SecureKey newKey) {
		Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
		secureMap.put(newKey.getName(), newKey);
		return encode(1, 1,
				visitorObject, secureMap);
	}

	/**
	 * Only a key named AES triggers encryption. encode(SecureKey) with a differently named key
	 * therefore emits phone, newpassword and checkcode as plain values while still signing them.
	 */
	private String encode(int level, int index, VisitObject visitor,
			Map<String, SecureKey> secureKeys) {

		String tmp0 = clientid;
		String tmp1;

		if (secureKeys.get("AES") != null) {
			tmp1 = secureKeys.get("AES").encrypt(phone);
		} else {
			tmp1 = phone;
		}

		String tmp2;
		if (secureKeys.get("AES") != null) {
			tmp2 = secureKeys.get("AES").encrypt(newpassword);
		} else {
			tmp2 = newpassword;
		}

		String tmp5;
		if (secureKeys.get("AES") != null) {
			tmp5 = secureKeys.get("AES").encrypt(checkcode);
		} else {
			tmp5 = checkcode;
		}

		// The sign is built from the encrypted tmp1 and tmp2, the same strings the receiver sees,
		// which is why the constructor checks before decrypting.
		StringBuffer buffer = new StringBuffer();
		buffer.append("clientid").append("=");
		buffer.append(tmp0);
		buffer.append("&").append("phone").append("=");
		buffer.append(tmp1);
		buffer.append("&").append("newpassword").append("=");
		buffer.append(tmp2);

		sign = new String(b.a(a.b(buffer.toString())));

		// Emits five fields at positions 1 to 5, total 5, with sign last. checkcode goes out at
		// position 4 even though it is not signed.
		return new StringBuffer()
				.append(visitor.onObjectBegin(level, index,
						postResetPwd.class.getSimpleName(), this))
				.append(visitor.onFieldBegin(1, 1,
						5, "clientid",
						this))
				.append(visitor.onFieldValue(1, 1,
						5, tmp0, this))
				.append(visitor.onFieldEnd(1, 1,
						5, "clientid",
						this))
				.append(visitor.onFieldBegin(1, 2,
						5, "phone", this))
				.append(visitor.onFieldValue(1, 2,
						5, tmp1, this))
				.append(visitor.onFieldEnd(1, 2,
						5, "phone", this))
				.append(visitor.onFieldBegin(1, 3,
						5, "newpassword",
						this))
				.append(visitor.onFieldValue(1, 3,
						5, tmp2, this))
				.append(visitor.onFieldEnd(1, 3,
						5, "newpassword",
						this))
				.append(visitor.onFieldBegin(1, 4,
						5, "checkcode",
						this))
				.append(visitor.onFieldValue(1, 4,
						5, tmp5, this))
				.append(visitor.onFieldEnd(1, 4,
						5, "checkcode",
						this))
				.append(visitor.onFieldBegin(1, 5,
						5, "sign", this))
				.append(visitor.onFieldValue(1, 5,
						5, sign, this))
				.append(visitor.onFieldEnd(1, 5,
						5, "sign", this))
				.append(visitor.onObjectEnd(level, index,
						postResetPwd.class.getSimpleName(), this)).toString();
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
	public String appId() {
		return appId_;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
}
