/*
 * Carries the request body for the device-heartbeat call under app "51" and name "msc" as three
 * string fields. They are filled by setters or, through the two-argument constructor, from a
 * VisitSource, with the sign and access-token checks run along the way. All encode overloads end
 * in the four-argument form at depth 1 and column 1. That form streams the fields in a fixed order
 * through a VisitObject and returns the joined visitor output.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDeviceHeartbeat extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;

  public static final String appId_ = "51";
  public static final String appName_ = "msc";
  public static final String mapping_ = "/api/msc/business/deviceHeartbeat";

	/**
	 * 设备编号
	 */
	private String deviceId;
	/**
	 * 联网状态
	 */
	private String onlineStatus;
	/**
	 * 设备状态
	 */
	private String deviceStatus;

	public PostDeviceHeartbeat() {
		super();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns true here, this throw is reached only through a subclass
		// that overrides it.
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		// Depends on the inherited context for both the visitor and the key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 设备编号
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * 设备状态
	 */
	public String getDeviceStatus() {
		return deviceStatus;
	}

	/**
	 * 联网状态
	 */
	public String getOnlineStatus() {
		return onlineStatus;
	}

	/**
	 * 设备编号
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * 设备状态
	 */
	public void setDeviceStatus(String deviceStatus) {
		this.deviceStatus = deviceStatus;
	}

	/**
	 * 联网状态
	 */
	public void setOnlineStatus(String onlineStatus) {
		this.onlineStatus = onlineStatus;
	}

	@Override
	public String toString() {
		// Prints fields in encode's order; any field never set shows as "null".
		return String.format("{deviceId:%s,onlineStatus:%s,deviceStatus:%s}",
		deviceId,
		onlineStatus,
		deviceStatus
		);
	}

	/**
	 * Checks "sign" through isEmpty before reading deviceId, onlineStatus and deviceStatus from
	 * their same-named keys. accessTokenIsValid comes after all three assignments and uses the map
	 * entry under "authorizeKey".
	 */
	public PostDeviceHeartbeat(VisitSource visitSource, Map<String, SecureKey> securekeys) {
		String sig = visitSource.getValue("sign");
		isEmpty(sig);

		deviceId = visitSource.getValue("deviceId");
		onlineStatus = visitSource.getValue("onlineStatus");
		deviceStatus = visitSource.getValue("deviceStatus");
		accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseMapping) {
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Adds the caller's responseMapping to this body's mapping when asking the context for the
		// response.
		return context.createResponseBody(mapping_, responseMapping);
	}

	@Override
	public String encode(VisitObject visitObj) {
		return encode(1, 1, visitObj, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Swaps the context's key map for a fresh map with only the given key, stored under that
		// key's name.
		Map<String, SecureKey> securekeys =  new HashMap<String, SecureKey>();
		securekeys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), securekeys);
	}

	@Override
	public String encode(VisitObject visitObj, SecureKey key) {
		Map<String, SecureKey> securekeys =  new HashMap<String, SecureKey>();
		securekeys.put(key.getName(), key);
		return encode(1, 1, visitObj, securekeys);
	}

	/**
	 * Emits the object-begin output, then a begin/value/end triple for each of the three fields in
	 * declaration order, then the object-end output, all appended to one buffer. Field calls carry
	 * 1, the position and 3; for example, deviceStatus is last, so its calls get (1, 3, 3). depth
	 * and column reach only the object calls.
	 */
	public String encode(int depth, int column, VisitObject visitObj, Map<String, SecureKey> securekeys) {
		String tmp_0 = this.deviceId;
		String tmp_1 = this.onlineStatus;
		String tmp_2 = this.deviceStatus;


                StringBuffer sb = new StringBuffer();
                sb.append(visitObj.onObjectBegin(depth, column, "PostDeviceHeartbeat", this));
  		sb.append(visitObj.onFieldBegin(1, 1, 3, "deviceId", this));
  		sb.append(visitObj.onFieldValue(1, 1, 3, tmp_0, this));
  		sb.append(visitObj.onFieldEnd(1, 1, 3, "deviceId", this));
  		sb.append(visitObj.onFieldBegin(1, 2, 3, "onlineStatus", this));
  		sb.append(visitObj.onFieldValue(1, 2, 3, tmp_1, this));
  		sb.append(visitObj.onFieldEnd(1, 2, 3, "onlineStatus", this));
  		sb.append(visitObj.onFieldBegin(1, 3, 3, "deviceStatus", this));
  		sb.append(visitObj.onFieldValue(1, 3, 3, tmp_2, this));
  		sb.append(visitObj.onFieldEnd(1, 3, 3, "deviceStatus", this));

                sb.append(visitObj.onObjectEnd(depth, column, "PostDeviceHeartbeat", this));
                return sb.toString();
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
		// Returns 3, as the control and lifecycle bodies do; the check-order body returns 0.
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
