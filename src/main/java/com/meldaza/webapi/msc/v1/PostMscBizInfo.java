/*
 * Request body for the getMscBizInfo route with five string parameters, including a request-level
 * appId. A VisitSource constructor reads the parameters by key and then validates the token with
 * the authorizeKey entry from the supplied key map. The encode overloads fill in a visitor and
 * keys, from the context or from the caller, and all end in the four-argument encode, which emits
 * fields in declaration order. Constants for route, app name and app id back the instance methods,
 * and the response factories pass the route to the inherited context.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostMscBizInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String accessToken;

	/**
	 * The request parameter appId, returned by getAppId; it is separate from the constant appId_
	 * returned by appId(), and setting one never changes the other.
	 */
	private String appId;

	private String serviceId;

	private String version;

	private String terminalType;

	public PostMscBizInfo() {
		super();
	}

	/**
	 * The response body is looked up by the route alone; the webApiName overload adds the name as
	 * a second argument.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody(mapping());
	}

	/**
	 * Both the visitor and the key map come from the inherited context here, with serverMode 1 and
	 * level 1.
	 */
	public String encode() {
		return this.encode(1,
				1,
				context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getAppId() {
		return appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public String getVersion() {
		return version;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String toString() {
		// Fields appear in the same order encode emits them, and unset ones print as null.
		StringBuffer buff = new StringBuffer();
		buff.append("{accessToken:").append(this.accessToken)
				.append(",appId:").append(this.appId).append(",serviceId:")
				.append(this.serviceId).append(",version:").append(this.version)
				.append(",terminalType:").append(this.terminalType).append("}");

		return buff.toString();
	}

	/**
	 * secureKeys must be non-null, and the token check runs only after all five fields have been
	 * read, so a failing check happens on a fully populated object.
	 */
	public PostMscBizInfo(VisitSource visitor,
			Map<String, SecureKey> secureKeys) {
		super();

		// 获取接口签名
		@SuppressWarnings("unused")
		String sign = visitor.getValue("sign");
		isEmpty(sign);

		// 获取参数 accessToken
		accessToken = visitor.getValue("accessToken");

		// 获取参数 appId
		appId = visitor.getValue("appId");

		// 获取参数 serviceId
		serviceId = visitor.getValue("serviceId");

		// 获取参数 version
		version = visitor.getValue("version");

		// 获取参数 terminalType
		terminalType = visitor.getValue("terminalType");

		// 验证 accessToken 是否正确
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	public String encode(VisitObject visit) {
		return this.encode(1, 1,
				visit, context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map keyed by the key's getName(), so the key map from the context is not
	 * used by this call.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return this.encode(1, 1,
				context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitor,
			SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return this.encode(1, 1,
				visitor, secureKeys);
	}

	/**
	 * The locals freeze each field's value at entry; the visitor receives this and could call
	 * setters, but the values it is given for the fields do not change during the walk.
	 */
	public String encode(int serverMode, int level, VisitObject visitor,
			Map<String, SecureKey> secureKeys) {
		// 定义参数 accessToken 的当前值
		String accessToken = this.accessToken;
		// 定义参数 appId 的当前值
		String appId = this.appId;
		// 定义参数 serviceId 的当前值
		String serviceId = this.serviceId;
		// 定义参数 version 的当前值
		String version = this.version;
		// 定义参数 terminalType 的当前值
		String terminalType = this.terminalType;

		StringBuffer b = new StringBuffer();

		b.append(visitor.onObjectBegin(serverMode,
				level,
				"PostMscBizInfo",
				this));

		// Positions run 1 to 5 against a total of 5; the position, the total and the string name
		// must stay in step across the begin, value and end calls of each field.
		b.append(visitor.onFieldBegin(1,
				1,
				5,
				"accessToken",
				this));
		b.append(visitor.onFieldValue(1,
				1,
				5,
				accessToken,
				this));
		b.append(visitor.onFieldEnd(1,
				1,
				5,
				"accessToken",
				this));

		b.append(visitor.onFieldBegin(1,
				2,
				5,
				"appId",
				this));
		b.append(visitor.onFieldValue(1,
				2,
				5,
				appId,
				this));
		b.append(visitor.onFieldEnd(1,
				2,
				5,
				"appId",
				this));

		b.append(visitor.onFieldBegin(1,
				3,
				5,
				"serviceId",
				this));
		b.append(visitor.onFieldValue(1,
				3,
				5,
				serviceId,
				this));
		b.append(visitor.onFieldEnd(1,
				3,
				5,
				"serviceId",
				this));

		b.append(visitor.onFieldBegin(1,
				4,
				5,
				"version",
				this));
		b.append(visitor.onFieldValue(1,
				4,
				5,
				version,
				this));
		b.append(visitor.onFieldEnd(1,
				4,
				5,
				"version",
				this));

		b.append(visitor.onFieldBegin(1,
				5,
				5,
				"terminalType",
				this));
		b.append(visitor.onFieldValue(1,
				5,
				5,
				terminalType,
				this));
		b.append(visitor.onFieldEnd(1,
				5,
				5,
				"terminalType",
				this));

		// The closing call repeats the serverMode, level and name of the opening one.
		b.append(visitor.onObjectEnd(serverMode,
				level,
				"PostMscBizInfo",
				this));

		return b.toString();
	}

	public static final String mapping_ = "/api/msc/business/getMscBizInfo";

	public static final String appName_ = "msc";

	public static final String appId_ = "51";

	/**
	 * Returns the shared constant 51, not the appId field; use getAppId for the request parameter.
	 */
	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	/**
	 * Returns 0, which encode does not read.
	 */
	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return true;
	}

	public <T extends WebAPIBody> T createResponseBody(String webApiName) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody(mapping(), webApiName);
	}
}
