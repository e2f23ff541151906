/*
 * Holds a reply carrying only a result code, message and business status, filled by setters or
 * read from a VisitSource. It becomes text by sending begin, value and end events for each of the
 * three fields to a VisitObject and joining the strings it returns. Every public encode overload
 * ends in the four-argument encode, with the visitor and key map coming from the context or the
 * caller. As a response body it refuses to create a response body.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetManageRequest
    extends
    AbstractWebAPIBody
{

    private static final long serialVersionUID = 1L;

    public static final String mapping_ = "/api/bikebht/manage/requestMgr";

    public static final String appName_ = "bikebht";

    public static final String appId_ = "38";

    private String retcode;

    private String retmsg;

    private String bizstatus;

    public RetManageRequest() {
        super();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody() returns false here, so this guard throws on every call before the
        // context is reached.
        if(!this.isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody(RetManageRequest.mapping_);
    }

    @Override
    public String encode() {
        // Encodes as position 1 of a run of 1 with the context's visitor and keys; the context
        // must be non-null.
        return this.encode(1,
                1,
                this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
    }

    public String getBizstatus() {
        return this.bizstatus;
    }

    @Override
    public String getRetcode() {
        return this.retcode;
    }

    @Override
    public String getRetmsg() {
        return this.retmsg;
    }

    public void setBizstatus(String bizstatus) {
        this.bizstatus = bizstatus;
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
        return String.format("{retcode:%s,retmsg:%s,bizstatus:%s}",
                this.retcode,
                this.retmsg,
                this.bizstatus);
    }

    @Override
    public String appId() {
        return RetManageRequest.appId_;
    }

    @Override
    public String appName() {
        return RetManageRequest.appName_;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public String mapping() {
        return RetManageRequest.mapping_;
    }

    /**
     * Reads sign and hands it to isEmpty before copying the three scalars exactly as getValue
     * returns them; a missing key leaves whatever getValue yields for it.
     */
    public RetManageRequest(VisitSource visitSource,
            Map<String,SecureKey> secureKeys) {
        super();

        String tmp_;

        tmp_ = visitSource.getValue("sign");
        this.isEmpty(tmp_);

        this.retcode = visitSource.getValue("retcode");

        this.retmsg = visitSource.getValue("retmsg");

        this.bizstatus = visitSource.getValue("bizstatus");

    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String token) {
        if(!this.isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context
                .createResponseBody(RetManageRequest.mapping_,
                        token);
    }

    @Override
    public String encode(VisitObject visitObject) {
        return this.encode(1,
                1,
                visitObject,
                this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // The one given key, filed under its own name, is the only key passed on; the context's
        // key map is not read.
        Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
        sks.put(secureKey.getName(),
                secureKey);
        return this.encode(1,
                1,
                this.context.getVisitPair().getVisitorObject(),
                sks);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
        sks.put(secureKey.getName(),
                secureKey);
        return this.encode(1,
                1,
                visitObject,
                sks);
    }

    /**
     * Three fields, each bracketed by begin, value and end calls with first number 1, positions 1
     * to 3 and total 3; adding a field means raising the total in every call and keeping positions
     * in order.
     */
    public String encode(final int indexInArray,
            final int arrayDimSize,
            VisitObject visitObject,
            Map<String,SecureKey> secureKeys) {

        String retcode = this.retcode;

        String retmsg = this.retmsg;

        String bizstatus = this.bizstatus;

        StringBuffer buffer = new StringBuffer();

        buffer.append(visitObject.onObjectBegin(indexInArray,
                arrayDimSize,
                "RetManageRequest",
                this));

        buffer.append(visitObject.onFieldBegin(1,
                1,
                3,
                "retcode",
                this));
        buffer.append(visitObject.onFieldValue(1,
                1,
                3,
                retcode,
                this));
        buffer.append(visitObject.onFieldEnd(1,
                1,
                3,
                "retcode",
                this));

        buffer.append(visitObject.onFieldBegin(1,
                2,
                3,
                "retmsg",
                this));
        buffer.append(visitObject.onFieldValue(1,
                2,
                3,
                retmsg,
                this));
        buffer.append(visitObject.onFieldEnd(1,
                2,
                3,
                "retmsg",
                this));

        buffer.append(visitObject.onFieldBegin(1,
                3,
                3,
                "bizstatus",
                this));
        buffer.append(visitObject.onFieldValue(1,
                3,
                3,
                bizstatus,
                this));
        buffer.append(visitObject.onFieldEnd(1,
                3,
                3,
                "bizstatus",
                this));

        // Closes with the same index and size given to onObjectBegin, which top-level overloads
        // set to 1 and 1.
        buffer.append(visitObject.onObjectEnd(indexInArray,
                arrayDimSize,
                "RetManageRequest",
                this));

        return buffer.toString();
    }

    @Override
    public int getServerMode() {
        return 3;
    }

}
