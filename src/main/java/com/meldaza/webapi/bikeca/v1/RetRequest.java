/*
 * Holds the nine string values of a bikeca reply for the business request mapping, filled by name
 * from a VisitSource in the two-argument constructor or through setters. encode walks the fields
 * in a fixed order and hands each one to a VisitObject, which produces the text. The shorter
 * encode overloads take the visitor and key map from the inherited context, or wrap one given key,
 * and then call the four-argument form. createResponseBody depends on isRequestBody, which returns
 * false here, so in this class it ends in a RuntimeException.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRequest extends AbstractWebAPIBody {
    
    /**
     * Returned by appId(); each bikeca v1 body in this package declares the same value.
     */
    public static final String appId_ = "37";
    
    public static final String appName_ = "bikeca";

    /**
     * Returned by mapping() and passed to the context when a response body is requested.
     */
    public static final String mapping_ = "/api/bikeca/business/request";
    
    private static final long serialVersionUID = 1L;

    private String retcode;

    private String retmsg;

    // 业务响应码
    private String bizStatus;

    private String reqStatus;

    // 业务编号
    private String serviceId;

    // 订单号
    private String orderId;

    // 操作人
    private String operId;

    // 额外的请求信息
    private String reqExtra;

    // 机器状态
    private String iotStatus;

    /**
     * Leaves every field null until setters or the source-reading constructor fill them.
     */
    public RetRequest() {

    }

    /**
     * Only a body flagged as a request may ask the context for its matching response body; because
     * isRequestBody returns false in this class, this method throws instead.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (this.isRequestBody())
            return (T) this.context.createResponseBody(mapping());
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Uses the context's current visitor and its whole secure key map, starting the object at
     * level 1 and inset 1.
     */
    public String encode() {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context
                .getSecureKeys());
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public String getIotStatus() {
        return iotStatus;
    }

    public String getOperId() {
        return operId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReqExtra() {
        return reqExtra;
    }

    public String getReqStatus() {
        return reqStatus;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public void setIotStatus(String iotStatus) {
        this.iotStatus = iotStatus;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReqExtra(String reqExtra) {
        this.reqExtra = reqExtra;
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

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Null fields print as "null"; the order here matches the order used by encode, so logged and
     * encoded output list fields the same way.
     */
    public String toString() {
        return String
                .format("{retcode:%s,retmsg:%s,bizStatus:%s,reqStatus:%s,serviceId:%s,orderId:%s,operId:%s,reqExtra:%s,iotStatus:%s}",
                        this.retcode,
                        this.retmsg,
                        this.bizStatus,
                        this.reqStatus,
                        this.serviceId,
                        this.orderId,
                        this.operId,
                        this.reqExtra,
                        this.iotStatus);
    }

    /**
     * Copies each field from the source under its exact name, so a renamed field must also be
     * renamed in the lookup key here and in the name passed to the visitor in encode.
     */
    public RetRequest(final VisitSource source, final Map<String, SecureKey> skeymap) {
        // Passes the incoming sign entry to the inherited isEmpty check before any field is
        // copied.
        this.isEmpty(source.getValue("sign"));
        this.retcode = source.getValue("retcode");
        this.retmsg = source.getValue("retmsg");
        this.bizStatus = source.getValue("bizStatus");
        this.reqStatus = source.getValue("reqStatus");
        this.serviceId = source.getValue("serviceId");
        this.orderId = source.getValue("orderId");
        this.operId = source.getValue("operId");
        this.reqExtra = source.getValue("reqExtra");
        this.iotStatus = source.getValue("iotStatus");
    }

    /**
     * Same check as the no-argument form, but the key is also handed to the context along with the
     * mapping.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String key) {
        if (this.isRequestBody())
            return (T) this.context.createResponseBody(mapping(), key);
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, this.context.getSecureKeys());
    }

    /**
     * Wraps the one key in a fresh map under key.getName(), so the four-argument encode sees
     * exactly one entry and not the context's keys.
     */
    public String encode(SecureKey key) {
        Map<String, SecureKey> skeymap = new HashMap<String, SecureKey>();
        skeymap.put(key.getName(), key);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), skeymap);
    }

    public String encode(VisitObject visitor, SecureKey key) {
        Map<String, SecureKey> skeymap = new HashMap<String, SecureKey>();
        skeymap.put(key.getName(), key);
        return encode(1, 1, visitor, skeymap);
    }

    /**
     * Each field becomes a begin, value and end triple whose first three arguments are 1, its
     * position and the field count: retmsg is position 2 of 9, so its calls get (1, 2, 9). Adding
     * or removing a field means renumbering the positions and changing the 9 in every call. level
     * and inset reach only onObjectBegin and onObjectEnd.
     */
    public String encode(final int level, final int inset, final VisitObject visitor,
            final Map<String, SecureKey> skeymap) {
        // The callbacks below receive these local copies, not values set later through setters.
        final String retcode_ = this.retcode;
        final String retmsg_ = this.retmsg;
        final String bizStatus_ = this.bizStatus;
        final String reqStatus_ = this.reqStatus;
        final String serviceId_ = this.serviceId;
        final String orderId_ = this.orderId;
        final String operId_ = this.operId;
        final String reqExtra_ = this.reqExtra;
        final String iotStatus_ = this.iotStatus;
        StringBuffer sb = new StringBuffer();
        // The class name is the object tag for both the opening and closing calls, which must
        // bracket all field triples.
        sb.append(visitor.onObjectBegin(level, inset, "RetRequest", this));
        sb.append(visitor.onFieldBegin(1, 1, 9, "retcode", this));
        sb.append(visitor.onFieldValue(1, 1, 9, retcode_, this));
        sb.append(visitor.onFieldEnd(1, 1, 9, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 9, "retmsg", this));
        sb.append(visitor.onFieldValue(1, 2, 9, retmsg_, this));
        sb.append(visitor.onFieldEnd(1, 2, 9, "retmsg", this));
        sb.append(visitor.onFieldBegin(1, 3, 9, "bizStatus", this));
        sb.append(visitor.onFieldValue(1, 3, 9, bizStatus_, this));
        sb.append(visitor.onFieldEnd(1, 3, 9, "bizStatus", this));
        sb.append(visitor.onFieldBegin(1, 4, 9, "reqStatus", this));
        sb.append(visitor.onFieldValue(1, 4, 9, reqStatus_, this));
        sb.append(visitor.onFieldEnd(1, 4, 9, "reqStatus", this));
        sb.append(visitor.onFieldBegin(1, 5, 9, "serviceId", this));
        sb.append(visitor.onFieldValue(1, 5, 9, serviceId_, this));
        sb.append(visitor.onFieldEnd(1, 5, 9, "serviceId", this));
        sb.append(visitor.onFieldBegin(1, 6, 9, "orderId", this));
        sb.append(visitor.onFieldValue(1, 6, 9, orderId_, this));
        sb.append(visitor.onFieldEnd(1, 6, 9, "orderId", this));
        sb.append(visitor.onFieldBegin(1, 7, 9, "operId", this));
        sb.append(visitor.onFieldValue(1, 7, 9, operId_, this));
        sb.append(visitor.onFieldEnd(1, 7, 9, "operId", this));
        sb.append(visitor.onFieldBegin(1, 8, 9, "reqExtra", this));
        sb.append(visitor.onFieldValue(1, 8, 9, reqExtra_, this));
        sb.append(visitor.onFieldEnd(1, 8, 9, "reqExtra", this));
        sb.append(visitor.onFieldBegin(1, 9, 9, "iotStatus", this));
        sb.append(visitor.onFieldValue(1, 9, 9, iotStatus_, this));
        sb.append(visitor.onFieldEnd(1, 9, 9, "iotStatus", this));
        sb.append(visitor.onObjectEnd(level, inset, "RetRequest", this));
        return sb.toString();
    }

    public String appId() {
        return appId_;

    }

    public String appName() {
        return appName_;

    }

    /**
     * Returns 0, as RetRevokeRefund does; RetRestoreinfo and RetServiceinfo return 3.
     */
    public int getServerMode() {
        return 0;
    }

    /**
     * Marks this class as a reply body, which is the flag both createResponseBody methods test.
     */
    public boolean isRequestBody() {
        return false;
    }

    public String mapping() {
        return mapping_;
    }
}
