/*
 * Request body for the bikebht bhtrequest endpoint. It holds ten string fields, writes them out
 * through a VisitObject in encode, and rebuilds them from a VisitSource in the two-argument
 * constructor. Six fields (serviceId, appId, terminalType, requestType, DeviceId, parkNum) are
 * encrypted on the way out and decrypted on the way in, but only when the key map has an "AES"
 * entry; the other fields travel as given. encode also builds a sign from accessToken and those
 * six values in their wire form, and the constructor repeats that computation to check an incoming
 * sign before reading any field.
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

public class PostBhtRequest extends AbstractWebAPIBody{

    //network property
    public static final String mapping_ = "/api/bikebht/business/bhtrequest";
    /**
     * Fixed application id returned by appId(). It is separate from the instance field appId,
     * which is a request value read from the source and possibly encrypted.
     */
    public static final String appId_ = "38";
    public static final String appName_ = "bikebht";
    private static final long serialVersionUID = 1L;
    //property
    private String             accessToken;//接口需要鉴权
    private String             serviceId;
    private String             appId;
    private String             terminalType;
    private String             requestType;
    /**
     * The capital-D key "DeviceId" is spelled out as a literal in the sign string, the VisitSource
     * lookup, the visitor output and toString. Renaming this field does not change any of those
     * literals.
     */
    private String             DeviceId;
    private String             parkNum;
    /**
     * cityCode, bizType and version are never encrypted and are left out of the signed string, so
     * they can change without affecting the sign.
     */
    private String             cityCode;
    private String             bizType;
    private String             version;

    /**
     * Every field stays null until its setter is called, and encode hands whatever is stored to
     * the visitor and to the AES key.
     */
    public PostBhtRequest() {
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody() returns true for this class, so the guard passes here.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // context is inherited from the base class. The response body is chosen by this request's
        // mapping path.
        return context.createResponseBody(mapping());
    }

    @Override
    public String encode() {
        // Uses the context's visitor and key map, at top-level position depth 1, index 1.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getParkNum() {
        return parkNum;
    }

    public String getRequestType() {
        return requestType;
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

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setParkNum(String parkNum) {
        this.parkNum = parkNum;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints the stored plain values, before any encryption, and does not include the sign.
        return String
            .format(
                "{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,requestType:%s,DeviceId:%s,parkNum:%s,cityCode:%s,bizType:%s,version:%s}",
                accessToken, serviceId, appId, terminalType, requestType, DeviceId, parkNum,
                cityCode, bizType, version);
    }

    /**
     * Rebuilds a request from incoming values, checking the sign first and then decrypting the six
     * protected fields. When the source's sign is empty, no check is made and the fields are read
     * straight away.
     */
    public PostBhtRequest(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        if (!isEmpty(visitSource.getValue("sign"))) {
            StringBuffer signSource = new StringBuffer();
            // The key names and their order must match the sign source in encode exactly. Both
            // sides sign the values as they appear on the wire, so here the still-encrypted source
            // values are used, not decrypted ones.
            signSource.append("accessToken=").append(visitSource.getValue("accessToken"))
                .append("&serviceId=").append(visitSource.getValue("serviceId")).append("&appId=")
                .append(visitSource.getValue("appId")).append("&terminalType=")
                .append(visitSource.getValue("terminalType")).append("&requestType=")
                .append(visitSource.getValue("requestType")).append("&DeviceId=")
                .append(visitSource.getValue("DeviceId")).append("&parkNum=")
                .append(visitSource.getValue("parkNum"));
            // The rebuilt string, for example
            // "accessToken=T&serviceId=S&appId=A&terminalType=X&requestType=R&DeviceId=D&parkNum=P",
            // is passed through b.a(a.b(...)) and compared with the received sign. Any difference
            // in one signed value or in the key order makes isValid false.
            isValid = (new String(b.a(a.b(signSource.toString()))))
                .equals(visitSource.getValue("sign"));
            if (!isValid) {
                // On a failed check the constructor stops here. Every field stays null and
                // accessTokenIsValid is not called.
                return;
            }
        }
        // accessToken is never encrypted, in either direction.
        accessToken = visitSource.getValue("accessToken");
        // Each protected field is decrypted only if the map holds a key named exactly "AES".
        // Otherwise the source value is kept unchanged, so a client that encrypted with no
        // matching key here yields ciphertext in the fields.
        serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(
            visitSource.getValue("serviceId")) : visitSource.getValue("serviceId");
        appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(
            visitSource.getValue("appId")) : visitSource.getValue("appId");
        terminalType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(
            visitSource.getValue("terminalType")) : visitSource.getValue("terminalType");
        requestType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(
            visitSource.getValue("requestType")) : visitSource.getValue("requestType");
        DeviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(
            visitSource.getValue("DeviceId")) : visitSource.getValue("DeviceId");
        parkNum = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(
            visitSource.getValue("parkNum")) : visitSource.getValue("parkNum");
        cityCode = visitSource.getValue("cityCode");
        bizType = visitSource.getValue("bizType");
        version = visitSource.getValue("version");
        // The access token is checked against the map entry named "authorizeKey" only after every
        // field has been filled.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String instance) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping(), instance);
    }

    @Override
    public String encode(VisitObject visitObject) {
        // Uses a caller-supplied visitor but keeps the context's key map.
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // The single key is stored under its own getName(). Encryption happens only if that name
        // is "AES", so any other key makes encode send the plain values.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeys);
    }

    /**
     * Does the real encoding. depth and idx are used only for the object begin and end calls. Each
     * field call always passes depth 1, the field's 1-based position and the total of 11.
     */
    public String encode(int depth, int idx, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        StringBuffer sc = new StringBuffer();
        // These locals hold the wire form of each value. The same locals feed both the sign and
        // the visitor, so the sign always covers exactly what is sent.
        String accessToken_ = accessToken;
        // Encryption happens only when an "AES" entry is present, and it is applied to the same
        // six fields the constructor decrypts.
        String serviceId_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(
            serviceId) : serviceId;
        String appId_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(appId)
            : appId;
        String terminalType_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(
            terminalType) : terminalType;
        String requestType_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(
            requestType) : requestType;
        String DeviceId_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(DeviceId)
            : DeviceId;
        String parkNum_ = secureKeys.get("AES") != null ? secureKeys.get("AES")
            .encrypt(parkNum) : parkNum;
        String cityCode_ = cityCode;
        String bizType_ = bizType;
        String version_ = version;
        StringBuffer signSource = new StringBuffer();
        // This must match the constructor's sign source key for key and in the same order, or
        // every sign check on the receiving side fails.
        signSource.append("accessToken=").append(accessToken_).append("&serviceId=")
            .append(serviceId_).append("&appId=").append(appId_).append("&terminalType=")
            .append(terminalType_).append("&requestType=").append(requestType_)
            .append("&DeviceId=").append(DeviceId_).append("&parkNum=").append(parkNum_);
        // Writes the inherited sign field as a side effect, so each encode call replaces the
        // previous sign.
        sign = new String(b.a(a.b(signSource.toString())));

        // -----Object[PostBhtRequest]---begin----
        sc.append(visitObject.onObjectBegin(depth, idx, "PostBhtRequest", this));
        // field:accessToken(1)
        sc.append(visitObject.onFieldBegin(1, 1, 11, "accessToken", this));
        // Arguments are depth 1, position 1 and total 11. The total counts the ten data fields
        // plus sign.
        sc.append(visitObject.onFieldValue(1, 1, 11, accessToken_, this));
        sc.append(visitObject.onFieldEnd(1, 1, 11, "accessToken", this));
        // field:serviceId(1)
        sc.append(visitObject.onFieldBegin(1, 2, 11, "serviceId", this));
        sc.append(visitObject.onFieldValue(1, 2, 11, serviceId_, this));
        sc.append(visitObject.onFieldEnd(1, 2, 11, "serviceId", this));
        // field:appId(1)
        sc.append(visitObject.onFieldBegin(1, 3, 11, "appId", this));
        sc.append(visitObject.onFieldValue(1, 3, 11, appId_, this));
        sc.append(visitObject.onFieldEnd(1, 3, 11, "appId", this));
        // field:terminalType(1)
        sc.append(visitObject.onFieldBegin(1, 4, 11, "terminalType", this));
        sc.append(visitObject.onFieldValue(1, 4, 11, terminalType_, this));
        sc.append(visitObject.onFieldEnd(1, 4, 11, "terminalType", this));
        // field:requestType(1)
        sc.append(visitObject.onFieldBegin(1, 5, 11, "requestType", this));
        sc.append(visitObject.onFieldValue(1, 5, 11, requestType_, this));
        sc.append(visitObject.onFieldEnd(1, 5, 11, "requestType", this));
        // field:DeviceId(1)
        sc.append(visitObject.onFieldBegin(1, 6, 11, "DeviceId", this));
        sc.append(visitObject.onFieldValue(1, 6, 11, DeviceId_, this));
        sc.append(visitObject.onFieldEnd(1, 6, 11, "DeviceId", this));
        // field:parkNum(1)
        sc.append(visitObject.onFieldBegin(1, 7, 11, "parkNum", this));
        sc.append(visitObject.onFieldValue(1, 7, 11, parkNum_, this));
        sc.append(visitObject.onFieldEnd(1, 7, 11, "parkNum", this));
        // field:cityCode(1)
        sc.append(visitObject.onFieldBegin(1, 8, 11, "cityCode", this));
        sc.append(visitObject.onFieldValue(1, 8, 11, cityCode_, this));
        sc.append(visitObject.onFieldEnd(1, 8, 11, "cityCode", this));
        // field:bizType(1)
        sc.append(visitObject.onFieldBegin(1, 9, 11, "bizType", this));
        sc.append(visitObject.onFieldValue(1, 9, 11, bizType_, this));
        sc.append(visitObject.onFieldEnd(1, 9, 11, "bizType", this));
        // field:version(1)
        sc.append(visitObject.onFieldBegin(1, 10, 11, "version", this));
        sc.append(visitObject.onFieldValue(1, 10, 11, version_, this));
        sc.append(visitObject.onFieldEnd(1, 10, 11, "version", this));
        // field:sign(1)
        sc.append(visitObject.onFieldBegin(1, 11, 11, "sign", this));
        // sign is always sent last, as field 11 of 11, after every value it covers.
        sc.append(visitObject.onFieldValue(1, 11, 11, sign, this));
        sc.append(visitObject.onFieldEnd(1, 11, 11, "sign", this));
        sc.append(visitObject.onObjectEnd(depth, idx, "PostBhtRequest", this));
        // -----Object[PostBhtRequest]---end----

        return sc.toString();
    }

    @Override
    public String appId() {
        // Returns the class constant "38", not the request field appId.
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        // Always true here, which lets both createResponseBody overloads pass their guard.
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}
