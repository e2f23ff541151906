/*
 * Carries the retcode and retmsg strings of the shiftToBanlance reply and writes them out through
 * a VisitObject. Values come from the VisitSource constructor or the setters. Every encode
 * overload ends in the four-argument encode, which joins the visitor's object-begin piece, a
 * begin, value and end piece for each of the two fields, and an object-end piece.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetShiftToBanlance extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/coupon/redpac/shiftToBanlance";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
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

	public RetShiftToBanlance() {

	}

	/**
	 * Throws RuntimeException here, since isRequestBody in this class returns false; only an
	 * overriding subclass could reach the context call.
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

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	@Override
	public String toString() {
		// E.g. retcode 0 and retmsg ok give {retcode:0,retmsg:ok}; an unset field prints as null.
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	/**
	 * Only the retcode and retmsg keys are read from the source, each under its field's exact
	 * name.
	 */
	public RetShiftToBanlance(VisitSource visitSource, Map<String, SecureKey> context_skeys) {
		if (isEmpty(visitSource.getValue("sign"))) {

		}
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
	 * Passes just this key: a fresh map holds it under its getName(), replacing the context's key
	 * map for this call while the visitor still comes from the context.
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
	 * Each field goes to the visitor with 1, its 1-based position and the total 2, e.g. retmsg as
	 * position 2 of 2. The pieces are appended in call order, so adding a field means a new step,
	 * an increment and every total of 2 raised to 3.
	 */
	public String encode(int reloop, int sequen, VisitObject visitObject, Map<String, SecureKey> signKeyMap) {
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(reloop, sequen, "RetShiftToBanlance", this));

		int appendSequen_ = 1;
		// retcode
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 2, "retcode", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 2, retcode_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 2, "retcode", this));
		appendSequen_++;
		// retmsg
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 2, "retmsg", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 2, retmsg_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 2, "retmsg", this));

		// Closes with the same reloop and sequen the begin piece got.
		buffer.append(visitObject.onObjectEnd(reloop, sequen, "RetShiftToBanlance", this));
		return buffer.toString();
	}

}
