/*
 * Holds the reply for the lock heartbeat route: three string status fields plus an ordered list of
 * per-device detail records. A reply is filled either by the setters and addData, or by the
 * VisitSource constructor, which reads each value by name and builds one nested detail per entry
 * under data. Encoding drives a VisitObject through a fixed sequence: object begin, then a begin,
 * value and end call for each field, then object end. The list field hands off to each detail's
 * own encode, passing its 1-based position and the list size. Both classes report isRequestBody
 * false, so every createResponseBody variant throws.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

/**
 * @Description 设备心跳
 */
public class RetLockHeartBeat extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * Route, app id and app name returned by mapping(), appId() and appName(); the nested detail
	 * class repeats the same three values.
	 */
	public static final String mapping_ = "/api/iotca/business/lockHeartBeat";
	public static final String appId_ = "44";
	public static final String appName_ = "iotca";

	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Starts as an empty list, so addData and the VisitSource constructor can append without a
	 * null check; encode writes the elements in list order.
	 */
	private java.util.List<RetLockHeartBeatDetail> data = new java.util.ArrayList<RetLockHeartBeatDetail>();

	public RetLockHeartBeat() {
		super();
	}

	public void addData(RetLockHeartBeatDetail nestObj) {
		this.data.add(nestObj);
	}

	/**
	 * Because isRequestBody() returns false for this class, this check always fails and the method
	 * throws instead of asking the context for a response body.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_);
	}

	/**
	 * Encodes as a lone top-level object (index 1 of 1) using the visitor and key map held by the
	 * inherited context, so that context must be set before this is called.
	 */
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * Returns the backing list itself, so elements added through it are also encoded and printed.
	 */
	public java.util.List<RetLockHeartBeatDetail> getData() {
		return this.data;
	}

	public String getDatacount() {
		return this.datacount;
	}

	public String getRetcode() {
		return this.retcode;
	}

	public String getRetmsg() {
		return this.retmsg;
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

	/**
	 * The data list prints through List.toString, which calls each detail's toString in turn.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg,
				datacount, data);
	}

	/**
	 * Builds a reply from a parsed source: each scalar is read by its key, and each nested source
	 * under data becomes one detail, in the same order and with the same key map.
	 */
	public RetLockHeartBeat(VisitSource vs, java.util.Map<String, SecureKey> secureKeys) {
		super();
		this.isEmpty(vs.getValue("sign"));
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.datacount = vs.getValue("datacount");
		java.util.List<VisitSource> dataSources = vs.getNestVisitSources("data");
		for (VisitSource dataSource : dataSources) {
			// The detail is a non-static inner class, so creating it here binds it to the reply
			// being built.
			this.data.add(new RetLockHeartBeatDetail(dataSource, secureKeys));
		}
	}

	/**
	 * Non-static inner class: every instance belongs to an enclosing RetLockHeartBeat, so code
	 * outside an instance must create it as reply.new RetLockHeartBeatDetail(). It shares the
	 * reply's mapping, app id and server mode and, like the reply, is never a request body.
	 */
	public class RetLockHeartBeatDetail extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;
		public static final String mapping_ = "/api/iotca/business/lockHeartBeat";
		public static final String appId_ = "44";
		public static final String appName_ = "iotca";

		private String deviceId;
		private String deviceType;
		private String lon;
		private String lat;
		private String battery;
		private String versionNum;
		private String lockStatus;
		private String updateTime;

		public RetLockHeartBeatDetail() {
			super();
		}

		public String encode() {
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
					this.context.getSecureKeys());
		}

		public String getBattery() {
			return this.battery;
		}

		public String getDeviceId() {
			return this.deviceId;
		}

		public String getDeviceType() {
			return this.deviceType;
		}

		public String getLat() {
			return this.lat;
		}

		public String getLockStatus() {
			return this.lockStatus;
		}

		public String getLon() {
			return this.lon;
		}

		public String getUpdateTime() {
			return this.updateTime;
		}

		public String getVersionNum() {
			return this.versionNum;
		}

		public void setBattery(String battery) {
			this.battery = battery;
		}

		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public void setDeviceType(String deviceType) {
			this.deviceType = deviceType;
		}

		public void setLat(String lat) {
			this.lat = lat;
		}

		public void setLockStatus(String lockStatus) {
			this.lockStatus = lockStatus;
		}

		public void setLon(String lon) {
			this.lon = lon;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public void setVersionNum(String versionNum) {
			this.versionNum = versionNum;
		}

		public String toString() {
			return String.format(
					"{deviceId:%s,deviceType:%s,lon:%s,lat:%s,battery:%s,versionNum:%s,lockStatus:%s,updateTime:%s}",
					deviceId, deviceType, lon, lat, battery, versionNum, lockStatus, updateTime);
		}

		/**
		 * Reads the eight device values under the same names that encode writes them with.
		 */
		public RetLockHeartBeatDetail(VisitSource vs, java.util.Map<String, SecureKey> secureKeys) {
			super();
			this.isEmpty(vs.getValue("sign"));
			this.deviceId = vs.getValue("deviceId");
			this.deviceType = vs.getValue("deviceType");
			this.lon = vs.getValue("lon");
			this.lat = vs.getValue("lat");
			this.battery = vs.getValue("battery");
			this.versionNum = vs.getValue("versionNum");
			this.lockStatus = vs.getValue("lockStatus");
			this.updateTime = vs.getValue("updateTime");
		}

		public String encode(VisitObject obj) {
			return this.encode(1, 1, obj, this.context.getSecureKeys());
		}

		/**
		 * Wraps the single key in a new map under key.getName(), so only that key reaches the
		 * encoder; a null key fails on getName().
		 */
		public String encode(SecureKey key) {
			java.util.Map<String, SecureKey> keys = new java.util.HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
		}

		public String encode(VisitObject obj, SecureKey key) {
			java.util.Map<String, SecureKey> keys = new java.util.HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return this.encode(1, 1, obj, keys);
		}

		/**
		 * Emits one object for this detail, where index and count place it within the parent's
		 * list. Each field is reported as begin, value and end, with its 1-based position out of
		 * 8. Fields are copied into locals first so the whole pass uses one set of values, and
		 * each visitor call's return is appended in order.
		 */
		public String encode(int index, int count, VisitObject obj,
				java.util.Map<String, SecureKey> keys) {
			final String deviceId_ = this.deviceId;
			final String deviceType_ = this.deviceType;
			final String lon_ = this.lon;
			final String lat_ = this.lat;
			final String battery_ = this.battery;
			final String versionNum_ = this.versionNum;
			final String lockStatus_ = this.lockStatus;
			final String updateTime_ = this.updateTime;
			StringBuffer sbuf = new StringBuffer();
			sbuf.append(obj.onObjectBegin(index, count, "RetLockHeartBeatDetail", this));
			sbuf.append(obj.onFieldBegin(1, 1, 8, "deviceId", this));
			sbuf.append(obj.onFieldValue(1, 1, 8, deviceId_, this));
			sbuf.append(obj.onFieldEnd(1, 1, 8, "deviceId", this));
			sbuf.append(obj.onFieldBegin(1, 2, 8, "deviceType", this));
			sbuf.append(obj.onFieldValue(1, 2, 8, deviceType_, this));
			sbuf.append(obj.onFieldEnd(1, 2, 8, "deviceType", this));
			sbuf.append(obj.onFieldBegin(1, 3, 8, "lon", this));
			sbuf.append(obj.onFieldValue(1, 3, 8, lon_, this));
			sbuf.append(obj.onFieldEnd(1, 3, 8, "lon", this));
			sbuf.append(obj.onFieldBegin(1, 4, 8, "lat", this));
			sbuf.append(obj.onFieldValue(1, 4, 8, lat_, this));
			sbuf.append(obj.onFieldEnd(1, 4, 8, "lat", this));
			sbuf.append(obj.onFieldBegin(1, 5, 8, "battery", this));
			sbuf.append(obj.onFieldValue(1, 5, 8, battery_, this));
			sbuf.append(obj.onFieldEnd(1, 5, 8, "battery", this));
			sbuf.append(obj.onFieldBegin(1, 6, 8, "versionNum", this));
			sbuf.append(obj.onFieldValue(1, 6, 8, versionNum_, this));
			sbuf.append(obj.onFieldEnd(1, 6, 8, "versionNum", this));
			sbuf.append(obj.onFieldBegin(1, 7, 8, "lockStatus", this));
			sbuf.append(obj.onFieldValue(1, 7, 8, lockStatus_, this));
			sbuf.append(obj.onFieldEnd(1, 7, 8, "lockStatus", this));
			sbuf.append(obj.onFieldBegin(1, 8, 8, "updateTime", this));
			sbuf.append(obj.onFieldValue(1, 8, 8, updateTime_, this));
			sbuf.append(obj.onFieldEnd(1, 8, 8, "updateTime", this));
			sbuf.append(obj.onObjectEnd(index, count, "RetLockHeartBeatDetail", this));
			return sbuf.toString();
		}

		public String appId() {
			return appId_;
		}

		public String appName() {
			return appName_;
		}

		public int getServerMode() {
			return 3;
		}

		public boolean isRequestBody() {
			return false;
		}

		public String mapping() {
			return mapping_;
		}
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

	public String mapping() {
		return mapping_;
	}

	/**
	 * Same guard as createResponseBody(): with isRequestBody() false it always throws before the
	 * context is reached.
	 */
	public <T extends WebAPIBody> T createResponseBody(String uri) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_, uri);
	}

	public String encode(VisitObject obj) {
		return this.encode(1, 1, obj, this.context.getSecureKeys());
	}

	/**
	 * Same single-key wrapping as in the detail class; the visitor still comes from the context.
	 */
	public String encode(SecureKey key) {
		java.util.Map<String, SecureKey> keys = new java.util.HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject obj, SecureKey key) {
		java.util.Map<String, SecureKey> keys = new java.util.HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, obj, keys);
	}

	/**
	 * Writes retcode, retmsg and datacount as fields 1 to 3 of 4. It then writes data as field 4
	 * of 4, with a first argument of 2 instead of 1, and appends each detail's encoded object
	 * between that field's begin and end calls.
	 */
	public String encode(int index, int count, VisitObject obj,
			java.util.Map<String, SecureKey> keys) {
		final String retcode_ = this.retcode;
		final String retmsg_ = this.retmsg;
		final String datacount_ = this.datacount;
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(obj.onObjectBegin(index, count, "RetLockHeartBeat", this));
		sbuf.append(obj.onFieldBegin(1, 1, 4, "retcode", this));
		sbuf.append(obj.onFieldValue(1, 1, 4, retcode_, this));
		sbuf.append(obj.onFieldEnd(1, 1, 4, "retcode", this));
		sbuf.append(obj.onFieldBegin(1, 2, 4, "retmsg", this));
		sbuf.append(obj.onFieldValue(1, 2, 4, retmsg_, this));
		sbuf.append(obj.onFieldEnd(1, 2, 4, "retmsg", this));
		sbuf.append(obj.onFieldBegin(1, 3, 4, "datacount", this));
		sbuf.append(obj.onFieldValue(1, 3, 4, datacount_, this));
		sbuf.append(obj.onFieldEnd(1, 3, 4, "datacount", this));
		sbuf.append(obj.onFieldBegin(2, 4, 4, "data", this));
		// The size is read once so every element gets the same count; with 3 details they are
		// encoded as (1,3), (2,3) and (3,3). An empty list still produces the data begin and end
		// calls.
		int data_size = this.data.size();
		java.util.List<RetLockHeartBeatDetail> list_data_ = this.data;
		if (list_data_ != null) {
			int index_data_ = 1;
			for (RetLockHeartBeatDetail element : list_data_) {
				// The same visitor and key map are passed down, so the details are encoded with
				// the reply's keys.
				sbuf.append(element.encode(index_data_, data_size, obj, keys));
				index_data_ += 1;
			}
		}
		sbuf.append(obj.onFieldEnd(2, 4, 4, "data", this));
		sbuf.append(obj.onObjectEnd(index, count, "RetLockHeartBeat", this));
		return sbuf.toString();
	}
}
