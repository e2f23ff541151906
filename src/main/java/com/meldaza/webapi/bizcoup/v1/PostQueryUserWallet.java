/*
 * Holds the request body for the coupon user-wallet query: an access token and a service id, both
 * kept as strings. The VisitSource constructor decodes a received request, and the setters build
 * one for sending. All encode overloads route to the four-argument form, which writes the two
 * fields through a VisitObject visitor. When no visitor or keys are given, encode uses the ones
 * held by the inherited context. createResponseBody obtains the matching response body from that
 * context using mapping_.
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
public class PostQueryUserWallet extends AbstractWebAPIBody {

    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    /**
     * Shared by mapping() and createResponseBody, so request and response resolve to the same
     * route.
     */
    public static final String mapping_ = "/api/coupon/wallet/queryUserWallet";

    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String serviceId;

    public PostQueryUserWallet() {
    }

    /**
     * The guard relies on isRequestBody, which is constant true here. The cast to T is unchecked,
     * so a type mismatch surfaces where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_);
    }

    /**
     * Defaults to the context's visitor and secure keys, at cascade level 1 and field number 1.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String toString() {
        return String.format("{accessToken:%s,serviceId:%s}", accessToken, serviceId);
    }

    /**
     * Passes the sign value to isEmpty before anything else. It then reads accessToken and
     * serviceId by name, and only after both are set calls accessTokenIsValid with the
     * "authorizeKey" key from keyMap.
     */
    public PostQueryUserWallet(VisitSource source, Map<String, SecureKey> keyMap) {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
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
     * Builds a one-entry map named after the key itself, so this call uses just that key instead
     * of the context's set.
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
     * Writes object-begin, then begin/value/end for accessToken (position 1 of 2) and serviceId
     * (position 2 of 2), then object-end. The outer markers use the caller's cascadeLevel and
     * fieldNumber, while field calls always pass level 1. Any new field needs its position and the
     * total updated in every call.
     */
    public String encode(int cascadeLevel, int fieldNumber, VisitObject visitObject, Map<String, SecureKey> keyMap) {
        String field0 = this.accessToken;//the 1st field
        String field1 = this.serviceId;//the 2nd field
        return new StringBuffer().append(visitObject.onObjectBegin(cascadeLevel, fieldNumber, "PostQueryUserWallet", this))
                .append(visitObject.onFieldBegin(1, 1, 2, "accessToken", this)).append(visitObject.onFieldValue(1, 1, 2, field0, this)).append(visitObject.onFieldEnd(1, 1, 2, "accessToken", this))
                .append(visitObject.onFieldBegin(1, 2, 2, "serviceId", this)).append(visitObject.onFieldValue(1, 2, 2, field1, this)).append(visitObject.onFieldEnd(1, 2, 2, "serviceId", this))
                .append(visitObject.onObjectEnd(cascadeLevel, fieldNumber, "PostQueryUserWallet", this)).toString();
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
        // Mode 0, the same as most bodies in this package.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        // Fixed true, so the createResponseBody guards never throw for this class itself.
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}//end of PostQueryUserWallet
