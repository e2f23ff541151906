/*
 * Models the reply of the dynamic-ads endpoint: three header strings (retcode, retmsg, datacount)
 * plus a list of ad detail objects. Parsing runs through the VisitSource constructors, which read
 * values by key and build one detail per nested "data" source. Serialising runs through the encode
 * overloads, which all reach the four-argument encode. The outer object emits its header through
 * VisitObject callbacks, then hands each list entry to the detail's own encode along with its
 * 1-based position and the list size. Both classes report the same app id, app name and mapping
 * path, and neither counts as a request body.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetDynamicAds extends AbstractWebAPIBody {
	/**
	 * The outer class and its nested detail class both return this string from appId().
	 */
	public static final String appId_ = "23";

	public static final String appName_ = "bizom";

	/**
	 * Returned by mapping(). createResponseBody repeats the same path as a literal, so a change
	 * here must also be made there.
	 */
	public static final String mapping_ = "/api/bizom/activity/getDynamicAds";

	private static final long serialVersionUID = 1L;

	/**
	 * The header values are kept as the raw strings the source supplied, with no parsing or
	 * validation.
	 */
	private String retcode;

	private String retmsg;

	/**
	 * Not derived from data and never checked against its size; the parsing constructor and the
	 * setter store it as given.
	 */
	private String datacount;

	/**
	 * Starts as an empty list so the parsing constructor and addData can append without a null
	 * check.
	 */
	private List<RetGetDynamicAdsDetail> data = new ArrayList<RetGetDynamicAdsDetail>();

	/**
	 * Leaves every header field null and data empty; fill it through the setters and addData
	 * before encoding.
	 */
	public RetGetDynamicAds() {
	}

	/**
	 * Reads each header field from root by its exact key, and turns each nested source under
	 * "data" into one detail, in source order. keys is only forwarded to the detail constructors.
	 */
	public RetGetDynamicAds(VisitSource root, Map<String, SecureKey> keys) {
		// Hands the "sign" value to the inherited isEmpty check before any other field is read.
		isEmpty(root.getValue("sign"));
		this.retcode = root.getValue("retcode");
		this.retmsg = root.getValue("retmsg");
		this.datacount = root.getValue("datacount");
		// The loop variable shadows the data field, and the add below still targets the field
		// through this. Because the detail class is an inner class, each new detail is bound to
		// this response as its enclosing instance.
		for (VisitSource data : root.getNestVisitSources("data")) {
			this.data.add(new RetGetDynamicAdsDetail(data, keys));
		}
	}

	/**
	 * Appends without copying or de-duplicating, so a detail added twice is encoded twice.
	 */
	public void addData(RetGetDynamicAdsDetail data) {
		this.data.add(data);
	}

	/**
	 * A non-static inner class: code outside must create one through an existing response, as
	 * response.new RetGetDynamicAdsDetail(), and each detail holds a reference to that response.
	 */
	public class RetGetDynamicAdsDetail extends AbstractWebAPIBody {
		public static final String appId_ = "23";

		public static final String appName_ = "bizom";

		public static final String mapping_ = "/api/bizom/activity/getDynamicAds";

		private static final long serialVersionUID = 1L;

		private String adId;

		private String appId;

		private String serId;

		private String title;

		private String content;

		private String createTime;

		private String media1;

		private String media2;

		private String media3;

		private String linkURL;

		private String adChannel;

		public RetGetDynamicAdsDetail() {
		}

		/**
		 * Copies the eleven ad fields from root by exact key name and stores each returned value
		 * unchanged.
		 */
		public RetGetDynamicAdsDetail(VisitSource root, Map<String, SecureKey> keys) {
			isEmpty(root.getValue("sign"));
			this.adId = root.getValue("adId");
			this.appId = root.getValue("appId");
			this.serId = root.getValue("serId");
			this.title = root.getValue("title");
			this.content = root.getValue("content");
			this.createTime = root.getValue("createTime");
			this.media1 = root.getValue("media1");
			this.media2 = root.getValue("media2");
			this.media3 = root.getValue("media3");
			this.linkURL = root.getValue("linkURL");
			this.adChannel = root.getValue("adChannel");
		}

		public String getAdChannel() {
			return adChannel;
		}

		public String getAdId() {
			return adId;
		}

		public String getAppId() {
			return appId;
		}

		public String getContent() {
			return content;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getLinkURL() {
			return linkURL;
		}

		public String getMedia1() {
			return media1;
		}

		public String getMedia2() {
			return media2;
		}

		public String getMedia3() {
			return media3;
		}

		public String getSerId() {
			return serId;
		}

		public String getTitle() {
			return title;
		}

		public void setAdChannel(String adChannel) {
			this.adChannel = adChannel;
		}

		public void setAdId(String adId) {
			this.adId = adId;
		}

		public void setAppId(String appId) {
			this.appId = appId;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setLinkURL(String linkURL) {
			this.linkURL = linkURL;
		}

		public void setMedia1(String media1) {
			this.media1 = media1;
		}

		public void setMedia2(String media2) {
			this.media2 = media2;
		}

		public void setMedia3(String media3) {
			this.media3 = media3;
		}

		public void setSerId(String serId) {
			this.serId = serId;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		@Override
		public String toString() {
			// Prints all eleven fields in encode order; a null field shows as "null" through
			// String.format.
			return String.format("{adId:%s,appId:%s,serId:%s,title:%s,content:%s,createTime:%s,media1:%s,media2:%s,media3:%s,linkURL:%s,adChannel:%s}", adId, appId, serId, title, content, createTime, media1,
					media2, media3, linkURL, adChannel);
		}

		@Override
		public String encode() {
			// Both the visitor and the key map come from context, so context must already be set;
			// the object is framed as position 1 of 1.
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			// Wraps the single key in a new map under its own name, so only that key travels down
			// while the visitor still comes from context.
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
		}

		@Override
		public String encode(VisitObject visitObject) {
			// Uses the caller's visitor but the context's full key map.
			return encode(1, 1, visitObject, this.context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secureKeys);
		}

		/**
		 * Emits onObjectBegin, then a begin/value/end triple for each of the eleven fields, then
		 * onObjectEnd, joining every callback's returned string in that order. baseIndex and
		 * totalSize reach only the object begin and end calls. Each field call passes 1, the
		 * field's 1-based position, and the count 11. For example, the third item of a five-item
		 * list is framed with (3, 5), while its title field is still (1, 4, 11).
		 */
		public String encode(int baseIndex, int totalSize, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			// Takes a snapshot of the fields in locals, so each value is read once while the
			// buffer is built.
			String adId = this.adId;
			String appId = this.appId;
			String serId = this.serId;
			String title = this.title;
			String content = this.content;
			String createTime = this.createTime;
			String media1 = this.media1;
			String media2 = this.media2;
			String media3 = this.media3;
			String linkURL = this.linkURL;
			String adChannel = this.adChannel;
			StringBuffer buffer = new StringBuffer();
			buffer.append(visitObject.onObjectBegin(baseIndex, totalSize, "RetGetDynamicAdsDetail", this));
			// Positions run from 1 to 11 against a total of 11. Adding or removing a field means
			// renumbering every later triple and changing the total in all of them.
			buffer.append(visitObject.onFieldBegin(1, 1, 11, "adId", this));
			buffer.append(visitObject.onFieldValue(1, 1, 11, adId, this));
			buffer.append(visitObject.onFieldEnd(1, 1, 11, "adId", this));
			buffer.append(visitObject.onFieldBegin(1, 2, 11, "appId", this));
			buffer.append(visitObject.onFieldValue(1, 2, 11, appId, this));
			buffer.append(visitObject.onFieldEnd(1, 2, 11, "appId", this));
			buffer.append(visitObject.onFieldBegin(1, 3, 11, "serId", this));
			buffer.append(visitObject.onFieldValue(1, 3, 11, serId, this));
			buffer.append(visitObject.onFieldEnd(1, 3, 11, "serId", this));
			buffer.append(visitObject.onFieldBegin(1, 4, 11, "title", this));
			buffer.append(visitObject.onFieldValue(1, 4, 11, title, this));
			buffer.append(visitObject.onFieldEnd(1, 4, 11, "title", this));
			buffer.append(visitObject.onFieldBegin(1, 5, 11, "content", this));
			buffer.append(visitObject.onFieldValue(1, 5, 11, content, this));
			buffer.append(visitObject.onFieldEnd(1, 5, 11, "content", this));
			buffer.append(visitObject.onFieldBegin(1, 6, 11, "createTime", this));
			buffer.append(visitObject.onFieldValue(1, 6, 11, createTime, this));
			buffer.append(visitObject.onFieldEnd(1, 6, 11, "createTime", this));
			buffer.append(visitObject.onFieldBegin(1, 7, 11, "media1", this));
			buffer.append(visitObject.onFieldValue(1, 7, 11, media1, this));
			buffer.append(visitObject.onFieldEnd(1, 7, 11, "media1", this));
			buffer.append(visitObject.onFieldBegin(1, 8, 11, "media2", this));
			buffer.append(visitObject.onFieldValue(1, 8, 11, media2, this));
			buffer.append(visitObject.onFieldEnd(1, 8, 11, "media2", this));
			buffer.append(visitObject.onFieldBegin(1, 9, 11, "media3", this));
			buffer.append(visitObject.onFieldValue(1, 9, 11, media3, this));
			buffer.append(visitObject.onFieldEnd(1, 9, 11, "media3", this));
			buffer.append(visitObject.onFieldBegin(1, 10, 11, "linkURL", this));
			buffer.append(visitObject.onFieldValue(1, 10, 11, linkURL, this));
			buffer.append(visitObject.onFieldEnd(1, 10, 11, "linkURL", this));
			buffer.append(visitObject.onFieldBegin(1, 11, 11, "adChannel", this));
			buffer.append(visitObject.onFieldValue(1, 11, 11, adChannel, this));
			buffer.append(visitObject.onFieldEnd(1, 11, 11, "adChannel", this));
			buffer.append(visitObject.onObjectEnd(baseIndex, totalSize, "RetGetDynamicAdsDetail", this));
			return buffer.toString();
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
			// The same mode value that the enclosing response returns.
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			// Returns false, so a detail is treated as part of a response, as its enclosing class
			// is.
			return false;
		}

		@Override
		public String mapping() {
			return mapping_;
		}
	}

	/**
	 * isRequestBody returns false in this class, so this throws RuntimeException here. The context
	 * branch runs only in a subclass that overrides isRequestBody to return true.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/bizom/activity/getDynamicAds");
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Uses the same guard as the no-argument form; rspServiceID reaches context only when the
	 * guard passes.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String rspServiceID) {
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/bizom/activity/getDynamicAds", rspServiceID);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode() {
		// Encodes the whole response, including every detail, as position 1 of 1, with the visitor
		// and keys taken from context.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Limits the keys to the one given, keyed by its name; this map is what each detail's
		// encode receives.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Emits the three header fields as triples numbered 1 to 3 of 4, each with a first argument of
	 * 1. It then opens the fourth field, data, with a first argument of 2, appends each detail's
	 * full object frame, and closes data. With an empty list, only the data begin and end calls
	 * sit between the header and onObjectEnd.
	 */
	public String encode(int baseIndex, int totalSize, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(baseIndex, totalSize, "RetGetDynamicAds", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		buffer.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		buffer.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
		buffer.append(visitObject.onFieldValue(1, 3, 4, datacount, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
		buffer.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		// Each detail gets its 1-based index and this list size, so two details are framed as (1,
		// 2) and (2, 2).
		int total = this.data.size();
		if (this.data != null) {
			int index = 1;
			for (RetGetDynamicAdsDetail data : this.data) {
				buffer.append(data.encode(index, total, visitObject, secureKeys));
				index++;
			}
		}
		buffer.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		buffer.append(visitObject.onObjectEnd(baseIndex, totalSize, "RetGetDynamicAds", this));

		return buffer.toString();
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
	 * Returns the live list, not a copy, so a caller's changes show up in the next encode and
	 * toString.
	 */
	public List<RetGetDynamicAdsDetail> getData() {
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
		// The data part prints through the list's own toString, which wraps each detail's toString
		// in brackets, for example [] when the list is empty.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}
}
