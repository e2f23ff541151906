/*
 * Holds the reply of /api/bizom/games/uploadScore as ten string fields: a return code and message,
 * a business status, and user details such as id, phone number, rank, score, score mark, nickname
 * and avatar. The VisitSource constructor fills each field by its own name, while the no-arg
 * constructor and the setters let a caller build a reply by hand. All four encode overloads end in
 * the four-argument encode. That method passes the fields in a fixed order through a VisitObject
 * and joins the strings it returns. The type reports that it is not a request body, so its
 * createResponseBody methods throw.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;

public class RetUploadScore extends AbstractWebAPIBody {

	/**
	 * Leaves every field null; encode then hands the null values to the visitor, and toString
	 * prints them as null.
	 */
	public RetUploadScore() {
	}

	private static final long serialVersionUID = 1L;

	private java.lang.String avatar;

	private java.lang.String bizStatus;

	private java.lang.String nickName;

	private java.lang.String phoneNum;

	private java.lang.String rank;

	private java.lang.String retcode;

	private java.lang.String retmsg;

	private java.lang.String score;

	private java.lang.String scoreMark;

	private java.lang.String userId;

	/**
	 * Throws RuntimeException, because isRequestBody returns false here, before the context is
	 * asked for a body.
	 */
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
		if (this.isRequestBody() != true)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/bizom/games/uploadScore");
	}

	/**
	 * Uses the visitor object from the inherited context's visit pair and the context's secure
	 * keys, and encodes this reply as unit 1 of 1.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public java.lang.String getAvatar() {
		return avatar;
	}

	public java.lang.String getBizStatus() {
		return bizStatus;
	}

	public java.lang.String getNickName() {
		return nickName;
	}

	public java.lang.String getPhoneNum() {
		return phoneNum;
	}

	public java.lang.String getRank() {
		return rank;
	}

	@Override
	public java.lang.String getRetcode() {
		return retcode;
	}

	@Override
	public java.lang.String getRetmsg() {
		return retmsg;
	}

	public java.lang.String getScore() {
		return score;
	}

	public java.lang.String getScoreMark() {
		return scoreMark;
	}

	public java.lang.String getUserId() {
		return userId;
	}

	public void setAvatar(java.lang.String avatar) {
		this.avatar = avatar;
	}

	public void setBizStatus(java.lang.String bizStatus) {
		this.bizStatus = bizStatus;
	}

	public void setNickName(java.lang.String nickName) {
		this.nickName = nickName;
	}

	public void setPhoneNum(java.lang.String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setRank(java.lang.String rank) {
		this.rank = rank;
	}

	@Override
	public void setRetcode(java.lang.String retcode) {
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(java.lang.String retmsg) {
		this.retmsg = retmsg;
	}

	public void setScore(java.lang.String score) {
		this.score = score;
	}

	public void setScoreMark(java.lang.String scoreMark) {
		this.scoreMark = scoreMark;
	}

	public void setUserId(java.lang.String userId) {
		this.userId = userId;
	}

	/**
	 * Fields print in the order encode visits them, starting with retcode, retmsg and bizStatus,
	 * not in the order they are declared.
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,userId:%s,phoneNum:%s,rank:%s,score:%s,scoreMark:%s,nickName:%s,avatar:%s}", retcode, retmsg, bizStatus, userId, phoneNum, rank, score, scoreMark, nickName, avatar);
	}

	/**
	 * Decoding constructor: each field is read from visitsource under the key equal to its own
	 * name.
	 */
	public RetUploadScore(com.meldaza.webapi.VisitSource visitsource, java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys) {
		isEmpty(visitsource.getValue("sign"));
		retcode = visitsource.getValue("retcode");
		retmsg = visitsource.getValue("retmsg");
		bizStatus = visitsource.getValue("bizStatus");
		userId = visitsource.getValue("userId");
		phoneNum = visitsource.getValue("phoneNum");
		rank = visitsource.getValue("rank");
		score = visitsource.getValue("score");
		scoreMark = visitsource.getValue("scoreMark");
		nickName = visitsource.getValue("nickName");
		avatar = visitsource.getValue("avatar");
	}

	/**
	 * Same guard as the no-argument form, so req reaches the context only if isRequestBody is
	 * true.
	 */
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(java.lang.String req) {
		if (this.isRequestBody() != true)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/bizom/games/uploadScore", req);
	}

	@Override
	public String encode(com.meldaza.webapi.VisitObject visitobject) {
		return encode(1, 1, visitobject, context.getSecureKeys());
	}

	@Override
	public String encode(com.meldaza.webapi.SecureKey securekey) {
		// Builds a one-entry map keyed by the key's name, giving the four-argument encode the same
		// map shape as the context's keys.
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
		securekeys.put(securekey.getName(), securekey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), securekeys);
	}

	@Override
	public String encode(com.meldaza.webapi.VisitObject visitobject, com.meldaza.webapi.SecureKey securekey) {
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
		securekeys.put(securekey.getName(), securekey);
		return encode(1, 1, visitobject, securekeys);
	}

	/**
	 * Calls onObjectBegin with unitindex and unittotal, then a begin, value and end callback for
	 * each field, and finally onObjectEnd. Each field is numbered by its position out of 10, from
	 * retcode as 1 to avatar as 10, and all of them pass 1 as the first argument. When this reply
	 * is encoded through the shorter overloads, the unit is 1 of 1.
	 */
	public String encode(int unitindex, int unittotal, com.meldaza.webapi.VisitObject visitobject, java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys) {
		// Each field value is copied into a local once, before any callback receives this.
		java.lang.String fretcode = retcode;
		java.lang.String fretmsg = retmsg;
		java.lang.String fbizStatus = bizStatus;
		java.lang.String fuserId = userId;
		java.lang.String fphoneNum = phoneNum;
		java.lang.String frank = rank;
		java.lang.String fscore = score;
		java.lang.String fscoreMark = scoreMark;
		java.lang.String fnickName = nickName;
		java.lang.String favatar = avatar;
		java.lang.StringBuffer textbuffer = new java.lang.StringBuffer();
		textbuffer.append(visitobject.onObjectBegin(unitindex, unittotal, "RetUploadScore", this));
		textbuffer.append(visitobject.onFieldBegin(1, 1, 10, "retcode", this));
		textbuffer.append(visitobject.onFieldValue(1, 1, 10, fretcode, this));
		textbuffer.append(visitobject.onFieldEnd(1, 1, 10, "retcode", this));
		textbuffer.append(visitobject.onFieldBegin(1, 2, 10, "retmsg", this));
		textbuffer.append(visitobject.onFieldValue(1, 2, 10, fretmsg, this));
		textbuffer.append(visitobject.onFieldEnd(1, 2, 10, "retmsg", this));
		textbuffer.append(visitobject.onFieldBegin(1, 3, 10, "bizStatus", this));
		textbuffer.append(visitobject.onFieldValue(1, 3, 10, fbizStatus, this));
		textbuffer.append(visitobject.onFieldEnd(1, 3, 10, "bizStatus", this));
		textbuffer.append(visitobject.onFieldBegin(1, 4, 10, "userId", this));
		textbuffer.append(visitobject.onFieldValue(1, 4, 10, fuserId, this));
		textbuffer.append(visitobject.onFieldEnd(1, 4, 10, "userId", this));
		textbuffer.append(visitobject.onFieldBegin(1, 5, 10, "phoneNum", this));
		textbuffer.append(visitobject.onFieldValue(1, 5, 10, fphoneNum, this));
		textbuffer.append(visitobject.onFieldEnd(1, 5, 10, "phoneNum", this));
		textbuffer.append(visitobject.onFieldBegin(1, 6, 10, "rank", this));
		textbuffer.append(visitobject.onFieldValue(1, 6, 10, frank, this));
		textbuffer.append(visitobject.onFieldEnd(1, 6, 10, "rank", this));
		textbuffer.append(visitobject.onFieldBegin(1, 7, 10, "score", this));
		textbuffer.append(visitobject.onFieldValue(1, 7, 10, fscore, this));
		textbuffer.append(visitobject.onFieldEnd(1, 7, 10, "score", this));
		textbuffer.append(visitobject.onFieldBegin(1, 8, 10, "scoreMark", this));
		textbuffer.append(visitobject.onFieldValue(1, 8, 10, fscoreMark, this));
		textbuffer.append(visitobject.onFieldEnd(1, 8, 10, "scoreMark", this));
		textbuffer.append(visitobject.onFieldBegin(1, 9, 10, "nickName", this));
		textbuffer.append(visitobject.onFieldValue(1, 9, 10, fnickName, this));
		textbuffer.append(visitobject.onFieldEnd(1, 9, 10, "nickName", this));
		textbuffer.append(visitobject.onFieldBegin(1, 10, 10, "avatar", this));
		textbuffer.append(visitobject.onFieldValue(1, 10, 10, favatar, this));
		textbuffer.append(visitobject.onFieldEnd(1, 10, 10, "avatar", this));
		textbuffer.append(visitobject.onObjectEnd(unitindex, unittotal, "RetUploadScore", this));
		return textbuffer.toString();
	}

	public static final String appId_ = "23";

	public static final String appName_ = "bizom";

	/**
	 * The same path string as the literal that createResponseBody passes to the context.
	 */
	public static final String mapping_ = "/api/bizom/games/uploadScore";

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

	/**
	 * Returning false makes both createResponseBody overloads throw for this type.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
