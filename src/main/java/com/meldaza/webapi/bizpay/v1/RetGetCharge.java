/*
 * Holds the five-field result of the bizpay getCharge call and converts it to and from the wire
 * form. The VisitSource constructor fills the fields from incoming values and decrypts
 * chargeStatus and chargeData when the key map has an "AES" entry. Every encode overload ends in
 * the four-argument encode, which encrypts the same two fields under the same condition and passes
 * the object through a VisitObject's begin, field and end callbacks. appId_, appName_ and mapping_
 * identify the remote service to the shared context. The class reports itself as a response body,
 * so it cannot create a further response body.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetCharge extends AbstractWebAPIBody {
	/**
	 * Leaves every field null; callers fill the fields with the setters before calling encode.
	 */
	public RetGetCharge(){}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for this class, so this branch is skipped and every call
		// ends in the RuntimeException below.
		if(isRequestBody()){
			return this.context.createResponseBody(mapping());
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode() {
		// Takes the visitor object and the whole key map from the inherited context; if context is
		// null, this throws NullPointerException before anything is encoded.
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
	public static final String mapping_ = "/api/bizpay/payment/getCharge";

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
	 * 客户端充值交易的状态
	 */
	private String chargeStatus;
	public String getChargeStatus(){
		return chargeStatus;
	}
	public void setChargeStatus(String value){
		chargeStatus = value;
	}

	/**
	 * 客户端充值信息数据
	 */
	private String chargeData;
	public String getChargeData(){
		return chargeData;
	}
	public void setChargeData(String value){
		chargeData = value;
	}

	/**
	 * 第三方（支付网关）充值交易凭证
	 */
	private String tradeNo;
	public String getTradeNo(){
		return tradeNo;
	}
	public void setTradeNo(String value){
		tradeNo = value;
	}

	@Override
	public String toString(){
		// Prints the stored plain values, not the encrypted form that encode produces; a null
		// field appears as the text null.
		return String.format("{retcode:%s,retmsg:%s,chargeStatus:%s,chargeData:%s,tradeNo:%s}",retcode,retmsg,chargeStatus,chargeData,tradeNo);
	}


	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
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
			return this.context.createResponseBody(mapping(), mapping);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode(VisitObject viewer) {
		return encode(1,1, viewer, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		// The map holds only this key, under its own name. Encryption looks up "AES", so a key
		// with any other name leaves every field in plain text.
		keys.put(key.getName(), key);
		return encode(1, 1,this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject viewer, SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1, viewer, keys);
	}

	/**
	 * recursion_deep and node_index reach only onObjectBegin and onObjectEnd. Each field callback
	 * gets depth 1 and the field's 1-based position out of fieldCount. keys must not be null.
	 */
	public String encode(int recursion_deep, int node_index, VisitObject viewer, Map<String,SecureKey> keys) {
		// total number of encoded fields
		final int fieldCount = 5;
		final String retcode=this.retcode;		
		final String retmsg=this.retmsg;		
		// The encrypted copies go into locals, so the instance fields keep their plain values.
		// Only chargeStatus and chargeData are encrypted, and the constructor decrypts exactly
		// these two; the two sets must stay the same for values to survive a round trip.
		final String chargeStatus=  (keys.get("AES") == null ? this.chargeStatus: keys.get("AES").encrypt(this.chargeStatus)) ;		
		final String chargeData=  (keys.get("AES") == null ? this.chargeData: keys.get("AES").encrypt(this.chargeData)) ;		
		final String tradeNo=this.tradeNo;
		
		StringBuffer sb = new StringBuffer();

		sb.append(viewer.onObjectBegin(recursion_deep,node_index,"RetGetCharge",this));
		
		// child_index follows declaration order: retcode 1, retmsg 2, chargeStatus 3, chargeData
		// 4, tradeNo 5. There is no increment after tradeNo, so the index ends at 5, equal to
		// fieldCount.
		int child_index = 1;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "retcode", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, retcode, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "retcode", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "retmsg", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, retmsg, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "retmsg", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "chargeStatus", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, chargeStatus, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "chargeStatus", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "chargeData", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, chargeData, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "chargeData", this));
		child_index++;
		
		sb.append(viewer.onFieldBegin(1, child_index, fieldCount, "tradeNo", this));
		sb.append(viewer.onFieldValue(1, child_index, fieldCount, tradeNo, this));
		sb.append(viewer.onFieldEnd(1, child_index, fieldCount, "tradeNo", this));

		sb.append(viewer.onObjectEnd(recursion_deep, node_index, "RetGetCharge", this));

		return sb.toString();
	}

	private static final long serialVersionUID = 1L;
	
	/**
	 * Reads each field by the same name that encode writes. keys must not be null. When keys has
	 * an "AES" entry, chargeStatus and chargeData are decrypted, while retcode, retmsg and tradeNo
	 * are stored exactly as received.
	 */
	public RetGetCharge (VisitSource visitor,Map<String,SecureKey> keys){
	String sign = visitor.getValue("sign");
	this.isEmpty(sign);
				
	this.retcode = visitor.getValue("retcode");
	
	this.retmsg = visitor.getValue("retmsg");
	
	this.chargeStatus= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("chargeStatus")) : visitor.getValue("chargeStatus"));
	
	this.chargeData= (keys.get("AES") != null ? keys.get("AES").decrypt(visitor.getValue("chargeData")) : visitor.getValue("chargeData"));
	
	this.tradeNo = visitor.getValue("tradeNo");
}
}
