/*
 * Holds five string request fields and moves them between a VisitSource and encoded text. The
 * fields are filled in one of two ways: through the setters, or by the two-argument constructor,
 * which reads them by parameter name and then hands the authorizeKey to the inherited token check.
 * Every encode overload funnels into the four-argument encode. That method walks the fields in a
 * fixed order and concatenates whatever the supplied VisitObject returns for each callback.
 * Overloads that take no visitor or no key read them from the inherited context, so that context
 * must be set before they are called.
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
 * Every value is a String, and no conversion or range check happens here, so any format rule for
 * these fields lives outside this class.
 */
public class PostThirdSwitchBind extends AbstractWebAPIBody
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * appName_, appId_ and mapping_ are returned by appName(), appId() and mapping(). mapping_ is
	 * also the key passed to the context when a response body is built, so changing it changes
	 * which response the context creates.
	 */
	public static final String	appName_			= "uum";
	public static final String	appId_				= "20";
	public static final String	mapping_			= "/api/uum/member/ThirdSwitchBind";

	/**
	 * Leaves all five fields null until the setters are called; encode emits them as they stand.
	 */
	public PostThirdSwitchBind()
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
		// isRequestBody returns true in this class, so this call is delegated to the context. The
		// cast is unchecked, so a caller that assigns the result to the wrong body type gets a
		// ClassCastException at its own assignment, not here.
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		else
		{
			return (T)this.context.createResponseBody(PostThirdSwitchBind.mapping_);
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
		// Chains context.getVisitPair().getVisitorObject(), so the context and its visit pair must
		// both be non-null. The two 1s become the indentation and vectorIndex given to
		// onObjectBegin and onObjectEnd.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * @return the bindId
	 */
	public String getBindId ()
	{
		return this.bindId;
	}

	/**
	 * @return the loginId
	 */
	public String getLoginId ()
	{
		return this.loginId;
	}

	/**
	 * @return the memberPhone
	 */
	public String getMemberPhone ()
	{
		return this.memberPhone;
	}

	/**
	 * @return the switchType
	 */
	public String getSwitchType ()
	{
		return this.switchType;
	}

	/**
	 * @return the thirdBindType
	 */
	public String getThirdBindType ()
	{
		return this.thirdBindType;
	}

	/**
	 * @param bindId the bindId to set
	 */
	public void setBindId (String bindId)
	{
		this.bindId = bindId;
	}

	/**
	 * @param loginId the loginId to set
	 */
	public void setLoginId (String loginId)
	{
		this.loginId = loginId;
	}

	/**
	 * @param memberPhone the memberPhone to set
	 */
	public void setMemberPhone (String memberPhone)
	{
		this.memberPhone = memberPhone;
	}

	/**
	 * @param switchType the switchType to set
	 */
	public void setSwitchType (String switchType)
	{
		this.switchType = switchType;
	}

	/**
	 * @param thirdBindType the thirdBindType to set
	 */
	public void setThirdBindType (String thirdBindType)
	{
		this.thirdBindType = thirdBindType;
	}

	/**
	 * Prints the fields in the same order that encode emits them. A null field shows as the text
	 * null through String.format.
	 */
	@Override
	public String toString ()
	{
		return String.format("{memberPhone:%s,loginId:%s,thirdBindType:%s,bindId:%s,switchType:%s}",
				this.memberPhone, this.loginId, this.thirdBindType, this.bindId, this.switchType);
	}

	// -----------------------/
	// 请不要编辑以下代码. returnParamUtil.tpl
	// -----------------------/

	/**
	 * PostThirdSwitchBind：源自访问请求
	 *
	 * @param visitSource 访问请求
	 * @param secureKeyMap 密钥集合
	 * @see WebAPIBody
	 * @see AbstractWebAPIBody
	 * @see VisitSource
	 */
	public PostThirdSwitchBind(VisitSource visitSource, Map<String, SecureKey> secureKeyMap)
	{
		this.isEmpty(visitSource.getValue("sign"));
		// Each field is copied from the request parameter with exactly the same name, so a
		// parameter renamed on either side is simply not picked up.
		this.memberPhone = visitSource.getValue("memberPhone");
		this.loginId = visitSource.getValue("loginId");
		this.thirdBindType = visitSource.getValue("thirdBindType");
		this.bindId = visitSource.getValue("bindId");
		this.switchType = visitSource.getValue("switchType");

		// Only the authorizeKey entry of the map is consulted. It is looked up after all fields
		// are read and passed straight to accessTokenIsValid.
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
			// Same guard as the no-argument form; type is forwarded to the context together with
			// mapping_.
			return (T)this.context.createResponseBody(PostThirdSwitchBind.mapping_, type);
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
		// The caller chooses the visitor, but keys still come from the context, so the context
		// must be set.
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
		// Wraps the single key in a fresh map keyed by key.getName(), which replaces the context's
		// key set for this call. A null key throws NullPointerException here.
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
		// Both the visitor and the key come from the caller, so this path reaches the
		// four-argument encode without reading the context at all.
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
		String memberPhone = this.memberPhone;
		String loginId = this.loginId;
		String thirdBindType = this.thirdBindType;
		String bindId = this.bindId;
		String switchType = this.switchType;

		// The output is only the concatenation of the visitor's return values: object begin, then
		// begin/value/end for each field, then object end. The visitor therefore decides the whole
		// format.
		StringBuffer result = new StringBuffer();

		// 进入对象
		result.append(visitObject.onObjectBegin(indentation, vectorIndex, "PostThirdSwitchBind", this));

		/*
		 * 处理当前对象第一个属性: memberPhone
		 */
		result.append(visitObject.onFieldBegin(1, 1, 5, "memberPhone", this));
		// The field calls pass a fixed 1, the field's 1-based position and the total count. Here
		// memberPhone is position 1 of 5 and switchType is 5 of 5. Adding a field means raising
		// the total in every call and keeping the positions consecutive.
		result.append(visitObject.onFieldValue(1, 1, 5, memberPhone, this));
		result.append(visitObject.onFieldEnd(1, 1, 5, "memberPhone", this));

		/*
		 * 处理当前对象第二个属性: loginId
		 */
		result.append(visitObject.onFieldBegin(1, 2, 5, "loginId", this));
		result.append(visitObject.onFieldValue(1, 2, 5, loginId, this));
		result.append(visitObject.onFieldEnd(1, 2, 5, "loginId", this));

		/*
		 * 处理当前对象第三个属性: thirdBindType
		 */
		result.append(visitObject.onFieldBegin(1, 3, 5, "thirdBindType", this));
		result.append(visitObject.onFieldValue(1, 3, 5, thirdBindType, this));
		result.append(visitObject.onFieldEnd(1, 3, 5, "thirdBindType", this));

		/*
		 * 处理当前对象第四个属性: bindId
		 */
		result.append(visitObject.onFieldBegin(1, 4, 5, "bindId", this));
		result.append(visitObject.onFieldValue(1, 4, 5, bindId, this));
		result.append(visitObject.onFieldEnd(1, 4, 5, "bindId", this));

		/*
		 * 处理当前对象第五个属性: switchType
		 */
		result.append(visitObject.onFieldBegin(1, 5, 5, "switchType", this));
		// The last field is the one whose position equals the total, 5 of 5.
		result.append(visitObject.onFieldValue(1, 5, 5, switchType, this));
		result.append(visitObject.onFieldEnd(1, 5, 5, "switchType", this));

		// 退出对象
		result.append(visitObject.onObjectEnd(indentation, vectorIndex, "PostThirdSwitchBind", this));

		return result.toString();
	}

	@Override
	public String appId ()
	{
		return PostThirdSwitchBind.appId_;
	}

	@Override
	public String appName ()
	{
		return PostThirdSwitchBind.appName_;
	}

	@Override
	public int getServerMode ()
	{
		// Fixed mode value 3. PostTrustLogin returns the same, while PostUpdateAvatar and
		// PostUpdateMemberInfo return 0.
		return 3;
	}

	@Override
	public boolean isRequestBody ()
	{
		// Always true, which makes both createResponseBody methods delegate to the context instead
		// of throwing.
		return true;
	}

	@Override
	public String mapping ()
	{
		// The same constant that createResponseBody passes to the context, so both report one
		// path.
		return PostThirdSwitchBind.mapping_;
	}

	/*
	 * 对象成员属性:
	 * 请不要编辑以下字段.
	 */
	private String	memberPhone;
	private String	loginId;
	private String	thirdBindType;
	private String	bindId;
	private String	switchType;

}
