/*
 * Carries the reply to a today-cycle check as two plain strings, retcode and retmsg. The
 * VisitSource constructor fills them from the source. Every encode overload delegates to the
 * four-argument encode, which passes them to a VisitObject. Key maps are accepted throughout but
 * never read, so nothing here is encrypted or decrypted. isRequestBody returns false, so both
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

public class RetCheckTodayCyc extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    /**
     * Route returned by mapping() and used by createResponseBody.
     */
    public static final String mapping_ = "/api/bikeca/business/checkTodayCyc";

    private String retcode;
    private String retmsg;

    public RetCheckTodayCyc()
    {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody returns false for this class, so this throws and the context is never
        // asked for a body.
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
        // Example output: {retcode:0,retmsg:ok}; a null field prints as null.
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("retcode:").append(retcode);
        sb.append(",");
        sb.append("retmsg:").append(retmsg);
        sb.append("}");
        return sb.toString();
    }

    public RetCheckTodayCyc(VisitSource source, Map<String, SecureKey> keys)
    {
        // sign is checked through isEmpty but not stored.
        isEmpty(source.getValue("sign"));
        this.retcode = source.getValue("retcode");
        // keys is not consulted, so both fields keep their values as received.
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
        // Throws for the same reason as the no-argument form, whatever ver is.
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
        // The four-argument encode never reads this map, so the output depends only on the
        // visitor.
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
        // With no encrypted fields, the locals are plain copies and keys is not read.
        String _l_retcode = retcode;
        String _l_retmsg = retmsg;
        // Output is the object begin, begin/value/end for retcode (position 1 of 2) and retmsg (2
        // of 2), then the object end. fid and pos appear only in the object begin and end calls.
        return new StringBuffer().append(visitObject.onObjectBegin(fid, pos, "RetCheckTodayCyc", this)).append(visitObject.onFieldBegin(1, 1, 2, "retcode", this)).append(visitObject.onFieldValue(1, 1, 2, _l_retcode, this)).append(visitObject.onFieldEnd(1, 1, 2, "retcode", this)).append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 2, _l_retmsg, this)).append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this)).append(visitObject.onObjectEnd(fid, pos, "RetCheckTodayCyc", this)).toString();
    }
}
