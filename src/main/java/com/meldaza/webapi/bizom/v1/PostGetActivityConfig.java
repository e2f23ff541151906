/*
 * Models the request body for the bizom activity-config call, which carries a single appId field.
 * encode signs the string appId=<value>, stores the result on the inherited sign field, and emits
 * appId then sign through the VisitObject as fields 1 and 2 of 2. The VisitSource constructor
 * recomputes that sign from the received appId. It sets the field and runs the access-token check
 * only when isValid comes out true.
 */
package com.meldaza.webapi.bizom.v1;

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
 * 获取app营销活动配置
 * 
 */
public class PostGetActivityConfig extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Sent and read as given; no "AES" step applies to it, even when the key map holds one.
	 */
	private String appId;

	public static final String mapping_ = "/api/bizom/activity/getActivityConfig";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	
	@Override
	public boolean isRequestBody() {
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()) {throw new RuntimeException("this object is not a WebAPI RequestBody");}
		
		// isRequestBody always returns true here, so the guard above never throws.
		return (T) context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseAppName) {
	    if(!isRequestBody()) {throw new RuntimeException("this object is not a WebAPI RequestBody");}
        
        return (T) context.createResponseBody(mapping_, responseAppName);
	}
	
	@Override
	public String encode() {
		// The short overloads all use serial 1 and object number 1, taking the visitor and key map
		// from the context when none is given.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        // The key is stored under its own name.
        secureKeys.put(secureKey.getName(), secureKey);
        
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        
		return encode(1, 1, visitObject, secureKeys);
	}
	
	public String encode(int serial, int no, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		final String appIdVal = this.appId; 
		
		StringBuffer buffer = new StringBuffer();
		// For appId "7" the signed string is appId=7; a null appId signs the text appId=null.
		buffer.append("appId").append('=').append(appIdVal);
		final String signVal = new String(b.a(a.b(buffer.toString())));
		this.sign = signVal;
	  
		buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(serial, no, PostGetActivityConfig.class.getSimpleName(), this));
		
		int idx = 1;
		// The 2 passed on each call is the field total; sign must stay last, at index 2.
		buffer.append(visitObject.onFieldBegin(1, idx, 2, "appId", this))
			  .append(visitObject.onFieldValue(1, idx, 2, appIdVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 2, "appId", this))
			  .append(visitObject.onFieldBegin(1, idx, 2, "sign", this))
			  .append(visitObject.onFieldValue(1, idx, 2, signVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 2, "sign", this));
		
		buffer.append(visitObject.onObjectEnd(serial, no, PostGetActivityConfig.class.getSimpleName(), this));
		
		return buffer.toString();
	}
	
	@Override
	public int getServerMode() {
		return 3;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public String appId() {
		return appId_;
	}
	
	@Override
	public String appName() {
		return appName_;
	}	
	
	public PostGetActivityConfig() {}
	
	public PostGetActivityConfig(VisitSource visitSrc, Map<String, SecureKey> secureKeys) {
		String signVal = visitSrc.getValue("sign");
		// A missing sign sets isValid false and returns before appId is set or the token is
		// checked.
		if(isEmpty(signVal)) {
			isValid = false;
			return;
		} else {
			StringBuffer buffer = new StringBuffer();
			// Must match the string built in encode exactly, or no request will verify.
			buffer.append("appId").append('=').append(visitSrc.getValue("appId"));
			final String sign = new String(b.a(a.b(buffer.toString())));
			isValid = sign.equals(signVal);
			if(!isValid) {return;}
		}
		
		this.appId = visitSrc.getValue("appId");
		
		// Reached only after a matching sign; uses the "authorizeKey" entry of the map.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	@Override
	public String toString() {
		return String.format("{appId:%s}", appId);
	}
	
}
