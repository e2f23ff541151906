/*
 * Request body for the iotca returnBikeReq endpoint, carrying six strings: deviceId, cityCode,
 * deviceType, lon, lat and checkMessId. An instance is filled either through setters or by the
 * VisitSource constructor. That constructor reads each field by key and then hands the key map's
 * "authorizeKey" entry to the inherited token check. encode walks the fields in a fixed order
 * through a VisitObject's begin, value and end callbacks and joins what they return. The overloads
 * that lack a visitor or key map take them from the inherited context, which must be attached
 * before they are called.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** 一键上报 */
public class PostReturnBikeReq extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	///////////////////////////////////////////////////////////////////////////
	// Static Fields
	///////////////////////////////////////////////////////////////////////////
	
	public static final String appId_ = "44";

	public static final String appName_ = "iotca"; 

	/**
	 * Both createResponseBody overloads pass this same path as a literal rather than reading
	 * mapping_, so a change here must be repeated there.
	 */
	public static final String mapping_ = "/api/iotca/business/returnBikeReq";
	
	///////////////////////////////////////////////////////////////////////////
	// Overrides Method
	///////////////////////////////////////////////////////////////////////////

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this guard only throws if a subclass
		// overrides it to return false.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/returnBikeReq");
	}

	@Override
	public String encode() {
		// Defaults both leading arguments to 1 and takes the visitor and the full key map from the
		// inherited context; a null context makes this throw NullPointerException.
		return encode(
				1, 
				1, 
				context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
	}

	public String getCheckMessId() {
		return checkMessId;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getLat() {
		return lat;
	}

	public String getLon() {
		return lon;
	}
	
	public void setCheckMessId(String checkMessId) {
		this.checkMessId = checkMessId;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}
	
	@Override
	public String toString() {
		// Lists the fields in the same order encode emits them, and a null field prints as the
		// text "null".
		return String.format(
				"{deviceId:%s,cityCode:%s,deviceType:%s,lon:%s,lat:%s,checkMessId:%s}",
				deviceId, 
				cityCode, 
				deviceType, 
				lon, 
				lat, 
				checkMessId);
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
		// Returns the constant 3 whatever the field values are, like appId, appName and mapping.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
	

	///////////////////////////////////////////////////////////////////////////
	// Private Fields
	///////////////////////////////////////////////////////////////////////////
	
	private String deviceId;

	
	private String cityCode;

	
	private String deviceType;

	
	private String lon;

	
	private String lat;

	
	private String checkMessId;

	
	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////

	public PostReturnBikeReq() { }

	public PostReturnBikeReq(VisitSource vs, Map<String, SecureKey> sk) {

		// The inherited isEmpty check is applied to the "sign" value first, before any field is
		// read.
		isEmpty(vs.getValue("sign")); 
		// Each field is copied under its exact key name, with no default or trimming applied here,
		// so a value absent from the source is stored as whatever VisitSource returns for it.
		deviceId = vs.getValue("deviceId");
		cityCode = vs.getValue("cityCode");
		deviceType = vs.getValue("deviceType");
		lon = vs.getValue("lon");
		lat = vs.getValue("lat");
		checkMessId = vs.getValue("checkMessId");

		// The token check runs last, after all six fields are set; a key map without an
		// "authorizeKey" entry passes null to it.
		accessTokenIsValid(sk.get("authorizeKey"));
	}

	///////////////////////////////////////////////////////////////////////////
	// TypeSafe Methods
	///////////////////////////////////////////////////////////////////////////

	@Override
	public <T extends WebAPIBody> T createResponseBody(String state) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/returnBikeReq", state);
	}

	/**
	 * Calls onObjectBegin with the caller's rsf and rff, then a begin, value and end call for each
	 * field, then onObjectEnd, appending each returned string in that order. Each field call's
	 * second argument is the field's 1-based position and its third is the total of 6, so
	 * cityCode, for example, goes out as 2 of 6. The values given to onFieldValue are read into
	 * locals once at the start.
	 */
	public String encode(int rsf, int rff, VisitObject encoder, Map<String, SecureKey> sk) {
		String deviceId = this.deviceId;
		String cityCode = this.cityCode;
		String deviceType = this.deviceType;
		String lon = this.lon;
		String lat = this.lat;
		String checkMessId = this.checkMessId;
		StringBuffer wab = new StringBuffer();
		wab.append(encoder.onObjectBegin(rsf, rff, "PostReturnBikeReq", this));
		wab.append(encoder.onFieldBegin(1, 1, 6, "deviceId", this));
		wab.append(encoder.onFieldValue(1, 1, 6, deviceId , this));
		wab.append(encoder.onFieldEnd(1, 1, 6, "deviceId", this));
		wab.append(encoder.onFieldBegin(1, 2, 6, "cityCode", this));
		wab.append(encoder.onFieldValue(1, 2, 6, cityCode , this));
		wab.append(encoder.onFieldEnd(1, 2, 6, "cityCode", this));
		wab.append(encoder.onFieldBegin(1, 3, 6, "deviceType", this));
		wab.append(encoder.onFieldValue(1, 3, 6, deviceType , this));
		wab.append(encoder.onFieldEnd(1, 3, 6, "deviceType", this));
		wab.append(encoder.onFieldBegin(1, 4, 6, "lon", this));
		wab.append(encoder.onFieldValue(1, 4, 6, lon , this));
		wab.append(encoder.onFieldEnd(1, 4, 6, "lon", this));
		wab.append(encoder.onFieldBegin(1, 5, 6, "lat", this));
		wab.append(encoder.onFieldValue(1, 5, 6, lat , this));
		wab.append(encoder.onFieldEnd(1, 5, 6, "lat", this));
		wab.append(encoder.onFieldBegin(1, 6, 6, "checkMessId", this));
		wab.append(encoder.onFieldValue(1, 6, 6, checkMessId , this));
		wab.append(encoder.onFieldEnd(1, 6, 6, "checkMessId", this));
		wab.append(encoder.onObjectEnd(rsf, rff, "PostReturnBikeReq", this));
		return wab.toString();
	}

	@Override
	public String encode(VisitObject encoder) {
		return encode(1, 1, encoder, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey sk) {
		// Wraps the single key in a new map under its own name, so sk must not be null; the
		// visitor still comes from the inherited context.
		Map<String, SecureKey> esk = new HashMap<String, SecureKey>();
		esk.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), esk); 
	}
	
	@Override
	public String encode(VisitObject encoder, SecureKey sk) {
		Map<String, SecureKey> esk = new HashMap<String, SecureKey>();
		esk.put(sk.getName(), sk);
		return encode(1, 1, encoder, esk); 
	}
}
