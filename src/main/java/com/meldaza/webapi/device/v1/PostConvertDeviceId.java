/*
 * Request body for the convertDeviceId mapping, carrying deviceId, bikeId and cityCode. It is
 * either built empty and filled through setters, or created from a VisitSource, which reads "sign"
 * and the three fields and passes the "authorizeKey" secure key to accessTokenIsValid. With a
 * context attached, it creates its response body through that context and encodes itself. All
 * encode overloads reach the four-argument form, which calls the visitor for object begin, then
 * the begin, value and end of each field in declaration order, then object end, and joins the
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

/**
 * 根据deviceId 或 bikeId获得另外一个id
 */
public class PostConvertDeviceId extends AbstractWebAPIBody {
	public static final String appName_ = "device";
	public static final String appId_ = "52";
	public static final String mapping_ = "/api/device/bike/convertDeviceId";
	private static final long serialVersionUID = 1L;
	
	private String deviceId;
	private String bikeId;
	private String cityCode;

	public PostConvertDeviceId() {
	}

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

	public String getDeviceId() {
		return deviceId;
	}

	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String toString() {
		return String.format("{deviceId:%s,bikeId:%s,cityCode:%s}", deviceId,bikeId,cityCode);
	}

	/**
	 * secureKeys must be non-null; all three fields are read before the "authorizeKey" entry is
	 * passed to accessTokenIsValid.
	 */
	public PostConvertDeviceId(VisitSource source, Map<String,SecureKey> secureKeys){
		isEmpty(source.getValue("sign"));
		deviceId = source.getValue("deviceId");
		bikeId = source.getValue("bikeId");
		cityCode = source.getValue("cityCode");
		
		//check authorize
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	/**
	 * This variant hands the given name to the context along with mapping_; the context decides
	 * which body that yields.
	 */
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
	 * Only the given key reaches the encoder, placed in a new map under its name; the visitor
	 * still comes from the context.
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
	 * Each field gets 1, its position and the count 3: deviceId gets 1, 1, 3, bikeId gets 1, 2, 3
	 * and cityCode gets 1, 3, 3.
	 */
	public String encode(int fieldId, int orderId, VisitObject outVisitor,
			Map<String, SecureKey> recurSecureKeys) {
		String f_deviceId = deviceId;
		String f_bikeId = bikeId;
		String f_cityCode = cityCode;
		return new StringBuffer()
				.append(outVisitor.onObjectBegin(fieldId, orderId, "PostConvertDeviceId", this))
				.append(outVisitor.onFieldBegin(1, 1, 3, "deviceId", this)).append(outVisitor.onFieldValue(1, 1, 3, f_deviceId, this)).append(outVisitor.onFieldEnd(1, 1, 3, "deviceId", this))
				.append(outVisitor.onFieldBegin(1, 2, 3, "bikeId", this)).append(outVisitor.onFieldValue(1, 2, 3, f_bikeId, this)).append(outVisitor.onFieldEnd(1, 2, 3, "bikeId", this))
				.append(outVisitor.onFieldBegin(1, 3, 3, "cityCode", this)).append(outVisitor.onFieldValue(1, 3, 3, f_cityCode, this)).append(outVisitor.onFieldEnd(1, 3, 3, "cityCode", this))
				.append(outVisitor.onObjectEnd(fieldId, orderId, "PostConvertDeviceId", this))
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
