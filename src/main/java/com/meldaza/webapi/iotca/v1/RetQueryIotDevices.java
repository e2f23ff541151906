/*
 * Holds the reply of the device query (a return code, a message, a device count and a list of
 * per-device details) and converts it to and from the visitor-based form. The outer constructor
 * reads its own fields, then builds one RetQueryDevicesDetail per nested source under data. encode
 * mirrors that: it emits the outer fields, then asks each detail to encode itself with its
 * position in the list. Both classes share the caller's key map. When the map holds an entry named
 * AES, chosen fields are decrypted on read and encrypted on write, while the rest pass as plain
 * text.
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

public class RetQueryIotDevices extends AbstractWebAPIBody {
	public static final String appName_ = "iotca";
	public static final String appId_   = "44";
	public static final String mapping_ = "/api/iotca/business/querydevices";
	private static final long serialVersionUID = 1l;
	private java.lang.String retcode;
	private java.lang.String retmsg;
	private java.lang.String datacount;
	/**
	 * Starts as an empty list, so a reply without data entries still encodes an empty data field.
	 * getData hands out this same list, so changes made through it show up in later encodes.
	 */
	private List<RetQueryDevicesDetail> data = new ArrayList<RetQueryDevicesDetail>();
	public RetQueryIotDevices() {
	}
	/**
	 * keys is dereferenced for the AES lookup, so it must be a map (possibly empty), not null.
	 * Only datacount is decrypted here; retcode and retmsg are stored as read, and the same keys
	 * go to every detail.
	 */
	public RetQueryIotDevices(VisitSource src, Map<java.lang.String, SecureKey> keys) {
		java.lang.String local_object;
		local_object = src.getValue("sign");
		isEmpty(local_object);
		local_object = src.getValue("retcode");
		this.retcode = local_object;
		local_object = src.getValue("retmsg");
		this.retmsg = local_object;
		local_object = src.getValue("datacount");
		if(keys.get("AES") != null) {
			local_object = keys.get("AES").decrypt(local_object);
		}
		this.datacount = local_object;
		// Details are appended in the order the source yields them, and that order later fixes the
		// index each one receives in encode.
		for(VisitSource src2s:src.getNestVisitSources("data")) {
			RetQueryDevicesDetail obj = new RetQueryDevicesDetail(src2s, keys);
			this.data.add(obj);
		}
	}
	@Override
	public int        getServerMode() {
		return 3;
	}
	@Override
	public boolean    isRequestBody() {
		return false;
	}
	@Override
	public java.lang.String    mapping() {
		return mapping_;
	}
	@Override
	public java.lang.String    appName() {
		return appName_;
	}
	@Override
	public java.lang.String    appId() {
		return appId_;
	}
	 
	@Override
	public java.lang.String     getRetcode() {
		return retcode;
	}
	@Override
	public java.lang.String     getRetmsg() {
		return retmsg;
	}
	/**
	 * Returns the count as stored after reading, which is decrypted when an AES key was supplied;
	 * nothing here checks it against the size of data.
	 */
	public java.lang.String     getDatacount() {
		return datacount;
	}
	@Override
	public void          setRetcode(java.lang.String val) {
		retcode = val;
	}
	@Override
	public void          setRetmsg(java.lang.String val) {
		retmsg = val;
	}
	public void          setDatacount(java.lang.String val) {
		datacount = val;
	}
	public List<RetQueryDevicesDetail> getData() {
		return data;
	}
	public void          addData(RetQueryDevicesDetail val) {
		data.add(val);
	}
	@Override
	public String       toString() {
		// Formats data through each detail's own toString, so this prints the stored plain values,
		// not the encrypted ones.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false here, so both overloads always throw before reaching the context.
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(java.lang.String appName) {
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody(mapping_, appName);
	}
	@Override
	public String encode() {
		// Uses the visitor and key map held by the context, so a reply encoded this way is
		// encrypted exactly when the context's keys include an AES entry.
		return encode(1, 1,
			      context.getVisitPair().getVisitorObject(),
			      context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject obj) {
		return encode(1, 1, obj, context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey ky) {
		// Only a key whose getName returns AES triggers encryption, because encode looks the map
		// up by that exact name. With any other name, datacount and the detail fields are written
		// unencrypted.
		Map<java.lang.String, SecureKey> map = new HashMap<java.lang.String, SecureKey>();
		map.put(ky.getName(), ky);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}
	@Override
	public String encode(VisitObject obj, SecureKey ky) {
		Map<java.lang.String, SecureKey> map = new HashMap<java.lang.String, SecureKey>();
		map.put(ky.getName(), ky);
		return encode(1, 1, obj, map);
	}
	// index/total give this object's position among its siblings when nested in a list
	public String encode(int index, int total, VisitObject visitor, Map<java.lang.String, SecureKey> keys) {
		StringBuffer sb = new StringBuffer();
		java.lang.String local_retcode = this.retcode;
		java.lang.String local_retmsg = this.retmsg;
		java.lang.String local_datacount = this.datacount;
		// Encryption works on the local copy, so this.datacount keeps its plain value after
		// encoding.
		local_datacount = (null != keys.get("AES"))?keys.get("AES").encrypt(local_datacount):local_datacount;
		sb.append(visitor.onObjectBegin(index, total, "RetQueryIotDevices", this));
		// The arguments are field kind, 1-based position and field count. The three strings use
		// kind 1 at positions 1 to 3 of 4, and data, the list, uses kind 2 at position 4.
		sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldValue(1, 1, 4, local_retcode, this));
		sb.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 2, 4, local_retmsg, this));
		sb.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 4, "datacount", this));
		sb.append(visitor.onFieldValue(1, 3, 4, local_datacount, this));
		sb.append(visitor.onFieldEnd(1, 3, 4, "datacount", this));
		sb.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		// Each detail gets its 1-based position and the list size, so with three devices they are
		// encoded as 1 of 3, 2 of 3 and 3 of 3.
		int totals = this.data.size();
		if(data != null) {
			int counter = 1;
			for(RetQueryDevicesDetail value:data) {
				 sb.append(value.encode(counter, totals, visitor, keys));
				 counter++;
			}
		}
		sb.append(visitor.onFieldEnd(2, 4, 4, "data", this));
		// The closing hook receives the outer index and total, matching onObjectBegin, so a nested
		// reply closes with the same position it opened with.
		sb.append(visitor.onObjectEnd(index, total, "RetQueryIotDevices", this));
		return sb.toString();
	}
	/**
	 * One device entry of the reply, created by the outer constructor for each nested data source
	 * and encoded by the outer encode with its list position. As a non-static inner class, each
	 * instance belongs to an enclosing RetQueryIotDevices. When the key map has an AES entry,
	 * eight of its ten fields are decrypted on read and encrypted on write; cityCode and type
	 * always pass as plain text. It repeats the outer class's app name, id and mapping, so both
	 * report the same endpoint.
	 */
	public class RetQueryDevicesDetail extends AbstractWebAPIBody {
		public static final String appName_ = "iotca";
		public static final String appId_   = "44";
		public static final String mapping_ = "/api/iotca/business/querydevices";
		private static final long serialVersionUID = 1l;
		private java.lang.String deviceId;
		private java.lang.String cityCode;
		private java.lang.String deviceName;
		private java.lang.String coordinate;
		private java.lang.String coordType;
		private java.lang.String address;
		private java.lang.String status;
		private java.lang.String updatetime;
		private java.lang.String rentcount;
		private java.lang.String type;
		public RetQueryDevicesDetail() {
		}
		/**
		 * Fields are read by name in declaration order. Each protected field is decrypted only if
		 * an AES key is present, so without one the stored values are the raw source strings. The
		 * sign value is only passed to isEmpty.
		 */
		public RetQueryDevicesDetail(VisitSource src, Map<java.lang.String, SecureKey> keys) {
			java.lang.String local_object;
			local_object = src.getValue("sign");
			isEmpty(local_object);
			local_object = src.getValue("deviceId");
			if(keys.get("AES") != null) {
				local_object = keys.get("AES").decrypt(local_object);
			}
			this.deviceId = local_object;
			// cityCode skips the AES step in both directions, as does type below, so any change to
			// which fields are protected must be made in the constructor and in encode together.
			local_object = src.getValue("cityCode");
			this.cityCode = local_object;
			local_object = src.getValue("deviceName");
			if(keys.get("AES") != null) {
				local_object = keys.get("AES").decrypt(local_object);
			}
			this.deviceName = local_object;
			local_object = src.getValue("coordinate");
			if(keys.get("AES") != null) {
				local_object = keys.get("AES").decrypt(local_object);
			}
			this.coordinate = local_object;
			local_object = src.getValue("coordType");
			if(keys.get("AES") != null) {
				local_object = keys.get("AES").decrypt(local_object);
			}
			this.coordType = local_object;
			local_object = src.getValue("address");
			if(keys.get("AES") != null) {
				local_object = keys.get("AES").decrypt(local_object);
			}
			this.address = local_object;
			local_object = src.getValue("status");
			if(keys.get("AES") != null) {
				local_object = keys.get("AES").decrypt(local_object);
			}
			this.status = local_object;
			local_object = src.getValue("updatetime");
			if(keys.get("AES") != null) {
				local_object = keys.get("AES").decrypt(local_object);
			}
			this.updatetime = local_object;
			local_object = src.getValue("rentcount");
			if(keys.get("AES") != null) {
				local_object = keys.get("AES").decrypt(local_object);
			}
			this.rentcount = local_object;
			local_object = src.getValue("type");
			this.type = local_object;
		}
		@Override
		public int        getServerMode() {
			return 3;
		}
		@Override
		public boolean    isRequestBody() {
			return false;
		}
		@Override
		public java.lang.String    mapping() {
			return mapping_;
		}
		@Override
		public java.lang.String    appName() {
			return appName_;
		}
		@Override
		public java.lang.String    appId() {
			return appId_;
		}
		 
		public java.lang.String     getDeviceId() {
			return deviceId;
		}
		public java.lang.String     getCityCode() {
			return cityCode;
		}
		public java.lang.String     getDeviceName() {
			return deviceName;
		}
		public java.lang.String     getCoordinate() {
			return coordinate;
		}
		public java.lang.String     getCoordType() {
			return coordType;
		}
		public java.lang.String     getAddress() {
			return address;
		}
		public java.lang.String     getStatus() {
			return status;
		}
		public java.lang.String     getUpdatetime() {
			return updatetime;
		}
		public java.lang.String     getRentcount() {
			return rentcount;
		}
		public java.lang.String     getType() {
			return type;
		}
		public void          setDeviceId(java.lang.String val) {
			deviceId = val;
		}
		public void          setCityCode(java.lang.String val) {
			cityCode = val;
		}
		public void          setDeviceName(java.lang.String val) {
			deviceName = val;
		}
		public void          setCoordinate(java.lang.String val) {
			coordinate = val;
		}
		public void          setCoordType(java.lang.String val) {
			coordType = val;
		}
		public void          setAddress(java.lang.String val) {
			address = val;
		}
		public void          setStatus(java.lang.String val) {
			status = val;
		}
		public void          setUpdatetime(java.lang.String val) {
			updatetime = val;
		}
		public void          setRentcount(java.lang.String val) {
			rentcount = val;
		}
		public void          setType(java.lang.String val) {
			type = val;
		}
		@Override
		public String       toString() {
			return String.format("{deviceId:%s,cityCode:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,updatetime:%s,rentcount:%s,type:%s}", deviceId, cityCode, deviceName, coordinate, coordType, address, status, updatetime, rentcount, type);
		}
		@Override
		public String encode() {
			// Encoded on its own, a detail is treated as item 1 of 1, unlike the positions it gets
			// inside the outer list.
			return encode(1, 1,
				      context.getVisitPair().getVisitorObject(),
				      context.getSecureKeys());
		}
		@Override
		public String encode(VisitObject obj) {
			return encode(1, 1, obj, context.getSecureKeys());
		}
		@Override
		public String encode(SecureKey ky) {
			Map<java.lang.String, SecureKey> map = new HashMap<java.lang.String, SecureKey>();
			map.put(ky.getName(), ky);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
		}
		@Override
		public String encode(VisitObject obj, SecureKey ky) {
			Map<java.lang.String, SecureKey> map = new HashMap<java.lang.String, SecureKey>();
			map.put(ky.getName(), ky);
			return encode(1, 1, obj, map);
		}
		// index/total give this object's position among its siblings when nested in a list
		public String encode(int index, int total, VisitObject visitor, Map<java.lang.String, SecureKey> keys) {
			StringBuffer sb = new StringBuffer();
			// Every field is copied to a local first and only the copy is encrypted, so the object
			// keeps its plain values after encoding.
			java.lang.String local_deviceId = this.deviceId;
			local_deviceId = (null != keys.get("AES"))?keys.get("AES").encrypt(local_deviceId):local_deviceId;
			java.lang.String local_cityCode = this.cityCode;
			java.lang.String local_deviceName = this.deviceName;
			local_deviceName = (null != keys.get("AES"))?keys.get("AES").encrypt(local_deviceName):local_deviceName;
			java.lang.String local_coordinate = this.coordinate;
			local_coordinate = (null != keys.get("AES"))?keys.get("AES").encrypt(local_coordinate):local_coordinate;
			java.lang.String local_coordType = this.coordType;
			local_coordType = (null != keys.get("AES"))?keys.get("AES").encrypt(local_coordType):local_coordType;
			java.lang.String local_address = this.address;
			local_address = (null != keys.get("AES"))?keys.get("AES").encrypt(local_address):local_address;
			java.lang.String local_status = this.status;
			local_status = (null != keys.get("AES"))?keys.get("AES").encrypt(local_status):local_status;
			java.lang.String local_updatetime = this.updatetime;
			local_updatetime = (null != keys.get("AES"))?keys.get("AES").encrypt(local_updatetime):local_updatetime;
			java.lang.String local_rentcount = this.rentcount;
			local_rentcount = (null != keys.get("AES"))?keys.get("AES").encrypt(local_rentcount):local_rentcount;
			java.lang.String local_type = this.type;
			sb.append(visitor.onObjectBegin(index, total, "RetQueryDevicesDetail", this));
			// Positions run from 1 to 10 of 10 in the same order the constructor reads them, and
			// all fields are plain strings, so every call uses kind 1.
			sb.append(visitor.onFieldBegin(1, 1, 10, "deviceId", this));
			sb.append(visitor.onFieldValue(1, 1, 10, local_deviceId, this));
			sb.append(visitor.onFieldEnd(1, 1, 10, "deviceId", this));
			sb.append(visitor.onFieldBegin(1, 2, 10, "cityCode", this));
			sb.append(visitor.onFieldValue(1, 2, 10, local_cityCode, this));
			sb.append(visitor.onFieldEnd(1, 2, 10, "cityCode", this));
			sb.append(visitor.onFieldBegin(1, 3, 10, "deviceName", this));
			sb.append(visitor.onFieldValue(1, 3, 10, local_deviceName, this));
			sb.append(visitor.onFieldEnd(1, 3, 10, "deviceName", this));
			sb.append(visitor.onFieldBegin(1, 4, 10, "coordinate", this));
			sb.append(visitor.onFieldValue(1, 4, 10, local_coordinate, this));
			sb.append(visitor.onFieldEnd(1, 4, 10, "coordinate", this));
			sb.append(visitor.onFieldBegin(1, 5, 10, "coordType", this));
			sb.append(visitor.onFieldValue(1, 5, 10, local_coordType, this));
			sb.append(visitor.onFieldEnd(1, 5, 10, "coordType", this));
			sb.append(visitor.onFieldBegin(1, 6, 10, "address", this));
			sb.append(visitor.onFieldValue(1, 6, 10, local_address, this));
			sb.append(visitor.onFieldEnd(1, 6, 10, "address", this));
			sb.append(visitor.onFieldBegin(1, 7, 10, "status", this));
			sb.append(visitor.onFieldValue(1, 7, 10, local_status, this));
			sb.append(visitor.onFieldEnd(1, 7, 10, "status", this));
			sb.append(visitor.onFieldBegin(1, 8, 10, "updatetime", this));
			sb.append(visitor.onFieldValue(1, 8, 10, local_updatetime, this));
			sb.append(visitor.onFieldEnd(1, 8, 10, "updatetime", this));
			sb.append(visitor.onFieldBegin(1, 9, 10, "rentcount", this));
			sb.append(visitor.onFieldValue(1, 9, 10, local_rentcount, this));
			sb.append(visitor.onFieldEnd(1, 9, 10, "rentcount", this));
			sb.append(visitor.onFieldBegin(1, 10, 10, "type", this));
			sb.append(visitor.onFieldValue(1, 10, 10, local_type, this));
			sb.append(visitor.onFieldEnd(1, 10, 10, "type", this));
			sb.append(visitor.onObjectEnd(index, total, "RetQueryDevicesDetail", this));
			return sb.toString();
		}
	 }
}
