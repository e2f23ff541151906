package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the response body for the createActivity mapping. It carries retcode, retmsg and actId.
 */
public class RetCreateAcitvity extends AbstractWebAPIBody {
	/**
	 * 应用ID
	 */
	public static final String appId_ = "23";

	/**
	 * 应用名
	 */
	public static final String appName_ = "bizom";

	public static final String mapping_ = "/api/bizom/activity/createActivity";
	
	private static final long serialVersionUID = 1L;

	// 成员列表
	private String retcode;
	private String retmsg;
	private String actId;

	/**
	 * 无参构造函数
	 */
	public RetCreateAcitvity() {

	}

	/**
	 * 创建一个响应体，参数为空
	 * @return new response body instance
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns false here, so this method always throws. A response body
		// cannot create another response.
		if (isRequestBody()) {
			return (T) context.createResponseBody(mapping_);
		} 
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	
	/**
	 * get actId of ret
	 * @return String
	 */
	public String getActId() {
		return actId;
	}


	/**
	 * get retcode of ret
	 * @return String
	 */
	public String getRetcode() {
		return retcode;
	}

	/**
	 * get retmsg of ret
	 * @return String
	 */
	public String getRetmsg() {
		return retmsg;
	}
	
	/**
	 * set actId of ret
	 * @param  actId - String
	 */
	public void setActId(String actId) {
		this.actId = actId;
	}

	/**
	 * set retcode of ret
	 * @param retcode - String
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * set retmsg of ret
	 * @param retmsg - String
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,actId:%s}", retcode, retmsg, actId);
	}
	
	/**
	 * from a {@link VisitSource} and {@link SecureKey} to create a @RetCreateAcitvity object
	 * 
	 * @param source -  a {@link VisitSource} 
	 * @param keyMap -  a map of SecureKey objects by name
	 */
	public RetCreateAcitvity(VisitSource source,Map<String,SecureKey>keyMap) {
		// The sign value is read and passed to isEmpty, but the returned result is ignored, so
		// decoding goes on whether or not a sign is present.
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		// When the key map holds an "AES" key, actId is taken to arrive encrypted and is decrypted
		// with that key. Without one, the raw value is stored as is, so the sender and receiver
		// must agree on whether an AES key is in use.
		this.actId = keyMap.get("AES")==null?source.getValue("actId"):keyMap.get("AES").decrypt(source.getValue("actId"));
	}
	
	/**
	 * 创建与之关联的响应体
	 * @param subMapping 关联的业务的mapping
	 * @return new response body instance which subMapping point to
	 */
	@SuppressWarnings({ "unchecked" })
	public <T extends WebAPIBody> T  createResponseBody(String subMapping) {
		// Like the no-argument form, this always throws, because this class is never a request
		// body.
		if (isRequestBody()) {
			return (T) context.createResponseBody(mapping_,subMapping);
		} 
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	/**
	 * The single key is stored under its own name, so it is used for actId only when that name is
	 * "AES". Any other key leaves actId unencrypted.
	 */
	public String encode(SecureKey key)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, visitor, secureKeys);
	}
	
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	/**
	 * encode current object to a string in special protocol using visitor as callback
	 * @param visitor the callback VisitObject
	 * @param format the protocol format
	 * @param debug debug flag
	 * @param keys  keys using to encode field what with attribute 'encode'
	 * @return string of encoded current object
	 */
	public String encode(int  format, int debug, VisitObject visitor , Map<String,SecureKey>keys) 
	{
		String param0 = retcode;
		String param1 = retmsg;
		// This mirrors the decoding constructor: actId is encrypted only when an "AES" key is
		// supplied. retcode and retmsg are always written in plain form.
		String param2 = (keys.get("AES") == null) ? actId : keys.get("AES").encrypt(actId);
		StringBuffer builder = new StringBuffer();
		// The visitor callbacks run in a fixed order: object begin, then begin, value and end for
		// each field, then object end. Their outputs are concatenated in that order. The second
		// and third numbers give the field's 1-based position and the field count, for example 3
		// of 3 for actId. Adding a field means renumbering every call.
		builder.append(visitor.onObjectBegin(format, debug, "RetCreateAcitvity", this));
		builder.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		builder.append(visitor.onFieldValue(1, 1, 3, param0, this));
		builder.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		builder.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		builder.append(visitor.onFieldValue(1, 2, 3, param1, this));
		builder.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		builder.append(visitor.onFieldBegin(1, 3, 3, "actId", this));
		builder.append(visitor.onFieldValue(1, 3, 3, param2, this));
		builder.append(visitor.onFieldEnd(1, 3, 3, "actId", this));
		builder.append(visitor.onObjectEnd(format, debug, "RetCreateAcitvity", this));
		return builder.toString();
	}

	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		// The server mode here is 0, while RetGetAPPAds in the same package returns 3.
		return  0;
	}
}
