/*
 * Holds the fields of a restore request for the path in mapping_ and converts them between wire
 * form and object form, with no encryption step. The VisitSource constructor checks sign against a
 * value derived from accessToken alone, unless sign is empty, and then copies all fourteen fields
 * verbatim. The encode overloads choose a key map and a visitor, derive the signature from
 * accessToken into the inherited sign field and stream fifteen fields through the visitor
 * callbacks. encode and createResponseBody read the inherited context, so it must be set before
 * either is called.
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

/**
 * <p>Request body for the third-party restore request API.</p>
 */
public class PostThirdPartyTrip extends AbstractWebAPIBody {
    /**
     * Fixed application id returned by appId(); this class has no instance field of that name.
     */
    public final static String appId_ = "49";
    public final static String appName_ = "thirdparty";
    /**
     * Request path returned by mapping() and passed to context.createResponseBody, with a tag when
     * one is given.
     */
    public final static String mapping_ = "/api/thirdparty/business/restorerequest";
    private static final long serialVersionUID = 1L;
    /**
     * accessToken is the only field that feeds sign, both when checking an incoming request and
     * when encoding.
     */
    private String accessToken;
    /**
     * deviceId through operId travel as plain values outside the signed string, so they can change
     * without changing sign.
     */
    private String deviceId;
    private String cityCode;
    private String deviceType;
    private String lockStatus;
    private String coordinate;
    private String coordType;
    private String bizExtra;
    private String electricity;
    private String rentflag;
    private String deviceStakeId;
    private String restoreStationName;
    private String flag;
    private String operId;

    /**
     * Used to build an outgoing request with setters. Fields stay null until set, and the
     * inherited context is not set here.
     */
    public PostThirdPartyTrip() {
    }

    /**
     * isRequestBody returns true in this class, so the exception is reached only if a subclass
     * overrides it to return false.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody()) {
            return context.createResponseBody(mapping_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Encodes as level 1, element 1, using the context's key map and the visitor taken from the
     * context's visit pair.
     */
    public String encode() {
        Map<String, SecureKey> keys = context.getSecureKeys();
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    /**
     * <p>Gets the value of the accessToken property.</p>
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * <p>Gets the value of the bizExtra property.</p>
     */
    public String getBizExtra() {
        return bizExtra;
    }

    /**
     * <p>Gets the value of the cityCode property.</p>
     */
    public String getCityCode() {
        return cityCode;
    }

    /**
     * <p>Gets the value of the coordType property.</p>
     */
    public String getCoordType() {
        return coordType;
    }

    /**
     * <p>Gets the value of the coordinate property.</p>
     */
    public String getCoordinate() {
        return coordinate;
    }

    /**
     * <p>Gets the value of the deviceId property.</p>
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * <p>Gets the value of the deviceStakeId property.</p>
     */
    public String getDeviceStakeId() {
        return deviceStakeId;
    }

    /**
     * <p>Gets the value of the deviceType property.</p>
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * <p>Gets the value of the electricity property.</p>
     */
    public String getElectricity() {
        return electricity;
    }

    /**
     * <p>Gets the value of the flag property.</p>
     */
    public String getFlag() {
        return flag;
    }

    /**
     * <p>Gets the value of the lockStatus property.</p>
     */
    public String getLockStatus() {
        return lockStatus;
    }

    /**
     * <p>Gets the value of the operId property.</p>
     */
    public String getOperId() {
        return operId;
    }

    /**
     * <p>Gets the value of the rentflag property.</p>
     */
    public String getRentflag() {
        return rentflag;
    }

    /**
     * <p>Gets the value of the restoreStationName property.</p>
     */
    public String getRestoreStationName() {
        return restoreStationName;
    }

    /**
     * <p>Sets the value of the accessToken property.</p>
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * <p>Sets the value of the bizExtra property.</p>
     */
    public void setBizExtra(String bizExtra) {
        this.bizExtra = bizExtra;
    }

    /**
     * <p>Sets the value of the cityCode property.</p>
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * <p>Sets the value of the coordType property.</p>
     */
    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    /**
     * <p>Sets the value of the coordinate property.</p>
     */
    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * <p>Sets the value of the deviceId property.</p>
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * <p>Sets the value of the deviceStakeId property.</p>
     */
    public void setDeviceStakeId(String deviceStakeId) {
        this.deviceStakeId = deviceStakeId;
    }

    /**
     * <p>Sets the value of the deviceType property.</p>
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * <p>Sets the value of the electricity property.</p>
     */
    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    /**
     * <p>Sets the value of the flag property.</p>
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * <p>Sets the value of the lockStatus property.</p>
     */
    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    /**
     * <p>Sets the value of the operId property.</p>
     */
    public void setOperId(String operId) {
        this.operId = operId;
    }

    /**
     * <p>Sets the value of the rentflag property.</p>
     */
    public void setRentflag(String rentflag) {
        this.rentflag = rentflag;
    }

    /**
     * <p>Sets the value of the restoreStationName property.</p>
     */
    public void setRestoreStationName(String restoreStationName) {
        this.restoreStationName = restoreStationName;
    }

    public String toString() {
        // Prints the in-memory values, including accessToken, and leaves sign out.
        return String.format("{accessToken:%s,deviceId:%s,cityCode:%s,deviceType:%s,lockStatus:%s,coordinate:%s,coordType:%s,bizExtra:%s,electricity:%s,rentflag:%s,deviceStakeId:%s,restoreStationName:%s,flag:%s,operId:%s}",
                accessToken, deviceId, cityCode, deviceType, lockStatus, coordinate, coordType, bizExtra, electricity, rentflag, deviceStakeId, restoreStationName, flag, operId);
    }

    /**
     * Reads an incoming restore request. If sign is present, it must equal the value derived from
     * accessToken; otherwise the constructor returns with isValid false and every field null. When
     * sign is empty, no comparison runs and isValid is not assigned here.
     */
    public PostThirdPartyTrip(VisitSource source, Map<String, SecureKey> secMap) {
        boolean debug = (isEmpty(source.getValue("sign")));
        if(!debug) {
            StringBuffer strBuf = new StringBuffer();
            // The signed string is just accessToken=<value>, for example accessToken=abc. A
            // missing token appends the text null, so the sending side must have produced the same
            // text.
            strBuf.append("accessToken=").append(source.getValue("accessToken")
            );
            // Applies the same b.a(a.b(...)) chain as encode, so a request built by encode from
            // the same accessToken passes.
            String abs = new String(b.a(a.b(strBuf.toString())));
            // Stores the outcome in the inherited isValid field before deciding whether to
            // continue.
            if(!(isValid = abs.equals(source.getValue("sign")))){
                return;
            }
        }
        // All fourteen fields are copied exactly as received, and nothing is decrypted.
        this.accessToken = source.getValue("accessToken");
        this.deviceId = source.getValue("deviceId");
        this.cityCode = source.getValue("cityCode");
        this.deviceType = source.getValue("deviceType");
        this.lockStatus = source.getValue("lockStatus");
        this.coordinate = source.getValue("coordinate");
        this.coordType = source.getValue("coordType");
        this.bizExtra = source.getValue("bizExtra");
        this.electricity = source.getValue("electricity");
        this.rentflag = source.getValue("rentflag");
        this.deviceStakeId = source.getValue("deviceStakeId");
        this.restoreStationName = source.getValue("restoreStationName");
        this.flag = source.getValue("flag");
        this.operId = source.getValue("operId");
    }

    /**
     * Same as the no-argument form, but also forwards the tag together with the mapping to the
     * context.
     */
    public <T extends WebAPIBody> T createResponseBody(String tag) {
        if (isRequestBody()) {
            T responseBody = context.createResponseBody(mapping_, tag);
            return responseBody;
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Keeps the context's key map and lets the caller choose the visitor.
     */
    public String encode(VisitObject vobj) {
        Map<String, SecureKey> keys = context.getSecureKeys();
        return encode(1, 1, vobj, keys);
    }

    /**
     * Builds a one-entry map keyed by key.getName() and uses the visitor from the context's visit
     * pair. No field in this class is encrypted.
     */
    public String encode(SecureKey key) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    /**
     * Combines a caller-supplied visitor with a one-entry key map keyed by key.getName().
     */
    public String encode(VisitObject vobj, SecureKey key) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return encode(1, 1, vobj, keys);
    }

    /**
     * The locals mirror the fields one to one, so the signed string and the output read the same
     * values. level and element go only to the object callbacks. Each field callback uses level 1,
     * its 1-based position and the total 15, and all of these must be renumbered together if a
     * field is added or removed.
     */
    public String encode(int level, int element, VisitObject vobj, Map<String, SecureKey> secMap) {
        String accessTokenValue = accessToken;
        String deviceIdValue = deviceId;
        String cityCodeValue = cityCode;
        String deviceTypeValue = deviceType;
        String lockStatusValue = lockStatus;
        String coordinateValue = coordinate;
        String coordTypeValue = coordType;
        String bizExtraValue = bizExtra;
        String electricityValue = electricity;
        String rentflagValue = rentflag;
        String deviceStakeIdValue = deviceStakeId;
        String restoreStationNameValue = restoreStationName;
        String flagValue = flag;
        String operIdValue = operId;
        // the sign covers only accessToken
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("accessToken=").append(accessTokenValue);
        // Uses the same chain the constructor checks, applied to the accessToken string alone.
        String abs = new String(b.a(a.b(strBuf.toString())));
        // Writes the signature onto the instance, so each encode call overwrites it before it is
        // emitted as the last field.
        super.sign = abs;
        StringBuffer strBuf2 = new StringBuffer();
        // Each field is emitted as begin, value and end, and the visitor results are concatenated
        // in order. The names are the wire names the constructor reads back.
        strBuf2.append(vobj.onObjectBegin(level, element, "PostThirdPartyTrip", this));
        strBuf2.append(vobj.onFieldBegin(1, 1, 15, "accessToken", this));
        strBuf2.append(vobj.onFieldValue(1, 1, 15, accessTokenValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 1, 15, "accessToken", this));
        strBuf2.append(vobj.onFieldBegin(1, 2, 15, "deviceId", this));
        strBuf2.append(vobj.onFieldValue(1, 2, 15, deviceIdValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 2, 15, "deviceId", this));
        strBuf2.append(vobj.onFieldBegin(1, 3, 15, "cityCode", this));
        strBuf2.append(vobj.onFieldValue(1, 3, 15, cityCodeValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 3, 15, "cityCode", this));
        strBuf2.append(vobj.onFieldBegin(1, 4, 15, "deviceType", this));
        strBuf2.append(vobj.onFieldValue(1, 4, 15, deviceTypeValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 4, 15, "deviceType", this));
        strBuf2.append(vobj.onFieldBegin(1, 5, 15, "lockStatus", this));
        strBuf2.append(vobj.onFieldValue(1, 5, 15, lockStatusValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 5, 15, "lockStatus", this));
        strBuf2.append(vobj.onFieldBegin(1, 6, 15, "coordinate", this));
        strBuf2.append(vobj.onFieldValue(1, 6, 15, coordinateValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 6, 15, "coordinate", this));
        strBuf2.append(vobj.onFieldBegin(1, 7, 15, "coordType", this));
        strBuf2.append(vobj.onFieldValue(1, 7, 15, coordTypeValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 7, 15, "coordType", this));
        strBuf2.append(vobj.onFieldBegin(1, 8, 15, "bizExtra", this));
        strBuf2.append(vobj.onFieldValue(1, 8, 15, bizExtraValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 8, 15, "bizExtra", this));
        strBuf2.append(vobj.onFieldBegin(1, 9, 15, "electricity", this));
        strBuf2.append(vobj.onFieldValue(1, 9, 15, electricityValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 9, 15, "electricity", this));
        strBuf2.append(vobj.onFieldBegin(1, 10, 15, "rentflag", this));
        strBuf2.append(vobj.onFieldValue(1, 10, 15, rentflagValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 10, 15, "rentflag", this));
        strBuf2.append(vobj.onFieldBegin(1, 11, 15, "deviceStakeId", this));
        strBuf2.append(vobj.onFieldValue(1, 11, 15, deviceStakeIdValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 11, 15, "deviceStakeId", this));
        strBuf2.append(vobj.onFieldBegin(1, 12, 15, "restoreStationName", this));
        strBuf2.append(vobj.onFieldValue(1, 12, 15, restoreStationNameValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 12, 15, "restoreStationName", this));
        strBuf2.append(vobj.onFieldBegin(1, 13, 15, "flag", this));
        strBuf2.append(vobj.onFieldValue(1, 13, 15, flagValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 13, 15, "flag", this));
        strBuf2.append(vobj.onFieldBegin(1, 14, 15, "operId", this));
        strBuf2.append(vobj.onFieldValue(1, 14, 15, operIdValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 14, 15, "operId", this));
        // sign comes last, at position 15 of 15.
        strBuf2.append(vobj.onFieldBegin(1, 15, 15, "sign", this));
        strBuf2.append(vobj.onFieldValue(1, 15, 15, this.sign, this));
        strBuf2.append(vobj.onFieldEnd(1, 15, 15, "sign", this));

        // Closes with the same level, element and type name passed to onObjectBegin.
        strBuf2.append(vobj.onObjectEnd(level, element, "PostThirdPartyTrip", this));
        return strBuf2.toString();
    }

    /**
     * Returns the class constant appId_.
     */
    public String appId() {
        return appId_;
    }

    public String appName() {
        return appName_;
    }

    /**
     * Always 0 for this request type.
     */
    public int getServerMode() {
        return 0;
    }

    /**
     * Always true, which lets both createResponseBody forms reach the context instead of throwing.
     */
    public boolean isRequestBody() {
        return true;
    }

    /**
     * Returns the same path used when asking the context for a response body.
     */
    public String mapping() {
        return mapping_;
    }
}
