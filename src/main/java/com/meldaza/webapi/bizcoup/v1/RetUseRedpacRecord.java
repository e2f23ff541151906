/*
 * Carries the reply for the redpac use-record mapping: retcode, retmsg, a datacount string and a
 * list of UseRedpacRecord rows. Decoding reads the flat keys, then builds one row from each nested
 * source under "data". Encoding writes the three scalar fields at level 1 and the list as a single
 * level-2 field whose content is each row's own encode output. Each row receives its 1-based
 * position and the list size. The short encode overloads take the visitor and key map from the
 * inherited context when these are not given.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetUseRedpacRecord extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String mapping_ = "/api/coupon/redpac/useRedpacRecord";

	public final static String appId_ = "40";

	public final static String appName_ = "bizcoup";

	private String retcode;

	private String retmsg;

	/**
	 * Stored and encoded exactly as received; nothing here compares it with the size of data.
	 */
	private String datacount;

	/**
	 * Starts as an empty list, so addData and the decoding constructor can append straight away.
	 * getData returns this same list, so changes made through it appear in later encodes.
	 */
	private List<UseRedpacRecord> data = new ArrayList<UseRedpacRecord>();

	public RetUseRedpacRecord() {

	}

	/**
	 * Appends at the end; encode numbers the rows in list order, so the order of these calls
	 * becomes the order of the output.
	 */
	public void addData(UseRedpacRecord useRedpacRecordData) {
		data.add(useRedpacRecordData);
	}

	/**
	 * Because isRequestBody returns false here, this always throws instead of asking the context.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public List<UseRedpacRecord> getData() {
		return data;
	}

	public String getDatacount() {
		return datacount;
	}

	public String getRetcode() {
		return retcode;
	}

	public String getRetmsg() {
		return retmsg;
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

	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}

	/**
	 * Fills the scalar fields by key, then turns each nested source under "data" into a
	 * UseRedpacRecord. The rows keep the order the source yields them in, and each receives the
	 * same key map.
	 */
	public RetUseRedpacRecord(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String sign = visitSource.getValue("sign");
		if (!isEmpty(sign)) {

		}
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		datacount = visitSource.getValue("datacount");
		for (VisitSource nestVisitSource : visitSource.getNestVisitSources("data")) {
			data.add(new UseRedpacRecord(nestVisitSource, secureKeys));
		}
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapKey) {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_, mapKey);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the one key in a new map under its getName(), so the encode, including every row's
	 * nested encode, sees only that key.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Output order: object-begin; retcode, retmsg and datacount as level-1 fields 1 to 3 of 4; the
	 * data list as field 4 inside level-2 begin/end calls; then object-end. Each row encodes
	 * itself with the same visitor and key map, so the row's own object-begin and object-end text
	 * sits inside the level-2 field.
	 */
	public String encode(int objectIndex, int objectTotal, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		String object;
		int fieldIndex;
		int fieldTotal;
		sb.append(visitObject.onObjectBegin(
			objectIndex,
			objectTotal,
			"RetUseRedpacRecord",
			this
		));
		fieldIndex = 1;
		// Counts the whole list as one field, whatever the number of rows in it.
		fieldTotal = 4;
		object = retcode;
		sb.append(visitObject.onFieldBegin(
			1,
			fieldIndex,
			fieldTotal,
			"retcode", 
			this
		));
		sb.append(visitObject.onFieldValue(
			1,
			fieldIndex,
			fieldTotal,
			object, 
			this
		));
		sb.append(visitObject.onFieldEnd(
			1, 
			fieldIndex,
			fieldTotal,
			"retcode", 
			this
		));
		fieldIndex = 2;
		object = retmsg;
		sb.append(visitObject.onFieldBegin(
			1,
			fieldIndex,
			fieldTotal,
			"retmsg",
			this
		));
		sb.append(visitObject.onFieldValue(
			1,
			fieldIndex,
			fieldTotal,
			object,
			this
		));
		sb.append(visitObject.onFieldEnd(
			1, 
			fieldIndex,
			fieldTotal,
			"retmsg",
			this
		));
		fieldIndex = 3;
		object = datacount;
		sb.append(visitObject.onFieldBegin(
			1,
			fieldIndex,
			fieldTotal,
			"datacount",
			this
		));
		sb.append(visitObject.onFieldValue(
			1,
			fieldIndex,
			fieldTotal,
			object, 
			this
		));
		sb.append(visitObject.onFieldEnd(
			1,
			fieldIndex,
			fieldTotal,
			"datacount", 
			this
		));
		// Starts at 1 and is post-incremented once per row. With two rows, the first is encoded as
		// (1, 2, ...) and the second as (2, 2, ...).
		int orderIndex = 1;
		fieldIndex = 4;
		// The level argument here is 2, against 1 for the scalar fields. No onFieldValue call
		// follows; the rows' encoded text takes the place of the value.
		sb.append(visitObject.onFieldBegin(
			2,
			fieldIndex,
			fieldTotal,
			"data", 
			this
		));
		// Read once before the loop, so every row is given the same total.
		int orderTotal = data.size();
		if (null != data) {
			for (UseRedpacRecord order : data) {
				sb.append(order.encode(orderIndex++, orderTotal, visitObject, secureKeys));
			}
		}
		sb.append(visitObject.onFieldEnd(
			2,
			fieldIndex,
			fieldTotal,
			"data", 
			this
		));
		sb.append(visitObject.onObjectEnd(
			objectIndex,
			objectTotal,
			"RetUseRedpacRecord",
			this
		));
		return sb.toString();
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	/**
	 * A non-static inner class, so each row is bound to an enclosing RetUseRedpacRecord instance;
	 * creating one from outside requires an outer instance. It repeats the outer mapping, appId
	 * and appName.
	 */
	public class UseRedpacRecord extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;

		public final static String mapping_ = "/api/coupon/redpac/useRedpacRecord";

		public final static String appId_ = "40";

		public final static String appName_ = "bizcoup";

		private String useChannel;

		private String useRedpacNum;

		private String createTime;

		private String status;

		public UseRedpacRecord() {

		}

		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getStatus() {
			return status;
		}

		public String getUseChannel() {
			return useChannel;
		}

		public String getUseRedpacNum() {
			return useRedpacNum;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setUseChannel(String useChannel) {
			this.useChannel = useChannel;
		}

		public void setUseRedpacNum(String useRedpacNum) {
			this.useRedpacNum = useRedpacNum;
		}

		public String toString() {
			return String.format("{useChannel:%s,useRedpacNum:%s,createTime:%s,status:%s}", useChannel, useRedpacNum, createTime, status);
		}

		/**
		 * Reads the four row values from one nested source, using the same key names that encode
		 * writes.
		 */
		public UseRedpacRecord(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
			String sign = visitSource.getValue("sign");
			if (!isEmpty(sign)) {

			}
			useChannel = visitSource.getValue("useChannel");
			useRedpacNum = visitSource.getValue("useRedpacNum");
			createTime = visitSource.getValue("createTime");
			status = visitSource.getValue("status");
		}

		@Override
		public int getServerMode() {
			return 0;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secureKeys);
		}

		/**
		 * Writes object-begin with the index and total supplied by the parent's loop, then
		 * useChannel, useRedpacNum, createTime and status as level-1 fields 1 to 4 of 4, then
		 * object-end. When reached through the short overloads, the row is encoded as object 1 of
		 * 1.
		 */
		public String encode(int objectIndex, int objectTotal, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			StringBuffer sb = new StringBuffer();
			String object;
			int fieldIndex;
			int fieldTotal;
			sb.append(visitObject.onObjectBegin(
				objectIndex,
				objectTotal,
				"UseRedpacRecord",
				this
			));
			fieldIndex = 1;
			// Stays at 4 to match the four fields encoded below.
			fieldTotal = 4;
			object = useChannel;
			sb.append(visitObject.onFieldBegin(
				1,
				fieldIndex, 
				fieldTotal,
				"useChannel", 
				this
			));
			sb.append(visitObject.onFieldValue(
				1,
				fieldIndex, 
				fieldTotal,
				object, this)
			);
			sb.append(visitObject.onFieldEnd(
				1,
				fieldIndex,
				fieldTotal, 
				"useChannel", 
				this
			));
			fieldIndex = 2;
			object = useRedpacNum;
			sb.append(visitObject.onFieldBegin(
				1, 
				fieldIndex, 
				fieldTotal,
				"useRedpacNum", 
				this
			));
			sb.append(visitObject.onFieldValue(
				1, 
				fieldIndex, 
				fieldTotal,
				object,
				this
			));
			sb.append(visitObject.onFieldEnd(
				1, 
				fieldIndex, 
				fieldTotal,
				"useRedpacNum",
				this
			));
			fieldIndex = 3;
			object = createTime;
			sb.append(visitObject.onFieldBegin(
				1, 
				fieldIndex, 
				fieldTotal,
				"createTime",
				this
			));
			sb.append(visitObject.onFieldValue(
				1,
				fieldIndex,
				fieldTotal,
				object, 
				this
			));
			sb.append(visitObject.onFieldEnd(
				1,
				fieldIndex,
				fieldTotal,
				"createTime",
				this
			));
			fieldIndex = 4;
			object = status;
			sb.append(visitObject.onFieldBegin(
				1, 
				fieldIndex, 
				fieldTotal,
				"status", 
				this
			));
			sb.append(visitObject.onFieldValue(
				1,
				fieldIndex,
				fieldTotal,
				object,
				this
			));
			sb.append(visitObject.onFieldEnd(
				1,
				fieldIndex,
				fieldTotal,
				"status",
				this
			));
			sb.append(visitObject.onObjectEnd(
				objectIndex,
				objectTotal,
				"UseRedpacRecord",
				this
			));
			return sb.toString();
		}

		@Override
		public String appName() {
			return appName_;
		}

		@Override
		public String appId() {
			return appId_;
		}

		@Override
		public String mapping() {
			return mapping_;
		}
	}
}
