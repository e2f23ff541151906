/*
 * Request body for the login-log endpoint, carrying an access token and seven strings that
 * describe the terminal, the phone, the app version, the IP and the service id. It is built empty
 * and filled through setters, or read field by field from a VisitSource, after which the
 * constructor calls the inherited access-token check with the "authorizeKey" key. Every encode
 * overload reaches the four-argument form. That form emits an object-begin event, then a
 * begin/value/end triple for each of the eight fields in a fixed order, then object end, and
 * appends each returned string into one result. The static constants give the endpoint id, name
 * and path, and the path is what the context uses to create the matching response body.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostMemLoginLog extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObject_) {
		return this.encode(1, 1, visitObject_, this.context.getSecureKeys());
	}

	/**
	 * The one key is put into a new map under its own name, and the context's visitor is used, so
	 * a caller can encode with a single key.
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
		// The literal "PostMemLoginLog" is the encoded type name and is also repeated in
		// onObjectEnd; the two must stay equal.
		buffer.append(visitObject_.onObjectBegin(fieldOrder_, logicLevel_, "PostMemLoginLog", this));

		// total number of fields in this body
		final int fieldCount_ = 8;

		// accessToken comes first, so the visitor sees onFieldBegin(1, 1, 8, "accessToken", this)
		// before any other field event.
		final String accessToken_ = this.accessToken;
		final int accessTokenOrder_ = 1;
		final String accessTokenFieldAlias_ = "accessToken";
		buffer.append(visitObject_.onFieldBegin(1, accessTokenOrder_, fieldCount_, accessTokenFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, accessTokenOrder_, fieldCount_, accessToken_, this));
		buffer.append(visitObject_.onFieldEnd(1, accessTokenOrder_, fieldCount_, accessTokenFieldAlias_, this));

		// The aliases "terminaltype" and "phonemodel" are all lower case and must match the keys
		// the constructor reads; changing only one side breaks the pairing.
		final String terminaltype_ = this.terminaltype;
		final int terminaltypeOrder_ = 2;
		final String terminaltypeFieldAlias_ = "terminaltype";
		buffer.append(visitObject_.onFieldBegin(1, terminaltypeOrder_, fieldCount_, terminaltypeFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, terminaltypeOrder_, fieldCount_, terminaltype_, this));
		buffer.append(visitObject_.onFieldEnd(1, terminaltypeOrder_, fieldCount_, terminaltypeFieldAlias_, this));

		final String phoneFirm_ = this.phoneFirm;
		final int phoneFirmOrder_ = 3;
		final String phoneFirmFieldAlias_ = "phoneFirm";
		buffer.append(visitObject_.onFieldBegin(1, phoneFirmOrder_, fieldCount_, phoneFirmFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, phoneFirmOrder_, fieldCount_, phoneFirm_, this));
		buffer.append(visitObject_.onFieldEnd(1, phoneFirmOrder_, fieldCount_, phoneFirmFieldAlias_, this));

		final String phonemodel_ = this.phonemodel;
		final int phonemodelOrder_ = 4;
		final String phonemodelFieldAlias_ = "phonemodel";
		buffer.append(visitObject_.onFieldBegin(1, phonemodelOrder_, fieldCount_, phonemodelFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, phonemodelOrder_, fieldCount_, phonemodel_, this));
		buffer.append(visitObject_.onFieldEnd(1, phonemodelOrder_, fieldCount_, phonemodelFieldAlias_, this));

		final String phoneVersion_ = this.phoneVersion;
		final int phoneVersionOrder_ = 5;
		final String phoneVersionFieldAlias_ = "phoneVersion";
		buffer.append(visitObject_.onFieldBegin(1, phoneVersionOrder_, fieldCount_, phoneVersionFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, phoneVersionOrder_, fieldCount_, phoneVersion_, this));
		buffer.append(visitObject_.onFieldEnd(1, phoneVersionOrder_, fieldCount_, phoneVersionFieldAlias_, this));

		final String appVersion_ = this.appVersion;
		final int appVersionOrder_ = 6;
		final String appVersionFieldAlias_ = "appVersion";
		buffer.append(visitObject_.onFieldBegin(1, appVersionOrder_, fieldCount_, appVersionFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, appVersionOrder_, fieldCount_, appVersion_, this));
		buffer.append(visitObject_.onFieldEnd(1, appVersionOrder_, fieldCount_, appVersionFieldAlias_, this));

		final String ipAdd_ = this.ipAdd;
		final int ipAddOrder_ = 7;
		final String ipAddFieldAlias_ = "ipAdd";
		buffer.append(visitObject_.onFieldBegin(1, ipAddOrder_, fieldCount_, ipAddFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, ipAddOrder_, fieldCount_, ipAdd_, this));
		buffer.append(visitObject_.onFieldEnd(1, ipAddOrder_, fieldCount_, ipAddFieldAlias_, this));

		// serviceId is the last block, and its order of 8 equals fieldCount_.
		final String serviceId_ = this.serviceId;
		final int serviceIdOrder_ = 8;
		final String serviceIdFieldAlias_ = "serviceId";
		buffer.append(visitObject_.onFieldBegin(1, serviceIdOrder_, fieldCount_, serviceIdFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, serviceIdOrder_, fieldCount_, serviceId_, this));
		buffer.append(visitObject_.onFieldEnd(1, serviceIdOrder_, fieldCount_, serviceIdFieldAlias_, this));

		// Closes with the caller's fieldOrder_ and logicLevel_, the same values given to
		// onObjectBegin.
		buffer.append(visitObject_.onObjectEnd(fieldOrder_, logicLevel_, "PostMemLoginLog", this));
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
		// Lists the fields in encode order; a null field is printed as "null" by %s.
		return String.format(
				"{accessToken:%s,terminaltype:%s,phoneFirm:%s,phonemodel:%s,phoneVersion:%s,appVersion:%s,ipAdd:%s,serviceId:%s}",
				this.accessToken, this.terminaltype, this.phoneFirm, this.phonemodel, this.phoneVersion,
				this.appVersion, this.ipAdd, this.serviceId);
	}

	public int getServerMode() {
		// Returns 0, the same as the member-info body, while the verification-code, registration
		// and binding bodies return 3.
		return 0;
	}

	public boolean isRequestBody() {
		return true;
	}

	/**
	 * isRequestBody always returns true, so this always delegates to the context with mapping_.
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
	 * Reads all eight values under the exact names encode uses as aliases, and only then runs the
	 * token check.
	 */
	public PostMemLoginLog(VisitSource visitSource_, Map<String, SecureKey> keyMaps) {
		isEmpty(visitSource_.getValue("sign"));
		this.accessToken = visitSource_.getValue("accessToken");
		this.terminaltype = visitSource_.getValue("terminaltype");
		this.phoneFirm = visitSource_.getValue("phoneFirm");
		this.phonemodel = visitSource_.getValue("phonemodel");
		this.phoneVersion = visitSource_.getValue("phoneVersion");
		this.appVersion = visitSource_.getValue("appVersion");
		this.ipAdd = visitSource_.getValue("ipAdd");
		this.serviceId = visitSource_.getValue("serviceId");

		// If the map lacks "authorizeKey", the inherited check receives null.
		this.accessTokenIsValid(keyMaps.get("authorizeKey"));
	}

	/**
	 * Each field is a plain string and is set only by the constructor or a setter; encode and
	 * toString read these fields directly.
	 */
	private String accessToken;
	private String terminaltype;
	private String phoneFirm;
	private String phonemodel;
	private String phoneVersion;
	private String appVersion;
	private String ipAdd;
	private String serviceId;

	public String getAccessToken() {
		return this.accessToken;
	}

	public String getTerminaltype() {
		return this.terminaltype;
	}

	public String getPhoneFirm() {
		return this.phoneFirm;
	}

	public String getPhonemodel() {
		return this.phonemodel;
	}

	public String getPhoneVersion() {
		return this.phoneVersion;
	}

	public String getAppVersion() {
		return this.appVersion;
	}

	public String getIpAdd() {
		return this.ipAdd;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public void setAccessToken(String accessToken_) {
		this.accessToken = accessToken_;
	}

	public void setTerminaltype(String terminaltype_) {
		this.terminaltype = terminaltype_;
	}

	public void setPhoneFirm(String phoneFirm_) {
		this.phoneFirm = phoneFirm_;
	}

	public void setPhonemodel(String phonemodel_) {
		this.phonemodel = phonemodel_;
	}

	public void setPhoneVersion(String phoneVersion_) {
		this.phoneVersion = phoneVersion_;
	}

	public void setAppVersion(String appVersion_) {
		this.appVersion = appVersion_;
	}

	public void setIpAdd(String ipAdd_) {
		this.ipAdd = ipAdd_;
	}

	public void setServiceId(String serviceId_) {
		this.serviceId = serviceId_;
	}

	public PostMemLoginLog() {
	}

	/**
	 * mapping_ is returned by mapping() and passed to createResponseBody, and appId_ and appName_
	 * back appId() and appName().
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/memLoginLog";
}
