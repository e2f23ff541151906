/*
 * Models the response of the king-card exchange call as a return code and a message, read from a
 * VisitSource and written back out through a VisitObject. Both values pass through unencrypted.
 * The key map given to the constructor and to encode is accepted but never read, so the result is
 * the same with or without an "AES" key. Every encode overload leads to the four-argument form,
 * taking the visitor and the keys from the inherited context when they are not given.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

/**
 * The static appId_, appName_ and mapping_ constants repeat what appId(), appName() and mapping()
 * return and must be kept in step with them.
 */
public class RetExchangeKingCard extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/activity/exchangeKingCard";
 
    private String retcode;
    private String retmsg;
    
    public String getRetcode(){
        return retcode;
    }
    public void setRetcode(String value){
        this.retcode = value;
    }
    public String getRetmsg(){
        return retmsg;
    }
    public void setRetmsg(String value){
        this.retmsg = value;
    }
    @Override
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
    }
    @Override
    public int getServerMode() {
        // Returns 0, whereas the coupon-list response and its records return 3.
        return 0;
    }
    @Override
    public String appId() {
        return "40";
    }
    @Override
    public String appName() {
        return "bizcoup";
    }
    @Override
    public String mapping() {
        return "/api/coupon/activity/exchangeKingCard";
    }
    /**
     * Hands the "sign" value to isEmpty first, discarding any result, then reads both values by
     * name as they are.
     */
    public RetExchangeKingCard(VisitSource __src,Map<String,SecureKey> __keys) {
    	super();
    	isEmpty(__src.getValue("sign"));
    	this.retcode = __src.getValue("retcode");
    	this.retmsg = __src.getValue("retmsg");
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public RetExchangeKingCard() {
        super();
    }
    @Override
    public boolean isRequestBody() {
        return false;
    }
    @Override
    public String encode() {
    	// Requires the inherited context to be set, since it supplies both the visitor and the key
    	// map.
    	return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    @Override
    public String encode(SecureKey __sk) {
    	Map<String,SecureKey> __skeys = new java.util.HashMap<String,SecureKey>();
    	__skeys.put(__sk.getName(),__sk);
    	return encode(1,1,context.getVisitPair().getVisitorObject(),__skeys);
    }
    @Override
    public String encode(VisitObject visitor) {
    	return encode(1,1,visitor,context.getSecureKeys());
    }
    @Override
    public String encode(VisitObject visitor,SecureKey __sk) {
    	Map<String,SecureKey> __skeys = new java.util.HashMap<String,SecureKey>();
    	__skeys.put(__sk.getName(),__sk);
    	return encode(1,1,visitor,__skeys);
    }
    /**
     * Emits retcode and retmsg as positions 1 and 2 of a total of 2 between the object begin and
     * end calls. begin and end pass straight through, and every overload here supplies 1 and 1.
     */
    public String encode(int begin, int end, VisitObject visitor, Map<String, SecureKey> __skeys) {
    	String retcode = this.retcode;
    	String retmsg = this.retmsg;
    	StringBuffer __r = new StringBuffer();
    	__r.append(visitor.onObjectBegin(begin, end,"RetExchangeKingCard",this));
    	{
    		__r.append(visitor.onFieldBegin(1,1,2,"retcode",this));
    		__r.append(visitor.onFieldValue(1,1,2,retcode,this));
    		__r.append(visitor.onFieldEnd(1,1,2,"retcode",this));
    	}
    	{
    		__r.append(visitor.onFieldBegin(1,2,2,"retmsg",this));
    		__r.append(visitor.onFieldValue(1,2,2,retmsg,this));
    		__r.append(visitor.onFieldEnd(1,2,2,"retmsg",this));
    	}
    	__r.append(visitor.onObjectEnd(begin, end,"RetExchangeKingCard",this));
    	return __r.toString();
    }
	/**
	 * isRequestBody returns false here, so unless a subclass overrides it this throws instead of
	 * asking the context for a response body.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
    	if(isRequestBody()) 
    		return context.createResponseBody(mapping());
    	throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String moffset) {
    	if(isRequestBody()) 
    		return context.createResponseBody(mapping(),moffset);
    	throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
}
