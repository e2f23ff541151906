/*
 * Holds the reply of the queryWhite call, which has four string fields: retcode, retmsg, whiteType
 * and status. Fields are filled through the setters or by the VisitSource constructor, which
 * copies each one by its key. Every encode overload fills in a visitor and a key map, taking
 * missing ones from the inherited context. It then calls encode(int, int, VisitObject, Map), which
 * emits the four fields in a fixed order between object begin and end events. It differs from the
 * other reply classes here in its fields and in returning 0b11 from getServerMode.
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
 * 查询是否在白名单
 */
public class RetQueryWhite extends AbstractWebAPIBody
{
    public static final String appName_ = "certify";
    public static final String appId_ = "42";
    /**
     * mapping_ is also written out in both createResponseBody overloads, so the two must change
     * together.
     */
    public static final String mapping_ = "/api/certification/white/queryWhite";

    private static final long serialVersionUID = 1L;

    private java.lang.String retcode;

    private java.lang.String retmsg;

    /**
     * whiteType and status are kept as raw strings from the source; no values are checked here.
     */
    private java.lang.String whiteType;

    private java.lang.String status;

    /**
     * Leaves all four fields null until the setters run.
     */
    public RetQueryWhite()
    {
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // Always throws, because isRequestBody() returns false for this class.
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/certification/white/queryWhite");
    }

    @Override
    public String encode()
    {
        // Encodes as item 1 of 1 using the context's visitor and keys.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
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

    public java.lang.String getStatus()
    {
        return this.status;
    }

    public java.lang.String getWhiteType()
    {
        return this.whiteType;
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

    public void setStatus(java.lang.String _status)
    {
        this.status = _status;
    }

    public void setWhiteType(java.lang.String _whiteType)
    {
        this.whiteType = _whiteType;
    }

    @Override
    public java.lang.String toString()
    {
        return String.format("{retcode:%s,retmsg:%s,whiteType:%s,status:%s}", 
            this.retcode, this.retmsg, this.whiteType, this.status
        );
    }

    /**
     * Reads the four fields by key: retcode, retmsg, whiteType and status.
     */
    public RetQueryWhite(VisitSource visitSource, Map<String, SecureKey> keys)
    {
        this.isEmpty(visitSource.getValue("sign"));

        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.whiteType = visitSource.getValue("whiteType");
        this.status = visitSource.getValue("status");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String httpHandlerName)
    {
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/certification/white/queryWhite", httpHandlerName);
    }

    @Override
    public String encode(VisitObject visitor)
    {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // Builds a one-entry map keyed by the key's own name, for example {k=key} for a key named
        // k, which replaces the context's keys for this call.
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
     * Sends begin/value/end for each of the four fields as positions 1 to 4 of 4, between the
     * object events that carry the caller's index and total.
     */
    public String encode(int index, int total, VisitObject visitor, Map<String, SecureKey> keys)
    {
        java.lang.String fv_retcode = this.retcode;
        java.lang.String fv_retmsg = this.retmsg;
        java.lang.String fv_whiteType = this.whiteType;
        java.lang.String fv_status = this.status;

        StringBuffer buff = new StringBuffer();
        buff.append(visitor.onObjectBegin(index, total, "RetQueryWhite", this));
        buff.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
        buff.append(visitor.onFieldValue(1, 1, 4, fv_retcode, this));
        buff.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
        buff.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
        buff.append(visitor.onFieldValue(1, 2, 4, fv_retmsg, this));
        buff.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
        buff.append(visitor.onFieldBegin(1, 3, 4, "whiteType", this));
        buff.append(visitor.onFieldValue(1, 3, 4, fv_whiteType, this));
        buff.append(visitor.onFieldEnd(1, 3, 4, "whiteType", this));
        buff.append(visitor.onFieldBegin(1, 4, 4, "status", this));
        buff.append(visitor.onFieldValue(1, 4, 4, fv_status, this));
        buff.append(visitor.onFieldEnd(1, 4, 4, "status", this));
        buff.append(visitor.onObjectEnd(index, total, "RetQueryWhite", this));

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
        // 0b11 is 3, where the other reply classes in this package return 0, so callers of
        // getServerMode see a different value for this reply.
        return 0b11;
    }

    @Override
    public boolean isRequestBody()
    {
        // A reply body; the createResponseBody guards throw because this is false.
        return false;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }
}
