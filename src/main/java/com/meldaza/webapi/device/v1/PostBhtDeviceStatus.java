/*
 * Request body for the getBhtDeviceStatus mapping, carrying bikeId and cityCode. It is either
 * created empty and filled through setters, or built from a VisitSource, which reads "sign",
 * "bikeId" and "cityCode" and passes the "authorizeKey" secure key to accessTokenIsValid. With a
 * context attached, it can ask for its matching response body and encode itself. All encode
 * overloads reach the four-argument form, which drives the visitor through object begin, then each
 * field's begin, value and end in declaration order, then object end, and concatenates the
 * results.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * 获取自行车状态信息(新协议)
 */
public class PostBhtDeviceStatus extends AbstractWebAPIBody {
	public static final String appName_ = "device";
	public static final String appId_ = "52";
	public static final String mapping_ = "/api/device/bike/getBhtDeviceStatus";
	private static final long serialVersionUID = 1L;
	@NotNull(message = "bikeId can not be null!")
	private String bikeId;
	@NotNull(message = "cityCode can not be null!")
	private String cityCode;

	public PostBhtDeviceStatus() {
	}

	/**
	 * Needs the attached context; the response body is looked up by this class's mapping_.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		else
			return (T)context.createResponseBody(mapping_);
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getBikeId() {
		return bikeId;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String toString() {
		return String.format("{bikeId:%s,cityCode:%s}", bikeId,cityCode);
	}

	public PostBhtDeviceStatus(VisitSource source, Map<String,SecureKey> secureKeys){
		isEmpty(source.getValue("sign"));
		bikeId = source.getValue("bikeId");
		cityCode = source.getValue("cityCode");
		
		//check authorize
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String name) {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		else
			return (T)context.createResponseBody(mapping_, name);
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map from the given key, while the visitor still comes from the context's
	 * visit pair.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);		 
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Position and count are passed per field: bikeId gets 1, 1, 2 and cityCode gets 1, 2, 2, so
	 * adding a field changes the count passed for every field.
	 */
	public String encode(int fieldId, int orderId, VisitObject outVisitor,
			Map<String, SecureKey> recurSecureKeys) {
		String f_bikeId = bikeId;
		String f_cityCode = cityCode;
		return new StringBuffer()
				.append(outVisitor.onObjectBegin(fieldId, orderId, "PostBhtDeviceStatus", this))
				.append(outVisitor.onFieldBegin(1, 1, 2, "bikeId", this)).append(outVisitor.onFieldValue(1, 1, 2, f_bikeId, this)).append(outVisitor.onFieldEnd(1, 1, 2, "bikeId", this))
				.append(outVisitor.onFieldBegin(1, 2, 2, "cityCode", this)).append(outVisitor.onFieldValue(1, 2, 2, f_cityCode, this)).append(outVisitor.onFieldEnd(1, 2, 2, "cityCode", this))
				.append(outVisitor.onObjectEnd(fieldId, orderId, "PostBhtDeviceStatus", this))
				.toString();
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
