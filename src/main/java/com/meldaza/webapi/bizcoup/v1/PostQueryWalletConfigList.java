/*
 * Holds the request body for listing wallet configurations, keyed by an app id and a service id.
 * It is the only body in this package with server mode 3. It has no access-token field, yet its
 * VisitSource constructor still runs the inherited token check with the "authorizeKey" key.
 * Setters fill it for sending. Every encode overload ends in the four-argument encode, which
 * writes appId then serviceId through a VisitObject visitor. createResponseBody builds the paired
 * response from the inherited context under mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class PostQueryWalletConfigList extends AbstractWebAPIBody {

    /**
     * Class constant returned by appId(); it is separate from the appId field below, which holds
     * the value carried in the request.
     */
    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    public static final String mapping_ = "/api/coupon/wallet/queryWalletConfigList";

    private static final long serialVersionUID = 1L;

    /**
     * Request value read from and written under the wire name "appId". getAppId returns this,
     * while appId() returns the constant appId_.
     */
    private String appId;

    private String serviceId;

    public PostQueryWalletConfigList() {
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_);
    }

    /**
     * Context visitor and keys, cascade level 1, field number 1.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getAppId() {
        return appId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String toString() {
        return String.format("{appId:%s,serviceId:%s}", appId, serviceId);
    }

    /**
     * Runs isEmpty on the sign value first, then fills appId and serviceId from the source. Only
     * then does it call accessTokenIsValid with the "authorizeKey" entry, even though this body
     * has no accessToken field of its own.
     */
    public PostQueryWalletConfigList(VisitSource source, Map<String, SecureKey> keyMap) {
        isEmpty(source.getValue("sign"));
        appId = source.getValue("appId");
        serviceId = source.getValue("serviceId");
        accessTokenIsValid(keyMap.get("authorizeKey"));
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String secureKey) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_, secureKey);
    }

    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * Builds a one-entry key map from the key's name, for example {authorizeKey=key}, used in
     * place of the context's keys.
     */
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keyMap);
    }

    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, keyMap);
    }

    /**
     * Emits object-begin, appId as field 1 of 2, serviceId as field 2 of 2, then object-end. Field
     * calls pass level 1, while the object markers pass the caller's cascadeLevel and fieldNumber.
     * The value written for appId is the request field, not the appId_ constant.
     */
    public String encode(int cascadeLevel, int fieldNumber, VisitObject visitObject, Map<String, SecureKey> keyMap) {
        String field0 = this.appId;//the 1st field
        String field1 = this.serviceId;//the 2nd field
        return new StringBuffer().append(visitObject.onObjectBegin(cascadeLevel, fieldNumber, "PostQueryWalletConfigList", this))
                .append(visitObject.onFieldBegin(1, 1, 2, "appId", this)).append(visitObject.onFieldValue(1, 1, 2, field0, this)).append(visitObject.onFieldEnd(1, 1, 2, "appId", this))
                .append(visitObject.onFieldBegin(1, 2, 2, "serviceId", this)).append(visitObject.onFieldValue(1, 2, 2, field1, this)).append(visitObject.onFieldEnd(1, 2, 2, "serviceId", this))
                .append(visitObject.onObjectEnd(cascadeLevel, fieldNumber, "PostQueryWalletConfigList", this)).toString();
    }

    /**
     * Returns the class constant "40", not the request's appId field.
     */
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
        // Returns 3, where the other bodies here return 0.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        // Fixed true, which keeps the createResponseBody overloads from throwing.
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}//end of PostQueryWalletConfigList
