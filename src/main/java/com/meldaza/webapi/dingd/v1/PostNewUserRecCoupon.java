/*
 * Holds the request for the new-user coupon path: accessToken, serviceId and couponType as plain
 * strings. The parsing constructor copies the three values from the visitor source as received,
 * then passes the authorizeKey entry to the inherited access-token check. encode emits the fields
 * in that fixed order through the visitor object's begin, value and end callbacks. The encode
 * overloads differ only in where the visitor and key map come from, and those without a visitor
 * argument depend on the context bound by the factory.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** # /api/dingd/business/newUserRecCoupon
 */
public class PostNewUserRecCoupon extends AbstractWebAPIBody {
	/** @stereotype c_const */
	public static final String mapping_ = "/api/dingd/business/newUserRecCoupon";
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
	 * # 服务编号
	 * @stereotype a_field
	 */
	private String serviceId;

	/**
	 * @stereotype a_field
	 */
	private String couponType;

	/**
	 * @stereotype constructor
	 */
	public PostNewUserRecCoupon()
	{
	}

	/**
	 * Primary constructor
	 * @param visitSource
	 * @param authSecureKeys
	 * @stereotype constructor
	 */
	public PostNewUserRecCoupon(VisitSource visitSource, Map<String, SecureKey> authSecureKeys)
	{
		// 不验签
		@SuppressWarnings("unused")
		boolean isValid = isEmpty(visitSource.getValue("sign"));
		
		// Copied before the token check runs; a missing value is stored as whatever getValue
		// returns, and a null authSecureKeys makes the lookup below throw.
		accessToken = visitSource.getValue("accessToken");
		serviceId = visitSource.getValue("serviceId");
		couponType = visitSource.getValue("couponType");
		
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
		// Fixed true from isRequestBody, so this never throws; the context builds the response
		// from mapping_.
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
		// Passes the visitor name on to the context together with this class's mapping.
		return (T)context.createResponseBody(mapping_, visitorName);
	}

	/**
	 * @stereotype c_over
	 */
	@Override
	public String encode()
	{
		// Depends on the bound context for both the visitor and the keys; an unbound body throws
		// NullPointerException.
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
		// Copied unchanged; no field of this body is encrypted, per the enc=FALSE notes.
		String _accessToken = accessToken; /*访问令牌*/
		String _serviceId = serviceId; /*服务编号*/
		String _couponType = couponType; /*优惠券信息*/

		StringBuffer buff = new StringBuffer();
		// {
		buff.append(visitObject.onObjectBegin(depth, order, "PostNewUserRecCoupon", this));
		
		// 访问令牌
		buff.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this));
		// Field calls pass a fixed 1, the 1-based position and the total of 3, so changing the
		// field list means renumbering each call.
		buff.append(visitObject.onFieldValue(1, 1, 3, _accessToken, this));
		buff.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this));// enc=FALSE

		// 服务编号
		buff.append(visitObject.onFieldBegin(1, 2, 3, "serviceId", this));
		buff.append(visitObject.onFieldValue(1, 2, 3, _serviceId, this));
		buff.append(visitObject.onFieldEnd(1, 2, 3, "serviceId", this));// enc=FALSE

		// 优惠券信息
		buff.append(visitObject.onFieldBegin(1, 3, 3, "couponType", this));
		buff.append(visitObject.onFieldValue(1, 3, 3, _couponType, this));
		buff.append(visitObject.onFieldEnd(1, 3, 3, "couponType", this));// enc=FALSE

		// }
		buff.append(visitObject.onObjectEnd(depth, order, "PostNewUserRecCoupon", this));
		
		// No sign is emitted; the string is only the visitor's fragments, concatenated.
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
	public String getCouponType()
	{
		return couponType;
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
	 * @param accessToken
	 * @stereotype c_over
	 */
	@Override
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	/**
	 * @param couponType
	 * @stereotype property
	 */
	public void setCouponType(String couponType)
	{
		this.couponType = couponType;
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
	 * @return java.lang.String
	 * @stereotype c_over
	 */
	@Override
	public String toString()
	{
		// Shows the in-memory values, not the encoded form.
		return String.format("{accessToken:%s,serviceId:%s,couponType:%s}", accessToken, serviceId, couponType);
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
		// Returns 0, the same mode as the bizinfo and order-check request bodies.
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
		// Uses the given visitor but still the context's keys, so the body must be bound.
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey authSecureKey)
	{
		// Builds a one-entry map keyed by the key's name, replacing the context's keys for this
		// call only.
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
