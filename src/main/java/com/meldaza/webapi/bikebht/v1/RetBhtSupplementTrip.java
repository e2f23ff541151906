/*
 * Holds the reply to a bikebht supplement-trip request, which is a return code and a message. An
 * instance is filled either through setters or from a VisitSource. encode walks the two fields
 * through a VisitObject and appends each callback's string to build the output. Every shorter
 * encode overload ends in the four-argument form, supplying either the context's visitor and keys
 * or a one-entry key map. Because isRequestBody returns false, both createResponseBody overloads
 * always throw.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetBhtSupplementTrip extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * Returned by mapping() and handed to the context when a response body is requested; the app
	 * name and id below are returned the same way by appName() and appId().
	 */
	public static final String mapping_ = "/api/bikebht/manage/supplementTrip";
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	

	private String retcode;
	private String retmsg;


	public RetBhtSupplementTrip() {
		super();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		// Needs this.context to be set, since the visitor comes from its visit pair and the keys
		// from its full key map; the body encodes as component 1 of 1.
		return this.encode(1 , 1 , this.context.getVisitPair().getVisitorObject() , this.context.getSecureKeys());
	}

	public String getRetcode(){
		return retcode;
	}

	public String getRetmsg(){
		return retmsg;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	public void setRetcode(String retcode){
		this.retcode=retcode;
	}

	public void setRetmsg(String retmsg){
		this.retmsg=retmsg;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}",retcode,retmsg);
	}

	/**
	 * 根据VisitSource构造{@link RetBhtSupplementTrip}的一个实例
	 * @param vs
	 * @param secureKeys
	 */
	public RetBhtSupplementTrip(VisitSource vs,Map<String,SecureKey> secureKeys) {
		// The sign value is read first and passed to isEmpty, and then both fields are copied as
		// given, with no decryption.
		String sign = vs.getValue("sign");
		this.isEmpty(sign);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sign) {
		if(this.isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_, sign);
	}

	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject , this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey encryptKey) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		// The map is created fresh for this call and holds only the given key, stored under its
		// own name. Code that looks keys up by name, as the city-code reply does with "AES", finds
		// it only if that name matches.
		keys.put(encryptKey.getName(), encryptKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey encryptKey) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(encryptKey.getName(), encryptKey);
		return this.encode(1, 1, visitObject , keys);
	}

	public String encode(int componentNumber, int totalComponents,
			VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer b = new StringBuffer();
		final String field0Value = this.retcode;
		final String field1Value = this.retmsg;
		// Each field is emitted as begin, value and end. The second and third numbers are the
		// field's 1-based position and the field count, so retcode is 1 of 2 and retmsg is 2 of 2.
		// Adding a field means raising every total.
		b.append(visitObject.onObjectBegin(componentNumber , totalComponents , "RetBhtSupplementTrip" , this));
		b.append(visitObject.onFieldBegin(1 , 1 , 2 , "retcode" , this));
		b.append(visitObject.onFieldValue(1 , 1 , 2 , field0Value , this));
		b.append(visitObject.onFieldEnd(1 , 1 , 2 , "retcode" , this));
		b.append(visitObject.onFieldBegin(1 , 2 , 2 , "retmsg" , this));
		b.append(visitObject.onFieldValue(1 , 2 , 2 , field1Value , this));
		b.append(visitObject.onFieldEnd(1 , 2 , 2 , "retmsg" , this));
		b.append(visitObject.onObjectEnd(componentNumber , totalComponents , "RetBhtSupplementTrip" , this));
		return b.toString();
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public String mapping() {
		return mapping_;
	}



}
