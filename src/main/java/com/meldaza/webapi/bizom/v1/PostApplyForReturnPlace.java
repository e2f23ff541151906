/*
 * Request body for the apply-for-return-place endpoint, carrying nine strings. These are the
 * access token, app and service ids, a coordinate, a street name, three picture values and a
 * description. It is built with the setters or from a VisitSource. The source constructor reads
 * each field under its own name, then passes the "authorizeKey" entry of the key map to the
 * inherited accessTokenIsValid. All encode overloads reach the four-argument encode with method
 * and type ids of 1. That method emits the nine fields through VisitObject callbacks in
 * declaration order and concatenates what they return. The inherited context supplies the default
 * visitor and keys, and creates the response body for mapping_.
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
 * 申请还位接口
 */
public class PostApplyForReturnPlace extends AbstractWebAPIBody {

    public final static String appName_ = "bizom";
    /**
     * appId() returns this constant, not the appId field. The field is the per-request value that
     * getAppId() returns.
     */
    public final static String appId_ = "23";
    public final static String mapping_ = "/api/bizom/activity/applyForReturnPlace";
    private static final long serialVersionUID = 1L;

    /**
     * Serialized first in encode. It is reached through getAccessToken and setAccessToken, both of
     * which override base-class methods.
     */
    private String accessToken;

    /**
     * 用户访问应用的ID
     */
    private String appId;

    /**
     * 张贴服务的ID
     */
    private String serviceId;

    /**
     * 卖点坐标
     */
    private String coordinate;

    /**
     * 街道名称
     */
    private String streetName;

    /**
     * 第一张图片
     */
    private String firstPicture;

    /**
     * 第二张图片
     */
    private String secondPicture;

    /**
     * 第三张图片
     */
    private String thirdPicture;

    /**
     * 申请说明
     */
    private String applyDescription;

    /**
     * Every field starts null. encode forwards unset fields to onFieldValue as null.
     */
    public PostApplyForReturnPlace() {
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody() returns true in this class, so the exception can only fire when a
        // subclass overrides it.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String requestId) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The requestId is passed to the context along with mapping_ so that it builds the
        // matching response.
        return context.createResponseBody(mapping_, requestId);
    }

    @Override
    public String encode() {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(com.meldaza.webapi.SecureKey key) {
        // The key is put into a fresh one-entry map under its getName(), matching the map type
        // that context.getSecureKeys() supplies.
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

        // The string is object begin, then begin/value/end for each of the nine fields in
        // declaration order, then object end. Each field call passes 1, the field's position and
        // the total 9. For example, thirdPicture is eighth, so it is (1, 8, 9). Inserting a field
        // shifts the positions after it and changes every count. A null callback result is
        // appended by StringBuffer as "null".
        return new StringBuffer().append(visitObject.onObjectBegin(methodId, typeID, "PostApplyForReturnPlace", this))
                .append(visitObject.onFieldBegin(1, 1, 9, "accessToken", this))
                .append(visitObject.onFieldValue(1, 1, 9, accessToken, this))
                .append(visitObject.onFieldEnd(1, 1, 9, "accessToken", this))
                .append(visitObject.onFieldBegin(1, 2, 9, "appId", this))
                .append(visitObject.onFieldValue(1, 2, 9, appId, this))
                .append(visitObject.onFieldEnd(1, 2, 9, "appId", this))
                .append(visitObject.onFieldBegin(1, 3, 9, "serviceId", this))
                .append(visitObject.onFieldValue(1, 3, 9, serviceId, this))
                .append(visitObject.onFieldEnd(1, 3, 9, "serviceId", this))
                .append(visitObject.onFieldBegin(1, 4, 9, "coordinate", this))
                .append(visitObject.onFieldValue(1, 4, 9, coordinate, this))
                .append(visitObject.onFieldEnd(1, 4, 9, "coordinate", this))
                .append(visitObject.onFieldBegin(1, 5, 9, "streetName", this))
                .append(visitObject.onFieldValue(1, 5, 9, streetName, this))
                .append(visitObject.onFieldEnd(1, 5, 9, "streetName", this))
                .append(visitObject.onFieldBegin(1, 6, 9, "firstPicture", this))
                .append(visitObject.onFieldValue(1, 6, 9, firstPicture, this))
                .append(visitObject.onFieldEnd(1, 6, 9, "firstPicture", this))
                .append(visitObject.onFieldBegin(1, 7, 9, "secondPicture", this))
                .append(visitObject.onFieldValue(1, 7, 9, secondPicture, this))
                .append(visitObject.onFieldEnd(1, 7, 9, "secondPicture", this))
                .append(visitObject.onFieldBegin(1, 8, 9, "thirdPicture", this))
                .append(visitObject.onFieldValue(1, 8, 9, thirdPicture, this))
                .append(visitObject.onFieldEnd(1, 8, 9, "thirdPicture", this))
                .append(visitObject.onFieldBegin(1, 9, 9, "applyDescription", this))
                .append(visitObject.onFieldValue(1, 9, 9, applyDescription, this))
                .append(visitObject.onFieldEnd(1, 9, 9, "applyDescription", this))
                .append(visitObject.onObjectEnd(methodId, typeID, "PostApplyForReturnPlace", this))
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

    /**
     * The overridden getter reads this class's own field, which is the same one the source
     * constructor and setAccessToken write.
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getApplyDescription() {
        return applyDescription;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public String getSecondPicture() {
        return secondPicture;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getThirdPicture() {
        return thirdPicture;
    }

    @Override
    public int getServerMode() {
        // Same value as PostAppModuleSearch. PostAppHotSearch returns 3.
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

    public void setApplyDescription(String applyDescription) {
        this.applyDescription = applyDescription;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
    }

    public void setSecondPicture(String secondPicture) {
        this.secondPicture = secondPicture;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setThirdPicture(String thirdPicture) {
        this.thirdPicture = thirdPicture;
    }

    @Override
    public String toString() {
        // The nine placeholders follow the same order as encode. Any unset field prints as "null".
        return String.format("{accessToken:%s,appId:%s,serviceId:%s,coordinate:%s,streetName:%s,firstPicture:%s,secondPicture:%s,thirdPicture:%s,applyDescription:%s}",
                accessToken, appId, serviceId, coordinate, streetName, firstPicture, secondPicture, thirdPicture, applyDescription);
    }

    /**
     * Each of the nine fields is read from the source key of the same name, and absent keys give
     * whatever getValue returns for them. The picture fields are independent strings, so any of
     * them may be set without the others. The authorization check runs only after all assignments,
     * on the map's "authorizeKey" entry, which is null when missing.
     */
    public PostApplyForReturnPlace(VisitSource source, Map<String, SecureKey> keys) {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");

        appId = source.getValue("appId");

        serviceId = source.getValue("serviceId");

        coordinate = source.getValue("coordinate");

        streetName = source.getValue("streetName");

        firstPicture = source.getValue("firstPicture");

        secondPicture = source.getValue("secondPicture");

        thirdPicture = source.getValue("thirdPicture");

        applyDescription = source.getValue("applyDescription");

        SecureKey authorizeKey = keys.get("authorizeKey");
        accessTokenIsValid(authorizeKey);
    }
}
