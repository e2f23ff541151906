/*
 * Models the station detail request for /api/msc/business/stationDetailed, which carries a
 * serviceId and a stationId. The request can be built through setters or read from a VisitSource,
 * in which case accessTokenIsValid runs with the authorizeKey entry after both fields are set.
 * Each encode overload reaches the four-argument encode, which emits an object-begin, two
 * begin/value/end triples and an object-end.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostStationDetailed extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "51";

	public static final String appName_ = "msc";

	/**
	 * Both createResponseBody overloads repeat this path as a literal, so keep them in step with
	 * it.
	 */
	public static final String mapping_ = "/api/msc/business/stationDetailed";

	private String serviceId;

	private String stationId;

	public PostStationDetailed() {
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Since isRequestBody returns true, only a subclass override can make this throw.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/msc/business/stationDetailed");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getStationId() {
		return stationId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setStationId(String stationId) {
		this.stationId = stationId;
	}

	@Override
	public String toString() {
		// A null field prints as null, e.g. {serviceId:null,stationId:7}.
		return String.format("{serviceId:%s,stationId:%s}", this.serviceId, this.stationId);
	}

	/**
	 * The sign value is checked with isEmpty first, both fields are copied under their own names,
	 * and the access token check comes last; a missing authorizeKey entry is passed to it as null.
	 */
	public PostStationDetailed(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String inSign = visitSource.getValue("sign");
		isEmpty(inSign);
		this.serviceId = visitSource.getValue("serviceId");
		this.stationId = visitSource.getValue("stationId");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String index) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/msc/business/stationDetailed", index);
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Replaces the context's key map with a one-entry map holding this key under its own name.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Each field's three calls carry 1, its position (1 or 2) and the total 2. Values are copied
	 * into locals before any callback, so changes made through this during a callback do not reach
	 * the output.
	 */
	public String encode(int index, int version, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String serviceId = this.serviceId;
		String stationId = this.stationId;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(index, version, "PostStationDetailed", this));
		buffer.append(visitor.onFieldBegin(1, 1, 2, "serviceId", this));
		buffer.append(visitor.onFieldValue(1, 1, 2, serviceId, this));
		buffer.append(visitor.onFieldEnd(1, 1, 2, "serviceId", this));
		buffer.append(visitor.onFieldBegin(1, 2, 2, "stationId", this));
		buffer.append(visitor.onFieldValue(1, 2, 2, stationId, this));
		buffer.append(visitor.onFieldEnd(1, 2, 2, "stationId", this));
		buffer.append(visitor.onObjectEnd(index, version, "PostStationDetailed", this));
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
