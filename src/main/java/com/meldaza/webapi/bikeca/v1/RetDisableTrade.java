/*
 * Carries the reply to a disable-trade call in five strings: refund, retcode, retmsg, bizStatus
 * and closeTime. When the key map has an "AES" entry, the VisitSource constructor decrypts
 * bizStatus and the four-argument encode encrypts it. The other encode overloads delegate to that
 * method, and the remaining fields travel as they are. Because isRequestBody returns false, both
 * createResponseBody methods throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDisableTrade extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    /**
     * Route returned by mapping() and passed to the context by createResponseBody.
     */
    public static final String mapping_ = "/api/bikeca/business/disabletrade";

    private String refund;
    private String retcode;
    private String retmsg;
    private String bizStatus;
    private String closeTime;

    public RetDisableTrade()
    {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody is fixed to false here, so this throws and the context call is skipped.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_);
    }

    @Override
    public String encode()
    {
        // Uses the visitor and key map from the inherited context; bizStatus is encrypted only if
        // that map contains "AES".
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getBizStatus()
    {
        return bizStatus;
    }

    public String getCloseTime()
    {
        return closeTime;
    }

    public String getRefund()
    {
        return refund;
    }

    public String getRetcode()
    {
        return retcode;
    }

    public String getRetmsg()
    {
        return retmsg;
    }

    @Override
    public boolean isRequestBody()
    {
        return false;
    }

    public void setBizStatus(String bizStatus)
    {
        this.bizStatus = bizStatus;
    }

    public void setCloseTime(String closeTime)
    {
        this.closeTime = closeTime;
    }

    public void setRefund(String refund)
    {
        this.refund = refund;
    }

    public void setRetcode(String retcode)
    {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg)
    {
        this.retmsg = retmsg;
    }

    @Override
    public String toString()
    {
        // refund comes first, matching the encode order, e.g.
        // {refund:1,retcode:0,retmsg:ok,bizStatus:2,closeTime:null}.
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("refund:").append(refund);
        sb.append(",");
        sb.append("retcode:").append(retcode);
        sb.append(",");
        sb.append("retmsg:").append(retmsg);
        sb.append(",");
        sb.append("bizStatus:").append(bizStatus);
        sb.append(",");
        sb.append("closeTime:").append(closeTime);
        sb.append("}");
        return sb.toString();
    }

    public RetDisableTrade(VisitSource source, Map<String, SecureKey> keys)
    {
        // sign is passed to isEmpty and not stored.
        isEmpty(source.getValue("sign"));
        this.refund = source.getValue("refund");
        this.retcode = source.getValue("retcode");
        this.retmsg = source.getValue("retmsg");
        // Only bizStatus is decrypted when an "AES" key is present, so the field holds plain text.
        // The map must not be null because get is called on it.
        this.bizStatus = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("bizStatus")) : source.getValue("bizStatus");
        // closeTime, like refund, is stored exactly as received.
        this.closeTime = source.getValue("closeTime");
    }


    public String appId()
    {
        return appId_;
    }

    public String appName()
    {
        return appName_;
    }

    public String mapping()
    {
        return mapping_;
    }

    public int getServerMode()
    {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String ver)
    {
        // Throws like the no-argument version; ver is never used.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_, ver);
    }

    public String encode(VisitObject visitObject)
    {
        // Swaps in the given visitor while keeping the context's keys, so bizStatus encryption
        // still depends on that map.
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey)
    {
        // The key is stored under its own name, so bizStatus is encrypted only if getName()
        // returns "AES".
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    public String encode(VisitObject visitObject, SecureKey secureKey)
    {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, keys);
    }

    public String encode(int fid, int pos, VisitObject visitObject, Map<String, SecureKey> keys)
    {
        String _l_refund = refund;
        String _l_retcode = retcode;
        String _l_retmsg = retmsg;
        // The encrypted value stays in this local, and the bizStatus field remains plain after
        // encoding.
        String _l_bizStatus = keys.get("AES") == null ? bizStatus : keys.get("AES").encrypt(bizStatus);
        String _l_closeTime = closeTime;
        // Concatenates the object begin, then begin/value/end for each field, then the object end.
        // Fields carry their 1-based position out of 5 in declaration order, so refund is 1 of 5
        // and closeTime is 5 of 5. fid and pos reach only the object begin and end calls.
        return new StringBuffer().append(visitObject.onObjectBegin(fid, pos, "RetDisableTrade", this)).append(visitObject.onFieldBegin(1, 1, 5, "refund", this)).append(visitObject.onFieldValue(1, 1, 5, _l_refund, this)).append(visitObject.onFieldEnd(1, 1, 5, "refund", this)).append(visitObject.onFieldBegin(1, 2, 5, "retcode", this)).append(visitObject.onFieldValue(1, 2, 5, _l_retcode, this)).append(visitObject.onFieldEnd(1, 2, 5, "retcode", this)).append(visitObject.onFieldBegin(1, 3, 5, "retmsg", this)).append(visitObject.onFieldValue(1, 3, 5, _l_retmsg, this)).append(visitObject.onFieldEnd(1, 3, 5, "retmsg", this)).append(visitObject.onFieldBegin(1, 4, 5, "bizStatus", this)).append(visitObject.onFieldValue(1, 4, 5, _l_bizStatus, this)).append(visitObject.onFieldEnd(1, 4, 5, "bizStatus", this)).append(visitObject.onFieldBegin(1, 5, 5, "closeTime", this)).append(visitObject.onFieldValue(1, 5, 5, _l_closeTime, this)).append(visitObject.onFieldEnd(1, 5, 5, "closeTime", this)).append(visitObject.onObjectEnd(fid, pos, "RetDisableTrade", this)).toString();
    }
}
