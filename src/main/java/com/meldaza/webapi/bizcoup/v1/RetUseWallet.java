/*
 * Holds the two-string reply (retcode, retmsg) for the wallet use mapping, decoded by key from a
 * VisitSource and encoded through a VisitObject. All encode overloads end in the four-argument
 * encode, which emits object-begin, then begin/value/end for each field, then object-end,
 * concatenated in that order. The shorter overloads take the visitor and key map from the
 * inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUseWallet extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * Used as the key in the context's createResponseBody calls and returned by mapping().
	 */
	public final static String mapping_ = "/api/coupon/wallet/useWallet";

	public final static String appId_ = "40";

	public final static String appName_ = "bizcoup";

	private String retcode;

	private String retmsg;

	public RetUseWallet() {

	}

	/**
	 * isRequestBody is false for this class, so this throws the RuntimeException.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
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

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	/**
	 * Copies retcode and retmsg from the source under the same names that encode emits.
	 */
	public RetUseWallet(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String sign = visitSource.getValue("sign");
		if (!isEmpty(sign)) {

		}
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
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
	public <T extends WebAPIBody> T createResponseBody(String mapKey) {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_, mapKey);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map keyed by the key's getName(), so the context's key map is bypassed
	 * for this call.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Field-level calls carry level 1, a 1-based index and a total of 2, while objectIndex and
	 * objectTotal go only to the begin and end calls. For example, encode(visitor) produces
	 * onObjectBegin(1, 1, ...), retcode as 1 of 2, retmsg as 2 of 2, then onObjectEnd(1, 1, ...).
	 */
	public String encode(int objectIndex, int objectTotal, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		String object;
		int fieldIndex;
		int fieldTotal;
		sb.append(visitObject.onObjectBegin(
			objectIndex, 
			objectTotal, 
			"RetUseWallet", 
			this
		));
		fieldIndex = 1;
		// Has to match the number of fields written below; a new field needs this raised and the
		// next consecutive index.
		fieldTotal = 2;
		object = retcode;
		sb.append(visitObject.onFieldBegin(
			1, 
			fieldIndex, 
			fieldTotal, 
			"retcode", 
			this
		));
		sb.append(visitObject.onFieldValue(
			1, 
			fieldIndex, 
			fieldTotal, 
			object, 
			this
		));
		sb.append(visitObject.onFieldEnd(
			1, 
			fieldIndex, 
			fieldTotal, 
			"retcode", 
			this
		));
		fieldIndex = 2;
		object = retmsg;
		sb.append(visitObject.onFieldBegin(
			1, 
			fieldIndex, 
			fieldTotal, 
			"retmsg", 
			this
		));
		sb.append(visitObject.onFieldValue(
			1, 
			fieldIndex, 
			fieldTotal, 
			object, 
			this
		));
		sb.append(visitObject.onFieldEnd(
			1, 
			fieldIndex, 
			fieldTotal, 
			"retmsg", 
			this
		));
		sb.append(visitObject.onObjectEnd(
			objectIndex, 
			objectTotal, 
			"RetUseWallet", 
			this
		));
		return sb.toString();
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
	public String mapping() {
		return mapping_;
	}

}
