/*
 * Request body for the app-module search endpoint, with six strings: accessToken, keyWords,
 * serviceId, appId, userId and urlType. Values come from the setters or from the VisitSource
 * constructor. That constructor copies each field from the source entry of the same name, then
 * passes the map's "authorizeKey" to the inherited accessTokenIsValid. Each encode overload
 * delegates to the four-argument encode with ids 1 and 1. That method walks the six fields in
 * declaration order through a VisitObject and joins the callback results. The inherited context
 * provides the default visitor, the secure keys and the response body for mapping_.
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
 * 搜索应用接口
 */
public class PostAppModuleSearch extends AbstractWebAPIBody {

    public final static String appName_ = "bizom";
    /**
     * appId() returns this constant. getAppId() instead returns the appId field set from the
     * request, so the two can differ.
     */
    public final static String appId_ = "23";
    public final static String mapping_ = "/api/bizom/app/module/appModuleSearch";
    private static final long serialVersionUID = 1L;

    /**
     * 用户Token
     */
    private String accessToken;
    /**
     * 搜索关键字
     */
    private String keyWords;
    /**
     * 张贴服务ID
     */
    private String serviceId;
    /**
     * 张帖应用ID
     */
    private String appId;
    /**
     * 用户标识
     */
    private String userId;
    /**
     * 所属功能区
     */
    private String urlType;

    /**
     * Leaves every field null until the setters run. encode then passes those nulls to
     * onFieldValue unchanged.
     */
    public PostAppModuleSearch() {
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // isRequestBody() is hard-wired to true below, so this call is reached unless a subclass
        // overrides that method.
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
        // A lone key is wrapped in a one-entry map under its getName(), giving the four-argument
        // encode a map like the one context.getSecureKeys() returns.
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

        // The output is the concatenation of object begin, then begin/value/end for each field in
        // the order listed, then object end. The field calls pass 1, the position and the count 6.
        // For example, keyWords is second, so it is (1, 2, 6). Reordering or adding fields changes
        // every later position and every count. StringBuffer.append turns a null callback result
        // into the text "null".
        return new StringBuffer().append(visitObject.onObjectBegin(methodId, typeID, "PostAppModuleSearch", this))
                .append(visitObject.onFieldBegin(1, 1, 6, "accessToken", this))
                .append(visitObject.onFieldValue(1, 1, 6, accessToken, this))
                .append(visitObject.onFieldEnd(1, 1, 6, "accessToken", this))
                .append(visitObject.onFieldBegin(1, 2, 6, "keyWords", this))
                .append(visitObject.onFieldValue(1, 2, 6, keyWords, this))
                .append(visitObject.onFieldEnd(1, 2, 6, "keyWords", this))
                .append(visitObject.onFieldBegin(1, 3, 6, "serviceId", this))
                .append(visitObject.onFieldValue(1, 3, 6, serviceId, this))
                .append(visitObject.onFieldEnd(1, 3, 6, "serviceId", this))
                .append(visitObject.onFieldBegin(1, 4, 6, "appId", this))
                .append(visitObject.onFieldValue(1, 4, 6, appId, this))
                .append(visitObject.onFieldEnd(1, 4, 6, "appId", this))
                .append(visitObject.onFieldBegin(1, 5, 6, "userId", this))
                .append(visitObject.onFieldValue(1, 5, 6, userId, this))
                .append(visitObject.onFieldEnd(1, 5, 6, "userId", this))
                .append(visitObject.onFieldBegin(1, 6, 6, "urlType", this))
                .append(visitObject.onFieldValue(1, 6, 6, urlType, this))
                .append(visitObject.onFieldEnd(1, 6, 6, "urlType", this))
                .append(visitObject.onObjectEnd(methodId, typeID, "PostAppModuleSearch", this))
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
    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getUrlType() {
        return urlType;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int getServerMode() {
        // Unlike PostAppHotSearch, which returns 3.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // %s prints any unset field as "null".
        return String.format("{accessToken:%s,keyWords:%s,serviceId:%s,appId:%s,userId:%s,urlType:%s}",
                accessToken, keyWords, serviceId, appId, userId, urlType);
    }

    /**
     * Each source key matches its field name. All six fields are set before the key map's
     * "authorizeKey" entry, or null if it is absent, reaches accessTokenIsValid.
     */
    public PostAppModuleSearch(VisitSource source, Map<String, SecureKey> keys) {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");

        keyWords = source.getValue("keyWords");

        serviceId = source.getValue("serviceId");

        appId = source.getValue("appId");

        userId = source.getValue("userId");

        urlType = source.getValue("urlType");

        SecureKey authorizeKey = keys.get("authorizeKey");
        accessTokenIsValid(authorizeKey);
    }
}
