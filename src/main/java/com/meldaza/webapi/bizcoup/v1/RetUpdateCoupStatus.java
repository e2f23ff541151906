/*
 * Carries the retcode, retmsg and reqStatus strings of the updateCoupStatus reply and writes them
 * out through a VisitObject. The VisitSource constructor or the setters fill the fields. Each
 * encode overload lands in the four-argument encode, which joins the visitor's object-begin piece,
 * a begin, value and end piece per field, and an object-end piece.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateCoupStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/coupon/business/updateCoupStatus";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private String retcode;
	private String retmsg;
	private String reqStatus;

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
		// Returns 3, unlike the sibling replies in this package, which return 0.
		return 3;
	}

	public RetUpdateCoupStatus() {

	}

	/**
	 * Throws RuntimeException because isRequestBody is false here, unless a subclass overrides it.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody())
			return context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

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
		// Prints reqStatus last, e.g. {retcode:0,retmsg:ok,reqStatus:2}; unset fields print as
		// null.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", retcode, retmsg, reqStatus);
	}

	/**
	 * Reads retcode, retmsg and reqStatus from the source under those exact keys.
	 */
	public RetUpdateCoupStatus(VisitSource visitSource,
			Map<String, SecureKey> context_skeys) {
		if (isEmpty(visitSource.getValue("sign"))) {

		}
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.reqStatus = visitSource.getValue("reqStatus");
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
	 * Passes only this key, held in a new map under its getName(), together with the context's
	 * visitor.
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
	 * The fields go to the visitor in declaration order, each with 1, its 1-based position and the
	 * total 3. So reqStatus here is 3 of 3, whereas in RetSaveYearCardStatus it is 1 of 3.
	 */
	public String encode(int reloop, int sequen, VisitObject visitObject,
			Map<String, SecureKey> signKeyMap) {
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		String reqStatus_ = this.reqStatus;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(reloop, sequen, "RetUpdateCoupStatus", this));

		// A new field needs one more begin/value/end step, an increment before it, and every total
		// of 3 raised to 4.
		int appendSequen_ = 1;
		// retcode
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 3, "retcode", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 3, retcode_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 3, "retcode", this));
		appendSequen_++;
		// retmsg
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 3, "retmsg", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 3, retmsg_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 3, "retmsg", this));
		appendSequen_++;
		// reqStatus
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 3, "reqStatus", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 3, reqStatus_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 3, "reqStatus", this));

		// Closes with the caller's reloop and sequen, matching the begin piece.
		buffer.append(visitObject.onObjectEnd(reloop, sequen, "RetUpdateCoupStatus", this));
		return buffer.toString();
	}

}
