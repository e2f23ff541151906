/*
 * Carries the reply to a relet-record deletion as two plain strings, retcode and retmsg. The
 * VisitSource constructor reads them from the source. The encode overloads all delegate to the
 * four-argument encode, which passes them in order to a VisitObject. No key map is ever read, so
 * the values stay unencrypted both ways. isRequestBody returns false, so both createResponseBody
 * methods throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDeleteReletRecord extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    /**
     * Route key returned by mapping() and given to the context by createResponseBody.
     */
    public static final String mapping_ = "/api/bikeca/business/deleteReletRecord";

    private String retcode;
    private String retmsg;

    public RetDeleteReletRecord()
    {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // The condition is always true here because isRequestBody returns false, so the method
        // throws.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_);
    }

    @Override
    public String encode()
    {
        // Takes the visitor and key map from the inherited context. The map has no effect, since
        // no field here is encrypted.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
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
        // Produces text such as {retcode:0,retmsg:ok}, with null shown as null.
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("retcode:").append(retcode);
        sb.append(",");
        sb.append("retmsg:").append(retmsg);
        sb.append("}");
        return sb.toString();
    }

    public RetDeleteReletRecord(VisitSource source, Map<String, SecureKey> keys)
    {
        // sign is only handed to isEmpty; the object keeps no copy of it.
        isEmpty(source.getValue("sign"));
        this.retcode = source.getValue("retcode");
        // The keys parameter is ignored; retcode and retmsg are stored as read.
        this.retmsg = source.getValue("retmsg");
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
        // ver has no effect because this check throws first for this class.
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
        // The one-entry map built here is never looked up by the four-argument encode.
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
        // Plain copies; keys is not consulted anywhere in this method.
        String _l_retcode = retcode;
        String _l_retmsg = retmsg;
        // Callbacks for retcode (1 of 2) and retmsg (2 of 2) sit between the object begin and end,
        // and their strings are concatenated. fid and pos go only to the object begin and end.
        return new StringBuffer().append(visitObject.onObjectBegin(fid, pos, "RetDeleteReletRecord", this)).append(visitObject.onFieldBegin(1, 1, 2, "retcode", this)).append(visitObject.onFieldValue(1, 1, 2, _l_retcode, this)).append(visitObject.onFieldEnd(1, 1, 2, "retcode", this)).append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 2, _l_retmsg, this)).append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this)).append(visitObject.onObjectEnd(fid, pos, "RetDeleteReletRecord", this)).toString();
    }
}
