/*
 * Models the station lifecycle request for /api/msc/business/stationLifecycle, which carries a
 * deviceId, deviceName, address and cordinate as strings. Instances are built through setters or
 * from a VisitSource, where the constructor calls accessTokenIsValid with the authorizeKey entry
 * once all four fields are copied. Each encode overload narrows to the four-argument encode, which
 * emits the fields in a fixed order through a VisitObject. createResponseBody asks the inherited
 * context for the reply body of the same path.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostStationLifecycle extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "51";

	public static final String appName_ = "msc";

	/**
	 * Both createResponseBody overloads repeat this path as a literal, so the copies must change
	 * together.
	 */
	public static final String mapping_ = "/api/msc/business/stationLifecycle";

	private String deviceId;

	private String deviceName;

	private String address;

	private String cordinate;

	public PostStationLifecycle() {
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed to true below, so this guard trips only under a subclass
		// override.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/msc/business/stationLifecycle");
	}

	@Override
	public String encode() {
		// Defaults to index 1, version 1, the context's visitor and its whole key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getAddress() {
		return address;
	}

	public String getCordinate() {
		return cordinate;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCordinate(String cordinate) {
		this.cordinate = cordinate;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	@Override
	public String toString() {
		// Unset fields format as null, e.g.
		// {deviceId:d1,deviceName:null,address:null,cordinate:null}.
		return String.format("{deviceId:%s,deviceName:%s,address:%s,cordinate:%s}", this.deviceId, this.deviceName,
				this.address, this.cordinate);
	}

	/**
	 * Checks the sign value with the inherited isEmpty before reading anything else. It then
	 * copies each field from the key spelled exactly as the field, so the source must use
	 * cordinate as written, and runs the access token check last.
	 */
	public PostStationLifecycle(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String inSign = visitSource.getValue("sign");
		isEmpty(inSign);
		this.deviceId = visitSource.getValue("deviceId");
		this.deviceName = visitSource.getValue("deviceName");
		this.address = visitSource.getValue("address");
		this.cordinate = visitSource.getValue("cordinate");
		// With no authorizeKey entry, Map.get yields null and that null is passed on.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String index) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/msc/business/stationLifecycle", index);
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Swaps in a one-entry map holding this key under its own name in place of the context's
		// keys.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		// Same one-entry map as encode(SecureKey), paired with a visitor the caller supplies.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Each field's begin, value and end calls share 1, its position from 1 to 4 and the total 4;
	 * adding or removing a field means renumbering all of them. Index and version are used only by
	 * the object-begin and object-end calls.
	 */
	public String encode(int index, int version, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// Field values are snapshotted before any callback, so changes made through this during a
		// callback do not alter the output.
		String deviceId = this.deviceId;
		String deviceName = this.deviceName;
		String address = this.address;
		String cordinate = this.cordinate;

		// Callback results are concatenated in call order; a null result appends the text null.
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(index, version, "PostStationLifecycle", this));
		buffer.append(visitor.onFieldBegin(1, 1, 4, "deviceId", this));
		buffer.append(visitor.onFieldValue(1, 1, 4, deviceId, this));
		buffer.append(visitor.onFieldEnd(1, 1, 4, "deviceId", this));
		buffer.append(visitor.onFieldBegin(1, 2, 4, "deviceName", this));
		buffer.append(visitor.onFieldValue(1, 2, 4, deviceName, this));
		buffer.append(visitor.onFieldEnd(1, 2, 4, "deviceName", this));
		buffer.append(visitor.onFieldBegin(1, 3, 4, "address", this));
		buffer.append(visitor.onFieldValue(1, 3, 4, address, this));
		buffer.append(visitor.onFieldEnd(1, 3, 4, "address", this));
		buffer.append(visitor.onFieldBegin(1, 4, 4, "cordinate", this));
		buffer.append(visitor.onFieldValue(1, 4, 4, cordinate, this));
		buffer.append(visitor.onFieldEnd(1, 4, 4, "cordinate", this));
		buffer.append(visitor.onObjectEnd(index, version, "PostStationLifecycle", this));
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
}
