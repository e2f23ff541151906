/*
 * Holds the reply of the phoneCheck call, which has three string fields: retcode, retmsg and
 * bizStatus. Values arrive either through the setters or through the VisitSource constructor,
 * which reads each field by its key. Every encode overload fills in a visitor and a key map,
 * taking from the inherited context whichever the caller leaves out. It then calls encode(int,
 * int, VisitObject, Map), which sends the three fields to the visitor in a fixed order and joins
 * the returned strings.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机号核查
 */
public class RetPhoneCheck extends AbstractWebAPIBody
{
    /**
     * Returned by appName(), appId() and mapping(); mapping_ is also written out in both
     * createResponseBody overloads.
     */
    public static final String appName_ = "certify";
    public static final String appId_ = "42";
    public static final String mapping_ = "/api/certification/univ/phoneCheck";

    private static final long serialVersionUID = 1L;

    private java.lang.String retcode;

    private java.lang.String retmsg;

    private java.lang.String bizStatus;

    /**
     * Leaves all three fields null; encoding before they are set passes null values to the
     * visitor.
     */
    public RetPhoneCheck()
    {
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody() returns false here, so this always throws before the context is used.
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/certification/univ/phoneCheck");
    }

    @Override
    public String encode()
    {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public java.lang.String getBizStatus()
    {
        return this.bizStatus;
    }

    @Override
    public java.lang.String getRetcode()
    {
        return this.retcode;
    }

    @Override
    public java.lang.String getRetmsg()
    {
        return this.retmsg;
    }

    public void setBizStatus(java.lang.String _bizStatus)
    {
        this.bizStatus = _bizStatus;
    }

    @Override
    public void setRetcode(java.lang.String retcode)
    {
        this.retcode = retcode;
    }

    @Override
    public void setRetmsg(java.lang.String retmsg)
    {
        this.retmsg = retmsg;
    }

    @Override
    public java.lang.String toString()
    {
        return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}", 
            this.retcode, this.retmsg, this.bizStatus
        );
    }

    /**
     * Copies retcode, retmsg and bizStatus from the source by their keys.
     */
    public RetPhoneCheck(VisitSource visitSource, Map<String, SecureKey> keys)
    {
        this.isEmpty(visitSource.getValue("sign"));

        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.bizStatus = visitSource.getValue("bizStatus");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String httpHandlerName)
    {
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/certification/univ/phoneCheck", httpHandlerName);
    }

    @Override
    public String encode(VisitObject visitor)
    {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // Wraps the one key in a fresh map under its own name, so only that key is used for this
        // call; the visitor still comes from the context.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey)
    {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitor, keys);
    }

    /**
     * Field events number the fields 1 to 3 of 3. index and total appear only on the object begin
     * and end events, so a standalone encode gives 1 of 1. Events are appended in field order, and
     * reordering the calls changes the output.
     */
    public String encode(int index, int total, VisitObject visitor, Map<String, SecureKey> keys)
    {
        java.lang.String fv_retcode = this.retcode;
        java.lang.String fv_retmsg = this.retmsg;
        java.lang.String fv_bizStatus = this.bizStatus;

        StringBuffer buff = new StringBuffer();
        buff.append(visitor.onObjectBegin(index, total, "RetPhoneCheck", this));
        buff.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
        buff.append(visitor.onFieldValue(1, 1, 3, fv_retcode, this));
        buff.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
        buff.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
        buff.append(visitor.onFieldValue(1, 2, 3, fv_retmsg, this));
        buff.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
        buff.append(visitor.onFieldBegin(1, 3, 3, "bizStatus", this));
        buff.append(visitor.onFieldValue(1, 3, 3, fv_bizStatus, this));
        buff.append(visitor.onFieldEnd(1, 3, 3, "bizStatus", this));
        buff.append(visitor.onObjectEnd(index, total, "RetPhoneCheck", this));

        return buff.toString();
    }

    @Override
    public String appId()
    {
        return appId_;
    }

    @Override
    public String appName()
    {
        return appName_;
    }

    @Override
    public int getServerMode()
    {
        // 0b0 is 0, as in most reply classes in this package; RetQueryWhite returns 0b11.
        return 0b0;
    }

    @Override
    public boolean isRequestBody()
    {
        // A reply body, which is why both createResponseBody overloads throw.
        return false;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }
}
