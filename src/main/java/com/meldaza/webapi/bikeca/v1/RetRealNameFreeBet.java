/*
 * Holds the response of /api/bikeca/business/realNameFreeBet, which carries only a return code and
 * a message. Its VisitSource constructor passes the sign to isEmpty and then copies both fields by
 * name. Its encode overloads all end in the four-argument encode, which emits object and field
 * events through a VisitObject and concatenates the results. Overloads without a visitor or keys
 * use the visitor pair and key map of the inherited context, and as a response body it throws from
 * both createResponseBody methods.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * @Package : com.meldaza.webapi.bikeca.v1
 * @ClassName: RetRealNameFreeBet
 * 
 */
public class RetRealNameFreeBet extends AbstractWebAPIBody{
	// Final Fields:
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bikeca/business/realNameFreeBet";
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";

	// Fields:
	private String retcode;
	private String retmsg;

	//Default Constructor:
	public RetRealNameFreeBet(){
		super();
	}

	//Methods:
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody() returns false here, so this call throws instead of creating a body for
		// the mapped path.
		if(isRequestBody()){
			return context.createResponseBody("/api/bikeca/business/realNameFreeBet");
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String getRetcode(){
		return retcode;
	}

	@Override
	public String getRetmsg(){
		return retmsg;
	}

	@Override
	public void setRetcode(String retcode){
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}

	/**
	 * Overrides Base Method
	 * @return
	 */
	@Override
	public String toString(){
		// Null fields print as the text null through String.format.
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	//Life Cycle:
	public RetRealNameFreeBet(VisitSource vs, Map<String, SecureKey> keys){
		super();
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
	}

	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String urlMapping){
		if(isRequestBody()){
			// The urlMapping variant makes the same isRequestBody() check and so throws as well.
			return context.createResponseBody("/api/bikeca/business/realNameFreeBet", urlMapping);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(VisitObject vo){
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key){
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject vo, SecureKey key){
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, vo, keys);
	}

	/**
	 * With two fields, the event sequence is object begin, then begin, value and end for retcode
	 * at index 1 of 2 and for retmsg at 2 of 2, then object end.
	 */
	public String encode(int pos, int size, VisitObject vo, Map<String, SecureKey> keys){
		String value1 = this.retcode;
		String value2 = this.retmsg;
		StringBuffer buffer = new StringBuffer();
		buffer.append(vo.onObjectBegin(pos, size, "RetRealNameFreeBet", this));
		buffer.append(vo.onFieldBegin(1, 1, 2, "retcode", this));
		buffer.append(vo.onFieldValue(1, 1, 2, value1, this));
		buffer.append(vo.onFieldEnd(1, 1, 2, "retcode", this));
		buffer.append(vo.onFieldBegin(1, 2, 2, "retmsg", this));
		buffer.append(vo.onFieldValue(1, 2, 2, value2, this));
		buffer.append(vo.onFieldEnd(1, 2, 2, "retmsg", this));
		buffer.append(vo.onObjectEnd(pos, size, "RetRealNameFreeBet", this));
		return buffer.toString();
	}

	@Override
	public String appId(){
		return appId_;
	}

	@Override
	public String appName(){
		return appName_;
	}

	@Override
	public int getServerMode(){
		return 0;
	}

	@Override
	public boolean isRequestBody(){
		// Returning false is what makes both createResponseBody methods throw.
		return false;
	}

	@Override
	public String mapping(){
		return mapping_;
	}

}
