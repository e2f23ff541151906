/*
 * Holds the request body that looks up one wallet configuration. It carries an access token and
 * the id of the configuration. A received request is decoded through the VisitSource constructor;
 * an outgoing one is filled through the setters and serialized by encode. Each encode overload
 * supplies defaults and calls the four-argument encode. That method walks both fields, in order,
 * through a VisitObject visitor taken from the inherited context unless one is passed in.
 * createResponseBody uses the same context and mapping_ to produce the paired response body.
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
public class PostQueryWalletConfigById extends AbstractWebAPIBody {

    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    /**
     * Used both as this body's route and as the key for building its response body.
     */
    public static final String mapping_ = "/api/coupon/wallet/queryWalletConfigById";

    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String walletConfigId;

    public PostQueryWalletConfigById() {
    }

    /**
     * Throws only if isRequestBody is false, which cannot happen here without an override. The
     * returned T is cast unchecked from the context's result.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_);
    }

    /**
     * Uses the visitor from the context's visit pair and the context's keys.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getWalletConfigId() {
        return walletConfigId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setWalletConfigId(String walletConfigId) {
        this.walletConfigId = walletConfigId;
    }

    public String toString() {
        return String.format("{accessToken:%s,walletConfigId:%s}", accessToken, walletConfigId);
    }

    /**
     * Order matters: first the sign lookup and isEmpty, then accessToken and walletConfigId copied
     * from the source, and finally accessTokenIsValid with keyMap's "authorizeKey" entry once both
     * fields hold their decoded values.
     */
    public PostQueryWalletConfigById(VisitSource source, Map<String, SecureKey> keyMap) {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
        walletConfigId = source.getValue("walletConfigId");
        accessTokenIsValid(keyMap.get("authorizeKey"));
    }

    /**
     * Same as the no-argument form, but forwards the supplied key string to the context as well.
     */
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
     * Wraps the single key in a new map under its name, for example {authorizeKey=key}, and pairs
     * it with the context's visitor.
     */
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keyMap);
    }

    /**
     * Caller supplies both visitor and key, so nothing but the key map is built here.
     */
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, keyMap);
    }

    /**
     * Produces object-begin text with the caller's cascadeLevel and fieldNumber, then accessToken
     * as position 1 of 2 and walletConfigId as position 2 of 2, each at level 1, then object-end.
     * The result is the plain concatenation of every string the visitor returns. Changing the
     * field count means editing each total of 2.
     */
    public String encode(int cascadeLevel, int fieldNumber, VisitObject visitObject, Map<String, SecureKey> keyMap) {
        String field0 = this.accessToken;//the 1st field
        String field1 = this.walletConfigId;//the 2nd field
        return new StringBuffer().append(visitObject.onObjectBegin(cascadeLevel, fieldNumber, "PostQueryWalletConfigById", this))
                .append(visitObject.onFieldBegin(1, 1, 2, "accessToken", this)).append(visitObject.onFieldValue(1, 1, 2, field0, this)).append(visitObject.onFieldEnd(1, 1, 2, "accessToken", this))
                .append(visitObject.onFieldBegin(1, 2, 2, "walletConfigId", this)).append(visitObject.onFieldValue(1, 2, 2, field1, this)).append(visitObject.onFieldEnd(1, 2, 2, "walletConfigId", this))
                .append(visitObject.onObjectEnd(cascadeLevel, fieldNumber, "PostQueryWalletConfigById", this)).toString();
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
        // Mode 0, unlike PostQueryWalletConfigList, which reports 3.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        // Always true, so this body is treated as a request by the createResponseBody guards.
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}//end of PostQueryWalletConfigById
