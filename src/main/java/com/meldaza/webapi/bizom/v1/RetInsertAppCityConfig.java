/*
 * Holds the two-field reply of the /api/bizom/app/city/insertAppCityConfig route, retcode and
 * retmsg, as a response body. The body is filled through setters or decoded from a VisitSource.
 * encode then hands the object and both fields to a VisitObject in a fixed order and joins the
 * strings the visitor returns.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetInsertAppCityConfig extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bizom/app/city/insertAppCityConfig";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	
	private String retcode;
	private String retmsg;
	
		

	@Override
	public String mapping(){
		return mapping_ ;
	}
	@Override
	public String appName(){
		return appName_ ;
	}
	@Override
	public String appId(){
		return appId_ ;
	}
	
	public RetInsertAppCityConfig() {}
	
	/**
	 * Reads sign and passes it to isEmpty, then copies retcode and retmsg from the source by name.
	 */
	public RetInsertAppCityConfig(VisitSource _values, Map<String, SecureKey> keyTable){
		String sign = _values.getValue("sign");
		isEmpty(sign);
		this.retcode = _values.getValue("retcode");
		this.retmsg = _values.getValue("retmsg");
	}
	
	// generate response body
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false here, so both createResponseBody forms throw before
		// reaching context.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}
	
	// generate response body with interface
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String interfaceName) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_, interfaceName);
	}
	
	/**
	 * Encodes as object 1 of 1 with the context's visitor and key table. The SecureKey overloads
	 * swap in a one-entry map keyed by the key's name.
	 */
	public String encode(){
		return encode( 1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor){
		return encode(1,1, visitor, context.getSecureKeys());
	}
	
	public String encode(SecureKey secureKey){
		Map <String, SecureKey> keyTable = new HashMap<String, SecureKey>();
		keyTable.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(), keyTable);		
	}
	
	public String encode(VisitObject visitor, SecureKey secureKey){
		Map <String, SecureKey> keyTable = new HashMap<String, SecureKey>();
		keyTable.put(secureKey.getName(), secureKey);
		return encode(1,1, visitor, keyTable);
	}
	
	/**
	 * Emits object begin, a begin/value/end triple for retcode (position 1 of 2), the same for
	 * retmsg (position 2 of 2), then object end, concatenating the visitor results. total and idx
	 * reach only the object begin and end calls.
	 */
	public String encode( int total, int idx, VisitObject visitor, Map<String, SecureKey> keyTable){
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin( total, idx,"RetInsertAppCityConfig", this));			
		sb.append(visitor.onFieldBegin(    1, 1,2,"retcode", this));
		sb.append(visitor.onFieldValue(    1, 1,2, retcode, this));
		sb.append(visitor.onFieldEnd(      1, 1,2,"retcode", this));			
		sb.append(visitor.onFieldBegin(    1, 2,2,"retmsg", this));
		sb.append(visitor.onFieldValue(    1, 2,2, retmsg, this));
		sb.append(visitor.onFieldEnd(      1, 2,2,"retmsg", this));			
		sb.append(visitor.onObjectEnd(total, idx,"RetInsertAppCityConfig", this));
		return sb.toString();
	}

	
	@Override
	public String getRetcode() {
		return retcode;
	}
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	@Override
	public int getServerMode() {
		return 3 ;
	}
	@Override
	public boolean isRequestBody() {		
		return false ;
	}
		@Override
	public String toString(){
		// A null field prints as the text null.
		return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
	}

	
}
