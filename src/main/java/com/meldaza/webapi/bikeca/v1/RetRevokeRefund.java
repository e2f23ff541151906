/*
 * Holds a bikeca reply for the revokeRefund mapping: a money amount, a cancel time, a return code
 * and a return message, each kept as an unparsed string. The two-argument constructor fills them
 * by name from a VisitSource, and setters can change them afterwards. encode sends them in a fixed
 * order through a VisitObject, with the shorter overloads filling in the visitor or key map from
 * the inherited context. Since isRequestBody is false, createResponseBody always throws here.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRevokeRefund extends AbstractWebAPIBody {
    
    public static final String appId_ = "37";
    
    public static final String appName_ = "bikeca";

    /**
     * Returned by mapping(); the context would use it to pick the response body type.
     */
    public static final String mapping_ = "/api/bikeca/business/revokeRefund";
    
    private static final long serialVersionUID = 1L;

    // 退款金额
    private String bizMoney;

    // 订单取消时间
    private String cancelTime;

    // 返回码
    private String retcode;

    // 返回描述
    private String retmsg;

    /**
     * Leaves all fields null; encode then passes nulls to the visitor.
     */
    public RetRevokeRefund() {

    }

    /**
     * Throws because this class reports itself as not a request body.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (this.isRequestBody())
            return (T) this.context.createResponseBody(mapping());
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Starts the encoding at level 1, inset 1 with the context's visitor and whole key map.
     */
    public String encode() {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context
                .getSecureKeys());
    }

    public String getBizMoney() {
        return bizMoney;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setBizMoney(String bizMoney) {
        this.bizMoney = bizMoney;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * Field order here, with the money first and the return code third, matches encode.
     */
    public String toString() {
        return String.format("{bizMoney:%s,cancelTime:%s,retcode:%s,retmsg:%s}", this.bizMoney,
                this.cancelTime, this.retcode, this.retmsg);
    }

    /**
     * Field names read from the source must match those passed to the visitor in encode, e.g.
     * "cancelTime", or a value written by encode would not be found on read.
     */
    public RetRevokeRefund(final VisitSource source, final Map<String, SecureKey> skeymap) {
        // Hands the sign entry to the inherited isEmpty check first.
        this.isEmpty(source.getValue("sign"));
        this.bizMoney = source.getValue("bizMoney");
        this.cancelTime = source.getValue("cancelTime");
        this.retcode = source.getValue("retcode");
        this.retmsg = source.getValue("retmsg");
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
     * Replaces the context's key map with a new map holding only this key, under its own name.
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
     * The money field comes first here, unlike the other reply bodies, so its calls get (1, 1, 4)
     * and retmsg, the last, gets (1, 4, 4); positions and the total of 4 must change together if
     * fields change.
     */
    public String encode(final int level, final int inset, final VisitObject visitor,
            final Map<String, SecureKey> skeymap) {
        // The callbacks receive these copies rather than reading the fields again.
        final String bizMoney_ = this.bizMoney;
        final String cancelTime_ = this.cancelTime;
        final String retcode_ = this.retcode;
        final String retmsg_ = this.retmsg;
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(level, inset, "RetRevokeRefund", this));
        sb.append(visitor.onFieldBegin(1, 1, 4, "bizMoney", this));
        sb.append(visitor.onFieldValue(1, 1, 4, bizMoney_, this));
        sb.append(visitor.onFieldEnd(1, 1, 4, "bizMoney", this));
        sb.append(visitor.onFieldBegin(1, 2, 4, "cancelTime", this));
        sb.append(visitor.onFieldValue(1, 2, 4, cancelTime_, this));
        sb.append(visitor.onFieldEnd(1, 2, 4, "cancelTime", this));
        sb.append(visitor.onFieldBegin(1, 3, 4, "retcode", this));
        sb.append(visitor.onFieldValue(1, 3, 4, retcode_, this));
        sb.append(visitor.onFieldEnd(1, 3, 4, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 4, 4, "retmsg", this));
        sb.append(visitor.onFieldValue(1, 4, 4, retmsg_, this));
        sb.append(visitor.onFieldEnd(1, 4, 4, "retmsg", this));
        sb.append(visitor.onObjectEnd(level, inset, "RetRevokeRefund", this));
        return sb.toString();
    }

    public String appId() {
        return appId_;

    }

    public String appName() {
        return appName_;

    }

    /**
     * Returns 0, the same value as RetRequest.
     */
    public int getServerMode() {
        return 0;
    }

    /**
     * The false result is what makes both createResponseBody methods throw.
     */
    public boolean isRequestBody() {
        return false;
    }

    public String mapping() {
        return mapping_;
    }
}
