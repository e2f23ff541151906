/*
 * Carries a single key/value pair as a body. Every encode overload funnels into the four-argument
 * encode with actionId and type both 1. That method asks the visitor for an object frame around
 * two string fields, "key" then "value", and joins the returned fragments in that order. The
 * VisitSource constructor reads the same two field names back. The overloads that take no visitor
 * need a context set through setContext so they can reach the VisitPair.
 */
package com.meldaza.webapi;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据传输对象
 *
 */
public class WebAPIEntryBody extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1892745999769950398L;

	public String appId_;
	public String appName_;
	/**
	 * Stays "/object" unless the three-argument constructor supplies a mapping.
	 */
	public String mapping_ =  "/object";

	public WebAPIEntryBody(String appId, String appName, String mapping) {
		super();
		this.appId_ = appId;
		this.appName_ = appName;
		this.mapping_ = mapping;
	}

	private String key;

	private String value;

	public WebAPIEntryBody() {

	}

	public WebAPIEntryBody(String key, String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String encode() {
		return encode(1, 1, super.context.getVisitPair().getVisitorObject(),
				super.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, super.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		Map<String, SecureKey> cryptors = new HashMap<String, SecureKey>();
		// The key is stored under its own getName, giving a one-entry map.
		cryptors.put(key.getName(), key);
		return encode(1, 1, super.context.getVisitPair().getVisitorObject(),
				cryptors);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> cryptors = new HashMap<String, SecureKey>();
		cryptors.put(key.getName(), key);
		return encode(1, 1, visitor, cryptors);
	}

	/**
	 * @param actionId
	 * @param type
	 *            业务方向
	 * @param visitor
	 *            获取序列化对象
	 * @param cryptors
	 *            安全加密对象集合
	 * @return 序列化后的数据
	 */
	public String encode(int actionId, int type, VisitObject visitor,
			Map<String, SecureKey> cryptors) {
		String key = this.key;
		String value = this.value;
		StringBuffer buffer = new StringBuffer();
		// The frame is labelled "WebAPIMapBody". Both fields use field type 2, with index 1 for
		// "key" and index 2 for "value".
		buffer.append(visitor.onObjectBegin(actionId, type, "WebAPIMapBody",
				this));
		buffer.append(visitor.onFieldBegin(1, 1,
				2, "key", this));
		buffer.append(visitor.onFieldValue(1, 1,
				2, key, this));
		buffer.append(visitor.onFieldEnd(1, 1,
				2, "key", this));
		buffer.append(visitor.onFieldBegin(1, 2,
				2, "value", this));
		buffer.append(visitor.onFieldValue(1, 2,
				2, value, this));
		buffer.append(visitor.onFieldEnd(1, 2,
				2, "value", this));
		buffer.append(visitor.onObjectEnd(actionId, type, "WebAPIMapBody", this));
		return buffer.toString();
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	@Override
	public int getServerMode() {
		// Fixed at 3, so in the base class checkAccessToken is false and both checkSession and
		// checkLogin are true.
		return 3;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @param visitSource
	 *            反序列化对象
	 * @param cryptors
	 *            安全加密对象集合
	 */
	public WebAPIEntryBody(VisitSource visitSource,
			Map<String, SecureKey> cryptors) {
		super();
		// 签名串
		isEmpty(visitSource.getValue("sign"));
		this.key = visitSource.getValue("key");
		this.value = visitSource.getValue("value");

	}

}
