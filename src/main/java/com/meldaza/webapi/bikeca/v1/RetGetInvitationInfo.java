/*
 * Holds the reply of the bikeca getInvitationInfo call and converts it in both directions. The
 * VisitSource constructor reads each value by field name from a parsed reply. When the key map has
 * an entry named "AES", inviteCode and oppositePhone are decrypted with it. The four-argument
 * encode does the reverse: it encrypts those same two fields with that key and has a VisitObject
 * render an object-begin marker, a begin/value/end triple for each of the eight fields, and an
 * object-end marker. The shorter encode overloads only choose the visitor and key map, from the
 * shared context or from the caller, before delegating.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetInvitationInfo extends AbstractWebAPIBody {
	
	/**
	 * Returned by appId, appName and mapping; mapping_ is also the key handed to the context when
	 * a response body is requested.
	 */
	public final static String appId_ = "37";
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/extra/getInvitationInfo";
	
	/**
	 * 当domain对象字段发生变更时，需要更新此字段
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 错误码
	 */
	private String retcode;
	
	/**
	 * 错误信息
	 */
	private String retmsg;
	
	/**
	 * 邀请状态
	 */
	private String inviteStatus;
	
	/**
	 * 邀请码
	 */
	private String inviteCode;
	
	/**
	 * 对方手机号码
	 */
	private String oppositePhone;
	
	/**
	 * 剩余有效期
	 */
	private String exprRemain;
	
	/**
	 * 有效期开始时间
	 */
	private String exprBeginTime;
	
	/**
	 * 有效期结束时间
	 */
	private String exprEndTime;
	
	/**
	 * Leaves every field null, so encoding an unfilled instance passes nulls to the visitor, and
	 * to encrypt when an AES key is present.
	 */
	public RetGetInvitationInfo() {
	}

	/**
	 * Throws on every call, because isRequestBody below returns false for this reply type, so the
	 * context branch is never reached.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody()) {
			return this.context.createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair()
				.getVisitorObject(), this.context.getSecureKeys());
	}

	public String getExprBeginTime() {
		return exprBeginTime;
	}

	public String getExprEndTime() {
		return exprEndTime;
	}

	public String getExprRemain() {
		return exprRemain;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public String getInviteStatus() {
		return inviteStatus;
	}

	public String getOppositePhone() {
		return oppositePhone;
	}

	@Override
	public String getRetcode() {
		return this.retcode;
	}

	@Override
	public String getRetmsg() {
		return this.retmsg;
	}

	public void setExprBeginTime(String exprBeginTime) {
		this.exprBeginTime = exprBeginTime;
	}

	public void setExprEndTime(String exprEndTime) {
		this.exprEndTime = exprEndTime;
	}

	public void setExprRemain(String exprRemain) {
		this.exprRemain = exprRemain;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public void setInviteStatus(String inviteStatus) {
		this.inviteStatus = inviteStatus;
	}

	public void setOppositePhone(String oppositePhone) {
		this.oppositePhone = oppositePhone;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * Prints fields as held in memory, so inviteCode and oppositePhone appear in plain form even
	 * where encode would encrypt them.
	 */
	@Override
	public String toString() {
		return String
				.format("{retcode:%s,retmsg:%s,inviteStatus:%s,inviteCode:%s,oppositePhone:%s,exprRemain:%s,exprBeginTime:%s,exprEndTime:%s}",
						this.retcode, this.retmsg, this.inviteStatus,
						this.inviteCode, this.oppositePhone, this.exprRemain,
						this.exprBeginTime, this.exprEndTime);
	}

	/**
	 * keyMap must not be null, since get is called on it for both protected fields.
	 */
	public RetGetInvitationInfo(VisitSource visitSource,
			Map<String, SecureKey> keyMap) {
		this.isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.inviteStatus = visitSource.getValue("inviteStatus");
		// The "AES" lookup is made per field, so inviteCode and oppositePhone are either both
		// decrypted or both stored as received.
		this.inviteCode = (keyMap.get("AES") == null) ? visitSource
				.getValue("inviteCode") : keyMap.get("AES").decrypt(
				visitSource.getValue("inviteCode"));
		this.oppositePhone = (keyMap.get("AES") == null) ? visitSource
				.getValue("oppositePhone") : keyMap.get("AES").decrypt(
				visitSource.getValue("oppositePhone"));
		this.exprRemain = visitSource.getValue("exprRemain");
		this.exprBeginTime = visitSource.getValue("exprBeginTime");
		this.exprEndTime = visitSource.getValue("exprEndTime");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String url) {
		if (this.isRequestBody()) {
			return this.context.createResponseBody(mapping_, url);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	/**
	 * The single key is stored under its own name, so encryption happens only if
	 * secureKey.getName() returns "AES"; with any other name both protected fields are written in
	 * plain form.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair()
				.getVisitorObject(), secureKeyMap);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, secureKeyMap);
	}

	/**
	 * index and count reach only the object markers; each field gets 1 first, its position 1 to 8,
	 * and 8 as the field total. Example: encoded as item 2 of 3, onObjectBegin receives (2, 3)
	 * while retcode still receives (1, 1, 8).
	 */
	public String encode(int index, int count, VisitObject visitObject,
			Map<String, SecureKey> keyMap) {

		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String inviteStatus_ = inviteStatus;
		// Encryption goes into locals, so the object's own fields keep their plain values after
		// encoding.
		String inviteCode_ = (keyMap.get("AES") == null) ? inviteCode : keyMap
				.get("AES").encrypt(inviteCode);
		String oppositePhone_ = (keyMap.get("AES") == null) ? oppositePhone
				: keyMap.get("AES").encrypt(oppositePhone);
		String exprRemain_ = exprRemain;
		String exprBeginTime_ = exprBeginTime;
		String exprEndTime_ = exprEndTime;

		// The output is the visitor's strings joined in call order, so reordering these calls or
		// changing the counts changes the produced format.
		StringBuffer buf = new StringBuffer();
		buf.append(visitObject.onObjectBegin(index, count,
				"RetGetInvitationInfo", this));

		buf.append(visitObject.onFieldBegin(1, 1, 8, "retcode", this));
		buf.append(visitObject.onFieldValue(1, 1, 8, retcode_, this));
		buf.append(visitObject.onFieldEnd(1, 1, 8, "retcode", this));
		buf.append(visitObject.onFieldBegin(1, 2, 8, "retmsg", this));
		buf.append(visitObject.onFieldValue(1, 2, 8, retmsg_, this));
		buf.append(visitObject.onFieldEnd(1, 2, 8, "retmsg", this));
		buf.append(visitObject.onFieldBegin(1, 3, 8, "inviteStatus", this));
		buf.append(visitObject.onFieldValue(1, 3, 8, inviteStatus_, this));
		buf.append(visitObject.onFieldEnd(1, 3, 8, "inviteStatus", this));
		buf.append(visitObject.onFieldBegin(1, 4, 8, "inviteCode", this));
		buf.append(visitObject.onFieldValue(1, 4, 8, inviteCode_, this));
		buf.append(visitObject.onFieldEnd(1, 4, 8, "inviteCode", this));
		buf.append(visitObject.onFieldBegin(1, 5, 8, "oppositePhone", this));
		buf.append(visitObject.onFieldValue(1, 5, 8, oppositePhone_, this));
		buf.append(visitObject.onFieldEnd(1, 5, 8, "oppositePhone", this));
		buf.append(visitObject.onFieldBegin(1, 6, 8, "exprRemain", this));
		buf.append(visitObject.onFieldValue(1, 6, 8, exprRemain_, this));
		buf.append(visitObject.onFieldEnd(1, 6, 8, "exprRemain", this));
		buf.append(visitObject.onFieldBegin(1, 7, 8, "exprBeginTime", this));
		buf.append(visitObject.onFieldValue(1, 7, 8, exprBeginTime_, this));
		buf.append(visitObject.onFieldEnd(1, 7, 8, "exprBeginTime", this));
		buf.append(visitObject.onFieldBegin(1, 8, 8, "exprEndTime", this));
		buf.append(visitObject.onFieldValue(1, 8, 8, exprEndTime_, this));
		buf.append(visitObject.onFieldEnd(1, 8, 8, "exprEndTime", this));

		buf.append(visitObject.onObjectEnd(index, count, "RetGetInvitationInfo",
				this));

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
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// False marks this as a reply body and makes both createResponseBody methods throw.
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

}
