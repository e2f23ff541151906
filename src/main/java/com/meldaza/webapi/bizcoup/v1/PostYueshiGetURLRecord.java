/*
 * Carries a two-field request, accessToken and redirect, for the mapping path declared below. The
 * source constructor passes the sign value to isEmpty, copies both strings, then hands the key
 * stored under "authorizeKey" to accessTokenIsValid. The no-argument constructor leaves both
 * fields null for callers that fill them through the setters. Every encode overload funnels into
 * the four-argument form, which walks the visitor through one object with two fields. Because
 * isRequestBody is true, createResponseBody asks the inherited context for the response type
 * registered under this mapping.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostYueshiGetURLRecord extends AbstractWebAPIBody  {
	
	public final static String mapping_ = "/api/coupon/points/yueshi/getURL"; 
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	
	
	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String redirect;

	/**
	 * The key lookup yields null when the map has no "authorizeKey" entry. The sign value is
	 * checked but never stored, so encode does not reproduce it.
	 */
	public PostYueshiGetURLRecord(VisitSource source, Map<String,SecureKey> secureKeys) {		
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.accessToken = source.getValue("accessToken");
		this.redirect = source.getValue("redirect");
		SecureKey key = secureKeys.get("authorizeKey");
		accessTokenIsValid(key);
	}

	public PostYueshiGetURLRecord() {
	}

	public String getAccessToken() {
		return accessToken;
	}


	public String getRedirect() {
		return redirect;
	}


	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}


	public void setRedirect(String redirect) {
		this.redirect = redirect;
	}


	public String toString() {
		return String.format("{accessToken:%s,redirect:%s}", accessToken, redirect);
	}

	/**
	 * Encodes this as a lone top-level object, index 1 of 1, using the visitor and key map held by
	 * the inherited context, which it dereferences.
	 */
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor) {
			return encode(1,1,visitor,context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a fresh map keyed by the key's own name, so only that key reaches
	 * the four-argument encode.
	 */
	public String encode(SecureKey key) {
			Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
			return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
		public String encode(VisitObject visitor, SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
			return encode(1,1,visitor,secureKeys);
	}

	/**
	 * Emits begin, value and end calls for each field in declaration order. The second number is
	 * the field's 1-based position and the third is the total, 2 here, so adding a field means
	 * renumbering every call.
	 */
	public String encode(int index, int count,VisitObject visitor,Map<String,SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String redirect = this.redirect;
		StringBuffer body = new StringBuffer();
		body.append(visitor.onObjectBegin(index, count, "PostYueshiGetURLRecord",this));
			body.append(visitor.onFieldBegin(1, 1, 2, "accessToken",this));
			body.append(visitor.onFieldValue(1, 1, 2, accessToken,this));
			body.append(visitor.onFieldEnd(1, 1, 2, "accessToken",this));
			body.append(visitor.onFieldBegin(1, 2, 2, "redirect",this));
			body.append(visitor.onFieldValue(1, 2, 2, redirect,this));
			body.append(visitor.onFieldEnd(1, 2, 2, "redirect",this));
			body.append(visitor.onObjectEnd(index, count, "PostYueshiGetURLRecord",this));
		return body.toString();
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody>T  createResponseBody() {
		if (isRequestBody() == true) {			
						return (T) context.createResponseBody(mapping());
				} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody>T  createResponseBody(String state) {
		if (isRequestBody() == true) {			
						return (T) context.createResponseBody(mapping(),state);
				} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}	

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 0;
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
	
	
	
	
}
