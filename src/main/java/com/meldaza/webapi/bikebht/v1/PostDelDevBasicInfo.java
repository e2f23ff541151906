/*
 * Request body for the bikebht deletebhtdev endpoint, carrying deviceId and cityCode as plain
 * strings. The VisitSource constructor copies both as received and then validates the access
 * token. encode hands them to the VisitObject in a fixed order, deviceId then cityCode. No
 * encryption or sign is involved, so the outgoing values equal the stored ones.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDelDevBasicInfo extends AbstractWebAPIBody{

    //network property
    public static final String mapping_ = "/api/bikebht/device/deletebhtdev";
    public static final String appId_ = "38";
    public static final String appName_ = "bikebht";
    private static final long serialVersionUID = 1L;
    //property
    private String             deviceId;
    /**
     * cityCode is sent as plain text, just like deviceId.
     */
    private String             cityCode;

    /**
     * Both fields stay null until their setters are called.
     */
    public PostDelDevBasicInfo() {
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping());
    }

    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return String.format("{deviceId:%s,cityCode:%s}", deviceId, cityCode);
    }

    /**
     * Reads deviceId and cityCode by their literal names. A missing key simply yields whatever the
     * source returns for it, because no check follows.
     */
    public PostDelDevBasicInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        isEmpty(visitSource.getValue("sign"));
        deviceId = visitSource.getValue("deviceId");
        cityCode = visitSource.getValue("cityCode");
        // Uses the "authorizeKey" entry from the key map to validate the access token after both
        // fields are set.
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
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // The key is placed in a fresh map under its getName(). It has no effect here, because no
        // field is encrypted.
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
     * Writes the object begin, then deviceId at position 1 of 2, then cityCode at position 2 of 2,
     * then the object end.
     */
    public String encode(int depth, int idx, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        StringBuffer sc = new StringBuffer();
        String deviceId_ = deviceId;
        String cityCode_ = cityCode;

        // -----Object[PostDelDevBasicInfo]---begin----
        sc.append(visitObject.onObjectBegin(depth, idx, "PostDelDevBasicInfo", this));
        // field:deviceId(1)
        sc.append(visitObject.onFieldBegin(1, 1, 2, "deviceId", this));
        sc.append(visitObject.onFieldValue(1, 1, 2, deviceId_, this));
        sc.append(visitObject.onFieldEnd(1, 1, 2, "deviceId", this));
        // field:cityCode(1)
        sc.append(visitObject.onFieldBegin(1, 2, 2, "cityCode", this));
        sc.append(visitObject.onFieldValue(1, 2, 2, cityCode_, this));
        sc.append(visitObject.onFieldEnd(1, 2, 2, "cityCode", this));
        // Closes the object with the same depth and index given to onObjectBegin.
        sc.append(visitObject.onObjectEnd(depth, idx, "PostDelDevBasicInfo", this));
        // -----Object[PostDelDevBasicInfo]---end----

        return sc.toString();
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
        // Always true, so both createResponseBody overloads pass their guard for this class.
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}
