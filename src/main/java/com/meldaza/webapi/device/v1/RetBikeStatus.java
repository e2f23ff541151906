/*
 * Models the response body of the getDeviceStatus mapping: retcode, retmsg, bikeId and a nested
 * Device. The VisitSource constructor checks the sign value, reads the three strings by key, and
 * decodes the Device from the nested "device" source with the same key map. The encode overloads
 * only differ in where the visitor and keys come from; all of them end in the four-argument
 * encode. That method emits the four fields in declaration order through VisitObject callbacks.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.Device;

import java.util.HashMap;
import java.util.Map;

public class RetBikeStatus extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "52";

	public static final String appName_ = "device";

	public static final String mapping_ = "/api/device/bike/getDeviceStatus";

	private String retcode;

	private String retmsg;

	private String bikeId;

	private Device device = null;

	/**
	 * isRequestBody is false, so this always throws and never reaches the context.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody("/api/device/bike/getDeviceStatus");
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context
				.getSecureKeys());
	}

	public String getBikeId() {
		return bikeId;
	}

	public Device getDevice() {
		return device;
	}

	public String getRetcode() {
		return retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	public void setDevice(Device device) {
		this.device = device;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,bikeId:%s,device:%s}",
				retcode, retmsg, bikeId, device);
	}

	/**
	 * The sign value is checked before any field is assigned.
	 */
	public RetBikeStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));

		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		bikeId = visitSource.getValue("bikeId");
		// Always assigns a new Device, so a decoded instance never takes the empty-body branch in
		// encode.
		device = new Device(visitSource.getNestVisitSource("device"), secureKeys);
	}

	public RetBikeStatus() {
	}

	/**
	 * Throws just like the no-argument overload; the version argument is unused.
	 */
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody("/api/device/bike/getDeviceStatus", version);
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	public String encode(SecureKey secureKey) {
		// A one-entry map keyed by the key's name replaces the context's key map for this call
		// only.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}

	/**
	 * Fields are numbered 1 to 4 out of 4 in the order retcode, retmsg, bikeId, device. So retmsg
	 * is framed as (1, 2, 4). Field callbacks use depth 1 whatever treeDepth is passed.
	 */
	public String encode(int treeDepth, int index, VisitObject visitObject,
			Map<String, SecureKey> secureKeys) {
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String bikeId_ = bikeId;

		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(treeDepth, index, "RetBikeStatus", this));

		sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 4, retcode_, this));
		sb.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));

		sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 4, retmsg_, this));
		sb.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));

		sb.append(visitObject.onFieldBegin(1, 3, 4, "bikeId", this));
		sb.append(visitObject.onFieldValue(1, 3, 4, bikeId_, this));
		sb.append(visitObject.onFieldEnd(1, 3, 4, "bikeId", this));

		sb.append(visitObject.onFieldBegin(1, 4, 4, "device", this));
		// When device is null, WebAPIEmptyBody fills the space between the field-begin and
		// field-end callbacks.
		if (device != null) {
			sb.append(device.encode(1, 1, visitObject, secureKeys));
		} else {
			sb.append(new WebAPIEmptyBody().encode(1, 1, visitObject, secureKeys));
		}
		sb.append(visitObject.onFieldEnd(1, 4, 4, "device", this));

		sb.append(visitObject.onObjectEnd(treeDepth, index, "RetBikeStatus", this));

		return sb.toString();
	}

	/**
	 * Returns the class constant, which holds the same value the sibling classes return as a
	 * literal.
	 */
	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

	public String mapping() {
		return mapping_;
	}
}
