/*
 * Models the status-only response of the return-place application endpoint, with a retcode and a
 * retmsg and no list. It is filled by setters or by the VisitSource constructor, which reads both
 * values by name. Every encode overload ends in the four-argument encode, which reports both
 * fields to a VisitObject between object begin and end callbacks and joins the returned strings.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetApplyForReturnPlace extends AbstractWebAPIBody {	
	
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/activity/applyForReturnPlace";
	
	@Override
	public int getServerMode() {
		// Server mode code for this endpoint.
		return 0;
	}
	
	@Override
	public boolean isRequestBody() {
		// Declares this type a response body; both createResponseBody overloads throw on this
		// false value before touching the context.
		return false;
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

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;

	
	public RetApplyForReturnPlace(){}
	
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(RetApplyForReturnPlace.mapping_);
	}
	
	@Override
	public String encode() {
		// Encodes as top-level item 1 of 1 with the context's visitor and secure keys, so the
		// context must be set first.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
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
		return String.format("{retcode:%s,retmsg:%s}", this.retcode,this.retmsg);
	}
	
	/**
	 * Reads retcode and retmsg by their wire names from the source.
	 */
	public RetApplyForReturnPlace(VisitSource visitSource, Map<String, SecureKey> keys) {		
		this.isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String instFactory) {
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(RetApplyForReturnPlace.mapping_, instFactory);
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
		
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// Puts the single key into a new map under its name, so encoding uses only this key.
		String key_ = secureKey.getName();		
		Map<String, SecureKey> keyMap_ = new HashMap<String, SecureKey>();
		keyMap_.put(key_, secureKey);		
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyMap_);		
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		String key_ = secureKey.getName();		
		Map<String, SecureKey> keyMap_ = new HashMap<String, SecureKey>();
		keyMap_.put(key_, secureKey);		
		return encode(1, 1, visitObject, keyMap_);
	}

	
	/**
	 * Emits object begin, retcode as field 1 of 2, retmsg as field 2 of 2, then object end;
	 * objectOrder and objectCount pass through only to the object calls.
	 */
	public String encode(int objectOrder, int objectCount, VisitObject visitObject, Map<String, SecureKey> keyMap) {
	
		String retmsg$ = retmsg;
		String retcode$ = retcode;
		
		
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(objectOrder, objectCount, RetApplyForReturnPlace.class.getSimpleName(), this));
		sb.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 2, retcode$, this));
		sb.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 2, retmsg$, this));
		sb.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
		sb.append(visitObject.onObjectEnd(objectOrder, objectCount, RetApplyForReturnPlace.class.getSimpleName(), this));
		return sb.toString();
		
	}
	
	

}
