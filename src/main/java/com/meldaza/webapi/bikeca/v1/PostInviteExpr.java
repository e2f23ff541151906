/*
 * Carries an invite-experience request for the bikeca service: access token, invite type, vCode,
 * the other party's phone and an invite code. The VisitSource constructor checks a sign that
 * covers only the access token. It then decrypts oppositePhone and inviteCode when an "AES" key is
 * given, and finally checks the token with "authorizeKey". Encoding runs through the four-argument
 * encode, which encrypts the same two fields on copies, recomputes sign from the token alone, and
 * has a VisitObject render six fields with sign last.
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

/**
 * 邀请体验请求
 */
public class PostInviteExpr extends AbstractWebAPIBody {
	/** WebAPIBody为请求时编码映射地址 */
	public static final String mapping_ = "/api/bikeca/extra/inviteExpr";
	/** 所属web服务实例的名字 */
	public static final String appName_ = "bikeca";
	/** 所属web服务实例的编号 */
	public static final String appId_ = "37";
	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String inviteType;
	private String vCode;
	private String oppositePhone;
	private String inviteCode;

	public PostInviteExpr() {
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody always returns true here, so for an instance of this class the exception
		// is not thrown.
		return (T) context.createResponseBody(mapping_);
	}

	/**
	 * 以web服务的默认方式编码本对象
	 */
	public String encode() {
		// Encodes as object 1 of 1 using the context's visitor and key table; context must be set.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public String getInviteType() {
		return inviteType;
	}

	public String getOppositePhone() {
		return oppositePhone;
	}

	public String getVCode() {
		return vCode;
	}

	/**
	 * 设置会话码
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * 设置邀请码
	 */
	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	/**
	 * 设置邀请类型
	 */
	public void setInviteType(String inviteType) {
		this.inviteType = inviteType;
	}

	/**
	 * 设置被邀请人手机号码
	 */
	public void setOppositePhone(String oppositePhone) {
		this.oppositePhone = oppositePhone;
	}

	/**
	 * 设置验证码
	 */
	public void setVCode(String vCode) {
		this.vCode = vCode;
	}

	public String toString() {
		// Prints plain values, including accessToken and vCode, without sign.
		return String.format("{accessToken:%s,inviteType:%s,vCode:%s,oppositePhone:%s,inviteCode:%s}", accessToken, inviteType, vCode, oppositePhone, inviteCode);
	}

	/**
	 * secureKeys must not be null. When isEmpty reports the sign as empty, the check is skipped
	 * and fields are read directly.
	 */
	public PostInviteExpr(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		if (!isEmpty(visitSource.getValue("sign"))) {
			// Only accessToken enters the signed string, for example accessToken=abc, the same
			// form encode builds. inviteType, vCode, oppositePhone and inviteCode can therefore
			// differ without affecting the check.
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken").append("=").append(visitSource.getValue("accessToken"));
			// The outcome is stored in the inherited isValid flag. On a mismatch the constructor
			// returns with every field null and without the token check.
			if (!(isValid = new String(b.a(a.b(sb.toString()))).equals(visitSource.getValue("sign"))))
				return;
		}
		accessToken = visitSource.getValue("accessToken");
		inviteType = visitSource.getValue("inviteType");
		vCode = visitSource.getValue("vCode");
		// oppositePhone and inviteCode are decrypted only when an "AES" key is present; otherwise
		// they are taken as received. inviteType and vCode are always read as sent.
		oppositePhone = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource.getValue("oppositePhone")) : visitSource.getValue("oppositePhone");
		inviteCode = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource.getValue("inviteCode")) : visitSource.getValue("inviteCode");
		// Runs last and receives null when the map has no "authorizeKey" entry.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String responseBodyClass) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, responseBodyClass);
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * The key is stored under its own name, so only a key named "AES" causes oppositePhone and
	 * inviteCode to be encrypted.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeyTable = new HashMap<String, SecureKey>();
		secureKeyTable.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyTable);
	}

	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyTable = new HashMap<String, SecureKey>();
		secureKeyTable.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeyTable);
	}

	/**
	 * Overwrites the inherited sign field on every call. index and number frame the object, while
	 * fields are numbered 1 to 6 of 6 in group 1.
	 */
	public String encode(int index, int number, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String inviteType = this.inviteType;
		String vCode = this.vCode;
		// Encryption is applied to local copies, so the stored phone and code stay plain and
		// repeated encoding never double-encrypts.
		String oppositePhone = (secureKeys.get("AES") == null) ? this.oppositePhone : secureKeys.get("AES").encrypt(this.oppositePhone);
		String inviteCode = (secureKeys.get("AES") == null) ? this.inviteCode : secureKeys.get("AES").encrypt(this.inviteCode);
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken").append("=").append(accessToken);
		// Computed from the token alone before any output, because sign is emitted as field 6 of 6
		// below.
		this.sign = new String(b.a(a.b(sb.toString())));
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(index, number, "PostInviteExpr", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 6, "accessToken", this));
		buffer.append(visitObject.onFieldValue(1, 1, 6, accessToken, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 6, "accessToken", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 6, "inviteType", this));
		buffer.append(visitObject.onFieldValue(1, 2, 6, inviteType, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 6, "inviteType", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 6, "vCode", this));
		buffer.append(visitObject.onFieldValue(1, 3, 6, vCode, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 6, "vCode", this));
		buffer.append(visitObject.onFieldBegin(1, 4, 6, "oppositePhone", this));
		buffer.append(visitObject.onFieldValue(1, 4, 6, oppositePhone, this));
		buffer.append(visitObject.onFieldEnd(1, 4, 6, "oppositePhone", this));
		buffer.append(visitObject.onFieldBegin(1, 5, 6, "inviteCode", this));
		buffer.append(visitObject.onFieldValue(1, 5, 6, inviteCode, this));
		buffer.append(visitObject.onFieldEnd(1, 5, 6, "inviteCode", this));
		// sign stays the final field. Adding a field means raising every total from 6 and
		// renumbering sign.
		buffer.append(visitObject.onFieldBegin(1, 6, 6, "sign", this));
		buffer.append(visitObject.onFieldValue(1, 6, 6, this.sign, this));
		buffer.append(visitObject.onFieldEnd(1, 6, 6, "sign", this));
		buffer.append(visitObject.onObjectEnd(index, number, "PostInviteExpr", this));
		return buffer.toString();
	}

	/** WebAPIBody为请求时编码映射地址 */
	public String mapping() {
		return mapping_;
	}

	/** WebAPIBody所属服务名称 */
	public String appName() {
		return appName_;
	}

	/** WebAPIBody关联appId */
	public String appId() {
		return appId_;
	}

	/** 所属服务模块的启动模式 */
	public int getServerMode() {
		// Returns the fixed value 0; nothing in this class reads it.
		return 0;
	}

	/** 是否为请求方 */
	public boolean isRequestBody() {
		return true;
	}
}
