/*
 * Request body for the coupon-list query of the bizcoup app, whose five string fields give
 * couponType, usedCity, devType, a start index and a record count. The VisitSource constructor
 * reads sign and the five fields, then invokes accessTokenIsValid with the authorizeKey entry.
 * Every encode overload delegates to encode(int, int, VisitObject, Map). That method has the
 * visitor render the object and fields one to five in declaration order, then joins the output.
 * createResponseBody relies on the inherited context and this class's mapping.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCouponList extends AbstractWebAPIBody {
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/business/getcouponlist";
	private static final long serialVersionUID = 1L;

	public PostCouponList() {
	}

	/**
	 * The cast to the caller's T is unchecked, so a wrong target type surfaces as
	 * ClassCastException at the assignment. This method uses PostCouponList.mapping_ directly, not
	 * mapping().
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(PostCouponList.mapping_);
	}

	@Override
	public String encode() {
		// Draws the visitor from the context's visit pair and the keys from the context, so
		// context must be non-null here.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 卡券类型
	 */
	private String couponType;

	/**
	 * 使用城市
	 */
	private String usedCity;

	/**
	 * 设备类型
	 */
	private String devType;

	/**
	 * 起始索引
	 */
	private String beginindex;

	/**
	 * 返回记录数
	 */
	private String retcount;

	public String getBeginindex() {
		return beginindex;
	}

	public String getCouponType() {
		return couponType;
	}

	public String getDevType() {
		return devType;
	}

	public String getRetcount() {
		return retcount;
	}

	public String getUsedCity() {
		return usedCity;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	public void setBeginindex(String beginindex) {
		this.beginindex = beginindex;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public void setDevType(String devType) {
		this.devType = devType;
	}

	public void setRetcount(String retcount) {
		this.retcount = retcount;
	}

	public void setUsedCity(String usedCity) {
		this.usedCity = usedCity;
	}

	@Override
	public String toString() {
		// For example, beginindex 0 and retcount 20 with the rest unset give
		// {couponType:null,usedCity:null,devType:null,beginindex:0,retcount:20}.
		return String.format("{" + "couponType:%s,usedCity:%s,devType:%s,beginindex:%s,retcount:%s" + "}", couponType, usedCity, devType, beginindex, retcount);
	}

	/**
	 * The beginindex and retcount values stay strings; nothing here checks that they are numeric
	 * or non-negative. The context parameter shadows the inherited field.
	 */
	public PostCouponList(VisitSource context, Map<String, SecureKey> secureKeys) {
		this.isEmpty(context.getValue("sign"));

		this.couponType = context.getValue("couponType");

		this.usedCity = context.getValue("usedCity");

		this.devType = context.getValue("devType");

		this.beginindex = context.getValue("beginindex");

		this.retcount = context.getValue("retcount");

		// Runs last, after all five fields are set from the request.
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
		// One-entry map keyed by key.getName(); a null key throws there before encoding starts.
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
	 * Field calls carry (1, position, 5): couponType is 1 of 5 and retcount is 5 of 5. The total 5
	 * matches the number of field triples, so adding a field means updating the total in every
	 * call as well as adding a new triple.
	 */
	public String encode(int depth, int order, VisitObject visitor, Map<String, SecureKey> keys) {

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(depth, order, "PostCouponList", this));

		sb.append(visitor.onFieldBegin(1, 1, 5, "couponType", this));
		sb.append(visitor.onFieldValue(1, 1, 5, this.couponType, this));
		sb.append(visitor.onFieldEnd(1, 1, 5, "couponType", this));

		sb.append(visitor.onFieldBegin(1, 2, 5, "usedCity", this));
		sb.append(visitor.onFieldValue(1, 2, 5, this.usedCity, this));
		sb.append(visitor.onFieldEnd(1, 2, 5, "usedCity", this));

		sb.append(visitor.onFieldBegin(1, 3, 5, "devType", this));
		sb.append(visitor.onFieldValue(1, 3, 5, this.devType, this));
		sb.append(visitor.onFieldEnd(1, 3, 5, "devType", this));

		sb.append(visitor.onFieldBegin(1, 4, 5, "beginindex", this));
		sb.append(visitor.onFieldValue(1, 4, 5, this.beginindex, this));
		sb.append(visitor.onFieldEnd(1, 4, 5, "beginindex", this));

		sb.append(visitor.onFieldBegin(1, 5, 5, "retcount", this));
		sb.append(visitor.onFieldValue(1, 5, 5, this.retcount, this));
		sb.append(visitor.onFieldEnd(1, 5, 5, "retcount", this));

		sb.append(visitor.onObjectEnd(depth, order, "PostCouponList", this));

		return sb.toString();
	}

	@Override
	public String appId() {
		return PostCouponList.appId_;
	}

	@Override
	public String appName() {
		return PostCouponList.appName_;
	}

	@Override
	public String mapping() {
		return PostCouponList.mapping_;
	}
}
