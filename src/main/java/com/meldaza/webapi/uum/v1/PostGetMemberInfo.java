/*
 * Request body for the member-info endpoint, carrying a single access token. An instance is either
 * built empty and filled through the setter, or read from a VisitSource, whose "accessToken" value
 * is stored before the inherited accessTokenIsValid call runs with the "authorizeKey" entry of the
 * supplied keys. Every encode overload ends in the four-argument form. That form brackets the
 * field events between object begin and end calls on a VisitObject and joins the strings they
 * return. The static appId_, appName_ and mapping_ constants identify the endpoint, and mapping_
 * also chooses which response body the context creates.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetMemberInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObject_) {
		return this.encode(1, 1, visitObject_, this.context.getSecureKeys());
	}

	/**
	 * Wraps the one key in a new map keyed by its own name, so encoding does not need the
	 * context's key set; the visitor still comes from the context.
	 */
	public String encode(SecureKey secureKey_) {
		Map<String, SecureKey> keyMaps = new HashMap<String, SecureKey>();
		keyMaps.put(secureKey_.getName(), secureKey_);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyMaps);
	}

	public String encode(VisitObject visitObject_, SecureKey secureKey_) {
		Map<String, SecureKey> keyMaps = new HashMap<String, SecureKey>();
		keyMaps.put(secureKey_.getName(), secureKey_);
		return this.encode(1, 1, visitObject_, keyMaps);
	}

	public String encode(int fieldOrder_, int logicLevel_, VisitObject visitObject_, Map<String, SecureKey> keyMaps) {
		StringBuffer buffer = new StringBuffer();
		// Object begin and end receive the caller's fieldOrder_ and logicLevel_, while each field
		// call below passes a fixed 1 as its first argument.
		buffer.append(visitObject_.onObjectBegin(fieldOrder_, logicLevel_, "PostGetMemberInfo", this));

		// total number of fields in this body
		final int fieldCount_ = 1;

		final String accessToken_ = this.accessToken;
		final int accessTokenOrder_ = 1;
		final String accessTokenFieldAlias_ = "accessToken";
		buffer.append(visitObject_.onFieldBegin(1, accessTokenOrder_, fieldCount_, accessTokenFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, accessTokenOrder_, fieldCount_, accessToken_, this));
		buffer.append(visitObject_.onFieldEnd(1, accessTokenOrder_, fieldCount_, accessTokenFieldAlias_, this));

		buffer.append(visitObject_.onObjectEnd(fieldOrder_, logicLevel_, "PostGetMemberInfo", this));
		return buffer.toString();
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	public String toString() {
		return String.format("{accessToken:%s}", this.accessToken);
	}

	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return true;
	}

	/**
	 * isRequestBody always returns true in this class, so the guard never throws and the context
	 * builds the response body registered under mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	public <T extends WebAPIBody> T createResponseBody(String sign_) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, sign_);
	}

	public PostGetMemberInfo(VisitSource visitSource_, Map<String, SecureKey> keyMaps) {
		isEmpty(visitSource_.getValue("sign"));
		this.accessToken = visitSource_.getValue("accessToken");

		// The key is found by name, so a map with no "authorizeKey" entry passes null to the
		// inherited check.
		this.accessTokenIsValid(keyMaps.get("authorizeKey"));
	}

	private String accessToken;

	public String getAccessToken() {
		return this.accessToken;
	}

	public void setAccessToken(String accessToken_) {
		this.accessToken = accessToken_;
	}

	public PostGetMemberInfo() {
	}

	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/member/getMemberInfo";
}
