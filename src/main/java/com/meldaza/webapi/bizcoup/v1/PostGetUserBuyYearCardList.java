/*
 * Builds one request to the getUserBuyYearCardList path of app 40: an access token with a begin
 * index and a return count, kept as strings that are never parsed here. The VisitSource
 * constructor passes the sign value to isEmpty, copies the three fields, and then hands the
 * authorizeKey entry to accessTokenIsValid. Each encode overload ends in the four-argument encode,
 * which walks the fields in declaration order through a VisitObject and joins what it returns.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetUserBuyYearCardList extends AbstractWebAPIBody {

    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    public static final String mapping_ = "/api/coupon/purchase/getUserBuyYearCardList";

    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String beginindex;

    private String retcount;

    /**
     * Leaves every field null, for building the body through setters.
     */
    public PostGetUserBuyYearCardList() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Cannot trigger while isRequestBody returns true, as it does in this class.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The cast to T is unchecked; a mismatch with the caller's expected type surfaces as
        // ClassCastException where the result is assigned.
        return (T) context.createResponseBody(mapping_);
    }

    @Override
    public String encode() {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public String getBeginindex() {
        return beginindex;
    }

    public String getRetcount() {
        return retcount;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBeginindex(String beginindex) {
        this.beginindex = beginindex;
    }

    public void setRetcount(String retcount) {
        this.retcount = retcount;
    }

    @Override
    public String toString() {
        // Null fields appear as null, for instance {accessToken:null,beginindex:0,retcount:20}
        // when only the paging values were set.
        return String.format("{accessToken:%s,beginindex:%s,retcount:%s}", accessToken, beginindex, retcount);
    }

    public PostGetUserBuyYearCardList(VisitSource source, Map<String, SecureKey> keys) {
        isEmpty(source.getValue("sign"));

        this.accessToken = source.getValue("accessToken");
        this.beginindex = source.getValue("beginindex");
        this.retcount = source.getValue("retcount");

        // Comes last so the copied fields are in place first. A missing authorizeKey entry yields
        // null, and a null keys map throws NullPointerException.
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
        // Uses the caller's visitor but still the context's key map.
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @SuppressWarnings("unchecked")
    @Override
    public String encode(SecureKey key) {
        // Only the supplied key, stored under its own name, reaches encode; a null key throws at
        // getName.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey key) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, visitor, keys);
    }

    public String encode(int seqNo, int level, VisitObject visitor, Map<String, SecureKey> keys) {
        String lstrAccessToken = this.accessToken;
        String lstrBeginindex = this.beginindex;
        String lstrRetcount = this.retcount;
        // The callback order is fixed: object begin, accessToken, beginindex, retcount, object
        // end, with each field rendered as begin, value and end. The position 1, 2 or 3 goes in
        // the second number and the total 3 in the third, so changing the field set means updating
        // both on every call.
        return new StringBuffer()
                .append(visitor.onObjectBegin(seqNo, level, "PostGetUserBuyYearCardList", this))
                .append(visitor.onFieldBegin(1, 1, 3, "accessToken", this))
                .append(visitor.onFieldValue(1, 1, 3, lstrAccessToken, this))
                .append(visitor.onFieldEnd(1, 1, 3, "accessToken", this))

                .append(visitor.onFieldBegin(1, 2, 3, "beginindex", this))
                .append(visitor.onFieldValue(1, 2, 3, lstrBeginindex, this))
                .append(visitor.onFieldEnd(1, 2, 3, "beginindex", this))

                .append(visitor.onFieldBegin(1, 3, 3, "retcount", this))
                .append(visitor.onFieldValue(1, 3, 3, lstrRetcount, this))
                .append(visitor.onFieldEnd(1, 3, 3, "retcount", this))

                .append(visitor.onObjectEnd(seqNo, level, "PostGetUserBuyYearCardList", this))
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
        // Returns 0, like PostGetRedpacObtainRecord and PostGetWalletBuyRecord, while the order-id
        // and detail bodies return 3.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

}
