/*
 * Models the rent request for the /api/msc/business/requestRent path as a bean of ten string
 * fields. It can be filled through its setters, or from a VisitSource by the second constructor,
 * which then calls accessTokenIsValid with the authorizeKey entry. Each encode overload ends in
 * the four-argument encode, which emits an object-begin, a begin/value/end triple for each field,
 * and an object-end through a VisitObject. createResponseBody asks the inherited context for the
 * reply body bound to the same path.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRequestRent extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "51";

	public static final String appName_ = "msc";

	/**
	 * Returned by mapping(); both createResponseBody overloads repeat this path as a literal, so
	 * changing it here means changing it there as well.
	 */
	public static final String mapping_ = "/api/msc/business/requestRent";

	private String accessToken;

	private String serviceId;

	private String appId;

	private String deviceId;

	private String priceConfigId;

	private String version;

	private String terminalType;

	private String portId;

	private String formId;

	private String openId;

	public PostRequestRent() {
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody below always returns true, so this exception can only be reached if a
		// subclass overrides that method.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/msc/business/requestRent");
	}

	@Override
	public String encode() {
		// Uses index 1 and version 1 with the context's visitor and its whole key map; the other
		// encode overloads differ only in which visitor or key map they pass in.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getAppId() {
		return appId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getFormId() {
		return formId;
	}

	public String getOpenId() {
		return openId;
	}

	public String getPortId() {
		return portId;
	}

	public String getPriceConfigId() {
		return priceConfigId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public String getVersion() {
		return version;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setPortId(String portId) {
		this.portId = portId;
	}

	public void setPriceConfigId(String priceConfigId) {
		this.priceConfigId = priceConfigId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		// Each field goes through %s, so an unset field prints as null, for example
		// {accessToken:null,serviceId:s1,...}.
		return String.format(
				"{accessToken:%s,serviceId:%s,appId:%s,deviceId:%s,priceConfigId:%s,version:%s,terminalType:%s,portId:%s,formId:%s,openId:%s}",
				this.accessToken, this.serviceId, this.appId, this.deviceId, this.priceConfigId, this.version,
				this.terminalType, this.portId, this.formId, this.openId);
	}

	/**
	 * Builds a request from incoming data. The sign value goes through the inherited isEmpty check
	 * before any field is read. Each field is then copied from the source under a key identical to
	 * its own name, and accessTokenIsValid runs last, after every field, accessToken included, has
	 * been set.
	 */
	public PostRequestRent(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String inSign = visitSource.getValue("sign");
		isEmpty(inSign);
		this.accessToken = visitSource.getValue("accessToken");
		this.serviceId = visitSource.getValue("serviceId");
		this.appId = visitSource.getValue("appId");
		this.deviceId = visitSource.getValue("deviceId");
		this.priceConfigId = visitSource.getValue("priceConfigId");
		this.version = visitSource.getValue("version");
		this.terminalType = visitSource.getValue("terminalType");
		this.portId = visitSource.getValue("portId");
		this.formId = visitSource.getValue("formId");
		this.openId = visitSource.getValue("openId");
		// Map.get returns null when there is no authorizeKey entry, and that null is passed on
		// unchanged.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String index) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/msc/business/requestRent", index);
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a new map under its own name, so a key named authorizeKey
		// becomes the only entry and takes the place of the context's keys for this call.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		// Wraps the key the same way as encode(SecureKey), but pairs it with a visitor the caller
		// supplies.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * The parameter named version shadows the field, so the field is read into version1.
	 * onObjectBegin and onObjectEnd get the parameter, while the field's value is written out as
	 * the sixth field.
	 */
	public String encode(int index, int version, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// All ten fields are copied into locals before any visitor callback runs, so a callback
		// that changes them through this does not alter the values written.
		String accessToken = this.accessToken;
		String serviceId = this.serviceId;
		String appId = this.appId;
		String deviceId = this.deviceId;
		String priceConfigId = this.priceConfigId;
		String version1 = this.version;
		String terminalType = this.terminalType;
		String portId = this.portId;
		String formId = this.formId;
		String openId = this.openId;

		// Each callback's returned string is appended in call order; a null return appends the
		// text null, which is how StringBuffer handles a null string.
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(index, version, "PostRequestRent", this));
		// Each field gets begin, value and end calls with the same numbers: the first is always 1,
		// the second is the field's position from 1 to 10 in the order written, and the third is
		// the total of 10. Adding or removing a field means renumbering every call.
		buffer.append(visitor.onFieldBegin(1, 1, 10, "accessToken", this));
		buffer.append(visitor.onFieldValue(1, 1, 10, accessToken, this));
		buffer.append(visitor.onFieldEnd(1, 1, 10, "accessToken", this));
		buffer.append(visitor.onFieldBegin(1, 2, 10, "serviceId", this));
		buffer.append(visitor.onFieldValue(1, 2, 10, serviceId, this));
		buffer.append(visitor.onFieldEnd(1, 2, 10, "serviceId", this));
		buffer.append(visitor.onFieldBegin(1, 3, 10, "appId", this));
		buffer.append(visitor.onFieldValue(1, 3, 10, appId, this));
		buffer.append(visitor.onFieldEnd(1, 3, 10, "appId", this));
		buffer.append(visitor.onFieldBegin(1, 4, 10, "deviceId", this));
		buffer.append(visitor.onFieldValue(1, 4, 10, deviceId, this));
		buffer.append(visitor.onFieldEnd(1, 4, 10, "deviceId", this));
		buffer.append(visitor.onFieldBegin(1, 5, 10, "priceConfigId", this));
		buffer.append(visitor.onFieldValue(1, 5, 10, priceConfigId, this));
		buffer.append(visitor.onFieldEnd(1, 5, 10, "priceConfigId", this));
		buffer.append(visitor.onFieldBegin(1, 6, 10, "version", this));
		buffer.append(visitor.onFieldValue(1, 6, 10, version1, this));
		buffer.append(visitor.onFieldEnd(1, 6, 10, "version", this));
		buffer.append(visitor.onFieldBegin(1, 7, 10, "terminalType", this));
		buffer.append(visitor.onFieldValue(1, 7, 10, terminalType, this));
		buffer.append(visitor.onFieldEnd(1, 7, 10, "terminalType", this));
		buffer.append(visitor.onFieldBegin(1, 8, 10, "portId", this));
		buffer.append(visitor.onFieldValue(1, 8, 10, portId, this));
		buffer.append(visitor.onFieldEnd(1, 8, 10, "portId", this));
		buffer.append(visitor.onFieldBegin(1, 9, 10, "formId", this));
		buffer.append(visitor.onFieldValue(1, 9, 10, formId, this));
		buffer.append(visitor.onFieldEnd(1, 9, 10, "formId", this));
		buffer.append(visitor.onFieldBegin(1, 10, 10, "openId", this));
		buffer.append(visitor.onFieldValue(1, 10, 10, openId, this));
		buffer.append(visitor.onFieldEnd(1, 10, 10, "openId", this));
		buffer.append(visitor.onObjectEnd(index, version, "PostRequestRent", this));
		return buffer.toString();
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
	public int getServerMode() {
		// Returns 0, while the other request classes in this package return 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
