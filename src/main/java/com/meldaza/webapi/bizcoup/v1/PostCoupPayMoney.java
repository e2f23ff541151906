/*
 * Request body for the coupon pay-money call of the bizcoup app, carrying couponId, money,
 * hireDate and restoreDate as plain strings. The VisitSource constructor reads sign and the four
 * fields, then calls accessTokenIsValid with the authorizeKey entry; setters allow filling it by
 * hand. All encode overloads end in encode(int, int, VisitObject, Map). That method emits
 * object-begin, four field triples and object-end through the visitor and concatenates them.
 * Response bodies come from the inherited context, looked up by this class's mapping.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCoupPayMoney extends AbstractWebAPIBody {
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/business/payMoney";
	private static final long serialVersionUID = 1L;

	public PostCoupPayMoney() {

	}

	/**
	 * Passes the static mapping_ directly rather than mapping(), so unlike
	 * createResponseBody(String), this path ignores any override of mapping(). The throw cannot
	 * fire while isRequestBody() returns true.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * 卡券编号
	 */
	private String couponId;

	/**
	 * 金额
	 */
	private String money;

	/**
	 * 租借时间
	 */
	private String hireDate;

	/**
	 * 归还时间
	 */
	private String restoreDate;

	public String getCouponId() {
		return this.couponId;
	}

	public String getHireDate() {
		return this.hireDate;
	}

	/**
	 * Returns 3, the same as PostCouponList and PostGetInvalidYearCardList, while PostCatchDoll
	 * and PostExchangeKingCard return 0.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	public String getMoney() {
		return this.money;
	}

	public String getRestoreDate() {
		return this.restoreDate;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public void setHireDate(String hireDate) {
		this.hireDate = hireDate;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setRestoreDate(String restoreDate) {
		this.restoreDate = restoreDate;
	}

	@Override
	public String toString() {
		// Unset fields print as null; for example, couponId c9 and money 12.50 alone give
		// {couponId:c9,money:12.50,hireDate:null,restoreDate:null}.
		return String.format("{" + "couponId:%s,money:%s,hireDate:%s,restoreDate:%s" + "}", this.couponId, this.money, this.hireDate, this.restoreDate);
	}

	/**
	 * The money value and the two dates are kept as the received text; nothing here parses them or
	 * checks their range or format.
	 */
	public PostCoupPayMoney(VisitSource context, Map<String, SecureKey> secureKeys) {
		this.isEmpty(context.getValue("sign"));

		this.couponId = context.getValue("couponId");

		this.money = context.getValue("money");

		this.hireDate = context.getValue("hireDate");

		this.restoreDate = context.getValue("restoreDate");

		// Runs after all four fields are read; the authorizeKey lookup yields null when the map
		// lacks that entry.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serialId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping(), serialId);
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Wraps the single key in a map under its own name, so only that key is offered to encode;
		// a null key throws at getName().
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, visitor, keys);
	}

	/**
	 * Each field is bracketed by onFieldBegin and onFieldEnd with (1, position, 4); for example,
	 * hireDate is (1, 3, 4). The caller's depth and order reach only the object-level callbacks.
	 * The output order follows the order of the calls here, not any choice by the visitor.
	 */
	public String encode(int depth, int order, VisitObject visitor, Map<String, SecureKey> keys) {

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(depth, order, "PostCoupPayMoney", this));

		// Field->couponId
		sb.append(visitor.onFieldBegin(1, 1, 4, "couponId", this));
		sb.append(visitor.onFieldValue(1, 1, 4, this.couponId, this));
		sb.append(visitor.onFieldEnd(1, 1, 4, "couponId", this));

		// Field->money
		sb.append(visitor.onFieldBegin(1, 2, 4, "money", this));
		sb.append(visitor.onFieldValue(1, 2, 4, this.money, this));
		sb.append(visitor.onFieldEnd(1, 2, 4, "money", this));

		// Field->hireDate
		sb.append(visitor.onFieldBegin(1, 3, 4, "hireDate", this));
		sb.append(visitor.onFieldValue(1, 3, 4, this.hireDate, this));
		sb.append(visitor.onFieldEnd(1, 3, 4, "hireDate", this));

		// Field->restoreDate
		sb.append(visitor.onFieldBegin(1, 4, 4, "restoreDate", this));
		sb.append(visitor.onFieldValue(1, 4, 4, this.restoreDate, this));
		sb.append(visitor.onFieldEnd(1, 4, 4, "restoreDate", this));

		sb.append(visitor.onObjectEnd(depth, order, "PostCoupPayMoney", this));

		return sb.toString();
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
