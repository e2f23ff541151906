/*
 * Carries four string request fields and converts them between a VisitSource and visitor-driven
 * text. A body is filled by the setters, or by the two-argument constructor, which reads
 * terminalId, trustToken, loginName and registerChannel by name and then checks the token with the
 * authorizeKey. All encode overloads end in the four-argument encode, which emits the fields in a
 * fixed order through VisitObject callbacks. Overloads without an explicit visitor or key read
 * them from the inherited context.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields are plain Strings that are stored and emitted as given, with no parsing or validation
 * here.
 */
public class PostTrustLogin extends AbstractWebAPIBody
{
	private static final long	serialVersionUID	= 1L;

	public static final String	appName_			= "uum";
	public static final String	appId_				= "20";
	/**
	 * The path this body answers to. It is returned by mapping() and used as the key when the
	 * context creates the matching response body.
	 */
	public static final String	mapping_			= "/api/uum/security/trustlogin";

	/**
	 * All four fields start null; a body built this way is meant to be filled through the setters
	 * before encode.
	 */
	public PostTrustLogin()
	{
		super();
	}

	/**
	 * @see com.meldaza.webapi.AbstractWebAPIBody#createResponseBody()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody ()
	{
		// With isRequestBody fixed to true in this class, the context is always asked for the
		// response. The generic cast is unchecked, so a type mismatch fails at the caller.
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		else
		{
			return (T)this.context.createResponseBody(PostTrustLogin.mapping_);
		}
	}

	/**
	 * 使用上下文中的访问对象及密钥编码本对象
	 *
	 * @see com.meldaza.webapi.AbstractWebAPIBody#encode()
	 */
	@Override
	public String encode ()
	{
		// Needs the context, its visit pair and that pair's visitor object to be non-null, and
		// passes 1 and 1 as the indentation and vectorIndex of the object callbacks.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * @return the loginName
	 */
	public String getLoginName ()
	{
		return this.loginName;
	}

	/**
	 * @return the registerChannel
	 */
	public String getRegisterChannel ()
	{
		return this.registerChannel;
	}

	/**
	 * @return the terminalId
	 */
	public String getTerminalId ()
	{
		return this.terminalId;
	}

	/**
	 * @return the trustToken
	 */
	public String getTrustToken ()
	{
		return this.trustToken;
	}

	/**
	 * @param loginName the loginName to set
	 */
	public void setLoginName (String loginName)
	{
		this.loginName = loginName;
	}

	/**
	 * @param registerChannel the registerChannel to set
	 */
	public void setRegisterChannel (String registerChannel)
	{
		this.registerChannel = registerChannel;
	}

	/**
	 * @param terminalId the terminalId to set
	 */
	public void setTerminalId (String terminalId)
	{
		this.terminalId = terminalId;
	}

	/**
	 * @param trustToken the trustToken to set
	 */
	public void setTrustToken (String trustToken)
	{
		this.trustToken = trustToken;
	}

	/**
	 * Shows terminalId first, in the same order encode uses; null fields print as null.
	 */
	@Override
	public String toString ()
	{
		return String.format("{terminalId:%s,trustToken:%s,loginName:%s,registerChannel:%s}", this.terminalId,
				this.trustToken, this.loginName, this.registerChannel);
	}

	// -----------------------/
	// 请不要编辑以下代码. returnParamUtil.tpl
	// -----------------------/

	/**
	 * PostTrustLogin：源自访问请求
	 *
	 * @param visitSource 访问请求
	 * @param secureKeyMap 密钥集合
	 * @see WebAPIBody
	 * @see AbstractWebAPIBody
	 * @see VisitSource
	 */
	public PostTrustLogin(VisitSource visitSource, Map<String, SecureKey> secureKeyMap)
	{
		this.isEmpty(visitSource.getValue("sign"));
		// The fields are read by literal parameter names that must match the request exactly. A
		// missing name leaves the field with whatever getValue returns for it.
		this.terminalId = visitSource.getValue("terminalId");
		this.trustToken = visitSource.getValue("trustToken");
		this.loginName = visitSource.getValue("loginName");
		this.registerChannel = visitSource.getValue("registerChannel");

		// Only the authorizeKey entry is taken from the map, and the check runs after the four
		// fields are set.
		SecureKey secureKey = secureKeyMap.get("authorizeKey");
		this.accessTokenIsValid(secureKey);
	}

	/**
	 * @param type
	 * @see com.meldaza.webapi.AbstractWebAPIBody#createResponseBody(java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody (String type)
	{
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		else
		{
			// Forwards the requested type with mapping_; the guard is the same as in the
			// no-argument form.
			return (T)this.context.createResponseBody(PostTrustLogin.mapping_, type);
		}
	}

	/**
	 * 使用指定的访问对象及上下文中的密钥编码本对象
	 *
	 * @see com.meldaza.webapi.AbstractWebAPIBody#encode(com.meldaza.webapi.VisitObject)
	 */
	@Override
	public String encode (VisitObject visitObject)
	{
		// The visitor comes from the caller and the keys from the context, so the context must
		// still be present.
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	/**
	 * 使用上下文中的访问对象及指定密钥编码本对象
	 *
	 * @see com.meldaza.webapi.AbstractWebAPIBody#encode(com.meldaza.webapi.SecureKey)
	 */
	@Override
	public String encode (SecureKey key)
	{
		// Builds a one-entry map under key.getName(), which replaces the context's keys for this
		// call. A null key throws NullPointerException before encoding starts.
		Map<String, SecureKey> secureLevelKeys = new HashMap<String, SecureKey>();
		secureLevelKeys.put(key.getName(), key);

		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureLevelKeys);
	}

	/**
	 * 使用指定的访问对象及密钥编码本对象
	 *
	 * @see com.meldaza.webapi.AbstractWebAPIBody#encode(com.meldaza.webapi.VisitObject, com.meldaza.webapi.SecureKey)
	 */
	@Override
	public String encode (VisitObject visitObject, SecureKey key)
	{
		// With both the visitor and the key supplied, this overload does not touch the context.
		Map<String, SecureKey> secureLevelKeys = new HashMap<String, SecureKey>();
		secureLevelKeys.put(key.getName(), key);

		return this.encode(1, 1, visitObject, secureLevelKeys);
	}

	/**
	 * 将当前对象逐个属性进行编码(映射)
	 */
	public String encode (int indentation, int vectorIndex, VisitObject visitObject,
			Map<String, SecureKey> secureKeyMap)
	{
		// 对象自映射属性值读取
		String terminalId = this.terminalId;
		String trustToken = this.trustToken;
		String loginName = this.loginName;
		String registerChannel = this.registerChannel;

		// The result is assembled purely from visitor return values, so an empty string from a
		// callback adds nothing.
		StringBuffer result = new StringBuffer();

		// 进入对象
		result.append(visitObject.onObjectBegin(indentation, vectorIndex, "PostTrustLogin", this));

		/*
		 * 处理当前对象第一个属性: terminalId
		 */
		result.append(visitObject.onFieldBegin(1, 1, 4, "terminalId", this));
		// Each field call passes 1, the field's position and the total of 4. For example,
		// terminalId is 1 of 4 and registerChannel is 4 of 4. Adding a field means updating the
		// total in every call.
		result.append(visitObject.onFieldValue(1, 1, 4, terminalId, this));
		result.append(visitObject.onFieldEnd(1, 1, 4, "terminalId", this));

		/*
		 * 处理当前对象第二个属性: trustToken
		 */
		result.append(visitObject.onFieldBegin(1, 2, 4, "trustToken", this));
		result.append(visitObject.onFieldValue(1, 2, 4, trustToken, this));
		result.append(visitObject.onFieldEnd(1, 2, 4, "trustToken", this));

		/*
		 * 处理当前对象第三个属性: loginName
		 */
		result.append(visitObject.onFieldBegin(1, 3, 4, "loginName", this));
		result.append(visitObject.onFieldValue(1, 3, 4, loginName, this));
		result.append(visitObject.onFieldEnd(1, 3, 4, "loginName", this));

		/*
		 * 处理当前对象第四个属性: registerChannel
		 */
		result.append(visitObject.onFieldBegin(1, 4, 4, "registerChannel", this));
		// Position equals total here, which marks registerChannel as the last field emitted.
		result.append(visitObject.onFieldValue(1, 4, 4, registerChannel, this));
		result.append(visitObject.onFieldEnd(1, 4, 4, "registerChannel", this));

		// 退出对象
		result.append(visitObject.onObjectEnd(indentation, vectorIndex, "PostTrustLogin", this));

		return result.toString();
	}

	@Override
	public String appId ()
	{
		return PostTrustLogin.appId_;
	}

	@Override
	public String appName ()
	{
		return PostTrustLogin.appName_;
	}

	@Override
	public int getServerMode ()
	{
		// Mode value 3, the same as PostThirdSwitchBind.
		return 3;
	}

	@Override
	public boolean isRequestBody ()
	{
		// Fixed true, so the throw branches in createResponseBody are not taken for this class.
		return true;
	}

	@Override
	public String mapping ()
	{
		return PostTrustLogin.mapping_;
	}

	/*
	 * 对象成员属性:
	 * 请不要编辑以下字段.
	 */
	private String	terminalId;
	private String	trustToken;
	private String	loginName;
	private String	registerChannel;

}
