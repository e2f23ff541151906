/*
 * Response body for the calculationFee business path with four string fields: retcode, retmsg,
 * money and freeTime. The VisitSource constructor reads "sign" for isEmpty and copies the four
 * fields by name, with no token check. The encode overloads share the four-argument encode, which
 * emits each field through a VisitObject as (1, position, 4) and joins the returned strings.
 * createResponseBody always throws here because isRequestBody is false.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;

public class RetCalculationFee extends com.meldaza.webapi.AbstractWebAPIBody{
	public static final String mapping_ = "/api/bikeca/business/calculationFee";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	private static final long serialVersionUID = 1L;
	
	private String retcode;
	private String retmsg;
	/**
	 * money and freeTime stay as unparsed strings; this class does no arithmetic or format
	 * checking on them.
	 */
	private String money;
	private String freeTime;
	public RetCalculationFee(
						com.meldaza.webapi.VisitSource visit_source,
						java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secure_keys)
	{
		// "sign" goes through isEmpty before any field is read, so whatever isEmpty does with a
		// blank value happens before retcode is assigned.
		String sign= visit_source.getValue("sign");
		this.isEmpty(sign);
		retcode	 = visit_source.getValue("retcode");
		retmsg	 = visit_source.getValue("retmsg");
		money	 = visit_source.getValue("money");
		freeTime	 = visit_source.getValue("freeTime");
	}
	public String encode(int object_id,int super_type,com.meldaza.webapi.VisitObject visitor,java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securitys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String money = this.money;
		String freeTime = this.freeTime;
		// Fields follow declaration order: retcode (1, 1, 4), retmsg (1, 2, 4), money (1, 3, 4),
		// freeTime (1, 4, 4), wrapped by object-begin and object-end carrying the caller's ids.
		StringBuffer sbuf = new StringBuffer();		sbuf.append(visitor.onObjectBegin(object_id, super_type, "RetCalculationFee", this));
		sbuf.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
		sbuf.append(visitor.onFieldValue(1, 1, 4, retcode, this));
		sbuf.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		sbuf.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
		sbuf.append(visitor.onFieldValue(1, 2, 4, retmsg, this));
		sbuf.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		sbuf.append(visitor.onFieldBegin(1, 3, 4, "money", this));
		sbuf.append(visitor.onFieldValue(1, 3, 4, money, this));
		sbuf.append(visitor.onFieldEnd(1, 3, 4, "money", this));
		sbuf.append(visitor.onFieldBegin(1, 4, 4, "freeTime", this));
		sbuf.append(visitor.onFieldValue(1, 4, 4, freeTime, this));
		sbuf.append(visitor.onFieldEnd(1, 4, 4, "freeTime", this));
		sbuf.append(visitor.onObjectEnd(object_id, super_type, "RetCalculationFee", this));
		return sbuf.toString();
		}
	public String encode() {
		int object_id = 1;
		int super_type= 1;
		// Uses ids 1 and 1 with the context's visitor and keys; the context inherited from the
		// base class must be non-null.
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
		// Uses the caller's visitor with the context's key map.
		return encode(object_id,super_type,_visitor,context.getSecureKeys());
		}
	public String encode(VisitObject _visitor,SecureKey _securekey) {
		int object_id = 1;
		int super_type= 1;
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securitys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
		securitys.put(_securekey.getName(), _securekey);
		return encode(object_id,super_type,_visitor,securitys);
		}
	
	public RetCalculationFee() {
		super();
		}
	public boolean isRequestBody() {
		return false;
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
		// Returns 3 here, while RetBizinfo returns 0.
		return 3;
		}
	public String getRetcode() {
		return this.retcode;
	}
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	public String getRetmsg() {
		return this.retmsg;
	}
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	public String getMoney() {
		return this.money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getFreeTime() {
		return this.freeTime;
	}
	public void setFreeTime(String freeTime) {
		this.freeTime = freeTime;
	}
	public java.lang.String toString() {
		// For example, retcode "0", retmsg "ok", money "5" and freeTime null produce
		// {retcode:0,retmsg:ok,money:5,freeTime:null}.
		return String.format("{retcode:%s,retmsg:%s,money:%s,freeTime:%s}", retcode,retmsg,money,freeTime);
		}
	@SuppressWarnings("unchecked")
	public <T extends com.meldaza.webapi.WebAPIBody> T  createResponseBody() {
			// Always throws RuntimeException for this class, since isRequestBody returns false.
			if(!isRequestBody())throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
			
			com.meldaza.webapi.WebAPIBody lhs =this.context.createResponseBody("/api/bikeca/business/calculationFee");
			return (T) lhs;
		}
	
	@SuppressWarnings("unchecked")
	public <T extends com.meldaza.webapi.WebAPIBody> T  createResponseBody(java.lang.String _requestHeaderExtendFields) {
			// The same guard applies to this overload, so the header-extension argument is never
			// used for this type.
			if(!isRequestBody())throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
			
			com.meldaza.webapi.WebAPIBody lhs =this.context.createResponseBody("/api/bikeca/business/calculationFee", _requestHeaderExtendFields);
			return (T)  lhs ;
		}
	}
