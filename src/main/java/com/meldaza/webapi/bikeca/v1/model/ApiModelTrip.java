/*
 * Holds one bikeca trip record as 39 nullable fields and turns it into text through a visitor. An
 * instance is either built empty and filled by setters, or built from a VisitSource, whose string
 * values are read by key and converted to Integer or Date where a field needs it. Every encode
 * overload ends in the four-argument encode. When no visitor or keys are given, it takes them from
 * the inherited context, then emits an object-begin callback, three callbacks per field in a fixed
 * order, and an object-end callback. The class reports itself as not a request body, so both
 * createResponseBody methods throw.
 */
package com.meldaza.webapi.bikeca.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends AbstractWebAPIBody. From it come the context field and the helpers isEmpty,
 * String2Integer, String2Date and object2String used below. The static constants fix the routing
 * values that the overridden appId, mapping and appName methods return.
 */
public class ApiModelTrip
    extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    public final static String appName_ = "bikeca";

    /**
     * Returned by appId(). It is a separate value from the per-instance appId field, which is read
     * from the source and emitted as field 28 of encode.
     */
    public final static String appId_ = "37";

    /**
     * Returned by mapping() and passed to context by both createResponseBody methods when they
     * delegate.
     */
    public final static String mapping_ = "/api/object";

    private String userId;

    private String userPhone;

    /**
     * Numeric fields like this one are stored as Integer rather than int, so an unset value can be
     * null and is carried through encode and toString as such.
     */
    private Integer hireStatusId;

    private String bikeId;

    private String cityCode;

    /**
     * Dates are held as java.util.Date. They are parsed by String2Date in the source constructor
     * and rendered back to text by object2String in encode.
     */
    private Date hireDate;

    private String hireStationName;

    private Date restoreDate;

    private String restoreStationName;

    /**
     * Integer like transMoney and befDiscountMoney. The class holds the number as given and does
     * no arithmetic or range check on it.
     */
    private Integer transDuration;

    private Integer transMoney;

    private String payOrderId;

    private String payOrderStatus;

    private String operId;

    private String id;

    private Integer partId;

    private Integer hireBikeposId;

    private Integer hireStationId;

    private Integer restoreStationId;

    private Integer restoreBikeposId;

    private Integer errorhdlBikeposId;

    private Integer errorhdlStationId;

    private String errorhdlStationName;

    private Date errorhdlDate;

    private String errorhdlType;

    private Date genDate;

    private String loginType;

    /**
     * Per-record app id, read from the source under key appId. It is not the class constant appId_
     * that appId() returns.
     */
    private String appId;

    private String serviceId;

    private String hLockType;

    private String rLockType;

    private String coupUsedId;

    private Integer befDiscountMoney;

    private String coupType;

    private String reletId;

    private String cardUserId;

    /**
     * Kept as raw text, like coordRestore. Nothing here parses or checks its format.
     */
    private String coordHire;

    private String coordRestore;

    private String supplyStatus;

    /**
     * Leaves every field null. Callers fill it through the setters before encode, because context
     * is still needed by the overloads that read it.
     */
    public ApiModelTrip()
    {
    }

    /**
     * Reads each field from source under a key spelled exactly like the field, case included, as
     * in hLockType. For example, the value under key transMoney goes through String2Integer into
     * transMoney. Renaming a field without changing its key string breaks the mapping.
     */
    public ApiModelTrip(VisitSource source, Map<String, SecureKey> keyPairs)
    {
        // Runs before any field is read. If the inherited isEmpty rejects a missing sign value by
        // throwing, construction stops with no field set.
        isEmpty(source.getValue("sign"));
        // String fields take whatever getValue returns for the key, with no trimming or
        // conversion.
        this.userId = source.getValue("userId");
        this.userPhone = source.getValue("userPhone");
        // Integer fields pass through String2Integer. What a blank or non-numeric value becomes is
        // decided by that inherited helper, not here.
        this.hireStatusId = String2Integer(source.getValue("hireStatusId"));
        this.bikeId = source.getValue("bikeId");
        this.cityCode = source.getValue("cityCode");
        // Date fields pass through String2Date, so the accepted date text format is the one that
        // helper expects.
        this.hireDate = String2Date(source.getValue("hireDate"));
        this.hireStationName = source.getValue("hireStationName");
        this.restoreDate = String2Date(source.getValue("restoreDate"));
        this.restoreStationName = source.getValue("restoreStationName");
        this.transDuration = String2Integer(source.getValue("transDuration"));
        this.transMoney = String2Integer(source.getValue("transMoney"));
        this.payOrderId = source.getValue("payOrderId");
        this.payOrderStatus = source.getValue("payOrderStatus");
        this.operId = source.getValue("operId");
        this.id = source.getValue("id");
        this.partId = String2Integer(source.getValue("partId"));
        this.hireBikeposId = String2Integer(source.getValue("hireBikeposId"));
        this.hireStationId = String2Integer(source.getValue("hireStationId"));
        this.restoreStationId = String2Integer(source.getValue("restoreStationId"));
        this.restoreBikeposId = String2Integer(source.getValue("restoreBikeposId"));
        this.errorhdlBikeposId = String2Integer(source.getValue("errorhdlBikeposId"));
        this.errorhdlStationId = String2Integer(source.getValue("errorhdlStationId"));
        this.errorhdlStationName = source.getValue("errorhdlStationName");
        this.errorhdlDate = String2Date(source.getValue("errorhdlDate"));
        this.errorhdlType = source.getValue("errorhdlType");
        this.genDate = String2Date(source.getValue("genDate"));
        this.loginType = source.getValue("loginType");
        this.appId = source.getValue("appId");
        this.serviceId = source.getValue("serviceId");
        this.hLockType = source.getValue("hLockType");
        this.rLockType = source.getValue("rLockType");
        this.coupUsedId = source.getValue("coupUsedId");
        this.befDiscountMoney = String2Integer(source.getValue("befDiscountMoney"));
        this.coupType = source.getValue("coupType");
        this.reletId = source.getValue("reletId");
        this.cardUserId = source.getValue("cardUserId");
        this.coordHire = source.getValue("coordHire");
        this.coordRestore = source.getValue("coordRestore");
        this.supplyStatus = source.getValue("supplyStatus");
    }

    /**
     * Uses the visitor object of the context's visit pair and all of the context's secure keys, at
     * depth 1 and order 1. Context and its visit pair must be set before this call.
     */
    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * The caller chooses the visitor, while the secure keys still come from the context.
     */
    @Override
    public String encode(VisitObject object) {
        return encode(1, 1, object, context.getSecureKeys());
    }

    /**
     * Restricts encoding to one key while still taking the visitor from the context.
     */
    @Override
    public String encode(SecureKey sk) {
        // A fresh HashMap per call, keyed by sk.getName(), so it holds exactly this key and leaves
        // the context's own key map untouched.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(sk.getName(), sk);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    /**
     * Both visitor and key come from the caller, so of the encode overloads only this one and the
     * four-argument one do not read context.
     */
    @Override
    public String encode(VisitObject object, SecureKey sk) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(sk.getName(), sk);
        return encode(1, 1, object, secureKeys);
    }

    /**
     * Depth and order reach only onObjectBegin and onObjectEnd. Every field callback gets depth 1,
     * its position from 1 to 39 and the total 39. The result is the concatenation of all callback
     * returns in call order, so the shape of the text depends entirely on the VisitObject.
     */
    public String encode(int depth, int order, VisitObject object, Map<String, SecureKey> secureKeys) {
        // All values are first turned into strings. String fields are used as they are, and
        // Integer and Date fields go through object2String, so onFieldValue only ever receives
        // String.
        String vuserId = userId;
        String vuserPhone = userPhone;
        String vhireStatusId = object2String(hireStatusId);
        String vbikeId = bikeId;
        String vcityCode = cityCode;
        String vhireDate = object2String(hireDate);
        String vhireStationName = hireStationName;
        String vrestoreDate = object2String(restoreDate);
        String vrestoreStationName = restoreStationName;
        String vtransDuration = object2String(transDuration);
        String vtransMoney = object2String(transMoney);
        String vpayOrderId = payOrderId;
        String vpayOrderStatus = payOrderStatus;
        String voperId = operId;
        String vid = id;
        String vpartId = object2String(partId);
        String vhireBikeposId = object2String(hireBikeposId);
        String vhireStationId = object2String(hireStationId);
        String vrestoreStationId = object2String(restoreStationId);
        String vrestoreBikeposId = object2String(restoreBikeposId);
        String verrorhdlBikeposId = object2String(errorhdlBikeposId);
        String verrorhdlStationId = object2String(errorhdlStationId);
        String verrorhdlStationName = errorhdlStationName;
        String verrorhdlDate = object2String(errorhdlDate);
        String verrorhdlType = errorhdlType;
        String vgenDate = object2String(genDate);
        String vloginType = loginType;
        String vappId = appId;
        String vserviceId = serviceId;
        String vhLockType = hLockType;
        String vrLockType = rLockType;
        String vcoupUsedId = coupUsedId;
        String vbefDiscountMoney = object2String(befDiscountMoney);
        String vcoupType = coupType;
        String vreletId = reletId;
        String vcardUserId = cardUserId;
        String vcoordHire = coordHire;
        String vcoordRestore = coordRestore;
        String vsupplyStatus = supplyStatus;
        // Collects each callback's returned text in the order the calls are made.
        StringBuffer buff = new StringBuffer();
        // The type name passed is the literal ApiModelTrip, so renaming the class does not change
        // the name the visitor receives.
        buff.append(object.onObjectBegin(depth, order, "ApiModelTrip", this));
        // Each field adds begin, value and end, in that order. The second number is its 1-based
        // position, for example userPhone is 2 of 39. Adding or removing a field means renumbering
        // later lines and changing the total on every line.
        buff.append(object.onFieldBegin(1, 1, 39, "userId", this)).append(object.onFieldValue(1, 1, 39, vuserId, this)).append(object.onFieldEnd(1, 1, 39, "userId", this));
        buff.append(object.onFieldBegin(1, 2, 39, "userPhone", this)).append(object.onFieldValue(1, 2, 39, vuserPhone, this)).append(object.onFieldEnd(1, 2, 39, "userPhone", this));
        buff.append(object.onFieldBegin(1, 3, 39, "hireStatusId", this)).append(object.onFieldValue(1, 3, 39, vhireStatusId, this)).append(object.onFieldEnd(1, 3, 39, "hireStatusId", this));
        buff.append(object.onFieldBegin(1, 4, 39, "bikeId", this)).append(object.onFieldValue(1, 4, 39, vbikeId, this)).append(object.onFieldEnd(1, 4, 39, "bikeId", this));
        buff.append(object.onFieldBegin(1, 5, 39, "cityCode", this)).append(object.onFieldValue(1, 5, 39, vcityCode, this)).append(object.onFieldEnd(1, 5, 39, "cityCode", this));
        // The value here is the object2String form of the Date, not the Date itself, so the
        // visitor sees whatever text format that helper produces.
        buff.append(object.onFieldBegin(1, 6, 39, "hireDate", this)).append(object.onFieldValue(1, 6, 39, vhireDate, this)).append(object.onFieldEnd(1, 6, 39, "hireDate", this));
        buff.append(object.onFieldBegin(1, 7, 39, "hireStationName", this)).append(object.onFieldValue(1, 7, 39, vhireStationName, this)).append(object.onFieldEnd(1, 7, 39, "hireStationName", this));
        buff.append(object.onFieldBegin(1, 8, 39, "restoreDate", this)).append(object.onFieldValue(1, 8, 39, vrestoreDate, this)).append(object.onFieldEnd(1, 8, 39, "restoreDate", this));
        buff.append(object.onFieldBegin(1, 9, 39, "restoreStationName", this)).append(object.onFieldValue(1, 9, 39, vrestoreStationName, this)).append(object.onFieldEnd(1, 9, 39, "restoreStationName", this));
        buff.append(object.onFieldBegin(1, 10, 39, "transDuration", this)).append(object.onFieldValue(1, 10, 39, vtransDuration, this)).append(object.onFieldEnd(1, 10, 39, "transDuration", this));
        buff.append(object.onFieldBegin(1, 11, 39, "transMoney", this)).append(object.onFieldValue(1, 11, 39, vtransMoney, this)).append(object.onFieldEnd(1, 11, 39, "transMoney", this));
        buff.append(object.onFieldBegin(1, 12, 39, "payOrderId", this)).append(object.onFieldValue(1, 12, 39, vpayOrderId, this)).append(object.onFieldEnd(1, 12, 39, "payOrderId", this));
        buff.append(object.onFieldBegin(1, 13, 39, "payOrderStatus", this)).append(object.onFieldValue(1, 13, 39, vpayOrderStatus, this)).append(object.onFieldEnd(1, 13, 39, "payOrderStatus", this));
        buff.append(object.onFieldBegin(1, 14, 39, "operId", this)).append(object.onFieldValue(1, 14, 39, voperId, this)).append(object.onFieldEnd(1, 14, 39, "operId", this));
        buff.append(object.onFieldBegin(1, 15, 39, "id", this)).append(object.onFieldValue(1, 15, 39, vid, this)).append(object.onFieldEnd(1, 15, 39, "id", this));
        buff.append(object.onFieldBegin(1, 16, 39, "partId", this)).append(object.onFieldValue(1, 16, 39, vpartId, this)).append(object.onFieldEnd(1, 16, 39, "partId", this));
        buff.append(object.onFieldBegin(1, 17, 39, "hireBikeposId", this)).append(object.onFieldValue(1, 17, 39, vhireBikeposId, this)).append(object.onFieldEnd(1, 17, 39, "hireBikeposId", this));
        buff.append(object.onFieldBegin(1, 18, 39, "hireStationId", this)).append(object.onFieldValue(1, 18, 39, vhireStationId, this)).append(object.onFieldEnd(1, 18, 39, "hireStationId", this));
        buff.append(object.onFieldBegin(1, 19, 39, "restoreStationId", this)).append(object.onFieldValue(1, 19, 39, vrestoreStationId, this)).append(object.onFieldEnd(1, 19, 39, "restoreStationId", this));
        buff.append(object.onFieldBegin(1, 20, 39, "restoreBikeposId", this)).append(object.onFieldValue(1, 20, 39, vrestoreBikeposId, this)).append(object.onFieldEnd(1, 20, 39, "restoreBikeposId", this));
        buff.append(object.onFieldBegin(1, 21, 39, "errorhdlBikeposId", this)).append(object.onFieldValue(1, 21, 39, verrorhdlBikeposId, this)).append(object.onFieldEnd(1, 21, 39, "errorhdlBikeposId", this));
        buff.append(object.onFieldBegin(1, 22, 39, "errorhdlStationId", this)).append(object.onFieldValue(1, 22, 39, verrorhdlStationId, this)).append(object.onFieldEnd(1, 22, 39, "errorhdlStationId", this));
        buff.append(object.onFieldBegin(1, 23, 39, "errorhdlStationName", this)).append(object.onFieldValue(1, 23, 39, verrorhdlStationName, this)).append(object.onFieldEnd(1, 23, 39, "errorhdlStationName", this));
        buff.append(object.onFieldBegin(1, 24, 39, "errorhdlDate", this)).append(object.onFieldValue(1, 24, 39, verrorhdlDate, this)).append(object.onFieldEnd(1, 24, 39, "errorhdlDate", this));
        buff.append(object.onFieldBegin(1, 25, 39, "errorhdlType", this)).append(object.onFieldValue(1, 25, 39, verrorhdlType, this)).append(object.onFieldEnd(1, 25, 39, "errorhdlType", this));
        buff.append(object.onFieldBegin(1, 26, 39, "genDate", this)).append(object.onFieldValue(1, 26, 39, vgenDate, this)).append(object.onFieldEnd(1, 26, 39, "genDate", this));
        buff.append(object.onFieldBegin(1, 27, 39, "loginType", this)).append(object.onFieldValue(1, 27, 39, vloginType, this)).append(object.onFieldEnd(1, 27, 39, "loginType", this));
        // Emits the instance field appId, not the constant appId_ returned by appId().
        buff.append(object.onFieldBegin(1, 28, 39, "appId", this)).append(object.onFieldValue(1, 28, 39, vappId, this)).append(object.onFieldEnd(1, 28, 39, "appId", this));
        buff.append(object.onFieldBegin(1, 29, 39, "serviceId", this)).append(object.onFieldValue(1, 29, 39, vserviceId, this)).append(object.onFieldEnd(1, 29, 39, "serviceId", this));
        buff.append(object.onFieldBegin(1, 30, 39, "hLockType", this)).append(object.onFieldValue(1, 30, 39, vhLockType, this)).append(object.onFieldEnd(1, 30, 39, "hLockType", this));
        buff.append(object.onFieldBegin(1, 31, 39, "rLockType", this)).append(object.onFieldValue(1, 31, 39, vrLockType, this)).append(object.onFieldEnd(1, 31, 39, "rLockType", this));
        buff.append(object.onFieldBegin(1, 32, 39, "coupUsedId", this)).append(object.onFieldValue(1, 32, 39, vcoupUsedId, this)).append(object.onFieldEnd(1, 32, 39, "coupUsedId", this));
        buff.append(object.onFieldBegin(1, 33, 39, "befDiscountMoney", this)).append(object.onFieldValue(1, 33, 39, vbefDiscountMoney, this)).append(object.onFieldEnd(1, 33, 39, "befDiscountMoney", this));
        buff.append(object.onFieldBegin(1, 34, 39, "coupType", this)).append(object.onFieldValue(1, 34, 39, vcoupType, this)).append(object.onFieldEnd(1, 34, 39, "coupType", this));
        buff.append(object.onFieldBegin(1, 35, 39, "reletId", this)).append(object.onFieldValue(1, 35, 39, vreletId, this)).append(object.onFieldEnd(1, 35, 39, "reletId", this));
        buff.append(object.onFieldBegin(1, 36, 39, "cardUserId", this)).append(object.onFieldValue(1, 36, 39, vcardUserId, this)).append(object.onFieldEnd(1, 36, 39, "cardUserId", this));
        buff.append(object.onFieldBegin(1, 37, 39, "coordHire", this)).append(object.onFieldValue(1, 37, 39, vcoordHire, this)).append(object.onFieldEnd(1, 37, 39, "coordHire", this));
        buff.append(object.onFieldBegin(1, 38, 39, "coordRestore", this)).append(object.onFieldValue(1, 38, 39, vcoordRestore, this)).append(object.onFieldEnd(1, 38, 39, "coordRestore", this));
        // The last field. Only here do position and total match, both 39.
        buff.append(object.onFieldBegin(1, 39, 39, "supplyStatus", this)).append(object.onFieldValue(1, 39, 39, vsupplyStatus, this)).append(object.onFieldEnd(1, 39, 39, "supplyStatus", this));
        // Closes with the same depth and order as onObjectBegin, so the two object callbacks pair
        // up.
        buff.append(object.onObjectEnd(depth, order, "ApiModelTrip", this));
        return buff.toString();
    }

    @Override
    public String appId() {
        // Returns the class constant, the same for every instance whatever the appId field holds.
        return appId_;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public int getServerMode() {
        // Returns a fixed 0 for every instance.
        return 0;
    }

    /**
     * 确定一个WebAPI对象是消息体对象（发起请求由服务端执行）
     * @return 否返回false，是返回true
     */
    @Override
    public boolean isRequestBody() {
        // Returning false makes both createResponseBody methods below throw before they touch
        // context.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String name) {
        // With isRequestBody fixed to false, this branch is never taken. Each call lands in the
        // else and throws RuntimeException with the message shown.
        if (isRequestBody()) {
            return (T)context.createResponseBody(mapping_, name);
        }
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // Same check as the named overload. Only the missing name argument differs when delegating
        // to context.
        if (isRequestBody()) {
            return (T)context.createResponseBody(mapping_);
        }
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Getters return the stored fields as they are, null included, with no conversion back to
     * strings.
     */
    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public Integer getHireStatusId() {
        return hireStatusId;
    }

    public String getBikeId() {
        return bikeId;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Returns the same Date instance held by this object, so changing it changes this object and
     * its later encoding.
     */
    public Date getHireDate() {
        return hireDate;
    }

    public String getHireStationName() {
        return hireStationName;
    }

    public Date getRestoreDate() {
        return restoreDate;
    }

    public String getRestoreStationName() {
        return restoreStationName;
    }

    public Integer getTransDuration() {
        return transDuration;
    }

    public Integer getTransMoney() {
        return transMoney;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPayOrderStatus() {
        return payOrderStatus;
    }

    public String getOperId() {
        return operId;
    }

    public String getId() {
        return id;
    }

    public Integer getPartId() {
        return partId;
    }

    public Integer getHireBikeposId() {
        return hireBikeposId;
    }

    public Integer getHireStationId() {
        return hireStationId;
    }

    public Integer getRestoreStationId() {
        return restoreStationId;
    }

    public Integer getRestoreBikeposId() {
        return restoreBikeposId;
    }

    public Integer getErrorhdlBikeposId() {
        return errorhdlBikeposId;
    }

    public Integer getErrorhdlStationId() {
        return errorhdlStationId;
    }

    public String getErrorhdlStationName() {
        return errorhdlStationName;
    }

    public Date getErrorhdlDate() {
        return errorhdlDate;
    }

    public String getErrorhdlType() {
        return errorhdlType;
    }

    public Date getGenDate() {
        return genDate;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getAppId() {
        return appId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getHLockType() {
        return hLockType;
    }

    public String getRLockType() {
        return rLockType;
    }

    public String getCoupUsedId() {
        return coupUsedId;
    }

    public Integer getBefDiscountMoney() {
        return befDiscountMoney;
    }

    public String getCoupType() {
        return coupType;
    }

    public String getReletId() {
        return reletId;
    }

    public String getCardUserId() {
        return cardUserId;
    }

    public String getCoordHire() {
        return coordHire;
    }

    public String getCoordRestore() {
        return coordRestore;
    }

    public String getSupplyStatus() {
        return supplyStatus;
    }

    /**
     * Setters assign without checks. Null is accepted and reaches encode as is for String fields,
     * or through object2String for Integer and Date fields.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setHireStatusId(Integer hireStatusId) {
        this.hireStatusId = hireStatusId;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Stores the caller's Date reference, so later changes to that Date by the caller show up in
     * this object.
     */
    public void setHireDate(Date hireDate) {
        this.hireDate = hireDate;
    }

    public void setHireStationName(String hireStationName) {
        this.hireStationName = hireStationName;
    }

    public void setRestoreDate(Date restoreDate) {
        this.restoreDate = restoreDate;
    }

    public void setRestoreStationName(String restoreStationName) {
        this.restoreStationName = restoreStationName;
    }

    public void setTransDuration(Integer transDuration) {
        this.transDuration = transDuration;
    }

    public void setTransMoney(Integer transMoney) {
        this.transMoney = transMoney;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderStatus(String payOrderStatus) {
        this.payOrderStatus = payOrderStatus;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartId(Integer partId) {
        this.partId = partId;
    }

    public void setHireBikeposId(Integer hireBikeposId) {
        this.hireBikeposId = hireBikeposId;
    }

    public void setHireStationId(Integer hireStationId) {
        this.hireStationId = hireStationId;
    }

    public void setRestoreStationId(Integer restoreStationId) {
        this.restoreStationId = restoreStationId;
    }

    public void setRestoreBikeposId(Integer restoreBikeposId) {
        this.restoreBikeposId = restoreBikeposId;
    }

    public void setErrorhdlBikeposId(Integer errorhdlBikeposId) {
        this.errorhdlBikeposId = errorhdlBikeposId;
    }

    public void setErrorhdlStationId(Integer errorhdlStationId) {
        this.errorhdlStationId = errorhdlStationId;
    }

    public void setErrorhdlStationName(String errorhdlStationName) {
        this.errorhdlStationName = errorhdlStationName;
    }

    public void setErrorhdlDate(Date errorhdlDate) {
        this.errorhdlDate = errorhdlDate;
    }

    public void setErrorhdlType(String errorhdlType) {
        this.errorhdlType = errorhdlType;
    }

    public void setGenDate(Date genDate) {
        this.genDate = genDate;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * The accessors for hLockType and rLockType capitalize the letter after h or r, giving
     * setHLockType and getRLockType.
     */
    public void setHLockType(String hLockType) {
        this.hLockType = hLockType;
    }

    public void setRLockType(String rLockType) {
        this.rLockType = rLockType;
    }

    public void setCoupUsedId(String coupUsedId) {
        this.coupUsedId = coupUsedId;
    }

    public void setBefDiscountMoney(Integer befDiscountMoney) {
        this.befDiscountMoney = befDiscountMoney;
    }

    public void setCoupType(String coupType) {
        this.coupType = coupType;
    }

    public void setReletId(String reletId) {
        this.reletId = reletId;
    }

    public void setCardUserId(String cardUserId) {
        this.cardUserId = cardUserId;
    }

    public void setCoordHire(String coordHire) {
        this.coordHire = coordHire;
    }

    public void setCoordRestore(String coordRestore) {
        this.coordRestore = coordRestore;
    }

    public void setSupplyStatus(String supplyStatus) {
        this.supplyStatus = supplyStatus;
    }

    /**
     * Lists the same 39 fields in encode's order as name:value pairs. %s prints null as the word
     * null, and Dates use Date.toString rather than object2String, so this text can differ from
     * the encoded values.
     */
    @Override
    public String toString() {
        return String.format("{userId:%s,userPhone:%s,hireStatusId:%s,bikeId:%s,cityCode:%s,hireDate:%s,hireStationName:%s,restoreDate:%s,restoreStationName:%s,transDuration:%s,transMoney:%s,payOrderId:%s,payOrderStatus:%s,operId:%s,id:%s,partId:%s,hireBikeposId:%s,hireStationId:%s,restoreStationId:%s,restoreBikeposId:%s,errorhdlBikeposId:%s,errorhdlStationId:%s,errorhdlStationName:%s,errorhdlDate:%s,errorhdlType:%s,genDate:%s,loginType:%s,appId:%s,serviceId:%s,hLockType:%s,rLockType:%s,coupUsedId:%s,befDiscountMoney:%s,coupType:%s,reletId:%s,cardUserId:%s,coordHire:%s,coordRestore:%s,supplyStatus:%s}", userId,userPhone,hireStatusId,bikeId,cityCode,hireDate,hireStationName,restoreDate,restoreStationName,transDuration,transMoney,payOrderId,payOrderStatus,operId,id,partId,hireBikeposId,hireStationId,restoreStationId,restoreBikeposId,errorhdlBikeposId,errorhdlStationId,errorhdlStationName,errorhdlDate,errorhdlType,genDate,loginType,appId,serviceId,hLockType,rLockType,coupUsedId,befDiscountMoney,coupType,reletId,cardUserId,coordHire,coordRestore,supplyStatus);
    }
}
