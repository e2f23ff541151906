/*
 * Carries a twelve-value failure report for the hireerror mapping, together with sign. Only
 * accessToken takes part in the signature. The constructor rebuilds accessToken=... from the
 * incoming value; if sign is present and matches, it copies all twelve values exactly as received.
 * encode derives sign the same way and emits the twelve values followed by sign as thirteen
 * positioned fields. No value passes through the "AES" key in either direction, so every value is
 * stored and emitted as given. The body reports server mode 0, where the neighbouring bodies
 * report 3.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostThirdPartyHireError extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/hireerror";
	
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 0;
	}
	
	
/////////////////////////////////////////
// fields

	private String accessToken;
	
	/**
	 * The fields from operId to kindId are copied in and emitted verbatim and are not part of the
	 * sign string.
	 */
	private String operId;
	
	private String deviceId;
	
	private String coordinate;
	
	private String coordType;
	
	private String electricity;
	
	private String rentflag;
	
	private String deviceStakeId;
	
	private String restoreStationName;
	
	private String failBody;
	
	private String failType;
	
	private String kindId;
		
/////////////////////////////////////////
// construct from RequestBody or new put RequestValues, parameter be secure key map
	
	public PostThirdPartyHireError() { }
	
	public PostThirdPartyHireError(VisitSource source, Map<String, SecureKey> keys) {
		// An empty or missing sign skips the check, and all twelve values are then copied without
		// any verification.
		if (isEmpty(source.getValue("sign")) == false) {
			// only the access token is covered by the signature
			StringBuffer sb = new StringBuffer();
	sb.append("accessToken").append("=").append(source.getValue("accessToken"));
			// The input is just the one pair, for example "accessToken=tok". If getValue returns
			// null, StringBuffer appends the text "null", giving "accessToken=null".
			isValid = new String(b.a(a.b(sb.toString()))).equals(source.getValue("sign"));
			if (!isValid) {
				// On a mismatch every field, accessToken included, stays null.
				return;
			}
		}
		
		// Values are copied as received with no decryption, and the order of these assignments has
		// no effect.
		accessToken = source.getValue("accessToken");
		operId = source.getValue("operId");
		deviceId = source.getValue("deviceId");
		coordinate = source.getValue("coordinate");
		coordType = source.getValue("coordType");
		electricity = source.getValue("electricity");
		rentflag = source.getValue("rentflag");
		deviceStakeId = source.getValue("deviceStakeId");
		restoreStationName = source.getValue("restoreStationName");
		failBody = source.getValue("failBody");
		failType = source.getValue("failType");
		kindId = source.getValue("kindId");
	}
	
//////////////////////////////////
//	accessors

	public String getAccessToken() {
		return accessToken;
	}

	public String getOperId() {
		return operId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getCoordinate() {
		return coordinate;
	}

	public String getCoordType() {
		return coordType;
	}

	public String getElectricity() {
		return electricity;
	}

	public String getRentflag() {
		return rentflag;
	}

	public String getDeviceStakeId() {
		return deviceStakeId;
	}

	public String getRestoreStationName() {
		return restoreStationName;
	}

	public String getFailBody() {
		return failBody;
	}

	public String getFailType() {
		return failType;
	}

	public String getKindId() {
		return kindId;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	public void setElectricity(String electricity) {
		this.electricity = electricity;
	}

	public void setRentflag(String rentflag) {
		this.rentflag = rentflag;
	}

	public void setDeviceStakeId(String deviceStakeId) {
		this.deviceStakeId = deviceStakeId;
	}

	public void setRestoreStationName(String restoreStationName) {
		this.restoreStationName = restoreStationName;
	}

	public void setFailBody(String failBody) {
		this.failBody = failBody;
	}

	public void setFailType(String failType) {
		this.failType = failType;
	}

	public void setKindId(String kindId) {
		this.kindId = kindId;
	}

	
	
	public String toString() {
		return String.format("{accessToken:%s,operId:%s,deviceId:%s,coordinate:%s,coordType:%s,electricity:%s,rentflag:%s,deviceStakeId:%s,restoreStationName:%s,failBody:%s,failType:%s,kindId:%s}", accessToken,operId,deviceId,coordinate,coordType,electricity,rentflag,deviceStakeId,restoreStationName,failBody,failType,kindId);
	}

	
////////////////////////////////////
//	encode self to outside (RequestBody) 

	@Override
	public String encode() {
		// Both the visitor and the key map come from context, which must be set before this call.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// Builds a one-entry map keyed by the key's name, reusing the four-argument form.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, keys);
	}
	
	public String encode(int parentPos, int pos, VisitObject visitObject, Map<String, SecureKey> keys) {
		// The locals copy the fields unchanged, because none of these values is encrypted on the
		// way out.
		String accessToken = this.accessToken;
		String operId = this.operId;
		String deviceId = this.deviceId;
		String coordinate = this.coordinate;
		String coordType = this.coordType;
		String electricity = this.electricity;
		String rentflag = this.rentflag;
		String deviceStakeId = this.deviceStakeId;
		String restoreStationName = this.restoreStationName;
		String failBody = this.failBody;
		String failType = this.failType;
		String kindId = this.kindId;
		
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken").append("=").append(accessToken);
		// Sets the inherited sign field from accessToken alone, matching what the constructor
		// rebuilds. A null token gives the input "accessToken=null".
		sign = new String(b.a(a.b(sb.toString())));

        StringBuffer out = new StringBuffer();
    	out.append(visitObject.onObjectBegin(parentPos, pos, "PostThirdPartyHireError", this));
    	// The second and third arguments are the 1-based field index and the total of 13, which
    	// counts the twelve values plus sign.
    	out.append(visitObject.onFieldBegin(1, 1, 13, "accessToken", this));
    	out.append(visitObject.onFieldValue(1, 1, 13, accessToken, this));
    	out.append(visitObject.onFieldEnd(1, 1, 13, "accessToken", this));
    	out.append(visitObject.onFieldBegin(1, 2, 13, "operId", this));
    	out.append(visitObject.onFieldValue(1, 2, 13, operId, this));
    	out.append(visitObject.onFieldEnd(1, 2, 13, "operId", this));
    	out.append(visitObject.onFieldBegin(1, 3, 13, "deviceId", this));
    	out.append(visitObject.onFieldValue(1, 3, 13, deviceId, this));
    	out.append(visitObject.onFieldEnd(1, 3, 13, "deviceId", this));
    	out.append(visitObject.onFieldBegin(1, 4, 13, "coordinate", this));
    	out.append(visitObject.onFieldValue(1, 4, 13, coordinate, this));
    	out.append(visitObject.onFieldEnd(1, 4, 13, "coordinate", this));
    	out.append(visitObject.onFieldBegin(1, 5, 13, "coordType", this));
    	out.append(visitObject.onFieldValue(1, 5, 13, coordType, this));
    	out.append(visitObject.onFieldEnd(1, 5, 13, "coordType", this));
    	out.append(visitObject.onFieldBegin(1, 6, 13, "electricity", this));
    	out.append(visitObject.onFieldValue(1, 6, 13, electricity, this));
    	out.append(visitObject.onFieldEnd(1, 6, 13, "electricity", this));
    	out.append(visitObject.onFieldBegin(1, 7, 13, "rentflag", this));
    	out.append(visitObject.onFieldValue(1, 7, 13, rentflag, this));
    	out.append(visitObject.onFieldEnd(1, 7, 13, "rentflag", this));
    	out.append(visitObject.onFieldBegin(1, 8, 13, "deviceStakeId", this));
    	out.append(visitObject.onFieldValue(1, 8, 13, deviceStakeId, this));
    	out.append(visitObject.onFieldEnd(1, 8, 13, "deviceStakeId", this));
    	out.append(visitObject.onFieldBegin(1, 9, 13, "restoreStationName", this));
    	out.append(visitObject.onFieldValue(1, 9, 13, restoreStationName, this));
    	out.append(visitObject.onFieldEnd(1, 9, 13, "restoreStationName", this));
    	out.append(visitObject.onFieldBegin(1, 10, 13, "failBody", this));
    	out.append(visitObject.onFieldValue(1, 10, 13, failBody, this));
    	out.append(visitObject.onFieldEnd(1, 10, 13, "failBody", this));
    	out.append(visitObject.onFieldBegin(1, 11, 13, "failType", this));
    	out.append(visitObject.onFieldValue(1, 11, 13, failType, this));
    	out.append(visitObject.onFieldEnd(1, 11, 13, "failType", this));
    	// kindId is the twelfth and last data field, immediately before sign.
    	out.append(visitObject.onFieldBegin(1, 12, 13, "kindId", this));
    	out.append(visitObject.onFieldValue(1, 12, 13, kindId, this));
    	out.append(visitObject.onFieldEnd(1, 12, 13, "kindId", this));
    	// sign closes the field list as index 13 of 13.
    	out.append(visitObject.onFieldBegin(1, 13, 13, "sign", this));
    	out.append(visitObject.onFieldValue(1, 13, 13, sign, this));
    	out.append(visitObject.onFieldEnd(1, 13, 13, "sign", this));
    	out.append(visitObject.onObjectEnd(parentPos, pos, "PostThirdPartyHireError", this));
        return out.toString();
	}
	
/////////////////////////////////////////////////
//	create new empty ResponseBody
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so this guard throws only if a subclass overrides it.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serviceNodeId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// serviceNodeId is passed on to context together with the hireerror mapping.
		return (T) context.createResponseBody(mapping_, serviceNodeId);
	}
}
