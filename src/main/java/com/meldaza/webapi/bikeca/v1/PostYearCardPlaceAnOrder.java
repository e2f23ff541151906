/*
 * Request body for the yearCardPlaceAnOrder purchase path carrying two strings, accessToken and
 * orderId. Values arrive either through the VisitSource constructor, which reads them by name and
 * runs the inherited sign and token checks, or through the setters. All encode overloads route to
 * the four-argument encode, which emits the fields through a VisitObject in declaration order and
 * joins the returned pieces. createResponseBody obtains the paired response body from the
 * inherited context under the same path.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;

public class PostYearCardPlaceAnOrder extends com.meldaza.webapi.AbstractWebAPIBody{
	public static final String mapping_ = "/api/bikeca/purchase/yearCardPlaceAnOrder";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	private static final long serialVersionUID = 1L;
	
	private String accessToken;
	private String orderId;
	/**
	 * "sign" is read and passed to isEmpty before the two fields, and accessTokenIsValid receives
	 * the "authorizeKey" entry only after accessToken and orderId are both populated.
	 */
	public PostYearCardPlaceAnOrder(
						com.meldaza.webapi.VisitSource visit_source,
						java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secure_keys)
	{
		String sign= visit_source.getValue("sign");
		this.isEmpty(sign);
		accessToken	 = visit_source.getValue("accessToken");
		orderId	 = visit_source.getValue("orderId");
		this.accessTokenIsValid(secure_keys.get("authorizeKey"));
	}
	public String encode(int object_id,int super_type,com.meldaza.webapi.VisitObject visitor,java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securitys) {
		String accessToken = this.accessToken;
		String orderId = this.orderId;
		// Field triples are (object, position, count): accessToken is (1, 1, 2) and orderId (1, 2,
		// 2), so adding a field means raising the count in every call and appending a new
		// position.
		StringBuffer sbuf = new StringBuffer();		sbuf.append(visitor.onObjectBegin(object_id, super_type, "PostYearCardPlaceAnOrder", this));
		sbuf.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this));
		sbuf.append(visitor.onFieldValue(1, 1, 2, accessToken, this));
		sbuf.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this));
		sbuf.append(visitor.onFieldBegin(1, 2, 2, "orderId", this));
		sbuf.append(visitor.onFieldValue(1, 2, 2, orderId, this));
		sbuf.append(visitor.onFieldEnd(1, 2, 2, "orderId", this));
		sbuf.append(visitor.onObjectEnd(object_id, super_type, "PostYearCardPlaceAnOrder", this));
		return sbuf.toString();
		}
	public String encode() {
		int object_id = 1;
		int super_type= 1;
		// Both ids default to 1; the visitor and key map come from the inherited context, which
		// must be non-null.
		return encode(object_id,super_type,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}
	public String encode(SecureKey _securekey) {
		int object_id = 1;
		int super_type= 1;
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securitys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
		// Builds a one-entry map keyed by the key's own name; a null key throws
		// NullPointerException at getName.
		securitys.put(_securekey.getName(), _securekey);
		return encode(object_id,super_type,context.getVisitPair().getVisitorObject(),securitys);
		}
	public String encode(VisitObject _visitor) {
		int object_id = 1;
		int super_type= 1;
		return encode(object_id,super_type,_visitor,context.getSecureKeys());
		}
	public String encode(VisitObject _visitor,SecureKey _securekey) {
		int object_id = 1;
		int super_type= 1;
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securitys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
		securitys.put(_securekey.getName(), _securekey);
		return encode(object_id,super_type,_visitor,securitys);
		}
	
	public PostYearCardPlaceAnOrder() {
		super();
		}
	public boolean isRequestBody() {
		return true;
	}
	public String mapping() {
		return mapping_;
	}
	public String appId() {
		return appId_;
		}
	public String appName() {
		return appName_;
		}
	public int getServerMode() {
		// Returns 0 here, unlike the 3 returned by PostYearCardInvalid in the same app.
		return 0;
		}
	public String getAccessToken() {
		return accessToken;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
		}
	public String getOrderId() {
		return this.orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public java.lang.String toString() {
		// Null fields print as "null": accessToken null and orderId "A1" give
		// {accessToken:null,orderId:A1}.
		return String.format("{accessToken:%s,orderId:%s}", accessToken,orderId);
		}
	@SuppressWarnings("unchecked")
	public <T extends com.meldaza.webapi.WebAPIBody> T  createResponseBody() {
			// Always passes here because isRequestBody returns true; a mismatched T fails with
			// ClassCastException at the caller's assignment, not inside this method.
			if(!isRequestBody())throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
			
			com.meldaza.webapi.WebAPIBody lhs =this.context.createResponseBody("/api/bikeca/purchase/yearCardPlaceAnOrder");
			return (T) lhs;
		}
	
	@SuppressWarnings("unchecked")
	public <T extends com.meldaza.webapi.WebAPIBody> T  createResponseBody(java.lang.String _requestHeaderExtendFields) {
			if(!isRequestBody())throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
			
			com.meldaza.webapi.WebAPIBody lhs =this.context.createResponseBody("/api/bikeca/purchase/yearCardPlaceAnOrder", _requestHeaderExtendFields);
			return (T)  lhs ;
		}
	}
