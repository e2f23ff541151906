/*
 * Models the hot-search response as a status (retcode, retmsg, datacount) plus a list of
 * RetAppHotInfo entries, each holding six string fields. An instance is filled either through
 * setters and addData or by the VisitSource constructor, which reads named values and builds one
 * entry per nested source under "data". Encoding walks the object with a VisitObject. The outer
 * encode emits begin, value and end callbacks for its three scalars, hands each list element to
 * that entry's four-argument encode, and joins all returned strings. The shorter encode overloads
 * differ only in where the visitor and key map come from.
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

public class RetAppHotSearch extends AbstractWebAPIBody {	
	
	/**
	 * appId, appName and mapping return these identifiers, and the nested entry class copies all
	 * three, so each entry reports the same endpoint as the outer response.
	 */
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/app/hot/appHotSearch";
	
	@Override
	public int getServerMode() {
		// Server mode code for this endpoint; the nested entry class returns the same value.
		return 3;
	}
	
	@Override
	public boolean isRequestBody() {
		// Declares this type a response body; both createResponseBody overloads test this flag
		// first, so here they throw before reaching the context.
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	private String datacount;

	/**
	 * The list starts empty rather than null, so addData and the decoding constructor append
	 * directly, and encode emits an empty data field when nothing was added.
	 */
	private List<RetAppHotInfo> data = new ArrayList<RetAppHotSearch.RetAppHotInfo>();

	
	public RetAppHotSearch(){}
	
	/**
	 * Appends without copying or de-duplicating; insertion order becomes encode order, and the
	 * first entry added gets index 1.
	 */
	public void addData(RetAppHotInfo nestObj) {
		this.data.add(nestObj);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for this class, so this guard throws on every call.
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(RetAppHotSearch.mapping_);
	}
	
	@Override
	public String encode() {
		// Encodes this object as the single top-level item (order 1 of 1) with the context's
		// visitor and all of its secure keys, so the context must be set first.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	public List<RetAppHotInfo> getData() {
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
		// data is printed through ArrayList.toString, which calls each entry's own toString,
		// giving braces nested inside square brackets.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", this.retcode,this.retmsg,this.datacount,this.data);
	}
	
	/**
	 * Decoding constructor: reads each scalar by its wire name, then builds one RetAppHotInfo per
	 * nested source under "data", in source order, passing the same key map down.
	 */
	public RetAppHotSearch(VisitSource visitSource, Map<String, SecureKey> keys) {		
		this.isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.datacount = visitSource.getValue("datacount");
		List<VisitSource> data$ = visitSource.getNestVisitSources("data");
		for (VisitSource visitSource_ : data$) {	
			// RetAppHotInfo is a non-static inner class, so each entry created here is bound to
			// the response object under construction.
			this.data.add(new RetAppHotInfo(visitSource_, keys));
		}
		
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String instFactory) {
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(RetAppHotSearch.mapping_, instFactory);
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
		
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a new one-entry map under its own name, so the four-argument
		// encode sees only this key and not the context's keys.
		String key_ = secureKey.getName();		
		Map<String, SecureKey> keyMap_ = new HashMap<String, SecureKey>();
		keyMap_.put(key_, secureKey);		
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyMap_);		
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		String key_ = secureKey.getName();		
		Map<String, SecureKey> keyMap_ = new HashMap<String, SecureKey>();
		keyMap_.put(key_, secureKey);		
		return encode(1, 1, visitObject, keyMap_);
	}

	
	/**
	 * Callbacks run in a fixed order: object begin; retcode, retmsg and datacount as fields 1 to 3
	 * of 4, each with first argument 1; data as field 4 of 4 with first argument 2, its encoded
	 * elements between its begin and end; then object end. objectOrder and objectCount reach only
	 * the object begin and end calls.
	 */
	public String encode(int objectOrder, int objectCount, VisitObject visitObject, Map<String, SecureKey> keyMap) {
	
		String datacount$ = datacount;
		String retmsg$ = retmsg;
		String retcode$ = retcode;
		
		
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(objectOrder, objectCount, RetAppHotSearch.class.getSimpleName(), this));
		sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 4, retcode$, this));
		sb.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 4, retmsg$, this));
		sb.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
		sb.append(visitObject.onFieldValue(1, 3, 4, datacount$, this));
		sb.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
		sb.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		// Each element receives its 1-based position and the list size; with three entries they
		// are encoded as (1,3), (2,3) and (3,3).
		int datacount$$ = this.data.size();
		if (this.data != null) {
			int data$$ = 1;
			for (RetAppHotInfo data_$ : this.data) {
				sb.append(data_$.encode(data$$, datacount$$, visitObject, keyMap));
				data$$ += 1;
			}
			
		}
		sb.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		sb.append(visitObject.onObjectEnd(objectOrder, objectCount, RetAppHotSearch.class.getSimpleName(), this));
		return sb.toString();
		
	}
	
	
	
	/**
	 * One hot-search entry; its decoding constructor, encode and toString all handle the six
	 * fields in the order name, url, urlType, type, orders, isHot.
	 */
	public class RetAppHotInfo extends AbstractWebAPIBody {
		
		public static final String appId_ = RetAppHotSearch.appId_;
		public static final String appName_ = RetAppHotSearch.appName_;
		public static final String mapping_ = RetAppHotSearch.mapping_;

		private String name;
		private String type;
		private String isHot;
		private String url;
		private String orders;
		private String urlType;
		private static final long serialVersionUID = 1L;	
			
		public RetAppHotInfo(){}
		
		@Override
		public String encode() {
			// Encodes the entry alone as item 1 of 1 with the context's visitor and keys, which
			// lets it be used outside the parent's list.
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}
		
		public String getIsHot() {
			return isHot;
		}

		public String getName() {
			return name;
		}

		public String getOrders() {
			return orders;
		}

		public String getType() {
			return type;
		}

		public String getUrl() {
			return url;
		}

		
		public String getUrlType() {
			return urlType;
		}

		public void setIsHot(String isHot) {
			this.isHot = isHot;
		}

		public void setName(String name) {
			this.name = name;
		}
		
		public void setOrders(String orders) {
			this.orders = orders;
		}

		public void setType(String type) {
			this.type = type;
		}
		
		public void setUrl(String url) {
			this.url = url;
		}

		public void setUrlType(String urlType) {
			this.urlType = urlType;
		}
		
		public String toString() {
			return String.format("{name:%s,url:%s,urlType:%s,type:%s,orders:%s,isHot:%s}", this.name,this.url,this.urlType,this.type,this.orders,this.isHot);
		}
		
		public RetAppHotInfo(VisitSource visitSource, Map<String, SecureKey> keys) {		
			this.isEmpty(visitSource.getValue("sign"));
			this.name = visitSource.getValue("name");
			this.url = visitSource.getValue("url");
			this.urlType = visitSource.getValue("urlType");
			this.type = visitSource.getValue("type");
			this.orders = visitSource.getValue("orders");
			this.isHot = visitSource.getValue("isHot");
			
		}		
		
		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, this.context.getSecureKeys());
			
		}
		
		@Override
		public String encode(SecureKey secureKey) {
			String key_ = secureKey.getName();		
			Map<String, SecureKey> keyMap_ = new HashMap<String, SecureKey>();
			keyMap_.put(key_, secureKey);		
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyMap_);		
		}
		
		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			String key_ = secureKey.getName();		
			Map<String, SecureKey> keyMap_ = new HashMap<String, SecureKey>();
			keyMap_.put(key_, secureKey);		
			return encode(1, 1, visitObject, keyMap_);
		}
	
		/**
		 * Called from the parent's loop, objectOrder and objectCount carry this entry's position
		 * and the list size; the six fields are reported as 1 to 6 of 6, all with first argument
		 * 1.
		 */
		public String encode(int objectOrder, int objectCount, VisitObject visitObject, Map<String, SecureKey> keyMap) {
		
			String name$ = name;
			String url$ = url;
			String urlType$ = urlType;
			String type$ = type;
			String orders$ = orders;
			String isHot$ = isHot;
			
			
			StringBuffer sb = new StringBuffer();
			sb.append(visitObject.onObjectBegin(objectOrder, objectCount, RetAppHotInfo.class.getSimpleName(), this));
			sb.append(visitObject.onFieldBegin(1, 1, 6, "name", this));
			sb.append(visitObject.onFieldValue(1, 1, 6, name$, this));
			sb.append(visitObject.onFieldEnd(1, 1, 6, "name", this));
			sb.append(visitObject.onFieldBegin(1, 2, 6, "url", this));
			sb.append(visitObject.onFieldValue(1, 2, 6, url$, this));
			sb.append(visitObject.onFieldEnd(1, 2, 6, "url", this));
			sb.append(visitObject.onFieldBegin(1, 3, 6, "urlType", this));
			sb.append(visitObject.onFieldValue(1, 3, 6, urlType$, this));
			sb.append(visitObject.onFieldEnd(1, 3, 6, "urlType", this));
			sb.append(visitObject.onFieldBegin(1, 4, 6, "type", this));
			sb.append(visitObject.onFieldValue(1, 4, 6, type$, this));
			sb.append(visitObject.onFieldEnd(1, 4, 6, "type", this));
			sb.append(visitObject.onFieldBegin(1, 5, 6, "orders", this));
			sb.append(visitObject.onFieldValue(1, 5, 6, orders$, this));
			sb.append(visitObject.onFieldEnd(1, 5, 6, "orders", this));
			sb.append(visitObject.onFieldBegin(1, 6, 6, "isHot", this));
			sb.append(visitObject.onFieldValue(1, 6, 6, isHot$, this));
			sb.append(visitObject.onFieldEnd(1, 6, 6, "isHot", this));
			sb.append(visitObject.onObjectEnd(objectOrder, objectCount, RetAppHotInfo.class.getSimpleName(), this));
			return sb.toString();
			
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

		@Override
		public String appId() {
			return appId_;
		}

		@Override
		public String appName() {
			return appName_;
		}	
	}

}
