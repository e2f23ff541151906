/*
 * Holds a reply for the per-trip records mapping of the bikeca app: a header of retcode, retmsg,
 * datacount and tempLockPwd, plus an ordered list of inner trip records with 26 string fields
 * each. Both the outer type and its inner record type can be filled from a VisitSource by reading
 * named values, and the outer one also walks the nested "data" sources to build its list. Both
 * turn themselves into text by calling a VisitObject's begin, value and end callbacks for each
 * field in a fixed order and joining the returned pieces. The outer encode calls each record's
 * encode inside the begin and end calls of its "data" field, passing the record's 1-based position
 * and the list size. Encode overloads that take no visitor or no key map read them from the
 * inherited context, so that context must be set first.
 */
package com.meldaza.webapi.bikeca.v1;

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
 * Outer container whose five fields are encoded in the order retcode, retmsg, datacount, data,
 * tempLockPwd; its inner record class is non-static, so each record is tied to an instance of this
 * class.
 */
public class RetPerTripRecordsNew extends AbstractWebAPIBody {
	// --------------------------------------------------
	//
	// 基本信息
	//
	// --------------------------------------------------
	public class PerTripRecordNew extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;

		/**
		 * The record repeats the outer class's app id, app name and mapping, so a record on its
		 * own reports the same routing values as the list that holds it.
		 */
		public static final String appId_ = "37";

		public static final String appName_ = "bikeca";

		public static final String mapping_ = "/api/bikeca/business/pertripsNew";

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
			return false;
		}

		public PerTripRecordNew() {

		}

		/**
		 * Uses the visitor object and key map held by the inherited context and encodes the record
		 * as item 1 of 1; it throws NullPointerException if context is null.
		 */
		@Override
		public String encode() {
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
					this.context.getSecureKeys());
		}

		/**
		 * Lists all 26 fields in the same order as encode, so a field added to one should be added
		 * to the other to keep debug output and encoded output aligned.
		 */
		@Override
		public String toString() {
			return String.format(
					"{bikeId:%s,hireStatus:%s,hireTime:%s,restoreTime:%s,hireStationId:%s,hireStationName:%s,hireParkNum:%s,hireCoord:%s,restoreStationId:%s,restoreStationName:%s,restoreParkNum:%s,restoreCoord:%s,money:%s,orderId:%s,orderStatus:%s,cityCode:%s,hLockType:%s,rLockType:%s,id:%s,reletId:%s,releteTime:%s,surplusSecond:%s,releteEndTime:%s,befDiscountMoney:%s,dispatchFee:%s,cardPreFee:%s}",
					bikeId, hireStatus, hireTime, restoreTime, hireStationId, hireStationName, hireParkNum,
					hireCoord, restoreStationId, restoreStationName, restoreParkNum, restoreCoord, money, orderId,
					orderStatus, cityCode, hLockType, rLockType, id, reletId, releteTime, surplusSecond, releteEndTime,befDiscountMoney,dispatchFee,cardPreFee);
		}

		// --------------------------------------------------
		//
		// 从已有的 VisitSource 进行复制创建
		//
		// --------------------------------------------------
		public PerTripRecordNew(VisitSource vs, Map<String, SecureKey> skmap) {
			// The sign value is read and passed to the inherited isEmpty check before any field is
			// copied; no field of this record is set from it.
			String sign = vs.getValue("sign");
			this.isEmpty(sign);
			// Each field is copied by its exact key name; the key spelling, such as "releteTime",
			// must match what the source holds or the field is left with whatever getValue returns
			// for a missing key.
			this.bikeId = vs.getValue("bikeId");
			this.hireStatus = vs.getValue("hireStatus");
			this.hireTime = vs.getValue("hireTime");
			this.restoreTime = vs.getValue("restoreTime");
			this.hireStationId = vs.getValue("hireStationId");
			this.hireStationName = vs.getValue("hireStationName");
			this.hireParkNum = vs.getValue("hireParkNum");
			this.hireCoord = vs.getValue("hireCoord");
			this.restoreStationId = vs.getValue("restoreStationId");
			this.restoreStationName = vs.getValue("restoreStationName");
			this.restoreParkNum = vs.getValue("restoreParkNum");
			this.restoreCoord = vs.getValue("restoreCoord");
			this.money = vs.getValue("money");
			this.orderId = vs.getValue("orderId");
			this.orderStatus = vs.getValue("orderStatus");
			this.cityCode = vs.getValue("cityCode");
			this.hLockType = vs.getValue("hLockType");
			this.rLockType = vs.getValue("rLockType");
			this.id = vs.getValue("id");
			this.reletId = vs.getValue("reletId");
			this.releteTime = vs.getValue("releteTime");
			this.surplusSecond = vs.getValue("surplusSecond");
			this.releteEndTime = vs.getValue("releteEndTime");
			this.befDiscountMoney=vs.getValue("befDiscountMoney");
			this.dispatchFee=vs.getValue("dispatchFee");
			this.cardPreFee=vs.getValue("cardPreFee");
		}

		/**
		 * Same as encode() but with a caller-chosen visitor; keys still come from the context.
		 */
		@Override
		public String encode(VisitObject vo) {
			return this.encode(1, 1, vo, this.context.getSecureKeys());
		}

		/**
		 * orgCount and totalCount place this record within its list, for example the second of
		 * three records gets 2 and 3, and the outer encode supplies them; each field is then
		 * emitted as begin, value, end with arguments (1, position, 26), where 1 marks a plain
		 * value field and positions run 1 to 26 in declaration order.
		 */
		public String encode(int orgCount, int totalCount, VisitObject vo, Map<String, SecureKey> skmap) {
			// Fields are read once into locals so that every later callback gets the values as
			// they were at this point.
			String bikeId = this.bikeId;
			String hireStatus = this.hireStatus;
			String hireTime = this.hireTime;
			String restoreTime = this.restoreTime;
			String hireStationId = this.hireStationId;
			String hireStationName = this.hireStationName;
			String hireParkNum = this.hireParkNum;
			String hireCoord = this.hireCoord;
			String restoreStationId = this.restoreStationId;
			String restoreStationName = this.restoreStationName;
			String restoreParkNum = this.restoreParkNum;
			String restoreCoord = this.restoreCoord;
			String money = this.money;
			String orderId = this.orderId;
			String orderStatus = this.orderStatus;
			String cityCode = this.cityCode;
			String hLockType = this.hLockType;
			String rLockType = this.rLockType;
			String id = this.id;
			String reletId = this.reletId;
			String releteTime = this.releteTime;
			String surplusSecond = this.surplusSecond;
			String releteEndTime = this.releteEndTime;
			String befDiscountMoney=this.befDiscountMoney;
			String dispatchFee=this.dispatchFee;
			String cardPreFee=this.cardPreFee;
			// The output is the concatenation of the strings the visitor returns; the visitor
			// alone decides the format, so this method adds no separators.
			StringBuffer sb = new StringBuffer();
			// The object name "PerTripRecordNew" is passed as text and must match the one in the
			// closing onObjectEnd call so the visitor can pair them.
			sb.append(vo.onObjectBegin(orgCount, totalCount, "PerTripRecordNew", this));
			sb.append(vo.onFieldBegin(1, 1, 26, "bikeId", this));
			sb.append(vo.onFieldValue(1, 1, 26, bikeId, this));
			sb.append(vo.onFieldEnd(1, 1, 26, "bikeId", this));
			sb.append(vo.onFieldBegin(1, 2, 26, "hireStatus", this));
			sb.append(vo.onFieldValue(1, 2, 26, hireStatus, this));
			sb.append(vo.onFieldEnd(1, 2, 26, "hireStatus", this));
			sb.append(vo.onFieldBegin(1, 3, 26, "hireTime", this));
			sb.append(vo.onFieldValue(1, 3, 26, hireTime, this));
			sb.append(vo.onFieldEnd(1, 3, 26, "hireTime", this));
			sb.append(vo.onFieldBegin(1, 4, 26, "restoreTime", this));
			sb.append(vo.onFieldValue(1, 4, 26, restoreTime, this));
			sb.append(vo.onFieldEnd(1, 4, 26, "restoreTime", this));
			sb.append(vo.onFieldBegin(1, 5, 26, "hireStationId", this));
			sb.append(vo.onFieldValue(1, 5, 26, hireStationId, this));
			sb.append(vo.onFieldEnd(1, 5, 26, "hireStationId", this));
			sb.append(vo.onFieldBegin(1, 6, 26, "hireStationName", this));
			sb.append(vo.onFieldValue(1, 6, 26, hireStationName, this));
			sb.append(vo.onFieldEnd(1, 6, 26, "hireStationName", this));
			sb.append(vo.onFieldBegin(1, 7, 26, "hireParkNum", this));
			sb.append(vo.onFieldValue(1, 7, 26, hireParkNum, this));
			sb.append(vo.onFieldEnd(1, 7, 26, "hireParkNum", this));
			sb.append(vo.onFieldBegin(1, 8, 26, "hireCoord", this));
			sb.append(vo.onFieldValue(1, 8, 26, hireCoord, this));
			sb.append(vo.onFieldEnd(1, 8, 26, "hireCoord", this));
			sb.append(vo.onFieldBegin(1, 9, 26, "restoreStationId", this));
			sb.append(vo.onFieldValue(1, 9, 26, restoreStationId, this));
			sb.append(vo.onFieldEnd(1, 9, 26, "restoreStationId", this));
			sb.append(vo.onFieldBegin(1, 10, 26, "restoreStationName", this));
			sb.append(vo.onFieldValue(1, 10, 26, restoreStationName, this));
			sb.append(vo.onFieldEnd(1, 10, 26, "restoreStationName", this));
			sb.append(vo.onFieldBegin(1, 11, 26, "restoreParkNum", this));
			sb.append(vo.onFieldValue(1, 11, 26, restoreParkNum, this));
			sb.append(vo.onFieldEnd(1, 11, 26, "restoreParkNum", this));
			sb.append(vo.onFieldBegin(1, 12, 26, "restoreCoord", this));
			sb.append(vo.onFieldValue(1, 12, 26, restoreCoord, this));
			sb.append(vo.onFieldEnd(1, 12, 26, "restoreCoord", this));
			sb.append(vo.onFieldBegin(1, 13, 26, "money", this));
			sb.append(vo.onFieldValue(1, 13, 26, money, this));
			sb.append(vo.onFieldEnd(1, 13, 26, "money", this));
			sb.append(vo.onFieldBegin(1, 14, 26, "orderId", this));
			sb.append(vo.onFieldValue(1, 14, 26, orderId, this));
			sb.append(vo.onFieldEnd(1, 14, 26, "orderId", this));
			sb.append(vo.onFieldBegin(1, 15, 26, "orderStatus", this));
			sb.append(vo.onFieldValue(1, 15, 26, orderStatus, this));
			sb.append(vo.onFieldEnd(1, 15, 26, "orderStatus", this));
			sb.append(vo.onFieldBegin(1, 16, 26, "cityCode", this));
			sb.append(vo.onFieldValue(1, 16, 26, cityCode, this));
			sb.append(vo.onFieldEnd(1, 16, 26, "cityCode", this));
			sb.append(vo.onFieldBegin(1, 17, 26, "hLockType", this));
			sb.append(vo.onFieldValue(1, 17, 26, hLockType, this));
			sb.append(vo.onFieldEnd(1, 17, 26, "hLockType", this));
			sb.append(vo.onFieldBegin(1, 18, 26, "rLockType", this));
			sb.append(vo.onFieldValue(1, 18, 26, rLockType, this));
			sb.append(vo.onFieldEnd(1, 18, 26, "rLockType", this));
			sb.append(vo.onFieldBegin(1, 19, 26, "id", this));
			sb.append(vo.onFieldValue(1, 19, 26, id, this));
			sb.append(vo.onFieldEnd(1, 19, 26, "id", this));
			sb.append(vo.onFieldBegin(1, 20, 26, "reletId", this));
			sb.append(vo.onFieldValue(1, 20, 26, reletId, this));
			sb.append(vo.onFieldEnd(1, 20, 26, "reletId", this));
			sb.append(vo.onFieldBegin(1, 21, 26, "releteTime", this));
			sb.append(vo.onFieldValue(1, 21, 26, releteTime, this));
			sb.append(vo.onFieldEnd(1, 21, 26, "releteTime", this));
			sb.append(vo.onFieldBegin(1, 22, 26, "surplusSecond", this));
			sb.append(vo.onFieldValue(1, 22, 26, surplusSecond, this));
			sb.append(vo.onFieldEnd(1, 22, 26, "surplusSecond", this));
			sb.append(vo.onFieldBegin(1, 23, 26, "releteEndTime", this));
			sb.append(vo.onFieldValue(1, 23, 26, releteEndTime, this));
			sb.append(vo.onFieldEnd(1, 23, 26, "releteEndTime", this));
			sb.append(vo.onFieldBegin(1, 24, 26, "befDiscountMoney", this));
			sb.append(vo.onFieldValue(1, 24, 26, befDiscountMoney, this));
			sb.append(vo.onFieldEnd(1, 24, 26, "befDiscountMoney", this));
			sb.append(vo.onFieldBegin(1, 25, 26, "dispatchFee", this));
			sb.append(vo.onFieldValue(1, 25, 26, dispatchFee, this));
			sb.append(vo.onFieldEnd(1, 25, 26, "dispatchFee", this));
			// cardPreFee is field 26 of 26, the last one; adding a field means raising the total
			// 26 in every call above and giving the new field position 27.
			sb.append(vo.onFieldBegin(1, 26, 26, "cardPreFee", this));
			sb.append(vo.onFieldValue(1, 26, 26, cardPreFee, this));
			sb.append(vo.onFieldEnd(1, 26, 26, "cardPreFee", this));
			// Closes the record with the same orgCount and totalCount it was opened with.
			sb.append(vo.onObjectEnd(orgCount, totalCount, "PerTripRecordNew", this));
			return sb.toString();
		}

		/**
		 * Wraps the single key in a new map keyed by its own name, so the key map has exactly one
		 * entry, and encodes with the context's visitor.
		 */
		@Override
		public String encode(SecureKey sk) {
			Map<String, SecureKey> skmap = new HashMap<String, SecureKey>();
			skmap.put(sk.getName(), sk);
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), skmap);
		}

		/**
		 * Like encode(SecureKey) but with a caller-chosen visitor.
		 */
		@Override
		public String encode(VisitObject vo, SecureKey sk) {
			Map<String, SecureKey> skmap = new HashMap<String, SecureKey>();
			skmap.put(sk.getName(), sk);
			return this.encode(1, 1, vo, skmap);
		}

		// --------------------------------------------------
		//
		// 属性定义区域
		//
		// --------------------------------------------------
		// 1、自行车编号
		private String bikeId;
		// 2、借还车标志
		private String hireStatus;
		// 3、借车时间
		private String hireTime;
		// 4、还车时间
		private String restoreTime;
		// 5、借车点id
		private String hireStationId;
		// 6、借车点名称
		private String hireStationName;
		// 7、借车锁位id
		private String hireParkNum;
		// 8、借车地点坐标
		private String hireCoord;
		// 9、还车点id
		private String restoreStationId;
		// 10、还车点名称
		private String restoreStationName;
		// 11、还车锁位id
		private String restoreParkNum;
		// 12、还车地点坐标
		private String restoreCoord;
		// 13、费用
		private String money;
		// 14、订单ID
		private String orderId;
		// 15、订单状态
		private String orderStatus;
		// 16、城市代码
		private String cityCode;
		// 17、借车锁类型
		private String hLockType;
		// 18、还车锁类型
		private String rLockType;
		// 19、记录ID
		private String id;
		// 20、续骑ID
		private String reletId;
		// 21、续骑时间
		private String releteTime;
		// 22、续骑剩余时间
		private String surplusSecond;
		// 23、续骑到期时间
		private String releteEndTime;
		/**
		 * Field 24 in the encode order.
		 */
		private String befDiscountMoney;
		// 25、dispatchFee
		private String dispatchFee;
		
		/**
		 * Field 26, the last in the encode order.
		 */
		private String cardPreFee;
		
		


		/**
		 * Getters and setters below are in alphabetical order rather than encode order; they only
		 * read or write the field, with no checks.
		 */
		public String getBefDiscountMoney() {
			return befDiscountMoney;
		}

		public String getBikeId() {
			return bikeId;
		}

		public String getCardPreFee() {
			return cardPreFee;
		}

		public String getCityCode() {
			return cityCode;
		}

		public String getDispatchFee() {
			return dispatchFee;
		}

		public String getHLockType() {
			return hLockType;
		}

		public String getHireCoord() {
			return hireCoord;
		}

		public String getHireParkNum() {
			return hireParkNum;
		}

		public String getHireStationId() {
			return hireStationId;
		}

		public String getHireStationName() {
			return hireStationName;
		}

		public String getHireStatus() {
			return hireStatus;
		}

		public String getHireTime() {
			return hireTime;
		}

		public String getId() {
			return id;
		}

		public String getMoney() {
			return money;
		}

		public String getOrderId() {
			return orderId;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public String getRLockType() {
			return rLockType;
		}

		public String getReletId() {
			return reletId;
		}

		public String getReleteEndTime() {
			return releteEndTime;
		}

		public String getReleteTime() {
			return releteTime;
		}

		public String getRestoreCoord() {
			return restoreCoord;
		}

		public String getRestoreParkNum() {
			return restoreParkNum;
		}

		public String getRestoreStationId() {
			return restoreStationId;
		}

		public String getRestoreStationName() {
			return restoreStationName;
		}

		public String getRestoreTime() {
			return restoreTime;
		}

		public String getSurplusSecond() {
			return surplusSecond;
		}

		/**
		 * Setters do no checks, so null or empty values pass through and are handed to the visitor
		 * as they are.
		 */
		public void setBefDiscountMoney(String befDiscountMoney) {
			this.befDiscountMoney = befDiscountMoney;
		}

		public void setBikeId(String bikeId) {
			this.bikeId = bikeId;
		}

		public void setCardPreFee(String cardPreFee) {
			this.cardPreFee = cardPreFee;
		}

		public void setCityCode(String cityCode) {
			this.cityCode = cityCode;
		}

		public void setDispatchFee(String dispatchFee) {
			this.dispatchFee = dispatchFee;
		}

		public void setHLockType(String hLockType) {
			this.hLockType = hLockType;
		}

		public void setHireCoord(String hireCoord) {
			this.hireCoord = hireCoord;
		}

		public void setHireParkNum(String hireParkNum) {
			this.hireParkNum = hireParkNum;
		}

		public void setHireStationId(String hireStationId) {
			this.hireStationId = hireStationId;
		}

		public void setHireStationName(String hireStationName) {
			this.hireStationName = hireStationName;
		}

		public void setHireStatus(String hireStatus) {
			this.hireStatus = hireStatus;
		}

		public void setHireTime(String hireTime) {
			this.hireTime = hireTime;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setMoney(String money) {
			this.money = money;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		public void setRLockType(String rLockType) {
			this.rLockType = rLockType;
		}

		public void setReletId(String reletId) {
			this.reletId = reletId;
		}

		public void setReleteEndTime(String releteEndTime) {
			this.releteEndTime = releteEndTime;
		}

		public void setReleteTime(String releteTime) {
			this.releteTime = releteTime;
		}

		public void setRestoreCoord(String restoreCoord) {
			this.restoreCoord = restoreCoord;
		}

		public void setRestoreParkNum(String restoreParkNum) {
			this.restoreParkNum = restoreParkNum;
		}

		public void setRestoreStationId(String restoreStationId) {
			this.restoreStationId = restoreStationId;
		}

		public void setRestoreStationName(String restoreStationName) {
			this.restoreStationName = restoreStationName;
		}

		public void setRestoreTime(String restoreTime) {
			this.restoreTime = restoreTime;
		}

		public void setSurplusSecond(String surplusSecond) {
			this.surplusSecond = surplusSecond;
		}

	}

	private static final long serialVersionUID = 1L;

	/**
	 * Header values are kept as strings exactly as read; datacount is separate from the list and
	 * is never compared with data.size().
	 */
	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Starts as an empty list, so addData and the VisitSource constructor can append without a
	 * null check.
	 */
	private List<PerTripRecordNew> data = new ArrayList<PerTripRecordNew>();
	/**
	 * Fifth and last field in the encode order, after the data list.
	 */
	private String tempLockPwd;

	// --------------------------------------------------
	//
	// 各 AppId 部分
	//
	// --------------------------------------------------
	public static final String appId_ = "37";

	public static final String appName_ = "bikeca";

	public static final String mapping_ = "/api/bikeca/business/pertripsNew";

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

	/**
	 * Fixed value returned to the framework; the same value is used by the inner record.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}

	/**
	 * Returning false makes both createResponseBody overloads below throw.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

	public RetPerTripRecordsNew() {

	}

	/**
	 * Because isRequestBody returns false, this throws RuntimeException on every call and never
	 * reaches the context.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_);
	}

	/**
	 * Same check as the no-argument overload, so it also throws on every call.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appName) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_, appName);
	}

	/**
	 * Encodes as item 1 of 1 using the context's visitor and key map; the context must be
	 * non-null.
	 */
	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject vo) {
		return this.encode(1, 1, vo, this.context.getSecureKeys());
	}

	/**
	 * The five header positions run 1 to 5; plain fields use kind 1 and the data list uses kind 2,
	 * so the visitor can tell a list field from a value field.
	 */
	public String encode(int orgCount, int totalCount, VisitObject vo, Map<String, SecureKey> skmap) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		String tempLockPwd = this.tempLockPwd;
		StringBuffer sb = new StringBuffer();
		// orgCount and totalCount describe where this whole object sits; a top-level call passes 1
		// and 1.
		sb.append(vo.onObjectBegin(orgCount, totalCount, "RetPerTripRecordsNew", this));
		sb.append(vo.onFieldBegin(1, 1, 5, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 5, retcode, this));
		sb.append(vo.onFieldEnd(1, 1, 5, "retcode", this));
		sb.append(vo.onFieldBegin(1, 2, 5, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 5, retmsg, this));
		sb.append(vo.onFieldEnd(1, 2, 5, "retmsg", this));
		sb.append(vo.onFieldBegin(1, 3, 5, "datacount", this));
		sb.append(vo.onFieldValue(1, 3, 5, datacount, this));
		sb.append(vo.onFieldEnd(1, 3, 5, "datacount", this));
		// Opens the list field; the records' output is placed between this call and the matching
		// onFieldEnd, with no onFieldValue call for the list itself.
		sb.append(vo.onFieldBegin(2, 4, 5, "data", this));
		// The total passed to each record is the list size, not the datacount string; with three
		// records the records get positions 1/3, 2/3 and 3/3.
		int datacount_int = data.size();
		if (this.data != null) {
			int index = 1;
			// Records are encoded in list order, the order in which they were added; each record
			// gets the same visitor and key map as this object.
			for (PerTripRecordNew record : this.data) {
				sb.append(record.encode(index, datacount_int, vo, skmap));
				index++;
			}
		}
		// Closed even when the list is empty, so an empty list still yields a begin and end pair
		// for "data".
		sb.append(vo.onFieldEnd(2, 4, 5, "data", this));
		sb.append(vo.onFieldBegin(1, 5, 5, "tempLockPwd", this));
		sb.append(vo.onFieldValue(1, 5, 5, tempLockPwd, this));
		sb.append(vo.onFieldEnd(1, 5, 5, "tempLockPwd", this));
		// Uses the same name and counts as the opening call so the visitor can pair them.
		sb.append(vo.onObjectEnd(orgCount, totalCount, "RetPerTripRecordsNew", this));
		return sb.toString();
	}

	@Override
	public String getRetcode() {
		return this.retcode;
	}

	@Override
	public String getRetmsg() {
		return this.retmsg;
	}

	/**
	 * Returns the stored string, which need not match the number of records in the data list.
	 */
	public String getDatacount() {
		return this.datacount;
	}

	/**
	 * Returns the live list, not a copy, so changes made through it show up in later encode and
	 * toString calls.
	 */
	public List<PerTripRecordNew> getData() {
		return this.data;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	public void setTempLockPwd(String tempLockPwd) {
		this.tempLockPwd = tempLockPwd;
	}

	public String getTempLockPwd() {
		return this.tempLockPwd;
	}

	/**
	 * Appends to the end, so records are encoded in the order they are added; duplicates and null
	 * are not checked, and a null record would make encode throw.
	 */
	public void addData(PerTripRecordNew ptr) {
		this.data.add(ptr);
	}

	/**
	 * Wraps the single key in a one-entry map keyed by its name and encodes with the context's
	 * visitor.
	 */
	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> skmap = new HashMap<String, SecureKey>();
		skmap.put(sk.getName(), sk);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), skmap);
	}

	/**
	 * Same as encode(SecureKey) but with a caller-chosen visitor.
	 */
	@Override
	public String encode(VisitObject vo, SecureKey sk) {
		Map<String, SecureKey> skmap = new HashMap<String, SecureKey>();
		skmap.put(sk.getName(), sk);
		return this.encode(1, 1, vo, skmap);
	}

	/**
	 * The list is formatted through its own toString, which calls each record's toString, so the
	 * output nests every record's fields.
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s,tempLockPwd:%s}", this.retcode, this.retmsg,
				this.datacount,this.data, tempLockPwd);
	}

	// --------------------------------------------------
	//
	// 从已有的 VisitSource 进行复制创建
	//
	// --------------------------------------------------
	public RetPerTripRecordsNew(VisitSource vs, Map<String, SecureKey> skmap) {
		// The sign value is passed to the inherited isEmpty check before any field is read; it is
		// not stored.
		String sign = vs.getValue("sign");
		this.isEmpty(sign);
		// Header values are copied by exact key name.
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.datacount = vs.getValue("datacount");
		// Each nested "data" source becomes one inner record, in the order the source returns
		// them; the inner constructor is called on this instance, as a non-static inner class
		// requires.
		java.util.List<VisitSource> subvss = vs.getNestVisitSources("data");
		for (VisitSource subvs : subvss) {
			// The key map is passed down to every record's constructor.
			this.addData(new PerTripRecordNew(subvs, skmap));
		}
		// tempLockPwd is read after the list is built; its value does not depend on the records.
		this.tempLockPwd = vs.getValue("tempLockPwd");

	}
}
