/*
 * Carries the reply to a bike-return location request: a return code and a message, parsed from a
 * VisitSource by field name and serialised through visitor callbacks. Neither field passes through
 * a SecureKey, so the key maps handed in change nothing in the values. The encode overloads all
 * lead to the four-argument form, filling in the visitor and the key map from the inherited
 * context when the caller omits them.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * WebAPI 响应体：
 * 还车位置请求
 */
public class RetRepayBikeLocReq extends AbstractWebAPIBody {

	/** 应用编号 */
	public static final String appId_ = "44";
	/** 应用名称 */
	public static final String appName_ = "iotca";
	/** 映射路径 */
	public static final String mapping_ = "/api/iotca/business/repayBikeLocReq";
	
	private static final long serialVersionUID = 1L;
	
	/** 返回码**/
	private String retcode;

	/** 返回信息**/
	private String retmsg;

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// This type answers false from isRequestBody(), so the check throws every time and the
		// context call below is not reached.
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		// Defaults to the context's visitor and key map, with depth and position both 1.
		return encode(1,1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * @return attribute retcode
	 */
	@Override
	public String getRetcode() {
		return this.retcode;
	}

	/**
	 * @return attribute retmsg
	 */
	@Override
	public String getRetmsg() {
		return this.retmsg;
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
	public String mapping() {
		return mapping_;
	}

	/**
	 * @param value attribute retcode
	 */
	@Override
	public void setRetcode(String value) {
		this.retcode = value;
	}

	/**
	 * @param value attribute retmsg
	 */
	@Override
	public void setRetmsg(String value) {
		this.retmsg = value;
	}

	@Override
	public String toString() {
		// Shows the stored values; fields never set print as "null".
		return String.format("{retcode:%s,retmsg:%s}", this.retcode,this.retmsg);
	}
	
	public RetRepayBikeLocReq() {}

	public RetRepayBikeLocReq(VisitSource visitObject
			, Map<String, SecureKey> secureKeys) {
		String sign = visitObject.getValue("sign");
		if (isEmpty(sign)) {
			
		}
		// Both fields are taken exactly as received, since neither is looked up against an "AES"
		// key.
		this.retcode = visitObject.getValue("retcode");
		this.retmsg = visitObject.getValue("retmsg");
	}
	

	@Override
	public <T extends WebAPIBody> T createResponseBody(String jsonString) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return (T)context.createResponseBody(mapping_, jsonString);
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1,1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey useKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		// The key is mapped under its own name. No field in this reply is encrypted, so the key
		// leaves the output unchanged.
		secureKeys.put(useKey.getName(), useKey);
		
		return encode(1,1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey useKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(useKey.getName(), useKey);

		return encode(1,1, visitor, secureKeys);
	}

	/**
	 * Builds the text by joining, in order, the visitor's output for object-begin, for retcode
	 * (position 1 of 2), for retmsg (position 2 of 2) and for object-end. Each field gets its own
	 * begin, value and end calls.
	 */
	public String encode(int curDeep, int res_$glag_$, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String retcode$encrypt = this.retcode;
		String retmsg$encrypt = this.retmsg;
		
		StringBuffer jsonBuffer = new StringBuffer();
		jsonBuffer.append(visitor.onObjectBegin(curDeep, res_$glag_$, "RetRepayBikeLocReq", this));
		jsonBuffer.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		jsonBuffer.append(visitor.onFieldValue(1, 1, 2, retcode$encrypt, this));
		jsonBuffer.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		jsonBuffer.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		jsonBuffer.append(visitor.onFieldValue(1, 2, 2, retmsg$encrypt, this));
		jsonBuffer.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));

		// Repeats the opening curDeep and res_$glag_$, so the visitor sees matching begin and end
		// arguments.
		jsonBuffer.append(visitor.onObjectEnd(curDeep, res_$glag_$, "RetRepayBikeLocReq", this));
		return jsonBuffer.toString();
	}
}
