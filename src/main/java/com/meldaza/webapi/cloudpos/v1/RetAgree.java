/*
 * Response body for the agree call, holding a return code, message, business status and extra data
 * as plain strings. Encoding walks the visitor over the object and then its four fields in a fixed
 * order. It adds no sign field and encrypts nothing. The decoding constructor copies the same four
 * names straight from the source.
 */
package com.meldaza.webapi.cloudpos.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
/api/cloudpos/business/agree

Fields:
retcode (String) 
retmsg (String)
bizStatus (String)
bizExtra (String)
*/


public class RetAgree extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "cloudpos";
	public static final String appId_ = "49";
	public static final String mapping_ = "/api/cloudpos/business/agree";

	// implementation field
	private String retcode;
	private String retmsg;
	private String bizStatus;
	private String bizExtra;

	public RetAgree() {
		
	}
	
	/**
	 * Returning false marks this as a response body, which makes both createResponseBody overloads
	 * below throw a RuntimeException every time.
	 */
	@Override
	public boolean isRequestBody() { return false; }

	@Override
	public String appName() { return appName_; }
	@Override
	public String appId() { return appId_; }
	@Override
	public String mapping() { return mapping_; }
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, key);
	}
	@Override
	public int getServerMode() { return 0; }
	
public String getRetcode() {
return retcode; }

public void setRetcode(String value) {
retcode  = value; }

public String getRetmsg() {
return retmsg; }

public void setRetmsg(String value) {
retmsg  = value; }

public String getBizStatus() {
return bizStatus; }

public void setBizStatus(String value) {
bizStatus  = value; }

public String getBizExtra() {
return bizExtra; }

public void setBizExtra(String value) {
bizExtra  = value; }

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,bizExtra:%s}",
				retcode,retmsg,bizStatus,bizExtra);
	}
	
	/**
	 * Needs an attached context for its visitor; createBody in the context sets one.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	/**
	 * The single key is wrapped in a map under its name to match the full encode's signature.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	/**
	 * This overload reads nothing from the context, so it works on a body built with the empty
	 * constructor and no context.
	 */
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}
	
	/**
	 * Fields go to the visitor as positions one to four of four at level 1, with no sign entry,
	 * unlike the two request bodies.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
	
	String retcode_ = this.retcode;
	String retmsg_ = this.retmsg;
	String bizStatus_ = this.bizStatus;
	String bizExtra_ = this.bizExtra;
		
		// Callbacks run as object begin, then begin, value and end for each field, then object
		// end. Their returned text is joined in exactly that order.
		return new StringBuffer()
	
            .append(visitObject.onObjectBegin(level, index, "RetAgree", this))

		.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this))
		.append(visitObject.onFieldValue(1, 1, 4, retcode_, this))
		.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this))
		
		.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this))
		.append(visitObject.onFieldValue(1, 2, 4, retmsg_, this))
		.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this))
		
		.append(visitObject.onFieldBegin(1, 3, 4, "bizStatus", this))
		.append(visitObject.onFieldValue(1, 3, 4, bizStatus_, this))
		.append(visitObject.onFieldEnd(1, 3, 4, "bizStatus", this))
		
		.append(visitObject.onFieldBegin(1, 4, 4, "bizExtra", this))
		.append(visitObject.onFieldValue(1, 4, 4, bizExtra_, this))
		.append(visitObject.onFieldEnd(1, 4, 4, "bizExtra", this))

            .append(visitObject.onObjectEnd(level, index, "RetAgree", this))

            .toString();
    }

    /* builds the body from a decoded visit source; the sign is not checked. */
	public RetAgree(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
	if (!isEmpty(visitSource.getValue("sign"))) {
	}
		// Each value is taken as the source gives it, with no decryption, whatever keys are passed
		// in.
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.bizStatus = visitSource.getValue("bizStatus");
		this.bizExtra = visitSource.getValue("bizExtra");
		
    }

}
