/*
 * Holds five string fields as a request body for the path in mapping_ and renders them through a
 * VisitObject. A body is either built empty and filled by setters, or read from a VisitSource: the
 * "sign" value goes to the inherited isEmpty check, the five named values are copied, and then the
 * "authorizeKey" entry of the given key map goes to accessTokenIsValid. All encode overloads
 * funnel into the four-argument encode, which emits object-begin, per-field begin, value and end
 * in declaration order, then object-end. Response bodies are created by the inherited context from
 * mapping_.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostInsertAppCityConfig extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bizom";
	public static final String appId_ = "23";	
	/**
	 * Request path; both createResponseBody methods pass it to the context, and mapping() returns
	 * it.
	 */
	public static final String mapping_ = "/api/bizom/app/city/insertAppCityConfig";

	private String id;
	private String moduleAppConfigId;
	private String isUsing;
	private String creator;
	private String updator;

	public PostInsertAppCityConfig() {
		super();
	}

	/**
	 * Asks the inherited context for the response body of mapping_. Since isRequestBody returns
	 * true, the throw is not reached unless a subclass overrides it, and the unchecked cast leaves
	 * the caller's choice of T unverified until the result is used.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}

	/**
	 * Takes both the visitor and the secure keys from the context, so it needs a context with a
	 * visit pair; a null at either step throws NullPointerException.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	public String getCreator() {
		return creator;
	}

	public String getId() {
		return id;
	}

	public String getIsUsing() {
		return isUsing;
	}

	public String getModuleAppConfigId() {
		return moduleAppConfigId;
	}

	public String getUpdator() {
		return updator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsUsing(String isUsing) {
		this.isUsing = isUsing;
	}

	public void setModuleAppConfigId(String moduleAppConfigId) {
		this.moduleAppConfigId = moduleAppConfigId;
	}

	public void setUpdator(String updator) {
		this.updator = updator;
	}

	@Override
	public String toString() {
		// With only id set to "7", this prints
		// "{id:7,moduleAppConfigId:null,isUsing:null,creator:null,updator:null}".
		return String.format("{id:%s,moduleAppConfigId:%s,isUsing:%s,creator:%s,updator:%s}", id, moduleAppConfigId, isUsing, creator, updator);
	}

	public PostInsertAppCityConfig(VisitSource visitSource, Map<String, SecureKey> secures) {
		super();
		// The signature is checked before any field is copied and is not kept afterwards.
		String signature = visitSource.getValue("sign");
		this.isEmpty(signature);
		this.id = visitSource.getValue("id");
		this.moduleAppConfigId = visitSource.getValue("moduleAppConfigId");
		this.isUsing = visitSource.getValue("isUsing");
		this.creator = visitSource.getValue("creator");
		this.updator = visitSource.getValue("updator");
		// Looked up only after every field is copied; a map without "authorizeKey" yields null
		// here.
		SecureKey signatureKey = secures.get("authorizeKey");
		accessTokenIsValid(signatureKey);

	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 3;
	}

	/**
	 * Same as the no-argument form, but also forwards modifier to the context along with mapping_.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String modifier) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_, modifier);
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map under the key's own name, so only that key is passed on, while the
	 * visitor still comes from the context.
	 */
	public String encode(SecureKey signatureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(signatureKey.getName(), signatureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	public String encode(VisitObject visitHelper, SecureKey signatureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(signatureKey.getName(), signatureKey);
		return encode(1, 1, visitHelper, map);
	}

	/**
	 * Field calls carry 1, the position and the total 5, so isUsing goes out as (1, 3, 5); adding
	 * or removing a field means renumbering every position and total here.
	 */
	public String encode(int deep, int has, VisitObject visitHelper, Map<String, SecureKey> keys) {
		String id;
		String moduleAppConfigId;
		String isUsing;
		String creator;
		String updator;

		id = this.id;
		moduleAppConfigId = this.moduleAppConfigId;
		isUsing = this.isUsing;
		creator = this.creator;
		updator = this.updator;

		return new StringBuffer()

				.append(visitHelper.onObjectBegin(deep, has, "PostInsertAppCityConfig", this))
				.append(visitHelper.onFieldBegin(1, 1, 5, "id", this))
				.append(visitHelper.onFieldValue(1, 1, 5, id, this))
				.append(visitHelper.onFieldEnd(1, 1, 5, "id", this))
				.append(visitHelper.onFieldBegin(1, 2, 5, "moduleAppConfigId", this))
				.append(visitHelper.onFieldValue(1, 2, 5, moduleAppConfigId, this))
				.append(visitHelper.onFieldEnd(1, 2, 5, "moduleAppConfigId", this))
				.append(visitHelper.onFieldBegin(1, 3, 5, "isUsing", this))
				.append(visitHelper.onFieldValue(1, 3, 5, isUsing, this))
				.append(visitHelper.onFieldEnd(1, 3, 5, "isUsing", this))
				.append(visitHelper.onFieldBegin(1, 4, 5, "creator", this))
				.append(visitHelper.onFieldValue(1, 4, 5, creator, this))
				.append(visitHelper.onFieldEnd(1, 4, 5, "creator", this))
				.append(visitHelper.onFieldBegin(1, 5, 5, "updator", this))
				.append(visitHelper.onFieldValue(1, 5, 5, updator, this))
				.append(visitHelper.onFieldEnd(1, 5, 5, "updator", this))
				.append(visitHelper.onObjectEnd(deep, has, "PostInsertAppCityConfig", this)).toString();

	}

	public String mapping() {
		return mapping_;
	}

	public boolean isRequestBody() {
		return true;
	}

}
