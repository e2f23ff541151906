/*
 * Response body for the QR code request, holding return code, message, business status, extra
 * data, a result and the QR code string. It encodes through the visitor as six plain fields, with
 * no sign and no encryption. Its decoding constructor reads the same six names straight from the
 * source. As a response body it reports isRequestBody false, so it cannot build a further response
 * body.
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
/api/cloudpos/business/qrcoderequest

Fields:
retcode (String) 
retmsg (String)
bizStatus (String)
bizExtra (String)
result (String)
QRCodeStr (String)
*/


public class RetQRCodeRequest extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "cloudpos";
	public static final String appId_ = "49";
	public static final String mapping_ = "/api/cloudpos/business/qrcoderequest";

	// implementation field
	private String retcode;
	private String retmsg;
	private String bizStatus;
	private String bizExtra;
	private String result;
	private String QRCodeStr;

	public RetQRCodeRequest() {
		
	}
	
	/**
	 * This false value drives the guard in both createResponseBody overloads below.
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
		// Always throws here, so the context call after it is never reached in this class.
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

public String getResult() {
return result; }

public void setResult(String value) {
result  = value; }

public String getQRCodeStr() {
return QRCodeStr; }

public void setQRCodeStr(String value) {
QRCodeStr  = value; }

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,bizExtra:%s,result:%s,QRCodeStr:%s}",
				retcode,retmsg,bizStatus,bizExtra,result,QRCodeStr);
	}
	
	/**
	 * Requires a context on the body, as createBody sets, since both the visitor and the key map
	 * come from it.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	/**
	 * Builds a one-entry map keyed by the key's name, and still takes the visitor from the
	 * context.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	/**
	 * This is the only overload that does not read the context, because the caller supplies both
	 * the visitor and the key.
	 */
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}
	
	/**
	 * Fields are positions one to six of six at level 1. Level and index reach only the object
	 * begin and end callbacks.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
	
	// Values are copied unchanged; no key in the map alters them before they reach the visitor.
	String retcode_ = this.retcode;
	String retmsg_ = this.retmsg;
	String bizStatus_ = this.bizStatus;
	String bizExtra_ = this.bizExtra;
	String result_ = this.result;
	String QRCodeStr_ = this.QRCodeStr;
		
		// The buffer is built step by step, but the output order matches the other bodies: object
		// begin, then each field's begin, value and end, then object end.
		StringBuffer stringBuffer = new StringBuffer()
	
            .append(visitObject.onObjectBegin(level, index, "RetQRCodeRequest", this));

		stringBuffer.append(visitObject.onFieldBegin(1, 1, 6, "retcode", this));
		stringBuffer.append(visitObject.onFieldValue(1, 1, 6, retcode_, this));
		stringBuffer.append(visitObject.onFieldEnd(1, 1, 6, "retcode", this));
		
		stringBuffer.append(visitObject.onFieldBegin(1, 2, 6, "retmsg", this));
		stringBuffer.append(visitObject.onFieldValue(1, 2, 6, retmsg_, this));
		stringBuffer.append(visitObject.onFieldEnd(1, 2, 6, "retmsg", this));
		
		stringBuffer.append(visitObject.onFieldBegin(1, 3, 6, "bizStatus", this));
		stringBuffer.append(visitObject.onFieldValue(1, 3, 6, bizStatus_, this));
		stringBuffer.append(visitObject.onFieldEnd(1, 3, 6, "bizStatus", this));
		
		stringBuffer.append(visitObject.onFieldBegin(1, 4, 6, "bizExtra", this));
		stringBuffer.append(visitObject.onFieldValue(1, 4, 6, bizExtra_, this));
		stringBuffer.append(visitObject.onFieldEnd(1, 4, 6, "bizExtra", this));
		
		stringBuffer.append(visitObject.onFieldBegin(1, 5, 6, "result", this));
		stringBuffer.append(visitObject.onFieldValue(1, 5, 6, result_, this));
		stringBuffer.append(visitObject.onFieldEnd(1, 5, 6, "result", this));
		
		// QRCodeStr is sixth and last, so its end callback is the final one before the object end.
		stringBuffer.append(visitObject.onFieldBegin(1, 6, 6, "QRCodeStr", this));
		stringBuffer.append(visitObject.onFieldValue(1, 6, 6, QRCodeStr_, this));
		stringBuffer.append(visitObject.onFieldEnd(1, 6, 6, "QRCodeStr", this));

            stringBuffer.append(visitObject.onObjectEnd(level, index, "RetQRCodeRequest", this));

            return stringBuffer.toString();
    }

    /* builds the body from a decoded visit source; the sign is not checked. */
	public RetQRCodeRequest(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
	if (!isEmpty(visitSource.getValue("sign"))) {
	}
		// All six fields are copied exactly as received, with no decryption, whatever keys are
		// passed in.
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.bizStatus = visitSource.getValue("bizStatus");
		this.bizExtra = visitSource.getValue("bizExtra");
		this.result = visitSource.getValue("result");
		this.QRCodeStr = visitSource.getValue("QRCodeStr");
		
    }

}
