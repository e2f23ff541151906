/*
 * Request body for the bizpay getOrders mapping: it carries an access token and five filter and
 * paging values, all kept as strings. encode derives a sign value from six name=value pairs in a
 * fixed order. It then writes seven fields through a VisitObject, with sign last. The receiving
 * constructor rebuilds the pair string from a VisitSource in the same order and compares its
 * derived value with the incoming sign. Only on a match, or when no sign is sent, are the fields
 * copied and the token checked against the authorizeKey entry. No value is encrypted or decrypted
 * here.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostGetOrders extends AbstractWebAPIBody { private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bizpay/payment/getOrders";
	public static final String appId_ = "26";
	public static final String appName_ = "bizpay";
	private String accessToken;
	private String ordertype;
	private String orderStatus;
	private String queryType;
	/**
	 * start and limit stay text; this class does no numeric parsing or range check on them.
	 */
	private String start;
	private String limit;
	public PostGetOrders() {
		super();
	}
	public int getServerMode() {
		return 0;
	}
	public boolean isRequestBody() {
		return true;
	};

	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	public String encode() {
		// Requires the inherited context, which supplies the visitor and the key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context
				.getSecureKeys());
	}
	public String getAccessToken() {
		return accessToken;
	}
	public String getLimit() {
		return limit;
	}
	public String getOrderStatus() {
		return orderStatus;
	}
	public String getOrdertype() {
		return ordertype;
	}
	public String getQueryType() {
		return queryType;
	}
	public String getStart() {
		return start;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public void setLimit(String limit) {
		this.limit = limit;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public void setOrdertype(String ordertype) {
		this.ordertype = ordertype;
	}
	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}
	public void setStart(String start) {
		this.start = start;
	}
	public String toString() {
		return String.format("{accessToken:%s,ordertype:%s,orderStatus:%s,queryType:%s,start:%s,limit:%s}", accessToken,ordertype,orderStatus,queryType,start,limit);
	}
	//Receive Constructor
	public PostGetOrders(VisitSource vs, Map<String, SecureKey> secure) {
		super();
		// An absent or empty sign skips the comparison entirely and goes straight to copying
		// fields.
		if(!isEmpty(vs.getValue("sign"))){
			// The append order must match encode exactly, or the values never compare equal. A
			// null value is appended as the text null. Example: accessToken=t, ordertype=1, rest
			// null gives
			// accessToken=t&ordertype=1&orderStatus=null&queryType=null&start=null&limit=null.
			StringBuffer sb = new StringBuffer();
			{
			String v = vs.getValue("accessToken");
			sb.append("accessToken=").append(v);
			}
			{
			String v = vs.getValue("ordertype");
			sb.append("&ordertype=").append(v);
			}
			{
			String v = vs.getValue("orderStatus");
			sb.append("&orderStatus=").append(v);
			}
			{
			String v = vs.getValue("queryType");
			sb.append("&queryType=").append(v);
			}
			{
			String v = vs.getValue("start");
			sb.append("&start=").append(v);
			}
			{
			String v = vs.getValue("limit");
			sb.append("&limit=").append(v);
			}
			
			// isValid is set only on this path. The derived value is turned into a String before
			// the comparison with the incoming sign.
			isValid = new String(b.a(a.b(sb.toString()))).equals(vs.getValue("sign"));
			// A mismatch returns before any field is assigned, so all six stay null and
			// accessTokenIsValid is not called.
			if(!isValid) return;
		}
		{
		String v = vs.getValue("accessToken");
		accessToken = v;
		 
		}
		{
		String v = vs.getValue("ordertype");
		ordertype = v;
		 
		}
		{
		String v = vs.getValue("orderStatus");
		orderStatus = v;
		 
		}
		{
		String v = vs.getValue("queryType");
		queryType = v;
		 
		}
		{
		String v = vs.getValue("start");
		start = v;
		 
		}
		{
		String v = vs.getValue("limit");
		limit = v;
		 
		}
		// Called only after every field is copied; passes null if the map lacks authorizeKey.
		accessTokenIsValid(secure.get("authorizeKey"));
	}
	public <T extends WebAPIBody> T createResponseBody(String appName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, appName);
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
			public String encode(SecureKey securekey) {
		HashMap<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		// The key goes into a fresh one-entry map under its own name, replacing the context's keys
		// for this call only.
		secureKeys.put(securekey.getName(), securekey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				secureKeys);
	}
	public String encode(VisitObject visitObject, SecureKey securekey) {
		HashMap<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(securekey.getName(), securekey);
		return encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int objectId, int objectItemId, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			// The locals give the sign string and the emitted field values the same snapshot of
			// the fields.
			String accessToken = this.accessToken;
			String ordertype = this.ordertype;
			String orderStatus = this.orderStatus;
			String queryType = this.queryType;
			String start = this.start;
			String limit = this.limit;
			{
				StringBuffer sb = new StringBuffer();
				sb.append("accessToken=").append(accessToken);
				sb.append("&ordertype=").append(ordertype);
				sb.append("&orderStatus=").append(orderStatus);
				sb.append("&queryType=").append(queryType);
				sb.append("&start=").append(start);
				sb.append("&limit=").append(limit);
				 
				// Replaces the inherited sign field each time encode runs.
				sign = new String(b.a(a.b(sb.toString())));
			}
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(objectId, objectItemId, "PostGetOrders", this));
		// Each field emits begin, value and end in that order. The numbers passed are 1, the
		// position, and 7 counting sign.
		sb.append(visitObject.onFieldBegin(1, 1, 7, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 1, 7, accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 1, 7, "accessToken", this));
		sb.append(visitObject.onFieldBegin(1, 2, 7, "ordertype", this));
		sb.append(visitObject.onFieldValue(1, 2, 7, ordertype, this));
		sb.append(visitObject.onFieldEnd(1, 2, 7, "ordertype", this));
		sb.append(visitObject.onFieldBegin(1, 3, 7, "orderStatus", this));
		sb.append(visitObject.onFieldValue(1, 3, 7, orderStatus, this));
		sb.append(visitObject.onFieldEnd(1, 3, 7, "orderStatus", this));
		sb.append(visitObject.onFieldBegin(1, 4, 7, "queryType", this));
		sb.append(visitObject.onFieldValue(1, 4, 7, queryType, this));
		sb.append(visitObject.onFieldEnd(1, 4, 7, "queryType", this));
		sb.append(visitObject.onFieldBegin(1, 5, 7, "start", this));
		sb.append(visitObject.onFieldValue(1, 5, 7, start, this));
		sb.append(visitObject.onFieldEnd(1, 5, 7, "start", this));
		sb.append(visitObject.onFieldBegin(1, 6, 7, "limit", this));
		sb.append(visitObject.onFieldValue(1, 6, 7, limit, this));
		sb.append(visitObject.onFieldEnd(1, 6, 7, "limit", this));
		// sign goes out last, at position 7, after all six data fields.
		sb.append(visitObject.onFieldBegin(1, 7, 7, "sign", this));
		sb.append(visitObject.onFieldValue(1, 7, 7, sign, this));
		sb.append(visitObject.onFieldEnd(1, 7, 7, "sign", this));
		// The end event reuses the caller's objectId and objectItemId; every shorter overload
		// passes 1 and 1.
		sb.append(visitObject.onObjectEnd(objectId, objectItemId,"PostGetOrders", this));
		return sb.toString();
	}
			public String appId() {
		return appId_;
	}
			public String appName() {
		return appName_;
	}
			public String mapping() {
		return mapping_;
	}
}
