/*
 * Request body for the third-party-binding check, with four strings: bindId, thirdBindType,
 * memberPhone and requestType. An instance is either filled through setters or read from a
 * VisitSource, and after reading, the constructor calls the inherited access-token check with the
 * "authorizeKey" key. Encoding sends the fields to a VisitObject in a fixed order: an object-begin
 * event, three events per field, then object end. The returned strings are appended into one
 * result. The static constants identify the endpoint, and mapping_ selects the response body the
 * context creates.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIsThirdBind extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObject_) {
		return this.encode(1, 1, visitObject_, this.context.getSecureKeys());
	}

	/**
	 * Wraps the one key in a new map keyed by its name and uses the context's visitor, so no
	 * prepared key set is needed.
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
		// Object begin and end receive the caller's order and level, while the field events below
		// always pass 1 as their first argument.
		buffer.append(visitObject_.onObjectBegin(fieldOrder_, logicLevel_, "PostIsThirdBind", this));

		// total number of fields in this body
		final int fieldCount_ = 4;

		// Each block copies its field into a local first, and the value event receives that copy.
		final String bindId_ = this.bindId;
		final int bindIdOrder_ = 1;
		final String bindIdFieldAlias_ = "bindId";
		buffer.append(visitObject_.onFieldBegin(1, bindIdOrder_, fieldCount_, bindIdFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, bindIdOrder_, fieldCount_, bindId_, this));
		buffer.append(visitObject_.onFieldEnd(1, bindIdOrder_, fieldCount_, bindIdFieldAlias_, this));

		final String thirdBindType_ = this.thirdBindType;
		final int thirdBindTypeOrder_ = 2;
		final String thirdBindTypeFieldAlias_ = "thirdBindType";
		// The call is split across two lines but follows the same begin/value/end pattern, here as
		// order 2 of 4.
		buffer.append(visitObject_.onFieldBegin(1, thirdBindTypeOrder_, fieldCount_, thirdBindTypeFieldAlias_,
				this));
		buffer.append(visitObject_.onFieldValue(1, thirdBindTypeOrder_, fieldCount_, thirdBindType_, this));
		buffer.append(visitObject_.onFieldEnd(1, thirdBindTypeOrder_, fieldCount_, thirdBindTypeFieldAlias_,
				this));

		final String memberPhone_ = this.memberPhone;
		final int memberPhoneOrder_ = 3;
		final String memberPhoneFieldAlias_ = "memberPhone";
		buffer.append(visitObject_.onFieldBegin(1, memberPhoneOrder_, fieldCount_, memberPhoneFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, memberPhoneOrder_, fieldCount_, memberPhone_, this));
		buffer.append(visitObject_.onFieldEnd(1, memberPhoneOrder_, fieldCount_, memberPhoneFieldAlias_, this));

		// requestType is the last block, so its order of 4 equals fieldCount_.
		final String requestType_ = this.requestType;
		final int requestTypeOrder_ = 4;
		final String requestTypeFieldAlias_ = "requestType";
		buffer.append(visitObject_.onFieldBegin(1, requestTypeOrder_, fieldCount_, requestTypeFieldAlias_, this));
		buffer.append(visitObject_.onFieldValue(1, requestTypeOrder_, fieldCount_, requestType_, this));
		buffer.append(visitObject_.onFieldEnd(1, requestTypeOrder_, fieldCount_, requestTypeFieldAlias_, this));

		buffer.append(visitObject_.onObjectEnd(fieldOrder_, logicLevel_, "PostIsThirdBind", this));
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
		// The field order here matches the encode order; any null field is printed as "null" by
		// %s.
		return String.format("{bindId:%s,thirdBindType:%s,memberPhone:%s,requestType:%s}", this.bindId,
				this.thirdBindType, this.memberPhone, this.requestType);
	}

	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return true;
	}

	/**
	 * The guard never throws because isRequestBody returns true, so the context builds the
	 * response body for mapping_.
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
	 * Reads the four values under the same names encode emits, so decoding and re-encoding keep
	 * the field names.
	 */
	public PostIsThirdBind(VisitSource visitSource_, Map<String, SecureKey> keyMaps) {
		isEmpty(visitSource_.getValue("sign"));
		this.bindId = visitSource_.getValue("bindId");
		this.thirdBindType = visitSource_.getValue("thirdBindType");
		this.memberPhone = visitSource_.getValue("memberPhone");
		this.requestType = visitSource_.getValue("requestType");

		// When the map has no "authorizeKey" entry, the inherited check is given null.
		this.accessTokenIsValid(keyMaps.get("authorizeKey"));
	}

	private String bindId;
	private String thirdBindType;
	private String memberPhone;
	private String requestType;

	public String getBindId() {
		return this.bindId;
	}

	public String getThirdBindType() {
		return this.thirdBindType;
	}

	public String getMemberPhone() {
		return this.memberPhone;
	}

	public String getRequestType() {
		return this.requestType;
	}

	public void setBindId(String bindId_) {
		this.bindId = bindId_;
	}

	public void setThirdBindType(String thirdBindType_) {
		this.thirdBindType = thirdBindType_;
	}

	public void setMemberPhone(String memberPhone_) {
		this.memberPhone = memberPhone_;
	}

	public void setRequestType(String requestType_) {
		this.requestType = requestType_;
	}

	public PostIsThirdBind() {
	}

	/**
	 * appId() returns this constant rather than any request value, and mapping_ is the key passed
	 * to the context's createResponseBody.
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/member/isThirdBind";
}
