/*
 * Carries the result of the bizpay getOrder call: two status fields and fifteen order fields.
 * Incoming data enters through the VisitSource constructor, which decrypts the fifteen order
 * fields when the key map holds an "AES" key. Outgoing data leaves through the encode overloads,
 * which all delegate to the four-argument encode; it encrypts the same fifteen fields and passes
 * the object through VisitObject callbacks. retcode and retmsg stay unencrypted in both
 * directions. The static constants feed appId, appName and mapping, which the shared context uses
 * to locate the remote service.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetOrder extends AbstractWebAPIBody {
	/**
	 * Leaves all seventeen fields null; callers fill them with the setters before calling encode.
	 */
	public RetGetOrder(){}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is overridden to return false, so this test always fails and every call
		// reaches the RuntimeException.
		if(isRequestBody()){
			return this.context.createResponseBody(mapping());
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode() {
		// Takes both the visitor object and the full key map from the inherited context; with a
		// null context this throws NullPointerException before any output is built.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	/**
	 * 应用标识
	 */
	public static final String appId_ = "26";

	/**
	 * 应用名称
	 */
	public static final String appName_ = "bizpay";

	/**
	 * 服务映射名,由appId和mapping共同决定远程服务的开始位置,与触点映射名共同决定执行的服务
	 */
	public static final String mapping_ = "/api/bizpay/payment/getOrder";

	/**
	 * 业务返回标识
	 */
	private String retcode;
	public String getRetcode(){
		return retcode;
	}
	public void setRetcode(String value){
		retcode = value;
	}

	/**
	 * 返回提示信息
	 */
	private String retmsg;
	public String getRetmsg(){
		return retmsg;
	}
	public void setRetmsg(String value){
		retmsg = value;
	}

	/**
	 * 用户标识
	 */
	private String userId;
	public String getUserId(){
		return userId;
	}
	public void setUserId(String value){
		userId = value;
	}

	/**
	 * 提供服务标识
	 */
	private String serviceId;
	public String getServiceId(){
		return serviceId;
	}
	public void setServiceId(String value){
		serviceId = value;
	}

	/**
	 * 商品标题
	 */
	private String subject;
	public String getSubject(){
		return subject;
	}
	public void setSubject(String value){
		subject = value;
	}

	/**
	 * 商品描述
	 */
	private String body;
	public String getBody(){
		return body;
	}
	public void setBody(String value){
		body = value;
	}

	/**
	 * 订单标识
	 */
	private String orderID;
	public String getOrderID(){
		return orderID;
	}
	public void setOrderID(String value){
		orderID = value;
	}

	/**
	 * 订单编号
	 */
	private String orderNo;
	public String getOrderNo(){
		return orderNo;
	}
	public void setOrderNo(String value){
		orderNo = value;
	}

	/**
	 * 订单状态
	 */
	private String orderStatus;
	public String getOrderStatus(){
		return orderStatus;
	}
	public void setOrderStatus(String value){
		orderStatus = value;
	}

	/**
	 * 订单金额
	 */
	private String orderMoney;
	public String getOrderMoney(){
		return orderMoney;
	}
	public void setOrderMoney(String value){
		orderMoney = value;
	}

	/**
	 * 优惠前的总金额
	 */
	private String beforeDisMoney;
	public String getBeforeDisMoney(){
		return beforeDisMoney;
	}
	public void setBeforeDisMoney(String value){
		beforeDisMoney = value;
	}

	/**
	 * 优惠券标识
	 */
	private String couponId;
	public String getCouponId(){
		return couponId;
	}
	public void setCouponId(String value){
		couponId = value;
	}

	/**
	 * 交易类型
	 */
	private String orderType;
	public String getOrderType(){
		return orderType;
	}
	public void setOrderType(String value){
		orderType = value;
	}

	/**
	 * 订单创建时间
	 */
	private String createTime;
	public String getCreateTime(){
		return createTime;
	}
	public void setCreateTime(String value){
		createTime = value;
	}

	/**
	 * 支付时间
	 */
	private String paidTime;
	public String getPaidTime(){
		return paidTime;
	}
	public void setPaidTime(String value){
		paidTime = value;
	}

	/**
	 * 退款交易时间
	 */
	private String refundedTime;
	public String getRefundedTime(){
		return refundedTime;
	}
	public void setRefundedTime(String value){
		refundedTime = value;
	}

	/**
	 * 退款标识
	 */
	private String refundFlag;
	public String getRefundFlag(){
		return refundFlag;
	}
	public void setRefundFlag(String value){
		refundFlag = value;
	}

	@Override
	public String toString(){
		// Lists the stored plain values in declaration order, not the encrypted form that encode
		// emits; a null field is printed as the text null.
		return String.format("{retcode:%s,retmsg:%s,userId:%s,serviceId:%s,subject:%s,body:%s,orderID:%s,orderNo:%s,orderStatus:%s,orderMoney:%s,beforeDisMoney:%s,couponId:%s,orderType:%s,createTime:%s,paidTime:%s,refundedTime:%s,refundFlag:%s}",retcode,retmsg,userId,serviceId,subject,body,orderID,orderNo,orderStatus,orderMoney,beforeDisMoney,couponId,orderType,createTime,paidTime,refundedTime,refundFlag);
	}


	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// Returning false marks this class as a response. Both createResponseBody overloads test
		// this and throw.
		return false;
	}

	/**
	 * 服务映射名,由appId和mapping共同决定远程服务的开始位置,与触点映射名共同决定执行的服务
	 * @return	mapping_
	 */
	@Override
	public String mapping() { return mapping_; }

	/**
	 * 应用标识,由appId和mapping共同决定远程服务的开始位置,与触点映射名共同决定执行的服务
	 * @return	appId_
	 */
	@Override
	public String appId() {
		return appId_;
	}

	/**
	 * 应用名称,由appId和mapping共同决定远程服务的开始位置,与触点映射名共同决定执行的服务
	 * @return	appName_
	 */
	@Override
	public String appName(){ return appName_; }

	/**
	 * 当请求类与响应类具有约定关系时，可以通过此方法通过出事请求类来解析响应类
	 * @param mapping	映射标识
	 * @param <T>	Response body WebRequestBody subclass
	 * @return Response body
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(isRequestBody()){
			// The caller's mapping is passed together with this class's own mapping(), but this
			// line is not reached while isRequestBody returns false.
			return this.context.createResponseBody(mapping(), mapping);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode(VisitObject viewer) {
		// The caller chooses the viewer that renders the output, while the keys still come from
		// context, so encryption follows whatever "AES" entry the context holds.
		return encode(1,1, viewer, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Builds a one-entry map from the single key. Encryption happens only if key.getName()
		// returns "AES"; otherwise all seventeen fields are written as stored. A null key throws
		// NullPointerException at getName.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1,this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject viewer, SecureKey key) {
		// Builds the same one-entry map as encode(SecureKey) and uses the caller's viewer, so
		// neither value comes from the context.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1, viewer, keys);
	}

	/**
	 * Every overload ends here, and keys must not be null. recursion_deep and node_index reach
	 * only onObjectBegin and onObjectEnd. Each field callback gets depth 1 and a child index out
	 * of fieldCount.
	 */
	public String encode(int recursion_deep, int node_index, VisitObject viewer, Map<String,SecureKey> keys) {
		// total number of encoded fields
		final int fieldCount = 17;
		// retcode and retmsg are copied unchanged even when an AES key is present, matching the
		// constructor, which reads them without decryption.
		final String retcode=this.retcode;		
		final String retmsg=this.retmsg;		
		// When keys has an "AES" entry, each of the fifteen remaining fields is encrypted into a
		// local, and the instance fields stay unchanged. The fields encrypted here must be the
		// same ones the constructor decrypts, or a round trip leaves ciphertext in some fields.
		final String userId=  (keys.get("AES") == null ? this.userId: keys.get("AES").encrypt(this.userId)) ;		
		final String serviceId=  (keys.get("AES") == null ? this.serviceId: keys.get("AES").encrypt(this.serviceId)) ;		
		final String subject=  (keys.get("AES") == null ? this.subject: keys.get("AES").encrypt(this.subject)) ;		
		final String body=  (keys.get("AES") == null ? this.body: keys.get("AES").encrypt(this.body)) ;		
		final String orderID=  (keys.get("AES") == null ? this.orderID: keys.get("AES").encrypt(this.orderID)) ;		
		final String orderNo=  (keys.get("AES") == null ? this.orderNo: keys.get("AES").encrypt(this.orderNo)) ;		
		final String orderStatus=  (keys.get("AES") == null ? this.orderStatus: keys.get("AES").encrypt(this.orderStatus)) ;		
		final String orderMoney=  (keys.get("AES") == null ? this.orderMoney: keys.get("AES").encrypt(this.orderMoney)) ;		
		final String beforeDisMoney=  (keys.get("AES") == null ? this.beforeDisMoney: keys.get("AES").encrypt(this.beforeDisMoney)) ;		
		final String couponId=  (keys.get("AES") == null ? this.couponId: keys.get("AES").encrypt(this.couponId)) ;		
		final String orderType=  (keys.get("AES") == null ? this.orderType: keys.get("AES").encrypt(this.orderType)) ;		
		final String createTime=  (keys.get("AES") == null ? this.createTime: keys.get("AES").encrypt(this.createTime)) ;		
		final String paidTime=  (keys.get("AES") == null ? this.paidTime: keys.get("AES").encrypt(this.paidTime)) ;		
		final String refundedTime=  (keys.get("AES") == null ? this.refundedTime: keys.get("AES").encrypt(this.refundedTime)) ;		
		final String refundFlag=  (keys.get("AES") == null ? this.refundFlag: keys.get("AES").encrypt(this.refundFlag)) ;
		
		// Collects each callback's returned text in call order. The result joins 53 strings: one
		// object begin, three callbacks for each of the 17 fields, and one object end.
		StringBuffer sb = new StringBuffer();

		sb.append(viewer.onObjectBegin(recursion_deep,node_index,"RetGetOrder",this));
		
		// child_index starts at 1 and rises after every field except the last, so it ends at 17,
		// equal to fieldCount.
		int child_index = 1;
		
		// Every field emits begin, value and end in that order, all with the same index; retcode
		// is field 1 of 17.
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "retcode", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, retcode, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "retcode", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "retmsg", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, retmsg, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "retmsg", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "userId", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, userId, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "userId", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "serviceId", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, serviceId, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "serviceId", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "subject", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, subject, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "subject", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "body", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, body, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "body", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "orderID", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, orderID, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "orderID", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "orderNo", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, orderNo, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "orderNo", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "orderStatus", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, orderStatus, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "orderStatus", this));
		child_index++;
		
		// orderMoney is field 10 and beforeDisMoney is field 11. Both are passed as strings,
		// encrypted or plain, with no numeric handling.
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "orderMoney", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, orderMoney, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "orderMoney", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "beforeDisMoney", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, beforeDisMoney, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "beforeDisMoney", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "couponId", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, couponId, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "couponId", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "orderType", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, orderType, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "orderType", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "createTime", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, createTime, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "createTime", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "paidTime", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, paidTime, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "paidTime", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "refundedTime", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, refundedTime, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "refundedTime", this));
		child_index++;
		
		// refundFlag is field 17 of 17, and no increment follows because no field comes after it.
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "refundFlag", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, refundFlag, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "refundFlag", this));

		// Closes the object with the same recursion_deep and node_index that were given to
		// onObjectBegin.
		sb.append(viewer.onObjectEnd(recursion_deep, node_index, "RetGetOrder", this));

		return sb.toString();
	}

	private static final long serialVersionUID = 1L;
	
	/**
	 * Fills the fields by looking up each value under the same name that encode writes; keys must
	 * not be null.
	 */
	public RetGetOrder (VisitSource visitor,Map<String,SecureKey> keys){
	String sign = visitor.getValue("sign");
	this.isEmpty(sign);
				
	// retcode and retmsg are kept as received, matching encode, which never encrypts them.
	this.retcode = visitor.getValue("retcode");
	
	this.retmsg = visitor.getValue("retmsg");
	
	// The "AES" lookup is repeated for every field, so one key decides all fifteen fields. For
	// example, if keys holds only a key under another name, userId is stored exactly as visitor
	// returned it.
	this.userId= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("userId")) : visitor.getValue("userId"));
	
	this.serviceId= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("serviceId")) : visitor.getValue("serviceId"));
	
	this.subject= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("subject")) : visitor.getValue("subject"));
	
	this.body= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("body")) : visitor.getValue("body"));
	
	this.orderID= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("orderID")) : visitor.getValue("orderID"));
	
	this.orderNo= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("orderNo")) : visitor.getValue("orderNo"));
	
	this.orderStatus= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("orderStatus")) : visitor.getValue("orderStatus"));
	
	// orderMoney and beforeDisMoney are stored as strings after any decryption and are not parsed
	// as numbers.
	this.orderMoney= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("orderMoney")) : visitor.getValue("orderMoney"));
	
	this.beforeDisMoney= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("beforeDisMoney")) : visitor.getValue("beforeDisMoney"));
	
	this.couponId= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("couponId")) : visitor.getValue("couponId"));
	
	this.orderType= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("orderType")) : visitor.getValue("orderType"));
	
	this.createTime= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("createTime")) : visitor.getValue("createTime"));
	
	this.paidTime= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("paidTime")) : visitor.getValue("paidTime"));
	
	this.refundedTime= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("refundedTime")) : visitor.getValue("refundedTime"));
	
	// refundFlag is the last of the fifteen decrypted fields. A new field needs matching changes
	// here, in encode, in fieldCount and in toString.
	this.refundFlag= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("refundFlag")) : visitor.getValue("refundFlag"));
}
}
