/*
 * Holds one request to the getRedpacObtainRecord path of app 40: an access token, a begin index
 * and a return count, all kept as unparsed strings. An instance is filled either through setters
 * or from a VisitSource. The VisitSource constructor hands the sign value to the inherited
 * isEmpty, copies the three fields, and then passes the authorizeKey entry to accessTokenIsValid.
 * Every encode overload ends in the four-argument encode, which has a VisitObject render the
 * object frame and each field in a fixed order and joins the pieces.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetRedpacObtainRecord extends AbstractWebAPIBody {

    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    public static final String mapping_ = "/api/coupon/redpac/getRedpacObtainRecord";

    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String beginindex;

    private String retcount;

    public PostGetRedpacObtainRecord() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody below returns true, so this guard does not fire in this class unless a
        // subclass overrides that method.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The cast to T is unchecked, so a caller that expects a different body type from the one
        // the context builds for mapping_ gets a ClassCastException at its own assignment.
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
        // String.format prints null fields as null; token t, begin index 0 and count 10 give
        // {accessToken:t,beginindex:0,retcount:10}.
        return String.format("{accessToken:%s,beginindex:%s,retcount:%s}", accessToken, beginindex, retcount);
    }

    public PostGetRedpacObtainRecord(VisitSource source, Map<String, SecureKey> keys) {
        isEmpty(source.getValue("sign"));

        this.accessToken = source.getValue("accessToken");
        this.beginindex = source.getValue("beginindex");
        this.retcount = source.getValue("retcount");

        // Runs after the fields are copied, so any check it makes sees this request's values. A
        // key map with no authorizeKey entry passes null here, and a null map throws
        // NullPointerException.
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
        // Wraps the one key in a new map under its own name, so encode sees only that key. A null
        // key fails at getName.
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

    /**
     * Emits the object begin, then begin, value and end for each field, then the object end. The
     * second number counts 1, 2, 3 across the fields and the third stays at 3, the field total, so
     * adding a field means renumbering every call.
     */
    public String encode(int seqNo, int level, VisitObject visitor, Map<String, SecureKey> keys) {
        String lstrAccessToken = this.accessToken;
        String lstrBeginindex = this.beginindex;
        String lstrRetcount = this.retcount;
        return new StringBuffer()
                .append(visitor.onObjectBegin(seqNo, level, "PostGetRedpacObtainRecord", this))
                .append(visitor.onFieldBegin(1, 1, 3, "accessToken", this))
                .append(visitor.onFieldValue(1, 1, 3, lstrAccessToken, this))
                .append(visitor.onFieldEnd(1, 1, 3, "accessToken", this))

                .append(visitor.onFieldBegin(1, 2, 3, "beginindex", this))
                .append(visitor.onFieldValue(1, 2, 3, lstrBeginindex, this))
                .append(visitor.onFieldEnd(1, 2, 3, "beginindex", this))

                .append(visitor.onFieldBegin(1, 3, 3, "retcount", this))
                .append(visitor.onFieldValue(1, 3, 3, lstrRetcount, this))
                .append(visitor.onFieldEnd(1, 3, 3, "retcount", this))

                .append(visitor.onObjectEnd(seqNo, level, "PostGetRedpacObtainRecord", this))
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
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

}
