/*
 * Holds the three string values of a callback result. The constructor fills them from a
 * VisitSource by key name. encode turns them back into text by calling a VisitObject once at the
 * object start, three times per field and once at the object end. Every encode overload ends in
 * encode(int, int, VisitObject, Map) with level 1 and sn 1, and takes the visitor and keys from
 * the inherited context when they are not passed in.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCall extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";
	public static final String mapping_ = "/api/bikeca/external/callback";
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
	/** 业务逻辑执行状态 **/
	private String bizStatus;
	
	/**
	 * Always throws, because isRequestBody below is fixed to false, so the branch that asks the
	 * context for a response body is never reached; the same holds for the serviceType variant.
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
	 * Wraps the one key in a new map under its own getName() so it can take the map-based path.
	 * The map-based encode never reads the keys in this class, so the key does not change the
	 * output.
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
	 * Appends the visitor results in a fixed order: object begin with the caller's level and sn,
	 * then begin, value and end for each field, then object end. Field calls pass 1, the field's
	 * 1-based position and the count 3, so adding or reordering a field means updating both the
	 * positions and the count.
	 */
	public String encode(int level, int sn, VisitObject visitObject,Map<String, SecureKey> secureKeys) {
			String retcode =this.retcode;

			String retmsg =this.retmsg;

			String bizStatus =this.bizStatus;

		StringBuffer sb=new StringBuffer();
		sb.append(visitObject.onObjectBegin(level, sn, "RetCall", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 3, "bizStatus", this));
		sb.append(visitObject.onFieldValue(1, 3, 3, bizStatus, this));
		sb.append(visitObject.onFieldEnd(1, 3, 3, "bizStatus", this));
		sb.append(visitObject.onObjectEnd(level, sn, "RetCall", this));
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
	/**获取业务逻辑执行状态 **/
	public String getBizStatus() {
		return bizStatus;
	}
	/**设置返回码 **/
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	/**设置返回消息 **/
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	/**设置业务逻辑执行状态 **/
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}",retcode, retmsg, bizStatus);
	}
	public RetCall() {
	}
	/**
	 * Copies each value from the source under its wire name (retcode, retmsg, bizStatus), keeping
	 * whatever getValue returns. The sign value is fetched and passed to the inherited isEmpty
	 * before the fields are read, and the key map is not used.
	 */
	public RetCall(VisitSource visitSource,Map<String, SecureKey> secureKeys) {
		String signature =visitSource.getValue("sign");
		isEmpty(signature);
			String retcode = visitSource.getValue("retcode");
			this.retcode = retcode;
	
			String retmsg = visitSource.getValue("retmsg");
			this.retmsg = retmsg;
	
			String bizStatus = visitSource.getValue("bizStatus");
			this.bizStatus = bizStatus;
	
	}

}
