/*
 * Request body for the hot-search endpoint, holding three strings: serviceId, appId and urlType.
 * It is filled either through the setters or by the VisitSource constructor. That constructor
 * reads each field by its own name and then hands the key map's "authorizeKey" entry to the
 * inherited accessTokenIsValid. Every encode overload ends in the four-argument encode with method
 * and type ids of 1. That method serializes the fields by concatenating a VisitObject's callbacks.
 * The inherited context supplies the default visitor and keys, and builds the response body for
 * this class's mapping.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 热搜接口
 */
public class PostAppHotSearch extends AbstractWebAPIBody {

    public final static String appName_ = "bizom";
    /**
     * appId() returns this fixed value, which is separate from the appId field. The field holds
     * the request's own value and is what getAppId() returns.
     */
    public final static String appId_ = "23";
    public final static String mapping_ = "/api/bizom/app/hot/appHotSearch";
    private static final long serialVersionUID = 1L;

    /**
     * 服务热搜
     */
    private String serviceId;
    /**
     * 应用热搜
     */
    private String appId;
    /**
     * 功能热搜
     */
    private String urlType;

    public PostAppHotSearch() {
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // isRequestBody() returns true here, so the guard above throws only if a subclass
        // overrides it. The context builds the response from mapping_.
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String requestId) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_, requestId);
    }

    @Override
    public String encode() {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(com.meldaza.webapi.SecureKey key) {
        // The single key becomes a one-entry map keyed by its getName(). The four-argument encode
        // then takes the same Map<String, SecureKey> that context.getSecureKeys() supplies.
        Map<String, com.meldaza.webapi.SecureKey> keys = new HashMap<>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitObject) {
        return this.encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject, com.meldaza.webapi.SecureKey key) {
        Map<String, com.meldaza.webapi.SecureKey> keys = new HashMap<>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, visitObject, keys);
    }

    public String encode(int methodId, int typeID, VisitObject visitObject, Map<String, com.meldaza.webapi.SecureKey> keys) {

        // The result is the visitor's returned strings joined in a fixed order: object begin, then
        // begin, value and end for each field, then object end. Each field call carries 1, the
        // field's position and the field count 3. For example, urlType is (1, 3, 3), so adding a
        // field means renumbering the calls and raising every count.
        return new StringBuffer().append(visitObject.onObjectBegin(methodId, typeID, "PostAppHotSearch", this))
                .append(visitObject.onFieldBegin(1, 1, 3, "serviceId", this))
                .append(visitObject.onFieldValue(1, 1, 3, serviceId, this))
                .append(visitObject.onFieldEnd(1, 1, 3, "serviceId", this))
                .append(visitObject.onFieldBegin(1, 2, 3, "appId", this))
                .append(visitObject.onFieldValue(1, 2, 3, appId, this))
                .append(visitObject.onFieldEnd(1, 2, 3, "appId", this))
                .append(visitObject.onFieldBegin(1, 3, 3, "urlType", this))
                .append(visitObject.onFieldValue(1, 3, 3, urlType, this))
                .append(visitObject.onFieldEnd(1, 3, 3, "urlType", this))
                .append(visitObject.onObjectEnd(methodId, typeID, "PostAppHotSearch", this))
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

    public String getAppId() {
        return appId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getUrlType() {
        return urlType;
    }

    @Override
    public int getServerMode() {
        // PostAppModuleSearch and PostApplyForReturnPlace in this package return 0 instead.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    @Override
    public String toString() {
        return String.format("{serviceId:%s,appId:%s,urlType:%s}",
                serviceId, appId, urlType);
    }

    /**
     * All three fields are assigned before the authorization check runs. If the map has no
     * "authorizeKey" entry, Map.get yields null, and accessTokenIsValid receives that null.
     */
    public PostAppHotSearch(VisitSource source, Map<String, SecureKey> keys) {
        isEmpty(source.getValue("sign"));
        serviceId = source.getValue("serviceId");

        appId = source.getValue("appId");

        urlType = source.getValue("urlType");

        SecureKey authorizeKey = keys.get("authorizeKey");
        accessTokenIsValid(authorizeKey);
    }
}
