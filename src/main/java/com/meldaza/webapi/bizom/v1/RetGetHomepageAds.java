/*
 * Holds the reply mapped to /api/bizom/activity/getHomepageAds: a return code, a message, a count
 * string and a list of ad entries, each kept in the inner RetGetHomepageAdsDetail. An instance is
 * filled either through its setters and addData or by the VisitSource constructor, which reads the
 * named values and builds one detail per nested "data" source. encode walks the same fields in a
 * fixed order through a VisitObject's begin/value/end callbacks and joins whatever they return,
 * giving each detail its position and the list size. appId, appName and mapping report the class
 * constants, and isRequestBody returns false.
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

public class RetGetHomepageAds extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	/**
	 * These three constants are what appId(), appName() and mapping() return; mapping_ is also
	 * passed to the context in both createResponseBody methods.
	 */
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	public static final String mapping_ = "/api/bizom/activity/getHomepageAds";
	private String retcode;
	private String retmsg;
	/**
	 * Starts as an empty ArrayList, so addData and the VisitSource constructor can append straight
	 * away; getData hands out this same list, so changes made through it show up in encode and
	 * toString.
	 */
	private java.util.List<RetGetHomepageAdsDetail> data = new ArrayList<RetGetHomepageAdsDetail>();
	/**
	 * Stored and encoded as the string it was given; it is not computed from the size of data.
	 */
	private String datacount;
	

	/** Creates a new instance of RetGetHomepageAds */
	public RetGetHomepageAds() {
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


	public java.util.List<RetGetHomepageAdsDetail> getData() {
		return data;
	}

	/**
	 * Appends at the end, so an entry's position in the encode output follows insertion order.
	 */
	public void addData(RetGetHomepageAdsDetail data) {
		this.data.add(data);
	}


	public String toString()
	{
		// The list is formatted by its own toString, which calls each detail's toString, giving
		// for example {retcode:a,retmsg:b,datacount:1,data:[{adId:x,...}]}; unset fields print as
		// null.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}

	/**
	 * Reads each scalar by its key, then turns every nested source under "data" into one detail,
	 * keeping their order. Because the detail is an inner class, each one built here is bound to
	 * this outer instance. keys is passed through to every detail constructor.
	 */
	public RetGetHomepageAds(VisitSource source,Map<String,SecureKey> keys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		datacount = source.getValue("datacount");
		List<VisitSource> data = source.getNestVisitSources("data");
		for(VisitSource vs: data) {
			RetGetHomepageAdsDetail temp =   new RetGetHomepageAdsDetail(vs,keys);
			this.data.add(temp);
		}
	}
	
	/**
	 * isRequestBody in this class returns false, so the guard throws a RuntimeException before
	 * context is used; only a subclass that answers true would reach the context call.
	 */
	public  <T extends WebAPIBody> T  createResponseBody() {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return  context.createResponseBody(RetGetHomepageAds.mapping_);	
	
	}
	/**
	 * Same guard as the overload above; errorMsg is passed to the context along with mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody(String errorMsg) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(RetGetHomepageAds.mapping_, errorMsg);
	}
	
	/**
	 * Encodes as a top-level object at step 1, phase 1, taking both the visitor and the keys from
	 * the inherited context, so context must be set before this is called.
	 */
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	/**
	 * Uses the caller's visitor but still reads the keys from the inherited context.
	 */
	public String encode(VisitObject visitor) {
		return encode(1,1,visitor,context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new one-entry map under key.getName(), so the full encode receives
	 * a key map of the same shape as the one the context supplies.
	 */
	public String encode(SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	/**
	 * Neither the visitor nor the keys come from the context here, and the full encode does not
	 * touch it, so this overload also works when context is not set.
	 */
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1,1,visitor,secureKeys);
	}

	/**
	 * Emits, in this order: object begin, the three string fields, the data list, then object end;
	 * each part is whatever the visitor returns, joined with nothing between. In the field calls
	 * the first argument is 1 for the strings and 2 for the list, the second is the 1-based
	 * position and the third the total of 4.
	 */
	public String encode(int step, int phase, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(step, phase, "RetGetHomepageAds", this));
		sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this)).append(visitor.onFieldValue(1, 1, 4, retcode, this)).append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitor.onFieldValue(1, 2, 4, retmsg, this)).append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 4, "datacount", this)).append(visitor.onFieldValue(1, 3, 4, datacount, this)).append(visitor.onFieldEnd(1, 3, 4, "datacount", this));
		
		// The list's begin and end wrap all detail output, so an empty list still produces both
		// calls with nothing between them.
		sb.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		// Each detail gets its 1-based index as step and the list size as phase; with three ads
		// they are encoded as (1,3), (2,3) and (3,3), all with the same key map given here.
		int len = this.data.size(); int step_ = 1;
		if(this.data != null) {
			for(RetGetHomepageAdsDetail data: this.data) {
				sb.append(data.encode(step_, len, visitor, secureKeys));
				step_++;
			}
		}
		sb.append(visitor.onFieldEnd(2, 4, 4, "data", this));
		
		// Closes with the same step and phase that were used to open the object.
		sb.append(visitor.onObjectEnd(step, phase, "RetGetHomepageAds", this));
		return sb.toString();
	}
	
	/**
	 * get the appId 
	 */
	public String  appId() {
		return RetGetHomepageAds.appId_ ;
	}
	
	public String appName() {
		return RetGetHomepageAds.appName_;
	}

	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

	public String mapping() {
		return RetGetHomepageAds.mapping_;
	}	
	
	
	
	
	/**
	 * Holds one ad entry. As an inner class it needs an enclosing RetGetHomepageAds, so code
	 * outside must create it as outer.new RetGetHomepageAdsDetail(...). Its constants repeat the
	 * outer values, so appId(), appName() and mapping() on a detail match those of the list that
	 * holds it.
	 */
	public  class  RetGetHomepageAdsDetail extends AbstractWebAPIBody{
		private static final long serialVersionUID = 1L;
		public static final String appName_ = "bizom";
		public static final String appId_ = "23";
		public static final String mapping_ = "/api/bizom/activity/getHomepageAds";
		private String adId;
		private String appId;
		private String serId;
		private String title;
		private String content;
		private String type;
		private String createTime;
		private String media1;
		private String media2;
		private String media3;
		private String linkURL;
		
		

		/** Creates a new instance of RetGetHomepageAdsDetail */
		public RetGetHomepageAdsDetail() {
		}

		public String getAdId() {
			return adId;
		}


		public void setAdId(String sadId) {
			this.adId = sadId;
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


		public String getType() {
			return type;
		}


		public void setType(String stype) {
			this.type = stype;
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


		public String toString()
		{
			// Lists all eleven fields in declaration order; any field that is not set is printed
			// as null by %s.
			return String.format("{adId:%s,appId:%s,serId:%s,title:%s,content:%s,type:%s,createTime:%s,media1:%s,media2:%s,media3:%s,linkURL:%s}",
					adId, appId, serId, title, content, type, createTime, media1, media2, media3, linkURL);
		}

		/**
		 * Fills each field from the source value whose key matches the field name, in declaration
		 * order.
		 */
		public RetGetHomepageAdsDetail(VisitSource source,Map<String,SecureKey> keys) {
			isEmpty(source.getValue("sign"));
			adId = source.getValue("adId");
			appId = source.getValue("appId");
			serId = source.getValue("serId");
			title = source.getValue("title");
			content = source.getValue("content");
			type = source.getValue("type");
			createTime = source.getValue("createTime");
			media1 = source.getValue("media1");
			media2 = source.getValue("media2");
			media3 = source.getValue("media3");
			linkURL = source.getValue("linkURL");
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
		 * Emits object begin, then the eleven string fields with first argument 1, positions 1 to
		 * 11 and total 11, then object end. When called from the outer encode, step is this
		 * detail's 1-based index and phase is the list size.
		 */
		public String encode(int step, int phase, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			String adId = this.adId;
			String appId = this.appId;
			String serId = this.serId;
			String title = this.title;
			String content = this.content;
			String type = this.type;
			String createTime = this.createTime;
			String media1 = this.media1;
			String media2 = this.media2;
			String media3 = this.media3;
			String linkURL = this.linkURL;
			StringBuffer sb = new StringBuffer();
			sb.append(visitor.onObjectBegin(step, phase, "RetGetHomepageAdsDetail", this));
			sb.append(visitor.onFieldBegin(1, 1, 11, "adId", this)).append(visitor.onFieldValue(1, 1, 11, adId, this)).append(visitor.onFieldEnd(1, 1, 11, "adId", this));
			sb.append(visitor.onFieldBegin(1, 2, 11, "appId", this)).append(visitor.onFieldValue(1, 2, 11, appId, this)).append(visitor.onFieldEnd(1, 2, 11, "appId", this));
			sb.append(visitor.onFieldBegin(1, 3, 11, "serId", this)).append(visitor.onFieldValue(1, 3, 11, serId, this)).append(visitor.onFieldEnd(1, 3, 11, "serId", this));
			sb.append(visitor.onFieldBegin(1, 4, 11, "title", this)).append(visitor.onFieldValue(1, 4, 11, title, this)).append(visitor.onFieldEnd(1, 4, 11, "title", this));
			sb.append(visitor.onFieldBegin(1, 5, 11, "content", this)).append(visitor.onFieldValue(1, 5, 11, content, this)).append(visitor.onFieldEnd(1, 5, 11, "content", this));
			sb.append(visitor.onFieldBegin(1, 6, 11, "type", this)).append(visitor.onFieldValue(1, 6, 11, type, this)).append(visitor.onFieldEnd(1, 6, 11, "type", this));
			sb.append(visitor.onFieldBegin(1, 7, 11, "createTime", this)).append(visitor.onFieldValue(1, 7, 11, createTime, this)).append(visitor.onFieldEnd(1, 7, 11, "createTime", this));
			sb.append(visitor.onFieldBegin(1, 8, 11, "media1", this)).append(visitor.onFieldValue(1, 8, 11, media1, this)).append(visitor.onFieldEnd(1, 8, 11, "media1", this));
			sb.append(visitor.onFieldBegin(1, 9, 11, "media2", this)).append(visitor.onFieldValue(1, 9, 11, media2, this)).append(visitor.onFieldEnd(1, 9, 11, "media2", this));
			sb.append(visitor.onFieldBegin(1, 10, 11, "media3", this)).append(visitor.onFieldValue(1, 10, 11, media3, this)).append(visitor.onFieldEnd(1, 10, 11, "media3", this));
			sb.append(visitor.onFieldBegin(1, 11, 11, "linkURL", this)).append(visitor.onFieldValue(1, 11, 11, linkURL, this)).append(visitor.onFieldEnd(1, 11, 11, "linkURL", this));
			
			sb.append(visitor.onObjectEnd(step, phase, "RetGetHomepageAdsDetail", this));
			return sb.toString();
		}
		
		/**
		 * get the appId 
		 */
		public String  appId() {
			// Reads the inner constants, which hold the same values as the outer class's
			// constants.
			return RetGetHomepageAds.RetGetHomepageAdsDetail.appId_ ;
		}
		
		public String appName() {
			return RetGetHomepageAds.RetGetHomepageAdsDetail.appName_;
		}

		public int getServerMode() {
			return 3;
		}

		public boolean isRequestBody() {
			return false;
		}

		public String mapping() {
			return RetGetHomepageAds.RetGetHomepageAdsDetail.mapping_;
		}	
	}
}
