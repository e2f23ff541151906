/*
 * Carries a list reply: retcode, retmsg and a list of ListMail entries, each holding id, tilte,
 * content, reply and createTime. The outer private encode emits the scalar fields, then wraps the
 * output of every entry's private encode inside the data field's begin and end callbacks, then
 * writes sign last. All of it goes into one StringBuffer. The VisitSource constructor rebuilds the
 * same tree, making one ListMail for each nested source under "data". The key map travels down to
 * the entries, though no field here is encrypted.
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

public class retListMail extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/bikemt/manager/listMail";
	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	private String retcode;
	private String retmsg;
	/**
	 * Never null after construction. getListMail returns this same list object, so callers can add
	 * or remove entries directly and the next encode reflects that.
	 */
	private List<ListMail> data = new ArrayList<ListMail>();
	
	public retListMail() {
	}
	/**
	 * Returns true for null, empty or whitespace-only text, and for "null" in any letter case, for
	 * example "Null ".
	 */
	protected boolean isEmpty(Object val) {
		if(val == null || val.toString() == null || val.toString().trim().length() == 0 || "null".equalsIgnoreCase(val.toString().trim()))
			return true;
		else
			return false;
	}
	/**
	 * Because isRequestBody is false for this class, calling either overload always ends in a
	 * RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if(this.isRequestBody()) {
			return (T)context.createResponseBody("/bikemt/manager/listMail");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String verId){
		if(this.isRequestBody()) {
			return (T)context.createResponseBody("/bikemt/manager/listMail", verId);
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
	 * Builds a one-entry map keyed by the key's getName(). Any lookup by another name in the
	 * encode path finds nothing.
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
	 * Both part arguments are only forwarded to onObjectBegin and onObjectEnd, and every public
	 * overload passes 1 and 1.
	 */
	private String encode(int totalPart, int nPartId, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
		String retcode_val = this.retcode;
		String retmsg_val = this.retmsg;
		
		StringBuffer sb = new StringBuffer();
		sb.append(visitObj.onObjectBegin(totalPart, nPartId, "retListMail", this));
			sb.append(visitObj.onFieldBegin(1, 1, 4, "retcode", this));
				sb.append(visitObj.onFieldValue(1, 1, 4, retcode_val, this));
			sb.append(visitObj.onFieldEnd(1, 1, 4, "retcode", this));
			sb.append(visitObj.onFieldBegin(1, 2, 4, "retmsg", this));
				sb.append(visitObj.onFieldValue(1, 2, 4, retmsg_val, this));
			sb.append(visitObj.onFieldEnd(1, 2, 4, "retmsg", this));
			// The list field is opened with 2 as the first argument instead of the 1 used by
			// scalar fields. Between its begin and end there is no onFieldValue, only the entries'
			// own output.
			sb.append(visitObj.onFieldBegin(2, 3, 4, "data", this));
			// The counter starts at 1 and rises once per entry, so two entries receive (1, 2) and
			// then (2, 2) as their first two arguments. With no entries nothing is written between
			// the data begin and end.
			int nlist = 1;
			for(ListMail e : this.data) {
				// Calls the private encode of the nested class, which Java allows from the
				// enclosing class.
				sb.append(e.encode(nlist++, data.size(), visitObj, secureKeys));
			}
			sb.append(visitObj.onFieldEnd(2, 3, 4, "data", this));
			// sign is the inherited field, written as the fourth and final field after all
			// entries.
			sb.append(visitObj.onFieldBegin(1, 4, 4, "sign", this));
				sb.append(visitObj.onFieldValue(1, 4, 4, this.sign, this));
			sb.append(visitObj.onFieldEnd(1, 4, 4, "sign", this));
		sb.append(visitObj.onObjectEnd(totalPart, nPartId, "retListMail", this));
		
		return sb.toString();
	}
	public void addListMail(ListMail value) {
		this.data.add(value);
	}
	public List<ListMail> getListMail() {
		return this.data;
	}
	public String getRetcode() {
		return this.retcode;
	}
	public String getRetmsg() {
		return this.retmsg;
	}
	public String appId() {
		return retListMail.appId_;
	}
	public String appName() {
		return retListMail.appName_;
	}
	public String mapping() {
		return retListMail.mapping_;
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
		return 0;
	}
	public retListMail(VisitSource visitSrc, Map<String, SecureKey> secureKeys) {
		String sign_ = visitSrc.getValue("sign");
		isEmpty(sign_);
		
		this.retcode = visitSrc.getValue("retcode");
		this.retmsg = visitSrc.getValue("retmsg");
		
		// One ListMail is created for each nested source in the order returned; without nested
		// sources the list stays empty.
		List<VisitSource> data_list = visitSrc.getNestVisitSources("data");
		for(VisitSource e : data_list) {
			// Creating the inner class here binds each entry to this outer instance.
			this.data.add(new ListMail(e, secureKeys));
		}
	}
	/**
	 * One entry of the mail list. It has the same mapping, appId and appName values as the outer
	 * class and its own encode overloads, writing five fields and then sign.
	 */
	public class ListMail extends AbstractWebAPIBody {
		
		private static final long serialVersionUID = 1L;
		public static final String mapping_ = "/bikemt/manager/listMail";
		public static final String appId_ = "27";
		public static final String appName_ = "mt";
		private String id;
		/**
		 * Both the field and its wire name are spelled tilte. encode and the constructor use that
		 * same name, so changing only one of them would lose the value on decode.
		 */
		private String tilte;
		private String content;
		private String reply;
		private String createTime;
		
		public ListMail() {
		}
		protected boolean isEmpty(Object val) {
			if(val == null || val.toString() == null || val.toString().trim().length() == 0 || "null".equalsIgnoreCase(val.toString().trim()))
				return true;
			else
				return false;
		}
		/**
		 * Encoding an entry by itself uses part values 1 and 1 and the context inherited by the
		 * entry, not the list's.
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
		 * Six fields are written, with sign as the sixth, each sent with 1 as the first argument.
		 * The key map reaches this method but no value passes through it.
		 */
		private String encode(int totalPart, int nPartId, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
			String id_val = this.id;
			String tilte_val = this.tilte;
			String content_val = this.content;
			String reply_val = this.reply;
			String createTime_val = this.createTime;
			
			StringBuffer sb = new StringBuffer();
			sb.append(visitObj.onObjectBegin(totalPart, nPartId, "ListMail", this));
				sb.append(visitObj.onFieldBegin(1, 1, 6, "id", this));
					sb.append(visitObj.onFieldValue(1, 1, 6, id_val, this));
				sb.append(visitObj.onFieldEnd(1, 1, 6, "id", this));
				sb.append(visitObj.onFieldBegin(1, 2, 6, "tilte", this));
					sb.append(visitObj.onFieldValue(1, 2, 6, tilte_val, this));
				sb.append(visitObj.onFieldEnd(1, 2, 6, "tilte", this));
				sb.append(visitObj.onFieldBegin(1, 3, 6, "content", this));
					sb.append(visitObj.onFieldValue(1, 3, 6, content_val, this));
				sb.append(visitObj.onFieldEnd(1, 3, 6, "content", this));
				sb.append(visitObj.onFieldBegin(1, 4, 6, "reply", this));
					sb.append(visitObj.onFieldValue(1, 4, 6, reply_val, this));
				sb.append(visitObj.onFieldEnd(1, 4, 6, "reply", this));
				sb.append(visitObj.onFieldBegin(1, 5, 6, "createTime", this));
					sb.append(visitObj.onFieldValue(1, 5, 6, createTime_val, this));
				sb.append(visitObj.onFieldEnd(1, 5, 6, "createTime", this));
				sb.append(visitObj.onFieldBegin(1, 6, 6, "sign", this));
					sb.append(visitObj.onFieldValue(1, 6, 6, this.sign, this));
				sb.append(visitObj.onFieldEnd(1, 6, 6, "sign", this));
			sb.append(visitObj.onObjectEnd(totalPart, nPartId, "ListMail", this));
			
			return sb.toString();
		}
		public String getContent() {
			return this.content;
		}
		public String getCreateTime() {
			return this.createTime;
		}
		public String getId() {
			return this.id;
		}
		public String getReply() {
			return this.reply;
		}
		public String getTilte() {
			return this.tilte;
		}
		public String appId() {
			return ListMail.appId_;
		}
		public String appName() {
			return ListMail.appName_;
		}
		public String mapping() {
			return ListMail.mapping_;
		}
		public boolean isRequestBody() {
			return false;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setReply(String reply) {
			this.reply = reply;
		}
		public void setTilte(String tilte) {
			this.tilte = tilte;
		}
		public int getServerMode() {
			return 0;
		}
		/**
		 * Takes one nested source and reads id, tilte, content, reply and createTime under the
		 * names encode writes. sign is looked up and checked but not kept.
		 */
		public ListMail(VisitSource visitSrc, Map<String, SecureKey> secureKeys) {
			String sign_ = visitSrc.getValue("sign");
			isEmpty(sign_);
			
			this.id = visitSrc.getValue("id");
			this.tilte = visitSrc.getValue("tilte");
			this.content = visitSrc.getValue("content");
			this.reply = visitSrc.getValue("reply");
			this.createTime = visitSrc.getValue("createTime");
		}
	}
}
