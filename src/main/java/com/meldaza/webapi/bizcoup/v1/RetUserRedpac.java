/*
 * Holds a six-field body for the userRedpac mapping, all strings, and converts it to and from a
 * text form driven by a VisitObject. The VisitSource constructor copies each field by key, and the
 * no-argument constructor leaves them for the setters. Every encode overload ends in the
 * four-argument encode, which walks the six fields in declaration order through the visitor and
 * joins what each callback returns. The short overloads take the visitor and the key map from the
 * inherited context when they are not passed in.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserRedpac extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * appId() and appName() return these constants as they stand, and mapping_ is also the key
	 * createResponseBody would hand to the context.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/redpac/userRedpac";
	
	/**
	 * Money, cash and status values are held as plain strings, so this class does no numeric
	 * parsing, rounding or range checks. Any such rule belongs to whoever sets or reads them.
	 */
	private String	retcode;
	private String	retmsg;
	private String	redpacMoney;
	private String	obtainedCash;
	private String	withdrawRedpac;
	private String	lockStatus;

    /**
     * Copies each field from src under a key matching its field name letter for letter, so
     * withdrawRedpac is read under withdrawRedpac. A renamed field needs its key changed here and
     * its name changed in encode.
     */
    public RetUserRedpac(VisitSource src, Map<String, SecureKey> skmap)
    {
        // The sign value is read and passed to the inherited isEmpty check before any payload
        // field is copied.
        String sign                                 = src.getValue("sign");
        isEmpty(sign);
        
        this.retcode                                = src.getValue("retcode");
        this.retmsg                                 = src.getValue("retmsg");
        this.redpacMoney                            = src.getValue("redpacMoney");
        this.obtainedCash                           = src.getValue("obtainedCash");
        this.withdrawRedpac                         = src.getValue("withdrawRedpac");
        this.lockStatus                             = src.getValue("lockStatus");
    }

    /**
     * All six fields start null and stay null until a setter assigns them.
     */
    public RetUserRedpac()
    {
    }
    
    /**
     * Because isRequestBody returns false in this class, neither createResponseBody overload
     * reaches the context; both throw the RuntimeException.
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
     * Uses frontUnitCount and pos of 1, the visitor held by the context's visit pair and the
     * context's whole key map.
     */
    public String encode()
    {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    
    /**
     * Keeps the context key map but lets the caller choose the visitor, for example to produce a
     * different text form of the same fields.
     */
    public String encode(VisitObject v)
    {
        return encode(1, 1, v, context.getSecureKeys());
    }
    
    /**
     * Builds a one-entry map keyed by sk.getName(), so the four-argument encode sees only this
     * key. A null sk throws NullPointerException before encoding.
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
     *   String	redpacMoney;
     *   String	obtainedCash;
     *   String	withdrawRedpac;
     *   String	lockStatus;
    **/
    public String encode(int frontUnitCount, int pos, VisitObject v, Map<String, SecureKey> skmap)
    {
        // Takes all six values into final locals before the first callback. Callbacks receive
        // this, so a setter call made from a visitor cannot change what later onFieldValue calls
        // receive.
        final String	_retcode 		= retcode;
        final String	_retmsg 			= retmsg;
        final String	_redpacmoney 			= redpacMoney;
        final String	_obtainedcash 			= obtainedCash;
        final String	_withdrawredpac 			= withdrawRedpac;
        final String	_lockstatus 			= lockStatus;
		StringBuffer __retuserredpac__webapi__ = new StringBuffer();
		// The output is the concatenation of each callback result in call order: object begin,
		// then begin, value and end per field, then object end. Field calls carry depth 1, a
		// 1-based index and the total 6, so lockStatus is sent as (1, 6, 6). Adding a field means
		// raising the total on every call and giving the new field the next index.
		__retuserredpac__webapi__.append(v.onObjectBegin(frontUnitCount, pos, "RetUserRedpac", this));
		__retuserredpac__webapi__.append(v.onFieldBegin(1, 1, 6, "retcode", this));
		__retuserredpac__webapi__.append(v.onFieldValue(1, 1, 6, _retcode, this));
		__retuserredpac__webapi__.append(v.onFieldEnd(1, 1, 6, "retcode", this));
		__retuserredpac__webapi__.append(v.onFieldBegin(1, 2, 6, "retmsg", this));
		__retuserredpac__webapi__.append(v.onFieldValue(1, 2, 6, _retmsg, this));
		__retuserredpac__webapi__.append(v.onFieldEnd(1, 2, 6, "retmsg", this));
		__retuserredpac__webapi__.append(v.onFieldBegin(1, 3, 6, "redpacMoney", this));
		__retuserredpac__webapi__.append(v.onFieldValue(1, 3, 6, _redpacmoney, this));
		__retuserredpac__webapi__.append(v.onFieldEnd(1, 3, 6, "redpacMoney", this));
		__retuserredpac__webapi__.append(v.onFieldBegin(1, 4, 6, "obtainedCash", this));
		__retuserredpac__webapi__.append(v.onFieldValue(1, 4, 6, _obtainedcash, this));
		__retuserredpac__webapi__.append(v.onFieldEnd(1, 4, 6, "obtainedCash", this));
		__retuserredpac__webapi__.append(v.onFieldBegin(1, 5, 6, "withdrawRedpac", this));
		__retuserredpac__webapi__.append(v.onFieldValue(1, 5, 6, _withdrawredpac, this));
		__retuserredpac__webapi__.append(v.onFieldEnd(1, 5, 6, "withdrawRedpac", this));
		__retuserredpac__webapi__.append(v.onFieldBegin(1, 6, 6, "lockStatus", this));
		__retuserredpac__webapi__.append(v.onFieldValue(1, 6, 6, _lockstatus, this));
		__retuserredpac__webapi__.append(v.onFieldEnd(1, 6, 6, "lockStatus", this));
		// The caller's frontUnitCount and pos go only to the object begin and end callbacks; all
		// field calls use fixed numbers.
		__retuserredpac__webapi__.append(v.onObjectEnd(frontUnitCount, pos, "RetUserRedpac", this));
		return __retuserredpac__webapi__.toString();
	}

	/**
	 * Returns 0 for every instance; no field or argument changes it.
	 */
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
    
    public String getRedpacMoney() { return redpacMoney; }
    public void setRedpacMoney(String redpacMoney) { this.redpacMoney = redpacMoney; }
    
    public String getObtainedCash() { return obtainedCash; }
    public void setObtainedCash(String obtainedCash) { this.obtainedCash = obtainedCash; }
    
    public String getWithdrawRedpac() { return withdrawRedpac; }
    public void setWithdrawRedpac(String withdrawRedpac) { this.withdrawRedpac = withdrawRedpac; }
    
    public String getLockStatus() { return lockStatus; }
    public void setLockStatus(String lockStatus) { this.lockStatus = lockStatus; }

    /**
     * String.format prints null fields as null. With retcode "0", redpacMoney "5" and the rest
     * unset, this yields
     * {retcode:0,retmsg:null,redpacMoney:5,obtainedCash:null,withdrawRedpac:null,lockStatus:null}.
     */
    public String toString()
    {
        return String.format("{" +
                                     "retcode:%s," +
                                     "retmsg:%s," +
                                     "redpacMoney:%s," +
                                     "obtainedCash:%s," +
                                     "withdrawRedpac:%s," +
                                     "lockStatus:%s" +
                                     "}",
                                 retcode, retmsg, redpacMoney, obtainedCash, withdrawRedpac, lockStatus);
    }
}
