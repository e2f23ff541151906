/*
 * Holds the fields of a hire request for the path in mapping_ and converts them between wire form
 * and object form. The VisitSource constructor reads an incoming request. Unless its sign value is
 * empty, it rebuilds a signed string from accessToken through electricity and compares it with
 * sign, stopping on a mismatch. It then fills the fields, decrypting hireType through electricity
 * when the key map has an "AES" entry. The encode overloads work the other way: they choose a key
 * map and a visitor, encrypt those same seven fields, store the signature in the inherited sign
 * field and stream sixteen fields through the visitor callbacks. encode and createResponseBody
 * read the inherited context, so it must be set before either is called.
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
 * <p>Request body for the third-party hire request API.</p>
 */
public class PostThirdPartyHireRequest extends AbstractWebAPIBody {
    /**
     * Fixed application id returned by appId(). It is separate from the instance field appId,
     * which is a request value that can be encrypted on the wire.
     */
    public final static String appId_ = "49";
    public final static String appName_ = "thirdparty";
    /**
     * Request path returned by mapping() and passed to context.createResponseBody, with a tag when
     * one is given.
     */
    public final static String mapping_ = "/api/thirdparty/business/hirerequest";
    private static final long serialVersionUID = 1L;
    /**
     * accessToken is signed in both directions but is never encrypted or decrypted.
     */
    private String accessToken;
    /**
     * hireType through electricity, in declaration order, are the seven fields that encode
     * encrypts and the constructor decrypts when an "AES" key is present. Together with
     * accessToken they are the only inputs to the signed string.
     */
    private String hireType;
    private String serviceId;
    private String appId;
    private String terminalType;
    /**
     * The field name is capitalised, and the wire name "DeviceId" in the constructor and in encode
     * matches it. The getter and setter are named getDeviceId and setDeviceId.
     */
    private String DeviceId;
    private String qR;
    private String electricity;
    /**
     * cityCode through coordType are copied unchanged in both directions and are left out of the
     * signed string, so changing them never changes sign.
     */
    private String cityCode;
    private String bizType;
    private String rentflag;
    private String deviceStakeId;
    private String hireStationName;
    private String coordinate;
    private String coordType;

    /**
     * Used to build an outgoing request with setters. Fields stay null until set, and the
     * inherited context is not set here.
     */
    public PostThirdPartyHireRequest() {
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
     * <p>Gets the value of the appId property.</p>
     */
    public String getAppId() {
        return appId;
    }

    /**
     * <p>Gets the value of the bizType property.</p>
     */
    public String getBizType() {
        return bizType;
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
        return DeviceId;
    }

    /**
     * <p>Gets the value of the deviceStakeId property.</p>
     */
    public String getDeviceStakeId() {
        return deviceStakeId;
    }

    /**
     * <p>Gets the value of the electricity property.</p>
     */
    public String getElectricity() {
        return electricity;
    }

    /**
     * <p>Gets the value of the hireStationName property.</p>
     */
    public String getHireStationName() {
        return hireStationName;
    }

    /**
     * <p>Gets the value of the hireType property.</p>
     */
    public String getHireType() {
        return hireType;
    }

    /**
     * <p>Gets the value of the qR property.</p>
     */
    public String getQR() {
        return qR;
    }

    /**
     * <p>Gets the value of the rentflag property.</p>
     */
    public String getRentflag() {
        return rentflag;
    }

    /**
     * <p>Gets the value of the serviceId property.</p>
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * <p>Gets the value of the terminalType property.</p>
     */
    public String getTerminalType() {
        return terminalType;
    }

    /**
     * <p>Sets the value of the accessToken property.</p>
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * <p>Sets the value of the appId property.</p>
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * <p>Sets the value of the bizType property.</p>
     */
    public void setBizType(String bizType) {
        this.bizType = bizType;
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
        // Assigns without "this." because the field DeviceId differs in case from the parameter
        // deviceId.
        DeviceId = deviceId;
    }

    /**
     * <p>Sets the value of the deviceStakeId property.</p>
     */
    public void setDeviceStakeId(String deviceStakeId) {
        this.deviceStakeId = deviceStakeId;
    }

    /**
     * <p>Sets the value of the electricity property.</p>
     */
    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    /**
     * <p>Sets the value of the hireStationName property.</p>
     */
    public void setHireStationName(String hireStationName) {
        this.hireStationName = hireStationName;
    }

    /**
     * <p>Sets the value of the hireType property.</p>
     */
    public void setHireType(String hireType) {
        this.hireType = hireType;
    }

    /**
     * <p>Sets the value of the qR property.</p>
     */
    public void setQR(String qR) {
        this.qR = qR;
    }

    /**
     * <p>Sets the value of the rentflag property.</p>
     */
    public void setRentflag(String rentflag) {
        this.rentflag = rentflag;
    }

    /**
     * <p>Sets the value of the serviceId property.</p>
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * <p>Sets the value of the terminalType property.</p>
     */
    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String toString() {
        // Prints the plain in-memory values, including accessToken, and leaves sign out.
        return String.format("{accessToken:%s,hireType:%s,serviceId:%s,appId:%s,terminalType:%s,DeviceId:%s,qR:%s,electricity:%s,cityCode:%s,bizType:%s,rentflag:%s,deviceStakeId:%s,hireStationName:%s,coordinate:%s,coordType:%s}",
                accessToken, hireType, serviceId, appId, terminalType, DeviceId, qR, electricity, cityCode, bizType, rentflag, deviceStakeId, hireStationName, coordinate, coordType);
    }

    /**
     * Builds a request from incoming wire values. If sign is present but does not match, it
     * returns early with isValid false and every field still null, so callers must check isValid
     * before reading the fields. When sign is empty, no comparison runs and isValid is not
     * assigned here.
     */
    public PostThirdPartyHireRequest(VisitSource source, Map<String, SecureKey> secMap) {
        boolean debug = (isEmpty(source.getValue("sign")));
        if(!debug) {
            // Uses the raw values as received, still encrypted when an "AES" key was used, in the
            // same key=value& order that encode uses, so both sides build identical text, for
            // example accessToken=t&hireType=h&...&electricity=e. A missing value appends the text
            // null.
            StringBuffer strBuf = new StringBuffer();
            strBuf.append("accessToken=").append(source.getValue("accessToken")
                ).append("&hireType=").append(source.getValue("hireType")
                ).append("&serviceId=").append(source.getValue("serviceId")
                ).append("&appId=").append(source.getValue("appId")
                ).append("&terminalType=").append(source.getValue("terminalType")
                ).append("&DeviceId=").append(source.getValue("DeviceId")
                ).append("&qR=").append(source.getValue("qR")
                ).append("&electricity=").append(source.getValue("electricity")
            );
            // Applies the same b.a(a.b(...)) chain as encode, so a request that encode produced
            // with the same key map passes this check.
            String abs = new String(b.a(a.b(strBuf.toString())));
            // Stores the outcome in the inherited isValid field before deciding whether to
            // continue.
            if(!(isValid = abs.equals(source.getValue("sign")))){
                return;
            }
        }
        // Both branches read accessToken unchanged, which matches encode never encrypting it.
        if (secMap.get("AES") != null) {this.accessToken = source.getValue("accessToken");} else {this.accessToken = source.getValue("accessToken");}
        // Decryption runs only when the map holds an entry under the exact name "AES". Each line
        // repeats the lookup instead of caching the key.
        if (secMap.get("AES") != null) {this.hireType = secMap.get("AES").decrypt(source.getValue("hireType"));} else {this.hireType = source.getValue("hireType");}
        if (secMap.get("AES") != null) {this.serviceId = secMap.get("AES").decrypt(source.getValue("serviceId"));} else {this.serviceId = source.getValue("serviceId");}
        if (secMap.get("AES") != null) {this.appId = secMap.get("AES").decrypt(source.getValue("appId"));} else {this.appId = source.getValue("appId");}
        if (secMap.get("AES") != null) {this.terminalType = secMap.get("AES").decrypt(source.getValue("terminalType"));} else {this.terminalType = source.getValue("terminalType");}
        if (secMap.get("AES") != null) {this.DeviceId = secMap.get("AES").decrypt(source.getValue("DeviceId"));} else {this.DeviceId = source.getValue("DeviceId");}
        if (secMap.get("AES") != null) {this.qR = secMap.get("AES").decrypt(source.getValue("qR"));} else {this.qR = source.getValue("qR");}
        if (secMap.get("AES") != null) {this.electricity = secMap.get("AES").decrypt(source.getValue("electricity"));} else {this.electricity = source.getValue("electricity");}
        // encode never encrypts these fields, so they are read verbatim whatever the key map
        // holds.
        this.cityCode = source.getValue("cityCode");
        this.bizType = source.getValue("bizType");
        this.rentflag = source.getValue("rentflag");
        this.deviceStakeId = source.getValue("deviceStakeId");
        this.hireStationName = source.getValue("hireStationName");
        this.coordinate = source.getValue("coordinate");
        this.coordType = source.getValue("coordType");
    }

    /**
     * Same as the no-argument form, but also forwards the tag together with the mapping to the
     * context.
     */
    public <T extends WebAPIBody> T createResponseBody(String tag) {
        if (isRequestBody()) {
            return context.createResponseBody(mapping_, tag);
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
     * Builds a one-entry map keyed by key.getName(). Encryption happens only if that name is
     * "AES"; with any other name the seven fields go out in plain text and are still signed.
     */
    public String encode(SecureKey key) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    /**
     * Combines a caller-supplied visitor with a one-entry key map keyed by key.getName(). As in
     * the single-key form, only the name "AES" turns on encryption.
     */
    public String encode(VisitObject vobj, SecureKey key) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return encode(1, 1, vobj, keys);
    }

    /**
     * Reads each value into a local once, so the signed string and the visitor output carry
     * exactly the same text. level and element go only to onObjectBegin and onObjectEnd. Every
     * field callback uses level 1, its 1-based position and the total 16, and all of these must be
     * renumbered together if a field is added or removed.
     */
    public String encode(int level, int element, VisitObject vobj, Map<String, SecureKey> secMap) {
        String accessTokenValue = accessToken;
        // When an "AES" key is present, the encrypted text is what gets signed and sent, not the
        // plain field value.
        String hireTypeValue = (secMap.get("AES") == null ? hireType : secMap.get("AES").encrypt(hireType));
        String serviceIdValue = (secMap.get("AES") == null ? serviceId : secMap.get("AES").encrypt(serviceId));
        String appIdValue = (secMap.get("AES") == null ? appId : secMap.get("AES").encrypt(appId));
        String terminalTypeValue = (secMap.get("AES") == null ? terminalType : secMap.get("AES").encrypt(terminalType));
        String deviceIdValue = (secMap.get("AES") == null ? DeviceId : secMap.get("AES").encrypt(DeviceId));
        String qRValue = (secMap.get("AES") == null ? qR : secMap.get("AES").encrypt(qR));
        String electricityValue = (secMap.get("AES") == null ? electricity : secMap.get("AES").encrypt(electricity));
        String cityCodeValue = cityCode;
        String bizTypeValue = bizType;
        String rentflagValue = rentflag;
        String deviceStakeIdValue = deviceStakeId;
        String hireStationNameValue = hireStationName;
        String coordinateValue = coordinate;
        String coordTypeValue = coordType;
        // the sign covers only accessToken through electricity
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("accessToken=").append(accessTokenValue);
        strBuf.append("&hireType=").append(hireTypeValue);
        strBuf.append("&serviceId=").append(serviceIdValue);
        strBuf.append("&appId=").append(appIdValue);
        strBuf.append("&terminalType=").append(terminalTypeValue);
        strBuf.append("&DeviceId=").append(deviceIdValue);
        strBuf.append("&qR=").append(qRValue);
        strBuf.append("&electricity=").append(electricityValue);
        String abs = new String(b.a(a.b(strBuf.toString())));
        // Writes the signature onto the instance as a side effect, so each encode call overwrites
        // it. It is then emitted as the sixteenth field.
        super.sign = abs;
        StringBuffer strBuf2 = new StringBuffer();
        // Each field is emitted as begin, value and end, and the visitor results are concatenated
        // in order. The field names are the wire names the constructor reads back.
        strBuf2.append(vobj.onObjectBegin(level, element, "PostThirdPartyHireRequest", this));
        strBuf2.append(vobj.onFieldBegin(1, 1, 16, "accessToken", this));
        strBuf2.append(vobj.onFieldValue(1, 1, 16, accessTokenValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 1, 16, "accessToken", this));
        strBuf2.append(vobj.onFieldBegin(1, 2, 16, "hireType", this));
        strBuf2.append(vobj.onFieldValue(1, 2, 16, hireTypeValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 2, 16, "hireType", this));
        strBuf2.append(vobj.onFieldBegin(1, 3, 16, "serviceId", this));
        strBuf2.append(vobj.onFieldValue(1, 3, 16, serviceIdValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 3, 16, "serviceId", this));
        strBuf2.append(vobj.onFieldBegin(1, 4, 16, "appId", this));
        strBuf2.append(vobj.onFieldValue(1, 4, 16, appIdValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 4, 16, "appId", this));
        strBuf2.append(vobj.onFieldBegin(1, 5, 16, "terminalType", this));
        strBuf2.append(vobj.onFieldValue(1, 5, 16, terminalTypeValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 5, 16, "terminalType", this));
        strBuf2.append(vobj.onFieldBegin(1, 6, 16, "DeviceId", this));
        strBuf2.append(vobj.onFieldValue(1, 6, 16, deviceIdValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 6, 16, "DeviceId", this));
        strBuf2.append(vobj.onFieldBegin(1, 7, 16, "qR", this));
        strBuf2.append(vobj.onFieldValue(1, 7, 16, qRValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 7, 16, "qR", this));
        strBuf2.append(vobj.onFieldBegin(1, 8, 16, "electricity", this));
        strBuf2.append(vobj.onFieldValue(1, 8, 16, electricityValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 8, 16, "electricity", this));
        strBuf2.append(vobj.onFieldBegin(1, 9, 16, "cityCode", this));
        strBuf2.append(vobj.onFieldValue(1, 9, 16, cityCodeValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 9, 16, "cityCode", this));
        strBuf2.append(vobj.onFieldBegin(1, 10, 16, "bizType", this));
        strBuf2.append(vobj.onFieldValue(1, 10, 16, bizTypeValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 10, 16, "bizType", this));
        strBuf2.append(vobj.onFieldBegin(1, 11, 16, "rentflag", this));
        strBuf2.append(vobj.onFieldValue(1, 11, 16, rentflagValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 11, 16, "rentflag", this));
        strBuf2.append(vobj.onFieldBegin(1, 12, 16, "deviceStakeId", this));
        strBuf2.append(vobj.onFieldValue(1, 12, 16, deviceStakeIdValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 12, 16, "deviceStakeId", this));
        strBuf2.append(vobj.onFieldBegin(1, 13, 16, "hireStationName", this));
        strBuf2.append(vobj.onFieldValue(1, 13, 16, hireStationNameValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 13, 16, "hireStationName", this));
        strBuf2.append(vobj.onFieldBegin(1, 14, 16, "coordinate", this));
        strBuf2.append(vobj.onFieldValue(1, 14, 16, coordinateValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 14, 16, "coordinate", this));
        strBuf2.append(vobj.onFieldBegin(1, 15, 16, "coordType", this));
        strBuf2.append(vobj.onFieldValue(1, 15, 16, coordTypeValue, this));
        strBuf2.append(vobj.onFieldEnd(1, 15, 16, "coordType", this));
        // sign comes last, at position 16 of 16, after every value it depends on has been emitted.
        strBuf2.append(vobj.onFieldBegin(1, 16, 16, "sign", this));
        strBuf2.append(vobj.onFieldValue(1, 16, 16, this.sign, this));
        strBuf2.append(vobj.onFieldEnd(1, 16, 16, "sign", this));

        // Closes with the same level, element and type name passed to onObjectBegin.
        strBuf2.append(vobj.onObjectEnd(level, element, "PostThirdPartyHireRequest", this));
        return strBuf2.toString();
    }

    /**
     * Returns the class constant appId_, not the request field appId.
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
