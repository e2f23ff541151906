/*
 * Holds the return code and message of the /bikemt/member/bindnewphone response. The VisitSource
 * constructor reads both values by key. Each public encode overload picks a visitor and a key map,
 * then delegates to the private encode. That method emits the object's begin marker, then retcode,
 * retmsg and the inherited sign in that fixed order, then the end marker.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class retBindNewPhone extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "27";
	
	public static final String appName_ = "mt";
	
	/**
	 * Both createResponseBody overloads repeat this path as a literal rather than reading this
	 * constant.
	 */
	public static final String mapping_ = "/bikemt/member/bindnewphone";
	
    
    private String retcode;
    private String retmsg;
    public retBindNewPhone()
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

    @Override
    public int getServerMode()
    {
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        return false;
    }

    /**
     * True for null, for blank text after trimming, and for the word null in any case, so "  NULL
     * " counts as empty while "0" does not.
     */
    protected boolean isEmpty(Object str)
	{
	    if ((str == null) || (str.toString() == null) || (str.toString().trim().length() == 0) || ("null".equalsIgnoreCase(str.toString().trim()))) 
	        return true;
	    else 
	        return false;
	}
    
    @Override
    public <T extends WebAPIBody > T createResponseBody()
    {
        // isRequestBody returns false for this class, so both overloads always throw here and
        // never reach the context.
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        else
        {
            return context.createResponseBody("/bikemt/member/bindnewphone");
        }
    }

    @Override
    public <T extends WebAPIBody > T createResponseBody(String forResponseType)
    {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        else
        {
            return context.createResponseBody("/bikemt/member/bindnewphone", forResponseType);
        }
    }

    @Override
    public String encode()
    {
        // Takes the visitor from the context's visit pair and the context's key map; 1, 1 encodes
        // this body as the sole top-level object.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor)
    {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // Wraps the single key in a map under its own getName(), so the private encode finds it
        // only by that name.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey)
    {
	    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
	    secureKeys.put(secureKey.getName(), secureKey);
    	return encode(1, 1, visitor, secureKeys);
    }

    private String encode(int sortIndex, int countInContainer, VisitObject visitor, Map<String, SecureKey> secureKeys)
    {


        String retcode = this.retcode;
        String retmsg = this.retmsg;
	    
        StringBuffer encodedString = new StringBuffer();
	    	
        // Every call's result is appended in order, so the visitor's return values joined together
        // form the encoded text.
        encodedString.append(visitor.onObjectBegin(sortIndex, countInContainer, "retBindNewPhone", this));
        
        // The three ints passed with each field are a kind flag (1 for a plain value), the field's
        // 1-based position, and the field total of 3 including sign.
        encodedString.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
    	encodedString.append(visitor.onFieldValue(1, 1, 3, retcode, this));
    	encodedString.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
        encodedString.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
    	encodedString.append(visitor.onFieldValue(1, 2, 3, retmsg, this));
    	encodedString.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
        encodedString.append(visitor.onFieldBegin(1, 3, 3, "sign", this));
    	// sign is inherited from AbstractWebAPIBody and is written as stored.
    	encodedString.append(visitor.onFieldValue(1, 3, 3, sign, this));
    	encodedString.append(visitor.onFieldEnd(1, 3, 3, "sign", this));
	    
        encodedString.append(visitor.onObjectEnd(sortIndex, countInContainer, "retBindNewPhone", this));
	    	
        
        return encodedString.toString();
    }

    @Override
    public String getRetcode()
    {
        return retcode;
    }

    @Override
    public void setRetcode(String retcode)
    {
        this.retcode = retcode;
    }

    @Override
    public String getRetmsg()
    {
        return retmsg;
    }

    @Override
    public void setRetmsg(String retmsg)
    {
        this.retmsg = retmsg;
    }

    public String mapping()
    {
        return mapping_;
    }
    
    
    /**
     * Reads retcode and retmsg by name from the source; neither is encrypted, so the key map is
     * not consulted.
     */
    public retBindNewPhone(VisitSource visitSource, Map<String, SecureKey> securityKeys)
	{

    	isEmpty(visitSource.getValue("sign"));

       this.retcode = visitSource.getValue("retcode");

       this.retmsg = visitSource.getValue("retmsg");

	}

}
