/*
 * Carries a response made of a return code, a message, a count string and a list of per-bike
 * detail entries, and converts it to and from the visitor format. The VisitSource constructor
 * reads the top-level values and builds one RetGetBikesDetail for each nested "data" entry,
 * passing down the same key map. The four-argument encode writes the top-level fields, then has
 * each detail encode itself between the begin and end of the data field. When the key map holds an
 * entry named "AES", each detail decrypts on read and encrypts on write its device id, coordinate,
 * battery and coordinate type, while the top-level fields and the three flags stay plain.
 */
package com.meldaza.webapi.thirdparty.v1;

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
 * RetGetBikes.
 * 查询附近车辆
 */
@SuppressWarnings("all")
public class RetGetBikes extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public final static String appName_ = "thirdparty";
	public final static String appId_ = "49";
	/**
	 * Path shared with RetGetBikesDetail, whose mapping() returns this outer value.
	 */
	public final static String mapping_ = "/api/thirdparty/business/getBikes";
	/** 返回码*/
	private String retcode;
	/** 提示信息*/
	private String retmsg;
	/** 返回结果个数*/
	private String datacount;
	/** 数据集*/
	private List<RetGetBikesDetail> data = new ArrayList<RetGetBikesDetail>();


	/**
	 * RetGetBikes default construct method.
	 */
	public RetGetBikes() {
	}

	/** Add a RetGetBikesDetail to RetGetBikes data*/
	public void addData(RetGetBikesDetail retGetBikesDetail) {
		// Appends to the same list that encode walks, so entries are written in the order they
		// were added, after any added by the VisitSource constructor; a null entry is accepted
		// here but makes encode throw a NullPointerException.
		this.data.add(retGetBikesDetail);
	}

	/** Create empty responseBody WebAPIBody RetGetBikes*/
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Always throws, because isRequestBody returns false for this response type.
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(RetGetBikes.mapping_);
	}

	/** Encode RetGetBikes object*/
	@Override
	public String encode() {
		// Encodes this body as the only object (1 of 1) with the context's visitor and key map, so
		// the context must be set first.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * RetGetBikes getter method.
	 * 数据集
	 * @return RetGetBikes.data value.
	 */
	public List<RetGetBikesDetail> getData() {
		// Returns the live list, not a copy, so changes made through it show up in the next encode
		// and toString.
		return this.data;
	}

	/**
	 * RetGetBikes getter method.
	 * 返回结果个数
	 * @return RetGetBikes.datacount value.
	 */
	public String getDatacount() {
		// datacount is its own string and is never derived from data, so it can differ from
		// getData().size().
		return this.datacount;
	}

	/**
	 * RetGetBikes getter method.
	 * 返回码
	 * @return RetGetBikes.retcode value.
	 */
	@Override
	public String getRetcode() {
		return this.retcode;
	}

	/**
	 * RetGetBikes getter method.
	 * 提示信息
	 * @return RetGetBikes.retmsg value.
	 */
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}

	/**
	 * RetGetBikes setter method.
	 * 返回结果个数
	 * @param datacount RetGetBikes.datacount new value.
	 */
	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	/**
	 * RetGetBikes setter method.
	 * 返回码
	 * @param retcode RetGetBikes.retcode new value.
	 */
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * RetGetBikes setter method.
	 * 提示信息
	 * @param retmsg RetGetBikes.retmsg new value.
	 */
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**RetGetBikes to string.*/
	@Override
	public String toString() {
		// The data list prints through each detail's toString, giving nested braces inside the
		// list's brackets.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",this.retcode,this.retmsg,this.datacount,this.data);
	}

	/** Json RetGetBikes Field constructor.*/
	public RetGetBikes(VisitSource source, Map<String, SecureKey> keys) {
		super();
		this.isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		// Read as a string and not checked against the number of nested entries.
		this.datacount = source.getValue("datacount");
		// Builds one detail per nested source under "data", in source order; each gets the same
		// keys so it can decrypt its own fields.
		for(VisitSource entry : source.getNestVisitSources("data")) {
			// RetGetBikesDetail is an inner (non-static) class, so this call binds the new entry
			// to this RetGetBikes instance.
			this.data.add(new RetGetBikesDetail(entry, keys));
		}
	}

	/** Create WebAPIBody RetGetBikes with context*/
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serverToken) {
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(RetGetBikes.mapping_, serverToken);
	}

	/** Encode RetGetBikes object*/
	@Override
	public String encode(VisitObject visitObject) {
		// Uses the context's key map, so an "AES" entry there makes the details encrypt their
		// fields.
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	/** Encode RetGetBikes object*/
	@Override
	public String encode(SecureKey secureKey) {
		// The single key is stored under its getName(), and the details encrypt only when that
		// name is exactly "AES"; a key named anything else leaves every field plain.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	/** Encode RetGetBikes object*/
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, keys);
	}

	/** Encode RetGetBikes object*/
	public String encode(int objectIndex, int objectCount, VisitObject visitObject, Map<String, SecureKey> keys) {
		// Top-level values are sent as stored; only the nested details apply the AES key.
		String _retcode = this.retcode;
		String _retmsg = this.retmsg;
		String _datacount = this.datacount; 
		StringBuffer buff = new StringBuffer();
		buff.append(visitObject.onObjectBegin(objectIndex, objectCount, "RetGetBikes", this));
		buff.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		buff.append(visitObject.onFieldValue(1, 1, 4, _retcode, this));
		buff.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		buff.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		buff.append(visitObject.onFieldValue(1, 2, 4, _retmsg, this));
		buff.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		buff.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
		buff.append(visitObject.onFieldValue(1, 3, 4, _datacount, this));
		buff.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
		// The data field opens with a first argument of 2, where the plain fields pass 1, and its
		// content is the joined output of the details rather than an onFieldValue call.
		buff.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		int dataIndex = 1;
		// Each detail is encoded with its 1-based position and this count; with two entries they
		// get (1, 2) and (2, 2).
		int dataCount = this.data.size();
		if(this.data != null) for(RetGetBikesDetail _data : this.data) buff.append(_data.encode(dataIndex++, dataCount, visitObject, keys));
		// The field's end is written even when the list is empty, so an empty list still produces
		// the begin and end of data.
		buff.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		buff.append(visitObject.onObjectEnd(objectIndex, objectCount, "RetGetBikes", this));
		return buff.toString();
	}

	@Override
	public String appId() {
		return RetGetBikes.appId_;
	}

	@Override
	public String appName() {
		return RetGetBikes.appName_;
	}

	@Override
	public int getServerMode() {
		// Fixed mode 3, the same as RetGetBike; PostTripPath returns 0.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		// Returning false makes both createResponseBody methods throw.
		return false;
	}

	@Override
	public String mapping() {
		return RetGetBikes.mapping_;
	}


	/**
	 * Inner class rather than a static nested one, so each instance needs an enclosing RetGetBikes
	 * (outer.new RetGetBikesDetail()).
	 */
	public class RetGetBikesDetail extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;
		public final static String appName_ = "thirdparty";
		public final static String appId_ = "49";
		public final static String mapping_ = "/api/thirdparty/business/getBikes";
		/** 唯一编码*/
		private String deviceId;
		/** 坐标*/
		private String coordinate;
		/** 电量*/
		private String battery;
		/** 坐标类型*/
		private String coordType;
		/** 是否在锁状态*/
		private String isLocked;
		/** 是否故障*/
		private String isFaulty;
		/** 是否禁用*/
		private String isEnabled;


		/**
		 * RetGetBikesDetail default construct method.
		 */
		public RetGetBikesDetail() {
		}

		/** Encode RetGetBikesDetail object*/
		@Override
		public String encode() {
			// Encodes the entry as a standalone object (1 of 1) using this entry's own context
			// field, not the outer object's.
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}

		/**
		 * RetGetBikesDetail getter method.
		 * 电量
		 * @return RetGetBikesDetail.battery value.
		 */
		public String getBattery() {
			return this.battery;
		}

		/**
		 * RetGetBikesDetail getter method.
		 * 坐标类型
		 * @return RetGetBikesDetail.coordType value.
		 */
		public String getCoordType() {
			return this.coordType;
		}

		/**
		 * RetGetBikesDetail getter method.
		 * 坐标
		 * @return RetGetBikesDetail.coordinate value.
		 */
		public String getCoordinate() {
			return this.coordinate;
		}

		/**
		 * RetGetBikesDetail getter method.
		 * 唯一编码
		 * @return RetGetBikesDetail.deviceId value.
		 */
		public String getDeviceId() {
			return this.deviceId;
		}

		/**
		 * RetGetBikesDetail getter method.
		 * 是否禁用
		 * @return RetGetBikesDetail.isEnabled value.
		 */
		public String getIsEnabled() {
			return this.isEnabled;
		}

		/**
		 * RetGetBikesDetail getter method.
		 * 是否故障
		 * @return RetGetBikesDetail.isFaulty value.
		 */
		public String getIsFaulty() {
			return this.isFaulty;
		}

		/**
		 * RetGetBikesDetail getter method.
		 * 是否在锁状态
		 * @return RetGetBikesDetail.isLocked value.
		 */
		public String getIsLocked() {
			return this.isLocked;
		}

		/**
		 * RetGetBikesDetail setter method.
		 * 电量
		 * @param battery RetGetBikesDetail.battery new value.
		 */
		public void setBattery(String battery) {
			this.battery = battery;
		}

		/**
		 * RetGetBikesDetail setter method.
		 * 坐标类型
		 * @param coordType RetGetBikesDetail.coordType new value.
		 */
		public void setCoordType(String coordType) {
			this.coordType = coordType;
		}

		/**
		 * RetGetBikesDetail setter method.
		 * 坐标
		 * @param coordinate RetGetBikesDetail.coordinate new value.
		 */
		public void setCoordinate(String coordinate) {
			this.coordinate = coordinate;
		}

		/**
		 * RetGetBikesDetail setter method.
		 * 唯一编码
		 * @param deviceId RetGetBikesDetail.deviceId new value.
		 */
		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		/**
		 * RetGetBikesDetail setter method.
		 * 是否禁用
		 * @param isEnabled RetGetBikesDetail.isEnabled new value.
		 */
		public void setIsEnabled(String isEnabled) {
			this.isEnabled = isEnabled;
		}

		/**
		 * RetGetBikesDetail setter method.
		 * 是否故障
		 * @param isFaulty RetGetBikesDetail.isFaulty new value.
		 */
		public void setIsFaulty(String isFaulty) {
			this.isFaulty = isFaulty;
		}

		/**
		 * RetGetBikesDetail setter method.
		 * 是否在锁状态
		 * @param isLocked RetGetBikesDetail.isLocked new value.
		 */
		public void setIsLocked(String isLocked) {
			this.isLocked = isLocked;
		}

		/**RetGetBikesDetail to string.*/
		@Override
		public String toString() {
			return String.format("{deviceId:%s,coordinate:%s,battery:%s,coordType:%s,isLocked:%s,isFaulty:%s,isEnabled:%s}",this.deviceId,this.coordinate,this.battery,this.coordType,this.isLocked,this.isFaulty,this.isEnabled);
		}

		/** Json RetGetBikesDetail Field constructor.*/
		public RetGetBikesDetail(VisitSource source, Map<String, SecureKey> keys) {
			super();
			this.isEmpty(source.getValue("sign"));
			// When keys holds an "AES" entry, the device id, coordinate, battery and coordinate
			// type are decrypted; without it they are taken as read, and the three flags below are
			// never decrypted.
			this.deviceId = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("deviceId")) : source.getValue("deviceId");
			this.coordinate = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("coordinate")) : source.getValue("coordinate");
			this.battery = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("battery")) : source.getValue("battery");
			this.coordType = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("coordType")) : source.getValue("coordType");
			this.isLocked = source.getValue("isLocked");
			this.isFaulty = source.getValue("isFaulty");
			this.isEnabled = source.getValue("isEnabled");
		}

		/** Encode RetGetBikesDetail object*/
		@Override
		public String encode(VisitObject visitObject) {
			return this.encode(1, 1, visitObject, this.context.getSecureKeys());
		}

		/** Encode RetGetBikesDetail object*/
		@Override
		public String encode(SecureKey secureKey) {
			// As in the outer class, only a key whose name is "AES" turns on encryption.
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(secureKey.getName(), secureKey);
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
		}

		/** Encode RetGetBikesDetail object*/
		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(secureKey.getName(), secureKey);
			return this.encode(1, 1, visitObject, keys);
		}

		/** Encode RetGetBikesDetail object*/
		public String encode(int objectIndex, int objectCount, VisitObject visitObject, Map<String, SecureKey> keys) {
			// Each of these four fields is encrypted only when an "AES" key is present, the same
			// set the constructor decrypts, so a round trip with the same key gives back the
			// stored values.
			String _deviceId = (keys.get("AES") == null) ? this.deviceId : keys.get("AES").encrypt(deviceId);
			String _coordinate = (keys.get("AES") == null) ? this.coordinate : keys.get("AES").encrypt(coordinate);
			String _battery = (keys.get("AES") == null) ? this.battery : keys.get("AES").encrypt(battery);
			String _coordType = (keys.get("AES") == null) ? this.coordType : keys.get("AES").encrypt(coordType);
			// The flags are sent plain, just as the constructor reads them.
			String _isLocked = this.isLocked;
			String _isFaulty = this.isFaulty;
			String _isEnabled = this.isEnabled; 
			StringBuffer buff = new StringBuffer();
			// Seven fields follow, each emitted as begin, value and end with (1, position, 7);
			// objectIndex and objectCount come from the outer loop, so the second of three details
			// passes 2 and 3.
			buff.append(visitObject.onObjectBegin(objectIndex, objectCount, "RetGetBikesDetail", this));
			buff.append(visitObject.onFieldBegin(1, 1, 7, "deviceId", this));
			buff.append(visitObject.onFieldValue(1, 1, 7, _deviceId, this));
			buff.append(visitObject.onFieldEnd(1, 1, 7, "deviceId", this));
			buff.append(visitObject.onFieldBegin(1, 2, 7, "coordinate", this));
			buff.append(visitObject.onFieldValue(1, 2, 7, _coordinate, this));
			buff.append(visitObject.onFieldEnd(1, 2, 7, "coordinate", this));
			buff.append(visitObject.onFieldBegin(1, 3, 7, "battery", this));
			buff.append(visitObject.onFieldValue(1, 3, 7, _battery, this));
			buff.append(visitObject.onFieldEnd(1, 3, 7, "battery", this));
			buff.append(visitObject.onFieldBegin(1, 4, 7, "coordType", this));
			buff.append(visitObject.onFieldValue(1, 4, 7, _coordType, this));
			buff.append(visitObject.onFieldEnd(1, 4, 7, "coordType", this));
			buff.append(visitObject.onFieldBegin(1, 5, 7, "isLocked", this));
			buff.append(visitObject.onFieldValue(1, 5, 7, _isLocked, this));
			buff.append(visitObject.onFieldEnd(1, 5, 7, "isLocked", this));
			buff.append(visitObject.onFieldBegin(1, 6, 7, "isFaulty", this));
			buff.append(visitObject.onFieldValue(1, 6, 7, _isFaulty, this));
			buff.append(visitObject.onFieldEnd(1, 6, 7, "isFaulty", this));
			buff.append(visitObject.onFieldBegin(1, 7, 7, "isEnabled", this));
			buff.append(visitObject.onFieldValue(1, 7, 7, _isEnabled, this));
			buff.append(visitObject.onFieldEnd(1, 7, 7, "isEnabled", this));
			buff.append(visitObject.onObjectEnd(objectIndex, objectCount, "RetGetBikesDetail", this));
			return buff.toString();
		}

		@Override
		public String appId() {
			// Returns the outer class's appId_, which has the same value as this class's own copy.
			return RetGetBikes.appId_;
		}

		@Override
		public String appName() {
			return RetGetBikes.appName_;
		}

		@Override
		public int getServerMode() {
			// Same mode as the outer response.
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public String mapping() {
			// Returns the outer class's path, so a detail reports the same mapping as the list
			// that holds it.
			return RetGetBikes.mapping_;
		}

	}
}
