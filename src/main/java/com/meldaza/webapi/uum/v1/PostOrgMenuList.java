/*
 * Request body that carries only an access token for the uum endpoint mapped at
 * /api/uum/security/getOrgMenuList. The source-reading constructor fills accessToken from a
 * VisitSource and then calls accessTokenIsValid. Every encode overload ends in the four-argument
 * encode, which walks the one field through a VisitObject and joins the strings the callbacks
 * return. createResponseBody asks the inherited context for the response body registered under the
 * same mapping.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostOrgMenuList extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/getOrgMenuList";

	private String accessToken;

	public PostOrgMenuList() {}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true here, so the exception branch is reached only if a
		// subclass overrides it. The cast to T is unchecked, so a caller that picks the wrong T
		// gets a ClassCastException where the result is assigned.
		if (isRequestBody()) {
			return (T) context.createResponseBody(mapping());
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode() {
		// Both the visitor and the key map are read from context, so context must be set before
		// this is called. Stage and position are both passed as 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("accessToken:").append(accessToken);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * accessToken is assigned before accessTokenIsValid is called with the "authorizeKey" entry,
	 * so that call sees the received token and not null.
	 */
	public PostOrgMenuList(VisitSource source, Map<String, SecureKey> secureKeys) {
		
		isEmpty(source.getValue("sign"));
		
		accessToken = source.getValue("accessToken");
		
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String format) {
		if (isRequestBody()) {
			return (T) context.createResponseBody(mapping(), format);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(sk.getName(), sk);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Output order is onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for each
	 * field, then onObjectEnd. With fieldCount 1, accessToken is visited at fieldPos 1 of 1.
	 */
	public String encode(int stage, int position, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		int fieldLevel = 1;
		int fieldCount = 1;


		// The field is copied to a local first, so a callback that receives this and changes it
		// does not change the value being encoded.
		String accessToken_var = this.accessToken;



		StringBuffer sbd = new StringBuffer();
		sbd.append(visitor.onObjectBegin(stage, position, "PostOrgMenuList", this));

		

		int fieldPos = 0;
		if(true) {
			sbd.append(visitor.onFieldBegin(fieldLevel, ++fieldPos, fieldCount, "accessToken", this));
			sbd.append(visitor.onFieldValue(fieldLevel, fieldPos, fieldCount, accessToken_var, this));
			sbd.append(visitor.onFieldEnd(fieldLevel, fieldPos, fieldCount, "accessToken", this));
		}



		sbd.append(visitor.onObjectEnd(stage, position, "PostOrgMenuList", this));
		return sbd.toString();
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}
}
