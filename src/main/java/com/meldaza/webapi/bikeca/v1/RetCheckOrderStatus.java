/*
 * Carries the reply to an order-status check in six strings: retcode, retmsg, orderStatus,
 * bizStatus, openTime and bizMoney. When the key map holds an "AES" entry, the VisitSource
 * constructor decrypts orderStatus and bizStatus. In the same case, the four-argument encode
 * encrypts those two fields, and every other encode overload delegates to it. The other four
 * fields are copied as they are. isRequestBody returns false, so both createResponseBody variants
 * throw before touching the inherited context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCheckOrderStatus extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    /**
     * Route key exposed through mapping() and passed to the context when a response body is
     * requested.
     */
    public static final String mapping_ = "/api/bikeca/business/checkOrderStatus";

    private String retcode;
    private String retmsg;
    private String orderStatus;
    private String bizStatus;
    private String openTime;
    private String bizMoney;

    public RetCheckOrderStatus()
    {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // Because isRequestBody is fixed to false here, this branch is always taken for this class
        // and the method throws.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_);
    }

    @Override
    public String encode()
    {
        // Uses both the visitor and the secure-key map from the inherited context. If that map has
        // no "AES" entry, orderStatus and bizStatus are written as stored.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getBizMoney()
    {
        return bizMoney;
    }

    public String getBizStatus()
    {
        return bizStatus;
    }

    public String getOpenTime()
    {
        return openTime;
    }

    public String getOrderStatus()
    {
        return orderStatus;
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

    public void setBizMoney(String bizMoney)
    {
        this.bizMoney = bizMoney;
    }

    public void setBizStatus(String bizStatus)
    {
        this.bizStatus = bizStatus;
    }

    public void setOpenTime(String openTime)
    {
        this.openTime = openTime;
    }

    public void setOrderStatus(String orderStatus)
    {
        this.orderStatus = orderStatus;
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
        // Fields appear in declaration order with plain values, e.g.
        // {retcode:0,retmsg:ok,orderStatus:1,bizStatus:2,openTime:null,bizMoney:null}.
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("retcode:").append(retcode);
        sb.append(",");
        sb.append("retmsg:").append(retmsg);
        sb.append(",");
        sb.append("orderStatus:").append(orderStatus);
        sb.append(",");
        sb.append("bizStatus:").append(bizStatus);
        sb.append(",");
        sb.append("openTime:").append(openTime);
        sb.append(",");
        sb.append("bizMoney:").append(bizMoney);
        sb.append("}");
        return sb.toString();
    }

    public RetCheckOrderStatus(VisitSource source, Map<String, SecureKey> keys)
    {
        // sign is only passed to isEmpty and is not kept on the object.
        isEmpty(source.getValue("sign"));
        this.retcode = source.getValue("retcode");
        this.retmsg = source.getValue("retmsg");
        // Only orderStatus and bizStatus are decrypted when an "AES" key is present. The map must
        // be non-null because get is called on it.
        this.orderStatus = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("orderStatus")) : source.getValue("orderStatus");
        this.bizStatus = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("bizStatus")) : source.getValue("bizStatus");
        // openTime and bizMoney are stored as received, even when an AES key exists.
        this.openTime = source.getValue("openTime");
        this.bizMoney = source.getValue("bizMoney");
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
        // Throws like the no-argument form; the version string would only matter if isRequestBody
        // returned true.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_, ver);
    }

    public String encode(VisitObject visitObject)
    {
        // Replaces the visitor but keeps the context's key map, so encryption still depends on
        // whether that map has "AES".
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey)
    {
        // A one-entry map keyed by the key's own name; unless that name is "AES", no field is
        // encrypted.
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
        String _l_retcode = retcode;
        String _l_retmsg = retmsg;
        // Encrypted copies go into locals, so orderStatus and bizStatus on the object stay plain
        // after encode.
        String _l_orderStatus = keys.get("AES") == null ? orderStatus : keys.get("AES").encrypt(orderStatus);
        String _l_bizStatus = keys.get("AES") == null ? bizStatus : keys.get("AES").encrypt(bizStatus);
        // openTime and bizMoney are emitted unchanged, matching the constructor, which does not
        // decrypt them.
        String _l_openTime = openTime;
        String _l_bizMoney = bizMoney;
        // Each field gets begin, value and end callbacks, with its 1-based position and the total
        // of 6; for example bizMoney is reported as 6 of 6. The output is these strings
        // concatenated between the object begin and end calls, which alone receive fid and pos.
        return new StringBuffer().append(visitObject.onObjectBegin(fid, pos, "RetCheckOrderStatus", this)).append(visitObject.onFieldBegin(1, 1, 6, "retcode", this)).append(visitObject.onFieldValue(1, 1, 6, _l_retcode, this)).append(visitObject.onFieldEnd(1, 1, 6, "retcode", this)).append(visitObject.onFieldBegin(1, 2, 6, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 6, _l_retmsg, this)).append(visitObject.onFieldEnd(1, 2, 6, "retmsg", this)).append(visitObject.onFieldBegin(1, 3, 6, "orderStatus", this)).append(visitObject.onFieldValue(1, 3, 6, _l_orderStatus, this)).append(visitObject.onFieldEnd(1, 3, 6, "orderStatus", this)).append(visitObject.onFieldBegin(1, 4, 6, "bizStatus", this)).append(visitObject.onFieldValue(1, 4, 6, _l_bizStatus, this)).append(visitObject.onFieldEnd(1, 4, 6, "bizStatus", this)).append(visitObject.onFieldBegin(1, 5, 6, "openTime", this)).append(visitObject.onFieldValue(1, 5, 6, _l_openTime, this)).append(visitObject.onFieldEnd(1, 5, 6, "openTime", this)).append(visitObject.onFieldBegin(1, 6, 6, "bizMoney", this)).append(visitObject.onFieldValue(1, 6, 6, _l_bizMoney, this)).append(visitObject.onFieldEnd(1, 6, 6, "bizMoney", this)).append(visitObject.onObjectEnd(fid, pos, "RetCheckOrderStatus", this)).toString();
    }
}
