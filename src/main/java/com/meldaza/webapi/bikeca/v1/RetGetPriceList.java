/*
 * Holds the reply of the bikeca getPriceList call: a return code, a message, a record-count string
 * and a list of PriceRecord entries, each with hire times, price and bike type. The VisitSource
 * constructor fills the scalar values and builds one PriceRecord per nested source under "data",
 * handing the same key map down. encode walks the same shape through a VisitObject and writes the
 * records between the begin and end of the data field, each with its own 1-based index and the
 * list size. No field in either class is encrypted, so the key map is only passed along. Since
 * isRequestBody is false, createResponseBody always throws.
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

public class RetGetPriceList extends AbstractWebAPIBody {
	
	public final static String appId_ = "37";
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/business/getPriceList";
	
	/**
	 * PriceRecord is a non-static inner class, so every instance needs an enclosing
	 * RetGetPriceList; the outer VisitSource constructor supplies one implicitly, while other code
	 * must write outer.new PriceRecord(). Its constants repeat the outer class's values.
	 */
	public class PriceRecord extends AbstractWebAPIBody{
		
		public final static String appId_ = "37";
		public final static String appName_ = "bikeca";
		public final static String mapping_ = "/api/bikeca/business/getPriceList";
		
		
		/**
		 * 当domain对象字段发生变更时，需要更新此字段
		 */
		private static final long serialVersionUID = 1L;
		
		/**
		 * 租借次数
		 */
		private String hireTimes;
		
		/**
		 * 价格
		 */
		private String price;
		private String bikeType;
		
		public PriceRecord() {
		}

		@Override
		public String encode() {
			return this.encode(1, 1, this.context.getVisitPair()
					.getVisitorObject(), this.context.getSecureKeys());
		}

		public String getBikeType() {
			return bikeType;
		}

		public String getHireTimes() {
			return hireTimes;
		}

		public String getPrice() {
			return price;
		}

		public void setBikeType(String bikeType) {
			this.bikeType = bikeType;
		}

		public void setHireTimes(String hireTimes) {
			this.hireTimes = hireTimes;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		@Override
		public String toString() {
			return String.format("{hireTimes:%s,price:%s,bikeType:%s}",
					this.hireTimes, this.price, this.bikeType);
		}

		/**
		 * Reads the three values by name as plain strings; keyMap is accepted but not consulted.
		 */
		public PriceRecord(VisitSource visitSource,
				Map<String, SecureKey> keyMap) {
			this.isEmpty(visitSource.getValue("sign"));
			this.hireTimes = visitSource.getValue("hireTimes");
			this.price = visitSource.getValue("price");
			this.bikeType = visitSource.getValue("bikeType");
		}

		@Override
		public String encode(VisitObject visitObject) {
			return this.encode(1, 1, visitObject, this.context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
			secureKeyMap.put(secureKey.getName(), secureKey);
			return this.encode(1, 1, this.context.getVisitPair()
					.getVisitorObject(), secureKeyMap);
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
			secureKeyMap.put(secureKey.getName(), secureKey);
			return this.encode(1, 1, visitObject, secureKeyMap);
		}

		/**
		 * When called from the outer encode, index and count give the record's place in the list:
		 * the second of three records gets onObjectBegin(2, 3, ...). Its own three fields always
		 * get (1, n, 3).
		 */
		public String encode(int index, int count, VisitObject visitObject,
				Map<String, SecureKey> keyMap) {

			String hireTimes_ = this.hireTimes;
			String price_ = this.price;
			String bikeType_ = this.bikeType;

			StringBuffer buf = new StringBuffer();
			buf.append(visitObject.onObjectBegin(index, count, "PriceRecord",
					this));

			buf.append(visitObject.onFieldBegin(1, 1, 3, "hireTimes", this));
			buf.append(visitObject.onFieldValue(1, 1, 3, hireTimes_, this));
			buf.append(visitObject.onFieldEnd(1, 1, 3, "hireTimes", this));
			buf.append(visitObject.onFieldBegin(1, 2, 3, "price", this));
			buf.append(visitObject.onFieldValue(1, 2, 3, price_, this));
			buf.append(visitObject.onFieldEnd(1, 2, 3, "price", this));
			buf.append(visitObject.onFieldBegin(1, 3, 3, "bikeType", this));
			buf.append(visitObject.onFieldValue(1, 3, 3, bikeType_, this));
			buf.append(visitObject.onFieldEnd(1, 3, 3, "bikeType", this));

			buf.append(visitObject.onObjectEnd(index, count, "PriceRecord", this));

			return buf.toString();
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

	}
	
	/**
	 * 当domain对象字段发生变更时，需要更新此字段
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 错误码
	 */
	private String retcode;
	
	/**
	 * 错误信息
	 */
	private String retmsg;
	
	/**
	 * 记录数
	 */
	private String datacount;
	
	/**
	 * 数据内容
	 */
	private List<PriceRecord> data = new ArrayList<PriceRecord>();
	
	/**
	 * The data list starts empty, so addData can be used at once, and encode then writes a data
	 * field with no records.
	 */
	public RetGetPriceList() {
	}
	
	/**
	 * Entries should be non-null, because encode calls encode on every element of the list.
	 */
	public void addData(PriceRecord data_) {
		this.data.add(data_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody()) {
			return this.context.createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair()
				.getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * Returns the live list, so changes made by the caller show up in later encode and toString
	 * output.
	 */
	public List<PriceRecord> getData() {
		return data;
	}

	/**
	 * datacount is stored and encoded as given and is never derived from or compared with the size
	 * of data.
	 */
	public String getDatacount() {
		return datacount;
	}

	@Override
	public String getRetcode() {
		return this.retcode;
	}

	@Override
	public String getRetmsg() {
		return this.retmsg;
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
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",
				this.retcode, this.retmsg, this.datacount, this.data);
	}

	/**
	 * Nested sources become records in source order. Example: two nested "data" entries give a
	 * two-element list, whatever datacount holds.
	 */
	public RetGetPriceList(VisitSource visitSource,
			Map<String, SecureKey> keyMap) {
		this.isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.datacount = visitSource.getValue("datacount");
		for (VisitSource visitSource_ : visitSource
				.getNestVisitSources("data")) {
			this.data.add(new PriceRecord(visitSource_, keyMap));
		}
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String url) {
		if (this.isRequestBody()) {
			return this.context.createResponseBody(mapping_, url);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair()
				.getVisitorObject(), secureKeyMap);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, secureKeyMap);
	}

	/**
	 * The outer markers use the caller's index and count. The fields use (1, n, 4), except data,
	 * which uses 2 as its first argument and wraps the record encodings in place of one
	 * onFieldValue call.
	 */
	public String encode(int index, int count, VisitObject visitObject,
			Map<String, SecureKey> keyMap) {

		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String datacount_ = datacount;
		List<PriceRecord> data_ = data;

		StringBuffer buf = new StringBuffer();
		buf.append(visitObject.onObjectBegin(index, count, "RetGetPriceList",
				this));

		buf.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		buf.append(visitObject.onFieldValue(1, 1, 4, retcode_, this));
		buf.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		buf.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		buf.append(visitObject.onFieldValue(1, 2, 4, retmsg_, this));
		buf.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		buf.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
		buf.append(visitObject.onFieldValue(1, 3, 4, datacount_, this));
		buf.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
		buf.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		// Every record receives the list size as its count while retData_index climbs from 1; with
		// three records the calls are (1, 3), (2, 3), (3, 3).
		int retData_total = data_.size();
		if (data_ != null) {
			int retData_index = 1;
			for (PriceRecord item_ : data_) {
				// The same visitor and key map go to each record, so records render in the same
				// format as their container.
				buf.append(item_.encode(retData_index++, retData_total,
						visitObject, keyMap));
			}
		}
		buf.append(visitObject.onFieldEnd(2, 4, 4, "data", this));

		buf.append(visitObject.onObjectEnd(index, count, "RetGetPriceList",
				this));

		return buf.toString();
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
	public int getServerMode() {
		// Returns 3, the same value as PriceRecord.getServerMode.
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

}
