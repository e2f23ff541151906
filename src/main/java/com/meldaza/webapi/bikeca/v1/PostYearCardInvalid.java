/*
 * Holds a request body carrying one string, userIds, for the yearCardInvalid purchase path of app
 * "37" (bikeca). The VisitSource constructor fills the field from named values and runs the
 * inherited sign and token checks, while the setters let code build a request by hand. Every
 * encode overload funnels into the four-argument encode, which walks the object through a
 * VisitObject's begin, field and end callbacks and concatenates the strings they return.
 * createResponseBody asks the inherited context for the matching response body under the same
 * path.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;

public class PostYearCardInvalid extends com.meldaza.webapi.AbstractWebAPIBody{
	/**
	 * The same literal is passed to context.createResponseBody below, so changing the route means
	 * changing it in all three places.
	 */
	public static final String mapping_ = "/api/bikeca/purchase/yearCardInvalid";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	private static final long serialVersionUID = 1L;
	private String userIds;
	/**
	 * Reads "sign" and hands it to isEmpty before any field is read; the key stored under
	 * "authorizeKey" reaches accessTokenIsValid only after userIds has been assigned.
	 */
	public PostYearCardInvalid(
						com.meldaza.webapi.VisitSource visit_source,
						java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secure_keys)
	{
		String sign= visit_source.getValue("sign");
		this.isEmpty(sign);
		userIds	 = visit_source.getValue("userIds");
		this.accessTokenIsValid(secure_keys.get("authorizeKey"));
	}
	public String encode(int object_id,int super_type,com.meldaza.webapi.VisitObject visitor,java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securitys) {
		String userIds = this.userIds;
		// Each visitor callback returns a string appended in call order: object-begin, then begin,
		// value and end for userIds, then object-end; the triple (1, 1, 1) marks position 1 of 1
		// field.
		StringBuffer sbuf = new StringBuffer();		sbuf.append(visitor.onObjectBegin(object_id, super_type, "PostYearCardInvalid", this));
		sbuf.append(visitor.onFieldBegin(1, 1, 1, "userIds", this));
		sbuf.append(visitor.onFieldValue(1, 1, 1, userIds, this));
		sbuf.append(visitor.onFieldEnd(1, 1, 1, "userIds", this));
		sbuf.append(visitor.onObjectEnd(object_id, super_type, "PostYearCardInvalid", this));
		return sbuf.toString();
		}
	public String encode() {
		int object_id = 1;
		int super_type= 1;
		// Defaults both ids to 1 and takes the visitor and key map from the inherited context,
		// which must be non-null or this dereference throws NullPointerException.
		return encode(object_id,super_type,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}
	public String encode(SecureKey _securekey) {
		int object_id = 1;
		int super_type= 1;
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securitys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
		// Wraps the single key in a fresh map keyed by its own name; a null key throws
		// NullPointerException at getName.
		securitys.put(_securekey.getName(), _securekey);
		return encode(object_id,super_type,context.getVisitPair().getVisitorObject(),securitys);
		}
	public String encode(VisitObject _visitor) {
		int object_id = 1;
		int super_type= 1;
		// Uses the caller's visitor but still draws the key map from the inherited context.
		return encode(object_id,super_type,_visitor,context.getSecureKeys());
		}
	public String encode(VisitObject _visitor,SecureKey _securekey) {
		int object_id = 1;
		int super_type= 1;
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securitys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
		securitys.put(_securekey.getName(), _securekey);
		return encode(object_id,super_type,_visitor,securitys);
		}
	
	public PostYearCardInvalid() {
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
		return 3;
		}
	public String getUserIds() {
		return this.userIds;
	}
	public void setUserIds(String userIds) {
		this.userIds = userIds;
	}
	public java.lang.String toString() {
		return String.format("{userIds:%s}", userIds);
		}
	@SuppressWarnings("unchecked")
	public <T extends com.meldaza.webapi.WebAPIBody> T  createResponseBody() {
			// Always passes here because isRequestBody returns true; the unchecked cast is only
			// checked where the caller assigns the result, so a wrong T surfaces there as
			// ClassCastException.
			if(!isRequestBody())throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
			
			com.meldaza.webapi.WebAPIBody lhs =this.context.createResponseBody("/api/bikeca/purchase/yearCardInvalid");
			return (T) lhs;
		}
	
	@SuppressWarnings("unchecked")
	public <T extends com.meldaza.webapi.WebAPIBody> T  createResponseBody(java.lang.String _requestHeaderExtendFields) {
			if(!isRequestBody())throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
			
			com.meldaza.webapi.WebAPIBody lhs =this.context.createResponseBody("/api/bikeca/purchase/yearCardInvalid", _requestHeaderExtendFields);
			return (T)  lhs ;
		}
	}
