/*
 * Request body for the iotca timeCorrect endpoint, carrying one string, deviceId. An instance is
 * filled by the setter or by the VisitSource constructor, which reads deviceId and then gives the
 * key map's "authorizeKey" entry to the inherited token check. encode wraps that single field in a
 * VisitObject's object and field callbacks and joins their output. The overloads without a visitor
 * or key map take them from the inherited context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** 对单车进行校时 */
public class PostTimeCorrect extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	///////////////////////////////////////////////////////////////////////////
	// Static Fields
	///////////////////////////////////////////////////////////////////////////
	
	public static final String appId_ = "44";

	public static final String appName_ = "iotca"; 

	/**
	 * The createResponseBody overloads repeat this path as a literal, so a change here must be
	 * made there as well.
	 */
	public static final String mapping_ = "/api/iotca/business/timeCorrect";
	
	///////////////////////////////////////////////////////////////////////////
	// Overrides Method
	///////////////////////////////////////////////////////////////////////////

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// This guard can only throw if a subclass overrides isRequestBody, which returns true
		// here.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/timeCorrect");
	}

	@Override
	public String encode() {
		return encode(
				1, 
				1, 
				context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	@Override
	public String toString() {
		// Prints the one field; a null deviceId prints as "null".
		return String.format(
				"{deviceId:%s}",
				deviceId);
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

	
	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////

	public PostTimeCorrect() { }

	public PostTimeCorrect(VisitSource vs, Map<String, SecureKey> sk) {

		// The inherited isEmpty check sees the "sign" value before deviceId is read.
		isEmpty(vs.getValue("sign")); 
		deviceId = vs.getValue("deviceId");

		// The token check runs after deviceId is set; a missing "authorizeKey" entry reaches it as
		// null.
		accessTokenIsValid(sk.get("authorizeKey"));
	}

	///////////////////////////////////////////////////////////////////////////
	// TypeSafe Methods
	///////////////////////////////////////////////////////////////////////////

	@Override
	public <T extends WebAPIBody> T createResponseBody(String state) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/timeCorrect", state);
	}

	/**
	 * With a single field, its position and total are both 1, so the output is onObjectBegin, then
	 * one begin, value and end call for deviceId, then onObjectEnd, appended in that order.
	 */
	public String encode(int rsf, int rff, VisitObject encoder, Map<String, SecureKey> sk) {
		String deviceId = this.deviceId;
		StringBuffer wab = new StringBuffer();
		wab.append(encoder.onObjectBegin(rsf, rff, "PostTimeCorrect", this));
		wab.append(encoder.onFieldBegin(1, 1, 1, "deviceId", this));
		wab.append(encoder.onFieldValue(1, 1, 1, deviceId , this));
		wab.append(encoder.onFieldEnd(1, 1, 1, "deviceId", this));
		wab.append(encoder.onObjectEnd(rsf, rff, "PostTimeCorrect", this));
		return wab.toString();
	}

	@Override
	public String encode(VisitObject encoder) {
		return encode(1, 1, encoder, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey sk) {
		// A one-entry map keyed by sk.getName() stands in for the context's keys, while the
		// visitor still comes from the context; a null sk throws NullPointerException.
		Map<String, SecureKey> esk = new HashMap<String, SecureKey>();
		esk.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), esk); 
	}
	
	@Override
	public String encode(VisitObject encoder, SecureKey sk) {
		// Same single-key map as encode(SecureKey), but paired with the caller's visitor.
		Map<String, SecureKey> esk = new HashMap<String, SecureKey>();
		esk.put(sk.getName(), sk);
		return encode(1, 1, encoder, esk); 
	}
}
