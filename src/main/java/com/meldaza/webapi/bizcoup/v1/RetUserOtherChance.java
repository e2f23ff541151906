/*
 * Holds the retcode and retmsg strings for the userOtherChance mapping and converts them to and
 * from a text form driven by a VisitObject. Incoming data goes through the VisitSource
 * constructor. Outgoing text is built by the four-argument encode, which the shorter overloads
 * reach after filling in defaults from the inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserOtherChance extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * appId() and appName() return these constants unchanged, and mapping_ is the key
	 * createResponseBody would pass to the context.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/userOtherChance";
	
	private String	retcode;
	private String	retmsg;

    /**
     * Reads both fields from src under keys spelled exactly like the field names.
     */
    public RetUserOtherChance(VisitSource src, Map<String, SecureKey> skmap)
    {
        // The sign value is read and passed to the inherited isEmpty check before the two fields
        // are copied.
        String sign                                 = src.getValue("sign");
        isEmpty(sign);
        
        this.retcode                                = src.getValue("retcode");
        this.retmsg                                 = src.getValue("retmsg");
    }

    public RetUserOtherChance()
    {
    }
    
    /**
     * isRequestBody returns false here, so both createResponseBody overloads throw the
     * RuntimeException.
     */
    public <T extends WebAPIBody> T createResponseBody()
    {
        if (isRequestBody())
            return context.createResponseBody(mapping_);
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    
    public <T extends WebAPIBody> T createResponseBody(String appId)
    {
        if (isRequestBody())
            return context.createResponseBody(mapping_, appId);
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    
    /**
     * Defaults frontUnitCount and pos to 1 and takes the visitor and key map from the context.
     */
    public String encode()
    {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    
    public String encode(VisitObject v)
    {
        return encode(1, 1, v, context.getSecureKeys());
    }
    
    /**
     * Wraps the one key in a fresh map under sk.getName(); a null sk throws NullPointerException
     * there.
     */
    public String encode(SecureKey sk)
    {
        Map<String, SecureKey> skmap = new HashMap<String, SecureKey>();
        skmap.put(sk.getName(), sk);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), skmap);
    }
    
    public String encode(VisitObject v, SecureKey sk)
    {
        Map<String, SecureKey> skmap = new HashMap<String, SecureKey>();
        skmap.put(sk.getName(), sk);
        return encode(1, 1, v, skmap);
    }
    
    /**
     * 字段:
     *   String	retcode;
     *   String	retmsg;
    **/
    public String encode(int frontUnitCount, int pos, VisitObject v, Map<String, SecureKey> skmap)
    {
        // Snapshots both fields before any callback, so a visitor that calls setters through this
        // cannot alter the values passed on later.
        final String	_retcode 		= retcode;
        final String	_retmsg 			= retmsg;
		StringBuffer __retuserotherchance__webapi__ = new StringBuffer();
		// Each field gets begin, value and end calls numbered (1, index, 2), so retmsg is (1, 2,
		// 2). The output is every callback result joined in order between the object begin and end
		// strings.
		__retuserotherchance__webapi__.append(v.onObjectBegin(frontUnitCount, pos, "RetUserOtherChance", this));
		__retuserotherchance__webapi__.append(v.onFieldBegin(1, 1, 2, "retcode", this));
		__retuserotherchance__webapi__.append(v.onFieldValue(1, 1, 2, _retcode, this));
		__retuserotherchance__webapi__.append(v.onFieldEnd(1, 1, 2, "retcode", this));
		__retuserotherchance__webapi__.append(v.onFieldBegin(1, 2, 2, "retmsg", this));
		__retuserotherchance__webapi__.append(v.onFieldValue(1, 2, 2, _retmsg, this));
		__retuserotherchance__webapi__.append(v.onFieldEnd(1, 2, 2, "retmsg", this));
		__retuserotherchance__webapi__.append(v.onObjectEnd(frontUnitCount, pos, "RetUserOtherChance", this));
		return __retuserotherchance__webapi__.toString();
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
	public String mapping()
	{
		return mapping_;
	}

	public String getRetcode() { return retcode; }
    public void setRetcode(String retcode) { this.retcode = retcode; }
    
    public String getRetmsg() { return retmsg; }
    public void setRetmsg(String retmsg) { this.retmsg = retmsg; }

    /**
     * With retcode "0" and retmsg "ok", this gives {retcode:0,retmsg:ok}; a null field prints as
     * null.
     */
    public String toString()
    {
        return String.format("{" +
                                     "retcode:%s," +
                                     "retmsg:%s" +
                                     "}",
                                 retcode, retmsg);
    }
}
