/*
 * Carries the bikeca revokeRefund request body, which holds only an access token. Decoding copies
 * accessToken as received and passes the authorizeKey entry to accessTokenIsValid. Encoding writes
 * that single field through the visitor, with no encryption and no sign field. Every encode
 * overload funnels into encode(int, int, VisitObject, Map), which never reads its key map.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRevokeRefund extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/revokeRefund";
	private static final long serialVersionUID = 1L;
	private String accessToken;
	
	public PostRevokeRefund() {
		super();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(PostRevokeRefund.mapping_);
	}

	@Override
	public String encode() {
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s}", this.accessToken);
	}

	/**
	 * Decodes an incoming request. Unlike PostRestoreinfo, this constructor never assigns isValid,
	 * so whatever value it holds is set elsewhere.
	 */
	public PostRevokeRefund(VisitSource s, Map<String, SecureKey> keys) {
		super();
		
		// no fields are signed, so the signature is not checked
		this.isEmpty(s.getValue("sign"));
		
		// Copied as received and never decrypted, even when an AES key is present.
		this.accessToken = s.getValue("accessToken");
		
		// keys must not be null, and the authorizeKey entry is null when the map has no such key.
		this.accessTokenIsValid(keys.get("authorizeKey"));
		
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String token) {
		if (this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(PostRevokeRefund.mapping_, token);
	}

	@Override
	public String encode(VisitObject v) {
		return this.encode(1, 1, v, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		// The single-entry key map has no effect on the output, because the core encoder ignores
		// secureKeys.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject v, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, v, keys);
	}

	public String encode(int deep, int index, VisitObject v, Map<String, SecureKey> secureKeys) {
		
		// The token is sent exactly as stored, as field 1 of 1, with no signature computed.
		String accessTokenStr = accessToken;
		
		StringBuffer enc = new StringBuffer();
		
		enc.append(v.onObjectBegin(deep, index, "PostRevokeRefund", this));
		enc
		.append(v.onFieldBegin(1, 1, 1, "accessToken", this)).append(v.onFieldValue(1, 1, 1, accessTokenStr, this)).append(v.onFieldEnd(1, 1, 1, "accessToken", this))
     	;
        
		enc.append(v.onObjectEnd(deep, index, "PostRevokeRefund", this));
		return enc.toString();
	}

	@Override
	public String appId() {
		return PostRevokeRefund.appId_;
	}

	@Override
	public String appName() {
		return PostRevokeRefund.appName_;
	}

	@Override
	public int getServerMode() {
		// This body returns a fixed 0 here, where PostRestoreinfo returns 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return PostRevokeRefund.mapping_;
	}

}
