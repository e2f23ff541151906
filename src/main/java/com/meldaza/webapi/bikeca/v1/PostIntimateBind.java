/*
 * Carries an intimate-contact bind request for the bikeca service: access token, request type and
 * contact phone. The VisitSource constructor reads the three values as received and then checks
 * the access token with the "authorizeKey" key. The encode overloads all reach the four-argument
 * encode, which has a VisitObject render the three fields in order. No field is encrypted and no
 * sign is computed or sent, so a key passed to encode does not change the output.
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
 * 亲密联系人绑定请求
 */
public class PostIntimateBind extends AbstractWebAPIBody {
	/** WebAPIBody为请求时编码映射地址 */
	public static final String mapping_ = "/api/bikeca/extra/intimateBind";
	/** 所属web服务实例的名字 */
	public static final String appName_ = "bikeca";
	/** 所属web服务实例的编号 */
	public static final String appId_ = "37";
	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String reqType;
	private String intimatePhone;

	public PostIntimateBind() {
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody always returns true in this class, so for an instance of this class the
		// exception is not thrown and the response body is looked up by mapping_.
		return (T) context.createResponseBody(mapping_);
	}

	/**
	 * 以web服务的默认方式编码本对象
	 */
	public String encode() {
		// Encodes as object 1 of 1 with the visitor from the inherited context; context must be
		// set.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getIntimatePhone() {
		return intimatePhone;
	}

	public String getReqType() {
		return reqType;
	}

	/**
	 * 设置会话码
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * 设置联系人电话
	 */
	public void setIntimatePhone(String intimatePhone) {
		this.intimatePhone = intimatePhone;
	}

	/**
	 * 设置请求类型
	 */
	public void setReqType(String reqType) {
		this.reqType = reqType;
	}

	public String toString() {
		// Prints the plain values, including accessToken.
		return String.format("{accessToken:%s,reqType:%s,intimatePhone:%s}", accessToken, reqType, intimatePhone);
	}

	/**
	 * secureKeys must not be null, and only its "authorizeKey" entry is read. Fields are stored
	 * exactly as received, with no decryption step.
	 */
	public PostIntimateBind(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		accessToken = visitSource.getValue("accessToken");
		reqType = visitSource.getValue("reqType");
		intimatePhone = visitSource.getValue("intimatePhone");
		// Runs after all three fields are set, and receives null when no "authorizeKey" entry
		// exists.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String responseBodyClass) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, responseBodyClass);
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * The single key goes into a new map under its own name, but the four-argument encode never
	 * reads the map. The result therefore equals encode() with the context's visitor.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeyTable = new HashMap<String, SecureKey>();
		secureKeyTable.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyTable);
	}

	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyTable = new HashMap<String, SecureKey>();
		secureKeyTable.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeyTable);
	}

	/**
	 * index and number frame the object, and each field is numbered 1 to 3 of 3 in group 1. Unlike
	 * the signed request bodies, this method leaves the object's state unchanged.
	 */
	public String encode(int index, int number, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String reqType = this.reqType;
		String intimatePhone = this.intimatePhone;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(index, number, "PostIntimateBind", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this));
		buffer.append(visitObject.onFieldValue(1, 1, 3, accessToken, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 3, "reqType", this));
		buffer.append(visitObject.onFieldValue(1, 2, 3, reqType, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 3, "reqType", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 3, "intimatePhone", this));
		buffer.append(visitObject.onFieldValue(1, 3, 3, intimatePhone, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 3, "intimatePhone", this));
		buffer.append(visitObject.onObjectEnd(index, number, "PostIntimateBind", this));
		return buffer.toString();
	}

	/** WebAPIBody为请求时编码映射地址 */
	public String mapping() {
		return mapping_;
	}

	/** WebAPIBody所属服务名称 */
	public String appName() {
		return appName_;
	}

	/** WebAPIBody关联appId */
	public String appId() {
		return appId_;
	}

	/** 所属服务模块的启动模式 */
	public int getServerMode() {
		// Returns the fixed value 0; nothing in this class reads it.
		return 0;
	}

	/** 是否为请求方 */
	public boolean isRequestBody() {
		return true;
	}
}
