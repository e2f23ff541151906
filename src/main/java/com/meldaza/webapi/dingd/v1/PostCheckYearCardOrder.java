/*
 * Holds the signed request for the year-card order check. orderId and yearCardId travel encrypted
 * when an "AES" key is present, and a sign value covers both of them. The parsing constructor
 * first rebuilds the signing string from the raw received orderId and yearCardId and compares its
 * transform with the received sign; if they differ it stops, leaving all fields null. Only after a
 * match does it copy and decrypt the fields and run the inherited access-token check. encode works
 * in the reverse order: it encrypts, signs the encrypted values, then emits six fields plus sign,
 * so the signing string must stay identical in both places.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

/** # /api/dingd/purchase/checkYearCardOrder
 */
public class PostCheckYearCardOrder extends AbstractWebAPIBody {
	/** @stereotype c_const */
	public static final String mapping_ = "/api/dingd/purchase/checkYearCardOrder";
	/** @stereotype c_const */
	public static final String appName_ = "dingd";
	/** @stereotype c_const */
	public static final String appId_ = "53";
	/** @serial */
	private static final long serialVersionUID = 1L;

	/**
	 * @stereotype a_field
	 */
	private String accessToken;

	/**
	 * @stereotype a_field
	 */
	private String appId;

	/**
	 * @stereotype a_field
	 */
	private String serviceId;

	/**
	 * @format AES
	 * @stereotype a_field
	 */
	private String orderId;

	/**
	 * @format AES
	 * @stereotype a_field
	 */
	private String yearCardId;

	/**
	 * @stereotype a_field
	 */
	private String terminalType;

	/**
	 * @stereotype constructor
	 */
	public PostCheckYearCardOrder()
	{
	}

	/**
	 * Primary constructor
	 * @param visitSource
	 * @param authSecureKeys
	 * @stereotype constructor
	 */
	public PostCheckYearCardOrder(VisitSource visitSource, Map<String, SecureKey> authSecureKeys)
	{
		// 验证签名
		StringBuffer buff = new StringBuffer()
			.append("orderId=").append(visitSource.getValue("orderId"))
			.append("&yearCardId=").append(visitSource.getValue("yearCardId"));

		// Example: received orderId "X1" and yearCardId "Y2" give "orderId=X1&yearCardId=Y2", and
		// a null value is appended as the text "null". The sign must be non-empty and equal this
		// string after a.b and then b.a. isValid is the inherited field, not a local.
		isValid = !isEmpty(visitSource.getValue("sign"))
			&& new String(b.a(a.b(buff.toString()))).equals(visitSource.getValue("sign"));
		// On failure no exception is thrown, every field stays null and the token check is
		// skipped, so callers must read isValid.
		if (!isValid)
			return;
			
		accessToken = visitSource.getValue("accessToken");
		appId = visitSource.getValue("appId");
		serviceId = visitSource.getValue("serviceId");
		// Decrypts only when an "AES" key is in the map; otherwise the received text is stored
		// unchanged. The signature was already checked above against the received, still-encrypted
		// form.
		orderId = authSecureKeys.get("AES") != null ? authSecureKeys.get("AES").decrypt(visitSource.getValue("orderId")) : visitSource.getValue("orderId");
		yearCardId = authSecureKeys.get("AES") != null ? authSecureKeys.get("AES").decrypt(visitSource.getValue("yearCardId")) : visitSource.getValue("yearCardId");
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
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody is fixed true, so the guard never throws here.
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
		// On a body that was never bound, context is null and this throws NullPointerException.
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
		String _accessToken = accessToken; /*访问令牌*/
		String _appId = appId; /*应用编号*/
		String _serviceId = serviceId; /*服务编号*/
		// With an "AES" key the stored plain values are encrypted for output. Through
		// encode(SecureKey) only that one key is in the map, so it must be named "AES" to take
		// effect.
		String _orderId = authSecureKeys.get("AES") == null ? orderId : authSecureKeys.get("AES").encrypt(orderId); /*支付订单id*/
		String _yearCardId = authSecureKeys.get("AES") == null ? yearCardId : authSecureKeys.get("AES").encrypt(yearCardId); /*年卡id*/
		String _terminalType = terminalType; /*终端类型*/

		// Signs the encrypted values, the same form the parsing constructor checks before it
		// decrypts, so both sides build the same string for the same wire values.
		StringBuffer buff = new StringBuffer()
			.append("orderId=").append(_orderId)
			.append("&yearCardId=").append(_yearCardId);
		
		// Writes the inherited sign field as a side effect, replacing any earlier value on every
		// encode.
		sign = new String(b.a(a.b(buff.toString())));
		
		StringBuffer buff_ = new StringBuffer();
		// {
		buff_.append(visitObject.onObjectBegin(depth, order, "PostCheckYearCardOrder", this));
		
		// 访问令牌
		buff_.append(visitObject.onFieldBegin(1, 1, 7, "accessToken", this));
		// The totals are 7 because sign is emitted as a seventh field after the six data fields.
		buff_.append(visitObject.onFieldValue(1, 1, 7, _accessToken, this));
		buff_.append(visitObject.onFieldEnd(1, 1, 7, "accessToken", this));// enc=FALSE

		// 应用编号
		buff_.append(visitObject.onFieldBegin(1, 2, 7, "appId", this));
		buff_.append(visitObject.onFieldValue(1, 2, 7, _appId, this));
		buff_.append(visitObject.onFieldEnd(1, 2, 7, "appId", this));// enc=FALSE

		// 服务编号
		buff_.append(visitObject.onFieldBegin(1, 3, 7, "serviceId", this));
		buff_.append(visitObject.onFieldValue(1, 3, 7, _serviceId, this));
		buff_.append(visitObject.onFieldEnd(1, 3, 7, "serviceId", this));// enc=FALSE

		// 支付订单id
		buff_.append(visitObject.onFieldBegin(1, 4, 7, "orderId", this));
		// Emits the encrypted value when a key was applied, not the stored plain one.
		buff_.append(visitObject.onFieldValue(1, 4, 7, _orderId, this));
		buff_.append(visitObject.onFieldEnd(1, 4, 7, "orderId", this));// enc=TRUE

		// 年卡id
		buff_.append(visitObject.onFieldBegin(1, 5, 7, "yearCardId", this));
		buff_.append(visitObject.onFieldValue(1, 5, 7, _yearCardId, this));
		buff_.append(visitObject.onFieldEnd(1, 5, 7, "yearCardId", this));// enc=TRUE

		// 终端类型
		buff_.append(visitObject.onFieldBegin(1, 6, 7, "terminalType", this));
		buff_.append(visitObject.onFieldValue(1, 6, 7, _terminalType, this));
		buff_.append(visitObject.onFieldEnd(1, 6, 7, "terminalType", this));// enc=FALSE
		
		// Sent exactly as computed above and never encrypted.
		buff_.append(visitObject.onFieldBegin(1, 7, 7, "sign", this));
		buff_.append(visitObject.onFieldValue(1, 7, 7, sign, this));
		buff_.append(visitObject.onFieldEnd(1, 7, 7, "sign", this));

		// }
		buff_.append(visitObject.onObjectEnd(depth, order, "PostCheckYearCardOrder", this));
		
		// Concatenates the visitor's fragments in order; the visitor alone decides the output
		// format.
		return buff_.toString();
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
	public String getOrderId()
	{
		return orderId;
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
	 * @return java.lang.String
	 * @stereotype property
	 */
	public String getYearCardId()
	{
		return yearCardId;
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
	 * @param orderId
	 * @stereotype property
	 */
	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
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
	 * @param yearCardId
	 * @stereotype property
	 */
	public void setYearCardId(String yearCardId)
	{
		this.yearCardId = yearCardId;
	}

	/**
	 * @return java.lang.String
	 * @stereotype c_over
	 */
	@Override
	public String toString()
	{
		// Prints the decrypted in-memory values and leaves out sign.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,orderId:%s,yearCardId:%s,terminalType:%s}", accessToken, appId, serviceId, orderId, yearCardId, terminalType);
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
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey authSecureKey)
	{
		Map<String, SecureKey> authSecureKeys = new HashMap<String, SecureKey>();
		authSecureKeys.put(authSecureKey.getName(), authSecureKey);
		// Wraps the single key in a map under its own name; orderId and yearCardId are encrypted
		// only if that name is "AES".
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
