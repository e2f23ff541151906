/*
 * Holds a one-field request for the IbikeLogOff path, carrying the phone number of the user to log
 * off. The parsing constructor reads userPhone as received, with no decryption, then passes the
 * authorizeKey entry to the inherited access-token check. encode emits the single field between
 * the object's begin and end callbacks. Unlike the other request bodies shown, it has no
 * accessToken field of its own and reports server mode 3.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** # /api/dingd/business/IbikeLogOff
 */
public class PostIbikeLogOff extends AbstractWebAPIBody {
	/** @stereotype c_const */
	public static final String mapping_ = "/api/dingd/business/IbikeLogOff";
	/** @stereotype c_const */
	public static final String appName_ = "dingd";
	/** @stereotype c_const */
	public static final String appId_ = "53";
	/** @serial */
	private static final long serialVersionUID = 1L;

	/**
	 * # 注销用户手机号
	 * @stereotype a_field
	 */
	private String userPhone;

	/**
	 * @stereotype constructor
	 */
	public PostIbikeLogOff()
	{
	}

	/**
	 * Primary constructor
	 * @param visitSource
	 * @param authSecureKeys
	 * @stereotype constructor
	 */
	public PostIbikeLogOff(VisitSource visitSource, Map<String, SecureKey> authSecureKeys)
	{
		// 不验签
		@SuppressWarnings("unused")
		boolean isValid = isEmpty(visitSource.getValue("sign"));
		
			
		// Stored as received; the authorizeKey lookup that follows throws NullPointerException if
		// authSecureKeys is null.
		userPhone = visitSource.getValue("userPhone");
		
		// 访问令牌有效性验证
		accessTokenIsValid(authSecureKeys.get("authorizeKey"));
	}
		
	/**
	 * @stereotype c_over
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody is fixed true, so this guard never throws.
		return (T)context.createResponseBody(mapping_);
	}

	/**
	 * @param visitorName
	 * @stereotype c_over
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String visitorName)
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, visitorName);
	}

	/**
	 * @stereotype c_over
	 */
	@Override
	public String encode()
	{
		// Reads the visitor and keys from the bound context, and throws NullPointerException if no
		// context was set.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * @param depth
	 * @param order
	 * @param visitObject
	 * @return java.lang.String
	 * @stereotype a_visit
	 */
	public String encode(int depth, int order, VisitObject visitObject, Map<String, SecureKey> authSecureKeys)
	{
		// Copied unchanged, as the enc=FALSE note records, and never passed through a key.
		String _userPhone = userPhone; /*注销用户手机号*/

		StringBuffer buff = new StringBuffer();
		// {
		buff.append(visitObject.onObjectBegin(depth, order, "PostIbikeLogOff", this));
		
		// 注销用户手机号
		buff.append(visitObject.onFieldBegin(1, 1, 1, "userPhone", this));
		// Position 1 of a total of 1; adding a field means updating both numbers in every call.
		buff.append(visitObject.onFieldValue(1, 1, 1, _userPhone, this));
		buff.append(visitObject.onFieldEnd(1, 1, 1, "userPhone", this));// enc=FALSE

		// }
		buff.append(visitObject.onObjectEnd(depth, order, "PostIbikeLogOff", this));
		
		// The returned text is exactly what the visitor produced for the object and its one field.
		return buff.toString();
	}

	/**
	 * @return java.lang.String
	 * @stereotype property
	 */
	public String getUserPhone()
	{
		return userPhone;
	}

	/**
	 * @param userPhone
	 * @stereotype property
	 */
	public void setUserPhone(String userPhone)
	{
		this.userPhone = userPhone;
	}

	/**
	 * @return java.lang.String
	 * @stereotype c_over
	 */
	@Override
	public String toString()
	{
		// Shows the in-memory value, not the encoded form.
		return String.format("{userPhone:%s}", userPhone);
	}

	/**
	 * @return boolean
	 * @stereotype c_over
	 */
	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	/**
	 * @return int
	 * @stereotype c_over
	 */
	@Override
	public int getServerMode()
	{
		// Returns 3, while the other request bodies shown return 0.
		return 3;
	}

	/**
	 * @return java.lang.String
	 * @stereotype c_over
	 */
	@Override
	public String appId()
	{
		return appId_;
	}

	/**
	 * @return java.lang.String
	 * @stereotype c_over
	 */
	@Override
	public String appName()
	{
		return appName_;
	}

	/**
	 * @return java.lang.String
	 * @stereotype c_over
	 */
	@Override
	public String mapping()
	{
		return mapping_;
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey authSecureKey)
	{
		// One-entry map under the key's own name; the chosen encode path does not read the key for
		// this field.
		Map<String, SecureKey> authSecureKeys = new HashMap<String, SecureKey>();
		authSecureKeys.put(authSecureKey.getName(), authSecureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), authSecureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey authSecureKey)
	{
		Map<String, SecureKey> authSecureKeys = new HashMap<String, SecureKey>();
		authSecureKeys.put(authSecureKey.getName(), authSecureKey);
		return encode(1, 1, visitObject, authSecureKeys);
	}
	

}
