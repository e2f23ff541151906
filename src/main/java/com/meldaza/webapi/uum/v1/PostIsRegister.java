/*
 * Request body for the endpoint that asks whether an account is registered, with two fields,
 * account and type. It is filled through setters or from a VisitSource, and the constructor then
 * calls the inherited access-token check with the "authorizeKey" key. All encode overloads funnel
 * into the four-argument form, which emits object begin, a begin/value/end triple per field and
 * object end through a VisitObject, then concatenates the results. The static constants give the
 * endpoint's id, name and path, and the path is also used to create the response body.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIsRegister extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObject_) {
		return this.encode(1, 1, visitObject_, this.context.getSecureKeys());
	}

	/**
	 * The single key is placed in a fresh map under its own name before delegating, and the
	 * visitor is taken from the context.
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

	/**
	 * The shorter overloads call this with fieldOrder_ 1 and logicLevel_ 1, which places the body
	 * at the top level.
	 */
	public String encode(int fieldOrder_, int logicLevel_, VisitObject visitObject_, Map<String, SecureKey> keyMaps) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject_.onObjectBegin(fieldOrder_, logicLevel_, "PostIsRegister", this));

		// total number of fields in this body
		final int fieldCount_ = 2;

		final String account_ = this.account;
		final int accountOrder_ = 1;
		final String accountFieldAlias_ = "account";
		buffer.append(visitObject_.onFieldBegin(1, accountOrder_, fieldCount_, accountFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, accountOrder_, fieldCount_, account_, this));
		buffer.append(visitObject_.onFieldEnd(1, accountOrder_, fieldCount_, accountFieldAlias_, this));

		final String type_ = this.type;
		final int typeOrder_ = 2;
		final String typeFieldAlias_ = "type";
		buffer.append(visitObject_.onFieldBegin(1, typeOrder_, fieldCount_, typeFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, typeOrder_, fieldCount_, type_, this));
		buffer.append(visitObject_.onFieldEnd(1, typeOrder_, fieldCount_, typeFieldAlias_, this));

		buffer.append(visitObject_.onObjectEnd(fieldOrder_, logicLevel_, "PostIsRegister", this));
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

	/**
	 * Null fields are printed as "null" by the %s conversion.
	 */
	public String toString() {
		return String.format("{account:%s,type:%s}", this.account, this.type);
	}

	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return true;
	}

	/**
	 * isRequestBody is always true here, so the context is asked directly for the response body
	 * mapped to mapping_.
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

	/**
	 * Reads "account" and "type" under the same names encode uses as aliases, and only then runs
	 * the token check.
	 */
	public PostIsRegister(VisitSource visitSource_, Map<String, SecureKey> keyMaps) {
		isEmpty(visitSource_.getValue("sign"));
		this.account = visitSource_.getValue("account");
		this.type = visitSource_.getValue("type");

		// A key map with no "authorizeKey" entry passes null to the inherited check.
		this.accessTokenIsValid(keyMaps.get("authorizeKey"));
	}

	private String account;
	private String type;

	public String getAccount() {
		return this.account;
	}

	public String getType() {
		return this.type;
	}

	public void setAccount(String account_) {
		this.account = account_;
	}

	public void setType(String type_) {
		this.type = type_;
	}

	public PostIsRegister() {
	}

	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/member/isRegister";
}
