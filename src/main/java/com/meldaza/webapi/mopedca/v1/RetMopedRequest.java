/*
 * Holds the reply of the mopedca request call: a return code and message, business and request
 * status, service and order identifiers, and an extra text field. Values enter the object through
 * setters or the VisitSource constructor. They leave through encode, which feeds each field and
 * then sign to a VisitObject in declaration order and joins the fragments. Keys are accepted on
 * every path but never applied, so all fields travel in plain form.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetMopedRequest extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    private String retcode;
    private String retmsg;
    private String bizStatus;
    private String reqStatus;
    private String serviceId;
    private String orderId;
    private String reqExtra;

    public static final String appId_ = "41";
    public static final String appName_ = "mopedca";
    public static final String mapping_ = "/mopedca/business/request";

    public String appName() {
        return appName_;
    }

    public String appId() {
        return appId_;
    }

    public String mapping() {
        return mapping_;
    }

    /**
     * Returns 0 for every instance, whereas the other mopedca replies return 3.
     */
    public int getServerMode() {
        return 0;
    }

    /**
     * Being a reply, this makes both createResponseBody overloads below always throw.
     */
    public boolean isRequestBody() {
        return false;
    }

    /**
     * isRequestBody is false, so this never reaches context and a RuntimeException follows every
     * call.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody())
            return context.createResponseBody(mapping_);

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * errMsg is ignored because the call always throws before it would be used.
     */
    public <T extends WebAPIBody> T createResponseBody(String errMsg) {
        if (isRequestBody())
            return context.createResponseBody(mapping_, errMsg);

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    public String getBizStatus() {
        return bizStatus;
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
     * Trims before testing, so whitespace-only input and " null " both count as empty; any
     * non-null object is judged by its toString.
     */
    protected boolean isEmpty(Object val){
        if (val == null) return true;

        String _val = val.toString();

        if (_val == null || _val.trim().length() == 0 || "null".equalsIgnoreCase(_val.trim()))
            return true;

        return false;
    }

    /**
     * Requires context to be set, since both the visitor and the key map come from it.
     */
    public String encode() {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject obj) {
        return this.encode(1, 1, obj, context.getSecureKeys());
    }

    /**
     * Builds a one-key map under sk.getName() only to reach the private encode; the key has no
     * effect on the output.
     */
    public String encode(SecureKey sk) {
        Map<String, SecureKey> m = new HashMap<String, SecureKey>();
        m.put(sk.getName(), sk);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), m);
    }

    public String encode(VisitObject obj, SecureKey sk) {
        Map<String, SecureKey> m = new HashMap<String, SecureKey>();
        m.put(sk.getName(), sk);
        return this.encode(1, 1, obj, m);
    }

    /**
     * level and seq reach only the object begin and end calls. The fields use fixed positions 1
     * through 8 out of 8, with sign last, and sks is never read.
     */
    private String encode(int level, int seq, VisitObject obj, Map<String, SecureKey> sks){
        String retcode_ = retcode;
        String retmsg_ = retmsg;
        String bizStatus_ = bizStatus;
        String reqStatus_ = reqStatus;
        String serviceId_ = serviceId;
        String orderId_ = orderId;
        String reqExtra_ = reqExtra;

        StringBuffer buf = new StringBuffer();
        buf.append(obj.onObjectBegin(level, seq, "RetMopedRequest", this));
        // Adding a field means inserting a triple with the next position and raising the total
        // from 8 on every line, or the visitor receives inconsistent counts.
        buf.append(obj.onFieldBegin(1,1,8, "retcode",this)).append(obj.onFieldValue(1,1,8, retcode_,this)).append(obj.onFieldEnd(1,1,8, "retcode",this));
        buf.append(obj.onFieldBegin(1,2,8, "retmsg",this)).append(obj.onFieldValue(1,2,8, retmsg_,this)).append(obj.onFieldEnd(1,2,8, "retmsg",this));
        buf.append(obj.onFieldBegin(1,3,8, "bizStatus",this)).append(obj.onFieldValue(1,3,8, bizStatus_,this)).append(obj.onFieldEnd(1,3,8, "bizStatus",this));
        buf.append(obj.onFieldBegin(1,4,8, "reqStatus",this)).append(obj.onFieldValue(1,4,8, reqStatus_,this)).append(obj.onFieldEnd(1,4,8, "reqStatus",this));
        buf.append(obj.onFieldBegin(1,5,8, "serviceId",this)).append(obj.onFieldValue(1,5,8, serviceId_,this)).append(obj.onFieldEnd(1,5,8, "serviceId",this));
        buf.append(obj.onFieldBegin(1,6,8, "orderId",this)).append(obj.onFieldValue(1,6,8, orderId_,this)).append(obj.onFieldEnd(1,6,8, "orderId",this));
        buf.append(obj.onFieldBegin(1,7,8, "reqExtra",this)).append(obj.onFieldValue(1,7,8, reqExtra_,this)).append(obj.onFieldEnd(1,7,8, "reqExtra",this));
        // sign is not declared in this class and is written as it stands.
        buf.append(obj.onFieldBegin(1,8,8, "sign",this)).append(obj.onFieldValue(1,8,8, sign,this)).append(obj.onFieldEnd(1,8,8, "sign",this));

        buf.append(obj.onObjectEnd(level, seq, "RetMopedRequest", this) );
        return buf.toString();
    }

    /**
     * All fields start null; setters fill them before encode.
     */
    public RetMopedRequest(){}

    /**
     * Each field is read from source under its own name, with no decryption even if sks holds an
     * "AES" key.
     */
    public RetMopedRequest(VisitSource source, Map<String, SecureKey> sks) {
        isEmpty(source.getValue("sign"));

        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        bizStatus = source.getValue("bizStatus");
        reqStatus = source.getValue("reqStatus");
        serviceId = source.getValue("serviceId");
        orderId = source.getValue("orderId");
        reqExtra = source.getValue("reqExtra");

    }
}
