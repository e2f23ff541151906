/*
 * Request body for the getMscPriceConfig route with five string parameters, isNew among them held
 * as text. A VisitSource constructor reads the parameters by exact key names and then runs the
 * token check with the authorizeKey entry of the key map. The encode overloads pick a visitor and
 * keys and funnel into one four-argument encode, which feeds the fields in a fixed order to the
 * visitor and joins the strings it returns. The route, app name and app id are constants behind
 * instance methods, and this body reports server mode 3.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostMscPriceConfig extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String serviceId;

	private String deviceId;

	private String version;

	private String terminalType;

	/**
	 * Kept as a String, so any text from the source is stored as given.
	 */
	private String isNew;

	public PostMscPriceConfig() {
		super();
	}

	/**
	 * Passes only the route to the inherited context; the guard below cannot trip while
	 * isRequestBody stays true.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody(mapping());
	}

	/**
	 * Takes the visitor from the context's visit pair and the keys from the context, so context
	 * and its visit pair must be non-null.
	 */
	public String encode() {
		return this.encode(1,
				1,
				context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getIsNew() {
		return isNew;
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

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setIsNew(String isNew) {
		this.isNew = isNew;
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
		StringBuffer buff = new StringBuffer();
		// Output follows field declaration order; for example serviceId s1 with the rest unset
		// gives {serviceId:s1,deviceId:null,version:null,terminalType:null,isNew:null}.
		buff.append("{serviceId:").append(this.serviceId).append(",deviceId:")
				.append(this.deviceId).append(",version:").append(this.version)
				.append(",terminalType:").append(this.terminalType)
				.append(",isNew:").append(this.isNew).append("}");

		return buff.toString();
	}

	/**
	 * The sign value is read first and each parameter is then read by key, so a missing key leaves
	 * its field with whatever getValue returns for it. The authorizeKey lookup needs a non-null
	 * secureKeys map.
	 */
	public PostMscPriceConfig(VisitSource visitor,
			Map<String, SecureKey> secureKeys) {
		super();

		// 获取接口签名
		@SuppressWarnings("unused")
		String sign = visitor.getValue("sign");
		isEmpty(sign);

		// 获取参数 serviceId
		serviceId = visitor.getValue("serviceId");

		// 获取参数 deviceId
		deviceId = visitor.getValue("deviceId");

		// 获取参数 version
		version = visitor.getValue("version");

		// 获取参数 terminalType
		terminalType = visitor.getValue("terminalType");

		// 获取参数 isNew
		isNew = visitor.getValue("isNew");

		// 验证 accessToken 是否正确
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	/**
	 * Only the visitor changes; the keys still come from the context.
	 */
	public String encode(VisitObject visit) {
		return this.encode(1, 1,
				visit, context.getSecureKeys());
	}

	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return this.encode(1, 1,
				context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
	 * Builds a one-entry map from the given key, named by its getName(), and uses the given
	 * visitor, so nothing is read from the context.
	 */
	public String encode(VisitObject visitor,
			SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return this.encode(1, 1,
				visitor, secureKeys);
	}

	/**
	 * serverMode and level go only to the object-begin and object-end calls; every field callback
	 * gets 1 as its first argument.
	 */
	public String encode(int serverMode, int level, VisitObject visitor,
			Map<String, SecureKey> secureKeys) {
		// 定义参数 serviceId 的当前值
		String serviceId = this.serviceId;
		// 定义参数 deviceId 的当前值
		String deviceId = this.deviceId;
		// 定义参数 version 的当前值
		String version = this.version;
		// 定义参数 terminalType 的当前值
		String terminalType = this.terminalType;
		// 定义参数 isNew 的当前值
		String isNew = this.isNew;

		StringBuffer b = new StringBuffer();

		b.append(visitor.onObjectBegin(serverMode,
				level,
				"PostMscPriceConfig",
				this));

		// serviceId is position 1 of 5; isNew closes the sequence as 5 of 5, and adding a field
		// means changing the total in all fifteen field calls.
		b.append(visitor.onFieldBegin(1,
				1,
				5,
				"serviceId",
				this));
		b.append(visitor.onFieldValue(1,
				1,
				5,
				serviceId,
				this));
		b.append(visitor.onFieldEnd(1,
				1,
				5,
				"serviceId",
				this));

		b.append(visitor.onFieldBegin(1,
				2,
				5,
				"deviceId",
				this));
		b.append(visitor.onFieldValue(1,
				2,
				5,
				deviceId,
				this));
		b.append(visitor.onFieldEnd(1,
				2,
				5,
				"deviceId",
				this));

		b.append(visitor.onFieldBegin(1,
				3,
				5,
				"version",
				this));
		b.append(visitor.onFieldValue(1,
				3,
				5,
				version,
				this));
		b.append(visitor.onFieldEnd(1,
				3,
				5,
				"version",
				this));

		b.append(visitor.onFieldBegin(1,
				4,
				5,
				"terminalType",
				this));
		b.append(visitor.onFieldValue(1,
				4,
				5,
				terminalType,
				this));
		b.append(visitor.onFieldEnd(1,
				4,
				5,
				"terminalType",
				this));

		b.append(visitor.onFieldBegin(1,
				5,
				5,
				"isNew",
				this));
		b.append(visitor.onFieldValue(1,
				5,
				5,
				isNew,
				this));
		b.append(visitor.onFieldEnd(1,
				5,
				5,
				"isNew",
				this));

		// Must match the opening call's serverMode, level and name.
		b.append(visitor.onObjectEnd(serverMode,
				level,
				"PostMscPriceConfig",
				this));

		return b.toString();
	}

	/**
	 * Route returned by mapping() and used to create response bodies.
	 */
	public static final String mapping_ = "/api/msc/business/getMscPriceConfig";

	public static final String appName_ = "msc";

	public static final String appId_ = "51";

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
	 * Returns 3, unlike 0 for PostGetChargeRecord and PostMscBizInfo; the encode overloads still
	 * pass serverMode 1.
	 */
	public int getServerMode() {
		return 3;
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
