/*
 * Request body for the serviceInfo mapping that turns appId, serviceId and bizType into a wire
 * string and rebuilds them from an incoming source. encode encrypts appId and serviceId when the
 * key map holds an "AES" entry, then signs those two values as they will be sent. It then passes
 * every field, followed by sign, through the VisitObject callbacks in a fixed order. The
 * VisitSource constructor reverses this: it checks a supplied sign against the raw wire values
 * first, and decrypts only if they agree.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostServiceinfo extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/serviceInfo";
	
	private String appId;
	private String serviceId;
	private String bizType;
	
	public String getAppId() { return appId; }
	public String getBizType() { return bizType; }
	public String getServiceId() { return serviceId; }
	
	public void setAppId(String appId) { this.appId = appId; }
	public void setBizType(String bizType) { this.bizType = bizType; }
	public void setServiceId(String serviceId) { this.serviceId = serviceId; }

	@Override
	public String appId() { return appId_; }
	
	@Override
	public String appName() { return appName_; }
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody(mapping_);
    }
	@Override
	public <T extends WebAPIBody> T createResponseBody(String variantAppName) {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody(mapping_,variantAppName);
    }
	
	public String encode() { return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys()); }
	public String encode(int objectBeginNo, int fieldBeginNo, VisitObject visitObject, Map<String,SecureKey> secureKeys){
		// Encryption happens only when the map has an entry under exactly "AES"; without one the
		// plain field is sent, and a key stored under any other name has no effect here.
		String appIdValue = secureKeys.get("AES")==null ? appId : secureKeys.get("AES").encrypt(appId);
		String serviceIdValue = secureKeys.get("AES")==null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		// bizType is never encrypted and is not part of the signed text.
		String bizTypeValue = bizType;
		StringBuffer buffer = new StringBuffer();
		// The signed text uses the values after encryption, such as appId=X&serviceId=Y with X and
		// Y as ciphertexts, so the constructor must rebuild this exact order and these separators
		// from the wire values.
		buffer.append("appId=").append(appIdValue).append("&serviceId=").append(serviceIdValue);
		sign = new String(b.a(a.b(buffer.toString())));
		StringBuffer result = new StringBuffer();
		result.append(visitObject.onObjectBegin(objectBeginNo, fieldBeginNo, "PostServiceinfo", this));
		// The post-increment in each onFieldEnd gives begin, value and end of one field the same
		// number: appId 1, serviceId 2, bizType 3, sign 4, and 4 is also the constant passed with
		// every field.
		int fieldBeginNo1 = 1;
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 4, "appId", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 4, appIdValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,4,"appId",this));
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 4, "serviceId", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 4, serviceIdValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,4,"serviceId",this));
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 4, "bizType", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 4, bizTypeValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,4,"bizType",this));
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 4, "sign", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 4, sign, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,4,"sign",this));
		result.append(visitObject.onObjectEnd(objectBeginNo, fieldBeginNo, "PostServiceinfo", this));return result.toString();
	}
	
	@Override
	public String encode(VisitObject visitObject) { return encode(1, 1, visitObject,context.getSecureKeys()); }
	
	@Override
	public String encode(SecureKey secureKey){
		// The single key is stored under its own name, so it drives encryption only when getName
		// returns "AES".
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject,secureKeys);
	}
	
	@Override
	public int getServerMode() { return 3; }
	
	@Override
	public boolean isRequestBody() { return true; }
	
	public PostServiceinfo(){}
	public PostServiceinfo(VisitSource visitSource, Map<String,SecureKey> secureKeys){
		super();
		if(!isEmpty(visitSource.getValue("sign"))) {
			StringBuffer buffer = new StringBuffer();
			// Built from the still-encrypted wire values, because encode took the sign over
			// ciphertext before anything is decrypted.
			buffer.append("appId=").append(visitSource.getValue("appId")).append("&serviceId=").append(visitSource.getValue("serviceId"));
			isValid = new String(b.a(a.b(buffer.toString()))).equals(visitSource.getValue("sign"));
			// On a mismatch the constructor returns with appId, serviceId and bizType still null
			// and skips the access-token check.
			if(!isValid)
				return;
		}
		this.appId = (secureKeys.get("AES")==null ? visitSource.getValue("appId") : secureKeys.get("AES").decrypt(visitSource.getValue("appId")));
		this.serviceId = (secureKeys.get("AES")==null ? visitSource.getValue("serviceId") : secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")));
		this.bizType = visitSource.getValue("bizType");
		// Hands over the authorizeKey entry, which is null when the map lacks one.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
    
    @Override
	public String mapping() { return mapping_; }
    
    @Override
	public String toString(){ return String.format("{appId:%s,serviceId:%s,bizType:%s}",appId,serviceId,bizType); }
}
