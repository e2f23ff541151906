/*
 * Carries an accessToken and an avatarURL and adds a sign computed from the avatarURL on both the
 * read and write paths. When reading from a VisitSource, the constructor rebuilds that sign text,
 * passes it through a.b and b.a, and compares the result with the request's sign. It reads the
 * fields only on a match and records the outcome in the inherited isValid. When writing, the
 * four-argument encode computes the sign the same way, stores it in the inherited sign field and
 * emits it as a third field after the two declared ones. The other encode overloads supply the
 * visitor and keys from the caller or from the inherited context.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

/**
 * desc:更新头像
 */
public class PostUpdateAvatar extends AbstractWebAPIBody
{
	private static final long	serialVersionUID	= 1L;

	public static final String	appName_			= "uum";
	public static final String	appId_				= "20";
	/**
	 * Used by mapping() and by both createResponseBody methods as the key for the response body.
	 */
	public static final String	mapping_			= "/api/uum/member/updateAvatar";

	public PostUpdateAvatar()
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
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		else
		{
			return (T)this.context.createResponseBody(PostUpdateAvatar.mapping_);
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
		// The context, its visit pair and the visitor object must be non-null; the 1, 1 start
		// values go to the object begin and end callbacks.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * @return the accessToken
	 */
	@Override
	public String getAccessToken ()
	{
		// Overrides the inherited accessor to return this class's own accessToken field, which is
		// the one the constructor fills and encode emits.
		return this.accessToken;
	}

	/**
	 * @return the avatarURL
	 */
	public String getAvatarURL ()
	{
		return this.avatarURL;
	}

	/**
	 * @param accessToken the accessToken to set
	 */
	@Override
	public void setAccessToken (String accessToken)
	{
		// Writes this class's own field, so the value set here is the one encode sends.
		this.accessToken = accessToken;
	}

	/**
	 * @param avatarURL the avatarURL to set
	 */
	public void setAvatarURL (String avatarURL)
	{
		this.avatarURL = avatarURL;
	}

	@Override
	public String toString ()
	{
		// Prints the two declared fields only; the sign is not included.
		return String.format("{accessToken:%s,avatarURL:%s}", this.accessToken, this.avatarURL);
	}

	// -----------------------/
	// 请不要编辑以下代码. returnParamUtil.tpl
	// -----------------------/

	/**
	 * PostUpdateAvatar：源自访问请求
	 *
	 * @param visitSource 访问请求
	 * @param secureKeyMap 密钥集合
	 * @see WebAPIBody
	 * @see AbstractWebAPIBody
	 * @see VisitSource
	 */
	public PostUpdateAvatar(VisitSource visitSource, Map<String, SecureKey> secureKeyMap)
	{
		// If isEmpty reports the sign as empty, the body is marked invalid and construction stops.
		// Both fields then stay null and accessTokenIsValid is never reached.
		if (this.isEmpty(visitSource.getValue("sign")))
		{
			this.isValid = false;
			return;
		}
		// 按avatarURL重新计算签名并与请求中的sign比较, 不一致则不再读取属性
		StringBuffer signStringBuffer = new StringBuffer();
		// The signed text is the literal avatarURL= followed by the raw request value, for example
		// avatarURL=a.png. If getValue yields null, StringBuffer appends the four characters null.
		signStringBuffer.append("avatarURL=");
		signStringBuffer.append(visitSource.getValue("avatarURL"));

		// Passes the text through a.b and then b.a and compares the resulting String with the
		// request's sign using equals. encode builds the same text in the same way, so the two
		// must be changed together.
		this.isValid = new String(b.a(a.b(signStringBuffer.toString())))
				.equals(visitSource.getValue("sign"));
		if (!this.isValid)
		{
			return;
		}
		// Fields are copied only after the sign matched, so a rejected request leaves them null.
		this.accessToken = visitSource.getValue("accessToken");
		this.avatarURL = visitSource.getValue("avatarURL");

		// The authorizeKey entry is used only on the matching path, after both fields are set.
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
			// Adds the caller's type to mapping_ when asking the context; otherwise the same as
			// the no-argument form.
			return (T)this.context.createResponseBody(PostUpdateAvatar.mapping_, type);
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
		Map<String, SecureKey> secureLevelKeys = new HashMap<String, SecureKey>();
		// A one-entry map keyed by key.getName() stands in for the context's keys here. A null key
		// fails with NullPointerException.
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
		Map<String, SecureKey> secureLevelKeys = new HashMap<String, SecureKey>();
		secureLevelKeys.put(key.getName(), key);

		// Neither the visitor nor the key is read from the context on this path.
		return this.encode(1, 1, visitObject, secureLevelKeys);
	}

	/**
	 * 将当前对象逐个属性进行编码(映射), 并由avatarURL生成sign属性
	 */
	public String encode (int indentation, int vectorIndex, VisitObject visitObject,
			Map<String, SecureKey> secureKeyMap)
	{
		// 对象自映射属性值读取
		String accessToken = this.accessToken;
		String avatarURL = this.avatarURL;

		// The sign is rebuilt from the current avatarURL on every call and stored before any
		// output is produced, so it always matches the URL being emitted. accessToken takes no
		// part in it.
		StringBuffer signStringBuffer = new StringBuffer();
		signStringBuffer.append("avatarURL=");
		signStringBuffer.append(avatarURL);
		this.sign = new String(b.a(a.b(signStringBuffer.toString())));

		StringBuffer result = new StringBuffer();

		// 进入对象
		result.append(visitObject.onObjectBegin(indentation, vectorIndex, "PostUpdateAvatar", this));

		/*
		 * 处理当前对象第一个属性: accessToken
		 */
		result.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this));
		// The field calls pass 1, the position and a total of 3, because sign counts as a third
		// field even though it is not declared in this class.
		result.append(visitObject.onFieldValue(1, 1, 3, accessToken, this));
		result.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this));

		/*
		 * 处理当前对象第二个属性: avatarURL
		 */
		result.append(visitObject.onFieldBegin(1, 2, 3, "avatarURL", this));
		result.append(visitObject.onFieldValue(1, 2, 3, avatarURL, this));
		result.append(visitObject.onFieldEnd(1, 2, 3, "avatarURL", this));

		/*
		 * 处理当前对象第三个属性: sign
		 */
		result.append(visitObject.onFieldBegin(1, 3, 3, "sign", this));
		// Emits the value just stored in sign rather than a local, so the emitted sign is the
		// inherited field as set above.
		result.append(visitObject.onFieldValue(1, 3, 3, this.sign, this));
		result.append(visitObject.onFieldEnd(1, 3, 3, "sign", this));

		// 退出对象
		result.append(visitObject.onObjectEnd(indentation, vectorIndex, "PostUpdateAvatar", this));

		return result.toString();
	}

	@Override
	public String appId ()
	{
		return PostUpdateAvatar.appId_;
	}

	@Override
	public String appName ()
	{
		return PostUpdateAvatar.appName_;
	}

	@Override
	public int getServerMode ()
	{
		// Mode value 0, unlike the 3 returned by PostThirdSwitchBind and PostTrustLogin.
		return 0;
	}

	@Override
	public boolean isRequestBody ()
	{
		// Fixed true, so the createResponseBody guards always pass for this class.
		return true;
	}

	@Override
	public String mapping ()
	{
		return PostUpdateAvatar.mapping_;
	}

	/*
	 * 对象成员属性:
	 * 请不要编辑以下字段.
	 */
	private String	accessToken;
	private String	avatarURL;

}
