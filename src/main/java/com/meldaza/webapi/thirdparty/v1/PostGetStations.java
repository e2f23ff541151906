/*
 * Carries the station lookup request for the getStations mapping: appId, serviceId, coordinate and
 * coordType, protected by sign. The constructor rebuilds
 * appId=...&serviceId=...&coordinate=...&coordType=... from the incoming, possibly encrypted
 * values. When sign is present it must match the transformed string, or the fields stay null. Each
 * value is then decrypted separately when an "AES" key exists. encode mirrors this: it encrypts
 * each value on its own, derives sign from the encrypted string, and emits the four values plus
 * sign as five positioned fields.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostGetStations extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/getStations";
	
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 3;
	}
	
	
/////////////////////////////////////////
// fields

	private String appId;
	
	/**
	 * The appId field is this request's own value and is separate from the constant appId_ that
	 * appId() returns.
	 */
	private String serviceId;
	
	private String coordinate;
	
	private String coordType;
		
/////////////////////////////////////////
// construct from RequestBody or new put RequestValues, parameter be secure key map
	
	public PostGetStations() { }
	
	public PostGetStations(VisitSource source, Map<String, SecureKey> keys) {
		// An empty or missing sign skips the check, so all four values are filled with no
		// verification and isValid is not set here.
		if (isEmpty(source.getValue("sign")) == false) {
			// verify the signature before reading the values
			StringBuffer sb = new StringBuffer();
	sb.append("appId").append("=").append(source.getValue("appId"));
	sb.append("&").append("serviceId").append("=").append(source.getValue("serviceId"));
	sb.append("&").append("coordinate").append("=").append(source.getValue("coordinate"));
	sb.append("&").append("coordType").append("=").append(source.getValue("coordType"));
			// The order must match encode exactly. For the wire values a, s, c, t the input is
			// "appId=a&serviceId=s&coordinate=c&coordType=t".
			isValid = new String(b.a(a.b(sb.toString()))).equals(source.getValue("sign"));
			if (!isValid) {
				// On a mismatch all four fields remain null.
				return;
			}
		}
		
		// Each value is decrypted independently with the same "AES" key, so the fields hold
		// plaintext from here on.
		appId = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		serviceId = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		coordinate = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("coordinate")) : source.getValue("coordinate");
		coordType = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("coordType")) : source.getValue("coordType");
	}
	
//////////////////////////////////
//	accessors

	public String getAppId() {
		return appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getCoordinate() {
		return coordinate;
	}

	public String getCoordType() {
		return coordType;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	
	
	public String toString() {
		return String.format("{appId:%s,serviceId:%s,coordinate:%s,coordType:%s}", appId,serviceId,coordinate,coordType);
	}

	
////////////////////////////////////
//	encode self to outside (RequestBody) 

	@Override
	public String encode() {
		// Both the visitor and the key map come from context, which must be set first.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// A one-entry map keyed by the key's name, so only a key named "AES" affects the output.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, keys);
	}
	
	public String encode(int parentPos, int pos, VisitObject visitObject, Map<String, SecureKey> keys) {
		// The locals shadow the fields, so the stored values remain plaintext and only the emitted
		// copies are encrypted.
		String appId = keys.get("AES") == null ? this.appId : keys.get("AES").encrypt(this.appId);
		String serviceId = keys.get("AES") == null ? this.serviceId : keys.get("AES").encrypt(this.serviceId);
		String coordinate = keys.get("AES") == null ? this.coordinate : keys.get("AES").encrypt(this.coordinate);
		String coordType = keys.get("AES") == null ? this.coordType : keys.get("AES").encrypt(this.coordType);
		
		StringBuffer sb = new StringBuffer();
		sb.append("appId").append("=").append(appId);
		sb.append("&").append("serviceId").append("=").append(serviceId);
		sb.append("&").append("coordinate").append("=").append(coordinate);
		sb.append("&").append("coordType").append("=").append(coordType);
		// Overwrites the inherited sign field. It is computed over the encrypted values, in the
		// same order the constructor uses when it verifies.
		sign = new String(b.a(a.b(sb.toString())));

        StringBuffer out = new StringBuffer();
    	out.append(visitObject.onObjectBegin(parentPos, pos, "PostGetStations", this));
    	// The arguments are the 1-based field index and the total of 5, which includes the
    	// trailing sign.
    	out.append(visitObject.onFieldBegin(1, 1, 5, "appId", this));
    	out.append(visitObject.onFieldValue(1, 1, 5, appId, this));
    	out.append(visitObject.onFieldEnd(1, 1, 5, "appId", this));
    	out.append(visitObject.onFieldBegin(1, 2, 5, "serviceId", this));
    	out.append(visitObject.onFieldValue(1, 2, 5, serviceId, this));
    	out.append(visitObject.onFieldEnd(1, 2, 5, "serviceId", this));
    	out.append(visitObject.onFieldBegin(1, 3, 5, "coordinate", this));
    	out.append(visitObject.onFieldValue(1, 3, 5, coordinate, this));
    	out.append(visitObject.onFieldEnd(1, 3, 5, "coordinate", this));
    	out.append(visitObject.onFieldBegin(1, 4, 5, "coordType", this));
    	out.append(visitObject.onFieldValue(1, 4, 5, coordType, this));
    	out.append(visitObject.onFieldEnd(1, 4, 5, "coordType", this));
    	// sign is always emitted last, after the four data fields.
    	out.append(visitObject.onFieldBegin(1, 5, 5, "sign", this));
    	out.append(visitObject.onFieldValue(1, 5, 5, sign, this));
    	out.append(visitObject.onFieldEnd(1, 5, 5, "sign", this));
    	out.append(visitObject.onObjectEnd(parentPos, pos, "PostGetStations", this));
        return out.toString();
	}
	
/////////////////////////////////////////////////
//	create new empty ResponseBody
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so this guard throws only if a subclass overrides it.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serviceNodeId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// serviceNodeId is passed on to context together with the getStations mapping.
		return (T) context.createResponseBody(mapping_, serviceNodeId);
	}
}
