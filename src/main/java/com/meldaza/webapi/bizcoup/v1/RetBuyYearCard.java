/*
 * Holds a two-field response, retcode and retmsg, for the buyYearCard mapping. The source
 * constructor passes the sign value to isEmpty and copies both strings; unlike the request bodies,
 * it performs no access-token check and does not look at the key map. The encode overloads funnel
 * into the four-argument form, which reports the two fields to the visitor in order. isRequestBody
 * returns false, so both createResponseBody overloads always throw RuntimeException.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetBuyYearCard extends AbstractWebAPIBody  {
	
	public final static String mapping_ = "/api/coupon/purchase/buyYearCard"; 
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	
	
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;

	public RetBuyYearCard(VisitSource source, Map<String,SecureKey> secureKeys) {		
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
	}

	/**
	 * Leaves both fields null until the setters run; encoding then passes null values to
	 * onFieldValue.
	 */
	public RetBuyYearCard() {
	}

	public String getRetcode() {
		return retcode;
	}


	public String getRetmsg() {
		return retmsg;
	}


	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}


	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}


	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	/**
	 * Uses index 1 of 1 with the visitor and key map from the inherited context, which it
	 * dereferences.
	 */
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor) {
			return encode(1,1,visitor,context.getSecureKeys());
	}
	
	public String encode(SecureKey key) {
			Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
			return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
		/**
		 * Combines the caller's visitor with a one-entry map keyed by the given key's name.
		 */
		public String encode(VisitObject visitor, SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
			return encode(1,1,visitor,secureKeys);
	}

	/**
	 * Positions run 1 and 2 out of a total of 2, each field tagged 1 as a plain string.
	 * onObjectBegin and onObjectEnd bracket them with the caller's index and count.
	 */
	public String encode(int index, int count,VisitObject visitor,Map<String,SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer body = new StringBuffer();
		body.append(visitor.onObjectBegin(index, count, "RetBuyYearCard",this));
			body.append(visitor.onFieldBegin(1, 1, 2, "retcode",this));
			body.append(visitor.onFieldValue(1, 1, 2, retcode,this));
			body.append(visitor.onFieldEnd(1, 1, 2, "retcode",this));
			body.append(visitor.onFieldBegin(1, 2, 2, "retmsg",this));
			body.append(visitor.onFieldValue(1, 2, 2, retmsg,this));
			body.append(visitor.onFieldEnd(1, 2, 2, "retmsg",this));
			body.append(visitor.onObjectEnd(index, count, "RetBuyYearCard",this));
		return body.toString();
	}
	
	/**
	 * The check runs first, so the context is never consulted for this response class.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody>T  createResponseBody() {
		if (isRequestBody() == true) {			
						return (T) context.createResponseBody(mapping());
				} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody>T  createResponseBody(String state) {
		if (isRequestBody() == true) {			
						return (T) context.createResponseBody(mapping(),state);
				} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}	

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}
	

	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}
	
	
	
	
}
