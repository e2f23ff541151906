/*
 * Holds the request for the bizinfo path: five plain string fields read from a visitor source and
 * written back out through a visitor object. The parsing constructor copies accessToken, appId,
 * serviceId, bizType and terminalType as received, with no decryption, then passes the
 * authorizeKey entry to the inherited access-token check. encode walks the fields in a fixed order
 * and wraps each one in begin, value and end callbacks between the object's begin and end
 * callbacks. The encode overloads differ only in where the visitor and key map come from; the ones
 * without a visitor argument need the context that the factory binds.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** # /api/dingd/business/bizinfo
 */
public class PostBizInfo extends AbstractWebAPIBody {
	/** @stereotype c_const */
	public static final String mapping_ = "/api/dingd/business/bizinfo";
	/** @stereotype c_const */
	public static final String appName_ = "dingd";
	/** @stereotype c_const */
	public static final String appId_ = "53";
	/** @serial */
	private static final long serialVersionUID = 1L;

	/**
	 * # 访问令牌
	 * @stereotype a_field
	 */
	private String accessToken;

	/**
	 * # 应用编号
	 * @stereotype a_field
	 */
	private String appId;

	/**
	 * # 服务编号
	 * @stereotype a_field
	 */
	private String serviceId;

	/**
	 * @stereotype a_field
	 */
	private String bizType;

	/**
	 * # 终端类型
	 * @stereotype a_field
	 */
	private String terminalType;

	/**
	 * @stereotype constructor
	 */
	public PostBizInfo()
	{
	}

	/**
	 * Primary constructor
	 * @param visitSource
	 * @param authSecureKeys
	 * @stereotype constructor
	 */
	public PostBizInfo(VisitSource visitSource, Map<String, SecureKey> authSecureKeys)
	{
		// 不验签
		@SuppressWarnings("unused")
		boolean isValid = isEmpty(visitSource.getValue("sign"));
		
		// The received values are stored exactly as getValue returns them, and nothing here
		// rejects an absent field; the authorizeKey lookup below throws NullPointerException if
		// authSecureKeys is null.
		accessToken = visitSource.getValue("accessToken");
		appId = visitSource.getValue("appId");
		serviceId = visitSource.getValue("serviceId");
		bizType = visitSource.getValue("bizType");
		terminalType = visitSource.getValue("terminalType");
		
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
		// isRequestBody always returns true in this class, so this guard never throws; the context
		// builds the response from this class's mapping.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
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
		// Same as the no-argument form, except that the visitor name is also passed to the
		// context.
		return (T)context.createResponseBody(mapping_, visitorName);
	}

	/**
	 * @stereotype c_over
	 */
	@Override
	public String encode()
	{
		// Uses the visitor object and keys the context holds now; on a body that was never bound,
		// context is null and this throws NullPointerException.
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
		// Copied to locals unchanged, because none of these fields is encrypted, as the enc=FALSE
		// notes record.
		String _accessToken = accessToken; /*访问令牌*/
		String _appId = appId; /*应用编号*/
		String _serviceId = serviceId; /*服务编号*/
		String _bizType = bizType; /*应用业务编号*/
		String _terminalType = terminalType; /*终端类型*/

		// No sign is computed or emitted, unlike the signed order-check body.
		StringBuffer buff = new StringBuffer();
		// {
		buff.append(visitObject.onObjectBegin(depth, order, "PostBizInfo", this));
		
		// 访问令牌
		buff.append(visitObject.onFieldBegin(1, 1, 5, "accessToken", this));
		// Each field call passes a fixed 1, the field's 1-based position and the total of 5, so
		// adding or removing a field means renumbering every call.
		buff.append(visitObject.onFieldValue(1, 1, 5, _accessToken, this));
		buff.append(visitObject.onFieldEnd(1, 1, 5, "accessToken", this));// enc=FALSE

		// 应用编号
		buff.append(visitObject.onFieldBegin(1, 2, 5, "appId", this));
		buff.append(visitObject.onFieldValue(1, 2, 5, _appId, this));
		buff.append(visitObject.onFieldEnd(1, 2, 5, "appId", this));// enc=FALSE

		// 服务编号
		buff.append(visitObject.onFieldBegin(1, 3, 5, "serviceId", this));
		buff.append(visitObject.onFieldValue(1, 3, 5, _serviceId, this));
		buff.append(visitObject.onFieldEnd(1, 3, 5, "serviceId", this));// enc=FALSE

		// 应用业务编号
		buff.append(visitObject.onFieldBegin(1, 4, 5, "bizType", this));
		buff.append(visitObject.onFieldValue(1, 4, 5, _bizType, this));
		buff.append(visitObject.onFieldEnd(1, 4, 5, "bizType", this));// enc=FALSE

		// 终端类型
		buff.append(visitObject.onFieldBegin(1, 5, 5, "terminalType", this));
		buff.append(visitObject.onFieldValue(1, 5, 5, _terminalType, this));
		buff.append(visitObject.onFieldEnd(1, 5, 5, "terminalType", this));// enc=FALSE

		// }
		buff.append(visitObject.onObjectEnd(depth, order, "PostBizInfo", this));
		
		// The result is only the concatenation of the fragments the visitor returned, so the
		// output format is set entirely by the visitor object.
		return buff.toString();
	}

	/**
	 * @return java.lang.String
	 * @stereotype c_over
	 */
	@Override
	public String getAccessToken()
	{
		return accessToken;
	}

	/**
	 * @return java.lang.String
	 * @stereotype property
	 */
	public String getAppId()
	{
		return appId;
	}

	/**
	 * @return java.lang.String
	 * @stereotype property
	 */
	public String getBizType()
	{
		return bizType;
	}

	/**
	 * @return java.lang.String
	 * @stereotype property
	 */
	public String getServiceId()
	{
		return serviceId;
	}

	/**
	 * @return java.lang.String
	 * @stereotype property
	 */
	public String getTerminalType()
	{
		return terminalType;
	}

	/**
	 * @param accessToken
	 * @stereotype c_over
	 */
	@Override
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	/**
	 * @param appId
	 * @stereotype property
	 */
	public void setAppId(String appId)
	{
		this.appId = appId;
	}

	/**
	 * @param bizType
	 * @stereotype property
	 */
	public void setBizType(String bizType)
	{
		this.bizType = bizType;
	}

	/**
	 * @param serviceId
	 * @stereotype property
	 */
	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}

	/**
	 * @param terminalType
	 * @stereotype property
	 */
	public void setTerminalType(String terminalType)
	{
		this.terminalType = terminalType;
	}

	/**
	 * @return java.lang.String
	 * @stereotype c_over
	 */
	@Override
	public String toString()
	{
		// Shows the in-memory values, not the encoded form.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,bizType:%s,terminalType:%s}", accessToken, appId, serviceId, bizType, terminalType);
	}

	/**
	 * @return boolean
	 * @stereotype c_over
	 */
	@Override
	public boolean isRequestBody()
	{
		// Fixed true, which is what lets createResponseBody proceed.
		return true;
	}

	/**
	 * @return int
	 * @stereotype c_over
	 */
	@Override
	public int getServerMode()
	{
		return 0;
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
		// Uses the given visitor with the context's keys; the context must still be bound.
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey authSecureKey)
	{
		// Builds a one-entry map keyed by the key's own name, so encode sees only this key and
		// none of the context's keys.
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
