/*
 * Holds the request body for the bikebht firmware update endpoint as seven string fields, which
 * are filled either by setters or from a VisitSource and written back out through a VisitObject.
 * The parsing constructor first compares any incoming sign with a value built from the access
 * token. It then copies every field and checks the token with the authorizeKey entry of the given
 * key map. The shorter encode overloads take whatever visitor or key map they lack from the
 * inherited context and pass everything to the four-argument encode. That method recomputes the
 * sign and emits the fields in a fixed order, with sign last, so the context must be set before
 * those overloads or createResponseBody run.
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

public class PostFirmwareUpdate extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;

    /**
     * Endpoint path reported by mapping() and handed to the context to pick the matching response
     * body, so changing it changes which response type is created.
     */
    public final static String mapping_ = "/api/bikebht/device/firmwareupdate";
    /**
     * appName_ and appId_ are fixed for the class and are what appName() and appId() report; they
     * are never read from the request.
     */
    public final static String appName_ = "bikebht";
    public final static String appId_   = "38";
    
    //=======================request field names=============================
    private String accessToken;
    /**
     * Each request field is kept as a String exactly as read from the VisitSource or given to a
     * setter; nothing here parses or range-checks it.
     */
    private String cityCode;
    private String deviceType;
    private String deviceId;
    private String produceCom;
    private String softVersion;
    private String deviceInfo;
    
    /**
     * Leaves every field null, so values must be set through the setters before encode, otherwise
     * null is passed to the visitor for each field.
     */
    public PostFirmwareUpdate() {
        super();
    }

    @Override
    public  <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so the exception branch is reached only if a
        // subclass overrides it; the context chooses the response type from mapping_.
        if (isRequestBody() == true) {
            return this.context.createResponseBody(mapping_);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public String encode() {
        // Takes the visitor from the context's visit pair and the key map from the context, then
        // encodes as a top-level object at depth 1, position 1.
        VisitObject outputObj = this.context.getVisitPair().getVisitorObject();
        Map<String, SecureKey> secureKeys = this.context.getSecureKeys();
        return encode(1, 1, outputObj, secureKeys);
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getProduceCom() {
        return produceCom;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setProduceCom(String produceCom) {
        this.produceCom = produceCom;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    @Override
    public String toString() {
        // Lists the seven request fields in declaration order; unset fields print as null and the
        // computed sign is not included.
        return String.format("{accessToken:%s,cityCode:%s,deviceType:%s,deviceId:%s,produceCom:%s,softVersion:%s,deviceInfo:%s}",
                accessToken,cityCode,deviceType,deviceId,produceCom,softVersion,deviceInfo);
    }

    //=========================PostFirmwareUpdate构造函数====================
    public PostFirmwareUpdate(VisitSource inputObj, Map<String, SecureKey> secureKeys) {
        String signVal = inputObj.getValue("sign");
        // The sign is optional: when isEmpty reports it empty the comparison is skipped and
        // parsing goes on as if it had matched.
        if(isEmpty(signVal)==false) {
            // the sign is derived from the access token only
            StringBuffer sb = new StringBuffer();
            // Builds the same "accessToken=" prefix plus token as encode does, so the two must
            // change together; for a token T the input is accessToken=T, which goes through a.b
            // and then b.a, and the result is turned into a String and compared with the sign
            // sent.
            sb.append("accessToken=").append(inputObj.getValue("accessToken"));
            String temp = new String(b.a(a.b(sb.toString())));
            isValid = temp.equals(signVal);
            // On a mismatch isValid stays false and the constructor returns at once, leaving every
            // field null and skipping the access token check, so callers must check isValid before
            // using the body.
            if(isValid==false) return;
        }
        // Fields are copied only after the sign has matched or was absent, and each value is
        // stored unchanged.
        this.accessToken = inputObj.getValue("accessToken");
        this.cityCode = inputObj.getValue("cityCode");
        this.deviceType = inputObj.getValue("deviceType");
        this.deviceId = inputObj.getValue("deviceId");
        this.produceCom = inputObj.getValue("produceCom");
        this.softVersion = inputObj.getValue("softVersion");
        this.deviceInfo = inputObj.getValue("deviceInfo");

        // The token check always uses the key named authorizeKey from the passed map, not the
        // context's keys; its outcome is handled inside the inherited accessTokenIsValid.
        SecureKey authKey = secureKeys.get("authorizeKey");
        accessTokenIsValid(authKey);
    }

    @Override
    public  <T extends WebAPIBody> T createResponseBody(String version) {
        if (isRequestBody() == true) {
            // Same as createResponseBody() but lets the context pick the response for the given
            // version string.
            return this.context.createResponseBody(mapping_, version);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public String encode(VisitObject outputObj) {
        // Uses the caller's visitor together with the context's key map.
        Map<String, SecureKey> secureKeys = this.context.getSecureKeys();

        return encode(1, 1, outputObj, secureKeys);
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Wraps the single key in a fresh map under its own getName(), and takes the visitor from
        // the context.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        VisitObject outputObj = this.context.getVisitPair().getVisitorObject();
        return encode(1, 1, outputObj, secureKeys);
    }

    @Override
    public String encode(VisitObject outputObj, SecureKey secureKey) {
        // Same wrapping as encode(SecureKey) but with the caller's visitor, so this overload reads
        // nothing from the context.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);

        return encode(1, 1, outputObj, secureKeys);
    }

    /**
     * depth and no place the object within its parent and go only to the object begin and end
     * calls; every field call instead gets level 1, its position and the total 8, so softVersion,
     * for example, is field 6 of 8.
     */
    public String encode(int depth, int no, VisitObject outputObj, Map<String, SecureKey> secureKeys) {
        // Fields are read once into locals so that the sign and the emitted accessToken come from
        // the same value.
        String fieldArg1 = this.accessToken;
        String fieldArg2 = this.cityCode;
        String fieldArg3 = this.deviceType;
        String fieldArg4 = this.deviceId;
        String fieldArg5 = this.produceCom;
        String fieldArg6 = this.softVersion;
        String fieldArg7 = this.deviceInfo;

        // the sign is derived from the access token only
        StringBuffer sb = new StringBuffer();
        sb.append("accessToken=").append(fieldArg1);
        // Stores the computed sign in the inherited sign field, so each encode overwrites it from
        // the current accessToken; the constructor does not store the sign it received.
        this.sign = new String(b.a(a.b(sb.toString())));
    
        StringBuffer result = new StringBuffer();
        // Output is object begin, then begin, value and end for each field, then object end,
        // concatenated in call order; the visitor alone decides the text produced.
        result.append(outputObj.onObjectBegin(depth, no, "PostFirmwareUpdate", this));
        result.append(outputObj.onFieldBegin(1, 1, 8, "accessToken", this));
        result.append(outputObj.onFieldValue(1, 1, 8, fieldArg1, this));
        result.append(outputObj.onFieldEnd(1, 1, 8, "accessToken", this));
        result.append(outputObj.onFieldBegin(1, 2, 8, "cityCode", this));
        result.append(outputObj.onFieldValue(1, 2, 8, fieldArg2, this));
        result.append(outputObj.onFieldEnd(1, 2, 8, "cityCode", this));
        result.append(outputObj.onFieldBegin(1, 3, 8, "deviceType", this));
        result.append(outputObj.onFieldValue(1, 3, 8, fieldArg3, this));
        result.append(outputObj.onFieldEnd(1, 3, 8, "deviceType", this));
        result.append(outputObj.onFieldBegin(1, 4, 8, "deviceId", this));
        result.append(outputObj.onFieldValue(1, 4, 8, fieldArg4, this));
        result.append(outputObj.onFieldEnd(1, 4, 8, "deviceId", this));
        result.append(outputObj.onFieldBegin(1, 5, 8, "produceCom", this));
        result.append(outputObj.onFieldValue(1, 5, 8, fieldArg5, this));
        result.append(outputObj.onFieldEnd(1, 5, 8, "produceCom", this));
        result.append(outputObj.onFieldBegin(1, 6, 8, "softVersion", this));
        result.append(outputObj.onFieldValue(1, 6, 8, fieldArg6, this));
        result.append(outputObj.onFieldEnd(1, 6, 8, "softVersion", this));
        result.append(outputObj.onFieldBegin(1, 7, 8, "deviceInfo", this));
        result.append(outputObj.onFieldValue(1, 7, 8, fieldArg7, this));
        result.append(outputObj.onFieldEnd(1, 7, 8, "deviceInfo", this));
        // sign is emitted last as field 8 of 8, after the seven data fields, which is why every
        // field call in this method uses a total of 8.
        result.append(outputObj.onFieldBegin(1, 8, 8, "sign", this));
        result.append(outputObj.onFieldValue(1, 8, 8, this.sign, this));
        result.append(outputObj.onFieldEnd(1, 8, 8, "sign", this));
        
        result.append(outputObj.onObjectEnd(depth, no, "PostFirmwareUpdate", this));
        return result.toString();
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public boolean isRequestBody() {
        // Always true here, which lets both createResponseBody variants proceed.
        return true;
    }

    @Override
    public int getServerMode() {

        // Returns a fixed 0, whereas PostGenerateDeviceId and PostIotCmd return 3 from the same
        // method.
        return 0;
    }        
}
