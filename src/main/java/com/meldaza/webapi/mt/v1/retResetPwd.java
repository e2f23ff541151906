/*
 * Holds the reset-password response, made of a return code, a message and an inherited sign, and
 * converts it to and from text through the framework's visitor types. The VisitSource constructor
 * decodes it by reading the two scalar values. Every public encode overload ends in the private
 * encode, which sends begin, value and end callbacks to a VisitObject and joins the strings they
 * return. No field is encrypted.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class retResetPwd extends AbstractWebAPIBody
{
    public static final String appId_ = "27";
    public static final String appName_ = "mt";
    public static final String mapping_ = "/bikemt/member/resetpwd";
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Counts null, whitespace-only text and the word null (any case, after trimming) as blank.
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
    
    public retResetPwd()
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
     * isRequestBody is false for this class, so this overload and the one taking subPath always
     * throw.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        if (isRequestBody())
        {
            return context.createResponseBody("/bikemt/member/resetpwd");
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
            return context.createResponseBody("/bikemt/member/resetpwd",subPath);
        }else
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }
    
    /**
     * Uses the visitor and key map from the inherited context, starting at level 1, index 1.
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
    
    /**
     * Wraps the single key in a one-entry map under its own name and takes the visitor from the
     * context.
     */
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
     * Fields are numbered 1 to 3 out of 3, with sign counted last and written after the field
     * block. Values go out as stored, with no key applied.
     */
    private String encode(int level, int index, VisitObject vobj, Map<String, SecureKey> skeys)
    {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        
        StringBuffer sb = new StringBuffer();
        sb.append(vobj.onObjectBegin(level, index, "retResetPwd", this));
        {
            sb.append(vobj.onFieldBegin(1, 1, 3, "retcode", this));
            {
                sb.append(vobj.onFieldValue(1, 1, 3,retcode,this));
            } 
            sb.append(vobj.onFieldEnd(1, 1, 3, "retcode", this));
            
            sb.append(vobj.onFieldBegin(1, 2, 3, "retmsg", this));
            {
                sb.append(vobj.onFieldValue(1, 2, 3,retmsg,this));
            } 
            sb.append(vobj.onFieldEnd(1, 2, 3, "retmsg", this));
        }
        
        sb.append(vobj.onFieldBegin(1, 3, 3, "sign", this));
        {
            sb.append(vobj.onFieldValue(1, 3, 3,sign,this));
        } 
        sb.append(vobj.onFieldEnd(1, 3, 3, "sign", this));
        sb.append(vobj.onObjectEnd(level, index, "retResetPwd", this));
        return sb.toString();
    }
    
    /**
     * Returns 2, where retMemberBizInfo and retSubmitMail return 0.
     */
    @Override
    public int getServerMode()
    {
        return 2;
    }
    
    /**
     * Reads retcode and retmsg from the source as plain text, with no decryption.
     */
    public retResetPwd(VisitSource vs, Map<String, SecureKey> skeys)
    {
        String sign0 = vs.getValue("sign"); 
        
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
        return "/bikemt/member/resetpwd";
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
