/*
 * Request body for the getCp4ByMac mapping, carrying the one field nailMac. It is either created
 * empty and filled with setNailMac, or built from a VisitSource, which reads "sign" and "nailMac"
 * and passes the "authorizeKey" secure key to accessTokenIsValid. Once a context is attached, it
 * can ask that context for its matching response body and encode itself. Every encode overload
 * ends in the four-argument form, which calls the visitor for object begin, then the field's
 * begin, value and end, then object end, and joins the returned strings.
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
 * 根据mac地址获取钉子桩设备信息
 */
public class GetNailMacStatus extends AbstractWebAPIBody {
	public static final String appName_ = "device";
	public static final String appId_ = "52";
	public static final String mapping_ = "/api/device/bike/getCp4ByMac";
	private static final long serialVersionUID = 1L;
	@NotNull(message = "nailMac can not be null!")
	private String nailMac;

	public GetNailMacStatus() {
	}

	/**
	 * Relies on a context having been attached, as DeviceWebAPIContext.createBody does before it
	 * returns a body.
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

	public String getNailMac() {
		return nailMac;
	}

	public void setNailMac(String nailMac) {
		this.nailMac = nailMac;
	}

	public String toString() {
		return String.format("{nailMac:%s}", nailMac);
	}

	/**
	 * secureKeys must be non-null; a map without an "authorizeKey" entry passes null on to
	 * accessTokenIsValid.
	 */
	public GetNailMacStatus(VisitSource source, Map<String,SecureKey> secureKeys){
		isEmpty(source.getValue("sign"));
		nailMac = source.getValue("nailMac");
		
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
	 * Wraps the one key in a new map under its name, so the encoder is given only that key while
	 * the visitor still comes from the context.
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
	 * Field calls pass 1, the field's position and the field count, so the lone nailMac field gets
	 * 1, 1, 1.
	 */
	public String encode(int fieldId, int orderId, VisitObject outVisitor,
			Map<String, SecureKey> recurSecureKeys) {
		String f_nailMac = nailMac;
		return new StringBuffer()
				.append(outVisitor.onObjectBegin(fieldId, orderId, "GetNailMacStatus", this))
				.append(outVisitor.onFieldBegin(1, 1, 1, "nailMac", this)).append(outVisitor.onFieldValue(1, 1, 1, f_nailMac, this)).append(outVisitor.onFieldEnd(1, 1, 1, "nailMac", this))
				.append(outVisitor.onObjectEnd(fieldId, orderId, "GetNailMacStatus", this))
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
