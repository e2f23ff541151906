/*
 * Holds the reply to the coupon-use cancellation call, a retcode and retmsg pair, and moves it
 * both ways. The two-argument constructor reads both fields by name from a VisitSource. encode
 * walks the fields in a fixed order through a VisitObject and joins the callbacks' output into one
 * string. Every encode overload funnels into the four-argument form with visitCount and visitIndex
 * of 1. Overloads that are not given a visitor or keys read them from the inherited context, so
 * context must be set before they are called.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCancelCoupUse extends AbstractWebAPIBody {
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/business/cancelCoupUse";
	
    private static final long serialVersionUID = 1L;
    private String retcode;
    private String retmsg;
    /**
     * Leaves both fields null; they are filled later through the setters.
     */
    public RetCancelCoupUse(){
    
    }
	/**
	 * Marks this object as a response; both createResponseBody methods test this answer before
	 * doing anything.
	 */
	@Override public boolean isRequestBody() {
		return false;	
	}

	@Override public String appName() {
		return appName_;
	}

	@Override public String appId() {
		return appId_;
	}

	@Override public String mapping() {
		return mapping_;
	}

	@Override public int getServerMode() {
		return 0;
	}

	@Override public String getRetcode() {
		return retcode;
	}

	@Override public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override public String getRetmsg() {
		return retmsg;
	}

	@Override public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	/**
	 * String.format renders an unset field as the text null, for example {retcode:0,retmsg:null}.
	 */
	@Override public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
	}
    /**
     * Each field is read by the same wire name that encode passes to onFieldBegin, so renaming one
     * side alone breaks the round trip.
     */
    public RetCancelCoupUse(VisitSource visitSource, Map<String, SecureKey> secureKeyMap) {
        String sign = visitSource.getValue("sign");
        // the sign is checked but does not gate field decoding
        isEmpty(sign);
        
		this.retcode = visitSource.getValue("retcode");
		
		this.retmsg = visitSource.getValue("retmsg");
	
    }
    /**
     * Because isRequestBody returns false, this check always throws a RuntimeException and context
     * is never reached.
     */
    public <T extends WebAPIBody> T createResponseBody() {
    	if(!this.isRequestBody() ) {
    		throw new RuntimeException("this object is not a WebAPI RequestBody");
    	}
    	return this.context.createResponseBody(mapping_);
    }

    public <T extends WebAPIBody> T createResponseBody(String body) {
    	if(!this.isRequestBody() ) {
    		throw new RuntimeException("this object is not a WebAPI RequestBody");
    	}
    	return this.context.createResponseBody(mapping_, body);
    }
    public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }

    /**
     * Builds a new one-entry map keyed by secureKey.getName(), so the keys passed on are exactly
     * this one, not the context's.
     */
    public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeyMap);
    }

    public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);

		return this.encode(1, 1, visitor, secureKeyMap);
    }


    /**
     * Emits the object-begin text, then a begin/value/end triple per field, then the object-end
     * text. Field callbacks get depth 1, the field's 1-based position and the total field count;
     * retmsg, for example, is passed as position 2 of 2. Adding a field means raising that total
     * in every call.
     */
    public String encode(int visitCount, int visitIndex, VisitObject visitor, Map<String, SecureKey> secureKeys) {
    	String retcode = this.retcode;
    	String retmsg = this.retmsg;
    	return new StringBuffer()
    		.append(visitor.onObjectBegin(visitCount, visitIndex, "RetCancelCoupUse", this))
	
			.append(visitor.onFieldBegin(1, 1, 2, "retcode", this))
			.append(visitor.onFieldValue(1, 1, 2, retcode, this))
			.append(visitor.onFieldEnd(1, 1, 2, "retcode", this))
		
			.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this))
			.append(visitor.onFieldValue(1, 2, 2, retmsg, this))
			.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this))
		
	
			.append(visitor.onObjectEnd(visitCount, visitIndex, "RetCancelCoupUse", this))
			.toString()
		;
    }
}
