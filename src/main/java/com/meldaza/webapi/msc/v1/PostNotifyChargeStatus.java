/*
 * Request body for the notifyChargeStatus route with two string parameters, deviceId and bizType.
 * The VisitSource constructor reads both by key and then runs the token check with the
 * authorizeKey entry, while setters fill a blank instance by hand. Every encode overload ends in
 * the four-argument encode, which sends deviceId and then bizType to a visitor and joins the
 * returned strings. It reports server mode 3 and shares the msc app name and app id with the other
 * request bodies in this package.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostNotifyChargeStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String deviceId;

	private String bizType;

	public PostNotifyChargeStatus() {
		super();
	}

	/**
	 * Delegates to the inherited context with this route; isRequestBody is true here, so the throw
	 * is not reached.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody(mapping());
	}

	/**
	 * Uses the context's visitor and keys with serverMode 1 and level 1, so context must be set
	 * first.
	 */
	public String encode() {
		return this.encode(1,
				1,
				context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	public String getBizType() {
		return bizType;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		// Example: deviceId d1 and bizType unset give {deviceId:d1,bizType:null}.
		buff.append("{deviceId:").append(this.deviceId).append(",bizType:")
				.append(this.bizType).append("}");

		return buff.toString();
	}

	/**
	 * Only two parameters are read before the token check, which needs a non-null secureKeys map
	 * and gets null if authorizeKey is absent.
	 */
	public PostNotifyChargeStatus(VisitSource visitor,
			Map<String, SecureKey> secureKeys) {
		super();

		// 获取接口签名
		@SuppressWarnings("unused")
		String sign = visitor.getValue("sign");
		isEmpty(sign);

		// 获取参数 deviceId
		deviceId = visitor.getValue("deviceId");

		// 获取参数 bizType
		bizType = visitor.getValue("bizType");

		// 验证 accessToken 是否正确
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	public String encode(VisitObject visit) {
		return this.encode(1, 1,
				visit, context.getSecureKeys());
	}

	/**
	 * The passed key is the only entry in the new map, keyed by its own getName().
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
	 * Fields are copied once at entry; the visitor is told there are 2 fields, so deviceId is 1 of
	 * 2 and bizType is 2 of 2.
	 */
	public String encode(int serverMode, int level, VisitObject visitor,
			Map<String, SecureKey> secureKeys) {
		// 定义参数 deviceId 的当前值
		String deviceId = this.deviceId;
		// 定义参数 bizType 的当前值
		String bizType = this.bizType;

		StringBuffer b = new StringBuffer();

		b.append(visitor.onObjectBegin(serverMode,
				level,
				"PostNotifyChargeStatus",
				this));

		b.append(visitor.onFieldBegin(1,
				1,
				2,
				"deviceId",
				this));
		b.append(visitor.onFieldValue(1,
				1,
				2,
				deviceId,
				this));
		b.append(visitor.onFieldEnd(1,
				1,
				2,
				"deviceId",
				this));

		b.append(visitor.onFieldBegin(1,
				2,
				2,
				"bizType",
				this));
		b.append(visitor.onFieldValue(1,
				2,
				2,
				bizType,
				this));
		b.append(visitor.onFieldEnd(1,
				2,
				2,
				"bizType",
				this));

		// Repeats the serverMode, level and name given to the opening call.
		b.append(visitor.onObjectEnd(serverMode,
				level,
				"PostNotifyChargeStatus",
				this));

		return b.toString();
	}

	public static final String mapping_ = "/api/msc/business/notifyChargeStatus";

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
	 * Returns 3; encode does not read this value.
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
