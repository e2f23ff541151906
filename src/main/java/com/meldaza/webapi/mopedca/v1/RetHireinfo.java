/*
 * Holds the reply of the mopedca hireinfo call: a return code, a message and a business status,
 * all strings. It is filled through setters or read by name from a VisitSource. encode passes the
 * three fields plus sign to a VisitObject in a fixed order and joins what the visitor returns. No
 * field is encrypted or decrypted in either direction, even when an "AES" key is supplied.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetHireinfo extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    private String retcode;
    private String retmsg;
    private String bizStatus;


    public static final String appId_ = "41";
    public static final String appName_ = "mopedca";
    public static final String mapping_ = "/mopedca/business/hireinfo";

    public String appName() {
        return appName_;
    }

    public String appId() {
        return appId_;
    }

    public String mapping() {
        return mapping_;
    }

    public int getServerMode() {
        return 3;
    }

    /**
     * Returning false makes both createResponseBody overloads below always throw a
     * RuntimeException.
     */
    public boolean isRequestBody() {
        return false;
    }

    /**
     * Never calls context, because isRequestBody is fixed at false for this reply.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody())
            return context.createResponseBody(mapping_);

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    public <T extends WebAPIBody> T createResponseBody(String errMsg) {
        if (isRequestBody())
            return context.createResponseBody(mapping_, errMsg);

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    public String getBizStatus() {
        return bizStatus;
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

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * Returns true for null, for blank text, or for any letter case of the text null after
     * trimming; "" and " Null " both count as empty.
     */
    protected boolean isEmpty(Object val){
        if (val == null) return true;

        String _val = val.toString();

        if (_val == null || _val.trim().length() == 0 || "null".equalsIgnoreCase(_val.trim()))
            return true;

        return false;
    }

    /**
     * Needs context to be set, since both the visitor and the key map come from it.
     */
    public String encode() {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject obj) {
        return this.encode(1, 1, obj, context.getSecureKeys());
    }

    /**
     * The key is wrapped in a map only to fit the private encode signature; this class never reads
     * that map.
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
     * Positions run from 1 of 4 for retcode to 4 of 4 for sign; a new field needs every total on
     * these lines raised to match.
     */
    private String encode(int level, int seq, VisitObject obj, Map<String, SecureKey> sks){
        String retcode_ = retcode;
        String retmsg_ = retmsg;
        String bizStatus_ = bizStatus;

        StringBuffer buf = new StringBuffer();
        buf.append(obj.onObjectBegin(level, seq, "RetHireinfo", this));
        buf.append(obj.onFieldBegin(1,1,4, "retcode",this)).append(obj.onFieldValue(1,1,4, retcode_,this)).append(obj.onFieldEnd(1,1,4, "retcode",this));
        buf.append(obj.onFieldBegin(1,2,4, "retmsg",this)).append(obj.onFieldValue(1,2,4, retmsg_,this)).append(obj.onFieldEnd(1,2,4, "retmsg",this));
        buf.append(obj.onFieldBegin(1,3,4, "bizStatus",this)).append(obj.onFieldValue(1,3,4, bizStatus_,this)).append(obj.onFieldEnd(1,3,4, "bizStatus",this));
        // sign is not declared in this class and is passed to the visitor as it stands.
        buf.append(obj.onFieldBegin(1,4,4, "sign",this)).append(obj.onFieldValue(1,4,4, sign,this)).append(obj.onFieldEnd(1,4,4, "sign",this));


        buf.append(obj.onObjectEnd(level, seq, "RetHireinfo", this) );
        return buf.toString();
    }

    public RetHireinfo(){}

    /**
     * Every value is read as is under its own name; sks is accepted but never consulted.
     */
    public RetHireinfo(VisitSource source, Map<String, SecureKey> sks) {
        isEmpty(source.getValue("sign"));

        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        bizStatus = source.getValue("bizStatus");

    }
}
