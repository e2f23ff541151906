/*
 * Carries the return code and message of a refund-change call. It reads them from a VisitSource
 * and writes them back through a VisitObject as one object with two fields. The encode overloads
 * fill in level 1, sn 1 and the context's visitor or keys when these are not given, then share one
 * builder. createResponseBody cannot succeed here, because isRequestBody is false.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetChangeRefund extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";
	public static final String mapping_ = "/api/bikeca/business/changeRefund";
	@Override
	public String appName() {
		 return appName_;
	}
	@Override
	public String appId() {
		 return appId_;
	}
	@Override
	public String mapping() {
		 return mapping_;
	}
	/** 返回码 **/
	private String retcode;
	/** 返回消息 **/
	private String retmsg;

	/**
	 * Because isRequestBody is hard-coded to false, this always ends in the RuntimeException; the
	 * context is never consulted.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody()){
			return this.context.createResponseBody(mapping());
		}else{	
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serviceType) {
		if (this.isRequestBody()){
			return this.context.createResponseBody(mapping(),serviceType);
		}else{	
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	@Override
	public int getServerMode() {
		return 3;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
	@Override
	public String encode() {
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject,this.context.getSecureKeys());
	}
	
	/**
	 * The single key goes into a new map under its own name. In this class the map is ignored
	 * during encoding, so the result equals encode() with the same visitor.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys=new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys=new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,visitObject,secureKeys);
	}
	/**
	 * Emits object begin, then begin/value/end for retcode (position 1 of 2) and retmsg (position
	 * 2 of 2), then object end. The field count 2 appears in every field call and must change if a
	 * field is added.
	 */
	public String encode(int level, int sn, VisitObject visitObject,Map<String, SecureKey> secureKeys) {
			String retcode =this.retcode;

			String retmsg =this.retmsg;

		StringBuffer sb=new StringBuffer();
		sb.append(visitObject.onObjectBegin(level, sn, "RetChangeRefund", this));
		sb.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 2, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 2, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
		sb.append(visitObject.onObjectEnd(level, sn, "RetChangeRefund", this));
		return sb.toString();
	}
	/**获取返回码 **/
	public String getRetcode() {
		return retcode;
	}
	/**获取返回消息 **/
	public String getRetmsg() {
		return retmsg;
	}
	/**设置返回码 **/
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	/**设置返回消息 **/
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}",retcode, retmsg);
	}
	public RetChangeRefund() {
	}
	/**
	 * Reads sign first and hands it to the inherited isEmpty. It then copies retcode and retmsg as
	 * given, so a missing key leaves whatever getValue returns.
	 */
	public RetChangeRefund(VisitSource visitSource,Map<String, SecureKey> secureKeys) {
		String signature =visitSource.getValue("sign");
		isEmpty(signature);
			String retcode = visitSource.getValue("retcode");
			this.retcode = retcode;
	
			String retmsg = visitSource.getValue("retmsg");
			this.retmsg = retmsg;
	
	}

}
