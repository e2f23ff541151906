/*
 * Holds a nine-field university student certification request for the
 * "/api/dingd/certify/postUnivStuInfo" route and serializes it through a visitor. It can be built
 * empty and filled with setters. It can also be read from a VisitSource, where it reads each field
 * by its key and then checks the token with the "authorizeKey" secure key. All encode overloads
 * reduce to one four-argument encode at version 1.1, which emits the fields in a fixed order. The
 * default visitor, default keys and response-body creation all come from the inherited context.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUnivStuCertifyInfo extends AbstractWebAPIBody {
	/**
	 * Served by appId(), appName() and mapping(). The route string is also written out literally
	 * in both createResponseBody methods, so the three must be kept in step.
	 */
	public static final String appId_ = "53";
	public static final String appName_ = "dingd";
	public static final String mapping_ = "/api/dingd/certify/postUnivStuInfo";
	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String serviceId;
	/**
	 * This request field is separate from the class constant appId_. getAppId returns this field,
	 * taken from the request, while appId() always returns "53".
	 */
	private String appId;
	private String terminalType;
	private String name;
	private String stuId;
	private String univ;
	private String idPhoto;
	private String entranceDate;

	/**
	 * Leaves all nine fields null and performs no sign or token check.
	 */
	public PostUnivStuCertifyInfo() {
		// Do Nothing...
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// This can't throw here, because isRequestBody is fixed to true.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody("/api/dingd/certify/postUnivStuInfo");
	}

	@Override
	public String encode() {
		// Uses the context's visitor and its whole key map, at version 1.1.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	public String getAppId() {
		return this.appId;
	}

	public String getEntranceDate() {
		return this.entranceDate;
	}

	public String getIdPhoto() {
		return this.idPhoto;
	}

	public String getName() {
		return this.name;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public String getStuId() {
		return this.stuId;
	}

	public String getTerminalType() {
		return this.terminalType;
	}

	public String getUniv() {
		return this.univ;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setEntranceDate(String entranceDate) {
		this.entranceDate = entranceDate;
	}

	public void setIdPhoto(String idPhoto) {
		this.idPhoto = idPhoto;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setStuId(String stuId) {
		this.stuId = stuId;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public void setUniv(String univ) {
		this.univ = univ;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,name:%s,stuId:%s,univ:%s,idPhoto:%s,entranceDate:%s}", this.accessToken, this.serviceId, this.appId, this.terminalType, this.name, this.stuId, this.univ, this.idPhoto, this.entranceDate);
	}

	/**
	 * The "sign" value goes to the inherited isEmpty first. The nine fields are then read under
	 * keys identical to their names, so the instance field appId comes from the source key
	 * "appId". The token check comes after every field is set, and it gets null when the map has
	 * no "authorizeKey".
	 */
	public PostUnivStuCertifyInfo(final VisitSource source, final Map<String,SecureKey> secureKeys) {
		super.isEmpty(source.getValue("sign"));
		this.accessToken = source.getValue("accessToken");
		this.serviceId = source.getValue("serviceId");
		this.appId = source.getValue("appId");
		this.terminalType = source.getValue("terminalType");
		this.name = source.getValue("name");
		this.stuId = source.getValue("stuId");
		this.univ = source.getValue("univ");
		this.idPhoto = source.getValue("idPhoto");
		this.entranceDate = source.getValue("entranceDate");
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(final String subPath) {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Passes the fixed route plus the caller's sub path to the context.
		return (T)super.context.createResponseBody("/api/dingd/certify/postUnivStuInfo", subPath);
	}

	@Override
	public String encode(final VisitObject visitor) {
		return this.encode(1, 1, visitor, super.context.getSecureKeys());
	}

	@Override
	public String encode(final SecureKey secureKey) {
		// Puts the one key in a new map under its getName() value, so it matches the map shape the
		// four-argument encode takes.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, super.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(final VisitObject visitor, final SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitor, secureKeys);
	}

	/**
	 * subVersion precedes majorVersion in the parameters. The output is the concatenation of 29
	 * visitor results: one object begin, nine begin/value/end triples, and one object end.
	 */
	public String encode(final int subVersion, final int majorVersion, final VisitObject visitor, final Map<String,SecureKey> secureKeys) {
		// Each field is read once into a final local before encoding starts.
		final String accessToken = this.accessToken;
		final String serviceId = this.serviceId;
		final String appId = this.appId;
		final String terminalType = this.terminalType;
		final String name = this.name;
		final String stuId = this.stuId;
		final String univ = this.univ;
		final String idPhoto = this.idPhoto;
		final String entranceDate = this.entranceDate;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(subVersion, majorVersion, "PostUnivStuCertifyInfo", this));
		// Each field call passes 1, then the field's position from 1 to 9, then the total of 9.
		// For example, idPhoto is 8 of 9. Reordering or adding fields means renumbering here and
		// matching toString and the constructor.
		buffer.append(visitor.onFieldBegin(1, 1, 9, "accessToken", this));
		buffer.append(visitor.onFieldValue(1, 1, 9, accessToken, this));
		buffer.append(visitor.onFieldEnd(1, 1, 9, "accessToken", this));
		buffer.append(visitor.onFieldBegin(1, 2, 9, "serviceId", this));
		buffer.append(visitor.onFieldValue(1, 2, 9, serviceId, this));
		buffer.append(visitor.onFieldEnd(1, 2, 9, "serviceId", this));
		buffer.append(visitor.onFieldBegin(1, 3, 9, "appId", this));
		buffer.append(visitor.onFieldValue(1, 3, 9, appId, this));
		buffer.append(visitor.onFieldEnd(1, 3, 9, "appId", this));
		buffer.append(visitor.onFieldBegin(1, 4, 9, "terminalType", this));
		buffer.append(visitor.onFieldValue(1, 4, 9, terminalType, this));
		buffer.append(visitor.onFieldEnd(1, 4, 9, "terminalType", this));
		buffer.append(visitor.onFieldBegin(1, 5, 9, "name", this));
		buffer.append(visitor.onFieldValue(1, 5, 9, name, this));
		buffer.append(visitor.onFieldEnd(1, 5, 9, "name", this));
		buffer.append(visitor.onFieldBegin(1, 6, 9, "stuId", this));
		buffer.append(visitor.onFieldValue(1, 6, 9, stuId, this));
		buffer.append(visitor.onFieldEnd(1, 6, 9, "stuId", this));
		buffer.append(visitor.onFieldBegin(1, 7, 9, "univ", this));
		buffer.append(visitor.onFieldValue(1, 7, 9, univ, this));
		buffer.append(visitor.onFieldEnd(1, 7, 9, "univ", this));
		buffer.append(visitor.onFieldBegin(1, 8, 9, "idPhoto", this));
		buffer.append(visitor.onFieldValue(1, 8, 9, idPhoto, this));
		buffer.append(visitor.onFieldEnd(1, 8, 9, "idPhoto", this));
		buffer.append(visitor.onFieldBegin(1, 9, 9, "entranceDate", this));
		buffer.append(visitor.onFieldValue(1, 9, 9, entranceDate, this));
		buffer.append(visitor.onFieldEnd(1, 9, 9, "entranceDate", this));
		// Closes the object with the same version pair and type name used at the start.
		buffer.append(visitor.onObjectEnd(subVersion, majorVersion, "PostUnivStuCertifyInfo", this));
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
		// Fixed at 0, the same value the other request bodies here return.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// Always true, which is why both createResponseBody methods can return without throwing.
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
