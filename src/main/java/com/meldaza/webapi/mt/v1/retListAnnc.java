/*
 * Carries a list reply: retcode, retmsg and a list of ListAnnc entries, each holding anncId,
 * title, content, createTime and type. Encoding walks down the tree. The outer private encode
 * emits its scalar fields, then calls each entry's private encode between the begin and end
 * callbacks of the data field, then emits sign, all into one StringBuffer. Decoding follows the
 * same shape, with the outer constructor building one ListAnnc for each nested VisitSource under
 * "data". The key map is handed down to every entry, but no field in this file is encrypted.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class retListAnnc extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/bikemt/manager/listAnnc";
	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	private String retcode;
	private String retmsg;
	/**
	 * Starts empty and is never null after either constructor. addListAnnc appends to it, and
	 * getListAnnc hands out this same list, so changes made through it show up in the next encode.
	 */
	private List<ListAnnc> data = new ArrayList<ListAnnc>();
	
	public retListAnnc() {
	}
	/**
	 * True for null, for blank text, and for the text null in any case after trimming, so " null"
	 * counts as empty.
	 */
	protected boolean isEmpty(Object val) {
		if(val == null || val.toString() == null || val.toString().trim().length() == 0 || "null".equalsIgnoreCase(val.toString().trim()))
			return true;
		else
			return false;
	}
	/**
	 * isRequestBody returns false here, so both overloads always throw RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if(this.isRequestBody()) {
			return (T)context.createResponseBody("/bikemt/manager/listAnnc");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String verId){
		if(this.isRequestBody()) {
			return (T)context.createResponseBody("/bikemt/manager/listAnnc", verId);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	public String encode() {
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	public String encode(VisitObject visitObj) {
		return this.encode(1, 1, visitObj, context.getSecureKeys());
	}
	/**
	 * The one key is stored in a new map under its own getName(), so the entries receive a map
	 * holding just that name.
	 */
	public String encode(SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	public String encode(VisitObject visitObj, SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, visitObj, secureKeys);
	}
	/**
	 * secureKeys is only passed through to the entries; retcode and retmsg are emitted as stored.
	 */
	private String encode(int totalPart, int nPartId, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
		String retcode_val = this.retcode;
		String retmsg_val = this.retmsg;
		
		StringBuffer sb = new StringBuffer();
		sb.append(visitObj.onObjectBegin(totalPart, nPartId, "retListAnnc", this));
			sb.append(visitObj.onFieldBegin(1, 1, 4, "retcode", this));
				sb.append(visitObj.onFieldValue(1, 1, 4, retcode_val, this));
			sb.append(visitObj.onFieldEnd(1, 1, 4, "retcode", this));
			sb.append(visitObj.onFieldBegin(1, 2, 4, "retmsg", this));
				sb.append(visitObj.onFieldValue(1, 2, 4, retmsg_val, this));
			sb.append(visitObj.onFieldEnd(1, 2, 4, "retmsg", this));
			// The data field is opened with 2 as the first argument, where the scalar fields use
			// 1. Its content is the joined output of the entries rather than a single onFieldValue
			// call.
			sb.append(visitObj.onFieldBegin(2, 3, 4, "data", this));
			// Entries are numbered from 1 in list order. With three entries the calls get (1, 3),
			// (2, 3) and (3, 3) as their first two arguments. An empty list emits only the field's
			// begin and end.
			int nlist = 1;
			for(ListAnnc e : this.data) {
				// The enclosing class can call the entry's private encode because Java lets an
				// outer class reach the private members of its nested classes.
				sb.append(e.encode(nlist++, data.size(), visitObj, secureKeys));
			}
			sb.append(visitObj.onFieldEnd(2, 3, 4, "data", this));
			// sign stays fourth of four, after the whole list, so a reader sees it only once every
			// entry has been emitted.
			sb.append(visitObj.onFieldBegin(1, 4, 4, "sign", this));
				sb.append(visitObj.onFieldValue(1, 4, 4, this.sign, this));
			sb.append(visitObj.onFieldEnd(1, 4, 4, "sign", this));
		sb.append(visitObj.onObjectEnd(totalPart, nPartId, "retListAnnc", this));
		
		return sb.toString();
	}
	public void addListAnnc(ListAnnc value) {
		this.data.add(value);
	}
	public List<ListAnnc> getListAnnc() {
		return this.data;
	}
	public String getRetcode() {
		return this.retcode;
	}
	public String getRetmsg() {
		return this.retmsg;
	}
	public String appId() {
		return retListAnnc.appId_;
	}
	public String appName() {
		return retListAnnc.appName_;
	}
	public String mapping() {
		return retListAnnc.mapping_;
	}
	public boolean isRequestBody() {
		return false;
	}
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	public int getServerMode() {
		return 1;
	}
	public retListAnnc(VisitSource visitSrc, Map<String, SecureKey> secureKeys) {
		String sign_ = visitSrc.getValue("sign");
		isEmpty(sign_);
		
		this.retcode = visitSrc.getValue("retcode");
		this.retmsg = visitSrc.getValue("retmsg");
		
		// Each nested source becomes one entry, kept in the order the source returns them.
		List<VisitSource> data_list = visitSrc.getNestVisitSources("data");
		for(VisitSource e : data_list) {
			// ListAnnc is an inner, non-static class, so each entry created here is bound to this
			// outer object; code elsewhere needs an outer instance to create one.
			this.data.add(new ListAnnc(e, secureKeys));
		}
	}
	/**
	 * One entry of the list. It repeats the outer class's mapping, appId and appName values and
	 * the same family of encode overloads, but writes six fields: its five own fields, then sign.
	 */
	public class ListAnnc extends AbstractWebAPIBody {
		
		private static final long serialVersionUID = 1L;
		public static final String mapping_ = "/bikemt/manager/listAnnc";
		public static final String appId_ = "27";
		public static final String appName_ = "mt";
		private String anncId;
		private String title;
		private String content;
		private String createTime;
		private String type;
		
		public ListAnnc() {
		}
		protected boolean isEmpty(Object val) {
			if(val == null || val.toString() == null || val.toString().trim().length() == 0 || "null".equalsIgnoreCase(val.toString().trim()))
				return true;
			else
				return false;
		}
		/**
		 * Encoding a single entry on its own treats it as a standalone object with part values 1
		 * and 1, and uses the context field the entry itself inherits.
		 */
		public String encode() {
			return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}
		public String encode(VisitObject visitObj) {
			return this.encode(1, 1, visitObj, context.getSecureKeys());
		}
		public String encode(SecureKey key) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(key.getName(), key);
			return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}
		public String encode(VisitObject visitObj, SecureKey key) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(key.getName(), key);
			return encode(1, 1, visitObj, secureKeys);
		}
		/**
		 * The field count here is 6, covering anncId, title, content, createTime, type and sign,
		 * each sent with 1 as the first argument. secureKeys is received but none of these fields
		 * goes through it.
		 */
		private String encode(int totalPart, int nPartId, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
			String anncId_val = this.anncId;
			String title_val = this.title;
			String content_val = this.content;
			String createTime_val = this.createTime;
			String type_val = this.type;
			
			StringBuffer sb = new StringBuffer();
			sb.append(visitObj.onObjectBegin(totalPart, nPartId, "ListAnnc", this));
				sb.append(visitObj.onFieldBegin(1, 1, 6, "anncId", this));
					sb.append(visitObj.onFieldValue(1, 1, 6, anncId_val, this));
				sb.append(visitObj.onFieldEnd(1, 1, 6, "anncId", this));
				sb.append(visitObj.onFieldBegin(1, 2, 6, "title", this));
					sb.append(visitObj.onFieldValue(1, 2, 6, title_val, this));
				sb.append(visitObj.onFieldEnd(1, 2, 6, "title", this));
				sb.append(visitObj.onFieldBegin(1, 3, 6, "content", this));
					sb.append(visitObj.onFieldValue(1, 3, 6, content_val, this));
				sb.append(visitObj.onFieldEnd(1, 3, 6, "content", this));
				sb.append(visitObj.onFieldBegin(1, 4, 6, "createTime", this));
					sb.append(visitObj.onFieldValue(1, 4, 6, createTime_val, this));
				sb.append(visitObj.onFieldEnd(1, 4, 6, "createTime", this));
				sb.append(visitObj.onFieldBegin(1, 5, 6, "type", this));
					sb.append(visitObj.onFieldValue(1, 5, 6, type_val, this));
				sb.append(visitObj.onFieldEnd(1, 5, 6, "type", this));
				sb.append(visitObj.onFieldBegin(1, 6, 6, "sign", this));
					sb.append(visitObj.onFieldValue(1, 6, 6, this.sign, this));
				sb.append(visitObj.onFieldEnd(1, 6, 6, "sign", this));
			sb.append(visitObj.onObjectEnd(totalPart, nPartId, "ListAnnc", this));
			
			return sb.toString();
		}
		public String getAnncId() {
			return this.anncId;
		}
		public String getContent() {
			return this.content;
		}
		public String getCreateTime() {
			return this.createTime;
		}
		public String getTitle() {
			return this.title;
		}
		public String getType() {
			return this.type;
		}
		public String appId() {
			return ListAnnc.appId_;
		}
		public String appName() {
			return ListAnnc.appName_;
		}
		public String mapping() {
			return ListAnnc.mapping_;
		}
		public boolean isRequestBody() {
			return false;
		}
		public void setAnncId(String anncId) {
			this.anncId = anncId;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public void setType(String type) {
			this.type = type;
		}
		public int getServerMode() {
			return 1;
		}
		/**
		 * Reads the five fields from one nested source by the same names encode writes them under.
		 * sign is read and checked here but not stored by this constructor.
		 */
		public ListAnnc(VisitSource visitSrc, Map<String, SecureKey> secureKeys) {
			String sign_ = visitSrc.getValue("sign");
			isEmpty(sign_);
			
			this.anncId = visitSrc.getValue("anncId");
			this.title = visitSrc.getValue("title");
			this.content = visitSrc.getValue("content");
			this.createTime = visitSrc.getValue("createTime");
			this.type = visitSrc.getValue("type");
		}
	}
}
