/*
 * Represents a four-field result (retcode, retmsg, reqStatus, orderId) for the
 * /api/dingd/purchase/userBuyYearCard mapping of app "53" / "dingd", flagged as not a request
 * body. The VisitSource constructor fills every field by key name. The encode overloads default
 * the format flags to 1, 1 and fill in a visitor or key map from the inherited context when none
 * is given. All of them reach the four-argument encode, which emits the fields in fixed order
 * through VisitObject callbacks and returns the joined text. The createResponseBody overloads
 * always throw for this class.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserBuyYearCard
	extends AbstractWebAPIBody
{
	public final static String appId_ = "53";
	public final static String appName_ = "dingd";
	/**
	 * This path also appears as a literal in both createResponseBody overloads; keep the three
	 * copies identical.
	 */
	public final static String mapping_ = "/api/dingd/purchase/userBuyYearCard";

	private static final long serialVersionUID = 1L;

	@Override
	public String getRetcode() {
		return this.retcode;
	}
	@Override
	public void setRetcode(String retcode_) {
		this.retcode= retcode_;
	}
	private String retcode;
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}
	@Override
	public void setRetmsg(String retmsg_) {
		this.retmsg= retmsg_;
	}
	private String retmsg;

	public String getReqStatus() {
		return this.reqStatus;
	}
	public void setReqStatus(String reqStatus_) {
		this.reqStatus= reqStatus_;
	}
	private String reqStatus;

	public String getOrderId() {
		return this.orderId;
	}
	public void setOrderId(String orderId_) {
		this.orderId= orderId_;
	}
	private String orderId;

	public RetUserBuyYearCard() {
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if( isRequestBody() == false )
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Unreachable in practice, because isRequestBody returns false and the check above throws
		// first.
		return context.createResponseBody("/api/dingd/purchase/userBuyYearCard");
	}

	@Override
	public String encode() {
		// Reads the visitor through context.getVisitPair(), so a null context or visit pair raises
		// NullPointerException before any output is built.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys()); 
	}

	@Override
	public String toString() {
		// Fields print in declaration order, with null rendered by %s as null: retcode "0", retmsg
		// "ok", orderId "A1" and no reqStatus gives
		// {retcode:0,retmsg:ok,reqStatus:null,orderId:A1}.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,orderId:%s}",
			this.retcode, this.retmsg, this.reqStatus, this.orderId);
	}

	/**
	 * The keys looked up here mirror the names encode emits, which keeps decoding and encoding
	 * aligned on the same four fields.
	 */
	public RetUserBuyYearCard(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// the sign value is read but not verified
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.reqStatus = visitSource.getValue("reqStatus");
		this.orderId = visitSource.getValue("orderId");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String paramValue) {
		if( isRequestBody() == false )
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/dingd/purchase/userBuyYearCard", paramValue);
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Replaces the context's key map with a map holding just this key under its name; a null
		// key throws on getName.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey); return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		// Same single-key wrapping as above, but with the caller's visitor instead of the
		// context's.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey); return encode(1, 1, visitObject, secureKeys);
	}

	@Override public String appId() { return appId_; }
	@Override public String appName() { return appName_; }
	@Override public int getServerMode() { return 0; }
	/**
	 * Fixed to false, which is what makes both createResponseBody overloads throw.
	 */
	@Override public boolean isRequestBody() { return false; }
	@Override public String mapping() { return mapping_; }

	public String encode(int endianFormat, int signedFormat,
			VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		String reqStatus_ = this.reqStatus;
		String orderId_ = this.orderId;
		StringBuffer buffer = new StringBuffer();
		// Output order is fixed: object begin, then begin, value and end for each of the four
		// fields, then object end, with each callback's text appended as it returns.
		buffer.append(visitObject.onObjectBegin(endianFormat, signedFormat, "RetUserBuyYearCard", this));
		// Second argument is the 1-based field position and third the total, here 4; a new field
		// needs a new position and a raised total in every field call.
		buffer.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		buffer.append(visitObject.onFieldValue(1, 1, 4, retcode_, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		buffer.append(visitObject.onFieldValue(1, 2, 4, retmsg_, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 4, "reqStatus", this));
		buffer.append(visitObject.onFieldValue(1, 3, 4, reqStatus_, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 4, "reqStatus", this));
		// Last field, so position equals total (4 of 4).
		buffer.append(visitObject.onFieldBegin(1, 4, 4, "orderId", this));
		buffer.append(visitObject.onFieldValue(1, 4, 4, orderId_, this));
		buffer.append(visitObject.onFieldEnd(1, 4, 4, "orderId", this));
		buffer.append(visitObject.onObjectEnd(endianFormat, signedFormat, "RetUserBuyYearCard", this));
		// Returns the concatenation in emit order; if every callback returns an empty string, the
		// result is empty.
		return buffer.toString();
	}
}
