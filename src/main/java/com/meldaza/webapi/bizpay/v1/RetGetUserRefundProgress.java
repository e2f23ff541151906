/*
 * Carries the reply to a refund-progress query: four string fields read from a VisitSource and
 * written back through a VisitObject. Every encode overload ends in the four-argument encode,
 * which takes the visitor and keys from the inherited context when they are not supplied. Unlike
 * the order-list reply, none of its fields goes through an "AES" key in either direction.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * PB接口 - 查询用户退款进度的响应数据
 * 
 */
public class RetGetUserRefundProgress extends AbstractWebAPIBody {
	/**
	 * 服务标识
	 */
	public static final String appId_ = "26";
	
	/**
	 * 服务名称
	 */
	public static final String appName_ = "bizpay";
	
	/**
	 * 服务对应的映射路径
	 */
	public static final String mapping_ = "/api/bizpay/payment/getUserRefundProgress";
	
	private static final long serialVersionUID = 1L;
	
	private String refundStatus;
	private String refundParms;
	private String retcode;
	private String retmsg;
	
	
	/**
	 * 默认构造函数
	 */
	public RetGetUserRefundProgress() {
		super();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody here returns false, so both createResponseBody overloads throw unless a
		// subclass changes that.
		if(isRequestBody() == false) 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		else
			return (T) this.context.createResponseBody(mapping_);
	}
	
	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());	
	}
	public String getRefundParms() {
		return refundParms;
	}
	public String getRefundStatus() {
		return refundStatus;
	}
	public String getRetcode() {
		return retcode;
	}
	
	public String getRetmsg() {
		return retmsg;
	}
	
	public void setRefundParms(String refundParms) {
		this.refundParms = refundParms;
	}
	
	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}
		
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String toString() {
		return String.format("{refundStatus:%s,refundParms:%s,retcode:%s,retmsg:%s}", 
						refundStatus, refundParms, retcode, retmsg);
	}
	
	/**
	 * All four fields are taken straight from the source with no decryption step, whatever keys
	 * the map holds.
	 */
	public RetGetUserRefundProgress(VisitSource vs, Map<String, SecureKey> keys) {
		super();
		
		isEmpty(vs.getValue("sign"));
		this.refundStatus = vs.getValue("refundStatus");
		this.refundParms = vs.getValue("refundParms");
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appNameOfCaller) {
		if(isRequestBody() == false) 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		else
			return (T) this.context.createResponseBody(mapping_, appNameOfCaller);
	}
	@Override
	public String encode(VisitObject vo) {
		// Uses the caller's visitor but the context's keys, so the context still has to be set.
		return encode(1, 1, vo, this.context.getSecureKeys());	
	}
	@Override
	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);		
	}
	@Override
	public String encode(VisitObject vo, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, vo, keys);		
	}
	/**
	 * Writes refundStatus, refundParms, retcode and retmsg at positions 1 to 4 of 4. Each field is
	 * framed by field begin, value and end callbacks, and the whole object by begin and end
	 * callbacks that receive the caller's lLevel and lIndex. Values go out exactly as stored.
	 */
	public String encode(int lLevel, int lIndex, VisitObject vo, Map<String, SecureKey> keys) {
		String srefundStatus = this.refundStatus;
		String srefundParms = this.refundParms;
		String sretcode = this.retcode;
		String sretmsg = this.retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(lLevel, lIndex, "RetGetUserRefundProgress", this));
		sb.append(vo.onFieldBegin(1, 1, 4, "refundStatus", this));
		sb.append(vo.onFieldValue(1, 1, 4, srefundStatus, this));
		sb.append(vo.onFieldEnd(1, 1, 4, "refundStatus", this));
		sb.append(vo.onFieldBegin(1, 2, 4, "refundParms", this));
		sb.append(vo.onFieldValue(1, 2, 4, srefundParms, this));
		sb.append(vo.onFieldEnd(1, 2, 4, "refundParms", this));
		sb.append(vo.onFieldBegin(1, 3, 4, "retcode", this));
		sb.append(vo.onFieldValue(1, 3, 4, sretcode, this));
		sb.append(vo.onFieldEnd(1, 3, 4, "retcode", this));
		sb.append(vo.onFieldBegin(1, 4, 4, "retmsg", this));
		sb.append(vo.onFieldValue(1, 4, 4, sretmsg, this));
		sb.append(vo.onFieldEnd(1, 4, 4, "retmsg", this));
		sb.append(vo.onObjectEnd(lLevel, lIndex, "RetGetUserRefundProgress", this));
		return sb.toString();
	}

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
		return false;
	}

	@Override
	public int getServerMode() {
		// Returns 3, where RetGetOrders and its orders return 0.
		return 3;
	}
}
