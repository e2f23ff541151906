/*
 * Models the response of the wallet buy-record endpoint: a return code, a message, a count and a
 * list of nested records, each holding seven string fields. An instance is filled either through
 * setters and addData or through the VisitSource constructor, which copies the top-level values
 * and builds one nested record for each nested source under "data". Every encode overload funnels
 * into the four-argument encode. That method emits object-begin, field-begin/value/end and
 * object-end callbacks on a VisitObject and concatenates the strings they return. The outer object
 * encodes its nested records in list order inside its "data" field, so the two classes share one
 * callback stream.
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

public class RetGetWalletBuyRecord extends AbstractWebAPIBody {

	/**
	 * These constants are returned by appId(), appName() and mapping(), and mapping_ is also the
	 * key handed to context.createResponseBody.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/wallet/getWalletBuyRecord";

	private static final long serialVersionUID = 1L;

	/**
	 * As a non-static inner class, each record is tied to an enclosing RetGetWalletBuyRecord, so
	 * code outside this file must create it as outer.new GetWalletBuyRecord(). Its constants
	 * repeat the outer values and shadow them inside the record.
	 */
	public class GetWalletBuyRecord extends AbstractWebAPIBody {

		public static final String appId_ = "40";
		public static final String appName_ = "bizcoup";
		public static final String mapping_ = "/api/coupon/wallet/getWalletBuyRecord";

		private static final long serialVersionUID = 1L;
		private String buyChannel;
		private String createTime;
		private String flag;
		private String giveMoney;
		private String money;
		private String rechargeChannel;
		private String walletConfigName;

		public GetWalletBuyRecord() {}

		/**
		 * Takes both the visitor and the secure keys from this record's own context, so that
		 * context must be available when this overload is called.
		 */
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public String getBuyChannel() {
			return buyChannel;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getFlag() {
			return flag;
		}

		public String getGiveMoney() {
			return giveMoney;
		}

		public String getMoney() {
			return money;
		}

		public String getRechargeChannel() {
			return rechargeChannel;
		}

		public String getWalletConfigName() {
			return walletConfigName;
		}

		public void setBuyChannel(String buyChannel) {
			this.buyChannel = buyChannel;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setFlag(String flag) {
			this.flag = flag;
		}

		public void setGiveMoney(String giveMoney) {
			this.giveMoney = giveMoney;
		}

		public void setMoney(String money) {
			this.money = money;
		}

		public void setRechargeChannel(String rechargeChannel) {
			this.rechargeChannel = rechargeChannel;
		}

		public void setWalletConfigName(String walletConfigName) {
			this.walletConfigName = walletConfigName;
		}

		@Override
		public String toString() {
			return String.format("{money:%s,giveMoney:%s,walletConfigName:%s,createTime:%s,rechargeChannel:%s,buyChannel:%s,flag:%s}",
					this.money, this.giveMoney, this.walletConfigName, this.createTime, this.rechargeChannel, this.buyChannel,
					this.flag);
		}

		/**
		 * Copies the seven values by key exactly as the source returns them, with no parsing of
		 * amounts or times. The outer VisitSource constructor calls this once for each nested
		 * "data" source.
		 */
		public GetWalletBuyRecord(VisitSource visitSource, Map<String, SecureKey> secureMap) {
			String sign = visitSource.getValue("sign");
			if (!isEmpty(sign)) {
			}
			this.money = visitSource.getValue("money");
			this.giveMoney = visitSource.getValue("giveMoney");
			this.walletConfigName = visitSource.getValue("walletConfigName");
			this.createTime = visitSource.getValue("createTime");
			this.rechargeChannel = visitSource.getValue("rechargeChannel");
			this.buyChannel = visitSource.getValue("buyChannel");
			this.flag = visitSource.getValue("flag");
		}

		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}

		/**
		 * Wraps the one key in a new map under its own name, so encoding sees only that key. For
		 * example, a key named k gives the map {k=key}.
		 */
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> m = new HashMap<String, SecureKey>();
			m.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), m);
		}

		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> m = new HashMap<String, SecureKey>();
			m.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, m);
		}

		/**
		 * Fields are emitted in a fixed order (money, giveMoney, walletConfigName, createTime,
		 * rechargeChannel, buyChannel, flag), each as position k of 7 with a leading 1. num and
		 * max come from the caller: the third record of five is encoded with num=3 and max=5,
		 * while the single-object overloads pass 1 and 1.
		 */
		public String encode(int num, int max, VisitObject visitObject, Map<String, SecureKey> secureMap) {
			String v1 = money;
			String v2 = giveMoney;
			String v3 = walletConfigName;
			String v4 = createTime;
			String v5 = rechargeChannel;
			String v6 = buyChannel;
			String v7 = flag;
			StringBuffer sb = new StringBuffer();
			sb.append(visitObject.onObjectBegin(num, max, "GetWalletBuyRecord", this));
			sb.append(visitObject.onFieldBegin(1, 1, 7, "money", this));
			sb.append(visitObject.onFieldValue(1, 1, 7, v1, this));
			sb.append(visitObject.onFieldEnd(1, 1, 7, "money", this));
			sb.append(visitObject.onFieldBegin(1, 2, 7, "giveMoney", this));
			sb.append(visitObject.onFieldValue(1, 2, 7, v2, this));
			sb.append(visitObject.onFieldEnd(1, 2, 7, "giveMoney", this));
			sb.append(visitObject.onFieldBegin(1, 3, 7, "walletConfigName", this));
			sb.append(visitObject.onFieldValue(1, 3, 7, v3, this));
			sb.append(visitObject.onFieldEnd(1, 3, 7, "walletConfigName", this));
			sb.append(visitObject.onFieldBegin(1, 4, 7, "createTime", this));
			sb.append(visitObject.onFieldValue(1, 4, 7, v4, this));
			sb.append(visitObject.onFieldEnd(1, 4, 7, "createTime", this));
			sb.append(visitObject.onFieldBegin(1, 5, 7, "rechargeChannel", this));
			sb.append(visitObject.onFieldValue(1, 5, 7, v5, this));
			sb.append(visitObject.onFieldEnd(1, 5, 7, "rechargeChannel", this));
			sb.append(visitObject.onFieldBegin(1, 6, 7, "buyChannel", this));
			sb.append(visitObject.onFieldValue(1, 6, 7, v6, this));
			sb.append(visitObject.onFieldEnd(1, 6, 7, "buyChannel", this));
			sb.append(visitObject.onFieldBegin(1, 7, 7, "flag", this));
			sb.append(visitObject.onFieldValue(1, 7, 7, v7, this));
			sb.append(visitObject.onFieldEnd(1, 7, 7, "flag", this));
			sb.append(visitObject.onObjectEnd(num, max, "GetWalletBuyRecord", this));
			return sb.toString();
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
		public String mapping() {
			return mapping_;
		}

		/**
		 * Returning false marks the record as a response body rather than a request.
		 */
		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public int getServerMode() {
			return 0;
		}
	}

	/**
	 * datacount is held as the raw string from the response and is not compared with the size of
	 * data.
	 */
	private String datacount;
	/**
	 * Starting with an empty list lets addData and the VisitSource constructor append without a
	 * null check. getData returns this same list, so changes made through it show up in later
	 * encode calls.
	 */
	private List<GetWalletBuyRecord> data = new ArrayList<GetWalletBuyRecord>();
	private String retcode;
	private String retmsg;

	public RetGetWalletBuyRecord() {}

	/**
	 * Appends at the end with no duplicate check, so the same record added twice is encoded twice.
	 */
	public void addData(GetWalletBuyRecord data) {
		this.data.add(data);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody in this class returns false, a call here reaches the throw branch
		// instead of asking the context for a response body.
		if (this.isRequestBody()) {
			return this.context.createResponseBody(RetGetWalletBuyRecord.mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public List<GetWalletBuyRecord> getData() {
		return data;
	}

	public String getDatacount() {
		return datacount;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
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
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", this.retcode, this.retmsg, this.datacount,
				this.data);
	}

	/**
	 * Reads the three top-level values, then turns each nested source under "data" into a
	 * GetWalletBuyRecord, keeping the source order. The same secureMap is passed down to every
	 * record.
	 */
	public RetGetWalletBuyRecord(VisitSource visitSource, Map<String, SecureKey> secureMap) {
		String sign = visitSource.getValue("sign");
		if (!isEmpty(sign)) {
		}
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.datacount = visitSource.getValue("datacount");
		List<VisitSource> dataVSList = visitSource.getNestVisitSources("data");
		for (VisitSource dataVisitSource : dataVSList) {
			GetWalletBuyRecord item = new GetWalletBuyRecord(dataVisitSource, secureMap);
			data.add(item);
		}
	}

	/**
	 * This overload follows the same isRequestBody check as the no-argument version but also
	 * passes serverName to the context.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serverName) {
		if (this.isRequestBody()) {
			return this.context.createResponseBody(RetGetWalletBuyRecord.mapping_, serverName);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * A single key is wrapped in a map keyed by its name, just as in the nested record's overload.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), m);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, m);
	}

	/**
	 * Emits retcode, retmsg and datacount as fields 1 to 3 of 4 with a leading 1, then "data" as
	 * field 4 with a leading 2. Between the begin and end of "data", each record is encoded with a
	 * 1-based index and pMax set to the list size. With two records, the first is encoded as (1,
	 * 2) and the second as (2, 2). With an empty list, the begin and end of "data" are emitted
	 * with nothing between them.
	 */
	public String encode(int num, int max, VisitObject visitObject, Map<String, SecureKey> secureMap) {
		String v1 = retcode;
		String v2 = retmsg;
		String v3 = datacount;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(num, max, "RetGetWalletBuyRecord", this));
		sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 4, v1, this));
		sb.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 4, v2, this));
		sb.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
		sb.append(visitObject.onFieldValue(1, 3, 4, v3, this));
		sb.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
		sb.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		// pMax is fixed before the loop, so every record receives the same max value.
		int pMax = data.size();
		if (data != null) {
			int i = 1;
			for (GetWalletBuyRecord item : data) {
				sb.append(item.encode(i++, pMax, visitObject, secureMap));
			}
		}
		sb.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		sb.append(visitObject.onObjectEnd(num, max, "RetGetWalletBuyRecord", this));
		return sb.toString();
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
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}
}
