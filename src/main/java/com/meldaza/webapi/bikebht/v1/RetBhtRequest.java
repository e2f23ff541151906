/*
 * Holds a response body for the path in mapping_ with nine plain-text fields: codes and statuses,
 * then order, operator, vehicle and extra values. A body is filled through setters or decoded from
 * a VisitSource. It is written out by encode, whose overloads all reach the four-argument form
 * that walks a VisitObject over the nine fields in a fixed order. Unlike the lock-info reply, no
 * field passes through a key and there is no nested list.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetBhtRequest extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "38";

	public static final String appName_ = "bikebht";

	public static final String mapping_ = "/api/bikebht/business/bhtrequest";

	private String retcode;

	private String retmsg;

	private String bizStatus;

	private String reqStatus;

	private String serviceId;

	private String orderId;

	private String operId;

	private String bikeId;

	private String reqExtra;

	public RetBhtRequest() {
		super();
	}

	/**
	 * isRequestBody returns false on this class, so the guard fails and the exception is thrown
	 * instead of asking the context.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody())
			return (T) context.createResponseBody("/api/bikebht/business/bhtrequest");
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Same guard as above; while it fails, encoderName never reaches the context.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String encoderName) {
		if (isRequestBody())
			return (T) context.createResponseBody("/api/bikebht/business/bhtrequest",
					encoderName);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Takes the visitor and the full key map from the context at depth 1 and number 1, so context
	 * must already be set.
	 */
	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * 车辆id
	 */
	public String getBikeId() {
		return this.bikeId;
	}

	/**
	 * 业务状态
	 */
	public String getBizStatus() {
		return this.bizStatus;
	}

	/**
	 * 操作人员id
	 */
	public String getOperId() {
		return this.operId;
	}

	/**
	 * 订单id
	 */
	public String getOrderId() {
		return this.orderId;
	}

	/**
	 * 对于开关锁可以为开锁密码；对于请求车位不为空为车位坐标；对于上报定位返回当前定位状态，对应错误原因；对于请求轨迹返回轨迹字段值
	 */
	public String getReqExtra() {
		return this.reqExtra;
	}

	/**
	 * 请求状态
	 */
	public String getReqStatus() {
		return this.reqStatus;
	}

	/**
	 * 错误码, 0表示成功
	 */
	@Override
	public String getRetcode() {
		return this.retcode;
	}

	/**
	 * 错误描述
	 */
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}

	/**
	 * 服务id
	 */
	public String getServiceId() {
		return this.serviceId;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	/**
	 * 车辆id
	 */
	public void setBikeId(String value) {
		this.bikeId = value;
	}

	/**
	 * 业务状态
	 */
	public void setBizStatus(String value) {
		this.bizStatus = value;
	}

	/**
	 * 操作人员id
	 */
	public void setOperId(String value) {
		this.operId = value;
	}

	/**
	 * 订单id
	 */
	public void setOrderId(String value) {
		this.orderId = value;
	}

	/**
	 * 对于开关锁可以为开锁密码；对于请求车位不为空为车位坐标；对于上报定位返回当前定位状态，对应错误原因；对于请求轨迹返回轨迹字段值
	 */
	public void setReqExtra(String value) {
		this.reqExtra = value;
	}

	/**
	 * 请求状态
	 */
	public void setReqStatus(String value) {
		this.reqStatus = value;
	}

	/**
	 * 错误码, 0表示成功
	 */
	@Override
	public void setRetcode(String value) {
		this.retcode = value;
	}

	/**
	 * 错误描述
	 */
	@Override
	public void setRetmsg(String value) {
		this.retmsg = value;
	}

	/**
	 * 服务id
	 */
	public void setServiceId(String value) {
		this.serviceId = value;
	}

	/**
	 * Prints the fields in the same order in which encode emits them.
	 */
	@Override
	public String toString() {
		return String.format(
				"{retcode:%s,retmsg:%s,bizStatus:%s,reqStatus:%s,serviceId:%s,orderId:%s,operId:%s,bikeId:%s,reqExtra:%s}",
				this.retcode, this.retmsg, this.bizStatus, this.reqStatus, this.serviceId, this.orderId, this.operId,
				this.bikeId, this.reqExtra);
	}

	/**
	 * Reads each of the nine fields straight from source under its own name, with no decryption
	 * step for any of them.
	 */
	public RetBhtRequest(VisitSource source, Map<String, SecureKey> secureKeyMap) {
		super.isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.bizStatus = source.getValue("bizStatus");
		this.reqStatus = source.getValue("reqStatus");
		this.serviceId = source.getValue("serviceId");
		this.orderId = source.getValue("orderId");
		this.operId = source.getValue("operId");
		this.bikeId = source.getValue("bikeId");
		this.reqExtra = source.getValue("reqExtra");

	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	/**
	 * Marks this body as a response, which is why both createResponseBody overloads throw.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

	/**
	 * Returns mode 0, where the lock-info reply returns 3.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}

    /**
     * Builds a one-entry map keyed by the key's own name, and still takes the visitor from the
     * context.
     */
    @Override
    public String encode(SecureKey SecureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
        
        secureKeyMap.put(SecureKey.getName(),SecureKey);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeyMap);
    }

    /**
     * Supplies its own visitor but keeps the key map held by the context.
     */
    @Override
    public String encode(VisitObject visitorObject) {
        return encode(1, 1, visitorObject, this.context.getSecureKeys());
    }

    /**
     * Needs no context, since both the visitor and the keys come from the arguments.
     */
    @Override
    public String encode(VisitObject visitorObject, SecureKey SecureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
        secureKeyMap.put(SecureKey.getName(), SecureKey);
        
        return encode(1, 1, visitorObject, secureKeyMap);
    }

    /**
     * Emits object begin, then a begin, value and end triple per field tagged with its 1-based
     * position and the total of 9, then object end, all concatenated. For example, bikeId goes out
     * as position 8 of 9. depth and number reach only the object begin and end calls. Adding a
     * field means renumbering the later positions and raising every total.
     */
    public String encode(int depth, int number, VisitObject visitorObject, Map<String, SecureKey> secureKeyMap) {
        final String _retcode_ = this.retcode;
        final String _retmsg_ = this.retmsg;
        final String _bizStatus_ = this.bizStatus;
        final String _reqStatus_ = this.reqStatus;
        final String _serviceId_ = this.serviceId;
        final String _orderId_ = this.orderId;
        final String _operId_ = this.operId;
        final String _bikeId_ = this.bikeId;
        final String _reqExtra_ = this.reqExtra;
        // Each callback's returned text is appended in call order, so the output follows the field
        // order exactly.
        final StringBuffer buffer = new StringBuffer();
        buffer.append(visitorObject.onObjectBegin(depth, number, "RetBhtRequest", this));
        buffer.append(visitorObject.onFieldBegin(1, 1, 9, "retcode", this));
        buffer.append(visitorObject.onFieldValue(1, 1, 9, _retcode_, this));
        buffer.append(visitorObject.onFieldEnd(1, 1, 9, "retcode", this));
        buffer.append(visitorObject.onFieldBegin(1, 2, 9, "retmsg", this));
        buffer.append(visitorObject.onFieldValue(1, 2, 9, _retmsg_, this));
        buffer.append(visitorObject.onFieldEnd(1, 2, 9, "retmsg", this));
        buffer.append(visitorObject.onFieldBegin(1, 3, 9, "bizStatus", this));
        buffer.append(visitorObject.onFieldValue(1, 3, 9, _bizStatus_, this));
        buffer.append(visitorObject.onFieldEnd(1, 3, 9, "bizStatus", this));
        buffer.append(visitorObject.onFieldBegin(1, 4, 9, "reqStatus", this));
        buffer.append(visitorObject.onFieldValue(1, 4, 9, _reqStatus_, this));
        buffer.append(visitorObject.onFieldEnd(1, 4, 9, "reqStatus", this));
        buffer.append(visitorObject.onFieldBegin(1, 5, 9, "serviceId", this));
        buffer.append(visitorObject.onFieldValue(1, 5, 9, _serviceId_, this));
        buffer.append(visitorObject.onFieldEnd(1, 5, 9, "serviceId", this));
        buffer.append(visitorObject.onFieldBegin(1, 6, 9, "orderId", this));
        buffer.append(visitorObject.onFieldValue(1, 6, 9, _orderId_, this));
        buffer.append(visitorObject.onFieldEnd(1, 6, 9, "orderId", this));
        buffer.append(visitorObject.onFieldBegin(1, 7, 9, "operId", this));
        buffer.append(visitorObject.onFieldValue(1, 7, 9, _operId_, this));
        buffer.append(visitorObject.onFieldEnd(1, 7, 9, "operId", this));
        buffer.append(visitorObject.onFieldBegin(1, 8, 9, "bikeId", this));
        buffer.append(visitorObject.onFieldValue(1, 8, 9, _bikeId_, this));
        buffer.append(visitorObject.onFieldEnd(1, 8, 9, "bikeId", this));
        buffer.append(visitorObject.onFieldBegin(1, 9, 9, "reqExtra", this));
        buffer.append(visitorObject.onFieldValue(1, 9, 9, _reqExtra_, this));
        buffer.append(visitorObject.onFieldEnd(1, 9, 9, "reqExtra", this));
        buffer.append(visitorObject.onObjectEnd(depth, number, "RetBhtRequest", this));
        return buffer.toString();
    }
}
