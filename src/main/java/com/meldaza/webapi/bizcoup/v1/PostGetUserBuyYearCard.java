/*
 * Carries one request to the getUserBuyYearCard path of app 40, whose only payload is an order id
 * string. It is built through the setter or from a VisitSource and rendered by the four-argument
 * encode, which every other encode overload calls. Response bodies are requested from the shared
 * context by mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetUserBuyYearCard extends AbstractWebAPIBody {

    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    public static final String mapping_ = "/api/coupon/purchase/getUserBuyYearCard";

    private static final long serialVersionUID = 1L;

    private String orderId;

    public PostGetUserBuyYearCard() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The cast is unchecked, so the caller's expected type must match what the context returns
        // for mapping_, or the assignment throws ClassCastException.
        return (T) context.createResponseBody(mapping_);
    }

    @Override
    public String encode() {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        // A missing order id prints as {orderId:null}.
        return String.format("{orderId:%s}", orderId);
    }

    public PostGetUserBuyYearCard(VisitSource source, Map<String, SecureKey> keys) {
        // The sign value goes to the inherited isEmpty before the order id is copied.
        isEmpty(source.getValue("sign"));

        this.orderId = source.getValue("orderId");

        // This class declares no accessToken field of its own. The key passed in is the
        // authorizeKey entry, which is null when that entry is absent.
        accessTokenIsValid(keys.get("authorizeKey"));

    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String appId) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_, appId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public String encode(VisitObject visitor) {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @SuppressWarnings("unchecked")
    @Override
    public String encode(SecureKey key) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        // A new single-entry map, keyed by the key's name, replaces the context's keys for this
        // call only.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey key) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, visitor, keys);
    }

    /**
     * The output is the object begin, then the field's begin, value and end, then the object end,
     * all concatenated. With one field, the second and third numbers are both 1, position 1 of 1
     * field.
     */
    public String encode(int seqNo, int level, VisitObject visitor, Map<String, SecureKey> keys) {
        String lstrOrderId = this.orderId;
        return new StringBuffer()
                .append(visitor.onObjectBegin(seqNo, level, "PostGetUserBuyYearCard", this))
                .append(visitor.onFieldBegin(1, 1, 1, "orderId", this))
                .append(visitor.onFieldValue(1, 1, 1, lstrOrderId, this))
                .append(visitor.onFieldEnd(1, 1, 1, "orderId", this))

                .append(visitor.onObjectEnd(seqNo, level, "PostGetUserBuyYearCard", this))
                .toString();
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
    public String mapping() {
        return mapping_;
    }

    @Override
    public int getServerMode() {
        // Returns 3, unlike the 0 returned by the bodies that carry a begin index and a count.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

}
