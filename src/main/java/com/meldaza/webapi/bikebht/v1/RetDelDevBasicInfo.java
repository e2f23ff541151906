/*
 * Holds the reply to a bikebht device-deletion request: a return code, a message and a request
 * status, all plain strings. Values come either from setters or from a VisitSource. encode sends
 * the three fields, in that order, through a VisitObject and concatenates the strings its
 * callbacks return. Every encode overload reaches the four-argument form, with either the
 * context's visitor and keys or a one-key map built from a given SecureKey. Because isRequestBody
 * returns false, createResponseBody always throws.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDelDevBasicInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String mapping_ = "/api/bikebht/device/deletebhtdev";
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	

	private String reqStatus;
	private String retcode;
	private String retmsg;


	public RetDelDevBasicInfo() {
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
		return this.encode(1 , 1 , this.context.getVisitPair().getVisitorObject() , this.context.getSecureKeys());
	}

	public String getReqStatus(){
		return reqStatus;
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

	public void setReqStatus(String reqStatus){
		this.reqStatus=reqStatus;
	}

	public void setRetcode(String retcode){
		this.retcode=retcode;
	}

	public void setRetmsg(String retmsg){
		this.retmsg=retmsg;
	}

	@Override
	public String toString() {
		// The field order here matches the order used by encode and by the decoding constructor.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}",retcode,retmsg,reqStatus);
	}

	/**
	 * 根据VisitSource构造{@link RetDelDevBasicInfo}的一个实例
	 * @param vs
	 * @param secureKeys
	 */
	public RetDelDevBasicInfo(VisitSource vs,Map<String,SecureKey> secureKeys) {
		// The sign value is read and passed to isEmpty before the fields are read. The three
		// fields are taken as given, with no decryption.
		String sign = vs.getValue("sign");
		this.isEmpty(sign);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.reqStatus = vs.getValue("reqStatus");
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
		// The map is built fresh for each call and holds only the given key, under its name. The
		// context's own keys are not merged in.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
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
		final String field2Value = this.reqStatus;
		// componentNumber and totalComponents go only to the object-level callbacks. The field
		// callbacks use fixed positions 1 to 3 of 3, so reqStatus is field 3 of 3.
		b.append(visitObject.onObjectBegin(componentNumber , totalComponents , "RetDelDevBasicInfo" , this));
		b.append(visitObject.onFieldBegin(1 , 1 , 3 , "retcode" , this));
		b.append(visitObject.onFieldValue(1 , 1 , 3 , field0Value , this));
		b.append(visitObject.onFieldEnd(1 , 1 , 3 , "retcode" , this));
		b.append(visitObject.onFieldBegin(1 , 2 , 3 , "retmsg" , this));
		b.append(visitObject.onFieldValue(1 , 2 , 3 , field1Value , this));
		b.append(visitObject.onFieldEnd(1 , 2 , 3 , "retmsg" , this));
		b.append(visitObject.onFieldBegin(1 , 3 , 3 , "reqStatus" , this));
		b.append(visitObject.onFieldValue(1 , 3 , 3 , field2Value , this));
		b.append(visitObject.onFieldEnd(1 , 3 , 3 , "reqStatus" , this));
		b.append(visitObject.onObjectEnd(componentNumber , totalComponents , "RetDelDevBasicInfo" , this));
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
