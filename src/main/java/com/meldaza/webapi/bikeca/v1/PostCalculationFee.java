/*
 * Holds the fee calculation request with six strings, cityCode, bikeType, serviceId, appId,
 * hireDate and restoreDate, and converts it to and from the framework's wire form. The VisitSource
 * constructor copies all six values as received and then runs the inherited access token check
 * with the "authorizeKey" entry. The four-argument encode, which every shorter overload reaches
 * with bizIndexer and lv set to 1, sends the six values in plain text with no signature field.
 * Because isRequestBody is true, createResponseBody asks the context for the matching reply body.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCalculationFee extends  AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public final static String appId_ = "37";
    public final static String appName_ = "bikeca";
    /**
     * The route string returned by mapping() and passed to context when a reply body is created.
     */
    public final static String mapping_ = "/api/bikeca/business/calculationFee";
    private String cityCode;
    private String bikeType;
    private String serviceId;
    private String appId;
    private String hireDate;
    private String restoreDate;

    public PostCalculationFee(){}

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
        return 3;
    }

    public String getAppId() {
        return appId;
    }

    public String getBikeType() {
        return bikeType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getHireDate() {
        return hireDate;
    }

    public String getRestoreDate() {
        return restoreDate;
    }

    public String getServiceId() {
        return serviceId;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setHireDate(String hireDate) {
        this.hireDate = hireDate;
    }

    public void setRestoreDate(String restoreDate) {
        this.restoreDate = restoreDate;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        // Prints the fields in the order they are declared and encoded; a null field appears as
        // the text null.
        return String.format("{cityCode:%s,bikeType:%s,serviceId:%s,appId:%s,hireDate:%s,restoreDate:%s}",cityCode,bikeType,serviceId,appId,hireDate,restoreDate);
    }

/**
 * Fills the request from a received message. appId and serviceId are taken as received, with no
 * decryption step.
 */
public PostCalculationFee(VisitSource visitSource,
                                 Map<String, SecureKey> secureKeys) {
        // 检查报文是否有效和合法
        boolean status = true;
        String sign = null;
        sign = visitSource.getValue("sign");
        if (!isEmpty(sign)) {
        }
        // status is never set to false in this constructor, so the six fields are always assigned
        // from getValue.
        if (status) {
            cityCode = visitSource.getValue("cityCode");
            bikeType = visitSource.getValue("bikeType");
            serviceId = visitSource.getValue("serviceId");
            appId = visitSource.getValue("appId");
            hireDate = visitSource.getValue("hireDate");
            restoreDate = visitSource.getValue("restoreDate");
            // The token check uses the "authorizeKey" entry of the given map and runs after every
            // field is assigned.
            if(!accessTokenIsValid(secureKeys.get("authorizeKey")))return;

        }

}

    @Override
    public String encode() {
        // Depends on the inherited context for both the visitor and the key map, so context must
        // be set first.
        return encode(1, 1, context.getVisitPair().getVisitorObject(),
                context.getSecureKeys());

    }

    @Override
    public String encode(VisitObject visitObject) {

        return encode(1, 1, visitObject, context.getSecureKeys());

    }

    @Override
    public String encode(SecureKey secureKey) {
        // The one key is put under its own getName(), so a lookup by a different name misses it.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(),
                secureKeys);

    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeys);

    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // Valid here because isRequestBody is true. The unchecked cast means the caller's T must
        // fit what context returns for this mapping.
        if (isRequestBody()) {
            return (T)this.context.createResponseBody(mapping_);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String RemoteIp) {
        if (isRequestBody()) {
            return (T)this.context.createResponseBody(mapping_,RemoteIp);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     * Emits an object begin event, three events per field, then an object end event, joining the
     * visitor's returned pieces in order. Each field passes its 1-based position and the total 6,
     * e.g. cityCode is (1, 1, 6, ...) and restoreDate is (1, 6, 6, ...). Adding or removing a
     * field means renumbering the positions and changing the total in every call.
     */
    public String encode(int bizIndexer, int lv,
                         VisitObject visitObject,
                         Map<String, SecureKey> secureKeys) {

                // Locals take one snapshot of the fields, and the calls below read only these
                // copies.
                String cityCode = this.cityCode;
String bikeType = this.bikeType;
String serviceId = this.serviceId;
String appId = this.appId;
String hireDate = this.hireDate;
String restoreDate = this.restoreDate;

        StringBuffer sb = new StringBuffer("");
        // 构造对象开始
        sb.append(visitObject
                .onObjectBegin(bizIndexer, lv, "PostCalculationFee", this));

        sb.append(visitObject
                .onFieldBegin(1, 1, 6, "cityCode", this));
        sb.append(visitObject
                .onFieldValue(1, 1, 6, cityCode, this));
        sb.append(visitObject
                .onFieldEnd(1, 1, 6, "cityCode", this));

        sb.append(visitObject
                .onFieldBegin(1, 2, 6, "bikeType", this));
        sb.append(visitObject
                .onFieldValue(1, 2, 6, bikeType, this));
        sb.append(visitObject
                .onFieldEnd(1, 2, 6, "bikeType", this));

        sb.append(visitObject
                .onFieldBegin(1, 3, 6, "serviceId", this));
        sb.append(visitObject
                .onFieldValue(1, 3, 6, serviceId, this));
        sb.append(visitObject
                .onFieldEnd(1, 3, 6, "serviceId", this));

        sb.append(visitObject
                .onFieldBegin(1, 4, 6, "appId", this));
        sb.append(visitObject
                .onFieldValue(1, 4, 6, appId, this));
        sb.append(visitObject
                .onFieldEnd(1, 4, 6, "appId", this));

        sb.append(visitObject
                .onFieldBegin(1, 5, 6, "hireDate", this));
        sb.append(visitObject
                .onFieldValue(1, 5, 6, hireDate, this));
        sb.append(visitObject
                .onFieldEnd(1, 5, 6, "hireDate", this));

        // restoreDate is the last field, position 6 of 6, so it is the final field event before
        // the object end.
        sb.append(visitObject
                .onFieldBegin(1, 6, 6, "restoreDate", this));
        sb.append(visitObject
                .onFieldValue(1, 6, 6, restoreDate, this));
        sb.append(visitObject
                .onFieldEnd(1, 6, 6, "restoreDate", this));

        // 构造对象结束
        sb.append(visitObject.onObjectEnd(bizIndexer, lv, "PostCalculationFee",
                this));

        // The result is the concatenated visitor output; with no signature here, appId and
        // serviceId appear exactly as stored.
        return sb.toString();

    }

}
