/*
 * Carries one request to the getYearCardDetail path of app 40, holding three identifying strings:
 * an app id, a service id and an id. The VisitSource constructor hands the sign value to isEmpty,
 * copies the three values, and then passes the authorizeKey entry to accessTokenIsValid. Every
 * encode overload ends in the four-argument encode, which emits VisitObject output for the frame
 * and for each field in declaration order.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetYearCardDetail extends AbstractWebAPIBody {

    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    public static final String mapping_ = "/api/coupon/purchase/getYearCardDetail";

    private static final long serialVersionUID = 1L;

    /**
     * This is the request value read from the source. It is separate from the appId() method,
     * which returns the constant appId_.
     */
    private String appId;

    private String serviceId;

    private String id;

    public PostGetYearCardDetail() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The cast to T is unchecked, so a wrong expected type fails at the caller.
        return (T) context.createResponseBody(mapping_);
    }

    @Override
    public String encode() {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getAppId() {
        return appId;
    }

    public String getId() {
        return id;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        // Uses the request field appId, not the constant; an unset body prints
        // {appId:null,serviceId:null,id:null}.
        return String.format("{appId:%s,serviceId:%s,id:%s}", appId, serviceId, id);
    }

    public PostGetYearCardDetail(VisitSource source, Map<String, SecureKey> keys) {
        // The sign value goes to isEmpty before the three values are read.
        isEmpty(source.getValue("sign"));

        this.appId = source.getValue("appId");
        this.serviceId = source.getValue("serviceId");
        this.id = source.getValue("id");

        // Placed after the copies; it receives null if the key map lacks authorizeKey.
        accessTokenIsValid(keys.get("authorizeKey"));

    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String appId) {
        // isRequestBody returns true, so this throw is not reached in this class.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The parameter appId shadows the field and is forwarded as given to the context, not
        // replaced by the request's own app id.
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
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey key) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, visitor, keys);
    }

    public String encode(int seqNo, int level, VisitObject visitor, Map<String, SecureKey> keys) {
        String lstrAppid = this.appId;
        String lstrServiceid = this.serviceId;
        String lstrId = this.id;
        // Emits the object begin, then begin, value and end for appId, serviceId and id at
        // positions 1, 2 and 3 of 3, then the object end. The appId rendered is the request field,
        // not appId_.
        return new StringBuffer()
                .append(visitor.onObjectBegin(seqNo, level, "PostGetYearCardDetail", this))
                .append(visitor.onFieldBegin(1, 1, 3, "appId", this))
                .append(visitor.onFieldValue(1, 1, 3, lstrAppid, this))
                .append(visitor.onFieldEnd(1, 1, 3, "appId", this))

                .append(visitor.onFieldBegin(1, 2, 3, "serviceId", this))
                .append(visitor.onFieldValue(1, 2, 3, lstrServiceid, this))
                .append(visitor.onFieldEnd(1, 2, 3, "serviceId", this))

                .append(visitor.onFieldBegin(1, 3, 3, "id", this))
                .append(visitor.onFieldValue(1, 3, 3, lstrId, this))
                .append(visitor.onFieldEnd(1, 3, 3, "id", this))

                .append(visitor.onObjectEnd(seqNo, level, "PostGetYearCardDetail", this))
                .toString();
    }

    @Override
    public String appId() {
        // Returns the constant app id, not the field set from the request.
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
        // Returns 3, matching PostGetUserBuyYearCard and differing from the 0 of the paging
        // requests.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

}
