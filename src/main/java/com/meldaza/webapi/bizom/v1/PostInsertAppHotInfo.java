/*
 * Holds eight string fields as a request body for the path in mapping_ and renders them through a
 * VisitObject. A body is built empty and filled by setters, or read from a VisitSource: "sign" is
 * passed to the inherited isEmpty check, the eight named values are copied, and the "authorizeKey"
 * entry of the key map is passed to accessTokenIsValid, in that order. Each encode overload
 * reaches the four-argument encode, which emits object-begin, then begin, value and end per field
 * in declaration order, then object-end. The inherited context creates response bodies from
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

public class PostInsertAppHotInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bizom";
	public static final String appId_ = "23";	
	/**
	 * Request path; handed to the context by both createResponseBody methods and returned by
	 * mapping().
	 */
	public static final String mapping_ = "/api/bizom/app/hot/insertAppHotInfo";

	private String id;
	private String moduleAppConfigId;
	private String appModuleInfoId;
	private String type;
	private String orders;
	private String isUsing;
	private String creator;
	private String updator;

	public PostInsertAppHotInfo() {
		super();
	}

	/**
	 * Gets the response body for mapping_ from the inherited context. isRequestBody returns true
	 * here, so the exception fires only if a subclass overrides it. The unchecked cast lets a
	 * caller choose any T, and a mismatch fails later with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}

	/**
	 * Relies on the context for both the visitor and the full secure-key map; a context or visit
	 * pair that is not set makes this throw NullPointerException.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	public String getAppModuleInfoId() {
		return appModuleInfoId;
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

	public String getOrders() {
		return orders;
	}

	public String getType() {
		return type;
	}

	public String getUpdator() {
		return updator;
	}

	public void setAppModuleInfoId(String appModuleInfoId) {
		this.appModuleInfoId = appModuleInfoId;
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

	public void setOrders(String orders) {
		this.orders = orders;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdator(String updator) {
		this.updator = updator;
	}

	@Override
	public String toString() {
		// With only type "2" and orders "1" set, this prints
		// "{id:null,moduleAppConfigId:null,appModuleInfoId:null,type:2,orders:1,isUsing:null,creator:null,updator:null}";
		// the order matches encode and the constructor.
		return String.format("{id:%s,moduleAppConfigId:%s,appModuleInfoId:%s,type:%s,orders:%s,isUsing:%s,creator:%s,updator:%s}", id, moduleAppConfigId, appModuleInfoId, type, orders, isUsing, creator, updator);
	}

	public PostInsertAppHotInfo(VisitSource visitSource, Map<String, SecureKey> secures) {
		super();
		// The signature goes only to isEmpty and is not stored in any field.
		String signature = visitSource.getValue("sign");
		this.isEmpty(signature);
		this.id = visitSource.getValue("id");
		this.moduleAppConfigId = visitSource.getValue("moduleAppConfigId");
		this.appModuleInfoId = visitSource.getValue("appModuleInfoId");
		this.type = visitSource.getValue("type");
		this.orders = visitSource.getValue("orders");
		this.isUsing = visitSource.getValue("isUsing");
		this.creator = visitSource.getValue("creator");
		this.updator = visitSource.getValue("updator");
		// Fetched after the fields are copied; a map lacking "authorizeKey" makes this null, and
		// that value goes to accessTokenIsValid.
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
	 * Differs from the no-argument form only in forwarding modifier to the context together with
	 * mapping_.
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
	 * Wraps the key in a new single-entry map under its own name; a null key throws
	 * NullPointerException at getName.
	 */
	public String encode(SecureKey signatureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(signatureKey.getName(), signatureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	/**
	 * Same single-key map, but the caller supplies the visitor, so the context's visit pair is not
	 * read.
	 */
	public String encode(VisitObject visitHelper, SecureKey signatureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(signatureKey.getName(), signatureKey);
		return encode(1, 1, visitHelper, map);
	}

	/**
	 * Each field call passes 1, its position and the total 8, so orders goes out as (1, 5, 8) and
	 * the first field id as (1, 1, 8). Only onObjectBegin and onObjectEnd get deep and has. The
	 * output is the concatenation of the calls in this order, so reordering them changes the
	 * encoded text.
	 */
	public String encode(int deep, int has, VisitObject visitHelper, Map<String, SecureKey> keys) {
		String id;
		String moduleAppConfigId;
		String appModuleInfoId;
		String type;
		String orders;
		String isUsing;
		String creator;
		String updator;

		id = this.id;
		moduleAppConfigId = this.moduleAppConfigId;
		appModuleInfoId = this.appModuleInfoId;
		type = this.type;
		orders = this.orders;
		isUsing = this.isUsing;
		creator = this.creator;
		updator = this.updator;

		return new StringBuffer()

				.append(visitHelper.onObjectBegin(deep, has, "PostInsertAppHotInfo", this))
				.append(visitHelper.onFieldBegin(1, 1, 8, "id", this))
				.append(visitHelper.onFieldValue(1, 1, 8, id, this))
				.append(visitHelper.onFieldEnd(1, 1, 8, "id", this))
				.append(visitHelper.onFieldBegin(1, 2, 8, "moduleAppConfigId", this))
				.append(visitHelper.onFieldValue(1, 2, 8, moduleAppConfigId, this))
				.append(visitHelper.onFieldEnd(1, 2, 8, "moduleAppConfigId", this))
				.append(visitHelper.onFieldBegin(1, 3, 8, "appModuleInfoId", this))
				.append(visitHelper.onFieldValue(1, 3, 8, appModuleInfoId, this))
				.append(visitHelper.onFieldEnd(1, 3, 8, "appModuleInfoId", this))
				.append(visitHelper.onFieldBegin(1, 4, 8, "type", this))
				.append(visitHelper.onFieldValue(1, 4, 8, type, this))
				.append(visitHelper.onFieldEnd(1, 4, 8, "type", this))
				.append(visitHelper.onFieldBegin(1, 5, 8, "orders", this))
				.append(visitHelper.onFieldValue(1, 5, 8, orders, this))
				.append(visitHelper.onFieldEnd(1, 5, 8, "orders", this))
				.append(visitHelper.onFieldBegin(1, 6, 8, "isUsing", this))
				.append(visitHelper.onFieldValue(1, 6, 8, isUsing, this))
				.append(visitHelper.onFieldEnd(1, 6, 8, "isUsing", this))
				.append(visitHelper.onFieldBegin(1, 7, 8, "creator", this))
				.append(visitHelper.onFieldValue(1, 7, 8, creator, this))
				.append(visitHelper.onFieldEnd(1, 7, 8, "creator", this))
				.append(visitHelper.onFieldBegin(1, 8, 8, "updator", this))
				.append(visitHelper.onFieldValue(1, 8, 8, updator, this))
				.append(visitHelper.onFieldEnd(1, 8, 8, "updator", this))
				.append(visitHelper.onObjectEnd(deep, has, "PostInsertAppHotInfo", this)).toString();

	}

	/**
	 * Returns the same path that createResponseBody uses.
	 */
	public String mapping() {
		return mapping_;
	}

	public boolean isRequestBody() {
		return true;
	}

}
