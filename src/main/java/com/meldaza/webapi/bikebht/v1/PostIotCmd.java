/*
 * Holds the request body for the bikebht IoT command endpoint as seven string fields, which are
 * filled by setters or from a VisitSource and written out through a VisitObject. The parsing
 * constructor copies every field and then checks the access token with the authorizeKey entry of
 * the passed key map. The shorter encode overloads take the visitor or key map they lack from the
 * inherited context and delegate to the four-argument encode, which emits the seven fields in a
 * fixed order and no sign.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIotCmd extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;

    /**
     * Endpoint path reported by mapping() and given to the context to create the matching response
     * body.
     */
    public final static String mapping_ = "/api/bikebht/manage/iotCmd";
    public final static String appName_ = "bikebht";
    public final static String appId_   = "38";
    
    //=======================request field names=============================
    private String accessToken;
    private String serviceId;
    /**
     * The appId sent in the request, reached through getAppId/setAppId; appId() returns the class
     * constant appId_ instead.
     */
    private String appId;
    private String terminalType;
    /**
     * Kept as sent; no format check on the address happens here.
     */
    private String macAddr;
    private String deviceId;
    /**
     * Stored as the string sent; nothing here checks which command values are allowed.
     */
    private String cmdType;
    
    /**
     * Leaves every field null until the setters are called.
     */
    public PostIotCmd() {
        super();
    }

    @Override
    public  <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody is true here, so the exception is reached only if a subclass overrides it.
        if (isRequestBody() == true) {
            return this.context.createResponseBody(mapping_);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public String encode() {
        // Encodes as a top-level object at depth 1, position 1, using the context's visitor and
        // key map.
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

    public String getCmdType() {
        return cmdType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMacAddr() {
        return macAddr;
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

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    @Override
    public String toString() {
        // Prints the seven fields in declaration order, with null for any field left unset.
        return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,deviceId:%s,cmdType:%s}",
                accessToken,serviceId,appId,terminalType,macAddr,deviceId,cmdType);
    }

    //=========================PostIotCmd构造函数====================
    public PostIotCmd(VisitSource inputObj, Map<String, SecureKey> secureKeys) {
        String signValue = inputObj.getValue("sign");
        isEmpty(signValue);
        // Fields are copied unchanged, with no sign comparison before them.
        this.accessToken = inputObj.getValue("accessToken");
        this.serviceId = inputObj.getValue("serviceId");
        this.appId = inputObj.getValue("appId");
        this.terminalType = inputObj.getValue("terminalType");
        this.macAddr = inputObj.getValue("macAddr");
        this.deviceId = inputObj.getValue("deviceId");
        this.cmdType = inputObj.getValue("cmdType");

        // The token check always uses the key named authorizeKey from the given map; its outcome
        // is handled inside the inherited accessTokenIsValid.
        SecureKey authKey = secureKeys.get("authorizeKey");
        accessTokenIsValid(authKey);
    }

    @Override
    public  <T extends WebAPIBody> T createResponseBody(String version) {
        if (isRequestBody() == true) {
            // Passes the version string to the context along with mapping_ to pick the response
            // body.
            return this.context.createResponseBody(mapping_, version);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public String encode(VisitObject outputObj) {
        // Uses the caller's visitor with the context's key map.
        Map<String, SecureKey> secureKeys = this.context.getSecureKeys();

        return encode(1, 1, outputObj, secureKeys);
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Puts the one key into a new map under its own getName() and takes the visitor from the
        // context.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        VisitObject outputObj = this.context.getVisitPair().getVisitorObject();
        return encode(1, 1, outputObj, secureKeys);
    }

    @Override
    public String encode(VisitObject outputObj, SecureKey secureKey) {
        // Same one-key map but with the caller's visitor, so this overload reads nothing from the
        // context.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);

        return encode(1, 1, outputObj, secureKeys);
    }

    /**
     * depth and no go only to the object begin and end calls; every field call uses level 1, its
     * position and a total of 7, so macAddr, for example, is field 5 of 7.
     */
    public String encode(int depth, int no, VisitObject outputObj, Map<String, SecureKey> secureKeys) {
        String fieldArg1 = this.accessToken;
        String fieldArg2 = this.serviceId;
        String fieldArg3 = this.appId;
        String fieldArg4 = this.terminalType;
        String fieldArg5 = this.macAddr;
        String fieldArg6 = this.deviceId;
        String fieldArg7 = this.cmdType;
    
        StringBuffer result = new StringBuffer();
        // Output is object begin, then begin, value and end for each field, then object end,
        // joined in call order.
        result.append(outputObj.onObjectBegin(depth, no, "PostIotCmd", this));
        result.append(outputObj.onFieldBegin(1, 1, 7, "accessToken", this));
        result.append(outputObj.onFieldValue(1, 1, 7, fieldArg1, this));
        result.append(outputObj.onFieldEnd(1, 1, 7, "accessToken", this));
        result.append(outputObj.onFieldBegin(1, 2, 7, "serviceId", this));
        result.append(outputObj.onFieldValue(1, 2, 7, fieldArg2, this));
        result.append(outputObj.onFieldEnd(1, 2, 7, "serviceId", this));
        result.append(outputObj.onFieldBegin(1, 3, 7, "appId", this));
        result.append(outputObj.onFieldValue(1, 3, 7, fieldArg3, this));
        result.append(outputObj.onFieldEnd(1, 3, 7, "appId", this));
        result.append(outputObj.onFieldBegin(1, 4, 7, "terminalType", this));
        result.append(outputObj.onFieldValue(1, 4, 7, fieldArg4, this));
        result.append(outputObj.onFieldEnd(1, 4, 7, "terminalType", this));
        result.append(outputObj.onFieldBegin(1, 5, 7, "macAddr", this));
        result.append(outputObj.onFieldValue(1, 5, 7, fieldArg5, this));
        result.append(outputObj.onFieldEnd(1, 5, 7, "macAddr", this));
        result.append(outputObj.onFieldBegin(1, 6, 7, "deviceId", this));
        result.append(outputObj.onFieldValue(1, 6, 7, fieldArg6, this));
        result.append(outputObj.onFieldEnd(1, 6, 7, "deviceId", this));
        // cmdType is field 7 of 7; the total is 7 here because no sign field is appended, unlike
        // the 8 used by PostFirmwareUpdate.
        result.append(outputObj.onFieldBegin(1, 7, 7, "cmdType", this));
        result.append(outputObj.onFieldValue(1, 7, 7, fieldArg7, this));
        result.append(outputObj.onFieldEnd(1, 7, 7, "cmdType", this));
        result.append(outputObj.onObjectEnd(depth, no, "PostIotCmd", this));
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

        // Returns a fixed 3, the same as PostGenerateDeviceId.
        return 3;
    }        
}
