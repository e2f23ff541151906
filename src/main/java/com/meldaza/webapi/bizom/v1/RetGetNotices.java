/*
 * Holds the reply mapped to /api/bizom/activity/getNotices: a return code, a message, a count
 * string and an ordered list of notice entries, each kept in the inner RetGetNoticesDetail.
 * Objects are built either field by field through setters and addData, or from a VisitSource whose
 * nested "data" sources become one detail each. encode feeds the same fields in a fixed order to a
 * VisitObject and concatenates its begin/value/end output, numbering each detail by position
 * against the list size. appId, appName and mapping report the class constants, and isRequestBody
 * returns false.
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

public class RetGetNotices extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	/**
	 * appId(), appName() and mapping() return these constants; mapping_ is also what both
	 * createResponseBody methods pass to the context.
	 */
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	public static final String mapping_ = "/api/bizom/activity/getNotices";
	private String retcode;
	private String retmsg;
	/**
	 * Starts as an empty ArrayList that addData and the VisitSource constructor append to; getData
	 * returns this same list, so changes made through it reach encode and toString.
	 */
	private java.util.List<RetGetNoticesDetail> data = new ArrayList<RetGetNoticesDetail>();
	/**
	 * Kept exactly as set or read and encoded as a plain string; it is not derived from the size
	 * of data.
	 */
	private String datacount;
	

	/** Creates a new instance of RetGetNotices */
	public RetGetNotices() {
	}

	public String getDatacount() {
		return datacount;
	}


	public void setDatacount(String sdatacount) {
		this.datacount = sdatacount;
	}


	public String getRetcode() {
		return retcode;
	}


	public void setRetcode(String sretcode) {
		this.retcode = sretcode;
	}


	public String getRetmsg() {
		return retmsg;
	}


	public void setRetmsg(String sretmsg) {
		this.retmsg = sretmsg;
	}


	public java.util.List<RetGetNoticesDetail> getData() {
		return data;
	}

	/**
	 * New entries go to the end, so encode numbers them in the order they were added.
	 */
	public void addData(RetGetNoticesDetail data) {
		this.data.add(data);
	}


	public String toString()
	{
		// data is printed through the list's own toString, so the result looks like
		// {retcode:a,retmsg:b,datacount:1,data:[{noticeId:x,...}]}, with unset fields shown as
		// null.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}

	/**
	 * Takes retcode, retmsg and datacount from the source by key, then creates one detail per
	 * nested "data" source, preserving order. As an inner class, each detail created here belongs
	 * to this outer instance, and keys is forwarded to every detail constructor.
	 */
	public RetGetNotices(VisitSource source,Map<String,SecureKey> keys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		datacount = source.getValue("datacount");
		List<VisitSource> data = source.getNestVisitSources("data");
		for(VisitSource vs: data) {
			RetGetNoticesDetail temp =   new RetGetNoticesDetail(vs,keys);
			this.data.add(temp);
		}
	}
	
	/**
	 * Because isRequestBody here returns false, the guard throws a RuntimeException first; the
	 * context call is reached only by a subclass that answers true.
	 */
	public  <T extends WebAPIBody> T  createResponseBody() {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return  context.createResponseBody(RetGetNotices.mapping_);	
	
	}
	/**
	 * Guarded the same way as the overload above; errorMsg goes to the context together with
	 * mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody(String errorMsg) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(RetGetNotices.mapping_, errorMsg);
	}
	
	/**
	 * Top-level encoding at step 1, phase 1, with both the visitor and the keys taken from the
	 * inherited context, which has to be set first.
	 */
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	/**
	 * The visitor comes from the caller and the keys from the context.
	 */
	public String encode(VisitObject visitor) {
		return encode(1,1,visitor,context.getSecureKeys());
	}

	/**
	 * Places the one key in a new one-entry map under key.getName(), matching the map shape the
	 * full encode expects.
	 */
	public String encode(SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	/**
	 * Both the visitor and the keys come from the caller, and the full encode never reads context,
	 * so this overload needs no context.
	 */
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1,1,visitor,secureKeys);
	}

	/**
	 * Output order is object begin, retcode, retmsg, datacount, the data list, then object end,
	 * all concatenated from the visitor's return values. Field calls carry a first argument of 1
	 * for strings and 2 for the list, then the 1-based position, then the total of 4.
	 */
	public String encode(int step, int phase, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(step, phase, "RetGetNotices", this));
		sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this)).append(visitor.onFieldValue(1, 1, 4, retcode, this)).append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitor.onFieldValue(1, 2, 4, retmsg, this)).append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 4, "datacount", this)).append(visitor.onFieldValue(1, 3, 4, datacount, this)).append(visitor.onFieldEnd(1, 3, 4, "datacount", this));
		
		// The list's begin and end calls always bracket the detail output, even when there are no
		// details.
		sb.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		// Details are encoded with their 1-based index as step and the list size as phase, e.g.
		// two notices give (1,2) and (2,2); every detail receives the same key map.
		int len = this.data.size(); int step_ = 1;
		if(this.data != null) {
			for(RetGetNoticesDetail data: this.data) {
				sb.append(data.encode(step_, len, visitor, secureKeys));
				step_++;
			}
		}
		sb.append(visitor.onFieldEnd(2, 4, 4, "data", this));
		
		// Uses the same step and phase as onObjectBegin above.
		sb.append(visitor.onObjectEnd(step, phase, "RetGetNotices", this));
		return sb.toString();
	}
	
	/**
	 * get the appId 
	 */
	public String  appId() {
		return RetGetNotices.appId_ ;
	}
	
	public String appName() {
		return RetGetNotices.appName_;
	}

	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

	public String mapping() {
		return RetGetNotices.mapping_;
	}	
	
	
	
	
	/**
	 * Holds one notice entry. As an inner class it needs an enclosing RetGetNotices, so outside
	 * code must write outer.new RetGetNoticesDetail(...). Its constants copy the outer values, so
	 * appId(), appName() and mapping() agree with those of the parent.
	 */
	public  class  RetGetNoticesDetail extends AbstractWebAPIBody{
		private static final long serialVersionUID = 1L;
		public static final String appName_ = "bizom";
		public static final String appId_ = "23";
		public static final String mapping_ = "/api/bizom/activity/getNotices";
		private String noticeId;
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
		
		

		/** Creates a new instance of RetGetNoticesDetail */
		public RetGetNoticesDetail() {
		}

		public String getNoticeId() {
			return noticeId;
		}


		public void setNoticeId(String snoticeId) {
			this.noticeId = snoticeId;
		}


		public String getAppId() {
			return appId;
		}


		public void setAppId(String sappId) {
			this.appId = sappId;
		}


		public String getSerId() {
			return serId;
		}


		public void setSerId(String sserId) {
			this.serId = sserId;
		}


		public String getTitle() {
			return title;
		}


		public void setTitle(String stitle) {
			this.title = stitle;
		}


		public String getContent() {
			return content;
		}


		public void setContent(String scontent) {
			this.content = scontent;
		}


		public String getCreateTime() {
			return createTime;
		}


		public void setCreateTime(String screateTime) {
			this.createTime = screateTime;
		}


		public String getMedia1() {
			return media1;
		}


		public void setMedia1(String smedia1) {
			this.media1 = smedia1;
		}


		public String getMedia2() {
			return media2;
		}


		public void setMedia2(String smedia2) {
			this.media2 = smedia2;
		}


		public String getMedia3() {
			return media3;
		}


		public void setMedia3(String smedia3) {
			this.media3 = smedia3;
		}


		public String getLinkURL() {
			return linkURL;
		}


		public void setLinkURL(String slinkURL) {
			this.linkURL = slinkURL;
		}


		public String getAdChannel() {
			return adChannel;
		}


		public void setAdChannel(String sadChannel) {
			this.adChannel = sadChannel;
		}


		public String toString()
		{
			// All eleven fields appear in declaration order, and any unset one prints as null.
			return String.format("{noticeId:%s,appId:%s,serId:%s,title:%s,content:%s,createTime:%s,media1:%s,media2:%s,media3:%s,linkURL:%s,adChannel:%s}",
					noticeId, appId, serId, title, content, createTime, media1, media2, media3, linkURL, adChannel);
		}

		/**
		 * Each field is assigned the source value found under the key with the same name, ending
		 * with adChannel.
		 */
		public RetGetNoticesDetail(VisitSource source,Map<String,SecureKey> keys) {
			isEmpty(source.getValue("sign"));
			noticeId = source.getValue("noticeId");
			appId = source.getValue("appId");
			serId = source.getValue("serId");
			title = source.getValue("title");
			content = source.getValue("content");
			createTime = source.getValue("createTime");
			media1 = source.getValue("media1");
			media2 = source.getValue("media2");
			media3 = source.getValue("media3");
			linkURL = source.getValue("linkURL");
			adChannel = source.getValue("adChannel");
		}
		
		public String encode() {
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}

		public String encode(VisitObject visitor) {
			return encode(1,1,visitor,context.getSecureKeys());
		}

		public String encode(SecureKey key) {
			Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
			secureKeys.put(key.getName(), key);
			return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
		}

		public String encode(VisitObject visitor, SecureKey key) {
			Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
			secureKeys.put(key.getName(), key);
			return encode(1,1,visitor,secureKeys);
		}

		/**
		 * Produces object begin, then the eleven string fields with first argument 1 and positions
		 * 1 to 11 out of 11, then object end. From the outer encode, step is this notice's 1-based
		 * index and phase the number of notices.
		 */
		public String encode(int step, int phase, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			String noticeId = this.noticeId;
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
			StringBuffer sb = new StringBuffer();
			sb.append(visitor.onObjectBegin(step, phase, "RetGetNoticesDetail", this));
			sb.append(visitor.onFieldBegin(1, 1, 11, "noticeId", this)).append(visitor.onFieldValue(1, 1, 11, noticeId, this)).append(visitor.onFieldEnd(1, 1, 11, "noticeId", this));
			sb.append(visitor.onFieldBegin(1, 2, 11, "appId", this)).append(visitor.onFieldValue(1, 2, 11, appId, this)).append(visitor.onFieldEnd(1, 2, 11, "appId", this));
			sb.append(visitor.onFieldBegin(1, 3, 11, "serId", this)).append(visitor.onFieldValue(1, 3, 11, serId, this)).append(visitor.onFieldEnd(1, 3, 11, "serId", this));
			sb.append(visitor.onFieldBegin(1, 4, 11, "title", this)).append(visitor.onFieldValue(1, 4, 11, title, this)).append(visitor.onFieldEnd(1, 4, 11, "title", this));
			sb.append(visitor.onFieldBegin(1, 5, 11, "content", this)).append(visitor.onFieldValue(1, 5, 11, content, this)).append(visitor.onFieldEnd(1, 5, 11, "content", this));
			sb.append(visitor.onFieldBegin(1, 6, 11, "createTime", this)).append(visitor.onFieldValue(1, 6, 11, createTime, this)).append(visitor.onFieldEnd(1, 6, 11, "createTime", this));
			sb.append(visitor.onFieldBegin(1, 7, 11, "media1", this)).append(visitor.onFieldValue(1, 7, 11, media1, this)).append(visitor.onFieldEnd(1, 7, 11, "media1", this));
			sb.append(visitor.onFieldBegin(1, 8, 11, "media2", this)).append(visitor.onFieldValue(1, 8, 11, media2, this)).append(visitor.onFieldEnd(1, 8, 11, "media2", this));
			sb.append(visitor.onFieldBegin(1, 9, 11, "media3", this)).append(visitor.onFieldValue(1, 9, 11, media3, this)).append(visitor.onFieldEnd(1, 9, 11, "media3", this));
			sb.append(visitor.onFieldBegin(1, 10, 11, "linkURL", this)).append(visitor.onFieldValue(1, 10, 11, linkURL, this)).append(visitor.onFieldEnd(1, 10, 11, "linkURL", this));
			sb.append(visitor.onFieldBegin(1, 11, 11, "adChannel", this)).append(visitor.onFieldValue(1, 11, 11, adChannel, this)).append(visitor.onFieldEnd(1, 11, 11, "adChannel", this));
			
			sb.append(visitor.onObjectEnd(step, phase, "RetGetNoticesDetail", this));
			return sb.toString();
		}
		
		/**
		 * get the appId 
		 */
		public String  appId() {
			// The inner constants carry the same values as RetGetNotices's own constants.
			return RetGetNotices.RetGetNoticesDetail.appId_ ;
		}
		
		public String appName() {
			return RetGetNotices.RetGetNoticesDetail.appName_;
		}

		public int getServerMode() {
			return 3;
		}

		public boolean isRequestBody() {
			return false;
		}

		public String mapping() {
			return RetGetNotices.RetGetNoticesDetail.mapping_;
		}	
	}
}
