/*
 * Carries a device lookup of deviceId, cityCode, deviceType and version for the getbhtlock
 * mapping, decoding it from a VisitSource and encoding it through a VisitObject. Unlike the other
 * bodies in this package, it neither signs nor encrypts anything. Every field is copied as given
 * in both directions, and the key map passed to encode is never read. The encode overloads still
 * end in the four-argument form, so callers can use the same pattern as for the signed bodies.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostBhtDevBasicInfo extends AbstractWebAPIBody {

    /**
     * Returned by appId() and shared with the other bikebht bodies in this package, which use the
     * same value.
     */
    public static final String appId_ = "38";

    public static final String appName_ = "bikebht";

    public static final String mapping_ = "/api/bikebht/device/getbhtlock";

    private static final long serialVersionUID = 1L;

    /**
     * All four fields stay in plain form, because no path in this class encrypts or decrypts them.
     */
    private String deviceId;
	private String cityCode;
	private String deviceType;
	private String version;
	
    public PostBhtDevBasicInfo() {
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so only an overriding subclass can reach this throw.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		// The context must already hold a visitor. The keys it supplies are passed along but are
		// not used.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getCityCode() {
		return cityCode;
	}
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public String getDeviceType() {
		return deviceType;
	}
	
	public String getVersion() {
		return version;
	}
	
	public void setCityCode(String cityCode) {
		this.cityCode=cityCode;
	}
	
	public void setDeviceId(String deviceId) {
		this.deviceId=deviceId;
	}
	
	public void setDeviceType(String deviceType) {
		this.deviceType=deviceType;
	}
	
	public void setVersion(String version) {
		this.version=version;
	}
	
	@Override
	public String toString(){
        // Prints the fields exactly as stored, which matches what encode writes.
        return String.format("{deviceId:%s,cityCode:%s,deviceType:%s,version:%s}", deviceId, cityCode, deviceType, version);
    }
	
    // Decodes a request from the source; this body carries no signed fields.
    public PostBhtDevBasicInfo(VisitSource source, Map<String,SecureKey> clientSecureKeys) {
        isEmpty(source.getValue("sign"));

		// No sign is checked and no key decrypts anything, so the source values are stored
		// unchanged, nulls included.
		this.deviceId = source.getValue("deviceId");
		this.cityCode = source.getValue("cityCode");
		this.deviceType = source.getValue("deviceType");
		this.version = source.getValue("version");
		// The only use of clientSecureKeys, so the map must not be null. The key under
		// authorizeKey may be null.
		this.accessTokenIsValid(clientSecureKeys.get("authorizeKey"));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String boundKey) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_, boundKey);
	}

	@Override
	public String encode(VisitObject encodeObj) {
		return encode(1, 1, encodeObj, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The key is wrapped in a map only to fit the shared four-argument form, which ignores it.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject encodeObj, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, encodeObj, secureKeys);
	}

	/**
	 * serverSecureKeys is not read, so the output depends only on the visitor, the level, the
	 * index and the four fields.
	 */
	public String encode(int level, int index, VisitObject encodeObj, Map<String,SecureKey> serverSecureKeys) {
		String deviceId = this.deviceId;
		String cityCode = this.cityCode;
		String deviceType = this.deviceType;
		String version = this.version;

		// No sign is computed or written, so the inherited sign field keeps whatever value it
		// already held.
		StringBuffer resultStr = new StringBuffer();
		
		resultStr.append(encodeObj.onObjectBegin(level, index, "PostBhtDevBasicInfo", this));

		// Positions run from 1 to 4 of 4, because there is no trailing sign field as in the signed
		// bodies.
		resultStr.append(encodeObj.onFieldBegin(1, 1, 4, "deviceId", this));
		resultStr.append(encodeObj.onFieldValue(1, 1, 4, deviceId, this));
		resultStr.append(encodeObj.onFieldEnd(1, 1, 4, "deviceId", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 2, 4, "cityCode", this));
		resultStr.append(encodeObj.onFieldValue(1, 2, 4, cityCode, this));
		resultStr.append(encodeObj.onFieldEnd(1, 2, 4, "cityCode", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 3, 4, "deviceType", this));
		resultStr.append(encodeObj.onFieldValue(1, 3, 4, deviceType, this));
		resultStr.append(encodeObj.onFieldEnd(1, 3, 4, "deviceType", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 4, 4, "version", this));
		resultStr.append(encodeObj.onFieldValue(1, 4, 4, version, this));
		resultStr.append(encodeObj.onFieldEnd(1, 4, 4, "version", this));
		
		// Closes the object with the caller's level and index, matching the begin call above.
		resultStr.append(encodeObj.onObjectEnd(level, index, "PostBhtDevBasicInfo", this));
				
		return resultStr.toString();
	}
	
	@Override
	public String appId() {
		return PostBhtDevBasicInfo.appId_;
	}
	
	@Override
	public String appName() {
		return PostBhtDevBasicInfo.appName_;
	}
	
	@Override
	public String mapping() {
		return PostBhtDevBasicInfo.mapping_;
	}

	@Override
	public int getServerMode() {
		// Returns the same mode, 3, as PostBHTQueryDevicesTest.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		// Marks this body as a request, which keeps both createResponseBody overloads from
		// throwing.
		return true;
	}
}
