/*
 * Holds a two-field body for the userOtherChance mapping and converts it to and from a text form
 * driven by a VisitObject. The VisitSource constructor copies retcode and retmsg by key, and the
 * no-argument constructor lets a caller fill them with setters instead. Every encode overload ends
 * in the four-argument encode, which asks the visitor for each piece in a fixed order and joins
 * the results. The short overloads take the visitor and the key map from the inherited context
 * when the caller does not supply them.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserDrawtime extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * appId() and appName() return these two constants unchanged, and createResponseBody passes
	 * mapping_ to the context as its lookup key.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/getUserDrawtime";
	
	/**
	 * All five values are kept as strings, counts and time included, so nothing here parses them
	 * or checks their range. encode and toString both emit them in declaration order.
	 */
	private String	retcode;
	private String	retmsg;
	private String	time;
	private String	sharedTimes;
	private String	cyclingTimes;

    /**
     * Copies each field from src under a key spelled exactly like the field, so renaming a field
     * also means changing its key string here and its name in encode.
     */
    public RetUserDrawtime(VisitSource src, Map<String, SecureKey> skmap)
    {
        // The sign value is read and passed to the inherited isEmpty check before any payload
        // field is copied.
        String sign                                 = src.getValue("sign");
        isEmpty(sign);
        
        this.retcode                                = src.getValue("retcode");
        this.retmsg                                 = src.getValue("retmsg");
        this.time                                   = src.getValue("time");
        this.sharedTimes                            = src.getValue("sharedTimes");
        this.cyclingTimes                           = src.getValue("cyclingTimes");
    }

    /**
     * Leaves every field null until the setters are called, and toString shows a null field as
     * null.
     */
    public RetUserDrawtime()
    {
    }
    
    /**
     * isRequestBody returns false in this class, so both createResponseBody overloads skip the
     * context call and throw the RuntimeException.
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
     * Uses frontUnitCount and pos of 1, the visitor from the context's visit pair and the
     * context's full key map. The other short overloads differ only in which of these the caller
     * supplies.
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
     * Puts the single key into a new map under sk.getName(), so the four-argument encode sees
     * exactly one entry. A null sk throws NullPointerException before any encoding starts.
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
     *   String	time;
     *   String	sharedTimes;
     *   String	cyclingTimes;
    **/
    public String encode(int frontUnitCount, int pos, VisitObject v, Map<String, SecureKey> skmap)
    {
        // Copies the fields into final locals before any callback runs. Every callback receives
        // this, so a visitor that calls a setter cannot change the values passed to later
        // onFieldValue calls.
        final String	_retcode 		= retcode;
        final String	_retmsg 			= retmsg;
        final String	_time 			= time;
        final String	_sharedTimes 			= sharedTimes;
        final String	_cyclingTimes 			= cyclingTimes;
		StringBuffer __retuserdrawtime__webapi__ = new StringBuffer();
		// The result joins the callback return values in call order: object begin, then begin,
		// value and end for each field, then object end. Field calls pass depth 1, a 1-based index
		// and the total 5, so cyclingTimes goes out as (1, 5, 5). Adding a field means raising
		// that total on every call.
		__retuserdrawtime__webapi__.append(v.onObjectBegin(frontUnitCount, pos, "RetUserDrawtime", this));
		__retuserdrawtime__webapi__.append(v.onFieldBegin(1, 1, 5, "retcode", this));
		__retuserdrawtime__webapi__.append(v.onFieldValue(1, 1, 5, _retcode, this));
		__retuserdrawtime__webapi__.append(v.onFieldEnd(1, 1, 5, "retcode", this));
		__retuserdrawtime__webapi__.append(v.onFieldBegin(1, 2, 5, "retmsg", this));
		__retuserdrawtime__webapi__.append(v.onFieldValue(1, 2, 5, _retmsg, this));
		__retuserdrawtime__webapi__.append(v.onFieldEnd(1, 2, 5, "retmsg", this));
		__retuserdrawtime__webapi__.append(v.onFieldBegin(1, 3, 5, "time", this));
		__retuserdrawtime__webapi__.append(v.onFieldValue(1, 3, 5, _time, this));
		__retuserdrawtime__webapi__.append(v.onFieldEnd(1, 3, 5, "time", this));
		__retuserdrawtime__webapi__.append(v.onFieldBegin(1, 4, 5, "sharedTimes", this));
		__retuserdrawtime__webapi__.append(v.onFieldValue(1, 4, 5, _sharedTimes, this));
		__retuserdrawtime__webapi__.append(v.onFieldEnd(1, 4, 5, "sharedTimes", this));
		__retuserdrawtime__webapi__.append(v.onFieldBegin(1, 5, 5, "cyclingTimes", this));
		__retuserdrawtime__webapi__.append(v.onFieldValue(1, 5, 5, _cyclingTimes, this));
		__retuserdrawtime__webapi__.append(v.onFieldEnd(1, 5, 5, "cyclingTimes", this));
		// The caller's frontUnitCount and pos reach only the two object-level callbacks; the field
		// calls always use the fixed numbers.
		__retuserdrawtime__webapi__.append(v.onObjectEnd(frontUnitCount, pos, "RetUserDrawtime", this));
		return __retuserdrawtime__webapi__.toString();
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
    
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    
    public String getSharedTimes() { return sharedTimes; }
    public void setSharedTimes(String sharedTimes) { this.sharedTimes = sharedTimes; }
    
    public String getCyclingTimes() { return cyclingTimes; }
    public void setCyclingTimes(String cyclingTimes) { this.cyclingTimes = cyclingTimes; }

    /**
     * With retcode "0", time "3" and the other fields null, this yields
     * {retcode:0,retmsg:null,time:3,sharedTimes:null,cyclingTimes:null}.
     */
    public String toString()
    {
        return String.format("{" +
                                     "retcode:%s," +
                                     "retmsg:%s," +
                                     "time:%s," +
                                     "sharedTimes:%s," +
                                     "cyclingTimes:%s" +
                                     "}",
                                 retcode, retmsg, time, sharedTimes, cyclingTimes);
    }
}
