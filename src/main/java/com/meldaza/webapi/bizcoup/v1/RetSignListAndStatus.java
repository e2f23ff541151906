/*
 * Holds the retcode, retmsg, signFlag, signArray and coinNum strings of the getSignListAndStatus
 * reply and turns them into text via a VisitObject. A VisitSource constructor or the setters fill
 * the fields. The encode overloads only choose a visitor and key map before calling the
 * four-argument encode, which appends an object-begin piece, three visitor pieces per field, and
 * an object-end piece. It mirrors the signForDD reply field for field, differing only in mapping_
 * and the class name passed to the visitor.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetSignListAndStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/coupon/sign/getSignListAndStatus";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private String retcode;
	private String retmsg;
	private String signFlag;
	private String signArray;
	private String coinNum;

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
		// Returns 0, like the other replies in this package except RetUpdateCoupStatus, which
		// returns 3.
		return 0;
	}

	public RetSignListAndStatus() {

	}

	/**
	 * isRequestBody returns false here, so this ends in RuntimeException unless a subclass
	 * overrides it.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody())
			return context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Draws the visitor and key map from the inherited context, with 1 and 1 as reloop and sequen.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getCoinNum() {
		return coinNum;
	}

	public String getRetcode() {
		return retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public String getSignArray() {
		return signArray;
	}

	public String getSignFlag() {
		return signFlag;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	public void setCoinNum(String coinNum) {
		this.coinNum = coinNum;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public void setSignArray(String signArray) {
		this.signArray = signArray;
	}

	public void setSignFlag(String signFlag) {
		this.signFlag = signFlag;
	}

	@Override
	public String toString() {
		// Unset fields show as null, e.g. only retcode 0 set gives
		// {retcode:0,retmsg:null,signFlag:null,signArray:null,coinNum:null}.
		return String.format("{retcode:%s,retmsg:%s,signFlag:%s,signArray:%s,coinNum:%s}", retcode, retmsg, signFlag,
				signArray, coinNum);
	}

	/**
	 * Fills all five fields from same-named keys of the source.
	 */
	public RetSignListAndStatus(VisitSource visitSource,
			Map<String, SecureKey> context_skeys) {
		if (isEmpty(visitSource.getValue("sign"))) {

		}
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.signFlag = visitSource.getValue("signFlag");
		this.signArray = visitSource.getValue("signArray");
		this.coinNum = visitSource.getValue("coinNum");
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
	 * Replaces the context's key map with a one-entry map holding this key under its getName();
	 * the visitor still comes from the context.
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
	 * After copying the fields to locals, passes each to the visitor with 1, a position counting
	 * up from 1 and the total 5, so coinNum is sent as 5 of 5. The appended pieces keep that
	 * order.
	 */
	public String encode(int reloop, int sequen, VisitObject visitObject,
			Map<String, SecureKey> signKeyMap) {
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		String signFlag_ = this.signFlag;
		String signArray_ = this.signArray;
		String coinNum_ = this.coinNum;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(reloop, sequen, "RetSignListAndStatus", this));

		// Adding or removing a field means editing its begin/value/end step, the increments, and
		// every total of 5.
		int appendSequen_ = 1;
		// retcode
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 5, "retcode", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 5, retcode_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 5, "retcode", this));
		appendSequen_++;
		// retmsg
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 5, "retmsg", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 5, retmsg_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 5, "retmsg", this));
		appendSequen_++;
		// signFlag
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 5, "signFlag", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 5, signFlag_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 5, "signFlag", this));
		appendSequen_++;
		// signArray
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 5, "signArray", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 5, signArray_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 5, "signArray", this));
		appendSequen_++;
		// coinNum
		buffer.append(visitObject.onFieldBegin(1, appendSequen_, 5, "coinNum", this));
		buffer.append(visitObject.onFieldValue(1, appendSequen_, 5, coinNum_, this));
		buffer.append(visitObject.onFieldEnd(1, appendSequen_, 5, "coinNum", this));

		// Uses the caller's reloop and sequen again so the end piece pairs with the begin piece.
		buffer.append(visitObject.onObjectEnd(reloop, sequen, "RetSignListAndStatus", this));
		return buffer.toString();
	}

}
