/*
 * Request body for the verification-code endpoint, holding four strings: appId, phoneNO, type and
 * channel. An instance comes from the no-argument constructor plus setters, or from a VisitSource
 * that is read key by key before the inherited access-token check against the "authorizeKey" key.
 * Encoding walks the fields in a fixed order through a VisitObject and collects the string each
 * event returns into one result. The static constants name the endpoint, and mapping_ is the path
 * handed to the context when a matching response body is requested.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetVcode extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObject_) {
		return this.encode(1, 1, visitObject_, this.context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map keyed by the key's own name and uses the context's visitor, so a
	 * caller can encode with a single key.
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
		// The type name passed here and to onObjectEnd is the literal "PostGetVcode", so renaming
		// the class leaves the encoded name unchanged.
		buffer.append(visitObject_.onObjectBegin(fieldOrder_, logicLevel_, "PostGetVcode", this));

		// total number of fields in this body
		final int fieldCount_ = 4;

		// This local appId_ shadows the static appId_ constant, so the value encoded is the
		// instance field read from the request, not the fixed endpoint id that appId() returns.
		final String appId_ = this.appId;
		final int appIdOrder_ = 1;
		final String appIdFieldAlias_ = "appId";
		// Each field produces three visitor events in turn: begin with the alias, then the value,
		// then end with the alias. For this field the visitor sees onFieldBegin(1, 1, 4, "appId",
		// this).
		buffer.append(visitObject_.onFieldBegin(1, appIdOrder_, fieldCount_, appIdFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, appIdOrder_, fieldCount_, appId_, this));
		buffer.append(visitObject_.onFieldEnd(1, appIdOrder_, fieldCount_, appIdFieldAlias_, this));

		final String phoneNO_ = this.phoneNO;
		final int phoneNOOrder_ = 2;
		final String phoneNOFieldAlias_ = "phoneNO";
		buffer.append(visitObject_.onFieldBegin(1, phoneNOOrder_, fieldCount_, phoneNOFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, phoneNOOrder_, fieldCount_, phoneNO_, this));
		buffer.append(visitObject_.onFieldEnd(1, phoneNOOrder_, fieldCount_, phoneNOFieldAlias_, this));

		final String type_ = this.type;
		final int typeOrder_ = 3;
		final String typeFieldAlias_ = "type";
		buffer.append(visitObject_.onFieldBegin(1, typeOrder_, fieldCount_, typeFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, typeOrder_, fieldCount_, type_, this));
		buffer.append(visitObject_.onFieldEnd(1, typeOrder_, fieldCount_, typeFieldAlias_, this));

		final String channel_ = this.channel;
		final int channelOrder_ = 4;
		final String channelFieldAlias_ = "channel";
		buffer.append(visitObject_.onFieldBegin(1, channelOrder_, fieldCount_, channelFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, channelOrder_, fieldCount_, channel_, this));
		buffer.append(visitObject_.onFieldEnd(1, channelOrder_, fieldCount_, channelFieldAlias_, this));

		buffer.append(visitObject_.onObjectEnd(fieldOrder_, logicLevel_, "PostGetVcode", this));
		return buffer.toString();
	}

	/**
	 * Returns the static constant, not the appId field taken from the request; the two are
	 * independent.
	 */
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
		// A field that is null is printed as "null" by the %s conversion.
		return String.format("{appId:%s,phoneNO:%s,type:%s,channel:%s}", this.appId, this.phoneNO, this.type,
				this.channel);
	}

	public int getServerMode() {
		// Returns 3 here, whereas the member-info and login-log bodies return 0.
		return 3;
	}

	public boolean isRequestBody() {
		return true;
	}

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

	public PostGetVcode(VisitSource visitSource_, Map<String, SecureKey> keyMaps) {
		isEmpty(visitSource_.getValue("sign"));
		// The keys read from the source match the aliases that encode emits, so a body decoded and
		// then encoded keeps the same field names.
		this.appId = visitSource_.getValue("appId");
		this.phoneNO = visitSource_.getValue("phoneNO");
		this.type = visitSource_.getValue("type");
		this.channel = visitSource_.getValue("channel");

		// If "authorizeKey" is absent from the map, the inherited check receives null.
		this.accessTokenIsValid(keyMaps.get("authorizeKey"));
	}

	private String appId;
	private String phoneNO;
	private String type;
	private String channel;

	public String getAppId() {
		return this.appId;
	}

	public String getPhoneNO() {
		return this.phoneNO;
	}

	public String getType() {
		return this.type;
	}

	public String getChannel() {
		return this.channel;
	}

	public void setAppId(String appId_) {
		this.appId = appId_;
	}

	public void setPhoneNO(String phoneNO_) {
		this.phoneNO = phoneNO_;
	}

	public void setType(String type_) {
		this.type = type_;
	}

	public void setChannel(String channel_) {
		this.channel = channel_;
	}

	public PostGetVcode() {
	}

	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/getVcode";
}
