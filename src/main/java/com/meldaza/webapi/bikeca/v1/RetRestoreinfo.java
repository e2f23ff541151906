/*
 * Holds a bikeca reply for the restoreinfo mapping, carrying a return code and message, a business
 * status and an order id, all as strings. Values come in by name through the source-reading
 * constructor or through setters. encode emits them in a fixed order through a VisitObject, and
 * its shorter overloads supply the visitor and keys from the inherited context before delegating.
 * isRequestBody returns false, so createResponseBody throws instead of asking the context for a
 * response.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRestoreinfo extends AbstractWebAPIBody {
    
    public static final String appId_ = "37";
    
    public static final String appName_ = "bikeca";

    /**
     * Returned by mapping() and handed to the context whenever a response body would be created.
     */
    public static final String mapping_ = "/api/bikeca/business/restoreinfo";
    
    private static final long serialVersionUID = 1L;

    private String retcode;

    private String retmsg;

    // 业务响应码
    private String bizStatus;

    // 订单号
    private String orderId;

    /**
     * Leaves all four fields null until setters or the source constructor fill them.
     */
    public RetRestoreinfo() {

    }

    /**
     * The request check fails for this class, so the context is never reached and a
     * RuntimeException is thrown.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (this.isRequestBody())
            return (T) this.context.createResponseBody(mapping());
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Encodes at level 1, inset 1 with the context's visitor and its full key map.
     */
    public String encode() {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context
                .getSecureKeys());
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * Lists fields in the same order encode uses; a null field prints as "null".
     */
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,orderId:%s}", this.retcode,
                this.retmsg, this.bizStatus, this.orderId);
    }

    /**
     * Each field is looked up by its own name in the source, which must match the name encode
     * passes to the visitor for the round trip to line up.
     */
    public RetRestoreinfo(final VisitSource source, final Map<String, SecureKey> skeymap) {
        // The sign entry goes to the inherited isEmpty check before the fields are read.
        this.isEmpty(source.getValue("sign"));
        this.retcode = source.getValue("retcode");
        this.retmsg = source.getValue("retmsg");
        this.bizStatus = source.getValue("bizStatus");
        this.orderId = source.getValue("orderId");
    }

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
     * Builds a one-entry map keyed by key.getName() in place of the context's key map.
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
     * Fields are numbered 1 to 4 out of 4, so orderId, the last, gets (1, 4, 4); a new field needs
     * a new position and a higher total in every call.
     */
    public String encode(final int level, final int inset, final VisitObject visitor,
            final Map<String, SecureKey> skeymap) {
        final String retcode_ = this.retcode;
        final String retmsg_ = this.retmsg;
        final String bizStatus_ = this.bizStatus;
        final String orderId_ = this.orderId;
        StringBuffer sb = new StringBuffer();
        // The object tag "RetRestoreinfo" opens and closes the output around the field triples.
        sb.append(visitor.onObjectBegin(level, inset, "RetRestoreinfo", this));
        sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
        sb.append(visitor.onFieldValue(1, 1, 4, retcode_, this));
        sb.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
        sb.append(visitor.onFieldValue(1, 2, 4, retmsg_, this));
        sb.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
        sb.append(visitor.onFieldBegin(1, 3, 4, "bizStatus", this));
        sb.append(visitor.onFieldValue(1, 3, 4, bizStatus_, this));
        sb.append(visitor.onFieldEnd(1, 3, 4, "bizStatus", this));
        sb.append(visitor.onFieldBegin(1, 4, 4, "orderId", this));
        sb.append(visitor.onFieldValue(1, 4, 4, orderId_, this));
        sb.append(visitor.onFieldEnd(1, 4, 4, "orderId", this));
        sb.append(visitor.onObjectEnd(level, inset, "RetRestoreinfo", this));
        return sb.toString();
    }

    public String appId() {
        return appId_;

    }

    public String appName() {
        return appName_;

    }

    /**
     * Returns 3, as RetServiceinfo does, while RetRequest and RetRevokeRefund return 0.
     */
    public int getServerMode() {
        return 3;
    }

    public boolean isRequestBody() {
        return false;
    }

    public String mapping() {
        return mapping_;
    }
}
