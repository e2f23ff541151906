/*
 * Holds the reply for the queryVcode mapping: a return code and message, a business status, and
 * the vCode value. It is built either from a VisitSource, reading each value under the key named
 * like its field, or through setters. encode hands the four fields in that fixed order to a
 * VisitObject generator and concatenates the strings the generator returns. The overloads differ
 * only in whether the generator and keys come from arguments or from the inherited context.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryVcode extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/queryVcode";
	
	private String retcode;
	private String retmsg;
	private String bizStatus;
	private String vCode;
	
	public RetQueryVcode() {
	}	
	
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	public String getBizStatus() {
		return bizStatus;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	
	/**
	 * The accessor names use VCode, while the field and the key read and written use vCode.
	 */
	public String getVCode() {
		return vCode;
	}
	
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}	
	
	public void setVCode(String vCode) {
		this.vCode = vCode;
	}
	
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,vCode:%s}", 
			retcode, retmsg, bizStatus, vCode);
	}
	
	public RetQueryVcode(VisitSource visitQueryVcode, Map<String, SecureKey> secureKeys) {
		// the sign value is looked up but not checked
		isEmpty(visitQueryVcode.getValue("sign"));
		
		// Values are read by the same keys encode writes, so a decoded reply re-encodes under
		// identical names.
		retcode = visitQueryVcode.getValue("retcode");
		retmsg = visitQueryVcode.getValue("retmsg");
		bizStatus = visitQueryVcode.getValue("bizStatus");
		vCode = visitQueryVcode.getValue("vCode");
	}
	
	@Override
	public String encode(VisitObject generator) {
		return encode(1, 1, generator, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a one-entry map under its own name, so the four-argument encode
		// receives a map either way. The generator still comes from context.
		Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
		secureMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureMap);
	}

	@Override
	public String encode(VisitObject generator, SecureKey secureKey) {
		Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
		secureMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, generator, secureMap);
	}

	/**
	 * Each field is emitted as begin, value, end with its 1-based position out of 4; for example,
	 * bizStatus is 3 of 4. All fields sit between one onObjectBegin and onObjectEnd carrying the
	 * current and total given by the caller.
	 */
	public String encode(int current, int total, VisitObject generator, Map<String, SecureKey> secureKeys) {
		String _retcode = retcode;
		String _retmsg = retmsg;
		String _bizStatus = bizStatus;
		String _vCode = vCode;
		StringBuffer sb = new StringBuffer();
		return sb.append(generator.onObjectBegin(current, total, RetQueryVcode.class.getSimpleName(), this))
				 .append(generator.onFieldBegin(1, 1, 4, "retcode", this))
				 .append(generator.onFieldValue(1, 1, 4, _retcode, this))
				 .append(generator.onFieldEnd(1, 1, 4, "retcode", this))
				 .append(generator.onFieldBegin(1, 2, 4, "retmsg", this))
				 .append(generator.onFieldValue(1, 2, 4, _retmsg, this))
				 .append(generator.onFieldEnd(1, 2, 4, "retmsg", this))
				 .append(generator.onFieldBegin(1, 3, 4, "bizStatus", this))
				 .append(generator.onFieldValue(1, 3, 4, _bizStatus, this))
				 .append(generator.onFieldEnd(1, 3, 4, "bizStatus", this))
				 .append(generator.onFieldBegin(1, 4, 4, "vCode", this))
				 .append(generator.onFieldValue(1, 4, 4, _vCode, this))
				 .append(generator.onFieldEnd(1, 4, 4, "vCode", this))
				 .append(generator.onObjectEnd(current, total, RetQueryVcode.class.getSimpleName(), this)).toString();
	}
	
	@Override
	public String encode() {
		// Takes the generator and key map from context, so context must be available when this is
		// called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody in this class returns false, so this throws RuntimeException instead of
		// reaching context. The overload taking a mapping behaves the same way.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, mapping);
	}
}
