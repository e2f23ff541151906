/*
 * Models the request body for "/api/coupon/redpac/updateRedpacWithDraw", holding id, status,
 * remark and withdrawOrderNo as strings. The VisitSource constructor copies the four values by
 * name, with the sign check before and the token check after. Each encode overload reaches the
 * four-argument encode, which streams the fields in declaration order through a VisitObject and
 * joins the results. createResponseBody hands the same path to the context to build the matching
 * response.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateRedpacWithDraw extends AbstractWebAPIBody {
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/redpac/updateRedpacWithDraw";
	private static final long serialVersionUID = 1L;
	/**
	 * These four fields are encoded as positions 1 to 4 of 4, in this order.
	 */
	private String id;
	private String status;
	private String remark;
	private String withdrawOrderNo;
	public PostUpdateRedpacWithDraw(){
		super();
	}
	/**
	 * The path here duplicates mapping_ and must be kept in step with it; the guard cannot fire
	 * while isRequestBody returns true.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/redpac/updateRedpacWithDraw");
	}
	public <T extends WebAPIBody> T createResponseBody(String userId){
		if(isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/redpac/updateRedpacWithDraw",userId);
	}
	@Override
	public int getServerMode(){ return 3; }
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
	@Override
	public boolean isRequestBody() {
		return true;
	}
	public String encode(){
		// Needs a context with a visit pair and secure keys; level and position are fixed at 1
		// here and in all other overloads.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	public String encode(SecureKey key){
		// Builds a one-entry map so the encoder receives only the given key, looked up by its
		// name.
		Map<String,SecureKey> k = new HashMap<String, SecureKey>();
		k.put(key.getName(), key);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),k);
	}
	public String encode(VisitObject task){
		return encode(1,1,task,this.context.getSecureKeys());
	}
	public String encode(VisitObject task,SecureKey key){
		Map<String,SecureKey> k = new HashMap<String, SecureKey>();
		k.put(key.getName(), key);
		return encode(1,1,task,k);
	}
	
	/**
	 * Calls run in this order: onObjectBegin, then begin, value and end for each field, then
	 * onObjectEnd; for example status is passed as (1, 2, 4) and withdrawOrderNo as (1, 4, 4).
	 */
	public String encode(int level,int level_no,VisitObject task,Map<String,SecureKey> keys){
		// 构造参数列表
		String id_ = id;
		// Status is kept as an unparsed string here; any allowed values are checked elsewhere if
		// at all.
		String status_ = status;
		String remark_ = remark;
		String withdrawOrderNo_ = withdrawOrderNo;
		// 构造输出
		StringBuffer buff = new StringBuffer();
		// onObjectBegin
		buff.append(task.onObjectBegin(level,level_no,"PostUpdateRedpacWithDraw",this));
		{
			// onFieldBegin
			buff.append(task.onFieldBegin(1,1,4 ,"id",this));
			// onFieldValue
			buff.append(task.onFieldValue(1,1, 4,id_,this));
			// onFieldEnd
			buff.append(task.onFieldEnd(1,1,4 , "id",this));
		}
		{
			// onFieldBegin
			buff.append(task.onFieldBegin(1,2,4 ,"status",this));
			// onFieldValue
			buff.append(task.onFieldValue(1,2, 4,status_,this));
			// onFieldEnd
			buff.append(task.onFieldEnd(1,2,4 , "status",this));
		}
		{
			// onFieldBegin
			buff.append(task.onFieldBegin(1,3,4 ,"remark",this));
			// onFieldValue
			buff.append(task.onFieldValue(1,3, 4,remark_,this));
			// onFieldEnd
			buff.append(task.onFieldEnd(1,3,4 , "remark",this));
		}
		{
			// onFieldBegin
			buff.append(task.onFieldBegin(1,4,4 ,"withdrawOrderNo",this));
			// onFieldValue
			buff.append(task.onFieldValue(1,4, 4,withdrawOrderNo_,this));
			// onFieldEnd
			buff.append(task.onFieldEnd(1,4,4 , "withdrawOrderNo",this));
		}
		// onObjectEnd
		buff.append(task.onObjectEnd(level, level_no, "PostUpdateRedpacWithDraw",this));
		// The output is only what the visitor returns, joined in call order; nulls are passed
		// through to it as they are.
		return buff.toString();
	}
	/**
	 * Shows all four raw values, with null printed as the word null.
	 */
	public String toString(){
		return String.format("{id:%s,status:%s,remark:%s,withdrawOrderNo:%s}",
				id,
				status,
				remark,
				withdrawOrderNo);
	}
	/**
	 * The fields are assigned between the sign check and the token check, so they are already set
	 * when accessTokenIsValid runs, even though none of them is a token.
	 */
	public PostUpdateRedpacWithDraw(VisitSource va,Map<String,SecureKey> keys){
		this.isEmpty(va.getValue("sign"));
		this.id = va.getValue("id");
		this.status = va.getValue("status");
		this.remark = va.getValue("remark");
		this.withdrawOrderNo = va.getValue("withdrawOrderNo");
		// 校验
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	/**
	 * None of the setters validate, so values set after construction skip the constructor's
	 * checks.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getWithdrawOrderNo() {
		return withdrawOrderNo;
	}
	public void setWithdrawOrderNo(String withdrawOrderNo) {
		this.withdrawOrderNo = withdrawOrderNo;
	}
}
