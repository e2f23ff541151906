/*
 * Request body for the agree call, carrying an access token and an agree value. Encoding first
 * computes a sign from the access token and stores it on the body. It then walks the visitor
 * through the object and its three fields, with the sign last. The decoding constructor recomputes
 * the sign from the received access token, and if a sign was sent and does not match, it keeps no
 * field values.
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
/api/cloudpos/business/agree

Fields:
accessToken (String) 
agree (String)
*/


public class PostAgree extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "cloudpos";
	public static final String appId_ = "49";
	public static final String mapping_ = "/api/cloudpos/business/agree";

	// implementation field
	private String accessToken;
	private String agree;

	public PostAgree() {
		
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
		// response body for the same mapping.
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

public String getAgree() {
return agree; }

public void setAgree(String value) {
agree  = value; }

	@Override
	public String toString() {
		return String.format("{accessToken:%s,agree:%s}",
				accessToken,agree);
	}
	
	/**
	 * Needs an attached context, since both the visitor and the key map come from it.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a map keyed by its name, so the full encode receives the same shape
	 * as the context's key map.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}
	
	/**
	 * Only the object begin and end callbacks receive level and index. Every field callback uses
	 * level 1, its own position and the total of three.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
	
	String accessToken_ = this.accessToken;
	String agree_ = this.agree;
		
	String signParams = "accessToken="+this.accessToken+"";
	// The sign is refreshed on every encode before any callback runs, so the sign field always
	// reflects the current access token. A null token signs the text accessToken=null.
	this.sign = new String(b.a(a.b(signParams)));
		
		return new StringBuffer()
	
            .append(visitObject.onObjectBegin(level, index, "PostAgree", this))

		.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this))
		.append(visitObject.onFieldValue(1, 1, 3, accessToken_, this))
		.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this))
		
		.append(visitObject.onFieldBegin(1, 2, 3, "agree", this))
		.append(visitObject.onFieldValue(1, 2, 3, agree_, this))
		.append(visitObject.onFieldEnd(1, 2, 3, "agree", this))
        .append(visitObject.onFieldBegin(1, 3, 3, "sign", this))
        .append(visitObject.onFieldValue(1, 3, 3, sign, this))
        .append(visitObject.onFieldEnd(1, 3, 3, "sign", this))
        
            .append(visitObject.onObjectEnd(level, index, "PostAgree", this))

            .toString();
    }

    /* builds the body from a decoded visit source, checking the sign when one is present. */
	public PostAgree(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
	// The sign covers only the access token, the same text encode signs. An empty or missing sign
	// skips the check, and the fields are read as sent.
	if (!isEmpty(visitSource.getValue("sign"))) {
		String signParams = "accessToken="+visitSource.getValue("accessToken")+"";
		isValid = new String(b.a(a.b(signParams))).equals(visitSource.getValue("sign"));
		if (!isValid) {
			// On a mismatch the body keeps null fields and isValid is false.
			return;
		}
	}
		this.accessToken = visitSource.getValue("accessToken");
		this.agree = visitSource.getValue("agree");
		
    }

}
