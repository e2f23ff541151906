/*
 * Request body for a QR code request, with access token, service id, app id and QR code type. When
 * the key map holds a key named AES, service id and app id are encrypted on encode and decrypted
 * on decode. The other two fields travel unchanged. Encode computes a sign over access token,
 * service id and app id and stores it on the body, and the decoding constructor checks it against
 * the values as received.
 */
package com.meldaza.webapi.cloudpos.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

/**
/api/cloudpos/business/qrcoderequest

Fields:
accessToken (String) 
serviceId (String)
appId (String)
QRCodeType (String)
*/


public class PostQRCodeRequest extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "cloudpos";
	public static final String appId_ = "49";
	public static final String mapping_ = "/api/cloudpos/business/qrcoderequest";

	// implementation field
	private String accessToken;
	private String serviceId;
	private String appId;
	private String QRCodeType;

	public PostQRCodeRequest() {
		
	}
	
	@Override
	public boolean isRequestBody() { return true; }

	@Override
	public String appName() { return appName_; }
	@Override
	public String appId() { return appId_; }
	@Override
	public String mapping() { return mapping_; }
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// This check never fires here, because isRequestBody returns true; the context builds the
		// matching response body for this mapping.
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
	
public String getAccessToken() {
return accessToken; }

public void setAccessToken(String value) {
accessToken  = value; }

public String getServiceId() {
return serviceId; }

public void setServiceId(String value) {
serviceId  = value; }

public String getAppId() {
return appId; }

public void setAppId(String value) {
appId  = value; }

public String getQRCodeType() {
return QRCodeType; }

public void setQRCodeType(String value) {
QRCodeType  = value; }

	@Override
	public String toString() {
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,QRCodeType:%s}",
				accessToken,serviceId,appId,QRCodeType);
	}
	
	/**
	 * Needs an attached context. The context's key map decides whether the two id fields are
	 * encrypted.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	/**
	 * A single key turns on encryption only if its name is AES; any other name leaves every field
	 * plain.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	/**
	 * This is the only overload that does not read the context, because both the visitor and the
	 * key come from the caller.
	 */
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}
	
	/**
	 * Fields are numbered one to five out of five at level 1, with the sign last. Level and index
	 * apply only to the object begin and end.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
	
	String accessToken_ = this.accessToken;
	// The AES key is looked up per field. If it is missing, the plain value is both sent and
	// signed.
	String serviceId_ = (secureKeys.get("AES") == null ? this.serviceId : secureKeys.get("AES").encrypt(this.serviceId));
	String appId_ = (secureKeys.get("AES") == null ? this.appId : secureKeys.get("AES").encrypt(this.appId));
	String QRCodeType_ = this.QRCodeType;
		
	// the sign covers the values as they are sent, i.e. after encryption
	String signParams = "accessToken="+accessToken_+"&serviceId="+serviceId_+"&appId="+appId_+"";
	// Example: with token t and encrypted ids S and A, the signed text is
	// accessToken=t&serviceId=S&appId=A. QRCodeType is not part of it.
	this.sign = new String(b.a(a.b(signParams)));
		
		return new StringBuffer()
	
            .append(visitObject.onObjectBegin(level, index, "PostQRCodeRequest", this))

		.append(visitObject.onFieldBegin(1, 1, 5, "accessToken", this))
		.append(visitObject.onFieldValue(1, 1, 5, accessToken_, this))
		.append(visitObject.onFieldEnd(1, 1, 5, "accessToken", this))
		
		.append(visitObject.onFieldBegin(1, 2, 5, "serviceId", this))
		.append(visitObject.onFieldValue(1, 2, 5, serviceId_, this))
		.append(visitObject.onFieldEnd(1, 2, 5, "serviceId", this))
		
		.append(visitObject.onFieldBegin(1, 3, 5, "appId", this))
		.append(visitObject.onFieldValue(1, 3, 5, appId_, this))
		.append(visitObject.onFieldEnd(1, 3, 5, "appId", this))
		
		.append(visitObject.onFieldBegin(1, 4, 5, "QRCodeType", this))
		.append(visitObject.onFieldValue(1, 4, 5, QRCodeType_, this))
		.append(visitObject.onFieldEnd(1, 4, 5, "QRCodeType", this))
        .append(visitObject.onFieldBegin(1, 5, 5, "sign", this))
        .append(visitObject.onFieldValue(1, 5, 5, sign, this))
        .append(visitObject.onFieldEnd(1, 5, 5, "sign", this))
        
            .append(visitObject.onObjectEnd(level, index, "PostQRCodeRequest", this))

            .toString();
    }

    /* builds the body from a decoded visit source, checking the sign when one is present. */
	public PostQRCodeRequest(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
	if (!isEmpty(visitSource.getValue("sign"))) {
		// Uses the received values while they are still encrypted, so the check does not depend on
		// holding the AES key.
		String signParams = "accessToken="+visitSource.getValue("accessToken")+"&serviceId="+visitSource.getValue("serviceId")+"&appId="+visitSource.getValue("appId")+"";
		isValid = new String(b.a(a.b(signParams))).equals(visitSource.getValue("sign"));
		if (!isValid) {
			// A mismatch leaves all four fields null and isValid false, and no decryption is
			// attempted.
			return;
		}
	}
		this.accessToken = visitSource.getValue("accessToken");
		// With an AES key the received text is decrypted. Without one the value is kept as sent,
		// so a receiver without the key holds the encrypted text.
		this.serviceId = (secureKeys.get("AES") == null ? visitSource.getValue("serviceId") : secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")));
		this.appId = (secureKeys.get("AES") == null ? visitSource.getValue("appId") : secureKeys.get("AES").decrypt(visitSource.getValue("appId")));
		this.QRCodeType = visitSource.getValue("QRCodeType");
		
    }

}
