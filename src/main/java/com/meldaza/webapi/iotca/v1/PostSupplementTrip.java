/*
 * Request body for the iotca supplementTrip endpoint, holding two strings, deviceId and
 * deviceIdStr. An instance is filled by setters or by the VisitSource constructor, which reads
 * both keys and then hands the key map's "authorizeKey" entry to the inherited token check. encode
 * feeds deviceId and then deviceIdStr to a VisitObject's begin, value and end callbacks and joins
 * their output. The shorter overloads supply the visitor or keys from the inherited context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** 补行程请求 */
public class PostSupplementTrip extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	///////////////////////////////////////////////////////////////////////////
	// Static Fields
	///////////////////////////////////////////////////////////////////////////
	
	public static final String appId_ = "44";

	public static final String appName_ = "iotca"; 

	/**
	 * Both createResponseBody overloads use this path as a literal instead of this constant, so
	 * the copies must stay in step.
	 */
	public static final String mapping_ = "/api/iotca/business/supplementTrip";
	
	///////////////////////////////////////////////////////////////////////////
	// Overrides Method
	///////////////////////////////////////////////////////////////////////////

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so this throw is reached only through a subclass that
		// overrides it.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/supplementTrip");
	}

	@Override
	public String encode() {
		// Fixes both leading arguments at 1 and reads the visitor and the key map from the
		// inherited context, which has to be set first.
		return encode(
				1, 
				1, 
				context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceIdStr() {
		return deviceIdStr;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceIdStr(String deviceIdStr) {
		this.deviceIdStr = deviceIdStr;
	}
	
	@Override
	public String toString() {
		// Shows deviceId before deviceIdStr, the same order encode uses; a null field prints as
		// "null".
		return String.format(
				"{deviceId:%s,deviceIdStr:%s}",
				deviceId, 
				deviceIdStr);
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
	

	///////////////////////////////////////////////////////////////////////////
	// Private Fields
	///////////////////////////////////////////////////////////////////////////
	
	private String deviceId;

	
	private String deviceIdStr;

	
	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////

	public PostSupplementTrip() { }

	public PostSupplementTrip(VisitSource vs, Map<String, SecureKey> sk) {

		// The inherited isEmpty check runs on the "sign" value before either field is read.
		isEmpty(vs.getValue("sign")); 
		deviceId = vs.getValue("deviceId");
		// deviceIdStr is read from its own key, independently of deviceId; neither is derived from
		// or compared with the other here.
		deviceIdStr = vs.getValue("deviceIdStr");

		// The token check runs after both fields are set; a key map without an "authorizeKey"
		// entry passes null.
		accessTokenIsValid(sk.get("authorizeKey"));
	}

	///////////////////////////////////////////////////////////////////////////
	// TypeSafe Methods
	///////////////////////////////////////////////////////////////////////////

	@Override
	public <T extends WebAPIBody> T createResponseBody(String state) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/supplementTrip", state);
	}

	/**
	 * deviceId goes out as position 1 of 2 and deviceIdStr as position 2 of 2, framed by
	 * onObjectBegin and onObjectEnd with the caller's rsf and rff. Each callback's result is
	 * appended in call order.
	 */
	public String encode(int rsf, int rff, VisitObject encoder, Map<String, SecureKey> sk) {
		String deviceId = this.deviceId;
		String deviceIdStr = this.deviceIdStr;
		StringBuffer wab = new StringBuffer();
		wab.append(encoder.onObjectBegin(rsf, rff, "PostSupplementTrip", this));
		wab.append(encoder.onFieldBegin(1, 1, 2, "deviceId", this));
		wab.append(encoder.onFieldValue(1, 1, 2, deviceId , this));
		wab.append(encoder.onFieldEnd(1, 1, 2, "deviceId", this));
		wab.append(encoder.onFieldBegin(1, 2, 2, "deviceIdStr", this));
		wab.append(encoder.onFieldValue(1, 2, 2, deviceIdStr , this));
		wab.append(encoder.onFieldEnd(1, 2, 2, "deviceIdStr", this));
		wab.append(encoder.onObjectEnd(rsf, rff, "PostSupplementTrip", this));
		return wab.toString();
	}

	@Override
	public String encode(VisitObject encoder) {
		return encode(1, 1, encoder, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey sk) {
		// Wraps the single key in a new map under its name, so a null sk throws
		// NullPointerException before encoding starts.
		Map<String, SecureKey> esk = new HashMap<String, SecureKey>();
		esk.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), esk); 
	}
	
	@Override
	public String encode(VisitObject encoder, SecureKey sk) {
		Map<String, SecureKey> esk = new HashMap<String, SecureKey>();
		esk.put(sk.getName(), sk);
		return encode(1, 1, encoder, esk); 
	}
}
