/*
 * Holds the reply for the device authorization update as four strings, retcode, retmsg, reqStatus
 * and mgrTime, and converts them to and from the framework's wire form. The VisitSource
 * constructor fills every field from the received values. The encode overloads all funnel into the
 * four-argument encode, which passes each field to a visitor and concatenates what the visitor
 * returns. This type reports itself as a reply body, so asking it to create a response always
 * fails.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateDevAuth extends  AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public final static String appId_ = "38";
    public final static String appName_ = "bikebht";
    /**
     * The route string that mapping() returns and that createResponseBody would hand to context.
     */
    public final static String mapping_ = "/api/bikebht/device/updateDevAuth";
    /**
     * Declared first but emitted last: wire order comes from the position numbers in encode, not
     * from the order of declarations.
     */
    private String mgrTime;
    private String reqStatus;
    private String retcode ;
    private String retmsg ;

    public RetUpdateDevAuth(){}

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

    public String getMgrTime() {
        return mgrTime;
    }

    public String getReqStatus() {
        return reqStatus;
    }

    @Override
    public String getRetcode() {
        return retcode;
    }

    @Override
    public String getRetmsg() {
        return retmsg;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    public void setMgrTime(String mgrTime) {
        this.mgrTime = mgrTime;
    }

    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
    }

    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    @Override
    public String toString() {
        // Uses the same order as encode rather than declaration order, e.g.
        // {retcode:0,retmsg:ok,reqStatus:null,mgrTime:null} when the last two are unset.
        return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,mgrTime:%s}",retcode,retmsg,reqStatus,mgrTime);
    }

/**
 * Reads a received message into this body; each field is fetched by its wire name from
 * visitSource.
 */
public RetUpdateDevAuth(VisitSource visitSource,
                                 Map<String, SecureKey> secureKeys) {
        // 检查报文是否有效和合法
        boolean status = true;
        String sign = null;
        sign = visitSource.getValue("sign");
        if (!isEmpty(sign)) {
        }
        // status keeps its initial true value throughout this constructor, so all four fields are
        // always assigned from getValue, whatever it returns.
        if (status) {
            retcode = visitSource.getValue("retcode");
            retmsg = visitSource.getValue("retmsg");
            reqStatus = visitSource.getValue("reqStatus");
            mgrTime = visitSource.getValue("mgrTime");
        }

}

    @Override
    public String encode() {
        // Takes both the visitor and the keys from the inherited context, so this overload needs
        // context to be set first.
        return encode(1, 1, context.getVisitPair().getVisitorObject(),
                context.getSecureKeys());

    }

    @Override
    public String encode(VisitObject visitObject) {

        return encode(1, 1, visitObject, context.getSecureKeys());

    }

    @Override
    public String encode(SecureKey secureKey) {
        // The key map holds one entry, named by the key's getName(), so only lookups by exactly
        // that name can find it.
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
        // isRequestBody is false here, so this throws on every call, and so does the overload that
        // takes a remote IP.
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
     * Writes the object as begin, field, field, field, field, end, appending each visitor result
     * to one buffer. Every field call carries its 1-based position and the total of 4, e.g.
     * reqStatus is (1, 3, 4, ...) and mgrTime is (1, 4, 4, ...). A new field needs its own
     * position, and the total must rise in every call so the visitor can tell which field is last.
     */
    public String encode(int bizIndexer, int lv,
                         VisitObject visitObject,
                         Map<String, SecureKey> secureKeys) {

                // Fields are copied to locals, so the emitted values are the ones read when
                // encoding began.
                String retcode = this.retcode;
String retmsg = this.retmsg;
String reqStatus = this.reqStatus;
String mgrTime = this.mgrTime;

        StringBuffer sb = new StringBuffer("");
        // 构造对象开始
        sb.append(visitObject
                .onObjectBegin(bizIndexer, lv, "RetUpdateDevAuth", this));

        sb.append(visitObject
                .onFieldBegin(1, 1, 4, "retcode", this));
        sb.append(visitObject
                .onFieldValue(1, 1, 4, retcode, this));
        sb.append(visitObject
                .onFieldEnd(1, 1, 4, "retcode", this));

        sb.append(visitObject
                .onFieldBegin(1, 2, 4, "retmsg", this));
        sb.append(visitObject
                .onFieldValue(1, 2, 4, retmsg, this));
        sb.append(visitObject
                .onFieldEnd(1, 2, 4, "retmsg", this));

        sb.append(visitObject
                .onFieldBegin(1, 3, 4, "reqStatus", this));
        sb.append(visitObject
                .onFieldValue(1, 3, 4, reqStatus, this));
        sb.append(visitObject
                .onFieldEnd(1, 3, 4, "reqStatus", this));

        sb.append(visitObject
                .onFieldBegin(1, 4, 4, "mgrTime", this));
        sb.append(visitObject
                .onFieldValue(1, 4, 4, mgrTime, this));
        sb.append(visitObject
                .onFieldEnd(1, 4, 4, "mgrTime", this));

        // 构造对象结束
        sb.append(visitObject.onObjectEnd(bizIndexer, lv, "RetUpdateDevAuth",
                this));

        return sb.toString();

    }

}
