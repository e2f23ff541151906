/*
 * Carries the five string parameters of a request posted to the upgradNnotify mapping of the iotca
 * app, and turns them into text through a visitor. The object is filled either by the setters or
 * by the VisitSource constructor. That constructor reads each parameter by name and then hands the
 * map's authorizeKey entry to the base class. Every encode overload ends in the four-argument
 * encode, which emits the fields in one fixed order. Because it is a request body, it can ask its
 * context for the matching response body.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpgradNnotify extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	public static final String mapping_ = "/api/iotca/business/upgradNnotify";


	/**
	 * Each field is stored exactly as received or set, with no check on its content, so any of
	 * them may be null.
	 */
	private String md5Str;

	private String updateVersion;

	private String firmwareType;

	private String deviceIds;

	private String devType;

	

	public PostUpgradNnotify() {

	}

	
	@Override
	public String encode() {
		// Both the visitor and the key map come from the inherited context, so calling this on a
		// body whose context is null throws a NullPointerException.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true in this class, so this guard never fires here. The
		// response body is then looked up by this class's mapping path.
		if (isRequestBody()==false) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String resposeKeyName) {
		if (isRequestBody()==false) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_, resposeKeyName);
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	public String getDevType() {
		return devType;
	}

	public String getDeviceIds() {
		return deviceIds;
	}

	public String getFirmwareType() {
		return firmwareType;
	}

	public String getMd5Str() {
		return md5Str;
	}

	public String getUpdateVersion() {
		return updateVersion;
	}

	public void setDevType(String devType) {
		this.devType = devType;
	}

	public void setDeviceIds(String deviceIds) {
		this.deviceIds = deviceIds;
	}

	public void setFirmwareType(String firmwareType) {
		this.firmwareType = firmwareType;
	}

	public void setMd5Str(String md5Str) {
		this.md5Str = md5Str;
	}

	public void setUpdateVersion(String updateVersion) {
		this.updateVersion = updateVersion;
	}

	@Override
	public String toString() {
		return String
				.format("{md5Str:%s,updateVersion:%s,firmwareType:%s,deviceIds:%s,devType:%s}",
						md5Str,updateVersion,firmwareType,deviceIds,devType);
	}

	
	/**
	 * The sign value is read first and passed to isEmpty. Next, the five fields are copied by
	 * name, and last the authorizeKey entry is passed to accessTokenIsValid. A map without that
	 * entry passes null to the call, and a null map throws at get.
	 */
	public PostUpgradNnotify(VisitSource s, Map<String, SecureKey> secureKeyMap){
		String sign = s.getValue("sign");
		this.isEmpty(sign);

		md5Str = s.getValue("md5Str");
		updateVersion = s.getValue("updateVersion");
		firmwareType = s.getValue("firmwareType");
		deviceIds = s.getValue("deviceIds");
		devType = s.getValue("devType");
		
		SecureKey authorizeKey = secureKeyMap.get("authorizeKey");
		this.accessTokenIsValid(authorizeKey);
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a new one-entry map keyed by the key's own name, so the
		// four-argument encode receives a map as usual. A null key throws at getName().
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				secureKeyMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeyMap);
	}

	/**
	 * Returns the concatenated visitor output for one object. This is onObjectBegin with the
	 * caller's level and seqno, then a begin, value and end call for each field, then onObjectEnd.
	 * Field calls pass 1, the field's position and the total of 5, so updateVersion goes out as
	 * (1, 2, 5). If a field is added, the position and the total must change together across every
	 * call.
	 */
	public String encode(int level, int seqno, VisitObject visitor,
			Map<String, SecureKey> secureKeyMap) {
		String value = md5Str;
		String value2 = updateVersion;
		String value3 = firmwareType;
		String value4 = deviceIds;
		String value5 = devType;
		
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(visitor.onObjectBegin(level, seqno, "PostUpgradNnotify",
				this));
		sbuf.append(visitor.onFieldBegin(1, 1, 5, "md5Str", this));
		sbuf.append(visitor.onFieldValue(1, 1, 5, value, this));
		sbuf.append(visitor.onFieldEnd(1, 1, 5, "md5Str", this));
		
		sbuf.append(visitor.onFieldBegin(1, 2, 5, "updateVersion", this));
		sbuf.append(visitor.onFieldValue(1, 2, 5, value2, this));
		sbuf.append(visitor.onFieldEnd(1, 2, 5, "updateVersion", this));
		sbuf.append(visitor.onFieldBegin(1, 3, 5, "firmwareType", this));
		sbuf.append(visitor.onFieldValue(1, 3, 5, value3, this));
		sbuf.append(visitor.onFieldEnd(1, 3, 5, "firmwareType", this));
		sbuf.append(visitor.onFieldBegin(1, 4, 5, "deviceIds", this));
		sbuf.append(visitor.onFieldValue(1, 4, 5, value4, this));
		sbuf.append(visitor.onFieldEnd(1, 4, 5, "deviceIds", this));
		sbuf.append(visitor.onFieldBegin(1, 5, 5, "devType", this));
		sbuf.append(visitor.onFieldValue(1, 5, 5, value5, this));
		sbuf.append(visitor.onFieldEnd(1, 5, 5, "devType", this));

		
		sbuf.append(visitor.onObjectEnd(level, seqno, "PostUpgradNnotify", this));
		return sbuf.toString();
	}

}
