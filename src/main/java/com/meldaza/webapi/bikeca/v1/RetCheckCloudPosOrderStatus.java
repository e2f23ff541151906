/*
 * Carries the reply to a cloud POS order-status check as three strings: retcode, retmsg and
 * orderStatus. The VisitSource constructor reads a reply and decrypts orderStatus when the key map
 * has an "AES" entry. Every encode overload ends in encode(int, int, VisitObject, Map), which
 * encrypts orderStatus under the same condition. retcode and retmsg pass through untouched both
 * ways. Because isRequestBody returns false, both createResponseBody methods throw instead of
 * asking the inherited context for a body.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCheckCloudPosOrderStatus extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    /**
     * Route returned by mapping() and handed to the context by createResponseBody.
     */
    public static final String mapping_ = "/api/bikeca/business/checkCloudPosOrderStatus";

    private String retcode;
    private String retmsg;
    private String orderStatus;

    public RetCheckCloudPosOrderStatus()
    {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody below returns false, so this check throws and the context call is not
        // reached for this class.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_);
    }

    @Override
    public String encode()
    {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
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
        // Prints the stored, plain values in declaration order, e.g.
        // {retcode:0,retmsg:ok,orderStatus:null}; a null field prints as the text null.
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("retcode:").append(retcode);
        sb.append(",");
        sb.append("retmsg:").append(retmsg);
        sb.append(",");
        sb.append("orderStatus:").append(orderStatus);
        sb.append("}");
        return sb.toString();
    }

    public RetCheckCloudPosOrderStatus(VisitSource source, Map<String, SecureKey> keys)
    {
        // The sign value goes only to isEmpty and is not stored on the object.
        isEmpty(source.getValue("sign"));
        this.retcode = source.getValue("retcode");
        this.retmsg = source.getValue("retmsg");
        // With an "AES" key present, the incoming orderStatus is decrypted before it is stored, so
        // the field holds plain text; otherwise the raw value is kept. The key map must not be
        // null, since get is called on it.
        this.orderStatus = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("orderStatus")) : source.getValue("orderStatus");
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
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_, ver);
    }

    public String encode(VisitObject visitObject)
    {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey)
    {
        // The single key goes into a fresh map under its own name, so orderStatus is encrypted
        // only when secureKey.getName() returns "AES".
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
        // The ciphertext lives only in this local, so the orderStatus field still holds its plain
        // value after encoding.
        String _l_orderStatus = keys.get("AES") == null ? orderStatus : keys.get("AES").encrypt(orderStatus);
        // The visitor's strings are joined in a fixed order: object begin, then begin/value/end
        // for each field, then object end. The second number is the 1-based field position and the
        // third is the field count, so orderStatus is reported as 3 of 3. fid and pos reach only
        // the object begin and end calls.
        return new StringBuffer().append(visitObject.onObjectBegin(fid, pos, "RetCheckCloudPosOrderStatus", this)).append(visitObject.onFieldBegin(1, 1, 3, "retcode", this)).append(visitObject.onFieldValue(1, 1, 3, _l_retcode, this)).append(visitObject.onFieldEnd(1, 1, 3, "retcode", this)).append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 3, _l_retmsg, this)).append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this)).append(visitObject.onFieldBegin(1, 3, 3, "orderStatus", this)).append(visitObject.onFieldValue(1, 3, 3, _l_orderStatus, this)).append(visitObject.onFieldEnd(1, 3, 3, "orderStatus", this)).append(visitObject.onObjectEnd(fid, pos, "RetCheckCloudPosOrderStatus", this)).toString();
    }
}
