/*
 * Carries a device trip report of sixteen string fields to the bhttrip mapping, decoding it from a
 * VisitSource and encoding it through a VisitObject. Only accessToken, serviceId, appId, operId
 * and coordinate enter the signing string. Of these, all but accessToken are decrypted on input
 * and encrypted on output when an "AES" key is present. The other eleven fields pass through
 * unchanged and outside the sign. All encode overloads end in the four-argument form, which writes
 * seventeen fields: the sixteen data fields followed by a freshly computed sign.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostBHTTrip extends AbstractWebAPIBody {

    /**
     * Returned by appId(). This constant is separate from the appId field, which holds the value
     * carried by the request.
     */
    public static final String appId_ = "38";

    public static final String appName_ = "bikebht";

    public static final String mapping_ = "/api/bikebht/device/bhttrip";

    private static final long serialVersionUID = 1L;

    /**
     * accessToken is signed but never encrypted in either direction. serviceId, appId, operId and
     * coordinate hold decrypted values once the constructor has run.
     */
    private String accessToken;
	private String serviceId;
	private String appId;
	private String operId;
	private String dataType;
	/**
	 * cityCode through version, apart from coordinate, are copied as given in both directions and
	 * stay outside the signing string.
	 */
	private String cityCode;
	private String deviceId;
	private String deviceType;
	private String terminalType;
	private String lockStatus;
	private String coordinate;
	private String coordType;
	private String bizExtra;
	private String batteryLevel;
	private String deviceStakeId;
	private String version;
	
    public PostBHTTrip() {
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
		// Reads both the visitor and the keys from the inherited context, which must already be
		// set.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * Overrides the inherited accessor so that it exposes this class's own accessToken field.
	 * setAccessToken does the same for writes.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}
	
	/**
	 * Returns the request's own appId, which may differ from the constant returned by appId().
	 */
	public String getAppId() {
		return appId;
	}
	
	public String getBatteryLevel() {
		return batteryLevel;
	}
	
	public String getBizExtra() {
		return bizExtra;
	}
	
	public String getCityCode() {
		return cityCode;
	}
	
	public String getCoordType() {
		return coordType;
	}
	
	public String getCoordinate() {
		return coordinate;
	}
	
	public String getDataType() {
		return dataType;
	}
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public String getDeviceStakeId() {
		return deviceStakeId;
	}
	
	public String getDeviceType() {
		return deviceType;
	}
	
	public String getLockStatus() {
		return lockStatus;
	}
	
	public String getOperId() {
		return operId;
	}
	
	public String getServiceId() {
		return serviceId;
	}
	
	public String getTerminalType() {
		return terminalType;
	}
	
	public String getVersion() {
		return version;
	}
	
	/**
	 * Stores the token as given. It is neither encrypted nor decrypted, but it is included in the
	 * sign on the next encode.
	 */
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken=accessToken;
	}
	
	public void setAppId(String appId) {
		this.appId=appId;
	}
	
	public void setBatteryLevel(String batteryLevel) {
		this.batteryLevel=batteryLevel;
	}
	
	public void setBizExtra(String bizExtra) {
		this.bizExtra=bizExtra;
	}
	
	public void setCityCode(String cityCode) {
		this.cityCode=cityCode;
	}
	
	public void setCoordType(String coordType) {
		this.coordType=coordType;
	}
	
	public void setCoordinate(String coordinate) {
		this.coordinate=coordinate;
	}
	
	public void setDataType(String dataType) {
		this.dataType=dataType;
	}
	
	public void setDeviceId(String deviceId) {
		this.deviceId=deviceId;
	}
	
	public void setDeviceStakeId(String deviceStakeId) {
		this.deviceStakeId=deviceStakeId;
	}
	
	public void setDeviceType(String deviceType) {
		this.deviceType=deviceType;
	}
	
	public void setLockStatus(String lockStatus) {
		this.lockStatus=lockStatus;
	}
	
	public void setOperId(String operId) {
		this.operId=operId;
	}
	
	public void setServiceId(String serviceId) {
		this.serviceId=serviceId;
	}
	
	public void setTerminalType(String terminalType) {
		this.terminalType=terminalType;
	}
	
	public void setVersion(String version) {
		this.version=version;
	}
	
	@Override
	public String toString(){
        // Prints the fields as held, so the four AES fields show their decoded form after
        // construction.
        return String.format("{accessToken:%s,serviceId:%s,appId:%s,operId:%s,dataType:%s,cityCode:%s,deviceId:%s,deviceType:%s,terminalType:%s,lockStatus:%s,coordinate:%s,coordType:%s,bizExtra:%s,batteryLevel:%s,deviceStakeId:%s,version:%s}", accessToken, serviceId, appId, operId, dataType, cityCode, deviceId, deviceType, terminalType, lockStatus, coordinate, coordType, bizExtra, batteryLevel, deviceStakeId, version);
    }
	
    // Decodes a request from the source; when a sign is given it must match, otherwise decoding stops.
    public PostBHTTrip(VisitSource source, Map<String,SecureKey> clientSecureKeys) {
        // The five signed fields are joined from the raw source values before decryption, in this
        // fixed order, for example accessToken=t&serviceId=s&appId=a&operId=o&coordinate=c. A
        // missing value appears as the text null.
        if(!isEmpty(source.getValue("sign"))) {
    	    StringBuffer tmpSign = new StringBuffer();
    	    tmpSign.append("accessToken=").append(source.getValue("accessToken"));
    	    tmpSign.append("&serviceId=").append(source.getValue("serviceId"));
    	    tmpSign.append("&appId=").append(source.getValue("appId"));
    	    tmpSign.append("&operId=").append(source.getValue("operId"));
    	    tmpSign.append("&coordinate=").append(source.getValue("coordinate"));
    	    // The bytes from b.a(a.b(...)) are turned into a String with the platform default
    	    // charset. A mismatch leaves isValid false and returns with every field still unset.
    	    byte[] signBytes = b.a(a.b(tmpSign.toString()));
    	    String verifySign = new String(signBytes);
    	    this.isValid = verifySign.equals(source.getValue("sign"));
    	    if (!this.isValid) return;
    	}

		// accessToken is stored exactly as received. Only the four AES fields below pass through
		// decrypt.
		this.accessToken = source.getValue("accessToken");
		// clientSecureKeys must not be null. Each of the four AES fields is looked up and
		// decrypted separately, only after the sign has matched or when no sign was sent.
		this.serviceId = clientSecureKeys.get("AES")!=null ? clientSecureKeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		this.appId = clientSecureKeys.get("AES")!=null ? clientSecureKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		this.operId = clientSecureKeys.get("AES")!=null ? clientSecureKeys.get("AES").decrypt(source.getValue("operId")) : source.getValue("operId");
		// These fields are copied directly, and a missing value stays null.
		this.dataType = source.getValue("dataType");
		this.cityCode = source.getValue("cityCode");
		this.deviceId = source.getValue("deviceId");
		this.deviceType = source.getValue("deviceType");
		this.terminalType = source.getValue("terminalType");
		this.lockStatus = source.getValue("lockStatus");
		// coordinate is signed and encrypted like the identifiers, although it sits among the
		// plain fields in declaration order.
		this.coordinate = clientSecureKeys.get("AES")!=null ? clientSecureKeys.get("AES").decrypt(source.getValue("coordinate")) : source.getValue("coordinate");
		this.coordType = source.getValue("coordType");
		this.bizExtra = source.getValue("bizExtra");
		this.batteryLevel = source.getValue("batteryLevel");
		this.deviceStakeId = source.getValue("deviceStakeId");
		this.version = source.getValue("version");
		// Runs after every field is assigned, with the key stored under authorizeKey, which may be
		// null.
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
		// Pairs a caller-chosen visitor with the keys from the context.
		return encode(1, 1, encodeObj, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The key is placed in a map under its own name, so encryption happens only when getName()
		// returns AES. Any other key sends all fields in plain form.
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

	public String encode(int level, int index, VisitObject encodeObj, Map<String,SecureKey> serverSecureKeys) {
		// Only local copies are encrypted, so the object keeps its plain values and can be encoded
		// again, for example once for each key.
		String accessToken = this.accessToken;
		String serviceId = serverSecureKeys.get("AES")!=null ? serverSecureKeys.get("AES").encrypt(this.serviceId) : this.serviceId;
		String appId = serverSecureKeys.get("AES")!=null ? serverSecureKeys.get("AES").encrypt(this.appId) : this.appId;
		String operId = serverSecureKeys.get("AES")!=null ? serverSecureKeys.get("AES").encrypt(this.operId) : this.operId;
		String dataType = this.dataType;
		String cityCode = this.cityCode;
		String deviceId = this.deviceId;
		String deviceType = this.deviceType;
		String terminalType = this.terminalType;
		String lockStatus = this.lockStatus;
		String coordinate = serverSecureKeys.get("AES")!=null ? serverSecureKeys.get("AES").encrypt(this.coordinate) : this.coordinate;
		String coordType = this.coordType;
		String bizExtra = this.bizExtra;
		String batteryLevel = this.batteryLevel;
		String deviceStakeId = this.deviceStakeId;
		String version = this.version;

    	// Must join the same five names in the same order as the constructor, or a body encoded
    	// here would fail its own sign check when decoded.
    	StringBuffer tmpSign = new StringBuffer();
		tmpSign.append("accessToken=").append(accessToken);
		tmpSign.append("&serviceId=").append(serviceId);
		tmpSign.append("&appId=").append(appId);
		tmpSign.append("&operId=").append(operId);
		tmpSign.append("&coordinate=").append(coordinate);
    	// Overwrites the inherited sign field on every call, using the encrypted values when an
    	// AES key is present.
    	sign = new String(b.a(a.b(tmpSign.toString())));
		
		StringBuffer resultStr = new StringBuffer();
		
		// The caller's level and index reach only the object begin and end calls. The field calls
		// always pass level 1.
		resultStr.append(encodeObj.onObjectBegin(level, index, "PostBHTTrip", this));

		// Positions run from 1 to 17, where 17 is the sixteen data fields plus sign. Adding a
		// field means renumbering sign and updating the count in every call.
		resultStr.append(encodeObj.onFieldBegin(1, 1, 17, "accessToken", this));
		resultStr.append(encodeObj.onFieldValue(1, 1, 17, accessToken, this));
		resultStr.append(encodeObj.onFieldEnd(1, 1, 17, "accessToken", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 2, 17, "serviceId", this));
		resultStr.append(encodeObj.onFieldValue(1, 2, 17, serviceId, this));
		resultStr.append(encodeObj.onFieldEnd(1, 2, 17, "serviceId", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 3, 17, "appId", this));
		resultStr.append(encodeObj.onFieldValue(1, 3, 17, appId, this));
		resultStr.append(encodeObj.onFieldEnd(1, 3, 17, "appId", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 4, 17, "operId", this));
		resultStr.append(encodeObj.onFieldValue(1, 4, 17, operId, this));
		resultStr.append(encodeObj.onFieldEnd(1, 4, 17, "operId", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 5, 17, "dataType", this));
		resultStr.append(encodeObj.onFieldValue(1, 5, 17, dataType, this));
		resultStr.append(encodeObj.onFieldEnd(1, 5, 17, "dataType", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 6, 17, "cityCode", this));
		resultStr.append(encodeObj.onFieldValue(1, 6, 17, cityCode, this));
		resultStr.append(encodeObj.onFieldEnd(1, 6, 17, "cityCode", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 7, 17, "deviceId", this));
		resultStr.append(encodeObj.onFieldValue(1, 7, 17, deviceId, this));
		resultStr.append(encodeObj.onFieldEnd(1, 7, 17, "deviceId", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 8, 17, "deviceType", this));
		resultStr.append(encodeObj.onFieldValue(1, 8, 17, deviceType, this));
		resultStr.append(encodeObj.onFieldEnd(1, 8, 17, "deviceType", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 9, 17, "terminalType", this));
		resultStr.append(encodeObj.onFieldValue(1, 9, 17, terminalType, this));
		resultStr.append(encodeObj.onFieldEnd(1, 9, 17, "terminalType", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 10, 17, "lockStatus", this));
		resultStr.append(encodeObj.onFieldValue(1, 10, 17, lockStatus, this));
		resultStr.append(encodeObj.onFieldEnd(1, 10, 17, "lockStatus", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 11, 17, "coordinate", this));
		// Writes the encrypted coordinate when an AES key is present, the same value that went
		// into the sign.
		resultStr.append(encodeObj.onFieldValue(1, 11, 17, coordinate, this));
		resultStr.append(encodeObj.onFieldEnd(1, 11, 17, "coordinate", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 12, 17, "coordType", this));
		resultStr.append(encodeObj.onFieldValue(1, 12, 17, coordType, this));
		resultStr.append(encodeObj.onFieldEnd(1, 12, 17, "coordType", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 13, 17, "bizExtra", this));
		resultStr.append(encodeObj.onFieldValue(1, 13, 17, bizExtra, this));
		resultStr.append(encodeObj.onFieldEnd(1, 13, 17, "bizExtra", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 14, 17, "batteryLevel", this));
		resultStr.append(encodeObj.onFieldValue(1, 14, 17, batteryLevel, this));
		resultStr.append(encodeObj.onFieldEnd(1, 14, 17, "batteryLevel", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 15, 17, "deviceStakeId", this));
		resultStr.append(encodeObj.onFieldValue(1, 15, 17, deviceStakeId, this));
		resultStr.append(encodeObj.onFieldEnd(1, 15, 17, "deviceStakeId", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 16, 17, "version", this));
		resultStr.append(encodeObj.onFieldValue(1, 16, 17, version, this));
		resultStr.append(encodeObj.onFieldEnd(1, 16, 17, "version", this));
		
		// sign is always written last, after every field it covers has been computed.
		resultStr.append(encodeObj.onFieldBegin(1, 17, 17, "sign", this));
		resultStr.append(encodeObj.onFieldValue(1, 17, 17, sign, this));
		resultStr.append(encodeObj.onFieldEnd(1, 17, 17, "sign", this));
		
		resultStr.append(encodeObj.onObjectEnd(level, index, "PostBHTTrip", this));
				
		return resultStr.toString();
	}
	
	@Override
	public String appId() {
		// Returns the shared constant, not the request's appId field.
		return PostBHTTrip.appId_;
	}
	
	@Override
	public String appName() {
		return PostBHTTrip.appName_;
	}
	
	@Override
	public String mapping() {
		return PostBHTTrip.mapping_;
	}

	@Override
	public int getServerMode() {
		// Returns 0, unlike PostBHTQueryDevicesTest and PostBhtDevBasicInfo, which return 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
}
