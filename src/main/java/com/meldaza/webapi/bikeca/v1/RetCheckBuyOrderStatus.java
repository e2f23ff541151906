/*
 * Holds the result of an order-status query. retcode and retmsg are carried as plain text, and
 * orderStatus is encrypted on output and decrypted on input whenever the key map has an entry
 * named AES. The constructor reads from a VisitSource, and encode writes through a VisitObject in
 * a fixed three-field sequence. The encode overloads supply level 1, sn 1 and context defaults,
 * and createResponseBody always throws because isRequestBody is false.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCheckBuyOrderStatus extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";
	public static final String mapping_ = "/api/bikeca/business/checkBuyOrderStatus";
	@Override
	public String appName() {
		 return appName_;
	}
	@Override
	public String appId() {
		 return appId_;
	}
	@Override
	public String mapping() {
		 return mapping_;
	}
	/** 返回码 **/
	private String retcode;
	/** 返回消息 **/
	private String retmsg;
	/** 订单状态 **/
	private String orderStatus;

	/**
	 * Never returns a body: isRequestBody is fixed to false, so control always reaches the throw.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody()){
			return this.context.createResponseBody(mapping());
		}else{	
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serviceType) {
		if (this.isRequestBody()){
			return this.context.createResponseBody(mapping(),serviceType);
		}else{	
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	@Override
	public int getServerMode() {
		return 0;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
	@Override
	public String encode() {
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject,this.context.getSecureKeys());
	}
	
	/**
	 * Stores the key under its getName(). Encryption below looks only for the name AES, so a key
	 * named anything else, say DES, leaves orderStatus as plain text.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys=new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys=new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,visitObject,secureKeys);
	}
	/**
	 * The map is dereferenced directly when orderStatus is reached, so a null map fails there,
	 * after the first two fields have already been appended. Field calls carry 1, the position and
	 * the count 3.
	 */
	public String encode(int level, int sn, VisitObject visitObject,Map<String, SecureKey> secureKeys) {
			String retcode =this.retcode;

			String retmsg =this.retmsg;

			String orderStatus =this.orderStatus;

		StringBuffer sb=new StringBuffer();
		sb.append(visitObject.onObjectBegin(level, sn, "RetCheckBuyOrderStatus", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 3, "orderStatus", this));
		// Only the local copy is replaced by the ciphertext, so the field, getOrderStatus and
		// toString keep the plain value and repeated encode calls never encrypt twice.
		if (secureKeys.get("AES")!=null)
			orderStatus=secureKeys.get("AES").encrypt(orderStatus);
		sb.append(visitObject.onFieldValue(1, 3, 3, orderStatus, this));
		sb.append(visitObject.onFieldEnd(1, 3, 3, "orderStatus", this));
		sb.append(visitObject.onObjectEnd(level, sn, "RetCheckBuyOrderStatus", this));
		return sb.toString();
	}
	/**获取返回码 **/
	public String getRetcode() {
		return retcode;
	}
	/**获取返回消息 **/
	public String getRetmsg() {
		return retmsg;
	}
	/**获取订单状态 **/
	public String getOrderStatus() {
		return orderStatus;
	}
	/**设置返回码 **/
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	/**设置返回消息 **/
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	/**设置订单状态 **/
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,orderStatus:%s}",retcode, retmsg, orderStatus);
	}
	public RetCheckBuyOrderStatus() {
	}
	/**
	 * sign is read and passed to the inherited isEmpty first. retcode and retmsg are stored as
	 * received.
	 */
	public RetCheckBuyOrderStatus(VisitSource visitSource,Map<String, SecureKey> secureKeys) {
		String signature =visitSource.getValue("sign");
		isEmpty(signature);
			String retcode = visitSource.getValue("retcode");
			this.retcode = retcode;
	
			String retmsg = visitSource.getValue("retmsg");
			this.retmsg = retmsg;
	
			// Mirrors encode: with an AES entry the raw value is decrypted, otherwise it is stored
			// as sent. The map must be non-null because get is called on it without a check.
			String orderStatus = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("orderStatus")):visitSource.getValue("orderStatus");
			this.orderStatus = orderStatus;
	
	}

}
