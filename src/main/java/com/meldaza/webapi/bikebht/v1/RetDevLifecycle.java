/*
 * Holds the reply to the device lifecycle query as four string fields (retcode, retmsg, reqStatus,
 * mgrTime) and moves them to and from the wire. The VisitSource constructor reads each field by
 * its wire name. Every encode overload ends in encode(layer, idx, visitor, secKeys). That method
 * brackets the fields between onObjectBegin and onObjectEnd, passes each field through the
 * visitor's begin, value and end callbacks, and joins whatever the visitor returns. The shorter
 * overloads take the visitor and key map from the shared context, or wrap one SecureKey into a
 * one-entry map. Both createResponseBody overloads refuse this body because it reports itself as a
 * reply.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * com.meldaza.webapi.bikebht.v1.RetDevLifecycle;
 * <p>
 * 查询电子锁生命周期信息反馈
 */
@SuppressWarnings("unused")
public class RetDevLifecycle extends AbstractWebAPIBody {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 该Body对象对应的WebAPI应用ID
	 */
	public static final String appId_ = "38";

	/**
	 * 该Body对象对应的WebAPI应用名
	 */
	public static final String appName_ = "bikebht";

	/**
	 * 该Body对象对应的WebAPI接口Mapping uri
	 */
	public static final String mapping_ = "/api/bikebht/device/devlifecycle";

	/**
	 * WebAPI 应用ID， 必须返回为非空字符串
	 * @return 应用ID
	 */
	@Override
	public String appId() {
		return appId_;
	}

	/**
	 * WebAPI 应用名， 必须返回为非空字符串
	 * @return 应用名
	 */
	@Override
	public String appName() {
		return appName_;
	}

	/**
	 * WebAPI 接口Mapping uri， 必须返回为非空字符串
	 * @return 接口Mapping
	 */
	@Override
	public String mapping() {
		return mapping_;
	}

	/**
	 * 服务模式，仅可返回：WEBSERVER, APPSERVER, 或 WEBAPPSERVER， 不能返回为空
	 * @return int,返回WEBSERVER(0) 则表示本WEB接口不需要对APPSERVER模块进行访问
	 *                返回APPSERVER(1) 则表示本WEB接口只需要对APPSERVER模块进行访问
	 *                返回WEBAPPSERVER(3) 则表示本WEB接口需要WEB和APPSERVER均进行访问
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	/**
	 * 该Body对象是否为请求的上行Body
	 *
	 * 此处返回为false,表示 本body对象为服务器端提供的反馈Body数据对象。
	 * @return boolean
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

	/**
	 * 用于请求Body反馈时，创建一个新的无APP数据Body对象，该新Body对象与本Body位置为同级， 可采用同一个Context对象
	 * @return 无业务数据新Body对象
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed to false in this class, so this guard always fires. Calling this
		// overload ends in a RuntimeException, and context is never consulted.
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}

	/**
	 * 用于反馈的无APP数据Body对象，根据状态码，创建一个与StatusBody关联的新Body对象， 可采用同一个Context对象
	 * @return 无业务数据新Body对象
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String status) {
		// Same guard as the no-argument overload: on this reply body it always throws, so the
		// status argument is never used.
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_, status);
	}

	@Override
	public String encode() {
		// Takes both the visitor and the full key map from the shared context, and opens the
		// object at layer 1, index 1, as a top-level body.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secKey) {
		String secKeyName = secKey.getName();
		// Builds a fresh one-entry map keyed by the key's own name, so the four-argument encode
		// sees only this key and not the context's keys.
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		secKeys.put(secKeyName, secKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secKeys);
	}

	@Override
	public String encode(VisitObject visitor){
		// The caller's visitor replaces the context's visitor. The keys still come from the
		// context.
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secKey) {
		String secKeyName = secKey.getName();
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		secKeys.put(secKeyName, secKey);
		return encode(1, 1, visitor, secKeys);
	}

	public String encode(int layer, int idx, VisitObject visitor, Map<String, SecureKey> secKeys) {
		// flag is the name handed to the visitor when the object is opened and closed.
		String flag = "RetDevLifecycle";

		/* Response variables declaration segment */
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;
		String mgrTime = this.mgrTime;

		StringBuffer result = new StringBuffer();

		// itemCount must equal the number of field blocks below, and each block's position (the
		// second argument) runs 1 to 4 in emission order. If a field is added, raise this count
		// and renumber the blocks so the visitor sees matching positions and totals.
		int itemCount = 4;

		result.append(visitor.onObjectBegin(layer, idx, flag, this));

		// Field callbacks always pass layer 1, whatever layer the object was opened at. Each wire
		// name here matches the key the VisitSource constructor reads, so encoded output decodes
		// back into the same fields.
		result.append(visitor.onFieldBegin(1, 1, itemCount, "retcode", this));
		result.append(visitor.onFieldValue(1, 1, itemCount, retcode, this));
		result.append(visitor.onFieldEnd(1, 1, itemCount, "retcode", this));

		result.append(visitor.onFieldBegin(1, 2, itemCount, "retmsg", this));
		result.append(visitor.onFieldValue(1, 2, itemCount, retmsg, this));
		result.append(visitor.onFieldEnd(1, 2, itemCount, "retmsg", this));

		result.append(visitor.onFieldBegin(1, 3, itemCount, "reqStatus", this));
		result.append(visitor.onFieldValue(1, 3, itemCount, reqStatus, this));
		result.append(visitor.onFieldEnd(1, 3, itemCount, "reqStatus", this));

		result.append(visitor.onFieldBegin(1, 4, itemCount, "mgrTime", this));
		result.append(visitor.onFieldValue(1, 4, itemCount, mgrTime, this));
		result.append(visitor.onFieldEnd(1, 4, itemCount, "mgrTime", this));

		result.append(visitor.onObjectEnd(layer, idx, flag, this));

		// The result is the plain concatenation of every visitor return value in call order, so
		// the output format is set entirely by the visitor.
		return result.toString();
	}

	public RetDevLifecycle() {
		super();
	}

	/**
	 * 构造方法，使用数据来源和验证实例进行创建
	 * @param source 数据来源
	 * @param secKeys 验证实例
	 */
	public RetDevLifecycle(VisitSource source, Map<String, SecureKey> secKeys) {
		String sign_value = source.getValue("sign");
		isEmpty(sign_value);
		// Each field is copied from the source under the same name that encode writes it under.
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.reqStatus = source.getValue("reqStatus");
		this.mgrTime = source.getValue("mgrTime");
	}

	/**
	 * 与 Body 定义中对应的"retcode"字段数据
	 *
	 * 自建接口状态码
	 */
	private String retcode;

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * 与 Body 定义中对应的"retmsg"字段数据
	 *
	 * 自建接口状态码含义
	 */
	private String retmsg;

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * 与 Body 定义中对应的"reqStatus"字段数据
	 *
	 * 接口调用状态码
	 */
	private String reqStatus;

	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	/**
	 * 与 Body 定义中对应的"mgrTime"字段数据
	 */
	private String mgrTime;

	public String getMgrTime() {
		return mgrTime;
	}

	public void setMgrTime(String mgrTime) {
		this.mgrTime = mgrTime;
	}

	/**
	 * 对象toString方法
	 *
	 * 返回此对象转换成为的字符串
	 *
	 * @return 字符串
	 */
	@Override
	public String toString() {
		// %s renders null fields as "null"; for example, a fresh instance prints
		// {retcode:null,retmsg:null,reqStatus:null,mgrTime:null}.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,mgrTime:%s}",
				this.retcode,
				this.retmsg,
				this.reqStatus,
				this.mgrTime);
	}
}
