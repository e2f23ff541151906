/*
 * Represents the result of a certification-status query as retcode, retmsg and reqStatus. Values
 * come in through a VisitSource and go out through a VisitObject in that order. reqStatus alone
 * passes through the key stored under the name AES when such a key is present, being decrypted
 * when read and encrypted when written. The encode overloads default level and sn to 1 and draw
 * missing arguments from the inherited context. Both createResponseBody methods throw, because
 * isRequestBody is false.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCheckCertifyStatus extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";
	public static final String mapping_ = "/api/bikeca/business/checkCertifyStatus";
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
	/** 请求状态 **/
	private String reqStatus;

	/**
	 * Always throws, because isRequestBody returns false and the context branch is unreachable.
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
		return 0;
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
	 * The key is filed under its own name, so it only encrypts reqStatus when that name is exactly
	 * AES.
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
	 * Emits object begin, then three field groups at positions 1 to 3 of 3, then object end. Only
	 * the reqStatus group can differ from the stored value.
	 */
	public String encode(int level, int sn, VisitObject visitObject,Map<String, SecureKey> secureKeys) {
			String retcode =this.retcode;

			String retmsg =this.retmsg;

			String reqStatus =this.reqStatus;

		StringBuffer sb=new StringBuffer();
		sb.append(visitObject.onObjectBegin(level, sn, "RetCheckCertifyStatus", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 3, "reqStatus", this));
		// Encrypts just the local copy, leaving the stored reqStatus and toString in plain text. A
		// null map throws here, after retcode and retmsg are already in the buffer.
		if (secureKeys.get("AES")!=null)
			reqStatus=secureKeys.get("AES").encrypt(reqStatus);
		sb.append(visitObject.onFieldValue(1, 3, 3, reqStatus, this));
		sb.append(visitObject.onFieldEnd(1, 3, 3, "reqStatus", this));
		sb.append(visitObject.onObjectEnd(level, sn, "RetCheckCertifyStatus", this));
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
	/**获取请求状态 **/
	public String getReqStatus() {
		return reqStatus;
	}
	/**设置返回码 **/
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	/**设置返回消息 **/
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	/**设置请求状态 **/
	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}",retcode, retmsg, reqStatus);
	}
	public RetCheckCertifyStatus() {
	}
	/**
	 * The sign value goes to the inherited isEmpty before any field is read. retcode and retmsg
	 * are then copied unchanged.
	 */
	public RetCheckCertifyStatus(VisitSource visitSource,Map<String, SecureKey> secureKeys) {
		String signature =visitSource.getValue("sign");
		isEmpty(signature);
			String retcode = visitSource.getValue("retcode");
			this.retcode = retcode;
	
			String retmsg = visitSource.getValue("retmsg");
			this.retmsg = retmsg;
	
			// Decrypts the incoming reqStatus when an AES key is supplied, matching encode, and
			// otherwise keeps the raw value. A null map throws here because get is called on it
			// directly.
			String reqStatus = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("reqStatus")):visitSource.getValue("reqStatus");
			this.reqStatus = reqStatus;
	
	}

}
