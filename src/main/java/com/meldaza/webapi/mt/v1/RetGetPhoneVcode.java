/*
 * Holds the reply for the getphonevcode mapping: retcode, retmsg and checkcode, plus the inherited
 * sign. Reading copies retcode and retmsg as given and decrypts checkcode when an AES key is
 * present. Writing encrypts checkcode under the same condition and walks four fields through the
 * VisitObject callbacks. No sign is computed or checked in this class, so encode emits the sign
 * field as it currently stands.
 */
package com.meldaza.webapi.mt.v1;

import java.util.HashMap;
import java.util.Map;

public class RetGetPhoneVcode extends com.meldaza.webapi.AbstractWebAPIBody {
	public static final String appName_ = "mt";
	public static final String appId_ = "27";
	/**
	 * Identical to PostGetPhoneVcode's mapping, which ties this reply to that request.
	 */
	public static final String mapping_ = "/bikemt/security/getphonevcode";
	private static final long serialVersionUID = 1L;

	/**
	 * All fields start null, and encode passes them to the VisitObject as null.
	 */
	public RetGetPhoneVcode() {
	}

	/**
	 * 创建API实例
	 * 
	 */
	public RetGetPhoneVcode(com.meldaza.webapi.VisitSource _src, Map<String, com.meldaza.webapi.SecureKey> _keys) {
		if (false == isEmpty(_src.getValue("sign"))) {
		}

		this.retcode = _src.getValue("retcode");
		this.retmsg = _src.getValue("retmsg");
		// Only checkcode goes through AES, and only when the key map has an entry named exactly
		// AES. retcode and retmsg are always plain.
		this.checkcode = _keys.get("AES") == null ? _src.getValue("checkcode") : _keys.get("AES").decrypt(_src.getValue("checkcode"));
	}

	/**
	 * 创建一个空的返回对象
	 * 
	 */
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so both createResponseBody forms always throw this
		// RuntimeException.
		if (false == this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(RetGetPhoneVcode.mapping_);
	}

	/**
	 * 创建一个指定类型的返回对象
	 * 
	 * @param _type
	 *            返回对象的类型
	 */
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String _type) {
		if (false == this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(RetGetPhoneVcode.mapping_, _type);
	}

	/**
	 * 以默认的 VisitObject 对象序列化本对象
	 */
	public String encode() {
		// Uses the context's visitor and key map at level 1, index 1, so checkcode is encrypted
		// exactly when the context holds an AES key.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * 以默认的 VisitObject 序列化本对象,并指定加密方法
	 */
	public String encode(com.meldaza.webapi.SecureKey key_) {
		// The key is stored under getName(), and only a key named AES affects checkcode.
		Map<String, com.meldaza.webapi.SecureKey> keys_ = new HashMap<String, com.meldaza.webapi.SecureKey>();
		keys_.put(key_.getName(), key_);

		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys_);
	}

	/**
	 * 以参数指定的 VisitObject 序列化本对象
	 */
	public String encode(com.meldaza.webapi.VisitObject _obj) {
		// Same key handling as encode(), with the caller's VisitObject producing the format.
		return this.encode(1, 1, _obj, this.context.getSecureKeys());
	}

	/**
	 * 以参数指定的 VisitObject 对象序列化本对象,并指定加密方法
	 */
	public String encode(com.meldaza.webapi.VisitObject _obj, com.meldaza.webapi.SecureKey key_) {
		Map<String, com.meldaza.webapi.SecureKey> keys_ = new HashMap<String, com.meldaza.webapi.SecureKey>();
		keys_.put(key_.getName(), key_);

		return this.encode(1, 1, _obj, keys_);
	}

	/**
	 * 返回该对象的应用 ID
	 */
	public String appId() {
		return appId_;
	}

	/**
	 * 返回该对象的应用名称<br>
	 */
	public String appName() {
		return appName_;
	}

	/**
	 * 返回该对象的服务模式
	 */
	public int getServerMode() {
		return 2;
	}

	/**
	 * 返回该对象是否为请求对象
	 */
	public boolean isRequestBody() {
		// Marks this body as a response, which is what makes the createResponseBody guards throw.
		return false;
	}

	/**
	 * 获取该对象的映射名称
	 */
	public String mapping() {
		return mapping_;
	}

	/**
	 * Null, blank text and the word null in any case count as empty. For example, "Null" after
	 * trimming is empty.
	 */
	protected boolean isEmpty(Object s) {
		if (s == null) {
			return true;
		}
		String s1 = s.toString();
		return !(s1 != null && s1.trim().length() != 0 && !"null".equalsIgnoreCase(s1.trim()));
	}

	/**
	 * 设置 retcode
	 */
	public void setRetcode(String _value) {
		this.retcode = _value;
	}

	/**
	 * 读取 retcode
	 */
	public String getRetcode() {
		return this.retcode;
	}

	/**
	 * 设置 retmsg
	 */
	public void setRetmsg(String _value) {
		this.retmsg = _value;
	}

	/**
	 * 读取 retmsg
	 */
	public String getRetmsg() {
		return this.retmsg;
	}

	/**
	 * 设置 checkcode
	 */
	public void setCheckcode(String _value) {
		this.checkcode = _value;
	}

	/**
	 * 读取 checkcode
	 */
	public String getCheckcode() {
		return this.checkcode;
	}

	private String encode(int _level, int _index, com.meldaza.webapi.VisitObject _obj, Map<String, com.meldaza.webapi.SecureKey> keys_) {
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		// checkcode is encrypted here to mirror the decryption in the constructor. A body read
		// with an AES key and then encoded with the same key gives the encrypted form back.
		String checkcode_ = keys_.get("AES") == null ? this.checkcode : keys_.get("AES").encrypt(this.checkcode);

		// Positions run 1 to 4 of 4: retcode, retmsg, checkcode, then sign. The sign is taken from
		// the field as is, and nothing in this class assigns it.
		return (new StringBuffer()).append(_obj.onObjectBegin(_level, _index, "RetGetPhoneVcode", this)).append(_obj.onFieldBegin(1, 1, 4, "retcode", this)).append(_obj.onFieldValue(1, 1, 4, retcode_, this)).append(_obj.onFieldEnd(1, 1, 4, "retcode", this)).append(_obj.onFieldBegin(1, 2, 4, "retmsg", this)).append(_obj.onFieldValue(1, 2, 4, retmsg_, this)).append(_obj.onFieldEnd(1, 2, 4, "retmsg", this)).append(_obj.onFieldBegin(1, 3, 4, "checkcode", this)).append(_obj.onFieldValue(1, 3, 4, checkcode_, this)).append(_obj.onFieldEnd(1, 3, 4, "checkcode", this)).append(_obj.onFieldBegin(1, 4, 4, "sign", this)).append(_obj.onFieldValue(1, 4, 4, this.sign, this)).append(_obj.onFieldEnd(1, 4, 4, "sign", this)).append(_obj.onObjectEnd(_level, _index, "RetGetPhoneVcode", this)).toString();
	}

	/** $field checkcode 验证码 */
	private String checkcode;
	/** $field retcode */
	private String retcode;
	/** $field retmsg */
	private String retmsg;
}
