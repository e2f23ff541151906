/*
 * Holds the request body for the bikebht endpoint that generates device ids as eight string
 * fields, which are filled by setters or from a VisitSource and written out through a VisitObject.
 * The parsing constructor copies every field from the source and then checks the access token
 * against the authorizeKey entry of the passed key map. Unlike the firmware update body, encode
 * emits no sign field. The shorter encode overloads fill in the visitor or key map from the
 * inherited context and delegate to the four-argument encode.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGenerateDeviceId extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;

    /**
     * Endpoint path reported by mapping() and given to the context to choose the matching response
     * body.
     */
    public final static String mapping_ = "/api/bikebht/manage/generateDeviceId";
    public final static String appName_ = "bikebht";
    public final static String appId_   = "38";
    
    //=======================request field names=============================
    private String accessToken;
    private String serviceId;
    /**
     * Holds the appId sent in the request and backs getAppId/setAppId; the appId() method instead
     * returns the constant appId_, so the two can differ.
     */
    private String appId;
    private String terminalType;
    private String devType;
    /**
     * length is kept as a String as sent; nothing here parses it or bounds it.
     */
    private String length;
    private String cityCode;
    /**
     * params is stored as one opaque string, and nothing here parses any structure inside it.
     */
    private String params;
    
    /**
     * Leaves all eight fields null until the setters are called.
     */
    public PostGenerateDeviceId() {
        super();
    }

    @Override
    public  <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody is true in this class, so the exception is reached only if a subclass
        // overrides it.
        if (isRequestBody() == true) {
            return this.context.createResponseBody(mapping_);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public String encode() {
        // Uses the context's visitor and key map and encodes as a top-level object at depth 1,
        // position 1.
        VisitObject outputObj = this.context.getVisitPair().getVisitorObject();
        Map<String, SecureKey> secureKeys = this.context.getSecureKeys();
        return encode(1, 1, outputObj, secureKeys);
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDevType() {
        return devType;
    }

    public String getLength() {
        return length;
    }

    public String getParams() {
        return params;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    @Override
    public String toString() {
        // Prints the eight fields in declaration order, with null for any field never set.
        return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,devType:%s,length:%s,cityCode:%s,params:%s}",
                accessToken,serviceId,appId,terminalType,devType,length,cityCode,params);
    }

    //=========================PostGenerateDeviceId构造函数====================
    public PostGenerateDeviceId(VisitSource inputObj, Map<String, SecureKey> secureKeys) {
        String signValue = inputObj.getValue("sign");
        isEmpty(signValue);
        // Each field is copied unchanged; there is no sign comparison before it, so a body is
        // always filled whatever sign was sent.
        this.accessToken = inputObj.getValue("accessToken");
        this.serviceId = inputObj.getValue("serviceId");
        this.appId = inputObj.getValue("appId");
        this.terminalType = inputObj.getValue("terminalType");
        this.devType = inputObj.getValue("devType");
        this.length = inputObj.getValue("length");
        this.cityCode = inputObj.getValue("cityCode");
        this.params = inputObj.getValue("params");

        // The token check always uses the key named authorizeKey from the passed map; its outcome
        // is handled inside the inherited accessTokenIsValid.
        SecureKey authKey = secureKeys.get("authorizeKey");
        accessTokenIsValid(authKey);
    }

    @Override
    public  <T extends WebAPIBody> T createResponseBody(String version) {
        // Lets the context pick the response body for the given version string as well as
        // mapping_.
        if (isRequestBody() == true) {
            return this.context.createResponseBody(mapping_, version);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public String encode(VisitObject outputObj) {
        // Combines the caller's visitor with the context's key map.
        Map<String, SecureKey> secureKeys = this.context.getSecureKeys();

        return encode(1, 1, outputObj, secureKeys);
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Puts the single key into a new map under its own getName() and takes the visitor from
        // the context.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        VisitObject outputObj = this.context.getVisitPair().getVisitorObject();
        return encode(1, 1, outputObj, secureKeys);
    }

    @Override
    public String encode(VisitObject outputObj, SecureKey secureKey) {
        // Builds the same one-key map but uses the caller's visitor, so nothing is read from the
        // context.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);

        return encode(1, 1, outputObj, secureKeys);
    }

    /**
     * depth and no go only to the object begin and end calls; each field is sent at level 1 with
     * its position and a total of 8, so cityCode, for example, is field 7 of 8.
     */
    public String encode(int depth, int no, VisitObject outputObj, Map<String, SecureKey> secureKeys) {
        // Fields are read once into locals so all the visitor calls see one consistent snapshot.
        String fieldArg1 = this.accessToken;
        String fieldArg2 = this.serviceId;
        String fieldArg3 = this.appId;
        String fieldArg4 = this.terminalType;
        String fieldArg5 = this.devType;
        String fieldArg6 = this.length;
        String fieldArg7 = this.cityCode;
        String fieldArg8 = this.params;
    
        StringBuffer result = new StringBuffer();
        // Output is object begin, then begin, value and end for each field, then object end,
        // joined in call order; the visitor decides the text produced.
        result.append(outputObj.onObjectBegin(depth, no, "PostGenerateDeviceId", this));
        result.append(outputObj.onFieldBegin(1, 1, 8, "accessToken", this));
        result.append(outputObj.onFieldValue(1, 1, 8, fieldArg1, this));
        result.append(outputObj.onFieldEnd(1, 1, 8, "accessToken", this));
        result.append(outputObj.onFieldBegin(1, 2, 8, "serviceId", this));
        result.append(outputObj.onFieldValue(1, 2, 8, fieldArg2, this));
        result.append(outputObj.onFieldEnd(1, 2, 8, "serviceId", this));
        result.append(outputObj.onFieldBegin(1, 3, 8, "appId", this));
        result.append(outputObj.onFieldValue(1, 3, 8, fieldArg3, this));
        result.append(outputObj.onFieldEnd(1, 3, 8, "appId", this));
        result.append(outputObj.onFieldBegin(1, 4, 8, "terminalType", this));
        result.append(outputObj.onFieldValue(1, 4, 8, fieldArg4, this));
        result.append(outputObj.onFieldEnd(1, 4, 8, "terminalType", this));
        result.append(outputObj.onFieldBegin(1, 5, 8, "devType", this));
        result.append(outputObj.onFieldValue(1, 5, 8, fieldArg5, this));
        result.append(outputObj.onFieldEnd(1, 5, 8, "devType", this));
        result.append(outputObj.onFieldBegin(1, 6, 8, "length", this));
        result.append(outputObj.onFieldValue(1, 6, 8, fieldArg6, this));
        result.append(outputObj.onFieldEnd(1, 6, 8, "length", this));
        result.append(outputObj.onFieldBegin(1, 7, 8, "cityCode", this));
        result.append(outputObj.onFieldValue(1, 7, 8, fieldArg7, this));
        result.append(outputObj.onFieldEnd(1, 7, 8, "cityCode", this));
        // params is last, so its position equals the total 8; adding a field means raising the
        // total in every call as well as adding its three calls.
        result.append(outputObj.onFieldBegin(1, 8, 8, "params", this));
        result.append(outputObj.onFieldValue(1, 8, 8, fieldArg8, this));
        result.append(outputObj.onFieldEnd(1, 8, 8, "params", this));
        
        result.append(outputObj.onObjectEnd(depth, no, "PostGenerateDeviceId", this));
        return result.toString();
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public String appId() {
        // Returns the class constant, not the request's appId field.
        return appId_;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public int getServerMode() {

        // Returns a fixed 3, the same as PostIotCmd and different from the 0 of
        // PostFirmwareUpdate.
        return 3;
    }        
}
