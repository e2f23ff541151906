/*
 * Models the response of the year-card detail endpoint as one flat object of twelve string fields
 * with no nested list. An instance is filled either through setters or through the VisitSource
 * constructor, which copies each value by key. Every encode overload funnels into the
 * four-argument encode, which emits begin, field and end callbacks on a VisitObject in one fixed
 * field order and concatenates the strings they return. The no-argument and single-key encode
 * overloads take the visitor and keys from the inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetYearCardDetail extends AbstractWebAPIBody {

    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/purchase/getYearCardDetail";

    private static final long serialVersionUID = 1L;
    /**
     * The appId field holds the value read from the response and is returned by getAppId. It is
     * separate from the appId_ constant, which appId() returns, so renaming either one must keep
     * the two apart.
     */
    private String appId;
    private String depositTime;
    private String id;
    private String remark;
    private String reqStatus;
    private String retcode;
    private String retmsg;
    private String returnCurrency;
    private String timeLimit;
    private String yearCardDiscount;
    private String yearCardName;
    private String yearCardRentPrice;

    public RetGetYearCardDetail() {}

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // Because isRequestBody here returns false, this call reaches the throw branch instead of
        // asking the context for a response body.
        if (this.isRequestBody())
            return this.context.createResponseBody(mapping_);
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Encodes as a lone object (num 1 of max 1), using the context's visitor and secure keys.
     */
    public String encode() {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    public String getAppId() {
        return this.appId;
    }

    public String getDepositTime() {
        return this.depositTime;
    }

    public String getId() {
        return this.id;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getReqStatus() {
        return this.reqStatus;
    }

    public String getRetcode() {
        return this.retcode;
    }

    public String getRetmsg() {
        return this.retmsg;
    }

    public String getReturnCurrency() {
        return this.returnCurrency;
    }

    public String getTimeLimit() {
        return this.timeLimit;
    }

    public String getYearCardDiscount() {
        return this.yearCardDiscount;
    }

    public String getYearCardName() {
        return this.yearCardName;
    }

    public String getYearCardRentPrice() {
        return this.yearCardRentPrice;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDepositTime(String depositTime) {
        this.depositTime = depositTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public void setReturnCurrency(String returnCurrency) {
        this.returnCurrency = returnCurrency;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setYearCardDiscount(String yearCardDiscount) {
        this.yearCardDiscount = yearCardDiscount;
    }

    public void setYearCardName(String yearCardName) {
        this.yearCardName = yearCardName;
    }

    public void setYearCardRentPrice(String yearCardRentPrice) {
        this.yearCardRentPrice = yearCardRentPrice;
    }

    /**
     * The order here matches both the constructor and encode (retcode first, timeLimit last)
     * rather than the alphabetical order of the field declarations.
     */
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,id:%s,appId:%s,yearCardName:%s,yearCardRentPrice:%s,yearCardDiscount:%s,returnCurrency:%s,depositTime:%s,remark:%s,timeLimit:%s}", new Object[] { this.retcode, this.retmsg, this.reqStatus, this.id, this.appId, this.yearCardName, this.yearCardRentPrice, this.yearCardDiscount, this.returnCurrency, this.depositTime, this.remark, this.timeLimit });
    }

    /**
     * Copies all twelve values by key without parsing, so prices, discounts and times stay exactly
     * as the source returns them.
     */
    public RetGetYearCardDetail(VisitSource visitSource, Map<String, SecureKey> secureMap) {
        String sign = visitSource.getValue("sign");
        if (!isEmpty(sign)) {}
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.reqStatus = visitSource.getValue("reqStatus");
        this.id = visitSource.getValue("id");
        this.appId = visitSource.getValue("appId");
        this.yearCardName = visitSource.getValue("yearCardName");
        this.yearCardRentPrice = visitSource.getValue("yearCardRentPrice");
        this.yearCardDiscount = visitSource.getValue("yearCardDiscount");
        this.returnCurrency = visitSource.getValue("returnCurrency");
        this.depositTime = visitSource.getValue("depositTime");
        this.remark = visitSource.getValue("remark");
        this.timeLimit = visitSource.getValue("timeLimit");
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String serverName) {
        if (this.isRequestBody())
            return this.context.createResponseBody(mapping_, serverName);
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, this.context.getSecureKeys());
    }

    /**
     * Wraps the one key in a map under its own name so that encoding sees only that key.
     */
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> m = new HashMap<String, SecureKey>();
        m.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), m);
    }

    /**
     * Lets the caller choose both the visitor and the single key while still encoding as object 1
     * of 1.
     */
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> m = new HashMap<String, SecureKey>();
        m.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitObject, m);
    }

    /**
     * Each value is emitted as position k of 12 with a leading 1, following the same order as
     * toString. num and max describe where this object sits among its siblings, and every overload
     * in this class passes 1 and 1. Adding a field means raising the total from 12 in every call
     * and inserting the new position so that positions stay consecutive.
     */
    public String encode(int num, int max, VisitObject visitObject, Map<String, SecureKey> secureMap) {
        String v1 = this.retcode;
        String v2 = this.retmsg;
        String v3 = this.reqStatus;
        String v4 = this.id;
        String v5 = this.appId;
        String v6 = this.yearCardName;
        String v7 = this.yearCardRentPrice;
        String v8 = this.yearCardDiscount;
        String v9 = this.returnCurrency;
        String v10 = this.depositTime;
        String v11 = this.remark;
        String v12 = this.timeLimit;
        // The callback results are joined in call order, so the output is exactly onObjectBegin,
        // then three strings per field, then onObjectEnd.
        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(num, max, "RetGetYearCardDetail", this));
        sb.append(visitObject.onFieldBegin(1, 1, 12, "retcode", this));
        sb.append(visitObject.onFieldValue(1, 1, 12, v1, this));
        sb.append(visitObject.onFieldEnd(1, 1, 12, "retcode", this));
        sb.append(visitObject.onFieldBegin(1, 2, 12, "retmsg", this));
        sb.append(visitObject.onFieldValue(1, 2, 12, v2, this));
        sb.append(visitObject.onFieldEnd(1, 2, 12, "retmsg", this));
        sb.append(visitObject.onFieldBegin(1, 3, 12, "reqStatus", this));
        sb.append(visitObject.onFieldValue(1, 3, 12, v3, this));
        sb.append(visitObject.onFieldEnd(1, 3, 12, "reqStatus", this));
        sb.append(visitObject.onFieldBegin(1, 4, 12, "id", this));
        sb.append(visitObject.onFieldValue(1, 4, 12, v4, this));
        sb.append(visitObject.onFieldEnd(1, 4, 12, "id", this));
        sb.append(visitObject.onFieldBegin(1, 5, 12, "appId", this));
        sb.append(visitObject.onFieldValue(1, 5, 12, v5, this));
        sb.append(visitObject.onFieldEnd(1, 5, 12, "appId", this));
        sb.append(visitObject.onFieldBegin(1, 6, 12, "yearCardName", this));
        sb.append(visitObject.onFieldValue(1, 6, 12, v6, this));
        sb.append(visitObject.onFieldEnd(1, 6, 12, "yearCardName", this));
        sb.append(visitObject.onFieldBegin(1, 7, 12, "yearCardRentPrice", this));
        sb.append(visitObject.onFieldValue(1, 7, 12, v7, this));
        sb.append(visitObject.onFieldEnd(1, 7, 12, "yearCardRentPrice", this));
        sb.append(visitObject.onFieldBegin(1, 8, 12, "yearCardDiscount", this));
        sb.append(visitObject.onFieldValue(1, 8, 12, v8, this));
        sb.append(visitObject.onFieldEnd(1, 8, 12, "yearCardDiscount", this));
        sb.append(visitObject.onFieldBegin(1, 9, 12, "returnCurrency", this));
        sb.append(visitObject.onFieldValue(1, 9, 12, v9, this));
        sb.append(visitObject.onFieldEnd(1, 9, 12, "returnCurrency", this));
        sb.append(visitObject.onFieldBegin(1, 10, 12, "depositTime", this));
        sb.append(visitObject.onFieldValue(1, 10, 12, v10, this));
        sb.append(visitObject.onFieldEnd(1, 10, 12, "depositTime", this));
        sb.append(visitObject.onFieldBegin(1, 11, 12, "remark", this));
        sb.append(visitObject.onFieldValue(1, 11, 12, v11, this));
        sb.append(visitObject.onFieldEnd(1, 11, 12, "remark", this));
        sb.append(visitObject.onFieldBegin(1, 12, 12, "timeLimit", this));
        sb.append(visitObject.onFieldValue(1, 12, 12, v12, this));
        sb.append(visitObject.onFieldEnd(1, 12, 12, "timeLimit", this));
        sb.append(visitObject.onObjectEnd(num, max, "RetGetYearCardDetail", this));
        return sb.toString();
    }

    public String appId() {
        return appId_;
    }

    public String appName() {
        return appName_;
    }

    public String mapping() {
        return mapping_;
    }

    /**
     * Returning false marks this object as a response body.
     */
    public boolean isRequestBody() {
        return false;
    }

    /**
     * Returns the fixed mode value 3 for every instance, whatever its field values.
     */
    public int getServerMode() {
        return 3;
    }
}
