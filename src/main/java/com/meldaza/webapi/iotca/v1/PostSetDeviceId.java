/*
 * Request body for the iotca setDeviceId endpoint, carrying oldDeviceId, newDeviceId and cityCode
 * as strings. The VisitSource constructor reads those three keys and then hands the key map's
 * "authorizeKey" entry to the inherited token check; setters fill the same fields directly. encode
 * reports the fields in the order old id, new id, city through a VisitObject's callbacks and joins
 * the returned strings. The shorter overloads take the visitor, the keys or both from the
 * inherited context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** 修改deviceId */
public class PostSetDeviceId extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	///////////////////////////////////////////////////////////////////////////
	// Static Fields
	///////////////////////////////////////////////////////////////////////////
	
	public static final String appId_ = "44";

	public static final String appName_ = "iotca"; 

	/**
	 * Repeated as a literal inside both createResponseBody overloads, so the three must change
	 * together.
	 */
	public static final String mapping_ = "/api/iotca/business/setDeviceId";
	
	///////////////////////////////////////////////////////////////////////////
	// Overrides Method
	///////////////////////////////////////////////////////////////////////////

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// The guard fails only if a subclass makes isRequestBody return false; in this class it
		// returns true.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/setDeviceId");
	}

	@Override
	public String encode() {
		// Uses 1 for both leading arguments and takes the visitor and the key map from the
		// inherited context, which must not be null.
		return encode(
				1, 
				1, 
				context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getNewDeviceId() {
		return newDeviceId;
	}

	public String getOldDeviceId() {
		return oldDeviceId;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setNewDeviceId(String newDeviceId) {
		this.newDeviceId = newDeviceId;
	}

	public void setOldDeviceId(String oldDeviceId) {
		this.oldDeviceId = oldDeviceId;
	}
	
	@Override
	public String toString() {
		// The order here matches the encoded order, old id, then new id, then city; a null field
		// prints as "null".
		return String.format(
				"{oldDeviceId:%s,newDeviceId:%s,cityCode:%s}",
				oldDeviceId, 
				newDeviceId, 
				cityCode);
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
	
	private String oldDeviceId;

	
	private String newDeviceId;

	
	private String cityCode;

	
	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////

	public PostSetDeviceId() { }

	public PostSetDeviceId(VisitSource vs, Map<String, SecureKey> sk) {

		// The inherited isEmpty check is applied to the "sign" value before any field is assigned.
		isEmpty(vs.getValue("sign")); 
		// The old and new ids are read from separate keys, and nothing here checks that they
		// differ or that either one is present.
		oldDeviceId = vs.getValue("oldDeviceId");
		newDeviceId = vs.getValue("newDeviceId");
		cityCode = vs.getValue("cityCode");

		// The token check comes after the three fields are set; a missing "authorizeKey" entry
		// reaches it as null.
		accessTokenIsValid(sk.get("authorizeKey"));
	}

	///////////////////////////////////////////////////////////////////////////
	// TypeSafe Methods
	///////////////////////////////////////////////////////////////////////////

	@Override
	public <T extends WebAPIBody> T createResponseBody(String state) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/setDeviceId", state);
	}

	/**
	 * Each field is reported with a total of 3 and a 1-based position: oldDeviceId is 1,
	 * newDeviceId is 2 and cityCode is 3. Results are appended as they come back, so reordering
	 * these calls changes the output order and must be matched by the position arguments.
	 */
	public String encode(int rsf, int rff, VisitObject encoder, Map<String, SecureKey> sk) {
		String oldDeviceId = this.oldDeviceId;
		String newDeviceId = this.newDeviceId;
		String cityCode = this.cityCode;
		StringBuffer wab = new StringBuffer();
		wab.append(encoder.onObjectBegin(rsf, rff, "PostSetDeviceId", this));
		wab.append(encoder.onFieldBegin(1, 1, 3, "oldDeviceId", this));
		wab.append(encoder.onFieldValue(1, 1, 3, oldDeviceId , this));
		wab.append(encoder.onFieldEnd(1, 1, 3, "oldDeviceId", this));
		wab.append(encoder.onFieldBegin(1, 2, 3, "newDeviceId", this));
		wab.append(encoder.onFieldValue(1, 2, 3, newDeviceId , this));
		wab.append(encoder.onFieldEnd(1, 2, 3, "newDeviceId", this));
		wab.append(encoder.onFieldBegin(1, 3, 3, "cityCode", this));
		wab.append(encoder.onFieldValue(1, 3, 3, cityCode , this));
		wab.append(encoder.onFieldEnd(1, 3, 3, "cityCode", this));
		wab.append(encoder.onObjectEnd(rsf, rff, "PostSetDeviceId", this));
		return wab.toString();
	}

	@Override
	public String encode(VisitObject encoder) {
		return encode(1, 1, encoder, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey sk) {
		// Puts the given key into a fresh map under its own name, so only that key is offered to
		// encode; a null sk throws NullPointerException here.
		Map<String, SecureKey> esk = new HashMap<String, SecureKey>();
		esk.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), esk); 
	}
	
	@Override
	public String encode(VisitObject encoder, SecureKey sk) {
		// Does the same as encode(SecureKey) but uses the caller's visitor rather than the
		// context's.
		Map<String, SecureKey> esk = new HashMap<String, SecureKey>();
		esk.put(sk.getName(), sk);
		return encode(1, 1, encoder, esk); 
	}
}
