/*
 * Carries the request body for the device-control call under app "51" and name "msc" as four
 * string fields. They are set through setters or read from a VisitSource, and the VisitSource path
 * also runs the sign and access-token checks. Each encode overload ends in the four-argument form
 * at depth 1 and column 1. That form passes the fields in a fixed order through a VisitObject and
 * joins the visitor's output into one string.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostControlDevice extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;

  public static final String appId_ = "51";
  public static final String appName_ = "msc";
  public static final String mapping_ = "/api/msc/business/controlDevice";

	private String deviceId;
	private String ip;
	private String port;
	private String topic;

	public PostControlDevice() {
		super();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed at true below, so only a subclass that overrides it can reach
		// this throw.
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		// Reads both the visitor and the key map from the inherited context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getIp() {
		return ip;
	}

	public String getPort() {
		return port;
	}

	public String getTopic() {
		return topic;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	@Override
	public String toString() {
		// Same field order as encode; unset fields print as "null".
		return String.format("{deviceId:%s,ip:%s,port:%s,topic:%s}",
		deviceId,
		ip,
		port,
		topic
		);
	}

	/**
	 * Passes the "sign" value to isEmpty first, then copies deviceId, ip, port and topic from the
	 * keys of the same name. The access-token check runs last, with the entry under
	 * "authorizeKey".
	 */
	public PostControlDevice(VisitSource visitSource, Map<String, SecureKey> securekeys) {
		String sig = visitSource.getValue("sign");
		isEmpty(sig);

		deviceId = visitSource.getValue("deviceId");
		ip = visitSource.getValue("ip");
		port = visitSource.getValue("port");
		topic = visitSource.getValue("topic");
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
		// Builds a one-entry map keyed by the key's name, so only this key, not the context's map,
		// goes to the four-argument encode.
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
	 * Wraps four begin/value/end triples between the visitor's object-begin and object-end output
	 * and concatenates them in order. The field calls take 1, the position and the count of 4; for
	 * example, port is third, so it gets (1, 3, 4). depth and column go only to the object calls.
	 */
	public String encode(int depth, int column, VisitObject visitObj, Map<String, SecureKey> securekeys) {
		String tmp_0 = this.deviceId;
		String tmp_1 = this.ip;
		String tmp_2 = this.port;
		String tmp_3 = this.topic;


                StringBuffer sb = new StringBuffer();
                sb.append(visitObj.onObjectBegin(depth, column, "PostControlDevice", this));
  		sb.append(visitObj.onFieldBegin(1, 1, 4, "deviceId", this));
  		sb.append(visitObj.onFieldValue(1, 1, 4, tmp_0, this));
  		sb.append(visitObj.onFieldEnd(1, 1, 4, "deviceId", this));
  		sb.append(visitObj.onFieldBegin(1, 2, 4, "ip", this));
  		sb.append(visitObj.onFieldValue(1, 2, 4, tmp_1, this));
  		sb.append(visitObj.onFieldEnd(1, 2, 4, "ip", this));
  		sb.append(visitObj.onFieldBegin(1, 3, 4, "port", this));
  		sb.append(visitObj.onFieldValue(1, 3, 4, tmp_2, this));
  		sb.append(visitObj.onFieldEnd(1, 3, 4, "port", this));
  		sb.append(visitObj.onFieldBegin(1, 4, 4, "topic", this));
  		sb.append(visitObj.onFieldValue(1, 4, 4, tmp_3, this));
  		sb.append(visitObj.onFieldEnd(1, 4, 4, "topic", this));

                sb.append(visitObj.onObjectEnd(depth, column, "PostControlDevice", this));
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
		// Same mode as the heartbeat and lifecycle bodies; PostCheckMscOrder returns 0.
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
