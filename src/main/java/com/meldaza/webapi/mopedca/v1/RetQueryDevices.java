/*
 * Models the response body of a device query under mopedca: a return code, a message, a count and
 * a list of per-device details. An object can be built from a VisitSource, where fields are read
 * by name and most are decrypted when the key map has an "AES" entry. It can also be filled
 * through setters and the add method. Encoding runs the reverse path: the same fields are
 * encrypted with the "AES" key if present and emitted as begin/value/end events through a
 * VisitObject, with each detail's output nested inside the outer "data" field. Both classes report
 * the same app id, name and mapping, and both state that they are not request bodies.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetQueryDevices extends AbstractWebAPIBody {

	/**
	 * Non-static inner class, so each detail is tied to an enclosing RetQueryDevices; code outside
	 * the outer class must create one as outer.new RetQueryDevicesDetail(). Its app id, name and
	 * mapping values repeat those of the outer object.
	 */
	public class RetQueryDevicesDetail extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "41";
		public static final String appName_ = "mopedca";
		public static final String mapping_ = "/mopedca/business/querydevices";
		/** 设备ID */
		private String deviceId;
		/** 设备名称 */
		private String deviceName;
		/** 设备经纬度 */
		private String coordinate;
		/** 经纬度类型 */
		private String coordType;
		private String address;
		/** 在线状态 */
		private String status;
		/** 状态更新时间 */
		private String updatetime;
		/** 共享总数 */
		private String totalcount;
		/** 已借用数量 */
		private String rentcount;
		/** 已归还数量 */
		private String restorecount;
		/** 设备类型  */
		private String type;

		public RetQueryDevicesDetail() {
		}

		/**
		 * Reads each field by its wire name. When keys holds an "AES" entry, every field except
		 * type is passed through that key's decrypt; otherwise the raw values are stored.
		 */
		public RetQueryDevicesDetail(VisitSource vs, Map<String, SecureKey> keys) {
			String vSign = vs.getValue("sign");
			isEmpty(vSign);
			deviceId = keys.get("AES") == null ? vs.getValue("deviceId")
					: keys.get("AES").decrypt(vs.getValue("deviceId"));
			deviceName = keys.get("AES") == null ? vs.getValue("deviceName")
					: keys.get("AES").decrypt(vs.getValue("deviceName"));
			coordinate = keys.get("AES") == null ? vs.getValue("coordinate")
					: keys.get("AES").decrypt(vs.getValue("coordinate"));
			coordType = keys.get("AES") == null ? vs.getValue("coordType")
					: keys.get("AES").decrypt(vs.getValue("coordType"));
			address = keys.get("AES") == null ? vs.getValue("address")
					: keys.get("AES").decrypt(vs.getValue("address"));
			status = keys.get("AES") == null ? vs.getValue("status")
					: keys.get("AES").decrypt(vs.getValue("status"));
			updatetime = keys.get("AES") == null ? vs.getValue("updatetime")
					: keys.get("AES").decrypt(vs.getValue("updatetime"));
			totalcount = keys.get("AES") == null ? vs.getValue("totalcount")
					: keys.get("AES").decrypt(vs.getValue("totalcount"));
			rentcount = keys.get("AES") == null ? vs.getValue("rentcount")
					: keys.get("AES").decrypt(vs.getValue("rentcount"));
			restorecount = keys.get("AES") == null ? vs.getValue("restorecount")
					: keys.get("AES").decrypt(vs.getValue("restorecount"));
			// type is stored as received and never decrypted, which matches encode, where it is
			// also sent without encryption.
			type = vs.getValue("type");
		}

		/**
		 * Returns true for null, for blank text, or for the text "null" in any letter case with
		 * surrounding spaces; for example " NULL " trims to "NULL" and matches.
		 */
		protected boolean isEmpty(Object o) {
			if (o == null)
				return true;
			String s = o.toString();
			if (s == null || (s.trim().length() == 0) || ("null".equalsIgnoreCase(s.trim()))) {
				return true;
			}
			return false;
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
		public String encode() {
			// context and sign are not declared in this class, so they come from
			// AbstractWebAPIBody. This overload uses the context's visitor and full key map and
			// encodes the object as number 1 of a total of 1.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey securekey) {
			// Wraps one key in a map under its own name. The fields are encrypted only if that
			// name is "AES", because encode looks the key up by that name alone.
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(securekey.getName(), securekey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
		}

		@Override
		public String encode(VisitObject vo) {
			return encode(1, 1, vo, context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject vo, SecureKey securekey) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(securekey.getName(), securekey);
			return encode(1, 1, vo, keys);
		}

		/**
		 * no and total give this object's position among its siblings: the outer encode passes the
		 * detail's index and the list size, while the public overloads pass 1 of 1. Twelve fields
		 * are emitted in a fixed order, each as begin, value and end with its position and the
		 * count 12; sign goes last and is never encrypted.
		 */
		private String encode(int no, int total, VisitObject vo, Map<String, SecureKey> keys) {
			// Each field is encrypted separately with the same key, and keys.get("AES") is looked
			// up again for every field. If the map has no "AES" entry, all values stay as plain
			// text.
			String vdeviceId = keys.get("AES") == null ? deviceId : keys.get("AES").encrypt(deviceId);
			String vdeviceName = keys.get("AES") == null ? deviceName : keys.get("AES").encrypt(deviceName);
			String vcoordinate = keys.get("AES") == null ? coordinate : keys.get("AES").encrypt(coordinate);
			String vcoordType = keys.get("AES") == null ? coordType : keys.get("AES").encrypt(coordType);
			String vaddress = keys.get("AES") == null ? address : keys.get("AES").encrypt(address);
			String vstatus = keys.get("AES") == null ? status : keys.get("AES").encrypt(status);
			String vupdatetime = keys.get("AES") == null ? updatetime : keys.get("AES").encrypt(updatetime);
			String vtotalcount = keys.get("AES") == null ? totalcount : keys.get("AES").encrypt(totalcount);
			String vrentcount = keys.get("AES") == null ? rentcount : keys.get("AES").encrypt(rentcount);
			String vrestorecount = keys.get("AES") == null ? restorecount : keys.get("AES").encrypt(restorecount);
			String vtype = type;

			// The strings returned by the visitor are appended in call order, so reordering these
			// calls changes the layout of the output.
			StringBuffer sb = new StringBuffer();
			sb.append(vo.onObjectBegin(no, total, "RetQueryDevicesDetail", this));
			sb.append(vo.onFieldBegin(1, 1, 12, "deviceId", this));
			sb.append(vo.onFieldValue(1, 1, 12, vdeviceId, this));
			sb.append(vo.onFieldEnd(1, 1, 12, "deviceId", this));
			sb.append(vo.onFieldBegin(1, 2, 12, "deviceName", this));
			sb.append(vo.onFieldValue(1, 2, 12, vdeviceName, this));
			sb.append(vo.onFieldEnd(1, 2, 12, "deviceName", this));
			sb.append(vo.onFieldBegin(1, 3, 12, "coordinate", this));
			sb.append(vo.onFieldValue(1, 3, 12, vcoordinate, this));
			sb.append(vo.onFieldEnd(1, 3, 12, "coordinate", this));
			sb.append(vo.onFieldBegin(1, 4, 12, "coordType", this));
			sb.append(vo.onFieldValue(1, 4, 12, vcoordType, this));
			sb.append(vo.onFieldEnd(1, 4, 12, "coordType", this));
			sb.append(vo.onFieldBegin(1, 5, 12, "address", this));
			sb.append(vo.onFieldValue(1, 5, 12, vaddress, this));
			sb.append(vo.onFieldEnd(1, 5, 12, "address", this));
			sb.append(vo.onFieldBegin(1, 6, 12, "status", this));
			sb.append(vo.onFieldValue(1, 6, 12, vstatus, this));
			sb.append(vo.onFieldEnd(1, 6, 12, "status", this));
			sb.append(vo.onFieldBegin(1, 7, 12, "updatetime", this));
			sb.append(vo.onFieldValue(1, 7, 12, vupdatetime, this));
			sb.append(vo.onFieldEnd(1, 7, 12, "updatetime", this));
			sb.append(vo.onFieldBegin(1, 8, 12, "totalcount", this));
			sb.append(vo.onFieldValue(1, 8, 12, vtotalcount, this));
			sb.append(vo.onFieldEnd(1, 8, 12, "totalcount", this));
			sb.append(vo.onFieldBegin(1, 9, 12, "rentcount", this));
			sb.append(vo.onFieldValue(1, 9, 12, vrentcount, this));
			sb.append(vo.onFieldEnd(1, 9, 12, "rentcount", this));
			sb.append(vo.onFieldBegin(1, 10, 12, "restorecount", this));
			sb.append(vo.onFieldValue(1, 10, 12, vrestorecount, this));
			sb.append(vo.onFieldEnd(1, 10, 12, "restorecount", this));
			sb.append(vo.onFieldBegin(1, 11, 12, "type", this));
			sb.append(vo.onFieldValue(1, 11, 12, vtype, this));
			sb.append(vo.onFieldEnd(1, 11, 12, "type", this));
			sb.append(vo.onFieldBegin(1, 12, 12, "sign", this));
			sb.append(vo.onFieldValue(1, 12, 12, sign, this));
			sb.append(vo.onFieldEnd(1, 12, 12, "sign", this));
			sb.append(vo.onObjectEnd(no, total, "RetQueryDevicesDetail", this));
			return sb.toString();
		}

		public String getAddress() {
			return address;
		}

		public String getCoordType() {
			return coordType;
		}

		public String getCoordinate() {
			return coordinate;
		}

		public String getDeviceId() {
			return deviceId;
		}

		public String getDeviceName() {
			return deviceName;
		}

		@Override
		public String mapping() {
			return mapping_;
		}

		public String getRentcount() {
			return rentcount;
		}

		public String getRestorecount() {
			return restorecount;
		}

		public String getStatus() {
			return status;
		}

		public String getTotalcount() {
			return totalcount;
		}

		public String getType() {
			return type;
		}

		public String getUpdatetime() {
			return updatetime;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setCoordType(String coordType) {
			this.coordType = coordType;
		}

		public void setCoordinate(String coordinate) {
			this.coordinate = coordinate;
		}

		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}

		public void setRentcount(String rentcount) {
			this.rentcount = rentcount;
		}

		public void setRestorecount(String restorecount) {
			this.restorecount = restorecount;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setTotalcount(String totalcount) {
			this.totalcount = totalcount;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setUpdatetime(String updatetime) {
			this.updatetime = updatetime;
		}

		@Override
		public int getServerMode() {
			return 3;
		}
	}

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "41";
	public static final String appName_ = "mopedca";
	public static final String mapping_ = "/mopedca/business/querydevices";
	/** 返回码 */
	private String retcode;
	/** 返回描述 */
	private String retmsg;
	/** 数据条数 */
	private String datacount;
	/**
	 * Starts empty so that addRetQueryDevicesDetail and the parsing constructor can append without
	 * a null check. Details are kept in arrival order, which is the order encode emits them in.
	 */
	private List<RetQueryDevicesDetail> data = new ArrayList<RetQueryDevicesDetail>();

	public RetQueryDevices() {
	}

	/**
	 * retcode and retmsg are always read as plain text; only datacount is decrypted when an "AES"
	 * key is present. Each nested VisitSource under "data" becomes one detail built with the same
	 * key map, and the inner constructor call uses this object as its enclosing instance.
	 */
	public RetQueryDevices(VisitSource vs, Map<String, SecureKey> keys) {
		String vSign = vs.getValue("sign");
		isEmpty(vSign);
		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		datacount = keys.get("AES") == null ? vs.getValue("datacount") : keys.get("AES").decrypt(vs.getValue("datacount"));
		List<VisitSource> datas = vs.getNestVisitSources("data");
		for (VisitSource d : datas)
			this.data.add(new RetQueryDevicesDetail(d, keys));
	}

	public void addRetQueryDevicesDetail(RetQueryDevicesDetail detail) {
		data.add(detail);
	}

	protected boolean isEmpty(Object o) {
		if (o == null)
			return true;
		String s = o.toString();
		if (s == null || (s.trim().length() == 0) || ("null".equalsIgnoreCase(s.trim()))) {
			return true;
		}
		return false;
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
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey securekey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(securekey.getName(), securekey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject vo, SecureKey securekey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(securekey.getName(), securekey);
		return encode(1, 1, vo, keys);
	}

	/**
	 * Emits retcode, retmsg and datacount as fields 1 to 3 of 5, the detail list as field 4 and
	 * sign as field 5. The list field passes 2 as its first argument, where the plain fields pass
	 * 1.
	 */
	private String encode(int no, int total, VisitObject vo, Map<String, SecureKey> keys) {
		String vretcode = retcode;
		String vretmsg = retmsg;
		String vdatacount = keys.get("AES") == null ? datacount : keys.get("AES").encrypt(datacount);

		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(no, total, "RetQueryDevices", this));
		sb.append(vo.onFieldBegin(1, 1, 5, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 5, vretcode, this));
		sb.append(vo.onFieldEnd(1, 1, 5, "retcode", this));
		sb.append(vo.onFieldBegin(1, 2, 5, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 5, vretmsg, this));
		sb.append(vo.onFieldEnd(1, 2, 5, "retmsg", this));
		sb.append(vo.onFieldBegin(1, 3, 5, "datacount", this));
		sb.append(vo.onFieldValue(1, 3, 5, vdatacount, this));
		sb.append(vo.onFieldEnd(1, 3, 5, "datacount", this));
		sb.append(vo.onFieldBegin(2, 4, 5, "data", this));
		// Details are numbered from 1, so three details are encoded as 1 of 3, 2 of 3 and 3 of 3.
		// An empty list writes only the begin and end events of "data". Every detail gets the same
		// vo and keys, so one "AES" key encrypts both levels.
		int count = data.size();
		int i = 1;
		for (RetQueryDevicesDetail obj : data) {
			sb.append(obj.encode(i, count, vo, keys));
			i++;
		}
		sb.append(vo.onFieldEnd(2, 4, 5, "data", this));
		sb.append(vo.onFieldBegin(1, 5, 5, "sign", this));
		sb.append(vo.onFieldValue(1, 5, 5, sign, this));
		sb.append(vo.onFieldEnd(1, 5, 5, "sign", this));
		sb.append(vo.onObjectEnd(no, total, "RetQueryDevices", this));
		return sb.toString();
	}

	/**
	 * datacount is a separate string; nothing in this class keeps it equal to the size of the
	 * detail list.
	 */
	public String getDatacount() {
		return datacount;
	}

	/**
	 * Returns the backing list itself, so changes made through it alter what encode later emits.
	 */
	public List<RetQueryDevicesDetail> getRetQueryDevicesDetail() {
		return data;
	}

	/** 获取返回码 */
	@Override
	public String getRetcode() {
		return retcode;
	}

	/** 获取返回描述 */
	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns false, this check always throws and the context call below
		// is never reached.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/mopedca/business/querydevices");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String subMapping) {
		// Same guard as the overload above; subMapping would be passed to the context together
		// with the fixed mapping path.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/mopedca/business/querydevices", subMapping);
	}
}
