/*
 * Carries the request body for the device-lifecycle call under app "51" and name "msc": a device,
 * a station and a city code, all as strings. Values arrive through setters or from a VisitSource
 * in the two-argument constructor, which also runs the sign and access-token checks. Every encode
 * overload routes to the four-argument form at depth 1 and column 1. That form hands the fields in
 * a fixed order to a VisitObject and concatenates what it returns.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDevlifecycle extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;

  public static final String appId_ = "51";
  public static final String appName_ = "msc";
  public static final String mapping_ = "/api/msc/business/devLifecycle";

	/**
	 * 设备编号
	 */
	private String deviceId;
	/**
	 * 订单车场编号
	 */
	private String stationId;
	/**
	 * 车场城市编号
	 */
	private String cityCode;

	public PostDevlifecycle() {
		super();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// With isRequestBody hard-wired to true below, this exception fires only in a subclass
		// that overrides it.
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		// Both the visitor and the key map come from the inherited context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 车场城市编号
	 */
	public String getCityCode() {
		return cityCode;
	}

	/**
	 * 设备编号
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * 订单车场编号
	 */
	public String getStationId() {
		return stationId;
	}

	/**
	 * 车场城市编号
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * 设备编号
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * 订单车场编号
	 */
	public void setStationId(String stationId) {
		this.stationId = stationId;
	}

	@Override
	public String toString() {
		// Follows encode's field order; %s renders unset fields as "null".
		return String.format("{deviceId:%s,stationId:%s,cityCode:%s}",
		deviceId,
		stationId,
		cityCode
		);
	}

	/**
	 * Passes "sign" to isEmpty first, then reads deviceId, stationId and cityCode from the keys of
	 * the same name. The access-token check runs only after these assignments, with the entry
	 * under "authorizeKey".
	 */
	public PostDevlifecycle(VisitSource visitSource, Map<String, SecureKey> securekeys) {
		String sig = visitSource.getValue("sign");
		isEmpty(sig);

		deviceId = visitSource.getValue("deviceId");
		stationId = visitSource.getValue("stationId");
		cityCode = visitSource.getValue("cityCode");
		accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseMapping) {
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, responseMapping);
	}

	@Override
	public String encode(VisitObject visitObj) {
		return encode(1, 1, visitObj, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Passes a new single-entry map, keyed by the key's name, in place of the context's key
		// map.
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
	 * Surrounds three begin/value/end triples with the visitor's object-begin and object-end
	 * output, appending each result in order. Each field call carries 1, its position and the
	 * count 3; for example, stationId is second, so its calls get (1, 2, 3). Only the object calls
	 * use depth and column.
	 */
	public String encode(int depth, int column, VisitObject visitObj, Map<String, SecureKey> securekeys) {
		String tmp_0 = this.deviceId;
		String tmp_1 = this.stationId;
		String tmp_2 = this.cityCode;


                StringBuffer sb = new StringBuffer();
                sb.append(visitObj.onObjectBegin(depth, column, "PostDevlifecycle", this));
  		sb.append(visitObj.onFieldBegin(1, 1, 3, "deviceId", this));
  		sb.append(visitObj.onFieldValue(1, 1, 3, tmp_0, this));
  		sb.append(visitObj.onFieldEnd(1, 1, 3, "deviceId", this));
  		sb.append(visitObj.onFieldBegin(1, 2, 3, "stationId", this));
  		sb.append(visitObj.onFieldValue(1, 2, 3, tmp_1, this));
  		sb.append(visitObj.onFieldEnd(1, 2, 3, "stationId", this));
  		sb.append(visitObj.onFieldBegin(1, 3, 3, "cityCode", this));
  		sb.append(visitObj.onFieldValue(1, 3, 3, tmp_2, this));
  		sb.append(visitObj.onFieldEnd(1, 3, 3, "cityCode", this));

                sb.append(visitObj.onObjectEnd(depth, column, "PostDevlifecycle", this));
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
		// Shares mode 3 with the control and heartbeat bodies, while the check-order body uses 0.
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
