package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostVCodeLogin extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	/**
	 * WebAPI mapping
	 */
	public final static String mapping_ = "/api/uum/security/vcodeLogin";
	/**
	 * WebAPI appId
	 */
	public final static String appId_ = "20";
	/**
	 * WebAPI appName
	 */
	public final static String appName_ = "uum";

	public PostVCodeLogin() {
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	/**
	 * 请求参数loginName,登录名，为手机号/邮箱/微信号/微博号中的一种。
	 */
	private String loginName;
	
	/**
	 * 请求参数vcode,手机号/邮箱的验证码，不需要则传""。
	 */
	private String vcode;
	
	/**
	 * 请求参数userToken,微信号/微博号高级接口调用参数
	 */
	private String userToken;
	
	/**
	 * 请求参数password,手机号/邮箱登录密码。
	 */
	private String password;
	
	/**
	 * 请求参数registerChannel,注册渠道号
	 */
	private String registerChannel;
	
	
	/**
	 * 设置请求参数loginName,登录名，为手机号/邮箱/微信号/微博号中的一种。
	 */
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	
	/**
	 * 返回请求参数loginName,登录名，为手机号/邮箱/微信号/微博号中的一种。
	 */
	public String getLoginName() {
		return loginName;
	}
	
	/**
	 * 设置请求参数vcode,手机号/邮箱的验证码，不需要则传""。
	 */
	public void setVcode(String vcode) {
		this.vcode = vcode;
	}
	
	/**
	 * 返回请求参数vcode,手机号/邮箱的验证码，不需要则传""。
	 */
	public String getVcode() {
		return vcode;
	}
	
	/**
	 * 设置请求参数userToken,微信号/微博号高级接口调用参数
	 */
	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
	
	/**
	 * 返回请求参数userToken,微信号/微博号高级接口调用参数
	 */
	public String getUserToken() {
		return userToken;
	}
	
	/**
	 * 设置请求参数password,手机号/邮箱登录密码。
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	
	/**
	 * 返回请求参数password,手机号/邮箱登录密码。
	 */
	public String getPassword() {
		return password;
	}
	
	/**
	 * 设置请求参数registerChannel,注册渠道号
	 */
	public void setRegisterChannel(String registerChannel) {
		this.registerChannel = registerChannel;
	}
	
	/**
	 * 返回请求参数registerChannel,注册渠道号
	 */
	public String getRegisterChannel() {
		return registerChannel;
	}
	
	

	
	/**
	 * 用于在使用JAVA高级语言API过程中，便于初次了解该请求参数和各个参数取值，以便于完成请求服务的装配。
	 */
	@Override
	public String toString() {
		// Every field but the password is printed as held, and a null field appears as "null".
		return String.format("{loginName:%s,vcode:%s,userToken:%s,password:%s,registerChannel:%s}",loginName,vcode,userToken,password == null ? null : "******",registerChannel);
	}

	/**
	 * 用于在服务端编程中通过一组key-value获取构造PostVCodeLogin对象实例。
	 * @param source 一组源key-value对。
	 * @param secureKeys 并发上下文中所有的安全密钥集合。
	 */
	public PostVCodeLogin(VisitSource source, Map<String,SecureKey> secureKeys)  {
		// The sign goes through isEmpty before any parameter is copied.
		String sign = source.getValue("sign");
		isEmpty(sign);
		// Each parameter is looked up under a key spelled exactly like its field, so renaming a
		// field here without the matching key breaks the link to the incoming data.
		loginName = source.getValue("loginName");
		vcode = source.getValue("vcode");
		userToken = source.getValue("userToken");
		password = source.getValue("password");
		registerChannel = source.getValue("registerChannel");
		// The lookup gives null when secureKeys holds no authorizeKey entry, and the check that
		// follows runs only after all five fields are set.
		SecureKey authorizeKey = secureKeys.get("authorizeKey");
		accessTokenIsValid(authorizeKey);
	}
	
	
	

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String name) {
		// isRequestBody is fixed to true here, so this guard never throws for this class.
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_,name);
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	public String encode(VisitObject encodeObject) {
		return encode(1, 1, encodeObject, context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey key) {
		// The key is wrapped in a one-entry map under its own name, and the visitor is still taken
		// from the context.
		Map<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		VisitObject visitObject = context.getVisitPair().getVisitorObject();
		return encode(1, 1, visitObject, secureKeys);
	}
	@Override
	public String encode(VisitObject encodeObject, SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, encodeObject, secureKeys);
	}
	public String encode(int nestedGroup, int inGroupID,VisitObject encodeObject, Map<String,SecureKey> secureKeys) {
		// The fields are snapshotted first, then visited as onObjectBegin, three callbacks per
		// field, and onObjectEnd, giving 17 joined pieces. Each field carries its position out of
		// 5, for example password is (1, 4, 5). Unlike toString, the password value goes to
		// onFieldValue as held.
		String loginName_ = loginName;
		String vcode_ = vcode;
		String userToken_ = userToken;
		String password_ = password;
		String registerChannel_ = registerChannel;
		StringBuffer sb = new StringBuffer();
		sb.append(encodeObject.onObjectBegin(nestedGroup, inGroupID, "PostVCodeLogin",this));
		sb.append(encodeObject.onFieldBegin(1, 1, 5, "loginName",this));
		sb.append(encodeObject.onFieldValue(1, 1, 5, loginName_,this));
		sb.append(encodeObject.onFieldEnd(1, 1, 5, "loginName",this));
		sb.append(encodeObject.onFieldBegin(1, 2, 5, "vcode",this));
		sb.append(encodeObject.onFieldValue(1, 2, 5, vcode_,this));
		sb.append(encodeObject.onFieldEnd(1, 2, 5, "vcode",this));
		sb.append(encodeObject.onFieldBegin(1, 3, 5, "userToken",this));
		sb.append(encodeObject.onFieldValue(1, 3, 5, userToken_,this));
		sb.append(encodeObject.onFieldEnd(1, 3, 5, "userToken",this));
		sb.append(encodeObject.onFieldBegin(1, 4, 5, "password",this));
		sb.append(encodeObject.onFieldValue(1, 4, 5, password_,this));
		sb.append(encodeObject.onFieldEnd(1, 4, 5, "password",this));
		sb.append(encodeObject.onFieldBegin(1, 5, 5, "registerChannel",this));
		sb.append(encodeObject.onFieldValue(1, 5, 5, registerChannel_,this));
		sb.append(encodeObject.onFieldEnd(1, 5, 5, "registerChannel",this));
		sb.append(encodeObject.onObjectEnd(nestedGroup, inGroupID, "PostVCodeLogin",this));
		return sb.toString();
	}
	@Override
	public String encode() {
		// Dereferences the inherited context twice, so context must be set before this call.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String appId() {
		return PostVCodeLogin.appId_;
	}

	@Override
	public String appName() {
		return PostVCodeLogin.appName_;
	}

	@Override
	public String mapping() {
		return PostVCodeLogin.mapping_;
	}
}
