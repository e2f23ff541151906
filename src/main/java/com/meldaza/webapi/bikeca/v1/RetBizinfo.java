/*
 * Response body for the bizinfo business path, holding thirteen string fields such as retcode,
 * retmsg, userId and bizMoney. The VisitSource constructor reads "sign" and hands it to isEmpty,
 * then copies each field by name; unlike the two request bodies, it makes no token check. Every
 * encode overload ends in the four-argument encode, which walks the fields through a VisitObject
 * in fixed order and concatenates the returned strings. Because isRequestBody returns false, both
 * createResponseBody methods throw before reaching the context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;

public class RetBizinfo extends com.meldaza.webapi.AbstractWebAPIBody{
	/**
	 * Route constant returned by mapping(); the same literal is repeated in both
	 * createResponseBody methods.
	 */
	public static final String mapping_ = "/api/bikeca/business/bizinfo";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	private static final long serialVersionUID = 1L;
	
	/**
	 * All thirteen values are kept as strings exactly as the source returns them; nothing here
	 * parses sysTime, bizMoney, openTime or closeTime.
	 */
	private String retcode;
	private String retmsg;
	private String sysTime;
	private String userId;
	private String phoneNum;
	private String bizStatus;
	private String bizExtra;
	private String bizMoney;
	private String certStatus;
	private String openTime;
	private String closeTime;
	private String operId;
	private String openServiceId;
	/**
	 * Each lookup key is the field's own name written as a literal, so renaming a field needs the
	 * string changed too to keep reading the same value; secure_keys is not read by this
	 * constructor.
	 */
	public RetBizinfo(
						com.meldaza.webapi.VisitSource visit_source,
						java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secure_keys)
	{
		String sign= visit_source.getValue("sign");
		this.isEmpty(sign);
		retcode	 = visit_source.getValue("retcode");
		retmsg	 = visit_source.getValue("retmsg");
		sysTime	 = visit_source.getValue("sysTime");
		userId	 = visit_source.getValue("userId");
		phoneNum	 = visit_source.getValue("phoneNum");
		bizStatus	 = visit_source.getValue("bizStatus");
		bizExtra	 = visit_source.getValue("bizExtra");
		bizMoney	 = visit_source.getValue("bizMoney");
		certStatus	 = visit_source.getValue("certStatus");
		openTime	 = visit_source.getValue("openTime");
		closeTime	 = visit_source.getValue("closeTime");
		operId	 = visit_source.getValue("operId");
		openServiceId	 = visit_source.getValue("openServiceId");
	}
	public String encode(int object_id,int super_type,com.meldaza.webapi.VisitObject visitor,java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securitys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String sysTime = this.sysTime;
		String userId = this.userId;
		String phoneNum = this.phoneNum;
		String bizStatus = this.bizStatus;
		String bizExtra = this.bizExtra;
		String bizMoney = this.bizMoney;
		String certStatus = this.certStatus;
		String openTime = this.openTime;
		String closeTime = this.closeTime;
		String operId = this.operId;
		String openServiceId = this.openServiceId;
		// Emits object-begin, then for each field a begin, value and end trio tagged (1, position,
		// 13), then object-end; for example bizMoney is the eighth field and gets (1, 8, 13),
		// while openServiceId is last with (1, 13, 13). This order matches the declaration order
		// and the order in toString.
		StringBuffer sbuf = new StringBuffer();		sbuf.append(visitor.onObjectBegin(object_id, super_type, "RetBizinfo", this));
		sbuf.append(visitor.onFieldBegin(1, 1, 13, "retcode", this));
		sbuf.append(visitor.onFieldValue(1, 1, 13, retcode, this));
		sbuf.append(visitor.onFieldEnd(1, 1, 13, "retcode", this));
		sbuf.append(visitor.onFieldBegin(1, 2, 13, "retmsg", this));
		sbuf.append(visitor.onFieldValue(1, 2, 13, retmsg, this));
		sbuf.append(visitor.onFieldEnd(1, 2, 13, "retmsg", this));
		sbuf.append(visitor.onFieldBegin(1, 3, 13, "sysTime", this));
		sbuf.append(visitor.onFieldValue(1, 3, 13, sysTime, this));
		sbuf.append(visitor.onFieldEnd(1, 3, 13, "sysTime", this));
		sbuf.append(visitor.onFieldBegin(1, 4, 13, "userId", this));
		sbuf.append(visitor.onFieldValue(1, 4, 13, userId, this));
		sbuf.append(visitor.onFieldEnd(1, 4, 13, "userId", this));
		sbuf.append(visitor.onFieldBegin(1, 5, 13, "phoneNum", this));
		sbuf.append(visitor.onFieldValue(1, 5, 13, phoneNum, this));
		sbuf.append(visitor.onFieldEnd(1, 5, 13, "phoneNum", this));
		sbuf.append(visitor.onFieldBegin(1, 6, 13, "bizStatus", this));
		sbuf.append(visitor.onFieldValue(1, 6, 13, bizStatus, this));
		sbuf.append(visitor.onFieldEnd(1, 6, 13, "bizStatus", this));
		sbuf.append(visitor.onFieldBegin(1, 7, 13, "bizExtra", this));
		sbuf.append(visitor.onFieldValue(1, 7, 13, bizExtra, this));
		sbuf.append(visitor.onFieldEnd(1, 7, 13, "bizExtra", this));
		sbuf.append(visitor.onFieldBegin(1, 8, 13, "bizMoney", this));
		sbuf.append(visitor.onFieldValue(1, 8, 13, bizMoney, this));
		sbuf.append(visitor.onFieldEnd(1, 8, 13, "bizMoney", this));
		sbuf.append(visitor.onFieldBegin(1, 9, 13, "certStatus", this));
		sbuf.append(visitor.onFieldValue(1, 9, 13, certStatus, this));
		sbuf.append(visitor.onFieldEnd(1, 9, 13, "certStatus", this));
		sbuf.append(visitor.onFieldBegin(1, 10, 13, "openTime", this));
		sbuf.append(visitor.onFieldValue(1, 10, 13, openTime, this));
		sbuf.append(visitor.onFieldEnd(1, 10, 13, "openTime", this));
		sbuf.append(visitor.onFieldBegin(1, 11, 13, "closeTime", this));
		sbuf.append(visitor.onFieldValue(1, 11, 13, closeTime, this));
		sbuf.append(visitor.onFieldEnd(1, 11, 13, "closeTime", this));
		sbuf.append(visitor.onFieldBegin(1, 12, 13, "operId", this));
		sbuf.append(visitor.onFieldValue(1, 12, 13, operId, this));
		sbuf.append(visitor.onFieldEnd(1, 12, 13, "operId", this));
		sbuf.append(visitor.onFieldBegin(1, 13, 13, "openServiceId", this));
		sbuf.append(visitor.onFieldValue(1, 13, 13, openServiceId, this));
		sbuf.append(visitor.onFieldEnd(1, 13, 13, "openServiceId", this));
		sbuf.append(visitor.onObjectEnd(object_id, super_type, "RetBizinfo", this));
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
		// Uses the caller's visitor with the context's key map.
		return encode(object_id,super_type,_visitor,context.getSecureKeys());
		}
	public String encode(VisitObject _visitor,SecureKey _securekey) {
		int object_id = 1;
		int super_type= 1;
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securitys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
		securitys.put(_securekey.getName(), _securekey);
		// Both the visitor and the single key come from the caller; only the ids are fixed at 1.
		return encode(object_id,super_type,_visitor,securitys);
		}
	
	public RetBizinfo() {
		super();
		}
	public boolean isRequestBody() {
		// False marks this as a response body, and it is what makes both createResponseBody
		// methods throw.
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
		// Returns 0; RetCalculationFee returns 3 for the same app.
		return 0;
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
	public String getSysTime() {
		return this.sysTime;
	}
	public void setSysTime(String sysTime) {
		this.sysTime = sysTime;
	}
	public String getUserId() {
		return this.userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getPhoneNum() {
		return this.phoneNum;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	public String getBizStatus() {
		return this.bizStatus;
	}
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	public String getBizExtra() {
		return this.bizExtra;
	}
	public void setBizExtra(String bizExtra) {
		this.bizExtra = bizExtra;
	}
	public String getBizMoney() {
		return this.bizMoney;
	}
	public void setBizMoney(String bizMoney) {
		this.bizMoney = bizMoney;
	}
	public String getCertStatus() {
		return this.certStatus;
	}
	public void setCertStatus(String certStatus) {
		this.certStatus = certStatus;
	}
	public String getOpenTime() {
		return this.openTime;
	}
	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}
	public String getCloseTime() {
		return this.closeTime;
	}
	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}
	public String getOperId() {
		return this.operId;
	}
	public void setOperId(String operId) {
		this.operId = operId;
	}
	public String getOpenServiceId() {
		return this.openServiceId;
	}
	public void setOpenServiceId(String openServiceId) {
		this.openServiceId = openServiceId;
	}
	public java.lang.String toString() {
		// Thirteen %s slots pair with thirteen arguments in field order; nulls print as "null", so
		// a freshly built instance renders every value as null.
		return String.format("{retcode:%s,retmsg:%s,sysTime:%s,userId:%s,phoneNum:%s,bizStatus:%s,bizExtra:%s,bizMoney:%s,certStatus:%s,openTime:%s,closeTime:%s,operId:%s,openServiceId:%s}", retcode,retmsg,sysTime,userId,phoneNum,bizStatus,bizExtra,bizMoney,certStatus,openTime,closeTime,operId,openServiceId);
		}
	@SuppressWarnings("unchecked")
	public <T extends com.meldaza.webapi.WebAPIBody> T  createResponseBody() {
			// Always throws RuntimeException for this class, since isRequestBody is false, so the
			// context lookup below is never reached.
			if(!isRequestBody())throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
			
			com.meldaza.webapi.WebAPIBody lhs =this.context.createResponseBody("/api/bikeca/business/bizinfo");
			return (T) lhs;
		}
	
	@SuppressWarnings("unchecked")
	public <T extends com.meldaza.webapi.WebAPIBody> T  createResponseBody(java.lang.String _requestHeaderExtendFields) {
			// The same guard applies to this overload, so the header-extension argument is never
			// used for this type.
			if(!isRequestBody())throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
			
			com.meldaza.webapi.WebAPIBody lhs =this.context.createResponseBody("/api/bikeca/business/bizinfo", _requestHeaderExtendFields);
			return (T)  lhs ;
		}
	}
