/*
 * Holds the submit-mail response, made of a mail id, a return code, a message and an inherited
 * sign, and converts it to and from text through the framework's visitor types. The VisitSource
 * constructor decodes it by reading the three scalar values. Every public encode overload ends in
 * the private encode, which sends begin, value and end callbacks to a VisitObject and joins the
 * strings they return. No field is encrypted.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class retSubmitMail extends AbstractWebAPIBody
{
    public static final String appId_ = "27";
    public static final String appName_ = "mt";
    public static final String mapping_ = "/bikemt/manager/submitMail";
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Counts null, whitespace-only text and the word null (any case, after trimming) as blank, so
     * "  null " is blank and "0" is not.
     */
    private boolean isBlank(Object o)
    {
        if (o == null)
            return true;
        
        String s = o.toString();
        if (s == null)
            return true;
        
        if (s.trim().length() == 0)
            return true;
        
        if ("null".equalsIgnoreCase(s.trim()))
            return true;
        
        return false;
    }
    
    public retSubmitMail()
    {
    }
    
    @Override
    public String appId()
    {
        return "27";
    }
    
    @Override
    public String appName()
    {
        return "mt";
    }
    
    /**
     * isRequestBody returns false here, so this overload and the subPath one always throw the
     * RuntimeException.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        if (isRequestBody())
        {
            return context.createResponseBody("/bikemt/manager/submitMail");
        }else
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }
    
    @Override
    public <T extends WebAPIBody> T createResponseBody(String subPath)
    {
        if (isRequestBody())
        {
            return context.createResponseBody("/bikemt/manager/submitMail",subPath);
        }else
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }
    
    /**
     * Uses the context's visitor and key map, starting at level 1, index 1, as each public
     * overload does.
     */
    @Override
    public String encode()
    {
        int level = 1;
        int index = 1;
        VisitObject vobj = context.getVisitPair().getVisitorObject();
        Map<String, SecureKey> skeys = context.getSecureKeys();
        return encode(level, index, vobj, skeys);
    }
    
    @Override
    public String encode(VisitObject vobj)
    {
        int level = 1;
        int index = 1;
        Map<String, SecureKey> skeys = context.getSecureKeys();
        return encode(level, index, vobj, skeys);
    }
    
    @Override
    public String encode(SecureKey skey)
    {
        Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
        skeys.put(skey.getName(), skey);
        
        int level = 1;
        int index = 1;
        VisitObject vobj = context.getVisitPair().getVisitorObject();
        return encode(level, index, vobj, skeys);
    }
    
    /**
     * The caller's visitor and a one-entry map holding the key under its own name are passed to
     * the private encode.
     */
    @Override
    public String encode(VisitObject vobj, SecureKey skey)
    {
        Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
        skeys.put(skey.getName(), skey);
        
        int level = 1;
        int index = 1;
        return encode(level, index, vobj, skeys);
    }
    
    /**
     * Emits mailid, retcode and retmsg in that order as positions 1 to 3 of 4, then sign as 4 of
     * 4, all as stored. Moving a field means renumbering every position that follows it.
     */
    private String encode(int level, int index, VisitObject vobj, Map<String, SecureKey> skeys)
    {
        String mailid = this.mailid;
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        
        StringBuffer sb = new StringBuffer();
        sb.append(vobj.onObjectBegin(level, index, "retSubmitMail", this));
        {
            sb.append(vobj.onFieldBegin(1, 1, 4, "mailid", this));
            {
                sb.append(vobj.onFieldValue(1, 1, 4,mailid,this));
            } 
            sb.append(vobj.onFieldEnd(1, 1, 4, "mailid", this));
            
            sb.append(vobj.onFieldBegin(1, 2, 4, "retcode", this));
            {
                sb.append(vobj.onFieldValue(1, 2, 4,retcode,this));
            } 
            sb.append(vobj.onFieldEnd(1, 2, 4, "retcode", this));
            
            sb.append(vobj.onFieldBegin(1, 3, 4, "retmsg", this));
            {
                sb.append(vobj.onFieldValue(1, 3, 4,retmsg,this));
            } 
            sb.append(vobj.onFieldEnd(1, 3, 4, "retmsg", this));
        }
        
        // sign is the inherited field and is always written last, after the field block closes.
        sb.append(vobj.onFieldBegin(1, 4, 4, "sign", this));
        {
            sb.append(vobj.onFieldValue(1, 4, 4,sign,this));
        } 
        sb.append(vobj.onFieldEnd(1, 4, 4, "sign", this));
        sb.append(vobj.onObjectEnd(level, index, "retSubmitMail", this));
        return sb.toString();
    }
    
    @Override
    public int getServerMode()
    {
        return 0;
    }
    
    /**
     * Reads mailid, retcode and retmsg from the source as plain text, matching the order and names
     * that encode writes.
     */
    public retSubmitMail(VisitSource vs, Map<String, SecureKey> skeys)
    {
        String sign0 = vs.getValue("sign"); 
        
        this.mailid = vs.getValue("mailid");
        this.retcode = vs.getValue("retcode");
        this.retmsg = vs.getValue("retmsg");
    }
    
    @Override
    public boolean isRequestBody()
    {
        return false;
    }
    
    @Override
    public String mapping()
    {
        return "/bikemt/manager/submitMail";
    }
    
    /**
     * The mail id, decoded from and encoded as the "mailid" field.
     */
    private String mailid;
    
    public String getMailid()
    {
        return this.mailid;
    } 
    public void setMailid(String val)
    {
        this.mailid = val;
    }
    
    private String retcode;
    
    @Override
    public String getRetcode()
    {
        return this.retcode;
    }
    
    @Override
    public void setRetcode(String val)
    {
        this.retcode = val;
    }
    
    private String retmsg;
    
    @Override
    public String getRetmsg()
    {
        return this.retmsg;
    }
    
    @Override
    public void setRetmsg(String val)
    {
        this.retmsg = val;
    }
}
