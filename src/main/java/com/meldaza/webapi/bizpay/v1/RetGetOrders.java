/*
 * Holds the reply to an order-list query and converts it to and from the visitor-driven wire form.
 * The second constructor takes a VisitSource and a key map. It reads the status fields, decrypts
 * the count when an "AES" key is present, and builds one nested PayOrderInfo per entry under
 * "data" with the same keys. Every encode overload ends in the four-argument encode, which fills
 * in the visitor and keys from the inherited context when they are not given. That method walks
 * the fields in a fixed order and hands each order to PayOrderInfo.encode, encrypting on write the
 * same fields that are decrypted on read.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PB接口 - 获取订单列表的响应数据
 * 
 */
public class RetGetOrders extends AbstractWebAPIBody {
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
	public static final String mapping_ = "/api/bizpay/payment/getOrders";
	
	private static final long serialVersionUID = 1L;
	
	private String retcode;
	private String retmsg;
	/**
	 * Item count kept as a string. It is the only field of this class that passes through the
	 * "AES" key on read and on write.
	 */
	private String datacount;
	/**
	 * Starts as an empty list so addData and encode work on a freshly built object. getData hands
	 * out this same list, so changes made through it show up in the next encode.
	 */
	private List<PayOrderInfo> data = new ArrayList<PayOrderInfo>();
	
	
	/**
	 * 默认构造函数
	 */
	public RetGetOrders() {
		super();
	}
	
	/**
	 * 添加数据
	 * 
	 * @param payOrderInfo 订单信息
	 */
	public void addData(PayOrderInfo payOrderInfo) {
		// A null added here reaches v.encode in the encode loop and throws there.
		data.add(payOrderInfo);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody in this class returns false, so unless a subclass overrides it this branch
		// throws rather than asking the context for a response body.
		if(isRequestBody() == false) 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		else
			return (T) this.context.createResponseBody(mapping_);
	}
	
	@Override
	public String encode() {
		// Takes both the visitor and the key map from the inherited context, so that context has
		// to be set before this is called.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());	
	}
	public List<PayOrderInfo> getData() {
		return data;
	}
	public String getDatacount() {
		return datacount;
	}
	public String getRetcode() {
		return retcode;
	}
	
	public String getRetmsg() {
		return retmsg;
	}
	
	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}
	
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String toString() {
		// data is rendered through List.toString, which calls each PayOrderInfo.toString, so one
		// call prints the whole nested tree.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", 
						retcode, retmsg, datacount, data);
	}
	
	public RetGetOrders(VisitSource vs, Map<String, SecureKey> keys) {
		super();
		
		isEmpty(vs.getValue("sign"));
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		// The "AES" lookup decides per value: with a key the raw value is decrypted, and without
		// one it is kept as is. retcode and retmsg above never go through it.
		this.datacount = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("datacount")) : vs.getValue("datacount");
		// Each nested source under "data" becomes one order, decoded with the same key map, so the
		// list keeps the source order. PayOrderInfo is an inner class, so this object becomes the
		// enclosing instance of every order built here.
		for(VisitSource v : vs.getNestVisitSources("data"))
			this.data.add(new PayOrderInfo(v, keys));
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
		return encode(1, 1, vo, this.context.getSecureKeys());	
	}
	@Override
	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		// The single key is stored under its own name, so it only takes part in encryption when
		// that name is "AES". For example, a key named "AES" encrypts datacount and every order
		// field, while any other name leaves all values as they are.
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
	 * Wraps four fields in one object begin/end pair. Each field is framed by field begin, value
	 * and end callbacks whose second and third arguments are its 1-based position and the total of
	 * 4. The first argument is 1 for the three scalar fields and 2 for the list field, and lLevel
	 * and lIndex reach only the object callbacks. Adding or reordering a field means updating
	 * every position and the total.
	 */
	public String encode(int lLevel, int lIndex, VisitObject vo, Map<String, SecureKey> keys) {
		String sretcode = this.retcode;
		String sretmsg = this.retmsg;
		// Encrypts on the way out to mirror the decrypt in the VisitSource constructor, so an
		// encoded object read back with the same key yields the same count.
		String sdatacount = (keys.get("AES") != null) ? keys.get("AES").encrypt(datacount) : datacount;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(lLevel, lIndex, "RetGetOrders", this));
		sb.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 4, sretcode, this));
		sb.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 4, sretmsg, this));
		sb.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldBegin(1, 3, 4, "datacount", this));
		sb.append(vo.onFieldValue(1, 3, 4, sdatacount, this));
		sb.append(vo.onFieldEnd(1, 3, 4, "datacount", this));
		sb.append(vo.onFieldBegin(2, 4, 4, "data", this));
		int isize = this.data.size();
		if(data != null) {
			// Orders are numbered from 1, with the list size as the total, and the pair is passed
			// as the first two arguments of each order's encode. For three orders the pairs are
			// 1/3, 2/3 and 3/3.
			int index = 1;
			for(PayOrderInfo v : data)
				sb.append(v.encode(index++, isize, vo, keys));
		}
		sb.append(vo.onFieldEnd(2, 4, 4, "data", this));
		sb.append(vo.onObjectEnd(lLevel, lIndex, "RetGetOrders", this));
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
		return 0;
	}
	
	/**
	 * Notes: this class is WebAPIBody of response data
	 * 
	 */
	public class PayOrderInfo extends AbstractWebAPIBody {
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
		public static final String mapping_ = "/api/bizpay/payment/getOrders";
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Fourteen order fields, all kept as strings. When the key map holds an "AES" key, every
		 * one of them is decrypted on read and encrypted on write.
		 */
		private String orderId;
		private String userId;
		private String subject;
		private String body;
		private String orderNo;
		private String orderStatus;
		private String orderMoney;
		private String orderType;
		private String createTime;
		private String paidTime;
		private String refundedTime;
		private String refundFlag;
		private String posId;
		private String carNum;
		
		/**
		 * 默认构造函数
		 */
		public PayOrderInfo() {
			super();
		}
		
		@Override
		public String encode() {
			// Like the outer class, this takes visitor and keys from the inherited context, which
			// has to be set first.
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());	
		}
		
		public String getBody() {
			return body;
		}
		public String getCarNum() {
			return carNum;
		}
		public String getCreateTime() {
			return createTime;
		}
		public String getOrderId() {
			return orderId;
		}
		public String getOrderMoney() {
			return orderMoney;
		}
		public String getOrderNo() {
			return orderNo;
		}
		public String getOrderStatus() {
			return orderStatus;
		}
		public String getOrderType() {
			return orderType;
		}
		public String getPaidTime() {
			return paidTime;
		}
		public String getPosId() {
			return posId;
		}
		public String getRefundFlag() {
			return refundFlag;
		}
		public String getRefundedTime() {
			return refundedTime;
		}
		public String getSubject() {
			return subject;
		}
		public String getUserId() {
			return userId;
		}
		public void setBody(String body) {
			this.body = body;
		}
		public void setCarNum(String carNum) {
			this.carNum = carNum;
		}
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}
		public void setOrderMoney(String orderMoney) {
			this.orderMoney = orderMoney;
		}
		public void setOrderNo(String orderNo) {
			this.orderNo = orderNo;
		}
		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}
		public void setOrderType(String orderType) {
			this.orderType = orderType;
		}
		public void setPaidTime(String paidTime) {
			this.paidTime = paidTime;
		}
		public void setPosId(String posId) {
			this.posId = posId;
		}
		public void setRefundFlag(String refundFlag) {
			this.refundFlag = refundFlag;
		}
		public void setRefundedTime(String refundedTime) {
			this.refundedTime = refundedTime;
		}
		public void setSubject(String subject) {
			this.subject = subject;
		}
		public void setUserId(String userId) {
			this.userId = userId;
		}
		
		public String toString() {
			return String.format("{orderId:%s,userId:%s,subject:%s,body:%s,orderNo:%s,orderStatus:%s,orderMoney:%s,orderType:%s,createTime:%s,paidTime:%s,refundedTime:%s,refundFlag:%s,posId:%s,carNum:%s}", 
							orderId, userId, subject, body, orderNo, orderStatus, orderMoney, orderType, createTime,
							paidTime, refundedTime, refundFlag, posId, carNum);
		}
		
		/**
		 * Reads all 14 fields with the same pattern: decrypt with the "AES" key if the map holds
		 * one, otherwise keep the raw value. RetGetOrders builds each order through this
		 * constructor with its own key map, so the outer object and its orders are decoded with
		 * the same keys.
		 */
		public PayOrderInfo(VisitSource vs, Map<String, SecureKey> keys) {
			super();
			
			isEmpty(vs.getValue("sign"));
			this.orderId = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("orderId")) : vs.getValue("orderId");
			this.userId = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("userId")) : vs.getValue("userId");
			this.subject = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("subject")) : vs.getValue("subject");
			this.body = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("body")) : vs.getValue("body");
			this.orderNo = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("orderNo")) : vs.getValue("orderNo");
			this.orderStatus = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("orderStatus")) : vs.getValue("orderStatus");
			this.orderMoney = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("orderMoney")) : vs.getValue("orderMoney");
			this.orderType = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("orderType")) : vs.getValue("orderType");
			this.createTime = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("createTime")) : vs.getValue("createTime");
			this.paidTime = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("paidTime")) : vs.getValue("paidTime");
			this.refundedTime = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("refundedTime")) : vs.getValue("refundedTime");
			this.refundFlag = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("refundFlag")) : vs.getValue("refundFlag");
			this.posId = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("posId")) : vs.getValue("posId");
			this.carNum = (keys.get("AES") != null) ? keys.get("AES").decrypt(vs.getValue("carNum")) : vs.getValue("carNum");
		}
		
		@Override
		public String encode(VisitObject vo) {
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
		 * Encrypts all 14 values up front, then emits them in fixed order at positions 1 to 14 out
		 * of 14. The list index and size passed from RetGetOrders.encode arrive as lLevel and
		 * lIndex and go only to the object callbacks. A new field needs matching changes here, in
		 * the VisitSource constructor and in every total of 14.
		 */
		public String encode(int lLevel, int lIndex, VisitObject vo, Map<String, SecureKey> keys) {
			String sorderId = (keys.get("AES") != null) ? keys.get("AES").encrypt(orderId) : orderId;
			String suserId = (keys.get("AES") != null) ? keys.get("AES").encrypt(userId) : userId;
			String ssubject = (keys.get("AES") != null) ? keys.get("AES").encrypt(subject) : subject;
			String sbody = (keys.get("AES") != null) ? keys.get("AES").encrypt(body) : body;
			String sorderNo = (keys.get("AES") != null) ? keys.get("AES").encrypt(orderNo) : orderNo;
			String sorderStatus = (keys.get("AES") != null) ? keys.get("AES").encrypt(orderStatus) : orderStatus;
			String sorderMoney = (keys.get("AES") != null) ? keys.get("AES").encrypt(orderMoney) : orderMoney;
			String sorderType = (keys.get("AES") != null) ? keys.get("AES").encrypt(orderType) : orderType;
			String screateTime = (keys.get("AES") != null) ? keys.get("AES").encrypt(createTime) : createTime;
			String spaidTime = (keys.get("AES") != null) ? keys.get("AES").encrypt(paidTime) : paidTime;
			String srefundedTime = (keys.get("AES") != null) ? keys.get("AES").encrypt(refundedTime) : refundedTime;
			String srefundFlag = (keys.get("AES") != null) ? keys.get("AES").encrypt(refundFlag) : refundFlag;
			String sposId = (keys.get("AES") != null) ? keys.get("AES").encrypt(posId) : posId;
			String scarNum = (keys.get("AES") != null) ? keys.get("AES").encrypt(carNum) : carNum;
			StringBuffer sb = new StringBuffer();
			sb.append(vo.onObjectBegin(lLevel, lIndex, "PayOrderInfo", this));
			sb.append(vo.onFieldBegin(1, 1, 14, "orderId", this));
			sb.append(vo.onFieldValue(1, 1, 14, sorderId, this));
			sb.append(vo.onFieldEnd(1, 1, 14, "orderId", this));
			sb.append(vo.onFieldBegin(1, 2, 14, "userId", this));
			sb.append(vo.onFieldValue(1, 2, 14, suserId, this));
			sb.append(vo.onFieldEnd(1, 2, 14, "userId", this));
			sb.append(vo.onFieldBegin(1, 3, 14, "subject", this));
			sb.append(vo.onFieldValue(1, 3, 14, ssubject, this));
			sb.append(vo.onFieldEnd(1, 3, 14, "subject", this));
			sb.append(vo.onFieldBegin(1, 4, 14, "body", this));
			sb.append(vo.onFieldValue(1, 4, 14, sbody, this));
			sb.append(vo.onFieldEnd(1, 4, 14, "body", this));
			sb.append(vo.onFieldBegin(1, 5, 14, "orderNo", this));
			sb.append(vo.onFieldValue(1, 5, 14, sorderNo, this));
			sb.append(vo.onFieldEnd(1, 5, 14, "orderNo", this));
			sb.append(vo.onFieldBegin(1, 6, 14, "orderStatus", this));
			sb.append(vo.onFieldValue(1, 6, 14, sorderStatus, this));
			sb.append(vo.onFieldEnd(1, 6, 14, "orderStatus", this));
			sb.append(vo.onFieldBegin(1, 7, 14, "orderMoney", this));
			sb.append(vo.onFieldValue(1, 7, 14, sorderMoney, this));
			sb.append(vo.onFieldEnd(1, 7, 14, "orderMoney", this));
			sb.append(vo.onFieldBegin(1, 8, 14, "orderType", this));
			sb.append(vo.onFieldValue(1, 8, 14, sorderType, this));
			sb.append(vo.onFieldEnd(1, 8, 14, "orderType", this));
			sb.append(vo.onFieldBegin(1, 9, 14, "createTime", this));
			sb.append(vo.onFieldValue(1, 9, 14, screateTime, this));
			sb.append(vo.onFieldEnd(1, 9, 14, "createTime", this));
			sb.append(vo.onFieldBegin(1, 10, 14, "paidTime", this));
			sb.append(vo.onFieldValue(1, 10, 14, spaidTime, this));
			sb.append(vo.onFieldEnd(1, 10, 14, "paidTime", this));
			sb.append(vo.onFieldBegin(1, 11, 14, "refundedTime", this));
			sb.append(vo.onFieldValue(1, 11, 14, srefundedTime, this));
			sb.append(vo.onFieldEnd(1, 11, 14, "refundedTime", this));
			sb.append(vo.onFieldBegin(1, 12, 14, "refundFlag", this));
			sb.append(vo.onFieldValue(1, 12, 14, srefundFlag, this));
			sb.append(vo.onFieldEnd(1, 12, 14, "refundFlag", this));
			sb.append(vo.onFieldBegin(1, 13, 14, "posId", this));
			sb.append(vo.onFieldValue(1, 13, 14, sposId, this));
			sb.append(vo.onFieldEnd(1, 13, 14, "posId", this));
			sb.append(vo.onFieldBegin(1, 14, 14, "carNum", this));
			sb.append(vo.onFieldValue(1, 14, 14, scarNum, this));
			sb.append(vo.onFieldEnd(1, 14, 14, "carNum", this));
			sb.append(vo.onObjectEnd(lLevel, lIndex, "PayOrderInfo", this));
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
			return 0;
		}
	}
}
