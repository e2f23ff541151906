/*
 * Models the module-search response as a status (retcode, retmsg, datacount) plus a list of
 * RetAppModuleInfo entries with name, url and urlType. It is filled either through setters and
 * addData or by the VisitSource constructor, which builds one entry per nested source under
 * "data". Encoding walks the object with a VisitObject. The scalars come first, then each entry is
 * encoded by its own four-argument encode between the data field's begin and end callbacks, and
 * all returned strings are joined. The shorter encode overloads only choose the visitor and the
 * key map.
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

public class RetAppModuleSearch extends AbstractWebAPIBody {	
	
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/app/module/appModuleSearch";
	
	@Override
	public int getServerMode() {
		// Server mode code for this endpoint; the nested entry class returns the same value.
		return 0;
	}
	
	@Override
	public boolean isRequestBody() {
		// Declares this type a response body; both createResponseBody overloads check this flag
		// and, with false, throw before using the context.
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
	 * The list starts empty rather than null, so entries can be appended right away and an
	 * untouched object encodes an empty data field.
	 */
	private List<RetAppModuleInfo> data = new ArrayList<RetAppModuleSearch.RetAppModuleInfo>();

	
	public RetAppModuleSearch(){}
	
	/**
	 * Appends as given, without copying or de-duplicating; the insertion order is the order encode
	 * emits entries, starting at index 1.
	 */
	public void addData(RetAppModuleInfo nestObj) {
		this.data.add(nestObj);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(RetAppModuleSearch.mapping_);
	}
	
	@Override
	public String encode() {
		// Encodes this object as top-level item 1 of 1 with the context's visitor and secure keys,
		// so the context must be set first.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	public List<RetAppModuleInfo> getData() {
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
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", this.retcode,this.retmsg,this.datacount,this.data);
	}
	
	/**
	 * Decoding constructor: copies the three scalars by wire name, then creates one inner-class
	 * entry per nested "data" source, in source order, each bound to this instance.
	 */
	public RetAppModuleSearch(VisitSource visitSource, Map<String, SecureKey> keys) {		
		this.isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.datacount = visitSource.getValue("datacount");
		List<VisitSource> data$ = visitSource.getNestVisitSources("data");
		for (VisitSource visitSource_ : data$) {	
			this.data.add(new RetAppModuleInfo(visitSource_, keys));
		}
		
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String instFactory) {
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(RetAppModuleSearch.mapping_, instFactory);
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
		
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// Builds a one-entry map keyed by the key's own name, so encoding sees only this key
		// instead of the context's key map.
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
	 * Emits object begin, then retcode, retmsg and datacount as fields 1 to 3 of 4 with first
	 * argument 1, then data as field 4 of 4 with first argument 2, wrapping the encoded entries,
	 * and finally object end.
	 */
	public String encode(int objectOrder, int objectCount, VisitObject visitObject, Map<String, SecureKey> keyMap) {
	
		String datacount$ = datacount;
		String retmsg$ = retmsg;
		String retcode$ = retcode;
		
		
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(objectOrder, objectCount, RetAppModuleSearch.class.getSimpleName(), this));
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
		// Every entry is told its 1-based position and the list size; two entries are encoded as
		// (1,2) and (2,2).
		int datacount$$ = this.data.size();
		if (this.data != null) {
			int data$$ = 1;
			for (RetAppModuleInfo data_$ : this.data) {
				sb.append(data_$.encode(data$$, datacount$$, visitObject, keyMap));
				data$$ += 1;
			}
			
		}
		sb.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		sb.append(visitObject.onObjectEnd(objectOrder, objectCount, RetAppModuleSearch.class.getSimpleName(), this));
		return sb.toString();
		
	}
	
	
	
	/**
	 * One module entry with three string fields, handled in the order name, url, urlType by its
	 * constructor, encode and toString.
	 */
	public class RetAppModuleInfo extends AbstractWebAPIBody {
		
		public static final String appId_ = RetAppModuleSearch.appId_;
		public static final String appName_ = RetAppModuleSearch.appName_;
		public static final String mapping_ = RetAppModuleSearch.mapping_;

		private String name;
		private String url;
		private String urlType;
		private static final long serialVersionUID = 1L;	
			
		public RetAppModuleInfo(){}
		
		@Override
		public String encode() {
			// Lets a single entry be encoded on its own as item 1 of 1 with the context's visitor
			// and keys.
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}
		
		public String getName() {
			return name;
		}

		public String getUrl() {
			return url;
		}

		public String getUrlType() {
			return urlType;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public void setUrlType(String urlType) {
			this.urlType = urlType;
		}
		
		public String toString() {
			return String.format("{name:%s,url:%s,urlType:%s}", this.name,this.url,this.urlType);
		}
		
		public RetAppModuleInfo(VisitSource visitSource, Map<String, SecureKey> keys) {		
			this.isEmpty(visitSource.getValue("sign"));
			this.name = visitSource.getValue("name");
			this.url = visitSource.getValue("url");
			this.urlType = visitSource.getValue("urlType");
			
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
		 * objectOrder and objectCount come from the parent's loop and go only to the object begin
		 * and end calls; the three fields are numbered 1 to 3 of 3.
		 */
		public String encode(int objectOrder, int objectCount, VisitObject visitObject, Map<String, SecureKey> keyMap) {
		
			String name$ = name;
			String url$ = url;
			String urlType$ = urlType;
			
			
			StringBuffer sb = new StringBuffer();
			sb.append(visitObject.onObjectBegin(objectOrder, objectCount, RetAppModuleInfo.class.getSimpleName(), this));
			sb.append(visitObject.onFieldBegin(1, 1, 3, "name", this));
			sb.append(visitObject.onFieldValue(1, 1, 3, name$, this));
			sb.append(visitObject.onFieldEnd(1, 1, 3, "name", this));
			sb.append(visitObject.onFieldBegin(1, 2, 3, "url", this));
			sb.append(visitObject.onFieldValue(1, 2, 3, url$, this));
			sb.append(visitObject.onFieldEnd(1, 2, 3, "url", this));
			sb.append(visitObject.onFieldBegin(1, 3, 3, "urlType", this));
			sb.append(visitObject.onFieldValue(1, 3, 3, urlType$, this));
			sb.append(visitObject.onFieldEnd(1, 3, 3, "urlType", this));
			sb.append(visitObject.onObjectEnd(objectOrder, objectCount, RetAppModuleInfo.class.getSimpleName(), this));
			return sb.toString();
			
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
