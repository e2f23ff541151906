/*
 * Holds a response body for the path in mapping_, made of four scalar fields and a list of
 * RetBhtInfo items, each item describing one device. A reply is filled either through setters and
 * addData, or from a VisitSource by the two-argument constructor, which also builds one nested
 * item per entry under "data". Output goes through encode, whose overloads all end in the
 * four-argument form. That form walks a VisitObject over each field in a fixed order and then over
 * each item. Of all fields, only datacount passes through the "AES" key: it is decrypted on read
 * and encrypted on write.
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

public class RetBhtLockInfoToOpera extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * appId(), appName() and mapping() return these three values, and RetBhtInfo repeats the same
	 * three.
	 */
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/device/getbhtlockinfotoopera";

	private String retcode;

	private String retmsg;

	private String reqStatus;

	/**
	 * Kept as text, and the only field that the "AES" entry of the key map transforms, both when
	 * decoding and when encoding.
	 */
	private String datacount;

	/**
	 * Starts empty so that addData and the decoding constructor can append to it at once; encode
	 * walks it in insertion order.
	 */
	private List<RetBhtInfo> data = new ArrayList<RetBhtInfo>();

	public RetBhtLockInfoToOpera() {
		super();
	}

	/**
	 * Appends with no check, so a repeated item is kept and encoded once for each time it was
	 * added.
	 */
	public void addData(RetBhtInfo value) {
		this.data.add(value);
	}

	/**
	 * Guarded by isRequestBody, which returns false on this class, so the call reaches the
	 * exception rather than the context.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody())
			return (T) context.createResponseBody("/api/bikebht/device/getbhtlockinfotoopera");
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Same guard as the no-argument form; encoderName would be forwarded to the context only if
	 * the guard passed.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String encoderName) {
		if (isRequestBody())
			return (T) context.createResponseBody("/api/bikebht/device/getbhtlockinfotoopera",
					encoderName);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Uses the visitor and the full key map held by the context, at depth 1 and number 1, so
	 * context must already be set.
	 */
	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * 设备操作json返回
	 */
	public List<RetBhtInfo> getData() {
		// Returns the live list rather than a copy, so changes made through it show up in later
		// encode and toString calls.
		return this.data;
	}

	/**
	 * 数据数量（暂时没用）
	 */
	public String getDatacount() {
		return this.datacount;
	}

	/**
	 * 订单状态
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

	@Override
	public String mapping() {
		return mapping_;
	}

	/**
	 * 数据数量（暂时没用）
	 */
	public void setDatacount(String value) {
		this.datacount = value;
	}

	/**
	 * 订单状态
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

	@Override
	public String toString() {
		// Fields print in encode order; data prints through the list's own toString, which calls
		// toString on every RetBhtInfo.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,datacount:%s,data:%s}", this.retcode, this.retmsg,
				this.reqStatus, this.datacount, this.data);
	}

	/**
	 * Decodes a body from source; secureKeyMap must not be null, because its "AES" entry is looked
	 * up. The data list is already empty from its initializer when this body runs.
	 */
	public RetBhtLockInfoToOpera(VisitSource source, Map<String, SecureKey> secureKeyMap) {
		super.isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.reqStatus = source.getValue("reqStatus");
		// With an "AES" key present, the raw datacount goes through decrypt; otherwise it is
		// stored as read. The other three scalars are always stored as read.
		this.datacount = secureKeyMap.get("AES") != null
				? secureKeyMap.get("AES").decrypt(source.getValue("datacount"))
				: source.getValue("datacount");

		// Each nested source under "data" becomes one item, in source order; because RetBhtInfo is
		// an inner class, the new item is bound to this reply.
		for (VisitSource item : source.getNestVisitSources("data")) {
			this.data.add(new RetBhtInfo(item, secureKeyMap));
		}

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
	 * Marks this body as a response, which is what makes both createResponseBody overloads throw.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

	/**
	 * Returns the fixed mode 3, where RetBhtRequest returns 0.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	/**
	 * Wraps the single key in a new map under its own name, so datacount is encrypted only when
	 * getName() yields "AES"; the visitor still comes from the context.
	 */
	@Override
	public String encode(SecureKey SecureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();

		secureKeyMap.put(SecureKey.getName(), SecureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeyMap);
	}

	/**
	 * Supplies its own visitor but keeps the key map from the context.
	 */
	@Override
	public String encode(VisitObject visitorObject) {
		return encode(1, 1, visitorObject, this.context.getSecureKeys());
	}

	/**
	 * Takes neither visitor nor keys from the context, so this overload runs even before a context
	 * is attached.
	 */
	@Override
	public String encode(VisitObject visitorObject, SecureKey SecureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(SecureKey.getName(), SecureKey);

		return encode(1, 1, visitorObject, secureKeyMap);
	}

	/**
	 * Emits the object through visitorObject callbacks and concatenates every returned string. It
	 * calls object begin, then a begin, value and end triple per field tagged with its 1-based
	 * position and the total of 5, then object end. depth and number reach only the object begin
	 * and end calls.
	 */
	public String encode(int depth, int number, VisitObject visitorObject, Map<String, SecureKey> secureKeyMap) {
		final String _retcode_ = this.retcode;
		final String _retmsg_ = this.retmsg;
		final String _reqStatus_ = this.reqStatus;
		// Encryption works on a local copy and the stored datacount stays in plain text, so each
		// encode call hands the same input to encrypt.
		final String _datacount_ = secureKeyMap.get("AES") != null ? secureKeyMap.get("AES").encrypt(this.datacount)
				: this.datacount;

		final StringBuffer buffer = new StringBuffer();
		buffer.append(visitorObject.onObjectBegin(depth, number, "RetBhtLockInfoToOpera", this));
		buffer.append(visitorObject.onFieldBegin(1, 1, 5, "retcode", this));
		buffer.append(visitorObject.onFieldValue(1, 1, 5, _retcode_, this));
		buffer.append(visitorObject.onFieldEnd(1, 1, 5, "retcode", this));
		buffer.append(visitorObject.onFieldBegin(1, 2, 5, "retmsg", this));
		buffer.append(visitorObject.onFieldValue(1, 2, 5, _retmsg_, this));
		buffer.append(visitorObject.onFieldEnd(1, 2, 5, "retmsg", this));
		buffer.append(visitorObject.onFieldBegin(1, 3, 5, "reqStatus", this));
		buffer.append(visitorObject.onFieldValue(1, 3, 5, _reqStatus_, this));
		buffer.append(visitorObject.onFieldEnd(1, 3, 5, "reqStatus", this));
		buffer.append(visitorObject.onFieldBegin(1, 4, 5, "datacount", this));
		buffer.append(visitorObject.onFieldValue(1, 4, 5, _datacount_, this));
		buffer.append(visitorObject.onFieldEnd(1, 4, 5, "datacount", this));

		// The size is read once before the loop, so every item receives the same total. With three
		// items, they are encoded with a depth and number of (1, 3), (2, 3) and (3, 3).
		int total5 = 0;
		total5 = this.data.size();
		// The list field opens with 2 as its first argument, where the scalar fields use 1. Its
		// content is the items' own object output rather than an onFieldValue call.
		buffer.append(visitorObject.onFieldBegin(2, 5, 5, "data", this));
		if (this.data != null) {
			int index5 = 1;
			for (RetBhtInfo info : this.data) {
				buffer.append(info.encode(index5, total5, visitorObject, secureKeyMap));
				index5++;
			}

		}
		// The field is closed before the object, so the begin and end calls stay nested in the
		// same order they were opened.
		buffer.append(visitorObject.onFieldEnd(2, 5, 5, "data", this));
		buffer.append(visitorObject.onObjectEnd(depth, number, "RetBhtLockInfoToOpera", this));
		return buffer.toString();
	}

	/**
	 * Describes one device entry and shares the outer appId, appName and mapping values. As a
	 * non-static inner class it holds a reference to its enclosing RetBhtLockInfoToOpera, so code
	 * outside needs an outer instance to create one.
	 */
	public class RetBhtInfo extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;
		public static final String appId_ = "38";
		public static final String appName_ = "bikebht";
		public static final String mapping_ = "/api/bikebht/device/getbhtlockinfotoopera";

		private String deviceId;

		private String devName;

		private String devType;

		public RetBhtInfo() {
			super();
		}

		/**
		 * Uses this item's own context, not the context of the enclosing reply.
		 */
		@Override
		public String encode() {
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}

		/**
		 * Copies all seventeen values from source as plain text; unlike the outer datacount, none
		 * of them passes through a key.
		 */
		public RetBhtInfo(VisitSource source, Map<String, SecureKey> secureKeyMap) {
			super.isEmpty(source.getValue("sign"));
			this.deviceId = source.getValue("deviceId");
			this.devName = source.getValue("devName");
			this.devType = source.getValue("devType");
			this.qrCode = source.getValue("qrCode");
			this.cityCode = source.getValue("cityCode");
			this.productSn = source.getValue("productSn");
			this.devSpec = source.getValue("devSpec");
			this.devStatus = source.getValue("devStatus");
			this.lifecycle = source.getValue("lifecycle");
			this.produceCom = source.getValue("produceCom");
			this.hardVer = source.getValue("hardVer");
			this.softVer = source.getValue("softVer");
			this.devMac = source.getValue("devMac");
			this.batteryCap = source.getValue("batteryCap");
			this.createor = source.getValue("createor");
			this.createTime = source.getValue("createTime");
			this.updateTime = source.getValue("updateTime");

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
		 * Same response-only flag as the outer class, so an item cannot produce a response body
		 * either.
		 */
		@Override
		public boolean isRequestBody() {
			return false;
		}

		/**
		 * Same fixed mode 3 as the enclosing reply.
		 */
		@Override
		public int getServerMode() {
			return 3;
		}

		@Override
		public String encode(SecureKey SecureKey) {
			Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();

			secureKeyMap.put(SecureKey.getName(), SecureKey);
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeyMap);
		}

		@Override
		public String encode(VisitObject visitorObject) {
			return encode(1, 1, visitorObject, this.context.getSecureKeys());
		}

		/**
		 * 车辆id
		 */
		public String getDeviceId() {
			return this.deviceId;
		}

		/**
		 * 车牌号
		 */
		public String getDevName() {
			return this.devName;
		}

		public String getDevType() {
			return this.devType;
		}

		@Override
		public String mapping() {
			return mapping_;
		}

		/**
		 * 车辆id
		 */
		public void setDeviceId(String value) {
			this.deviceId = value;
		}

		/**
		 * 车牌号
		 */
		public void setDevName(String value) {
			this.devName = value;
		}

		public void setDevType(String value) {
			this.devType = value;
		}

		/**
		 * Lists all seventeen fields in the same order in which encode emits them.
		 */
		@Override
		public String toString() {
			return String.format(
					"{deviceId:%s,devName:%s,devType:%s,qrCode:%s,cityCode:%s,productSn:%s,devSpec:%s,devStatus:%s,lifecycle:%s,produceCom:%s,hardVer:%s,softVer:%s,devMac:%s,batteryCap:%s,createor:%s,createTime:%s,updateTime:%s}",
					this.deviceId, this.devName, this.devType, this.qrCode, this.cityCode, this.productSn, this.devSpec,
					this.devStatus, this.lifecycle, this.produceCom, this.hardVer, this.softVer, this.devMac,
					this.batteryCap, this.createor, this.createTime, this.updateTime);
		}

		@Override
		public String encode(VisitObject visitorObject, SecureKey SecureKey) {
			Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
			secureKeyMap.put(SecureKey.getName(), SecureKey);

			return encode(1, 1, visitorObject, secureKeyMap);
		}

		/**
		 * Follows the same visitor protocol as the outer encode, with seventeen scalar fields and
		 * a total of 17. When it is called from the outer loop, depth and number arrive as this
		 * item's 1-based position and the list size. No value is looked up in the key map, so each
		 * one is emitted as stored.
		 */
		public String encode(int depth, int number, VisitObject visitorObject, Map<String, SecureKey> secureKeyMap) {
			final String _deviceId_ = this.deviceId;
			final String _devName_ = this.devName;
			final String _devType_ = this.devType;
			final String _qrCode_ = this.qrCode;
			final String _cityCode_ = this.cityCode;
			final String _productSn_ = this.productSn;
			final String _devSpec_ = this.devSpec;
			final String _devStatus_ = this.devStatus;
			final String _lifecycle_ = this.lifecycle;
			final String _produceCom_ = this.produceCom;
			final String _hardVer_ = this.hardVer;
			final String _softVer_ = this.softVer;
			final String _devMac_ = this.devMac;
			final String _batteryCap_ = this.batteryCap;
			final String _createor_ = this.createor;
			final String _createTime_ = this.createTime;
			final String _updateTime_ = this.updateTime;

			final StringBuffer buffer = new StringBuffer();
			buffer.append(visitorObject.onObjectBegin(depth, number, "RetBhtInfo", this));
			// Positions 1 to 17 follow the order in which the constructor reads the fields; adding
			// a field means renumbering the later ones and raising every total.
			buffer.append(visitorObject.onFieldBegin(1, 1, 17, "deviceId", this));
			buffer.append(visitorObject.onFieldValue(1, 1, 17, _deviceId_, this));
			buffer.append(visitorObject.onFieldEnd(1, 1, 17, "deviceId", this));
			buffer.append(visitorObject.onFieldBegin(1, 2, 17, "devName", this));
			buffer.append(visitorObject.onFieldValue(1, 2, 17, _devName_, this));
			buffer.append(visitorObject.onFieldEnd(1, 2, 17, "devName", this));
			buffer.append(visitorObject.onFieldBegin(1, 3, 17, "devType", this));
			buffer.append(visitorObject.onFieldValue(1, 3, 17, _devType_, this));
			buffer.append(visitorObject.onFieldEnd(1, 3, 17, "devType", this));
			buffer.append(visitorObject.onFieldBegin(1, 4, 17, "qrCode", this));
			buffer.append(visitorObject.onFieldValue(1, 4, 17, _qrCode_, this));
			buffer.append(visitorObject.onFieldEnd(1, 4, 17, "qrCode", this));
			buffer.append(visitorObject.onFieldBegin(1, 5, 17, "cityCode", this));
			buffer.append(visitorObject.onFieldValue(1, 5, 17, _cityCode_, this));
			buffer.append(visitorObject.onFieldEnd(1, 5, 17, "cityCode", this));
			buffer.append(visitorObject.onFieldBegin(1, 6, 17, "productSn", this));
			buffer.append(visitorObject.onFieldValue(1, 6, 17, _productSn_, this));
			buffer.append(visitorObject.onFieldEnd(1, 6, 17, "productSn", this));
			buffer.append(visitorObject.onFieldBegin(1, 7, 17, "devSpec", this));
			buffer.append(visitorObject.onFieldValue(1, 7, 17, _devSpec_, this));
			buffer.append(visitorObject.onFieldEnd(1, 7, 17, "devSpec", this));
			buffer.append(visitorObject.onFieldBegin(1, 8, 17, "devStatus", this));
			buffer.append(visitorObject.onFieldValue(1, 8, 17, _devStatus_, this));
			buffer.append(visitorObject.onFieldEnd(1, 8, 17, "devStatus", this));
			buffer.append(visitorObject.onFieldBegin(1, 9, 17, "lifecycle", this));
			buffer.append(visitorObject.onFieldValue(1, 9, 17, _lifecycle_, this));
			buffer.append(visitorObject.onFieldEnd(1, 9, 17, "lifecycle", this));
			buffer.append(visitorObject.onFieldBegin(1, 10, 17, "produceCom", this));
			buffer.append(visitorObject.onFieldValue(1, 10, 17, _produceCom_, this));
			buffer.append(visitorObject.onFieldEnd(1, 10, 17, "produceCom", this));
			buffer.append(visitorObject.onFieldBegin(1, 11, 17, "hardVer", this));
			buffer.append(visitorObject.onFieldValue(1, 11, 17, _hardVer_, this));
			buffer.append(visitorObject.onFieldEnd(1, 11, 17, "hardVer", this));
			buffer.append(visitorObject.onFieldBegin(1, 12, 17, "softVer", this));
			buffer.append(visitorObject.onFieldValue(1, 12, 17, _softVer_, this));
			buffer.append(visitorObject.onFieldEnd(1, 12, 17, "softVer", this));
			buffer.append(visitorObject.onFieldBegin(1, 13, 17, "devMac", this));
			buffer.append(visitorObject.onFieldValue(1, 13, 17, _devMac_, this));
			buffer.append(visitorObject.onFieldEnd(1, 13, 17, "devMac", this));
			buffer.append(visitorObject.onFieldBegin(1, 14, 17, "batteryCap", this));
			buffer.append(visitorObject.onFieldValue(1, 14, 17, _batteryCap_, this));
			buffer.append(visitorObject.onFieldEnd(1, 14, 17, "batteryCap", this));
			buffer.append(visitorObject.onFieldBegin(1, 15, 17, "createor", this));
			buffer.append(visitorObject.onFieldValue(1, 15, 17, _createor_, this));
			buffer.append(visitorObject.onFieldEnd(1, 15, 17, "createor", this));
			buffer.append(visitorObject.onFieldBegin(1, 16, 17, "createTime", this));
			buffer.append(visitorObject.onFieldValue(1, 16, 17, _createTime_, this));
			buffer.append(visitorObject.onFieldEnd(1, 16, 17, "createTime", this));
			buffer.append(visitorObject.onFieldBegin(1, 17, 17, "updateTime", this));
			buffer.append(visitorObject.onFieldValue(1, 17, 17, _updateTime_, this));
			buffer.append(visitorObject.onFieldEnd(1, 17, 17, "updateTime", this));
			buffer.append(visitorObject.onObjectEnd(depth, number, "RetBhtInfo", this));
			return buffer.toString();
		}

		/**
		 * These fields sit below the methods; each one is filled by the decoding constructor and
		 * written by encode at the position listed there.
		 */
		private String qrCode;
		/**
		 * 城市代号
		 */
		private String cityCode;
		/**
		 * 生产序列号
		 */
		private String productSn;
		/**
		 * 设备型号
		 */
		private String devSpec;
		/**
		 * 营运状态
		 */
		private String devStatus;
		/**
		 * 设备状态
		 */
		private String lifecycle;

		private String produceCom;

		private String hardVer;

		/**
		 * 二维码地址
		 */
		public String getQrCode() {
			return this.qrCode;
		}

		/**
		 * 城市代号
		 */
		public String getCityCode() {
			return this.cityCode;
		}

		/**
		 * 生产序列号
		 */
		public String getProductSn() {
			return this.productSn;
		}

		/**
		 * 设备型号
		 */
		public String getDevSpec() {
			return this.devSpec;
		}

		/**
		 * 营运状态
		 */
		public String getDevStatus() {
			return this.devStatus;
		}

		/**
		 * 设备状态
		 */
		public String getLifecycle() {
			return this.lifecycle;
		}

		public String getProduceCom() {
			return this.produceCom;
		}

		public String getHardVer() {
			return this.hardVer;
		}

		/**
		 * 二维码地址
		 */
		public void setQrCode(String value) {
			this.qrCode = value;
		}

		/**
		 * 城市代号
		 */
		public void setCityCode(String value) {
			this.cityCode = value;
		}

		/**
		 * 生产序列号
		 */
		public void setProductSn(String value) {
			this.productSn = value;
		}

		/**
		 * 设备型号
		 */
		public void setDevSpec(String value) {
			this.devSpec = value;
		}

		/**
		 * 营运状态
		 */
		public void setDevStatus(String value) {
			this.devStatus = value;
		}

		/**
		 * 设备状态
		 */
		public void setLifecycle(String value) {
			this.lifecycle = value;
		}

		public void setProduceCom(String value) {
			this.produceCom = value;
		}

		public void setHardVer(String value) {
			this.hardVer = value;
		}

		public String getSoftVer() {
			return this.softVer;
		}

		/**
		 * 蓝牙模块mac地址
		 */
		public String getDevMac() {
			return this.devMac;
		}

		public String getBatteryCap() {
			return this.batteryCap;
		}

		public String getCreateor() {
			return this.createor;
		}

		public String getCreateTime() {
			return this.createTime;
		}

		public String getUpdateTime() {
			return this.updateTime;
		}

		public void setSoftVer(String value) {
			this.softVer = value;
		}

		/**
		 * 蓝牙模块mac地址
		 */
		public void setDevMac(String value) {
			this.devMac = value;
		}

		public void setBatteryCap(String value) {
			this.batteryCap = value;
		}

		public void setCreateor(String value) {
			this.createor = value;
		}

		public void setCreateTime(String value) {
			this.createTime = value;
		}

		public void setUpdateTime(String value) {
			this.updateTime = value;
		}

		/**
		 * Like the fields above, these three are set only through the constructor or their setters
		 * and are emitted as positions 12 to 14.
		 */
		private String softVer;

		private String devMac;
		/**
		 * 锁电量
		 */
		private String batteryCap;
		/**
		 * 操作人员id
		 */
		private String createor;

		private String createTime;

		private String updateTime;

	}

}
