/*
 * Carries the response of the bizcoup service (app id 40) on the
 * /api/coupon/points/yueshi/deductionIntegral route: status, errorMessage, devId and credits, each
 * kept as a string, credits included. The object is filled either through setters or by the
 * VisitSource constructor. Every encode overload ends in the four-argument encode, which drives a
 * VisitObject through the four fields in declaration order and joins its output. The
 * createResponseBody overloads depend on isRequestBody, which is false here, so they throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 消费积分兑换-消费积分支持乐食网上购物消费积分抵扣
 * Response Body:	RetYueshiDeductionIntegralRecord
 */
public class RetYueshiDeductionIntegralRecord extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 服务的标识  
	 */
	public static final String appId_ = "40";
	/**
	 * 服务的名称 
	 */
	public static final String appName_ = "bizcoup";
	/**
	 * 服务的映射路由 
	 */
	public static final String mapping_ = "/api/coupon/points/yueshi/deductionIntegral";
	
	/**
	 * @see #getStatus()
	 * @see #setStatus(String)
	 */
	private String status;
	/**
	 * @see #getErrorMessage()
	 * @see #setErrorMessage(String)
	 */
	private String errorMessage;
	/**
	 * @see #getDevId()
	 * @see #setDevId(String)
	 */
	private String devId;
	/**
	 * @see #getCredits()
	 * @see #setCredits(String)
	 */
	private String credits;
	

	public RetYueshiDeductionIntegralRecord()
	{
		super();	
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(){	
		// Because isRequestBody returns false in this class, this check throws and
		// context.createResponseBody(mapping_) is not reached.
		if(!isRequestBody())
			throw new RuntimeException(String.format("this object is not a WebAPI RequestBody"));
		
		return context.createResponseBody(mapping_);
	}
	@Override
	public String encode() {
		// Uses method type 1, visit type 1, the context's visitor object and the context's
		// secure-key map.
		return this.encode(1, 
				1, 
				context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
	}
	/**
	 * 获取积分抵扣接口的输出： 返回的积分数量
	 * @return
	 *   String   返回的积分数量
	 * @see #setCredits(String)
	 */
	public String getCredits() {
		return credits;
	}
	/**
	 * 获取积分抵扣接口的输出： 设备号
	 * @return
	 *   String   设备号
	 * @see #setDevId(String)
	 */
	public String getDevId() {
		return devId;
	}
	/**
	 * 获取积分抵扣接口的输出： 错误信息
	 * @return
	 *   String   错误信息
	 * @see #setErrorMessage(String)
	 */
	public String getErrorMessage() {
		return errorMessage;
	}
	/**
	 * 获取积分抵扣接口的输出： 返回的状态
	 * @return
	 *   String   返回的状态
	 * @see #setStatus(String)
	 */
	public String getStatus() {
		return status;
	}
	
	/**
	 * 设置积分抵扣接口的输出： 返回的积分数量
	 * @param credits
	 *   String  设置返回的积分数量
	 * @see #getCredits()
	 */
	public void setCredits(String credits) {
		this.credits = credits;
	}
	/**
	 * 设置积分抵扣接口的输出： 设备号
	 * @param devId
	 *   String  设置设备号
	 * @see #getDevId()
	 */
	public void setDevId(String devId) {
		this.devId = devId;
	}
	/**
	 * 设置积分抵扣接口的输出： 错误信息
	 * @param errorMessage
	 *   String  设置错误信息
	 * @see #getErrorMessage()
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	/**
	 * 设置积分抵扣接口的输出： 返回的状态
	 * @param status
	 *   String  设置返回的状态
	 * @see #getStatus()
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	@Override
	public String toString(){
		return String.format("{status:%s,errorMessage:%s,devId:%s,credits:%s}",
					status,
					errorMessage,
					devId,
					credits);
	}
	
	/**
	 * Builds the body from a decoded source. The sign value goes to isEmpty first, then status,
	 * errorMessage, devId and credits are each read under a key equal to the field name. credits
	 * arrives and stays a string; nothing here parses it as a number.
	 */
	public RetYueshiDeductionIntegralRecord(VisitSource source,Map<String,SecureKey> inputSecureKeys){
		
		isEmpty(source.getValue("sign"));

		status = source.getValue("status");
		errorMessage = source.getValue("errorMessage");
		devId = source.getValue("devId");
		credits = source.getValue("credits");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String methodName){	
		if(!isRequestBody())
			throw new RuntimeException(String.format("this object is not a WebAPI RequestBody"));
		
		return (T)context.createResponseBody(mapping_,methodName);
	}
	
	
	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 
				1, 
				visitObject, 
				context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey  signKey) {
		// A one-entry map keyed by signKey.getName() takes the place of the context's keys for
		// this call only, while the visitor still comes from the context.
		Map<String,SecureKey> out = new HashMap<String,SecureKey>();
		out.put(signKey.getName(), signKey);
		
		return this.encode(1, 
				1, 
				context.getVisitPair().getVisitorObject(), 
				out);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey signKey) {
		// Builds the same one-key map as the single-key overload, but here the caller also chooses
		// the visitor.
		Map<String,SecureKey> out = new HashMap<String,SecureKey>();
		out.put(signKey.getName(), signKey);	
		
		return this.encode(1, 
				1, 
				visitObject, 
				out);
	}
	
	/**
	 * The output is onObjectBegin, then four begin/value/end triples, then onObjectEnd,
	 * concatenated in exactly that call order, so every begin call has a matching end call.
	 */
	public String encode(int methodType, int visitType, VisitObject visitorObject, Map<String, SecureKey> outputSecureKeys)
	{
		// Locals shadow the fields, so each value is read once before the callbacks start.
		String status = this.status;
		String errorMessage = this.errorMessage;
		String devId = this.devId;
		String credits = this.credits;
		StringBuffer result = new StringBuffer();
		result.append(visitorObject.onObjectBegin(methodType, visitType, "RetYueshiDeductionIntegralRecord", (WebAPIBody)this));
		// The per-field ints are 1, the position and the total. status is 1 of 4, errorMessage 2
		// of 4, devId 3 of 4 and credits 4 of 4, so reordering or adding a field means renumbering
		// all of them.
		result.append(visitorObject.onFieldBegin(1, 1, 4, "status", (WebAPIBody)this));
		result.append(visitorObject.onFieldValue(1, 1, 4, status, (WebAPIBody)this));
		result.append(visitorObject.onFieldEnd(1, 1, 4, "status", (WebAPIBody)this));
		result.append(visitorObject.onFieldBegin(1, 2, 4, "errorMessage", (WebAPIBody)this));
		result.append(visitorObject.onFieldValue(1, 2, 4, errorMessage, (WebAPIBody)this));
		result.append(visitorObject.onFieldEnd(1, 2, 4, "errorMessage", (WebAPIBody)this));
		result.append(visitorObject.onFieldBegin(1, 3, 4, "devId", (WebAPIBody)this));
		result.append(visitorObject.onFieldValue(1, 3, 4, devId, (WebAPIBody)this));
		result.append(visitorObject.onFieldEnd(1, 3, 4, "devId", (WebAPIBody)this));
		result.append(visitorObject.onFieldBegin(1, 4, 4, "credits", (WebAPIBody)this));
		result.append(visitorObject.onFieldValue(1, 4, 4, credits, (WebAPIBody)this));
		result.append(visitorObject.onFieldEnd(1, 4, 4, "credits", (WebAPIBody)this));
		result.append(visitorObject.onObjectEnd(methodType, visitType, "RetYueshiDeductionIntegralRecord", (WebAPIBody)this));
		return result.toString();
	}

	@Override
	public int getServerMode() {
		// This body reports a constant server mode of 0.
		return 0;
	}
	public String mapping(){
		return mapping_;
	}
	public String appId(){
		return appId_;
	}
	public String appName(){
		return appName_;
	}
	
	/**
	 * Returns false, so this is not a request body, and the createResponseBody guards depend on
	 * this result.
	 */
	public boolean isRequestBody(){
		return false;
	}
}
