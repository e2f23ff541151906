/*
 * Holds the reply of the bikeca enable-trade call as six strings, read from a VisitSource by field
 * name and written back out through a VisitObject. The VisitSource constructor decrypts bizStatus,
 * orderId and orderNo with the key stored under "AES" when the key map has one. The four-argument
 * encode encrypts the same three fields with that key. Each of the four shorter encode overloads
 * only supplies a visitor and a key map and then calls the four-argument method with left and
 * right set to 1. With isRequestBody returning false here, both createResponseBody overloads
 * throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetEnableTrade extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * appId_, appName_ and mapping_ are handed back as they are by appId(), appName() and
	 * mapping(). mapping_ is also the path given to context.createResponseBody.
	 */
	public static final String appId_ = "37";
	
	public static final String appName_ = "bikeca";
	
	public static final String mapping_ = "/api/bikeca/business/enabletrade";
	
	public RetEnableTrade() {
		
	};
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false in this class, so this check throws before context is ever
		// touched.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");				
		}
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public String encode() {
		// Takes the visitor from the inherited context's visit pair and the context's whole key
		// map, so context must be non-null here or the call fails with a NullPointerException.
		return encode(1, 1, 
			context.getVisitPair().getVisitorObject(), 
			context.getSecureKeys());
	}

	/**
	 * getbizStatus:返回字段.<br/>
	 */
	public String getBizStatus() {
		return bizStatus;
	}

	/**
	 * getcertStatus:返回字段.<br/>
	 */
	public String getCertStatus() {
		return certStatus;
	}

	/**
	 * getorderId:返回字段.<br/>
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * getorderNo:返回字段.<br/>
	 */
	public String getOrderNo() {
		return orderNo;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	/**
	 * setbizStatus:返回字段.<br/>
	 */
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	/**
	 * setcertStatus:返回字段.<br/>
	 */
	public void setCertStatus(String certStatus) {
		this.certStatus = certStatus;
	}

	/**
	 * setorderId:返回字段.<br/>
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * setorderNo:返回字段.<br/>
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	@Override
	public String toString() {
		// Prints the values held in memory in the same order that encode emits them, so after the
		// VisitSource constructor the three keyed fields appear decrypted. String.format writes a
		// null field as "null".
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,orderId:%s,orderNo:%s,certStatus:%s}",
			retcode, retmsg, bizStatus, orderId, orderNo, certStatus);
	}
	
	/**
	 * Each value is looked up in source by its field name. bizStatus, orderId and orderNo pass
	 * through keys.get("AES").decrypt only when that entry is non-null, while retcode, retmsg and
	 * certStatus are copied as read. keys itself must be non-null, since get is called on it. For
	 * example, a map holding only a key named "RSA" leaves all six values exactly as read.
	 */
	public RetEnableTrade(VisitSource source, Map<String, SecureKey> keys) {
		isEmpty(source.getValue("sign"));
		//retcode:返回字段.
		retcode = source.getValue("retcode");
		//retmsg:返回字段.
		retmsg = source.getValue("retmsg");
		//bizStatus:返回字段.
		bizStatus = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("bizStatus")) : source.getValue("bizStatus");
		//orderId:返回字段.
		orderId = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("orderId")) : source.getValue("orderId");
		//orderNo:返回字段.
		orderNo = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("orderNo")) : source.getValue("orderNo");
		//certStatus:返回字段.
		certStatus = source.getValue("certStatus");
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String nextSubMapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");				
		}
		// Passes nextSubMapping on together with this type's mapping_, but the isRequestBody check
		// above throws before this line can be reached.
		return context.createResponseBody(mapping_, nextSubMapping);
	}
	
	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, 
			visitor, 
			context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		// The single key goes into a fresh map under its own getName(), so the four-argument
		// encode encrypts only when that name is exactly "AES". Any other key name leaves all six
		// fields plain in the output.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, 
			context.getVisitPair().getVisitorObject(), 
			keys);		
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, 
			visitor, 
			keys);		
	}
		
	/**
	 * Emits onObjectBegin, then for each field in fixed order an onFieldBegin, onFieldValue and
	 * onFieldEnd call, then onObjectEnd, and joins every returned string in call order. Each field
	 * call carries 1, the field's position (1 to 6) and the count 6. For example, orderNo is
	 * fourth from the end and gets (1, 5, 6). left and right reach only the object begin and end
	 * calls.
	 */
	public String encode(int left, int right, VisitObject visitor, Map<String, SecureKey> keys) {
		String arg_retcode =  retcode;
		String arg_retmsg =  retmsg;
		// The three encrypted values are computed before any visitor call, so an exception from
		// encrypt propagates before any output is built.
		String arg_bizStatus =  keys.get("AES") == null ? bizStatus : keys.get("AES").encrypt(bizStatus);
		String arg_orderId =  keys.get("AES") == null ? orderId : keys.get("AES").encrypt(orderId);
		String arg_orderNo =  keys.get("AES") == null ? orderNo : keys.get("AES").encrypt(orderNo);
		String arg_certStatus =  certStatus;
		StringBuffer _buffer = new StringBuffer();
		_buffer.append(visitor.onObjectBegin(left, right, "RetEnableTrade", this));
		_buffer.append(visitor.onFieldBegin(1, 1, 6, "retcode", this));
		_buffer.append(visitor.onFieldValue(1, 1, 6, arg_retcode, this));
		_buffer.append(visitor.onFieldEnd(1, 1, 6, "retcode", this));
		_buffer.append(visitor.onFieldBegin(1, 2, 6, "retmsg", this));
		_buffer.append(visitor.onFieldValue(1, 2, 6, arg_retmsg, this));
		_buffer.append(visitor.onFieldEnd(1, 2, 6, "retmsg", this));
		_buffer.append(visitor.onFieldBegin(1, 3, 6, "bizStatus", this));
		_buffer.append(visitor.onFieldValue(1, 3, 6, arg_bizStatus, this));
		_buffer.append(visitor.onFieldEnd(1, 3, 6, "bizStatus", this));
		_buffer.append(visitor.onFieldBegin(1, 4, 6, "orderId", this));
		_buffer.append(visitor.onFieldValue(1, 4, 6, arg_orderId, this));
		_buffer.append(visitor.onFieldEnd(1, 4, 6, "orderId", this));
		_buffer.append(visitor.onFieldBegin(1, 5, 6, "orderNo", this));
		_buffer.append(visitor.onFieldValue(1, 5, 6, arg_orderNo, this));
		_buffer.append(visitor.onFieldEnd(1, 5, 6, "orderNo", this));
		_buffer.append(visitor.onFieldBegin(1, 6, 6, "certStatus", this));
		_buffer.append(visitor.onFieldValue(1, 6, 6, arg_certStatus, this));
		_buffer.append(visitor.onFieldEnd(1, 6, 6, "certStatus", this));
		_buffer.append(visitor.onObjectEnd(left, right, "RetEnableTrade", this));
		return _buffer.toString();
	}
	
	/**
	 * getbizStatus:返回字段.<br/>
	 */
	private String bizStatus;
	/**
	 * getcertStatus:返回字段.<br/>
	 */
	private String certStatus;
	/**
	 * getorderId:返回字段.<br/>
	 */
	private String orderId;
	/**
	 * getorderNo:返回字段.<br/>
	 */
	private String orderNo;
	/**
	 * setretcode:返回字段.<br/>
	 */
	private String retcode;
	/**
	 * setretmsg:返回字段.<br/>
	 */
	private String retmsg;
	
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
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// Returning false marks this type as a reply, and both createResponseBody methods test
		// this value before doing anything.
		return false;
	}
}
