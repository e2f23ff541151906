/*
 * Holds the reply of the user wallet consume record call: three text fields plus a list of
 * UserWalletConsumeRecord entries. The VisitSource constructor reads retcode, retmsg and datacount
 * by key, then builds one inner record per nested source under "data", each reading its own four
 * keys. Every encode overload ends in encode(int, int, VisitObject, Map). That method brackets the
 * object with onObjectBegin and onObjectEnd and emits each field as a begin, value and end triple.
 * For the data field it hands each record its 1-based position and the list size, and the result
 * is the concatenation of all visitor return strings.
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

/**
 * Outer reply body; its data list is filled either through addData or by the parsing constructor,
 * and both paths append to the same list.
 */
public class RetUserWalletConsumeRecord extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * Returned by appId(); the inner record class repeats all three constants with identical
	 * values.
	 */
	public static final String appId_ = "40";

	public static final String appName_ = "bizcoup";

	public static final String mapping_ = "/api/coupon/wallet/userWalletConsumeRecord";

	/**
	 * Declared without static, so every record needs an enclosing RetUserWalletConsumeRecord and
	 * is created with this.new below. Being a WebAPIBody itself, a record can also be encoded on
	 * its own through its own overloads.
	 */
	public class UserWalletConsumeRecord extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;

		/**
		 * Same values as the outer constants, so appId(), appName() and mapping() answer alike on
		 * a record and on the reply that holds it.
		 */
		public static final String appId_ = "40";

		public static final String appName_ = "bizcoup";

		public static final String mapping_ = "/api/coupon/wallet/userWalletConsumeRecord";

		public UserWalletConsumeRecord() {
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
			// Uses the visitor and keys from this record's own context and passes position 1 of
			// size 1, so a record encoded directly comes out as a standalone object, not as a list
			// element.
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
					this.context.getSecureKeys());
		}

		public String getBikeType() {
			return this.bikeType;
		}

		@Override
		public int getServerMode() {
			return 0;
		}

		public String getTotalUsedMoney() {
			return this.totalUsedMoney;
		}

		public String getUsedChannel() {
			return this.usedChannel;
		}

		public String getUsedTime() {
			return this.usedTime;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public String mapping() {
			return mapping_;
		}

		public void setBikeType(String param) {
			this.bikeType = param;
		}

		public void setTotalUsedMoney(String param) {
			this.totalUsedMoney = param;
		}

		public void setUsedChannel(String param) {
			this.usedChannel = param;
		}

		public void setUsedTime(String param) {
			this.usedTime = param;
		}

		@Override
		public String toString() {
			return String.format(
					"{bikeType:%s,usedTime:%s,totalUsedMoney:%s,usedChannel:%s}",
					this.bikeType, this.usedTime, this.totalUsedMoney,
					this.usedChannel);
		}

		private String bikeType;

		private String usedTime;

		private String totalUsedMoney;

		private String usedChannel;

		/**
		 * Copies the four fields straight from keys of the given source with no conversion, so
		 * times and money amounts stay exactly as received text.
		 */
		public UserWalletConsumeRecord(VisitSource visitSource,
				Map<String, SecureKey> securekeyMap) {
			isEmpty(visitSource.getValue("sign"));

			// bikeType
			this.bikeType = visitSource.getValue("bikeType");

			// usedTime
			this.usedTime = visitSource.getValue("usedTime");

			// totalUsedMoney
			this.totalUsedMoney = visitSource.getValue("totalUsedMoney");

			// usedChannel
			this.usedChannel = visitSource.getValue("usedChannel");
		}

		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, this.context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			// Wraps the single key in a new one-entry map keyed by its name, giving the
			// four-argument encode the same map shape as the context's key set.
			Map<String, SecureKey> map = new HashMap<String, SecureKey>();
			map.put(secureKey.getName(), secureKey);
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
					map);
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> map = new HashMap<String, SecureKey>();
			map.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, map);
		}

		/**
		 * indexOfObject and sizeOfObject describe where this record sits in its enclosing list,
		 * for example the second of three gives 2 and 3. They reach only the object begin and end
		 * callbacks; the field callbacks get the fixed kind 1, the field position and the total 4.
		 */
		public String encode(int indexOfObject, int sizeOfObject,
				VisitObject visitObject, Map<String, SecureKey> map) {
			// Fields are read into locals before any visitor call, then emitted in the order
			// bikeType, usedTime, totalUsedMoney, usedChannel, matching positions 1 to 4.
			String bikeType = this.bikeType;
			String usedTime = this.usedTime;
			String totalUsedMoney = this.totalUsedMoney;
			String usedChannel = this.usedChannel;
			StringBuffer sbuffer = new StringBuffer();
			sbuffer.append(visitObject.onObjectBegin(indexOfObject,
					sizeOfObject, "UserWalletConsumeRecord", this));

			sbuffer.append(visitObject.onFieldBegin(1, 1, 4, "bikeType", this));
			sbuffer.append(visitObject.onFieldValue(1, 1, 4, bikeType, this));
			sbuffer.append(visitObject.onFieldEnd(1, 1, 4, "bikeType", this));

			sbuffer.append(visitObject.onFieldBegin(1, 2, 4, "usedTime", this));
			sbuffer.append(visitObject.onFieldValue(1, 2, 4, usedTime, this));
			sbuffer.append(visitObject.onFieldEnd(1, 2, 4, "usedTime", this));

			sbuffer.append(visitObject.onFieldBegin(1, 3, 4, "totalUsedMoney",
					this));
			sbuffer.append(visitObject.onFieldValue(1, 3, 4, totalUsedMoney,
					this));
			sbuffer.append(visitObject.onFieldEnd(1, 3, 4, "totalUsedMoney",
					this));

			sbuffer.append(visitObject.onFieldBegin(1, 4, 4, "usedChannel",
					this));
			sbuffer.append(visitObject.onFieldValue(1, 4, 4, usedChannel, this));
			sbuffer.append(visitObject.onFieldEnd(1, 4, 4, "usedChannel", this));

			sbuffer.append(visitObject.onObjectEnd(indexOfObject, sizeOfObject,
					"UserWalletConsumeRecord", this));
			// Returns the plain concatenation of every visitor return value; no separators are
			// added here.
			return sbuffer.toString();
		}
	}

	public RetUserWalletConsumeRecord() {
	}

	/**
	 * Appends to the same list that getData() returns and that encode walks, so the new record
	 * shows up in both.
	 */
	public void addData(
			RetUserWalletConsumeRecord.UserWalletConsumeRecord userWalletConsumeRecord) {
		this.data.add(userWalletConsumeRecord);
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
		// isRequestBody() in this class returns false, so unless a subclass overrides it this call
		// always reaches the RuntimeException.
		if (isRequestBody())
			return this.context.createResponseBody(mapping_);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
				this.context.getSecureKeys());
	}

	/**
	 * Returns the live list, not a copy; changes made by a caller alter what encode later writes.
	 */
	public List<RetUserWalletConsumeRecord.UserWalletConsumeRecord> getData() {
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

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	public void setDatacount(String param) {
		this.datacount = param;
	}

	@Override
	public void setRetcode(String param) {
		this.retcode = param;
	}

	@Override
	public void setRetmsg(String param) {
		this.retmsg = param;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",
				this.retcode, this.retmsg, this.datacount, this.data);
	}

	private String retcode;

	private String retmsg;

	private String datacount;

	/**
	 * Starts as an empty ArrayList so addData and the parsing constructor can append at once. An
	 * empty list still produces the data field's begin and end calls, with no records between
	 * them.
	 */
	private List<RetUserWalletConsumeRecord.UserWalletConsumeRecord> data = new ArrayList<RetUserWalletConsumeRecord.UserWalletConsumeRecord>();

	public RetUserWalletConsumeRecord(VisitSource visitSource,
			Map<String, SecureKey> securekeyMap) {
		isEmpty(visitSource.getValue("sign"));

		// retcode
		this.retcode = visitSource.getValue("retcode");

		// retmsg
		this.retmsg = visitSource.getValue("retmsg");

		// datacount
		this.datacount = visitSource.getValue("datacount");

		// data
		List<VisitSource> subVisitSourceList = visitSource.getNestVisitSources("data");
		// Records are built in the order the nested sources are returned; no nested sources leaves
		// data empty. securekeyMap is handed unchanged to each record's constructor.
		for (VisitSource subVisitSource : subVisitSourceList) {
			// this.new is required because UserWalletConsumeRecord is an inner class, so each
			// record needs this reply as its enclosing instance.
			this.data.add(this.new UserWalletConsumeRecord(subVisitSource,
					securekeyMap));
		}
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String body) {
		if (isRequestBody())
			return this.context.createResponseBody(mapping_, body);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}

	/**
	 * Same layout as the record encode, with four fields in total. The last field is the list, not
	 * a scalar.
	 */
	public String encode(int indexOfObject, int sizeOfObject,
			VisitObject visitObject, Map<String, SecureKey> map) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer sbuffer = new StringBuffer();
		sbuffer.append(visitObject.onObjectBegin(indexOfObject, sizeOfObject,
				"RetUserWalletConsumeRecord", this));

		sbuffer.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		sbuffer.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
		sbuffer.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));

		sbuffer.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		sbuffer.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
		sbuffer.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));

		sbuffer.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
		sbuffer.append(visitObject.onFieldValue(1, 3, 4, datacount, this));
		sbuffer.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));

		// The data field uses kind 2 instead of 1 and has no onFieldValue call; its content is the
		// records' own encodings placed between its begin and end.
		sbuffer.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		int sizeOfData = this.data.size();
		if (this.data != null) {
			// Positions start at 1 and rise by one per record, so three records are encoded as 1
			// of 3, 2 of 3 and 3 of 3, each receiving the same visitor and key map.
			int indexOfData = 1;
			for (RetUserWalletConsumeRecord.UserWalletConsumeRecord userWalletConsumeRecord : this.data) {
				sbuffer.append(userWalletConsumeRecord.encode(indexOfData++,
						sizeOfData, visitObject, map));
			}
		}
		sbuffer.append(visitObject.onFieldEnd(2, 4, 4, "data", this));

		sbuffer.append(visitObject.onObjectEnd(indexOfObject, sizeOfObject,
				"RetUserWalletConsumeRecord", this));
		return sbuffer.toString();
	}
}
