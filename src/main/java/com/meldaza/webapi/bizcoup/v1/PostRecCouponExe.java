/*
 * Holds the request body for the coupon business "reccouponexe" call: an access token, a count and
 * a push flag. All three are kept as strings, and nothing here parses or range-checks them. The
 * VisitSource constructor decodes an incoming request and then runs the inherited token check;
 * setters fill the body for sending. Every encode overload reaches the four-argument encode, which
 * writes the three fields in a fixed order through a VisitObject visitor. The visitor and keys
 * default to the inherited context. createResponseBody asks that context for the response body
 * under mapping_.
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
public class PostRecCouponExe extends AbstractWebAPIBody {

    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    /**
     * Key for both mapping() and response-body creation, so the reply matches this route.
     */
    public static final String mapping_ = "/api/coupon/business/reccouponexe";

    private static final long serialVersionUID = 1L;

    private String accessToken;

    /**
     * Held as text exactly as received or set. A null or non-numeric value is passed to the
     * visitor unchanged.
     */
    private String count;

    private String pushFlag;

    public PostRecCouponExe() {
    }

    /**
     * The guard depends on isRequestBody, which returns true here. The unchecked cast to T means a
     * wrong target type fails where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_);
    }

    /**
     * Takes the visitor from the context's visit pair and the keys from the context, at level 1,
     * field 1.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCount() {
        return count;
    }

    public String getPushFlag() {
        return pushFlag;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }

    public String toString() {
        return String.format("{accessToken:%s,count:%s,pushFlag:%s}", accessToken, count, pushFlag);
    }

    /**
     * Checks the sign value with isEmpty first. It then reads accessToken, count and pushFlag by
     * wire name. Last, once all three are set, it calls accessTokenIsValid with the "authorizeKey"
     * entry of keyMap.
     */
    public PostRecCouponExe(VisitSource source, Map<String, SecureKey> keyMap) {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
        count = source.getValue("count");
        pushFlag = source.getValue("pushFlag");
        accessTokenIsValid(keyMap.get("authorizeKey"));
    }

    /**
     * Same as the no-argument overload, plus the key string handed on to the context.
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
     * Swaps in a one-entry map, for example {authorizeKey=key}, for this call while keeping the
     * context's visitor.
     */
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keyMap);
    }

    /**
     * Caller gives both the visitor and the key; the key is wrapped into a map the same way.
     */
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, keyMap);
    }

    /**
     * Concatenates object-begin, then begin/value/end for accessToken (1 of 3), count (2 of 3) and
     * pushFlag (3 of 3), then object-end. Field calls pass level 1; the object markers pass the
     * caller's cascadeLevel and fieldNumber. Reordering or adding fields requires updating every
     * position and total of 3.
     */
    public String encode(int cascadeLevel, int fieldNumber, VisitObject visitObject, Map<String, SecureKey> keyMap) {
        String field0 = this.accessToken;//the 1st field
        String field1 = this.count;//the 2nd field
        String field2 = this.pushFlag;//the 3rd field
        return new StringBuffer().append(visitObject.onObjectBegin(cascadeLevel, fieldNumber, "PostRecCouponExe", this))
                .append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this)).append(visitObject.onFieldValue(1, 1, 3, field0, this)).append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this))
                .append(visitObject.onFieldBegin(1, 2, 3, "count", this)).append(visitObject.onFieldValue(1, 2, 3, field1, this)).append(visitObject.onFieldEnd(1, 2, 3, "count", this))
                .append(visitObject.onFieldBegin(1, 3, 3, "pushFlag", this)).append(visitObject.onFieldValue(1, 3, 3, field2, this)).append(visitObject.onFieldEnd(1, 3, 3, "pushFlag", this))
                .append(visitObject.onObjectEnd(cascadeLevel, fieldNumber, "PostRecCouponExe", this)).toString();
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
        // Mode 0, as in most bodies in this package.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        // Constant true, so the createResponseBody guards never throw for this class unless
        // overridden.
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}//end of PostRecCouponExe
