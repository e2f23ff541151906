/*
 * Holds the reply of the user year card status query as seven text fields. The VisitSource
 * constructor copies each field from the key of the same name. The encode overloads all funnel
 * into encode(int, int, VisitObject, Map), which wraps the object in onObjectBegin and onObjectEnd
 * and emits each field as onFieldBegin, onFieldValue and onFieldEnd with its position out of 7.
 * createResponseBody ends in a RuntimeException here, because isRequestBody answers false.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserYearCardStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "40";

	public static final String appName_ = "bizcoup";

	/**
	 * Returned by mapping() and passed to context.createResponseBody by both createResponseBody
	 * overloads.
	 */
	public static final String mapping_ = "/api/coupon/purchase/queryUserYearCardStatus";

	public RetUserYearCardStatus() {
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
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() below returns false, so on this class the branch is not taken and the
		// RuntimeException follows.
		if (isRequestBody())
			return this.context.createResponseBody(mapping_);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode() {
		// Encodes as object 1 of 1, using the visitor and key set held by the context.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
				this.context.getSecureKeys());
	}

	public String getId() {
		return this.id;
	}

	public String getReqStatus() {
		return this.reqStatus;
	}

	@Override
	public String getRetcode() {
		return this.retcode;
	}

	@Override
	public String getRetmsg() {
		return this.retmsg;
	}

	public String getYearCardEndTime() {
		return this.yearCardEndTime;
	}

	public String getYearCardStartTime() {
		return this.yearCardStartTime;
	}

	public String getYearCardStatus() {
		return this.yearCardStatus;
	}

	@Override
	public int getServerMode() {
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

	public void setId(String param) {
		this.id = param;
	}

	public void setReqStatus(String param) {
		this.reqStatus = param;
	}

	@Override
	public void setRetcode(String param) {
		this.retcode = param;
	}

	@Override
	public void setRetmsg(String param) {
		this.retmsg = param;
	}

	public void setYearCardEndTime(String param) {
		this.yearCardEndTime = param;
	}

	public void setYearCardStartTime(String param) {
		this.yearCardStartTime = param;
	}

	public void setYearCardStatus(String param) {
		this.yearCardStatus = param;
	}

	@Override
	public String toString() {
		// Lists the fields in the same order as encode, as one brace-wrapped string; a null field
		// prints as null under String.format.
		return String
				.format("{retcode:%s,retmsg:%s,reqStatus:%s,id:%s,yearCardStartTime:%s,yearCardEndTime:%s,yearCardStatus:%s}",
						this.retcode, this.retmsg, this.reqStatus, this.id,
						this.yearCardStartTime, this.yearCardEndTime,
						this.yearCardStatus);
	}

	private String retcode;

	private String retmsg;

	// 请求状态
	private String reqStatus;

	private String id;

	/**
	 * Start and end times are kept exactly as received text; no parsing, ordering or range check
	 * happens in this class.
	 */
	private String yearCardStartTime;

	private String yearCardEndTime;

	// 年卡状态
	private String yearCardStatus;

	/**
	 * Copies each of the seven keys into the field of the same name. A key the source lacks leaves
	 * whatever getValue returns for it.
	 */
	public RetUserYearCardStatus(VisitSource visitSource,
			Map<String, SecureKey> securekeyMap) {
		isEmpty(visitSource.getValue("sign"));

		// retcode
		this.retcode = visitSource.getValue("retcode");

		// retmsg
		this.retmsg = visitSource.getValue("retmsg");

		// reqStatus
		this.reqStatus = visitSource.getValue("reqStatus");

		// id
		this.id = visitSource.getValue("id");

		// yearCardStartTime
		this.yearCardStartTime = visitSource.getValue("yearCardStartTime");

		// yearCardEndTime
		this.yearCardEndTime = visitSource.getValue("yearCardEndTime");

		// yearCardStatus
		this.yearCardStatus = visitSource.getValue("yearCardStatus");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String body) {
		if (isRequestBody())
			return this.context.createResponseBody(mapping_, body);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode(VisitObject visitObject) {
		// Uses the caller's visitor with the context's keys, still as object 1 of 1.
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Builds a one-entry map keyed by the key's name, so the four-argument encode always
		// receives a map.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}

	/**
	 * Every field callback gets 1 as its first argument, a position from 1 to 7 in field order,
	 * and 7 as the total. A new field needs its own triple, and every total must be raised so that
	 * the totals stay consistent.
	 */
	public String encode(int indexOfObject, int sizeOfObject,
			VisitObject visitObject, Map<String, SecureKey> map) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;
		String id = this.id;
		String yearCardStartTime = this.yearCardStartTime;
		String yearCardEndTime = this.yearCardEndTime;
		String yearCardStatus = this.yearCardStatus;
		StringBuffer sbuffer = new StringBuffer();
		// The index and size passed in reach only the object begin and end callbacks; a direct
		// encode passes 1 and 1.
		sbuffer.append(visitObject.onObjectBegin(indexOfObject, sizeOfObject,
				"RetUserYearCardStatus", this));

		sbuffer.append(visitObject.onFieldBegin(1, 1, 7, "retcode", this));
		sbuffer.append(visitObject.onFieldValue(1, 1, 7, retcode, this));
		sbuffer.append(visitObject.onFieldEnd(1, 1, 7, "retcode", this));

		sbuffer.append(visitObject.onFieldBegin(1, 2, 7, "retmsg", this));
		sbuffer.append(visitObject.onFieldValue(1, 2, 7, retmsg, this));
		sbuffer.append(visitObject.onFieldEnd(1, 2, 7, "retmsg", this));

		sbuffer.append(visitObject.onFieldBegin(1, 3, 7, "reqStatus", this));
		sbuffer.append(visitObject.onFieldValue(1, 3, 7, reqStatus, this));
		sbuffer.append(visitObject.onFieldEnd(1, 3, 7, "reqStatus", this));

		sbuffer.append(visitObject.onFieldBegin(1, 4, 7, "id", this));
		sbuffer.append(visitObject.onFieldValue(1, 4, 7, id, this));
		sbuffer.append(visitObject.onFieldEnd(1, 4, 7, "id", this));

		sbuffer.append(visitObject.onFieldBegin(1, 5, 7, "yearCardStartTime",
				this));
		sbuffer.append(visitObject.onFieldValue(1, 5, 7, yearCardStartTime,
				this));
		sbuffer.append(visitObject.onFieldEnd(1, 5, 7, "yearCardStartTime",
				this));

		sbuffer.append(visitObject.onFieldBegin(1, 6, 7, "yearCardEndTime",
				this));
		sbuffer.append(visitObject.onFieldValue(1, 6, 7, yearCardEndTime, this));
		sbuffer.append(visitObject.onFieldEnd(1, 6, 7, "yearCardEndTime", this));

		sbuffer.append(visitObject.onFieldBegin(1, 7, 7, "yearCardStatus", this));
		sbuffer.append(visitObject.onFieldValue(1, 7, 7, yearCardStatus, this));
		sbuffer.append(visitObject.onFieldEnd(1, 7, 7, "yearCardStatus", this));

		sbuffer.append(visitObject.onObjectEnd(indexOfObject, sizeOfObject,
				"RetUserYearCardStatus", this));
		// The result is the concatenation of the nine visitor return groups in call order.
		return sbuffer.toString();
	}
}
