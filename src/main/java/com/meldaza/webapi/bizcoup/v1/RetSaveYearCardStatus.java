/*
 * Carries the reqStatus, retcode and retmsg strings of the saveUserYearCardStatus reply and writes
 * them out through a VisitObject. Values come from the VisitSource constructor or the setters.
 * Each encode overload funnels into the four-argument encode, which joins the visitor's
 * object-begin piece, a begin, value and end piece per field, and an object-end piece.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetSaveYearCardStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/coupon/purchase/saveUserYearCardStatus";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private String reqStatus;
	private String retcode;
	private String retmsg;

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	public RetSaveYearCardStatus() {

	}

	/**
	 * With isRequestBody returning false in this class, this throws RuntimeException unless a
	 * subclass overrides isRequestBody.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody())
			return context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Takes the visitor and key map from the inherited context and passes 1 and 1 as reloop and
	 * sequen.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getReqStatus() {
		return reqStatus;
	}

	public String getRetcode() {
		return retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	@Override
	public String toString() {
		// Unset fields print as null, e.g. reqStatus 1, retcode 0 and retmsg unset give
		// {reqStatus:1,retcode:0,retmsg:null}.
		return String.format("{reqStatus:%s,retcode:%s,retmsg:%s}", reqStatus, retcode, retmsg);
	}

	/**
	 * Reads each field by its exact key name, so renaming a field means changing its key here too.
	 */
	public RetSaveYearCardStatus(VisitSource visitSource, Map<String, SecureKey> context_skeys) {
		if (isEmpty(visitSource.getValue("sign"))) {

		}
		this.reqStatus = visitSource.getValue("reqStatus");
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String channel) {
		if (isRequestBody())
			return context.createResponseBody(mapping_, channel);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map keyed by the key's getName() and sends it in place of the context's
	 * key map.
	 */
	public String encode(SecureKey signKey) {
		Map<String, SecureKey> signKeyMap = new HashMap<String, SecureKey>();
		signKeyMap.put(signKey.getName(), signKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), signKeyMap);
	}

	public String encode(VisitObject visitObject, SecureKey signKey) {
		Map<String, SecureKey> signKeyMap = new HashMap<String, SecureKey>();
		signKeyMap.put(signKey.getName(), signKey);
		return encode(1, 1, visitObject, signKeyMap);
	}

	/**
	 * Fields are copied to locals first. Each is then handed to the visitor with 1, its 1-based
	 * position and the total count 3, so the output order is reqStatus, retcode, retmsg.
	 */
	public String encode(int reloop, int sequen, VisitObject visitObject, Map<String, SecureKey> signKeyMap) {
		String reqStatus_ = this.reqStatus;
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(reloop, sequen, "RetSaveYearCardStatus", this));

		// Adding a field needs one more begin/value/end step, an increment before it, and every
		// count of 3 raised to 4.
		int appendSequen_ = 1;
		// reqStatus
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 3, "reqStatus", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 3, reqStatus_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 3, "reqStatus", this));
		appendSequen_++;
		// retcode
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 3, "retcode", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 3, retcode_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 3, "retcode", this));
		appendSequen_++;
		// retmsg
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 3, "retmsg", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 3, retmsg_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 3, "retmsg", this));

		// Reuses the caller's reloop and sequen so the end piece matches the begin piece.
		buffer.append(visitObject.onObjectEnd(reloop, sequen, "RetSaveYearCardStatus", this));
		return buffer.toString();
	}

}
