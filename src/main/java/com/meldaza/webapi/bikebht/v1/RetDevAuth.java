/*
 * Holds the reply to a bikebht device-authorization request: a return code, a message, a request
 * status and mgrTime, all strings. Instances come from setters or from a VisitSource read by field
 * name. encode passes the four fields, in that order, through a VisitObject and concatenates the
 * callback output. The shorter encode overloads only choose the visitor and key map before calling
 * the four-argument form. Since isRequestBody returns false, both forms of createResponseBody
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

public class RetDevAuth extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String mapping_ = "/api/bikebht/device/devAuth";
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	

	/**
	 * mgrTime is stored and emitted as a plain string; this class does no parsing or format check
	 * on it.
	 */
	private String mgrTime;
	private String reqStatus;
	private String retcode;
	private String retmsg;


	public RetDevAuth() {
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
		// Uses the visitor pair and key map from this.context, so the context must be set before
		// the call. The body encodes as component 1 of 1.
		return this.encode(1 , 1 , this.context.getVisitPair().getVisitorObject() , this.context.getSecureKeys());
	}

	public String getMgrTime(){
		return mgrTime;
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

	public void setMgrTime(String mgrTime){
		this.mgrTime=mgrTime;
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
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,mgrTime:%s}",retcode,retmsg,reqStatus,mgrTime);
	}

	/**
	 * 根据VisitSource构造{@link RetDevAuth}的一个实例
	 * @param vs
	 * @param secureKeys
	 */
	public RetDevAuth(VisitSource vs,Map<String,SecureKey> secureKeys) {
		// The sign value is read and passed to isEmpty first. The four fields are then copied as
		// getValue returns them, with no decryption.
		String sign = vs.getValue("sign");
		this.isEmpty(sign);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.reqStatus = vs.getValue("reqStatus");
		this.mgrTime = vs.getValue("mgrTime");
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
		// Wraps the single key in a new map under its own name, so the context's keys are not
		// consulted for this call.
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
		final String field3Value = this.mgrTime;
		// The object callbacks get the caller's component numbers, while each field uses its
		// 1-based position out of 4. For example, mgrTime goes out as field 4 of 4. A new field
		// must raise every total to 5.
		b.append(visitObject.onObjectBegin(componentNumber , totalComponents , "RetDevAuth" , this));
		b.append(visitObject.onFieldBegin(1 , 1 , 4 , "retcode" , this));
		b.append(visitObject.onFieldValue(1 , 1 , 4 , field0Value , this));
		b.append(visitObject.onFieldEnd(1 , 1 , 4 , "retcode" , this));
		b.append(visitObject.onFieldBegin(1 , 2 , 4 , "retmsg" , this));
		b.append(visitObject.onFieldValue(1 , 2 , 4 , field1Value , this));
		b.append(visitObject.onFieldEnd(1 , 2 , 4 , "retmsg" , this));
		b.append(visitObject.onFieldBegin(1 , 3 , 4 , "reqStatus" , this));
		b.append(visitObject.onFieldValue(1 , 3 , 4 , field2Value , this));
		b.append(visitObject.onFieldEnd(1 , 3 , 4 , "reqStatus" , this));
		b.append(visitObject.onFieldBegin(1 , 4 , 4 , "mgrTime" , this));
		b.append(visitObject.onFieldValue(1 , 4 , 4 , field3Value , this));
		b.append(visitObject.onFieldEnd(1 , 4 , 4 , "mgrTime" , this));
		b.append(visitObject.onObjectEnd(componentNumber , totalComponents , "RetDevAuth" , this));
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
