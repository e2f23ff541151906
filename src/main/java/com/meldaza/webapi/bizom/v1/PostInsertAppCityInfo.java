/*
 * Holds eight string fields as a request body for the path in mapping_ and turns them into text
 * through a VisitObject. A body is either made empty and filled by setters, or read from a
 * VisitSource, where "sign" is passed to the inherited isEmpty check first, the eight named values
 * are copied next, and the "authorizeKey" entry of the key map goes to accessTokenIsValid last.
 * Every encode overload ends in the four-argument encode, which appends an object-begin, then
 * begin, value and end for each field in declaration order, and finally an object-end. Response
 * bodies are created by the inherited context from mapping_.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostInsertAppCityInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bizom";
	public static final String appId_ = "23";	
	/**
	 * Request path; used as the key for response bodies and returned by mapping().
	 */
	public static final String mapping_ = "/api/bizom/app/city/insertAppCityInfo";

	private String id;
	private String cityName;
	private String moduleConfigId;
	private String serviceId;
	private String remake;
	private String isUsing;
	private String creator;
	private String updator;

	public PostInsertAppCityInfo() {
		super();
	}

	/**
	 * Creates the response body for mapping_ through the inherited context. isRequestBody always
	 * returns true in this class, so the throw is reached only through an override. The cast to T
	 * is unchecked, so a wrong T shows up only as a ClassCastException at the caller.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}

	/**
	 * Draws the visitor from the context's visit pair and the keys from the context, so the
	 * context must be set before encoding; otherwise this throws NullPointerException.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	public String getCityName() {
		return cityName;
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

	public String getModuleConfigId() {
		return moduleConfigId;
	}

	public String getRemake() {
		return remake;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getUpdator() {
		return updator;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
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

	public void setModuleConfigId(String moduleConfigId) {
		this.moduleConfigId = moduleConfigId;
	}

	public void setRemake(String remake) {
		this.remake = remake;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setUpdator(String updator) {
		this.updator = updator;
	}

	@Override
	public String toString() {
		// With only id "7" and cityName "A" set, this prints
		// "{id:7,cityName:A,moduleConfigId:null,serviceId:null,remake:null,isUsing:null,creator:null,updator:null}",
		// since String.format writes null arguments as null.
		return String.format("{id:%s,cityName:%s,moduleConfigId:%s,serviceId:%s,remake:%s,isUsing:%s,creator:%s,updator:%s}", id, cityName, moduleConfigId, serviceId, remake, isUsing, creator, updator);
	}

	public PostInsertAppCityInfo(VisitSource visitSource, Map<String, SecureKey> secures) {
		super();
		// The signature is handed to isEmpty and then dropped; no field stores it.
		String signature = visitSource.getValue("sign");
		this.isEmpty(signature);
		this.id = visitSource.getValue("id");
		this.cityName = visitSource.getValue("cityName");
		this.moduleConfigId = visitSource.getValue("moduleConfigId");
		this.serviceId = visitSource.getValue("serviceId");
		this.remake = visitSource.getValue("remake");
		this.isUsing = visitSource.getValue("isUsing");
		this.creator = visitSource.getValue("creator");
		this.updator = visitSource.getValue("updator");
		// Read after all eight fields are copied; without an "authorizeKey" entry, get returns
		// null and accessTokenIsValid receives that null.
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
	 * Like the no-argument form, but also passes modifier to the context along with mapping_.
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
	 * Puts the one key into a new map under its getName() value; a null key throws
	 * NullPointerException before encoding starts.
	 */
	public String encode(SecureKey signatureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(signatureKey.getName(), signatureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	/**
	 * Same wrapping as above, but with a visitor supplied by the caller instead of the context's,
	 * so this form needs no visit pair in the context.
	 */
	public String encode(VisitObject visitHelper, SecureKey signatureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(signatureKey.getName(), signatureKey);
		return encode(1, 1, visitHelper, map);
	}

	/**
	 * Field calls pass 1, the field's position and the total 8, so remake goes out as (1, 5, 8)
	 * and updator as (1, 8, 8). deep and has reach only the object begin and end calls. Adding a
	 * field means updating every total, as well as the constructor, toString and this list, in the
	 * same order.
	 */
	public String encode(int deep, int has, VisitObject visitHelper, Map<String, SecureKey> keys) {
		String id;
		String cityName;
		String moduleConfigId;
		String serviceId;
		String remake;
		String isUsing;
		String creator;
		String updator;

		id = this.id;
		cityName = this.cityName;
		moduleConfigId = this.moduleConfigId;
		serviceId = this.serviceId;
		remake = this.remake;
		isUsing = this.isUsing;
		creator = this.creator;
		updator = this.updator;

		return new StringBuffer()

				.append(visitHelper.onObjectBegin(deep, has, "PostInsertAppCityInfo", this))
				.append(visitHelper.onFieldBegin(1, 1, 8, "id", this))
				.append(visitHelper.onFieldValue(1, 1, 8, id, this))
				.append(visitHelper.onFieldEnd(1, 1, 8, "id", this))
				.append(visitHelper.onFieldBegin(1, 2, 8, "cityName", this))
				.append(visitHelper.onFieldValue(1, 2, 8, cityName, this))
				.append(visitHelper.onFieldEnd(1, 2, 8, "cityName", this))
				.append(visitHelper.onFieldBegin(1, 3, 8, "moduleConfigId", this))
				.append(visitHelper.onFieldValue(1, 3, 8, moduleConfigId, this))
				.append(visitHelper.onFieldEnd(1, 3, 8, "moduleConfigId", this))
				.append(visitHelper.onFieldBegin(1, 4, 8, "serviceId", this))
				.append(visitHelper.onFieldValue(1, 4, 8, serviceId, this))
				.append(visitHelper.onFieldEnd(1, 4, 8, "serviceId", this))
				.append(visitHelper.onFieldBegin(1, 5, 8, "remake", this))
				.append(visitHelper.onFieldValue(1, 5, 8, remake, this))
				.append(visitHelper.onFieldEnd(1, 5, 8, "remake", this))
				.append(visitHelper.onFieldBegin(1, 6, 8, "isUsing", this))
				.append(visitHelper.onFieldValue(1, 6, 8, isUsing, this))
				.append(visitHelper.onFieldEnd(1, 6, 8, "isUsing", this))
				.append(visitHelper.onFieldBegin(1, 7, 8, "creator", this))
				.append(visitHelper.onFieldValue(1, 7, 8, creator, this))
				.append(visitHelper.onFieldEnd(1, 7, 8, "creator", this))
				.append(visitHelper.onFieldBegin(1, 8, 8, "updator", this))
				.append(visitHelper.onFieldValue(1, 8, 8, updator, this))
				.append(visitHelper.onFieldEnd(1, 8, 8, "updator", this))
				.append(visitHelper.onObjectEnd(deep, has, "PostInsertAppCityInfo", this)).toString();

	}

	public String mapping() {
		return mapping_;
	}

	public boolean isRequestBody() {
		return true;
	}

}
