/*
 * Holds the request body for the year-card remaining-days query, whose only payload is an access
 * token. The VisitSource constructor decodes an incoming request and runs the inherited token
 * check. The setter prepares an outgoing one. Every encode overload reaches the four-argument
 * encode, which wraps the single field between object markers from a VisitObject visitor. That
 * visitor defaults to the one held by the inherited context. createResponseBody fetches the
 * matching response body from that context via mapping_.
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
public class PostQueryYearCardDaysRemaining extends AbstractWebAPIBody {

    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    /**
     * Route shared by mapping() and both createResponseBody overloads.
     */
    public static final String mapping_ = "/api/coupon/business/queryYearCardDaysRemaining";

    private static final long serialVersionUID = 1L;

    private String accessToken;

    public PostQueryYearCardDaysRemaining() {
    }

    /**
     * Unchecked cast to T, so a mismatched target type fails at the caller's assignment. The guard
     * passes because isRequestBody returns true.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_);
    }

    /**
     * Defaults to the context's visitor and keys, starting at cascade level 1, field 1.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String toString() {
        return String.format("{accessToken:%s}", accessToken);
    }

    /**
     * Hands the sign value to isEmpty, reads accessToken, and then calls accessTokenIsValid with
     * keyMap's "authorizeKey" entry after the token field is set.
     */
    public PostQueryYearCardDaysRemaining(VisitSource source, Map<String, SecureKey> keyMap) {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
        accessTokenIsValid(keyMap.get("authorizeKey"));
    }

    /**
     * Like the no-argument version, but also passes the key string through to the context.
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
     * Uses a new single-entry map holding just this key under its own name, together with the
     * context's visitor.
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
     * Output is object-begin, then the begin, value and end text for accessToken as position 1 of
     * total 1 at level 1, then object-end, each from the visitor. The outer markers carry the
     * caller's cascadeLevel and fieldNumber. A second field would need its own triple and the
     * total raised to 2 in all calls.
     */
    public String encode(int cascadeLevel, int fieldNumber, VisitObject visitObject, Map<String, SecureKey> keyMap) {
        String field0 = this.accessToken;//the 1st field
        return new StringBuffer().append(visitObject.onObjectBegin(cascadeLevel, fieldNumber, "PostQueryYearCardDaysRemaining", this))
                .append(visitObject.onFieldBegin(1, 1, 1, "accessToken", this)).append(visitObject.onFieldValue(1, 1, 1, field0, this)).append(visitObject.onFieldEnd(1, 1, 1, "accessToken", this))
                .append(visitObject.onObjectEnd(cascadeLevel, fieldNumber, "PostQueryYearCardDaysRemaining", this)).toString();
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
        // Mode 0.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        // Always true, marking this as a request body for the createResponseBody guards.
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}//end of PostQueryYearCardDaysRemaining
