/*
 * Response body for a device-query mapping: a status part of retcode, retmsg and datacount, plus a
 * list of per-device detail records held in the inner class. Encoding walks the parent's fields
 * through a VisitObject, then encodes each detail in list order inside the data field, sharing one
 * visitor and one key map. When the key map holds an entry named AES, most values are encrypted
 * one by one on the way out, and the VisitSource constructors decrypt them on the way in.
 * cityCode, type, retcode and retmsg are always passed as stored. The parent's constructor builds
 * one detail per nested source found under data.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetBHTQueryDevices extends AbstractWebAPIBody{
	/**
	 * Inner (non-static) class, so each detail is bound to an enclosing RetBHTQueryDevices, and
	 * code outside this class must create one through an outer instance. It reports the same app
	 * name, id and mapping path as its parent and is not a request body.
	 */
	public class RetBHTQueryDevicesDetail extends AbstractWebAPIBody{
		public static final String appName_ = "bikebht";
		public static final String appId_ = "38";
		public static final String mapping_ = "/api/bikebht/business/bhtquerydevices";
		private static final long serialVersionUID = 1L;
		private String deviceId;
		private String cityCode;
		private String deviceName;
		private String coordinate;
		private String coordType;
		private String address;
		private String status;
		private String updatetime;
		private String totalcount;
		private String rentcount;
		private String restorecount;
		private String type;
		@Override
		public String appName() { return RetBHTQueryDevices.RetBHTQueryDevicesDetail.appName_;}
		@Override
		public String appId() { return RetBHTQueryDevices.RetBHTQueryDevicesDetail.appId_; }
		@Override
		public String mapping() {return RetBHTQueryDevices.RetBHTQueryDevicesDetail.mapping_;}
		@Override
		public boolean isRequestBody() {return false;}
		@Override
		public int getServerMode()  { return 3; }
		@Override
		public String encode() {
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}
		@Override
		public String encode(VisitObject visitObject) {
			return this.encode(1, 1, visitObject, this.context.getSecureKeys());
		}
		@Override
		public String encode(SecureKey key) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
		}
		@Override
		public String encode(VisitObject visitObject, SecureKey key) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return this.encode(1, 1, visitObject, keys);
		}
		/**
		 * depth and size come from the parent's loop as this record's 1-based position and the
		 * list length, and reach only the object begin and end callbacks. With an AES key present,
		 * ten of the twelve values are encrypted individually before any callback runs; cityCode
		 * and type never are. Any field added here needs the matching treatment in the VisitSource
		 * constructor, plus renumbered positions out of a new total.
		 */
		public String encode(int depth, int size, VisitObject visitObject, Map<String, SecureKey> keys) {
			// Example: a map holding only an authorizeKey entry leaves every value plain. A map
			// with an entry named AES sends the result of encrypting deviceId instead of the
			// stored id.
			String _deviceId = keys.get("AES") == null ? this.deviceId : keys.get("AES").encrypt(this.deviceId);
			String _cityCode = this.cityCode;
			String _deviceName = keys.get("AES") == null ? this.deviceName : keys.get("AES").encrypt(this.deviceName);
			String _coordinate = keys.get("AES") == null ? this.coordinate : keys.get("AES").encrypt(this.coordinate);
			String _coordType = keys.get("AES") == null ? this.coordType : keys.get("AES").encrypt(this.coordType);
			String _address = keys.get("AES") == null ? this.address : keys.get("AES").encrypt(this.address);
			String _status = keys.get("AES") == null ? this.status : keys.get("AES").encrypt(this.status);
			String _updatetime = keys.get("AES") == null ? this.updatetime : keys.get("AES").encrypt(this.updatetime);
			String _totalcount = keys.get("AES") == null ? this.totalcount : keys.get("AES").encrypt(this.totalcount);
			String _rentcount = keys.get("AES") == null ? this.rentcount : keys.get("AES").encrypt(this.rentcount);
			String _restorecount = keys.get("AES") == null ? this.restorecount : keys.get("AES").encrypt(this.restorecount);
			String _type = this.type;
			StringBuffer buffer = new StringBuffer();
			buffer.append(visitObject.onObjectBegin(depth, size, "RetBHTQueryDevicesDetail", this));
			buffer.append(visitObject.onFieldBegin(1, 1, 12, "deviceId", this));
			buffer.append(visitObject.onFieldValue(1, 1, 12, _deviceId, this));
			buffer.append(visitObject.onFieldEnd(1, 1, 12, "deviceId", this));
			buffer.append(visitObject.onFieldBegin(1, 2, 12, "cityCode", this));
			buffer.append(visitObject.onFieldValue(1, 2, 12, _cityCode, this));
			buffer.append(visitObject.onFieldEnd(1, 2, 12, "cityCode", this));
			buffer.append(visitObject.onFieldBegin(1, 3, 12, "deviceName", this));
			buffer.append(visitObject.onFieldValue(1, 3, 12, _deviceName, this));
			buffer.append(visitObject.onFieldEnd(1, 3, 12, "deviceName", this));
			buffer.append(visitObject.onFieldBegin(1, 4, 12, "coordinate", this));
			buffer.append(visitObject.onFieldValue(1, 4, 12, _coordinate, this));
			buffer.append(visitObject.onFieldEnd(1, 4, 12, "coordinate", this));
			buffer.append(visitObject.onFieldBegin(1, 5, 12, "coordType", this));
			buffer.append(visitObject.onFieldValue(1, 5, 12, _coordType, this));
			buffer.append(visitObject.onFieldEnd(1, 5, 12, "coordType", this));
			buffer.append(visitObject.onFieldBegin(1, 6, 12, "address", this));
			buffer.append(visitObject.onFieldValue(1, 6, 12, _address, this));
			buffer.append(visitObject.onFieldEnd(1, 6, 12, "address", this));
			buffer.append(visitObject.onFieldBegin(1, 7, 12, "status", this));
			buffer.append(visitObject.onFieldValue(1, 7, 12, _status, this));
			buffer.append(visitObject.onFieldEnd(1, 7, 12, "status", this));
			buffer.append(visitObject.onFieldBegin(1, 8, 12, "updatetime", this));
			buffer.append(visitObject.onFieldValue(1, 8, 12, _updatetime, this));
			buffer.append(visitObject.onFieldEnd(1, 8, 12, "updatetime", this));
			buffer.append(visitObject.onFieldBegin(1, 9, 12, "totalcount", this));
			buffer.append(visitObject.onFieldValue(1, 9, 12, _totalcount, this));
			buffer.append(visitObject.onFieldEnd(1, 9, 12, "totalcount", this));
			buffer.append(visitObject.onFieldBegin(1, 10, 12, "rentcount", this));
			buffer.append(visitObject.onFieldValue(1, 10, 12, _rentcount, this));
			buffer.append(visitObject.onFieldEnd(1, 10, 12, "rentcount", this));
			buffer.append(visitObject.onFieldBegin(1, 11, 12, "restorecount", this));
			buffer.append(visitObject.onFieldValue(1, 11, 12, _restorecount, this));
			buffer.append(visitObject.onFieldEnd(1, 11, 12, "restorecount", this));
			buffer.append(visitObject.onFieldBegin(1, 12, 12, "type", this));
			buffer.append(visitObject.onFieldValue(1, 12, 12, _type, this));
			buffer.append(visitObject.onFieldEnd(1, 12, 12, "type", this));
			buffer.append(visitObject.onObjectEnd(depth, size, "RetBHTQueryDevicesDetail", this));
			return buffer.toString();
		}
		
		public RetBHTQueryDevicesDetail() {
			super();
		}
		public String getAddress() {
			return this.address;
		}
		public String getCityCode() {
			return this.cityCode;
		}
		public String getCoordType() {
			return this.coordType;
		}
		public String getCoordinate() {
			return this.coordinate;
		}
		public String getDeviceId() {
			return this.deviceId;
		}
		public String getDeviceName() {
			return this.deviceName;
		}
		public String getRentcount() {
			return this.rentcount;
		}
		public String getRestorecount() {
			return this.restorecount;
		}
		public String getStatus() {
			return this.status;
		}
		public String getTotalcount() {
			return this.totalcount;
		}
		public String getType() {
			return this.type;
		}
		public String getUpdatetime() {
			return this.updatetime;
		}
		public void setAddress(String _address) {
			this.address = _address;
		}
		public void setCityCode(String _cityCode) {
			this.cityCode = _cityCode;
		}
		public void setCoordType(String _coordType) {
			this.coordType = _coordType;
		}
		public void setCoordinate(String _coordinate) {
			this.coordinate = _coordinate;
		}
		public void setDeviceId(String _deviceId) {
			this.deviceId = _deviceId;
		}
		public void setDeviceName(String _deviceName) {
			this.deviceName = _deviceName;
		}
		public void setRentcount(String _rentcount) {
			this.rentcount = _rentcount;
		}
		public void setRestorecount(String _restorecount) {
			this.restorecount = _restorecount;
		}
		public void setStatus(String _status) {
			this.status = _status;
		}
		public void setTotalcount(String _totalcount) {
			this.totalcount = _totalcount;
		}
		public void setType(String _type) {
			this.type = _type;
		}
		public void setUpdatetime(String _updatetime) {
			this.updatetime = _updatetime;
		}
		/**
		 * Reads the fields directly, so it shows the stored plain values rather than anything
		 * encrypt would produce. The parent's toString includes this text for each list element.
		 */
		@Override
		public String toString() {
			return String.format("{deviceId:%s,cityCode:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,updatetime:%s,totalcount:%s,rentcount:%s,restorecount:%s,type:%s}"
				, this.deviceId, this.cityCode, this.deviceName, this.coordinate, this.coordType, this.address, this.status, this.updatetime, this.totalcount, this.rentcount, this.restorecount, this.type);
		}
		/**
		 * Mirrors encode: when an AES key is present, the same ten fields pass through decrypt,
		 * while cityCode and type are read as is. The sign value is handed to isEmpty before any
		 * field is read.
		 */
		public RetBHTQueryDevicesDetail(VisitSource _visitSource, Map<String, SecureKey> keys) {
			this.isEmpty(_visitSource.getValue("sign"));
			this.deviceId = keys.get("AES") == null ? _visitSource.getValue("deviceId") : keys.get("AES").decrypt(_visitSource.getValue("deviceId"));
			this.cityCode = _visitSource.getValue("cityCode");
			this.deviceName = keys.get("AES") == null ? _visitSource.getValue("deviceName") : keys.get("AES").decrypt(_visitSource.getValue("deviceName"));
			this.coordinate = keys.get("AES") == null ? _visitSource.getValue("coordinate") : keys.get("AES").decrypt(_visitSource.getValue("coordinate"));
			this.coordType = keys.get("AES") == null ? _visitSource.getValue("coordType") : keys.get("AES").decrypt(_visitSource.getValue("coordType"));
			this.address = keys.get("AES") == null ? _visitSource.getValue("address") : keys.get("AES").decrypt(_visitSource.getValue("address"));
			this.status = keys.get("AES") == null ? _visitSource.getValue("status") : keys.get("AES").decrypt(_visitSource.getValue("status"));
			this.updatetime = keys.get("AES") == null ? _visitSource.getValue("updatetime") : keys.get("AES").decrypt(_visitSource.getValue("updatetime"));
			this.totalcount = keys.get("AES") == null ? _visitSource.getValue("totalcount") : keys.get("AES").decrypt(_visitSource.getValue("totalcount"));
			this.rentcount = keys.get("AES") == null ? _visitSource.getValue("rentcount") : keys.get("AES").decrypt(_visitSource.getValue("rentcount"));
			this.restorecount = keys.get("AES") == null ? _visitSource.getValue("restorecount") : keys.get("AES").decrypt(_visitSource.getValue("restorecount"));
			this.type = _visitSource.getValue("type");
		}
	}
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	public static final String mapping_ = "/api/bikebht/business/bhtquerydevices";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Starts as an empty ArrayList and is never replaced in this class. addData and the
	 * VisitSource constructor append to it, and encode emits its elements in list order.
	 */
	private List<RetBHTQueryDevices.RetBHTQueryDevicesDetail> data = new ArrayList<RetBHTQueryDevices.RetBHTQueryDevicesDetail>();
	@Override
	public String appName() { return RetBHTQueryDevices.appName_;}
	@Override
	public String appId() { return RetBHTQueryDevices.appId_; }
	@Override
	public String mapping() {return RetBHTQueryDevices.mapping_;}
	@Override
	public boolean isRequestBody() {return false;}
	@Override
	public int getServerMode()  { return 3; }
	/**
	 * isRequestBody is fixed to false in this class, so the guard throws a RuntimeException before
	 * the context is reached, unless a subclass overrides isRequestBody.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(RetBHTQueryDevices.mapping_);
	}
	/**
	 * Has the same guard, so it throws for this class as well; when the guard passes, appId is
	 * forwarded along with the mapping path.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(RetBHTQueryDevices.mapping_, appId);
	}
	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}
	/**
	 * The lone key goes into a new map under its own name, so encryption applies only if that name
	 * is exactly AES; any other key leaves all values plain. This same map is handed down to every
	 * detail.
	 */
	@Override
	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}
	@Override
	public String encode(VisitObject visitObject, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, visitObject, keys);
	}
	/**
	 * Of the parent's own fields, only datacount is encrypted when AES is present. The data field
	 * is wrapped in begin and end callbacks whose first argument differs from the scalar fields.
	 * Between them, each detail's encode output is appended, with its 1-based index and the list
	 * size as depth and size. For three details these are 1 of 3, 2 of 3 and 3 of 3. An empty list
	 * yields only the begin and end callbacks for data.
	 */
	public String encode(int depth, int size, VisitObject visitObject, Map<String, SecureKey> keys) {
		String _retcode = this.retcode;
		String _retmsg = this.retmsg;
		String _datacount = keys.get("AES") == null ? this.datacount : keys.get("AES").encrypt(this.datacount);
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(depth, size, "RetBHTQueryDevices", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		buffer.append(visitObject.onFieldValue(1, 1, 4, _retcode, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		buffer.append(visitObject.onFieldValue(1, 2, 4, _retmsg, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
		buffer.append(visitObject.onFieldValue(1, 3, 4, _datacount, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
		buffer.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		int _data_size = this.data.size();
		if(this.data != null){
			int _data_index = 1;
			// The index is post-incremented, so the first detail receives 1, not 0.
			for(RetBHTQueryDevices.RetBHTQueryDevicesDetail _data:this.data){ buffer.append(_data.encode(_data_index++, _data_size, visitObject, keys));}
		}
		buffer.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		buffer.append(visitObject.onObjectEnd(depth, size, "RetBHTQueryDevices", this));
		return buffer.toString();
	}
	
	public RetBHTQueryDevices() {
		super();
	}
	/**
	 * Appends without checking for null or duplicates. A null element makes encode throw when it
	 * calls encode on that element.
	 */
	public void addData(RetBHTQueryDevices.RetBHTQueryDevicesDetail _data){
		this.data.add(_data);
	}
	/**
	 * Returns the live list rather than a copy, so changes made through it show up in later encode
	 * and toString calls.
	 */
	public List<RetBHTQueryDevices.RetBHTQueryDevicesDetail> getData() {
		return this.data;
	}
	public String getDatacount() {
		return this.datacount;
	}
	@Override
	public String getRetcode() {
		return this.retcode;
	}
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}
	public void setDatacount(String _datacount) {
		this.datacount = _datacount;
	}
	@Override
	public void setRetcode(String _retcode) {
		this.retcode = _retcode;
	}
	@Override
	public void setRetmsg(String _retmsg) {
		this.retmsg = _retmsg;
	}
	/**
	 * The data list is formatted through the list's own toString, which prints each detail's
	 * toString in order.
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}"
			, this.retcode, this.retmsg, this.datacount, this.data);
	}
	/**
	 * retcode and retmsg are read as is, and datacount is decrypted only when an AES key is
	 * present, mirroring encode. Each nested source under data becomes a new detail bound to this
	 * instance as its outer object, and every detail receives the same key map. List order follows
	 * the order in which the sources are returned.
	 */
	public RetBHTQueryDevices(VisitSource _visitSource, Map<String, SecureKey> keys) {
		this.isEmpty(_visitSource.getValue("sign"));
		this.retcode = _visitSource.getValue("retcode");
		this.retmsg = _visitSource.getValue("retmsg");
		this.datacount = keys.get("AES") == null ? _visitSource.getValue("datacount") : keys.get("AES").decrypt(_visitSource.getValue("datacount"));
		for(VisitSource _data_visitSource : _visitSource.getNestVisitSources("data")){
			this.data.add(new RetBHTQueryDevices.RetBHTQueryDevicesDetail(_data_visitSource, keys));
		}
	}
}
