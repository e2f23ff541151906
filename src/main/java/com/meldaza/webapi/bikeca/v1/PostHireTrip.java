/*
 * Carries a bikeca request holding a city code, a service id and a bike id, either filled through
 * setters and serialized with encode, or rebuilt on the receiving side from a VisitSource. Every
 * encode overload ends in the four-argument form. That form emits an object-begin event, then a
 * begin/value/end triple for each of the three fields in a fixed order, then an object-end event,
 * and joins whatever strings the visitor returns. The context inherited from AbstractWebAPIBody
 * supplies the default visitor and secure keys, and creates the matching response body.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

public class PostHireTrip extends AbstractWebAPIBody {

	private static final long		serialVersionUID	= 1L;
	public static final String	mapping_				= "/api/bikeca/business/queryhiretrip";
	public static final String	appName_					= "bikeca";
	public static final String	appId_						= "37";

	private String							cityCode;
	private String							serviceId;
	/**
	 * This Bean Validation constraint only takes effect when a validator runs on the object; the
	 * constructors and setters here do not check it.
	 */
	@NotNull(message = "bikeId can not be null!")
	private String							bikeId;

	public PostHireTrip() {
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The literal repeats mapping_, so both must change together, or responses would be
		// created for a different path than the one mapping() reports.
		return context.createResponseBody("/api/bikeca/business/queryhiretrip");
	}

	@Override
	public String encode() {
		// Takes the visitor from the context; the four-argument form writes the three fields as
		// stored, with no encryption and no signature.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getBikeId() {
		return bikeId;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setBikeId(String value) {
		this.bikeId = value;

	}

	public void setCityCode(String value) {
		this.cityCode = value;

	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String toString() {
		return String.format("{cityCode:%s,serviceId:%s,bikeId:%s}", this.cityCode, this.serviceId, this.bikeId);
	}

	/**
	 * Fields are stored exactly as received, with no decryption step, and the access token is
	 * checked last against the key stored under authorizeKey.
	 */
	public PostHireTrip(VisitSource source, Map<String, SecureKey> secureKeys) {
		this.isEmpty(source.getValue("sign"));
		this.cityCode = source.getValue("cityCode");
		this.serviceId = source.getValue("serviceId");
		this.bikeId = source.getValue("bikeId");
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String uuid) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bikeca/business/queryhiretrip", uuid);
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secure) {
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secure.getName(), secure);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secures);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secure) {
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secure.getName(), secure);
		return encode(1, 1, visitor, secures);
	}

	/**
	 * indexOf and sizeOf reach only the object begin and end events, so a caller can place this
	 * body among siblings. Each field event gets 1, its position and the total of 3, so adding a
	 * field means updating every count.
	 */
	public String encode(int indexOf, int sizeOf, VisitObject visitor, Map<String, SecureKey> secures) {
		StringBuffer sb = new StringBuffer();

		String cityCode = this.cityCode;
		String serviceId = this.serviceId;
		String bikeId = this.bikeId;
		sb.append(visitor.onObjectBegin(indexOf, sizeOf, "PostHireTrip", this));
		sb.append(visitor.onFieldBegin(1, 1, 3, "cityCode", this));
		sb.append(visitor.onFieldValue(1, 1, 3, cityCode, this));
		sb.append(visitor.onFieldEnd(1, 1, 3, "cityCode", this));

		sb.append(visitor.onFieldBegin(1, 2, 3, "serviceId", this));
		sb.append(visitor.onFieldValue(1, 2, 3, serviceId, this));
		sb.append(visitor.onFieldEnd(1, 2, 3, "serviceId", this));

		sb.append(visitor.onFieldBegin(1, 3, 3, "bikeId", this));
		sb.append(visitor.onFieldValue(1, 3, 3, bikeId, this));
		sb.append(visitor.onFieldEnd(1, 3, 3, "bikeId", this));

		sb.append(visitor.onObjectEnd(indexOf, sizeOf, "PostHireTrip", this));

		return sb.toString();
	}

	@Override
	public String mapping() {
		return mapping_;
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
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 3;
	}
}
