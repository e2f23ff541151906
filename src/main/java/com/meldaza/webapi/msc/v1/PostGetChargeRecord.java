/*
 * Request body for the getChargeRecord route. It carries five string parameters between a parsed
 * request and an encoded string. The VisitSource constructor fills the fields from named source
 * values and then checks the token with the authorizeKey entry; the no-argument constructor plus
 * setters builds the same object by hand. Every encode overload ends in the four-argument encode,
 * which walks the fields in a fixed order through a VisitObject and joins what the visitor
 * returns.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetChargeRecord extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String accessToken;

	private String limit;

	private String start;

	private String version;

	private String terminalType;

	public PostGetChargeRecord() {
		super();
	}

	/**
	 * Delegates to the inherited context with this class's route, so the response body is chosen
	 * by mapping() and not by any field value.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed to true in this class, so this guard throws only if a subclass
		// overrides it to return false.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody(mapping());
	}

	/**
	 * Uses serverMode 1 and level 1 with the visitor and key map held by the inherited context, so
	 * context must be non-null before this call.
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

	public String getLimit() {
		return limit;
	}

	public String getStart() {
		return start;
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

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String toString() {
		// StringBuffer appends a null field as the text null; with limit 10 and start 0 and the
		// rest unset the result is
		// {accessToken:null,limit:10,start:0,version:null,terminalType:null}.
		StringBuffer buff = new StringBuffer();
		buff.append("{accessToken:").append(this.accessToken)
				.append(",limit:").append(this.limit).append(",start:")
				.append(this.start).append(",version:").append(this.version)
				.append(",terminalType:").append(this.terminalType).append("}");

		return buff.toString();
	}

	/**
	 * The sign value is read first, each parameter is then looked up by its exact key name, and
	 * token validation runs last, after every field is set. secureKeys must be non-null; if it has
	 * no authorizeKey entry, get returns null and that null is what the check receives.
	 */
	public PostGetChargeRecord(VisitSource visitor,
			Map<String, SecureKey> secureKeys) {
		super();

		// 获取接口签名
		@SuppressWarnings("unused")
		String sign = visitor.getValue("sign");
		isEmpty(sign);

		// 获取参数 accessToken
		accessToken = visitor.getValue("accessToken");

		// 获取参数 limit
		limit = visitor.getValue("limit");

		// 获取参数 start
		start = visitor.getValue("start");

		// 获取参数 version
		version = visitor.getValue("version");

		// 获取参数 terminalType
		terminalType = visitor.getValue("terminalType");

		// 验证 accessToken 是否正确
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	/**
	 * Swaps in a caller-supplied visitor but keeps the context's keys and the fixed serverMode 1,
	 * level 1.
	 */
	public String encode(VisitObject visit) {
		return this.encode(1, 1,
				visit, context.getSecureKeys());
	}

	/**
	 * Wraps the one key in a fresh map keyed by its own getName(), so only that key is passed on;
	 * the visitor still comes from the context.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return this.encode(1, 1,
				context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
	 * Neither argument passed on comes from the context here, so this overload does not read
	 * context at all.
	 */
	public String encode(VisitObject visitor,
			SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return this.encode(1, 1,
				visitor, secureKeys);
	}

	/**
	 * Fields are copied to locals once, then object-begin, three callbacks per field and
	 * object-end are appended in that order; serverMode and level reach only the begin and end
	 * calls.
	 */
	public String encode(int serverMode, int level, VisitObject visitor,
			Map<String, SecureKey> secureKeys) {
		// 定义参数 accessToken 的当前值
		String accessToken = this.accessToken;
		// 定义参数 limit 的当前值
		String limit = this.limit;
		// 定义参数 start 的当前值
		String start = this.start;
		// 定义参数 version 的当前值
		String version = this.version;
		// 定义参数 terminalType 的当前值
		String terminalType = this.terminalType;

		StringBuffer b = new StringBuffer();

		b.append(visitor.onObjectBegin(serverMode,
				level,
				"PostGetChargeRecord",
				this));

		// Field callbacks pass the position counted from 1 and the total 5, so accessToken is 1 of
		// 5; adding or removing a field means renumbering every later call and the total.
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
				"limit",
				this));
		b.append(visitor.onFieldValue(1,
				2,
				5,
				limit,
				this));
		b.append(visitor.onFieldEnd(1,
				2,
				5,
				"limit",
				this));

		b.append(visitor.onFieldBegin(1,
				3,
				5,
				"start",
				this));
		b.append(visitor.onFieldValue(1,
				3,
				5,
				start,
				this));
		b.append(visitor.onFieldEnd(1,
				3,
				5,
				"start",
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

		// Uses the same serverMode, level and name as the opening call.
		b.append(visitor.onObjectEnd(serverMode,
				level,
				"PostGetChargeRecord",
				this));

		return b.toString();
	}

	/**
	 * Route returned by mapping() and handed to the context when a response body is created.
	 */
	public static final String mapping_ = "/api/msc/business/getChargeRecord";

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
	 * Returns 0 here, while PostMscPriceConfig and PostNotifyChargeStatus return 3; encode never
	 * reads this value, and its overloads pass serverMode 1.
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
