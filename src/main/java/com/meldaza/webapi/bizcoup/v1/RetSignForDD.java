/*
 * Carries the retcode, retmsg, signFlag, signArray and coinNum strings of the signForDD reply and
 * writes them out through a VisitObject. Values come from the VisitSource constructor or the
 * setters. Each encode overload funnels into the four-argument encode, which joins the visitor's
 * object-begin piece, a begin, value and end piece per field in declaration order, and an
 * object-end piece. The response-body factories are gated on isRequestBody, which this class
 * answers with false.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetSignForDD extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/coupon/sign/signForDD";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private String retcode;
	private String retmsg;
	/**
	 * signFlag, signArray and coinNum are kept as plain strings; nothing here parses or checks
	 * them.
	 */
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
		return 0;
	}

	public RetSignForDD() {

	}

	/**
	 * Throws RuntimeException while isRequestBody stays false; the context call is reached only
	 * through an override.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody())
			return context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Uses the context's visitor and key map, with 1 and 1 as reloop and sequen.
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
		// Lists the fields in encode's order, e.g.
		// {retcode:0,retmsg:ok,signFlag:1,signArray:null,coinNum:5} when signArray is unset.
		return String.format("{retcode:%s,retmsg:%s,signFlag:%s,signArray:%s,coinNum:%s}", retcode, retmsg, signFlag,
				signArray, coinNum);
	}

	/**
	 * Each of the five fields is read from the source under its own name, so a renamed field needs
	 * its key changed here too.
	 */
	public RetSignForDD(VisitSource visitSource, Map<String, SecureKey> context_skeys) {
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

	public String encode(SecureKey signKey) {
		Map<String, SecureKey> signKeyMap = new HashMap<String, SecureKey>();
		signKeyMap.put(signKey.getName(), signKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), signKeyMap);
	}

	/**
	 * Puts the single key in a new map under its getName() and encodes with the given visitor and
	 * that map.
	 */
	public String encode(VisitObject visitObject, SecureKey signKey) {
		Map<String, SecureKey> signKeyMap = new HashMap<String, SecureKey>();
		signKeyMap.put(signKey.getName(), signKey);
		return encode(1, 1, visitObject, signKeyMap);
	}

	/**
	 * Locals snapshot the five fields. Each then goes to the visitor with 1, its position and the
	 * total 5; signFlag, for example, is position 3 of 5.
	 */
	public String encode(int reloop, int sequen, VisitObject visitObject, Map<String, SecureKey> signKeyMap) {
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		String signFlag_ = this.signFlag;
		String signArray_ = this.signArray;
		String coinNum_ = this.coinNum;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(reloop, sequen, "RetSignForDD", this));

		// Adding a field means one more begin/value/end step with an increment before it, and
		// every total of 5 raised to 6.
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

		// Ends with the caller's reloop and sequen, matching the begin piece.
		buffer.append(visitObject.onObjectEnd(reloop, sequen, "RetSignForDD", this));
		return buffer.toString();
	}

}
