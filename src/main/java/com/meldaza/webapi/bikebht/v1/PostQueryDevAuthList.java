/*
 * Holds three string parameters for a POST to the device/queryDevAuthList path and serializes them
 * through a visitor. A VisitSource-based constructor passes the sign value to isEmpty, reads mac,
 * beginindex and retcount, and then calls accessTokenIsValid with the authorizeKey entry. Unlike
 * the other request classes shown, this class declares no accessToken field and overrides neither
 * getAccessToken nor setAccessToken. All encode overloads reduce to the four-argument encode, and
 * the context-based ones need the inherited context set.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryDevAuthList extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	/**
	 * Must equal the literal path used in both createResponseBody methods.
	 */
	public final static String mapping_ = "/api/bikebht/device/queryDevAuthList";
	public final static String appId_   = "38";
	public final static String appName_ = "bikebht";

	public PostQueryDevAuthList() {
	}			
	
    private String mac;
    /**
     * beginindex and retcount are kept as plain strings; nothing in this class parses or
     * range-checks them.
     */
    private String beginindex;
    private String retcount;
		
    @Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/bikebht/device/queryDevAuthList");
	}

	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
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


	public String getBeginindex() {
		return beginindex;
	}
	
	public String getMac() {
		return mac;
	}
	
	public String getRetcount() {
		return retcount;
	}
	

	public void setBeginindex(String beginindex) {
		this.beginindex = beginindex;
	}
	
	public void setMac(String mac) {
		this.mac = mac;
	}
	
	public void setRetcount(String retcount) {
		this.retcount = retcount;
	}
	
		
	@Override	
	public String toString() {
		return String.format("{mac:%s,beginindex:%s,retcount:%s}",mac,beginindex,retcount);		
	}
	
	/**
	 * Source keys are the field names, so only "mac", "beginindex" and "retcount" are copied.
	 */
	public PostQueryDevAuthList( VisitSource source, Map<String, SecureKey> keys ) {
		
		isEmpty( source.getValue("sign") );
				
		this.mac = source.getValue("mac");
		this.beginindex = source.getValue("beginindex");
		this.retcount = source.getValue("retcount");
		
		// Called last, after the three fields are set; no accessToken field of this class feeds
		// it, and a missing authorizeKey entry passes null.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(
			String responseMapping) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/bikebht/device/queryDevAuthList", responseMapping);
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey skey) {
		// Builds a one-entry key map named by the key itself; a null skey fails at getName.
		Map<String, SecureKey> ss = new HashMap<String, SecureKey>();
		ss.put(skey.getName(), skey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), ss);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey skey) {
		Map<String, SecureKey> ss = new HashMap<String, SecureKey>();
		ss.put(skey.getName(), skey);
		return encode(1, 1, visitObject, ss);
	}

	/**
	 * Emits each of the three fields as begin, value and end calls, with positions 1 for mac, 2
	 * for beginindex and 3 for retcount. The count is 3 in every field call and the first argument
	 * is 1, while depth and level go only to the object-begin and object-end calls. A new field
	 * means raising every count to 4.
	 */
	public String encode(int depth, int level, VisitObject visitObject, Map<String, SecureKey> keys) {
		String mac = this.mac;
		String beginindex = this.beginindex;
		String retcount = this.retcount;

		StringBuffer buf = new StringBuffer();

		/* add serialize object begin action */
		buf.append(visitObject.onObjectBegin(depth, level, "PostQueryDevAuthList", this));
		

		/* add serialze mac's field-begin action */
		buf.append(visitObject.onFieldBegin(1,1, 3, "mac",this)); 
		/* add serialze mac's field-value action */
		buf.append(visitObject.onFieldValue(1, 1, 3, mac, this)); 
		/* add serialze mac's field-end action */
		buf.append(visitObject.onFieldEnd(1, 1, 3, "mac", this)); 
				
		/* add serialze beginindex's field-begin action */
		buf.append(visitObject.onFieldBegin(1,2, 3, "beginindex",this)); 
		/* add serialze beginindex's field-value action */
		buf.append(visitObject.onFieldValue(1, 2, 3, beginindex, this)); 
		/* add serialze beginindex's field-end action */
		buf.append(visitObject.onFieldEnd(1, 2, 3, "beginindex", this)); 
				
		/* add serialze retcount's field-begin action */
		buf.append(visitObject.onFieldBegin(1,3, 3, "retcount",this)); 
		/* add serialze retcount's field-value action */
		buf.append(visitObject.onFieldValue(1, 3, 3, retcount, this)); 
		/* add serialze retcount's field-end action */
		buf.append(visitObject.onFieldEnd(1, 3, 3, "retcount", this)); 
				
		/* add serialize object end action */
		buf.append(visitObject.onObjectEnd(depth, level, "PostQueryDevAuthList", this));

		return buf.toString();		
	}
}
