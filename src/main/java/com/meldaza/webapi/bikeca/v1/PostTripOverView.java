/*
 * Request body for the tripOverView mapping, carrying accessToken, serviceId and appId. encode
 * encrypts serviceId and appId when an "AES" key is supplied, signs all three values as they go on
 * the wire, and emits them followed by sign through the VisitObject callbacks. The VisitSource
 * constructor recomputes the sign from the received values and stops on a mismatch. Otherwise it
 * decrypts the two encrypted fields and runs the inherited access-token check.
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

public class PostTripOverView extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/tripOverView";
	
	private String accessToken;
	private String serviceId;
	private String appId;
	
	public String getAccessToken() { return accessToken; }
	public String getAppId() { return appId; }
	public String getServiceId() { return serviceId; }
	
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
	public void setAppId(String appId) { this.appId = appId; }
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
		// accessToken is sent and signed in clear even when an AES key is present.
		String accessTokenValue = accessToken;
		String serviceIdValue = secureKeys.get("AES")==null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		String appIdValue = secureKeys.get("AES")==null ? appId : secureKeys.get("AES").encrypt(appId);
		StringBuffer buffer = new StringBuffer();
		// The signed text keeps the order accessToken, serviceId, appId, such as
		// accessToken=T&serviceId=S&appId=A with S and A already encrypted, and the constructor
		// must build the identical string.
		buffer.append("accessToken=").append(accessTokenValue).append("&serviceId=").append(serviceIdValue).append("&appId=").append(appIdValue);
		// Stored in the inherited sign field, replacing any earlier value, before the visitor is
		// called with this object.
		sign = new String(b.a(a.b(buffer.toString())));
		StringBuffer result = new StringBuffer();
		result.append(visitObject.onObjectBegin(objectBeginNo, fieldBeginNo, "PostTripOverView", this));
		// Post-incremented at each onFieldEnd: accessToken 1, serviceId 2, appId 3, sign 4.
		int fieldBeginNo1 = 1;
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 4, "accessToken", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 4, accessTokenValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,4,"accessToken",this));
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 4, "serviceId", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 4, serviceIdValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,4,"serviceId",this));
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 4, "appId", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 4, appIdValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,4,"appId",this));
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 4, "sign", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 4, sign, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,4,"sign",this));
		result.append(visitObject.onObjectEnd(objectBeginNo, fieldBeginNo, "PostTripOverView", this));return result.toString();
	}
	
	@Override
	public String encode(VisitObject visitObject) { return encode(1, 1, visitObject,context.getSecureKeys()); }
	
	@Override
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		// Uses the context's visitor but only the one key given, so encryption happens only if
		// that key is named "AES".
		return encode(1, 1, context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject,secureKeys);
	}
	
	@Override
	public int getServerMode() { return 0; }
	
	@Override
	public boolean isRequestBody() { return true; }
	
	public PostTripOverView(){}
	public PostTripOverView(VisitSource visitSource, Map<String,SecureKey> secureKeys){
		super();
		// A missing or empty sign skips verification entirely.
		if(!isEmpty(visitSource.getValue("sign"))) {
			StringBuffer buffer = new StringBuffer();
			// Taken from the raw wire values before decryption, because the sign was computed over
			// ciphertext.
			buffer.append("accessToken=").append(visitSource.getValue("accessToken")).append("&serviceId=").append(visitSource.getValue("serviceId")).append("&appId=").append(visitSource.getValue("appId"));
			isValid = new String(b.a(a.b(buffer.toString()))).equals(visitSource.getValue("sign"));
			// The early return leaves all three fields null and skips accessTokenIsValid.
			if(!isValid)
				return;
		}
		this.accessToken = visitSource.getValue("accessToken");
		this.serviceId = (secureKeys.get("AES")==null ? visitSource.getValue("serviceId") : secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")));
		this.appId = (secureKeys.get("AES")==null ? visitSource.getValue("appId") : secureKeys.get("AES").decrypt(visitSource.getValue("appId")));
		// The authorizeKey entry may be null if the map has none.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
    
    @Override
	public String mapping() { return mapping_; }
    
    @Override
	public String toString(){ return String.format("{accessToken:%s,serviceId:%s,appId:%s}",accessToken,serviceId,appId); }
}
