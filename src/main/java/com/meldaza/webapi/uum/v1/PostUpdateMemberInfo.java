/*
 * Holds eight string request fields, from accessToken through memberTags, and moves them between a
 * VisitSource and visitor-built text. The two-argument constructor copies each field from the
 * request parameter of the same name and then runs the inherited token check with the authorizeKey
 * from the key map. The setters are the other way to fill a body. All encode overloads end in the
 * four-argument encode, which walks the eight fields in a fixed order through begin, value and end
 * callbacks of a VisitObject. Overloads without an explicit visitor or key read them from the
 * inherited context, which must be set first.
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
 * Unlike PostUpdateAvatar, this body emits no sign field, even though it also carries avatarURL.
 */
public class PostUpdateMemberInfo extends AbstractWebAPIBody
{
	private static final long	serialVersionUID	= 1L;

	public static final String	appName_			= "uum";
	public static final String	appId_				= "20";
	/**
	 * Returned by mapping() and used by both createResponseBody methods as the key for the
	 * response body.
	 */
	public static final String	mapping_			= "/api/uum/member/updateMemberInfo";

	/**
	 * Every field starts null and is emitted as null by encode unless a setter is called first.
	 */
	public PostUpdateMemberInfo()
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
			// isRequestBody is true in this class, so the response is always requested from the
			// context. The unchecked cast means a wrong target type fails at the caller.
			return (T)this.context.createResponseBody(PostUpdateMemberInfo.mapping_);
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
		// Dereferences the context, its visit pair and the visitor object, so all three must be
		// non-null. The 1, 1 start values are handed to the object begin and end callbacks.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * @return the accessToken
	 */
	@Override
	public String getAccessToken ()
	{
		// Overrides the inherited accessor to return this class's own accessToken field, the one
		// that the constructor and encode use.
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
	 * @return the memberAlias
	 */
	public String getMemberAlias ()
	{
		return this.memberAlias;
	}

	/**
	 * @return the memberBirthday
	 */
	public String getMemberBirthday ()
	{
		return this.memberBirthday;
	}

	/**
	 * @return the memberIndustry
	 */
	public String getMemberIndustry ()
	{
		return this.memberIndustry;
	}

	/**
	 * @return the memberSex
	 */
	public String getMemberSex ()
	{
		return this.memberSex;
	}

	/**
	 * @return the memberTags
	 */
	public String getMemberTags ()
	{
		return this.memberTags;
	}

	/**
	 * @return the nickName
	 */
	public String getNickName ()
	{
		return this.nickName;
	}

	/**
	 * @param accessToken the accessToken to set
	 */
	@Override
	public void setAccessToken (String accessToken)
	{
		// Sets this class's field, so the token given here is what encode emits first.
		this.accessToken = accessToken;
	}

	/**
	 * @param avatarURL the avatarURL to set
	 */
	public void setAvatarURL (String avatarURL)
	{
		this.avatarURL = avatarURL;
	}

	/**
	 * @param memberAlias the memberAlias to set
	 */
	public void setMemberAlias (String memberAlias)
	{
		this.memberAlias = memberAlias;
	}

	/**
	 * @param memberBirthday the memberBirthday to set
	 */
	public void setMemberBirthday (String memberBirthday)
	{
		this.memberBirthday = memberBirthday;
	}

	/**
	 * @param memberIndustry the memberIndustry to set
	 */
	public void setMemberIndustry (String memberIndustry)
	{
		this.memberIndustry = memberIndustry;
	}

	/**
	 * @param memberSex the memberSex to set
	 */
	public void setMemberSex (String memberSex)
	{
		this.memberSex = memberSex;
	}

	/**
	 * @param memberTags the memberTags to set
	 */
	public void setMemberTags (String memberTags)
	{
		this.memberTags = memberTags;
	}

	/**
	 * @param nickName the nickName to set
	 */
	public void setNickName (String nickName)
	{
		this.nickName = nickName;
	}

	@Override
	public String toString ()
	{
		// Prints all eight fields in the same order encode emits them; null values appear as null.
		return String.format(
				"{accessToken:%s,nickName:%s,avatarURL:%s,memberAlias:%s,memberSex:%s,memberBirthday:%s,memberIndustry:%s,memberTags:%s}",
				this.accessToken, this.nickName, this.avatarURL, this.memberAlias, this.memberSex, this.memberBirthday,
				this.memberIndustry, this.memberTags);
	}

	// -----------------------/
	// 请不要编辑以下代码. returnParamUtil.tpl
	// -----------------------/

	/**
	 * PostUpdateMemberInfo：源自访问请求
	 *
	 * @param visitSource 访问请求
	 * @param secureKeyMap 密钥集合
	 * @see WebAPIBody
	 * @see AbstractWebAPIBody
	 * @see VisitSource
	 */
	public PostUpdateMemberInfo(VisitSource visitSource, Map<String, SecureKey> secureKeyMap)
	{
		this.isEmpty(visitSource.getValue("sign"));
		// Each field is read by a literal parameter name that must match the request exactly. The
		// order of these reads has no effect, because each one only assigns its own field.
		this.accessToken = visitSource.getValue("accessToken");
		this.nickName = visitSource.getValue("nickName");
		this.avatarURL = visitSource.getValue("avatarURL");
		this.memberAlias = visitSource.getValue("memberAlias");
		this.memberSex = visitSource.getValue("memberSex");
		this.memberBirthday = visitSource.getValue("memberBirthday");
		this.memberIndustry = visitSource.getValue("memberIndustry");
		this.memberTags = visitSource.getValue("memberTags");

		// Only authorizeKey is taken from the map, and the token check runs after all eight fields
		// are assigned.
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
			// Passes the requested type along with mapping_; otherwise the same as the no-argument
			// form.
			return (T)this.context.createResponseBody(PostUpdateMemberInfo.mapping_, type);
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
		// The caller supplies the visitor, but the keys still come from the context, so the
		// context must be set.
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
		// Replaces the context's keys with a one-entry map under key.getName() for this call only.
		// A null key throws NullPointerException.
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
		Map<String, SecureKey> secureLevelKeys = new HashMap<String, SecureKey>();
		secureLevelKeys.put(key.getName(), key);

		// Both the visitor and the key come from the caller, so this overload works without
		// reading the context.
		return this.encode(1, 1, visitObject, secureLevelKeys);
	}

	/**
	 * 将当前对象逐个属性进行编码(映射)
	 */
	public String encode (int indentation, int vectorIndex, VisitObject visitObject,
			Map<String, SecureKey> secureKeyMap)
	{
		// 对象自映射属性值读取
		String accessToken = this.accessToken;
		String nickName = this.nickName;
		String avatarURL = this.avatarURL;
		String memberAlias = this.memberAlias;
		String memberSex = this.memberSex;
		String memberBirthday = this.memberBirthday;
		String memberIndustry = this.memberIndustry;
		String memberTags = this.memberTags;

		// The result is the plain concatenation of each visitor call's return value. Object begin
		// comes first, then three calls per field, then object end.
		StringBuffer result = new StringBuffer();

		// 进入对象
		result.append(visitObject.onObjectBegin(indentation, vectorIndex, "PostUpdateMemberInfo", this));

		/*
		 * 处理当前对象第一个属性: accessToken
		 */
		result.append(visitObject.onFieldBegin(1, 1, 8, "accessToken", this));
		// Field calls pass a fixed 1, the position and the total of 8. For example, accessToken is
		// 1 of 8 and memberTags is 8 of 8. Inserting a field means renumbering the later positions
		// and raising every total to 9.
		result.append(visitObject.onFieldValue(1, 1, 8, accessToken, this));
		result.append(visitObject.onFieldEnd(1, 1, 8, "accessToken", this));

		/*
		 * 处理当前对象第二个属性: nickName
		 */
		result.append(visitObject.onFieldBegin(1, 2, 8, "nickName", this));
		result.append(visitObject.onFieldValue(1, 2, 8, nickName, this));
		result.append(visitObject.onFieldEnd(1, 2, 8, "nickName", this));

		/*
		 * 处理当前对象第三个属性: avatarURL
		 */
		result.append(visitObject.onFieldBegin(1, 3, 8, "avatarURL", this));
		// avatarURL is emitted as an ordinary field here, third of eight, with nothing derived
		// from it.
		result.append(visitObject.onFieldValue(1, 3, 8, avatarURL, this));
		result.append(visitObject.onFieldEnd(1, 3, 8, "avatarURL", this));

		/*
		 * 处理当前对象第四个属性: memberAlias
		 */
		result.append(visitObject.onFieldBegin(1, 4, 8, "memberAlias", this));
		result.append(visitObject.onFieldValue(1, 4, 8, memberAlias, this));
		result.append(visitObject.onFieldEnd(1, 4, 8, "memberAlias", this));

		/*
		 * 处理当前对象第五个属性: memberSex
		 */
		result.append(visitObject.onFieldBegin(1, 5, 8, "memberSex", this));
		result.append(visitObject.onFieldValue(1, 5, 8, memberSex, this));
		result.append(visitObject.onFieldEnd(1, 5, 8, "memberSex", this));

		/*
		 * 处理当前对象第六个属性: memberBirthday
		 */
		result.append(visitObject.onFieldBegin(1, 6, 8, "memberBirthday", this));
		result.append(visitObject.onFieldValue(1, 6, 8, memberBirthday, this));
		result.append(visitObject.onFieldEnd(1, 6, 8, "memberBirthday", this));

		/*
		 * 处理当前对象第七个属性: memberIndustry
		 */
		result.append(visitObject.onFieldBegin(1, 7, 8, "memberIndustry", this));
		result.append(visitObject.onFieldValue(1, 7, 8, memberIndustry, this));
		result.append(visitObject.onFieldEnd(1, 7, 8, "memberIndustry", this));

		/*
		 * 处理当前对象第八个属性: memberTags
		 */
		result.append(visitObject.onFieldBegin(1, 8, 8, "memberTags", this));
		// memberTags is the last field, where position equals total.
		result.append(visitObject.onFieldValue(1, 8, 8, memberTags, this));
		result.append(visitObject.onFieldEnd(1, 8, 8, "memberTags", this));

		// 退出对象
		result.append(visitObject.onObjectEnd(indentation, vectorIndex, "PostUpdateMemberInfo", this));

		return result.toString();
	}

	@Override
	public String appId ()
	{
		return PostUpdateMemberInfo.appId_;
	}

	@Override
	public String appName ()
	{
		return PostUpdateMemberInfo.appName_;
	}

	@Override
	public int getServerMode ()
	{
		// Mode value 0, matching PostUpdateAvatar and differing from the 3 of PostThirdSwitchBind
		// and PostTrustLogin.
		return 0;
	}

	@Override
	public boolean isRequestBody ()
	{
		// Always true, so both createResponseBody methods reach the context rather than throwing.
		return true;
	}

	@Override
	public String mapping ()
	{
		// The same constant that createResponseBody hands to the context, keeping the reported
		// path and the response lookup aligned.
		return PostUpdateMemberInfo.mapping_;
	}

	/*
	 * 对象成员属性:
	 * 请不要编辑以下字段.
	 */
	private String	accessToken;
	private String	nickName;
	private String	avatarURL;
	private String	memberAlias;
	private String	memberSex;
	private String	memberBirthday;
	private String	memberIndustry;
	private String	memberTags;

}
