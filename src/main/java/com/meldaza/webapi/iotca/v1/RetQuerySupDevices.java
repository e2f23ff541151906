/*
 * Holds the reply to a device query: a return code, a message, a count and a list of per-device
 * records, each modelled by the nested RetQueryDevicesDetail. Parsing runs through the VisitSource
 * constructors, which read each field by name and hand every nested "data" entry to the detail
 * constructor. Encoding runs the other way through the four-argument encode, which emits
 * begin/value/end visitor events field by field and delegates each list entry to the detail's own
 * encode. Both directions apply one rule: a value goes through the SecureKey stored under the name
 * "AES" only when the map holds such a key, and only for a fixed set of fields. The shorter encode
 * overloads differ only in where the visitor and the key map come from, either the inherited
 * context or the caller.
 */
package com.meldaza.webapi.iotca.v1;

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
 * WebAPI 响应体：
 * 查询车辆信息
 */
public class RetQuerySupDevices extends AbstractWebAPIBody {

	/** 应用编号 */
	public static final String appId_ = "44";
	/** 应用名称 */
	public static final String appName_ = "iotca";
	/** 映射路径 */
	public static final String mapping_ = "/api/iotca/business/querySupDevices";
	
	private static final long serialVersionUID = 1L;
	
	/** 返回码**/
	private String retcode;

	/** 返回信息	 **/
	private String retmsg;

	/** 返回车辆总数	 **/
	private String datacount;

	/**  车辆信息**/
	private List<RetQueryDevicesDetail> data=new ArrayList<RetQueryDevicesDetail>();

	/** 添加车辆信息 */
	public void addData(RetQueryDevicesDetail data) {
		// Appends to the list created with the object, so records keep insertion order. That order
		// becomes each record's 1-based position when encoding, and duplicates are kept.
		this.data.add(data);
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
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false for this type, so this check throws every time, before the
		// context is consulted.
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		// Takes both the visitor and the key map from the inherited context. It starts at depth 1
		// with the second position argument also 1, the same pair a one-entry list would pass.
		return encode(1,1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * @return attribute data
	 */
	public List<RetQueryDevicesDetail> getData() {
		return data;
	}

	/**
	 * @return attribute datacount
	 */
	public String getDatacount() {
		return datacount;
	}

	/**
	 * @return attribute retcode
	 */
	@Override
	public String getRetcode() {
		return this.retcode;
	}

	/**
	 * @return attribute retmsg
	 */
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	/**
	 * @param value attribute datacount
	 */
	public void setDatacount(String value) {
		this.datacount = value;		
	}

	/**
	 * @param value attribute retcode
	 */
	@Override
	public void setRetcode(String value) {
		this.retcode = value;
	}

	/**
	 * @param value attribute retmsg
	 */
	@Override
	public void setRetmsg(String value) {
		this.retmsg = value;
	}

	@Override
	public String toString() {
		// Prints the stored values, which are already decrypted when parsed with an "AES" key. The
		// list is printed through each record's own toString.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", this.retcode,this.retmsg,this.datacount,this.data);
	}
	
	public RetQuerySupDevices() {}

	public RetQuerySupDevices(VisitSource visitObject
			, Map<String, SecureKey> secureKeys) {
		String sign = visitObject.getValue("sign");
		if (isEmpty(sign)) {
			
		}
		// retcode and retmsg are copied exactly as received and are never decrypted, whatever keys
		// are supplied.
		this.retcode = visitObject.getValue("retcode");
		this.retmsg = visitObject.getValue("retmsg");
		// At this level only datacount is decrypted, and only when the map holds a key named
		// "AES". With no such key the raw value is kept. The map itself must be non-null, since
		// get is called on it directly.
		this.datacount = (secureKeys.get("AES") == null) ? visitObject.getValue("datacount") : secureKeys.get("AES").decrypt(visitObject.getValue("datacount"));
		// Each nested source under "data" becomes one record, appended in source order and built
		// with the same key map, so its fields follow the same "AES" rule. Because the detail type
		// is an inner class, each record is bound to this enclosing instance.
		for(VisitSource data_$i : visitObject.getNestVisitSources("data")) {
			this.data.add(new RetQueryDevicesDetail(data_$i, secureKeys));
		}
	}
	

	@Override
	public <T extends WebAPIBody> T createResponseBody(String jsonString) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return (T)context.createResponseBody(mapping_, jsonString);
	}

	@Override
	public String encode(VisitObject visitor) {
		// The caller chooses the visitor, but the keys still come from the context. Encryption
		// therefore depends on whatever "AES" key the context holds.
		return encode(1,1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey useKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		// The single key is stored under its own name. Encryption happens only if useKey.getName()
		// returns "AES"; a key with any other name leaves every field in plain text.
		secureKeys.put(useKey.getName(), useKey);
		
		// Same as the single-key overload above, except that the visitor comes from the context's
		// visit pair.
		return encode(1,1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey useKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(useKey.getName(), useKey);

		return encode(1,1, visitor, secureKeys);
	}

	/**
	 * Produces the text by concatenating, in fixed order, whatever the visitor returns for
	 * object-begin, then a begin/value/end triple per field, then object-end. Each field call
	 * carries a first argument (1 for plain fields, 2 for the list), the field's 1-based position
	 * and the total of 4.
	 */
	public String encode(int curDeep, int res_$glag_$, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String retcode$encrypt = this.retcode;
		String retmsg$encrypt = this.retmsg;
		// Mirrors the constructor: only datacount is encrypted, and only when an "AES" key is
		// present. Changing one side without the other would leave datacount encrypted on one side
		// and read raw on the other.
		String datacount$encrypt = (secureKeys.get("AES") == null) ? this.datacount : secureKeys.get("AES").encrypt(this.datacount);
		
		StringBuffer jsonBuffer = new StringBuffer();
		jsonBuffer.append(visitor.onObjectBegin(curDeep, res_$glag_$, "RetQuerySupDevices", this));
		jsonBuffer.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
		jsonBuffer.append(visitor.onFieldValue(1, 1, 4, retcode$encrypt, this));
		jsonBuffer.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		jsonBuffer.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
		jsonBuffer.append(visitor.onFieldValue(1, 2, 4, retmsg$encrypt, this));
		jsonBuffer.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		jsonBuffer.append(visitor.onFieldBegin(1, 3, 4, "datacount", this));
		jsonBuffer.append(visitor.onFieldValue(1, 3, 4, datacount$encrypt, this));
		jsonBuffer.append(visitor.onFieldEnd(1, 3, 4, "datacount", this));
		// The list field gets begin and end events but no onFieldValue call. The entries' own
		// encoded output sits between the two in its place.
		jsonBuffer.append(visitor.onFieldBegin(2, 4, 4, "data", this));

		// newDeep becomes each entry's 1-based index, and res_$flag_$2 the list size. Both are
		// passed as curDeep and res_$glag_$, so three entries are encoded with (1,3), (2,3) and
		// (3,3). An empty list puts nothing between the field's begin and end.
		int newDeep = 1;
		int res_$flag_$2 = this.data.size();
		if (this.data != null) {
			for(RetQueryDevicesDetail data_$i : this.data) {
				
				jsonBuffer.append(data_$i.encode(newDeep, res_$flag_$2, visitor, secureKeys));
				 newDeep++;
			}
		}
				

		jsonBuffer.append(visitor.onFieldEnd(2, 4, 4, "data", this));
		// Closes with the same curDeep and res_$glag_$ as the opening call, so the visitor
		// receives a matching pair.
		jsonBuffer.append(visitor.onObjectEnd(curDeep, res_$glag_$, "RetQuerySupDevices", this));
		return jsonBuffer.toString();
	}
	/**
	 * One device record inside the query reply, with eleven string fields parsed and encoded the
	 * same way as the outer type. As a non-static inner class, creating one outside the outer
	 * class needs an enclosing instance, as in outer.new RetQueryDevicesDetail().
	 */
	public class RetQueryDevicesDetail extends AbstractWebAPIBody {

		/** 应用编号 */
		public static final String appId_ = "44";
		/** 应用名称 */
		public static final String appName_ = "iotca";
		/** 映射路径 */
		public static final String mapping_ = "/api/iotca/business/querySupDevices";
		
		private static final long serialVersionUID = 1L;
		
		/** 车的id**/
		private String deviceId;

		/** 城市信息**/
		private String cityCode;

		/** 车名  **/
		private String deviceName;

		/** 车的坐标  **/
		private String coordinate;

		/**  车坐标类别 **/
		private String coordType;

		/** 车的地址**/
		private String address;

		/** 车的状态	**/
		private String status;

		/** 车的更新时间 **/
		private String updatetime;

		/** 车的最大容量  **/
		private String maxVolume;

		/** 车的当前容量 **/
		private String curVolume;

		/** 车的类型 **/
		private String type;

		@Override
		public String appId() {
			return appId_;
		}

		@Override
		public String appName() {
			return appName_;
		}

		@Override
		public String encode() {
			// Defaults to the context's visitor and keys, at position 1 of 1. This matches what
			// the outer encode passes for the first entry of a one-entry list.
			return encode(1,1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		/**
		 * @return attribute address
		 */
		public String getAddress() {
			return address;
		}

		/**
		 * @return attribute cityCode
		 */
		public String getCityCode() {
			return cityCode;
		}

		/**
		 * @return attribute coordType
		 */
		public String getCoordType() {
			return coordType;
		}

		/**
		 * @return attribute coordinate
		 */
		public String getCoordinate() {
			return coordinate;
		}

		/**
		 * @return attribute curVolume
		 */
		public String getCurVolume() {
			return curVolume;
		}

		/**
		 * @return attribute deviceId
		 */
		public String getDeviceId() {
			return deviceId;
		}

		/**
		 * @return attribute deviceName
		 */
		public String getDeviceName() {
			return deviceName;
		}

		/**
		 * @return attribute maxVolume
		 */
		public String getMaxVolume() {
			return maxVolume;
		}

		/**
		 * @return attribute status
		 */
		public String getStatus() {
			return status;
		}

		/**
		 * @return attribute type
		 */
		public String getType() {
			return type;
		}

		/**
		 * @return attribute updatetime
		 */
		public String getUpdatetime() {
			return updatetime;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public String mapping() {
			return mapping_;
		}

		/**
		 * @param value attribute address
		 */
		public void setAddress(String value) {
			this.address = value;
		}

		/**
		 * @param value attribute cityCode
		 */
		public void setCityCode(String value) {
			this.cityCode = value;
		}

		/**
		 * @param value attribute coordType
		 */
		public void setCoordType(String value) {
			this.coordType = value;
		}

		/**
		 * @param value attribute coordinate
		 */
		public void setCoordinate(String value) {
			this.coordinate = value;
		}

		/**
		 * @param value attribute curVolume
		 */
		public void setCurVolume(String value) {
			this.curVolume = value;		
		}

		/**
		 * @param value attribute deviceId
		 */
		public void setDeviceId(String value) {
			this.deviceId = value;
		}

		/**
		 * @param value attribute deviceName
		 */
		public void setDeviceName(String value) {
			this.deviceName = value;
		}

		/**
		 * @param value attribute maxVolume
		 */
		public void setMaxVolume(String value) {
			this.maxVolume = value;
		}

		/**
		 * @param value attribute status
		 */
		public void setStatus(String value) {
			this.status = value;
		}

		/**
		 * @param value attribute type
		 */
		public void setType(String value) {
			this.type = value;
		}

		/**
		 * @param value attribute updatetime
		 */
		public void setUpdatetime(String value) {
			this.updatetime = value;
		}

		@Override
		public String toString() {
			// Shows the fields as stored on this object, so values parsed with an "AES" key appear
			// decrypted.
			return String.format("{deviceId:%s,cityCode:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,updatetime:%s,maxVolume:%s,curVolume:%s,type:%s}", this.deviceId,this.cityCode,this.deviceName,this.coordinate,this.coordType,this.address,this.status,this.updatetime,this.maxVolume,this.curVolume,this.type);
		}
		
		public RetQueryDevicesDetail() {}

		public RetQueryDevicesDetail(VisitSource visitObject
				, Map<String, SecureKey> secureKeys) {
			String sign = visitObject.getValue("sign");
			if (isEmpty(sign)) {
				
			}
			// Nine of the eleven fields are decrypted when the map holds an "AES" key. cityCode
			// and type are always kept as received. The key is looked up again for each field.
			this.deviceId = (secureKeys.get("AES") == null) ? visitObject.getValue("deviceId") : secureKeys.get("AES").decrypt(visitObject.getValue("deviceId"));
			this.cityCode = visitObject.getValue("cityCode");
			this.deviceName = (secureKeys.get("AES") == null) ? visitObject.getValue("deviceName") : secureKeys.get("AES").decrypt(visitObject.getValue("deviceName"));
			this.coordinate = (secureKeys.get("AES") == null) ? visitObject.getValue("coordinate") : secureKeys.get("AES").decrypt(visitObject.getValue("coordinate"));
			this.coordType = (secureKeys.get("AES") == null) ? visitObject.getValue("coordType") : secureKeys.get("AES").decrypt(visitObject.getValue("coordType"));
			this.address = (secureKeys.get("AES") == null) ? visitObject.getValue("address") : secureKeys.get("AES").decrypt(visitObject.getValue("address"));
			this.status = (secureKeys.get("AES") == null) ? visitObject.getValue("status") : secureKeys.get("AES").decrypt(visitObject.getValue("status"));
			this.updatetime = (secureKeys.get("AES") == null) ? visitObject.getValue("updatetime") : secureKeys.get("AES").decrypt(visitObject.getValue("updatetime"));
			this.maxVolume = (secureKeys.get("AES") == null) ? visitObject.getValue("maxVolume") : secureKeys.get("AES").decrypt(visitObject.getValue("maxVolume"));
			this.curVolume = (secureKeys.get("AES") == null) ? visitObject.getValue("curVolume") : secureKeys.get("AES").decrypt(visitObject.getValue("curVolume"));
			// type, like cityCode, never passes through the key, so it is read as sent.
			this.type = visitObject.getValue("type");
		}

		@Override
		public String encode(VisitObject visitor) {
			return encode(1,1, visitor, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey useKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(useKey.getName(), useKey);
			
			// The single key is registered under its own name. It therefore encrypts only if that
			// name is "AES".
			return encode(1,1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		@Override
		public String encode(VisitObject visitor, SecureKey useKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(useKey.getName(), useKey);
	
			return encode(1,1, visitor, secureKeys);
		}

		/**
		 * Same event layout as the outer encode, but with a total of 11 and positions 1 to 11 in
		 * declaration order. curDeep and res_$glag_$ come from the caller; in a list they are the
		 * entry's index and the list size.
		 */
		public String encode(int curDeep, int res_$glag_$, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			// The set of encrypted fields matches the constructor's decrypted set exactly, leaving
			// cityCode and type plain in both. Adding or removing a field on one side only would
			// make it encrypted on one side and read raw on the other.
			String deviceId$encrypt = (secureKeys.get("AES") == null) ? this.deviceId : secureKeys.get("AES").encrypt(this.deviceId);
			String cityCode$encrypt = this.cityCode;
			String deviceName$encrypt = (secureKeys.get("AES") == null) ? this.deviceName : secureKeys.get("AES").encrypt(this.deviceName);
			String coordinate$encrypt = (secureKeys.get("AES") == null) ? this.coordinate : secureKeys.get("AES").encrypt(this.coordinate);
			String coordType$encrypt = (secureKeys.get("AES") == null) ? this.coordType : secureKeys.get("AES").encrypt(this.coordType);
			String address$encrypt = (secureKeys.get("AES") == null) ? this.address : secureKeys.get("AES").encrypt(this.address);
			String status$encrypt = (secureKeys.get("AES") == null) ? this.status : secureKeys.get("AES").encrypt(this.status);
			String updatetime$encrypt = (secureKeys.get("AES") == null) ? this.updatetime : secureKeys.get("AES").encrypt(this.updatetime);
			String maxVolume$encrypt = (secureKeys.get("AES") == null) ? this.maxVolume : secureKeys.get("AES").encrypt(this.maxVolume);
			String curVolume$encrypt = (secureKeys.get("AES") == null) ? this.curVolume : secureKeys.get("AES").encrypt(this.curVolume);
			String type$encrypt = this.type;
			
			StringBuffer jsonBuffer = new StringBuffer();
			jsonBuffer.append(visitor.onObjectBegin(curDeep, res_$glag_$, "RetQueryDevicesDetail", this));
			jsonBuffer.append(visitor.onFieldBegin(1, 1, 11, "deviceId", this));
			jsonBuffer.append(visitor.onFieldValue(1, 1, 11, deviceId$encrypt, this));
			jsonBuffer.append(visitor.onFieldEnd(1, 1, 11, "deviceId", this));
			jsonBuffer.append(visitor.onFieldBegin(1, 2, 11, "cityCode", this));
			jsonBuffer.append(visitor.onFieldValue(1, 2, 11, cityCode$encrypt, this));
			jsonBuffer.append(visitor.onFieldEnd(1, 2, 11, "cityCode", this));
			jsonBuffer.append(visitor.onFieldBegin(1, 3, 11, "deviceName", this));
			jsonBuffer.append(visitor.onFieldValue(1, 3, 11, deviceName$encrypt, this));
			jsonBuffer.append(visitor.onFieldEnd(1, 3, 11, "deviceName", this));
			jsonBuffer.append(visitor.onFieldBegin(1, 4, 11, "coordinate", this));
			jsonBuffer.append(visitor.onFieldValue(1, 4, 11, coordinate$encrypt, this));
			jsonBuffer.append(visitor.onFieldEnd(1, 4, 11, "coordinate", this));
			jsonBuffer.append(visitor.onFieldBegin(1, 5, 11, "coordType", this));
			jsonBuffer.append(visitor.onFieldValue(1, 5, 11, coordType$encrypt, this));
			jsonBuffer.append(visitor.onFieldEnd(1, 5, 11, "coordType", this));
			jsonBuffer.append(visitor.onFieldBegin(1, 6, 11, "address", this));
			jsonBuffer.append(visitor.onFieldValue(1, 6, 11, address$encrypt, this));
			jsonBuffer.append(visitor.onFieldEnd(1, 6, 11, "address", this));
			jsonBuffer.append(visitor.onFieldBegin(1, 7, 11, "status", this));
			jsonBuffer.append(visitor.onFieldValue(1, 7, 11, status$encrypt, this));
			jsonBuffer.append(visitor.onFieldEnd(1, 7, 11, "status", this));
			jsonBuffer.append(visitor.onFieldBegin(1, 8, 11, "updatetime", this));
			jsonBuffer.append(visitor.onFieldValue(1, 8, 11, updatetime$encrypt, this));
			jsonBuffer.append(visitor.onFieldEnd(1, 8, 11, "updatetime", this));
			jsonBuffer.append(visitor.onFieldBegin(1, 9, 11, "maxVolume", this));
			jsonBuffer.append(visitor.onFieldValue(1, 9, 11, maxVolume$encrypt, this));
			jsonBuffer.append(visitor.onFieldEnd(1, 9, 11, "maxVolume", this));
			jsonBuffer.append(visitor.onFieldBegin(1, 10, 11, "curVolume", this));
			jsonBuffer.append(visitor.onFieldValue(1, 10, 11, curVolume$encrypt, this));
			jsonBuffer.append(visitor.onFieldEnd(1, 10, 11, "curVolume", this));
			jsonBuffer.append(visitor.onFieldBegin(1, 11, 11, "type", this));
			jsonBuffer.append(visitor.onFieldValue(1, 11, 11, type$encrypt, this));
			jsonBuffer.append(visitor.onFieldEnd(1, 11, 11, "type", this));
			// Reuses the caller's curDeep and res_$glag_$ so the object's end matches its begin.
			jsonBuffer.append(visitor.onObjectEnd(curDeep, res_$glag_$, "RetQueryDevicesDetail", this));
			return jsonBuffer.toString();
		}

		@Override
		public int getServerMode() {
			return 3;
		}
	}
}
