/*
 * Holds the two parameters, accessToken and newPwd, of the request body bound to the
 * updatePassword mapping. A caller either fills it through the no-argument constructor and the
 * setters, or builds it from a VisitSource and a key map, which reads the values and runs the
 * inherited sign and authorizeKey checks. Every encode overload ends in the four-argument form,
 * which hands each field in turn to a VisitObject and joins the returned text. Response bodies for
 * the same mapping come from the shared context.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdatePwd extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	/**
	 * WebAPI mapping
	 */
	public final static String mapping_ = "/api/uum/security/updatePassword";
	/**
	 * WebAPI appId
	 */
	public final static String appId_ = "20";
	/**
	 * WebAPI appName
	 */
	public final static String appName_ = "uum";

	public PostUpdatePwd() {
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	/**
	 * 设置请求参数accessToken,用来验证用户的访问权限。
	 */
	private String accessToken;
	
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * 返回请求参数accessToken,用来验证用户的访问权限。
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}
	
	/**
	 * 请求参数newPwd,用户的新密码。
	 */
	private String newPwd;
	
	/**
	 * 设置请求参数newPwd,用户的新密码。
	 */
	public void setNewPwd(String newPwd) {
		this.newPwd = newPwd;
	}
	
	/**
	 * 返回请求参数newPwd,用户的新密码。
	 */
	public String getNewPwd() {
		return newPwd;
	}
	
	

	
	/**
	 * 用于在使用JAVA高级语言API过程中，便于初次了解该请求参数和各个参数取值，以便于完成请求服务的装配。
	 */
	@Override
	public String toString() {
		// The token is shown as held, so a null field prints as "null"; the password is masked.
		return String.format("{accessToken:%s,newPwd:%s}",accessToken,newPwd == null ? null : "******");
	}

	/**
	 * 用于在服务端编程中通过一组key-value获取构造PostUpdatePwd对象实例。
	 * @param source 一组源key-value对。
	 * @param secureKeys 并发上下文中所有的安全密钥集合。
	 */
	public PostUpdatePwd(VisitSource source, Map<String,SecureKey> secureKeys)  {
		// The sign is fetched and passed to isEmpty before any field is copied, and the
		// authorizeKey check runs only after both fields are filled.
		String sign = source.getValue("sign");
		isEmpty(sign);
		accessToken = source.getValue("accessToken");
		newPwd = source.getValue("newPwd");
		// Map.get gives null when secureKeys has no authorizeKey entry, and that null is what
		// accessTokenIsValid then receives.
		SecureKey authorizeKey = secureKeys.get("authorizeKey");
		accessTokenIsValid(authorizeKey);
	}
	
	
	

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String name) {
		// isRequestBody is fixed to true here, so this guard never throws on this class.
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
		// Wraps the single key in a new one-entry map under its own name, which takes the place of
		// the context's keys for this call.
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
		String accessToken_ = accessToken;
		String newPwd_ = newPwd;
		// The fields are snapshotted first, then visited in a fixed order: onObjectBegin, then
		// begin, value and end for each field with its position out of 2, then onObjectEnd. The
		// eight results are joined in call order.
		StringBuffer sb = new StringBuffer();
		sb.append(encodeObject.onObjectBegin(nestedGroup, inGroupID, "PostUpdatePwd",this));
		sb.append(encodeObject.onFieldBegin(1, 1, 2, "accessToken",this));
		sb.append(encodeObject.onFieldValue(1, 1, 2, accessToken_,this));
		sb.append(encodeObject.onFieldEnd(1, 1, 2, "accessToken",this));
		sb.append(encodeObject.onFieldBegin(1, 2, 2, "newPwd",this));
		sb.append(encodeObject.onFieldValue(1, 2, 2, newPwd_,this));
		sb.append(encodeObject.onFieldEnd(1, 2, 2, "newPwd",this));
		sb.append(encodeObject.onObjectEnd(nestedGroup, inGroupID, "PostUpdatePwd",this));
		return sb.toString();
	}
	@Override
	public String encode() {
		// Reads both the visitor and the keys from the inherited context, so context has to be set
		// before this form is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String appId() {
		return PostUpdatePwd.appId_;
	}

	@Override
	public String appName() {
		return PostUpdatePwd.appName_;
	}

	@Override
	public String mapping() {
		return PostUpdatePwd.mapping_;
	}
}
