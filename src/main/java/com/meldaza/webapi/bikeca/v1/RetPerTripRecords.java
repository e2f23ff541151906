/*
 * Models one response of the bikeca pertrips endpoint and converts it both ways: a header of
 * return code, message, data count and temporary lock password, plus an ordered list of per-trip
 * records. The decoding constructors read a VisitSource, decrypting selected fields when the key
 * map holds an "AES" key, and build one PerTripRecord per nested "data" source. Every encode
 * overload leads to the four-argument encode, which re-encrypts the same fields into local copies
 * and sends begin, value and end callbacks to a VisitObject, concatenating what each callback
 * returns. The no-argument and single-key overloads read the inherited context, so context must be
 * set before they are called.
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
 * Response body holding the trip list and the header fields; among the header fields only
 * datacount passes through the AES key, on decode and on encode.
 */
public class RetPerTripRecords extends AbstractWebAPIBody {

	/**
	 * Identity constants returned by appId, appName and mapping; mapping_ is also the key handed
	 * to the context when a response body is requested.
	 */
	public final static String appId_ = "37";
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/business/pertrips";

	/**
	 * Non-static inner class, so each record belongs to an enclosing RetPerTripRecords instance;
	 * code outside the outer class needs an outer instance to create one. It holds 26 String
	 * fields: the first 15 in encode order go through the AES key when present, and the remaining
	 * 11 pass through unchanged.
	 */
	public class PerTripRecord extends AbstractWebAPIBody {

		/**
		 * Same id, name and mapping values as the enclosing class, so a record encoded on its own
		 * reports the same endpoint identity.
		 */
		public final static String appId_ = "37";
		public final static String appName_ = "bikeca";
		public final static String mapping_ = "/api/bikeca/business/pertrips";

	/**
	 * 字段：bikeId，车辆编号
	 **/
	private java.lang.String bikeId;

	/**
	 * 字段：hireStatus，租车方式
	 **/
	private java.lang.String hireStatus;

	/**
	 * 字段：hireTime，租车时间
	 **/
	private java.lang.String hireTime;

	/**
	 * 字段：restoreTime，还车时间
	 **/
	private java.lang.String restoreTime;

	/**
	 * 字段：hireStationId，租车点id
	 **/
	private java.lang.String hireStationId;

	/**
	 * 字段：hireStationName，租车点名称
	 **/
	private java.lang.String hireStationName;

	/**
	 * 字段：hireParkNum，租车车柱编号
	 **/
	private java.lang.String hireParkNum;

	/**
	 * 字段：hireCoord，租车点坐标
	 **/
	private java.lang.String hireCoord;

	/**
	 * 字段：restoreStationId，还车点id
	 **/
	private java.lang.String restoreStationId;

	/**
	 * 字段：restoreStationName，还车点名称
	 **/
	private java.lang.String restoreStationName;

	/**
	 * 字段：restoreParkNum，还车车柱编号
	 **/
	private java.lang.String restoreParkNum;

	/**
	 * 字段：restoreCoord，还车点坐标
	 **/
	private java.lang.String restoreCoord;

	/**
	 * 字段：money，费用(元)
	 **/
	private java.lang.String money;

	/**
	 * 字段：orderId，订单编号
	 **/
	private java.lang.String orderId;

	/**
	 * 字段：orderStatus，订单状态
	 **/
	private java.lang.String orderStatus;

	/**
	 * 字段：cityCode
	 **/
	private java.lang.String cityCode;

	/**
	 * 字段：hLockType，租车锁类型
	 **/
	private java.lang.String hLockType;

	/**
	 * 字段：rLockType，还车锁类型
	 **/
	private java.lang.String rLockType;

	/**
	 * 字段：id，id主键
	 **/
	private java.lang.String id;

	/**
	 * 字段：reletId，续骑订单编号
	 **/
	private java.lang.String reletId;

	/**
	 * 字段：releteTime，续骑订单续骑时间
	 **/
	private java.lang.String releteTime;

	/**
	 * 字段：surplusSecond，剩余时长（秒）
	 **/
	private java.lang.String surplusSecond;

	/**
	 * 字段：releteEndTime，下次续骑截至时间
	 **/
	private java.lang.String releteEndTime;

	/**
	 * 字段：befDiscountMoney，优惠前的钱
	 **/
	private java.lang.String befDiscountMoney;

	/**
	 * 字段：dispatchFee，调度费
	 **/
	private java.lang.String dispatchFee;

	/**
	 * 字段：cardPreFee，卡面费
	 **/
	private java.lang.String cardPreFee;

		private static final long serialVersionUID = 1L;

		/**
		 * Leaves every field null; fill the record through the setters before encoding it.
		 */
		public 	PerTripRecord() 
		{
			super();
		}


		public  String appId()
		{
			return appId_;
		}

		public  String appName()
		{
			return appName_;
		}

		public int getServerMode()
		{
			return 0;
		}

		/**
		 * Fixed at false, the same answer the enclosing response body gives.
		 */
		public boolean isRequestBody()
		{
			return false;
		}

		public String mapping()
		{
			return mapping_;
		}

		/**
		 * Encodes this record alone as object 1 of 1, using the visitor object and key map held by
		 * the inherited context; a null context makes this throw NullPointerException.
		 */
		public String encode()
		{
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}


		/**
		 * Plain accessors returning values as stored by the constructor or a setter; encode never
		 * writes its encrypted copies back, so stored values keep their decoded form.
		 */
		public java.lang.String getBefDiscountMoney()
		{
			return befDiscountMoney;
		}

		public java.lang.String getBikeId()
		{
			return bikeId;
		}

		public java.lang.String getCardPreFee()
		{
			return cardPreFee;
		}

		public java.lang.String getCityCode()
		{
			return cityCode;
		}

		public java.lang.String getDispatchFee()
		{
			return dispatchFee;
		}

		public java.lang.String getHLockType()
		{
			return hLockType;
		}

		public java.lang.String getHireCoord()
		{
			return hireCoord;
		}

		public java.lang.String getHireParkNum()
		{
			return hireParkNum;
		}

		public java.lang.String getHireStationId()
		{
			return hireStationId;
		}

		public java.lang.String getHireStationName()
		{
			return hireStationName;
		}

		public java.lang.String getHireStatus()
		{
			return hireStatus;
		}

		public java.lang.String getHireTime()
		{
			return hireTime;
		}

		public java.lang.String getId()
		{
			return id;
		}

		public java.lang.String getMoney()
		{
			return money;
		}

		public java.lang.String getOrderId()
		{
			return orderId;
		}

		public java.lang.String getOrderStatus()
		{
			return orderStatus;
		}

		public java.lang.String getRLockType()
		{
			return rLockType;
		}

		public java.lang.String getReletId()
		{
			return reletId;
		}

		public java.lang.String getReleteEndTime()
		{
			return releteEndTime;
		}

		public java.lang.String getReleteTime()
		{
			return releteTime;
		}

		public java.lang.String getRestoreCoord()
		{
			return restoreCoord;
		}

		public java.lang.String getRestoreParkNum()
		{
			return restoreParkNum;
		}

		public java.lang.String getRestoreStationId()
		{
			return restoreStationId;
		}

		public java.lang.String getRestoreStationName()
		{
			return restoreStationName;
		}

		public java.lang.String getRestoreTime()
		{
			return restoreTime;
		}

		public java.lang.String getSurplusSecond()
		{
			return surplusSecond;
		}

		/**
		 * Setters store the value as given with no checks; null is accepted and is later handed
		 * unchanged to encrypt or to the visitor.
		 */
		public void setBefDiscountMoney(java.lang.String befDiscountMoney)
		{
			this.befDiscountMoney=befDiscountMoney;
		}

		public void setBikeId(java.lang.String bikeId)
		{
			this.bikeId=bikeId;
		}

		public void setCardPreFee(java.lang.String cardPreFee)
		{
			this.cardPreFee=cardPreFee;
		}

		public void setCityCode(java.lang.String cityCode)
		{
			this.cityCode=cityCode;
		}

		public void setDispatchFee(java.lang.String dispatchFee)
		{
			this.dispatchFee=dispatchFee;
		}

		public void setHLockType(java.lang.String hLockType)
		{
			this.hLockType=hLockType;
		}

		public void setHireCoord(java.lang.String hireCoord)
		{
			this.hireCoord=hireCoord;
		}

		public void setHireParkNum(java.lang.String hireParkNum)
		{
			this.hireParkNum=hireParkNum;
		}

		public void setHireStationId(java.lang.String hireStationId)
		{
			this.hireStationId=hireStationId;
		}

		public void setHireStationName(java.lang.String hireStationName)
		{
			this.hireStationName=hireStationName;
		}

		public void setHireStatus(java.lang.String hireStatus)
		{
			this.hireStatus=hireStatus;
		}

		public void setHireTime(java.lang.String hireTime)
		{
			this.hireTime=hireTime;
		}

		public void setId(java.lang.String id)
		{
			this.id=id;
		}

		public void setMoney(java.lang.String money)
		{
			this.money=money;
		}

		public void setOrderId(java.lang.String orderId)
		{
			this.orderId=orderId;
		}

		public void setOrderStatus(java.lang.String orderStatus)
		{
			this.orderStatus=orderStatus;
		}

		public void setRLockType(java.lang.String rLockType)
		{
			this.rLockType=rLockType;
		}

		public void setReletId(java.lang.String reletId)
		{
			this.reletId=reletId;
		}

		public void setReleteEndTime(java.lang.String releteEndTime)
		{
			this.releteEndTime=releteEndTime;
		}

		public void setReleteTime(java.lang.String releteTime)
		{
			this.releteTime=releteTime;
		}

		public void setRestoreCoord(java.lang.String restoreCoord)
		{
			this.restoreCoord=restoreCoord;
		}

		public void setRestoreParkNum(java.lang.String restoreParkNum)
		{
			this.restoreParkNum=restoreParkNum;
		}

		public void setRestoreStationId(java.lang.String restoreStationId)
		{
			this.restoreStationId=restoreStationId;
		}

		public void setRestoreStationName(java.lang.String restoreStationName)
		{
			this.restoreStationName=restoreStationName;
		}

		public void setRestoreTime(java.lang.String restoreTime)
		{
			this.restoreTime=restoreTime;
		}

		public void setSurplusSecond(java.lang.String surplusSecond)
		{
			this.surplusSecond=surplusSecond;
		}

			/**
			 * Builds a brace-wrapped name:value list in field declaration order from the stored
			 * values, not the encrypted ones; null fields print as the text null, e.g. a freshly
			 * constructed record gives {bikeId:null,hireStatus:null,...,cardPreFee:null}.
			 */
			public String toString()
			{
				StringBuffer result=new StringBuffer();
				result.append("{");
				result.append("bikeId:");
				result.append(this.bikeId);
				result.append(",");
				result.append("hireStatus:");
				result.append(this.hireStatus);
				result.append(",");
				result.append("hireTime:");
				result.append(this.hireTime);
				result.append(",");
				result.append("restoreTime:");
				result.append(this.restoreTime);
				result.append(",");
				result.append("hireStationId:");
				result.append(this.hireStationId);
				result.append(",");
				result.append("hireStationName:");
				result.append(this.hireStationName);
				result.append(",");
				result.append("hireParkNum:");
				result.append(this.hireParkNum);
				result.append(",");
				result.append("hireCoord:");
				result.append(this.hireCoord);
				result.append(",");
				result.append("restoreStationId:");
				result.append(this.restoreStationId);
				result.append(",");
				result.append("restoreStationName:");
				result.append(this.restoreStationName);
				result.append(",");
				result.append("restoreParkNum:");
				result.append(this.restoreParkNum);
				result.append(",");
				result.append("restoreCoord:");
				result.append(this.restoreCoord);
				result.append(",");
				result.append("money:");
				result.append(this.money);
				result.append(",");
				result.append("orderId:");
				result.append(this.orderId);
				result.append(",");
				result.append("orderStatus:");
				result.append(this.orderStatus);
				result.append(",");
				result.append("cityCode:");
				result.append(this.cityCode);
				result.append(",");
				result.append("hLockType:");
				result.append(this.hLockType);
				result.append(",");
				result.append("rLockType:");
				result.append(this.rLockType);
				result.append(",");
				result.append("id:");
				result.append(this.id);
				result.append(",");
				result.append("reletId:");
				result.append(this.reletId);
				result.append(",");
				result.append("releteTime:");
				result.append(this.releteTime);
				result.append(",");
				result.append("surplusSecond:");
				result.append(this.surplusSecond);
				result.append(",");
				result.append("releteEndTime:");
				result.append(this.releteEndTime);
				result.append(",");
				result.append("befDiscountMoney:");
				result.append(this.befDiscountMoney);
				result.append(",");
				result.append("dispatchFee:");
				result.append(this.dispatchFee);
				result.append(",");
				result.append("cardPreFee:");
				result.append(this.cardPreFee);
				result.append("}");
				return result.toString();
			}

		/**
		 * Decodes one trip record from a nested source. When secureKeys maps "AES" to a key, the
		 * first 15 fields are passed through its decrypt; otherwise those fields, and in every
		 * case the last 11, are stored as the raw source text. secureKeys must be non-null because
		 * get is called on it for each encrypted field.
		 */
		public PerTripRecord(VisitSource source,Map<String, SecureKey> secureKeys)
		{
			// The sign value is fetched and passed to the inherited isEmpty before any field is
			// read, and it is not kept on the record.
			String sign=source.getValue("sign");
			isEmpty(sign);
			// The lookup uses the exact key name "AES"; a key stored under any other name leaves
			// these fields as raw source text.
			bikeId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("bikeId")) : source.getValue("bikeId");
			hireStatus = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("hireStatus")) : source.getValue("hireStatus");
			hireTime = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("hireTime")) : source.getValue("hireTime");
			restoreTime = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("restoreTime")) : source.getValue("restoreTime");
			hireStationId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("hireStationId")) : source.getValue("hireStationId");
			hireStationName = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("hireStationName")) : source.getValue("hireStationName");
			hireParkNum = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("hireParkNum")) : source.getValue("hireParkNum");
			hireCoord = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("hireCoord")) : source.getValue("hireCoord");
			restoreStationId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("restoreStationId")) : source.getValue("restoreStationId");
			restoreStationName = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("restoreStationName")) : source.getValue("restoreStationName");
			restoreParkNum = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("restoreParkNum")) : source.getValue("restoreParkNum");
			restoreCoord = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("restoreCoord")) : source.getValue("restoreCoord");
			money = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("money")) : source.getValue("money");
			orderId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("orderId")) : source.getValue("orderId");
			orderStatus = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("orderStatus")) : source.getValue("orderStatus");
			// From cityCode on, values are copied without decryption whatever keys are supplied;
			// encode keeps the same split, so these fields also go out unencrypted.
			cityCode = source.getValue("cityCode");
			hLockType = source.getValue("hLockType");
			rLockType = source.getValue("rLockType");
			id = source.getValue("id");
			reletId = source.getValue("reletId");
			releteTime = source.getValue("releteTime");
			surplusSecond = source.getValue("surplusSecond");
			releteEndTime = source.getValue("releteEndTime");
			befDiscountMoney = source.getValue("befDiscountMoney");
			dispatchFee = source.getValue("dispatchFee");
			cardPreFee = source.getValue("cardPreFee");
		}

		/**
		 * Uses the given visitor but still takes the key map from the context.
		 */
		@Override
		public String encode(VisitObject artifact)
		{
			return encode(1,1,artifact,context.getSecureKeys());
		}

		/**
		 * Wraps the single key in a new map under its own getName(); only a key whose name is
		 * exactly "AES" causes encryption in encode, so a key named anything else produces
		 * plaintext output.
		 */
		@Override
		public String encode(SecureKey secureKey)
		{
			Map<String, SecureKey> secureKeys=new HashMap<String,SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
		}

		/**
		 * Same single-key wrapping with a caller-supplied visitor, so this path never touches the
		 * context.
		 */
		@Override
		public String encode(VisitObject artifact,SecureKey secureKey)
		{
			Map<String, SecureKey> secureKeys=new HashMap<String,SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1,1,artifact,secureKeys);
		}

		/**
		 * Core encoder. objectIndex and totalObjectCount go only to the object begin and end
		 * callbacks, which lets the outer list number each record. Each field's three callbacks
		 * receive a fixed first argument 1, the field's 1-based position and the total 26. The
		 * result is every callback's return value concatenated in call order.
		 */
		public String encode(int objectIndex, int totalObjectCount,VisitObject artifact, Map<String, SecureKey> secureKeys)
		{
			// Encrypted or copied values go into locals that shadow the fields, so encoding never
			// changes the record and the same record can be encoded again with other keys.
			String bikeId;
			bikeId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.bikeId) : this.bikeId;
			String hireStatus;
			hireStatus = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.hireStatus) : this.hireStatus;
			String hireTime;
			hireTime = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.hireTime) : this.hireTime;
			String restoreTime;
			restoreTime = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.restoreTime) : this.restoreTime;
			String hireStationId;
			hireStationId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.hireStationId) : this.hireStationId;
			String hireStationName;
			hireStationName = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.hireStationName) : this.hireStationName;
			String hireParkNum;
			hireParkNum = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.hireParkNum) : this.hireParkNum;
			String hireCoord;
			hireCoord = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.hireCoord) : this.hireCoord;
			String restoreStationId;
			restoreStationId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.restoreStationId) : this.restoreStationId;
			String restoreStationName;
			restoreStationName = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.restoreStationName) : this.restoreStationName;
			String restoreParkNum;
			restoreParkNum = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.restoreParkNum) : this.restoreParkNum;
			String restoreCoord;
			restoreCoord = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.restoreCoord) : this.restoreCoord;
			String money;
			money = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.money) : this.money;
			String orderId;
			orderId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.orderId) : this.orderId;
			String orderStatus;
			orderStatus = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.orderStatus) : this.orderStatus;
			// The remaining 11 fields are copied unchanged, matching the constructor's split
			// between decrypted and raw fields.
			String cityCode;
			cityCode = this.cityCode;
			String hLockType;
			hLockType = this.hLockType;
			String rLockType;
			rLockType = this.rLockType;
			String id;
			id = this.id;
			String reletId;
			reletId = this.reletId;
			String releteTime;
			releteTime = this.releteTime;
			String surplusSecond;
			surplusSecond = this.surplusSecond;
			String releteEndTime;
			releteEndTime = this.releteEndTime;
			String befDiscountMoney;
			befDiscountMoney = this.befDiscountMoney;
			String dispatchFee;
			dispatchFee = this.dispatchFee;
			String cardPreFee;
			cardPreFee = this.cardPreFee;
			StringBuffer codes=new StringBuffer();
			// The object name given to the visitor is the literal "PerTripRecord", so renaming the
			// class does not change the encoded output.
			codes.append(artifact.onObjectBegin(objectIndex,totalObjectCount,"PerTripRecord",this));
			// Each field emits begin, value and end in that order. Positions run 1 through 26 in
			// this sequence and the total stays 26, so adding or removing a field means
			// renumbering every later triple and changing the total in all of them.
			codes.append(artifact.onFieldBegin(1,1,26,"bikeId",this));
			codes.append(artifact.onFieldValue(1,1,26,bikeId,this));
			codes.append(artifact.onFieldEnd(1,1,26,"bikeId",this));
			codes.append(artifact.onFieldBegin(1,2,26,"hireStatus",this));
			codes.append(artifact.onFieldValue(1,2,26,hireStatus,this));
			codes.append(artifact.onFieldEnd(1,2,26,"hireStatus",this));
			codes.append(artifact.onFieldBegin(1,3,26,"hireTime",this));
			codes.append(artifact.onFieldValue(1,3,26,hireTime,this));
			codes.append(artifact.onFieldEnd(1,3,26,"hireTime",this));
			codes.append(artifact.onFieldBegin(1,4,26,"restoreTime",this));
			codes.append(artifact.onFieldValue(1,4,26,restoreTime,this));
			codes.append(artifact.onFieldEnd(1,4,26,"restoreTime",this));
			codes.append(artifact.onFieldBegin(1,5,26,"hireStationId",this));
			codes.append(artifact.onFieldValue(1,5,26,hireStationId,this));
			codes.append(artifact.onFieldEnd(1,5,26,"hireStationId",this));
			codes.append(artifact.onFieldBegin(1,6,26,"hireStationName",this));
			codes.append(artifact.onFieldValue(1,6,26,hireStationName,this));
			codes.append(artifact.onFieldEnd(1,6,26,"hireStationName",this));
			codes.append(artifact.onFieldBegin(1,7,26,"hireParkNum",this));
			codes.append(artifact.onFieldValue(1,7,26,hireParkNum,this));
			codes.append(artifact.onFieldEnd(1,7,26,"hireParkNum",this));
			codes.append(artifact.onFieldBegin(1,8,26,"hireCoord",this));
			codes.append(artifact.onFieldValue(1,8,26,hireCoord,this));
			codes.append(artifact.onFieldEnd(1,8,26,"hireCoord",this));
			codes.append(artifact.onFieldBegin(1,9,26,"restoreStationId",this));
			codes.append(artifact.onFieldValue(1,9,26,restoreStationId,this));
			codes.append(artifact.onFieldEnd(1,9,26,"restoreStationId",this));
			codes.append(artifact.onFieldBegin(1,10,26,"restoreStationName",this));
			codes.append(artifact.onFieldValue(1,10,26,restoreStationName,this));
			codes.append(artifact.onFieldEnd(1,10,26,"restoreStationName",this));
			codes.append(artifact.onFieldBegin(1,11,26,"restoreParkNum",this));
			codes.append(artifact.onFieldValue(1,11,26,restoreParkNum,this));
			codes.append(artifact.onFieldEnd(1,11,26,"restoreParkNum",this));
			codes.append(artifact.onFieldBegin(1,12,26,"restoreCoord",this));
			codes.append(artifact.onFieldValue(1,12,26,restoreCoord,this));
			codes.append(artifact.onFieldEnd(1,12,26,"restoreCoord",this));
			codes.append(artifact.onFieldBegin(1,13,26,"money",this));
			codes.append(artifact.onFieldValue(1,13,26,money,this));
			codes.append(artifact.onFieldEnd(1,13,26,"money",this));
			codes.append(artifact.onFieldBegin(1,14,26,"orderId",this));
			codes.append(artifact.onFieldValue(1,14,26,orderId,this));
			codes.append(artifact.onFieldEnd(1,14,26,"orderId",this));
			codes.append(artifact.onFieldBegin(1,15,26,"orderStatus",this));
			codes.append(artifact.onFieldValue(1,15,26,orderStatus,this));
			codes.append(artifact.onFieldEnd(1,15,26,"orderStatus",this));
			codes.append(artifact.onFieldBegin(1,16,26,"cityCode",this));
			codes.append(artifact.onFieldValue(1,16,26,cityCode,this));
			codes.append(artifact.onFieldEnd(1,16,26,"cityCode",this));
			codes.append(artifact.onFieldBegin(1,17,26,"hLockType",this));
			codes.append(artifact.onFieldValue(1,17,26,hLockType,this));
			codes.append(artifact.onFieldEnd(1,17,26,"hLockType",this));
			codes.append(artifact.onFieldBegin(1,18,26,"rLockType",this));
			codes.append(artifact.onFieldValue(1,18,26,rLockType,this));
			codes.append(artifact.onFieldEnd(1,18,26,"rLockType",this));
			codes.append(artifact.onFieldBegin(1,19,26,"id",this));
			codes.append(artifact.onFieldValue(1,19,26,id,this));
			codes.append(artifact.onFieldEnd(1,19,26,"id",this));
			codes.append(artifact.onFieldBegin(1,20,26,"reletId",this));
			codes.append(artifact.onFieldValue(1,20,26,reletId,this));
			codes.append(artifact.onFieldEnd(1,20,26,"reletId",this));
			codes.append(artifact.onFieldBegin(1,21,26,"releteTime",this));
			codes.append(artifact.onFieldValue(1,21,26,releteTime,this));
			codes.append(artifact.onFieldEnd(1,21,26,"releteTime",this));
			codes.append(artifact.onFieldBegin(1,22,26,"surplusSecond",this));
			codes.append(artifact.onFieldValue(1,22,26,surplusSecond,this));
			codes.append(artifact.onFieldEnd(1,22,26,"surplusSecond",this));
			codes.append(artifact.onFieldBegin(1,23,26,"releteEndTime",this));
			codes.append(artifact.onFieldValue(1,23,26,releteEndTime,this));
			codes.append(artifact.onFieldEnd(1,23,26,"releteEndTime",this));
			codes.append(artifact.onFieldBegin(1,24,26,"befDiscountMoney",this));
			codes.append(artifact.onFieldValue(1,24,26,befDiscountMoney,this));
			codes.append(artifact.onFieldEnd(1,24,26,"befDiscountMoney",this));
			codes.append(artifact.onFieldBegin(1,25,26,"dispatchFee",this));
			codes.append(artifact.onFieldValue(1,25,26,dispatchFee,this));
			codes.append(artifact.onFieldEnd(1,25,26,"dispatchFee",this));
			codes.append(artifact.onFieldBegin(1,26,26,"cardPreFee",this));
			codes.append(artifact.onFieldValue(1,26,26,cardPreFee,this));
			codes.append(artifact.onFieldEnd(1,26,26,"cardPreFee",this));
			// Closes the record with the same index and count that were given to onObjectBegin.
			codes.append(artifact.onObjectEnd(objectIndex,totalObjectCount,"PerTripRecord",this));
			return codes.toString();
		}

		}
		/**
		 * 字段：data，结构行程记录
		 **/
		private List<PerTripRecord> data=new ArrayList<PerTripRecord>();

		/**
		 * 字段：datacount，数据响应字段
		 **/
		private java.lang.String datacount;

		/**
		 * 字段：retcode，返回码
		 **/
		private java.lang.String retcode;

		/**
		 * 字段：retmsg，返回码文本描述
		 **/
		private java.lang.String retmsg;

		/**
		 * 字段：tempLockPwd，临时开锁密码
		 **/
		private java.lang.String tempLockPwd;

		private static final long serialVersionUID = 1L;

		/**
		 * Starts with an empty data list and null header fields.
		 */
		public 	RetPerTripRecords() 
		{
			super();
		}


		public  String appId()
		{
			return appId_;
		}

		public  String appName()
		{
			return appName_;
		}

		public int getServerMode()
		{
			return 0;
		}

		/**
		 * Because this returns false, both createResponseBody overloads below throw unless a
		 * subclass overrides this method.
		 */
		public boolean isRequestBody()
		{
			return false;
		}

		public String mapping()
		{
			return mapping_;
		}

		/**
		 * Encodes the whole response as object 1 of 1 with the context's visitor and keys; context
		 * must be set first.
		 */
		public String encode()
		{
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}


		/**
		 * Appends with no null or duplicate check; the list order becomes the 1-based index each
		 * record receives in encode.
		 */
		public void addData(PerTripRecord ob)
		{
			this.data.add(ob);
		}

		/**
		 * Returns the live list, not a copy, so changes made through it show up in toString and in
		 * encode.
		 */
		public List<PerTripRecord> getData()
		{
			return data;
		}

		public java.lang.String getDatacount()
		{
			return datacount;
		}

		public java.lang.String getRetcode()
		{
			return retcode;
		}

		public java.lang.String getRetmsg()
		{
			return retmsg;
		}

		public java.lang.String getTempLockPwd()
		{
			return tempLockPwd;
		}

		/**
		 * Stores datacount as given; encode encrypts it only when an "AES" key is supplied.
		 */
		public void setDatacount(java.lang.String datacount)
		{
			this.datacount=datacount;
		}

		public void setRetcode(java.lang.String retcode)
		{
			this.retcode=retcode;
		}

		public void setRetmsg(java.lang.String retmsg)
		{
			this.retmsg=retmsg;
		}

		public void setTempLockPwd(java.lang.String tempLockPwd)
		{
			this.tempLockPwd=tempLockPwd;
		}

			/**
			 * Writes the header in encode order (retcode, retmsg, datacount, data, tempLockPwd),
			 * not declaration order. data uses the list's own toString, so the records appear
			 * inside square brackets separated by ", ", e.g. data:[{bikeId:...}, {bikeId:...}].
			 */
			public String toString()
			{
				StringBuffer result=new StringBuffer();
				result.append("{");
				result.append("retcode:");
				result.append(this.retcode);
				result.append(",");
				result.append("retmsg:");
				result.append(this.retmsg);
				result.append(",");
				result.append("datacount:");
				result.append(this.datacount);
				result.append(",");
				result.append("data:");
				result.append(this.data);
				result.append(",");
				result.append("tempLockPwd:");
				result.append(this.tempLockPwd);
				result.append("}");
				return result.toString();
			}

		/**
		 * Decodes the full response. retcode, retmsg and tempLockPwd are taken raw, and datacount
		 * is decrypted when an "AES" key is present. Each nested source under "data" becomes one
		 * PerTripRecord, added in source order to the list created by the field initializer.
		 */
		public RetPerTripRecords(VisitSource source,Map<String, SecureKey> secureKeys)
		{
			String sign=source.getValue("sign");
			isEmpty(sign);
			retcode = source.getValue("retcode");
			retmsg = source.getValue("retmsg");
			datacount = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("datacount")) : source.getValue("datacount");
			// Records are built through the inner constructor with this object as their enclosing
			// instance, and each receives the same secureKeys, so its 15 AES fields use the same
			// key as datacount.
			for(VisitSource sd:source.getNestVisitSources("data"))
			{
				data.add(new PerTripRecord(sd,secureKeys));
			}
			tempLockPwd = source.getValue("tempLockPwd");
		}

		/**
		 * Asks the context for a body keyed by mapping_ only when isRequestBody is true; with the
		 * false returned in this class it throws RuntimeException before the context is touched.
		 */
		@Override
		public <T extends WebAPIBody> T createResponseBody()
		{
			if(!isRequestBody())
			{
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}
			return context.<T>createResponseBody(mapping_);
		}

		/**
		 * Same guard as above; tag is passed to the context together with mapping_.
		 */
		@Override
		public  <T extends WebAPIBody> T createResponseBody(String tag)
		{
			if(!isRequestBody())
			{
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}
			return context.<T>createResponseBody(mapping_,tag);
		}

		/**
		 * Uses the given visitor with the context's key map, as in the record's overload of the
		 * same shape.
		 */
		@Override
		public String encode(VisitObject artifact)
		{
			return encode(1,1,artifact,context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey)
		{
			Map<String, SecureKey> secureKeys=new HashMap<String,SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
		}

		@Override
		public String encode(VisitObject artifact,SecureKey secureKey)
		{
			Map<String, SecureKey> secureKeys=new HashMap<String,SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1,1,artifact,secureKeys);
		}

		/**
		 * Writes the header fields at positions 1 to 5 of 5. Only datacount is encrypted, into a
		 * local, so the stored value stays as it was.
		 */
		public String encode(int objectIndex, int totalObjectCount,VisitObject artifact, Map<String, SecureKey> secureKeys)
		{
			String retcode;
			retcode = this.retcode;
			String retmsg;
			retmsg = this.retmsg;
			String datacount;
			datacount = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.datacount) : this.datacount;
			String tempLockPwd;
			tempLockPwd = this.tempLockPwd;
			StringBuffer codes=new StringBuffer();
			codes.append(artifact.onObjectBegin(objectIndex,totalObjectCount,"RetPerTripRecords",this));
			codes.append(artifact.onFieldBegin(1,1,5,"retcode",this));
			codes.append(artifact.onFieldValue(1,1,5,retcode,this));
			codes.append(artifact.onFieldEnd(1,1,5,"retcode",this));
			codes.append(artifact.onFieldBegin(1,2,5,"retmsg",this));
			codes.append(artifact.onFieldValue(1,2,5,retmsg,this));
			codes.append(artifact.onFieldEnd(1,2,5,"retmsg",this));
			codes.append(artifact.onFieldBegin(1,3,5,"datacount",this));
			codes.append(artifact.onFieldValue(1,3,5,datacount,this));
			codes.append(artifact.onFieldEnd(1,3,5,"datacount",this));
			// data is the only field opened with first argument 2, and it has no onFieldValue
			// call; each record's own object callbacks are nested between its begin and end
			// instead.
			codes.append(artifact.onFieldBegin(2,4,5,"data",this));
			int objectCount=this.data.size();
			if(this.data!=null)
			{
				// Records are numbered from 1 with the list size as the total, e.g. three records
				// encode as objects 1, 2 and 3 of 3, each with the same visitor and key map as the
				// header.
				int index=1;
				for(PerTripRecord ob:this.data)
				{
					codes.append(ob.encode(index,objectCount,artifact,secureKeys));
					index++;
				}
			}
			codes.append(artifact.onFieldEnd(2,4,5,"data",this));
			codes.append(artifact.onFieldBegin(1,5,5,"tempLockPwd",this));
			codes.append(artifact.onFieldValue(1,5,5,tempLockPwd,this));
			codes.append(artifact.onFieldEnd(1,5,5,"tempLockPwd",this));
			// Closes the response with the index and count passed in, which every overload in this
			// class sets to 1 and 1.
			codes.append(artifact.onObjectEnd(objectIndex,totalObjectCount,"RetPerTripRecords",this));
			return codes.toString();
		}

}
