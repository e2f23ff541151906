/*
 * Request body for the getDeviceStatus mapping, carrying a single deviceId. It is either built
 * empty and filled with setDeviceId, or created from a VisitSource, which reads "sign" and
 * "deviceId" and hands the "authorizeKey" secure key to accessTokenIsValid. Once a context is
 * attached, it creates its matching response body through that context and encodes itself. Each
 * encode overload funnels into the four-argument form, which asks the visitor for object begin,
 * then the field's begin, value and end, then object end, and joins the strings in that order.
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
 * 获取自行车状态信息
 */
public class PostBikeStatus extends AbstractWebAPIBody {
	public static final String appName_ = "device";
	public static final String appId_ = "52";
	public static final String mapping_ = "/api/device/bike/getDeviceStatus";
	private static final long serialVersionUID = 1L;
	@NotNull(message = "deviceId can not be null!")
	private String deviceId;

	public PostBikeStatus() {
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		else
			return (T)context.createResponseBody(mapping_);
	}

	/**
	 * Uses both the visitor from the context's VisitPair and the context's full key map, so the
	 * context must be attached and its visit pair set.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String toString() {
		return String.format("{deviceId:%s}", deviceId);
	}

	/**
	 * secureKeys must be non-null; without an "authorizeKey" entry, null is passed to
	 * accessTokenIsValid.
	 */
	public PostBikeStatus(VisitSource source, Map<String,SecureKey> secureKeys){
		isEmpty(source.getValue("sign"));
		deviceId = source.getValue("deviceId");
		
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

	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);		 
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
	 * Nothing comes from the context here: the given visitor is used directly, and the key is
	 * placed in a new single-entry map under its name.
	 */
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * The single deviceId field is passed 1, 1, 1: the leading 1, position 1 and a field count of
	 * 1.
	 */
	public String encode(int fieldId, int orderId, VisitObject outVisitor,
			Map<String, SecureKey> recurSecureKeys) {
		String f_deviceId = deviceId;
		return new StringBuffer()
				.append(outVisitor.onObjectBegin(fieldId, orderId, "PostBikeStatus", this))
				.append(outVisitor.onFieldBegin(1, 1, 1, "deviceId", this)).append(outVisitor.onFieldValue(1, 1, 1, f_deviceId, this)).append(outVisitor.onFieldEnd(1, 1, 1, "deviceId", this))
				.append(outVisitor.onObjectEnd(fieldId, orderId, "PostBikeStatus", this))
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
