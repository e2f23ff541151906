/*
 * Holds the reply of a wallet refund call, which carries only retcode and retmsg. Parsing copies
 * these two keys from a VisitSource. Every encode overload ends in the four-argument encode, which
 * emits the two keys as fields 1 and 2 of 2 between the object begin and end callbacks.
 * createResponseBody throws, because isRequestBody answers false.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetWalletRefund extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "40";

	public static final String appName_ = "bizcoup";

	/**
	 * Returned by mapping() and used as the lookup key in both createResponseBody overloads.
	 */
	public static final String mapping_ = "/api/coupon/wallet/walletRefund";

	public RetWalletRefund() {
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
		// With isRequestBody() returning false here, this always ends in the RuntimeException on
		// this class.
		if (isRequestBody())
			return this.context.createResponseBody(mapping_);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode() {
		// Takes both the visitor and the key set from the context and encodes as object 1 of 1.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
				this.context.getSecureKeys());
	}

	@Override
	public String getRetcode() {
		return this.retcode;
	}

	@Override
	public String getRetmsg() {
		return this.retmsg;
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

	@Override
	public void setRetcode(String param) {
		this.retcode = param;
	}

	@Override
	public void setRetmsg(String param) {
		this.retmsg = param;
	}

	@Override
	public String toString() {
		// Shows only the two status fields, in the same order encode emits them.
		return String.format("{retcode:%s,retmsg:%s}", this.retcode,
				this.retmsg);
	}

	private String retcode;

	private String retmsg;

	public RetWalletRefund(VisitSource visitSource,
			Map<String, SecureKey> securekeyMap) {
		// Only retcode and retmsg are read from the source; any other keys it holds are ignored.
		isEmpty(visitSource.getValue("sign"));

		// retcode
		this.retcode = visitSource.getValue("retcode");

		// retmsg
		this.retmsg = visitSource.getValue("retmsg");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String body) {
		if (isRequestBody())
			return this.context.createResponseBody(mapping_, body);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a one-entry map named after it, matching the map type the
		// four-argument encode expects.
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
	 * indexOfObject and sizeOfObject only reach the object callbacks; each field callback gets
	 * kind 1, its position and the total 2.
	 */
	public String encode(int indexOfObject, int sizeOfObject,
			VisitObject visitObject, Map<String, SecureKey> map) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer sbuffer = new StringBuffer();
		sbuffer.append(visitObject.onObjectBegin(indexOfObject, sizeOfObject,
				"RetWalletRefund", this));

		// retcode is field 1 of 2 and retmsg is field 2 of 2; adding a field means raising both
		// totals to 3.
		sbuffer.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
		sbuffer.append(visitObject.onFieldValue(1, 1, 2, retcode, this));
		sbuffer.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));

		sbuffer.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
		sbuffer.append(visitObject.onFieldValue(1, 2, 2, retmsg, this));
		sbuffer.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));

		sbuffer.append(visitObject.onObjectEnd(indexOfObject, sizeOfObject,
				"RetWalletRefund", this));
		return sbuffer.toString();
	}
}
