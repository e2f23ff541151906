/*
 * Carries the vcode login request: clientid, loginname, vcode and userToken move between a
 * VisitSource, this object and a VisitObject. The last three are decrypted on read and encrypted
 * on write whenever the key map holds an AES entry, while clientid always stays plain. A sign over
 * all four fields, in the order clientid, loginname, vcode, userToken, is checked in the
 * constructor and produced in encode. Both sides use the same n.a.a.a.b.a.b then n.a.a.a.a.b.a
 * chain, and encode leaves the result on the object.
 */
package com.meldaza.webapi.mt.v1;

import java.util.HashMap;
import java.util.Map;

public class PostVCodeLogin extends com.meldaza.webapi.AbstractWebAPIBody {
	public static final String appName_ = "mt";
	public static final String appId_ = "27";
	/**
	 * Shared with RetVCodeLogin, and passed to the context by both createResponseBody forms.
	 */
	public static final String mapping_ = "/bikemt/security/vcodeLogin";
	private static final long serialVersionUID = 1L;

	/**
	 * All four fields start null, and encode with null values appends the text null into the
	 * signed string.
	 */
	public PostVCodeLogin() {
	}

	/**
	 * 创建API实例
	 * 
	 */
	public PostVCodeLogin(com.meldaza.webapi.VisitSource _src, Map<String, com.meldaza.webapi.SecureKey> _keys) {
		StringBuffer _buff;
		byte _bt[];
		// The check runs only when a non-empty sign is supplied. With no sign, all fields are
		// taken without verification and isValid is left untouched here.
		if (false == isEmpty(_src.getValue("sign"))) {
			// The signed text is clientid=c&loginname=l&vcode=v&userToken=t, built from the values
			// as received, so when AES is in use it covers their encrypted forms. The order of the
			// four pairs must match encode exactly, or every signature comparison fails.
			_buff = new StringBuffer();
			_buff.append("clientid=");
			_buff.append(_src.getValue("clientid"));
			_buff.append("&loginname=");
			_buff.append(_src.getValue("loginname"));
			_buff.append("&vcode=");
			_buff.append(_src.getValue("vcode"));
			_buff.append("&userToken=");
			_buff.append(_src.getValue("userToken"));
			// Same chain as encode: n.a.a.a.b.a.b first, then n.a.a.a.a.b.a on its result.
			_bt = n.a.a.a.a.b.a(n.a.a.a.b.a.b(_buff.toString()));
			this.isValid = new String(_bt).equals(_src.getValue("sign"));
			// A mismatch leaves clientid, loginname, vcode and userToken all null, because the
			// assignments below are skipped.
			if (false == this.isValid) {
				return;
			}
		}

		this.clientid = _src.getValue("clientid");
		// Each of the three encrypted fields repeats the AES lookup. With no AES entry, all three
		// are taken exactly as received.
		this.loginname = _keys.get("AES") == null ? _src.getValue("loginname") : _keys.get("AES").decrypt(_src.getValue("loginname"));
		this.vcode = _keys.get("AES") == null ? _src.getValue("vcode") : _keys.get("AES").decrypt(_src.getValue("vcode"));
		this.userToken = _keys.get("AES") == null ? _src.getValue("userToken") : _keys.get("AES").decrypt(_src.getValue("userToken"));
	}

	/**
	 * 创建一个空的返回对象
	 * 
	 */
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
		if (false == this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// isRequestBody is always true here, so the guard never throws for this class.
		return this.context.createResponseBody(PostVCodeLogin.mapping_);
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
		return this.context.createResponseBody(PostVCodeLogin.mapping_, _type);
	}

	/**
	 * 以默认的 VisitObject 对象序列化本对象
	 */
	public String encode() {
		// Level 1 and index 1 mark this as a top-level object, and the context's key map decides
		// whether AES applies.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * 以默认的 VisitObject 序列化本对象,并指定加密方法
	 */
	public String encode(com.meldaza.webapi.SecureKey key_) {
		// The map holds only this key, under its getName(). A key whose name is not AES leaves
		// loginname, vcode and userToken unencrypted in both the output and the sign.
		Map<String, com.meldaza.webapi.SecureKey> keys_ = new HashMap<String, com.meldaza.webapi.SecureKey>();
		keys_.put(key_.getName(), key_);

		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys_);
	}

	/**
	 * 以参数指定的 VisitObject 序列化本对象
	 */
	public String encode(com.meldaza.webapi.VisitObject _obj) {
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
		return true;
	}

	/**
	 * 获取该对象的映射名称
	 */
	public String mapping() {
		return mapping_;
	}

	/**
	 * Treats null, empty, all-space text and any casing of null as empty. For example, "  " is
	 * empty but "nullx" is not, because the whole trimmed text is compared.
	 */
	protected boolean isEmpty(Object s) {
		if (s == null) {
			return true;
		}
		String s1 = s.toString();
		return !(s1 != null && s1.trim().length() != 0 && !"null".equalsIgnoreCase(s1.trim()));
	}

	/**
	 * 设置 clientid
	 */
	public void setClientid(String _value) {
		this.clientid = _value;
	}

	/**
	 * 读取 clientid
	 */
	public String getClientid() {
		return this.clientid;
	}

	/**
	 * 设置 loginname
	 */
	public void setLoginname(String _value) {
		this.loginname = _value;
	}

	/**
	 * 读取 loginname
	 */
	public String getLoginname() {
		return this.loginname;
	}

	/**
	 * 设置 vcode
	 */
	public void setVcode(String _value) {
		this.vcode = _value;
	}

	/**
	 * 读取 vcode
	 */
	public String getVcode() {
		return this.vcode;
	}

	/**
	 * 设置 userToken
	 */
	public void setUserToken(String _value) {
		this.userToken = _value;
	}

	/**
	 * 读取 userToken
	 */
	public String getUserToken() {
		return this.userToken;
	}

	private String encode(int _level, int _index, com.meldaza.webapi.VisitObject _obj, Map<String, com.meldaza.webapi.SecureKey> keys_) {
		String clientid_ = this.clientid;
		// Encryption happens before the sign is built, so the sign covers exactly the strings that
		// go on the wire. clientid is never encrypted.
		String loginname_ = keys_.get("AES") == null ? this.loginname : keys_.get("AES").encrypt(this.loginname);
		String vcode_ = keys_.get("AES") == null ? this.vcode : keys_.get("AES").encrypt(this.vcode);
		String userToken_ = keys_.get("AES") == null ? this.userToken : keys_.get("AES").encrypt(this.userToken);

		StringBuffer _buff;
		byte _bt[];
		_buff = new StringBuffer();
		_buff.append("clientid=");
		_buff.append(clientid_);
		_buff.append("&loginname=");
		_buff.append(loginname_);
		_buff.append("&vcode=");
		_buff.append(vcode_);
		_buff.append("&userToken=");
		_buff.append(userToken_);
		// Must stay identical to the constructor's chain, so that a body encoded here passes the
		// check on the receiving side.
		_bt = n.a.a.a.a.b.a(n.a.a.a.b.a.b(_buff.toString()));

		// The sign field is overwritten on every encode call, even when the caller only wanted the
		// string.
		this.sign = new String(_bt);


		// Fields go out as positions 1 to 5 of 5, with sign last. The total of 5 passed to every
		// callback has to change if a field is added.
		return (new StringBuffer()).append(_obj.onObjectBegin(_level, _index, "PostVCodeLogin", this)).append(_obj.onFieldBegin(1, 1, 5, "clientid", this)).append(_obj.onFieldValue(1, 1, 5, clientid_, this)).append(_obj.onFieldEnd(1, 1, 5, "clientid", this)).append(_obj.onFieldBegin(1, 2, 5, "loginname", this)).append(_obj.onFieldValue(1, 2, 5, loginname_, this)).append(_obj.onFieldEnd(1, 2, 5, "loginname", this)).append(_obj.onFieldBegin(1, 3, 5, "vcode", this)).append(_obj.onFieldValue(1, 3, 5, vcode_, this)).append(_obj.onFieldEnd(1, 3, 5, "vcode", this)).append(_obj.onFieldBegin(1, 4, 5, "userToken", this)).append(_obj.onFieldValue(1, 4, 5, userToken_, this)).append(_obj.onFieldEnd(1, 4, 5, "userToken", this)).append(_obj.onFieldBegin(1, 5, 5, "sign", this)).append(_obj.onFieldValue(1, 5, 5, this.sign, this)).append(_obj.onFieldEnd(1, 5, 5, "sign", this)).append(_obj.onObjectEnd(_level, _index, "PostVCodeLogin", this)).toString();
	}

	/** $field clientid */
	private String clientid;
	/** $field loginname */
	private String loginname;
	/** $field vcode 验证码 */
	private String vcode;
	/** $field userToken */
	private String userToken;
}
