/*
 * Holds the reply of the /api/bizom/manager/queryRichText endpoint: a return code, a message, a
 * count string and a list of rich-text records, each one a RichTextDetail. The VisitSource
 * constructors fill the fields by name, and the outer one builds one RichTextDetail per nested
 * "data" source; the setters and addData let a caller build a reply by hand. Every encode overload
 * ends in the four-argument encode. That method walks the fields in a fixed order through a
 * VisitObject's callbacks and joins the strings they return. The outer encode gives each list
 * element its 1-based position and the list size.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;

import java.util.List;

public class RetRichText extends AbstractWebAPIBody {

	/**
	 * Leaves data as an empty list and the strings null, ready to be filled through the setters
	 * and addData.
	 */
	public RetRichText() {
	}

	/**
	 * Non-static inner class, so each instance needs an enclosing RetRichText; the outer decoding
	 * constructor supplies one implicitly when it creates a record per nested data source.
	 */
	public class RichTextDetail extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;

		public RichTextDetail() {
		}

		private String content;
		private String createTime;
		private String id;
		private String remark;
		private String status;
		private String title;
		private String type;

		/**
		 * Uses the visitor object from the inherited context's visit pair and the context's secure
		 * keys, and encodes this record as unit 1 of 1.
		 */
		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public String getContent() {
			return content;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getId() {
			return id;
		}

		public String getRemark() {
			return remark;
		}

		public String getStatus() {
			return status;
		}

		public String getTitle() {
			return title;
		}

		public String getType() {
			return type;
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

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setType(String type) {
			this.type = type;
		}

		/**
		 * Fields print in the same order encode visits them, and a null field prints as null, for
		 * example {id:5,title:null,...}.
		 */
		@Override
		public String toString() {
			return String.format("{id:%s,title:%s,type:%s,remark:%s,content:%s,status:%s,createTime:%s}", id, title, type, remark, content, status, createTime);
		}

		/**
		 * Decoding constructor: each field is read from visitsource under the key equal to its own
		 * name.
		 */
		public RichTextDetail(com.meldaza.webapi.VisitSource visitsource, java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys) {
			isEmpty(visitsource.getValue("sign"));
			id = visitsource.getValue("id");
			title = visitsource.getValue("title");
			type = visitsource.getValue("type");
			remark = visitsource.getValue("remark");
			content = visitsource.getValue("content");
			status = visitsource.getValue("status");
			createTime = visitsource.getValue("createTime");
		}

		@Override
		public String encode(com.meldaza.webapi.VisitObject visitobject) {
			return encode(1, 1, visitobject, context.getSecureKeys());
		}

		@Override
		public String encode(com.meldaza.webapi.SecureKey securekey) {
			// Wraps the single key in a new map keyed by its name, so the four-argument encode
			// gets the same map shape as the context's key map.
			java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
			securekeys.put(securekey.getName(), securekey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), securekeys);
		}

		@Override
		public String encode(com.meldaza.webapi.VisitObject visitobject, com.meldaza.webapi.SecureKey securekey) {
			java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
			securekeys.put(securekey.getName(), securekey);
			return encode(1, 1, visitobject, securekeys);
		}

		/**
		 * Emits onObjectBegin, then a begin, value and end callback for each of the seven fields
		 * in the order id, title, type, remark, content, status, createTime, then onObjectEnd. The
		 * second argument is the field's position and the third the total, so title goes in as 2
		 * of 7. unitindex and unittotal reach only the object begin and end calls, which is how
		 * the outer encode marks this record's place in its list.
		 */
		public String encode(int unitindex, int unittotal, com.meldaza.webapi.VisitObject visitobject, java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys) {
			// Each field value is read into a local once, before any callback receives this.
			java.lang.String fid = id;
			java.lang.String ftitle = title;
			java.lang.String ftype = type;
			java.lang.String fremark = remark;
			java.lang.String fcontent = content;
			java.lang.String fstatus = status;
			java.lang.String fcreateTime = createTime;
			java.lang.StringBuffer textbuffer = new java.lang.StringBuffer();
			textbuffer.append(visitobject.onObjectBegin(unitindex, unittotal, "RichTextDetail", this));
			textbuffer.append(visitobject.onFieldBegin(1, 1, 7, "id", this));
			textbuffer.append(visitobject.onFieldValue(1, 1, 7, fid, this));
			textbuffer.append(visitobject.onFieldEnd(1, 1, 7, "id", this));
			textbuffer.append(visitobject.onFieldBegin(1, 2, 7, "title", this));
			textbuffer.append(visitobject.onFieldValue(1, 2, 7, ftitle, this));
			textbuffer.append(visitobject.onFieldEnd(1, 2, 7, "title", this));
			textbuffer.append(visitobject.onFieldBegin(1, 3, 7, "type", this));
			textbuffer.append(visitobject.onFieldValue(1, 3, 7, ftype, this));
			textbuffer.append(visitobject.onFieldEnd(1, 3, 7, "type", this));
			textbuffer.append(visitobject.onFieldBegin(1, 4, 7, "remark", this));
			textbuffer.append(visitobject.onFieldValue(1, 4, 7, fremark, this));
			textbuffer.append(visitobject.onFieldEnd(1, 4, 7, "remark", this));
			textbuffer.append(visitobject.onFieldBegin(1, 5, 7, "content", this));
			textbuffer.append(visitobject.onFieldValue(1, 5, 7, fcontent, this));
			textbuffer.append(visitobject.onFieldEnd(1, 5, 7, "content", this));
			textbuffer.append(visitobject.onFieldBegin(1, 6, 7, "status", this));
			textbuffer.append(visitobject.onFieldValue(1, 6, 7, fstatus, this));
			textbuffer.append(visitobject.onFieldEnd(1, 6, 7, "status", this));
			textbuffer.append(visitobject.onFieldBegin(1, 7, 7, "createTime", this));
			textbuffer.append(visitobject.onFieldValue(1, 7, 7, fcreateTime, this));
			textbuffer.append(visitobject.onFieldEnd(1, 7, 7, "createTime", this));
			textbuffer.append(visitobject.onObjectEnd(unitindex, unittotal, "RichTextDetail", this));
			return textbuffer.toString();
		}

		public static final String appId_ = "23";

		public static final String appName_ = "bizom";

		public static final String mapping_ = "/api/bizom/manager/queryRichText";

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
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list, so addData and encode work on a reply built with the no-arg
	 * constructor. getData returns this same list, so changes made through it show up in encode
	 * and toString.
	 */
	private java.util.List<RetRichText.RichTextDetail> data = new java.util.ArrayList<RetRichText.RichTextDetail>();

	private java.lang.String retcode;

	private java.lang.String retmsg;

	/**
	 * A string of its own, set from the decoded dataCount value or by setDataCount; nothing here
	 * derives it from data.size(), while encode gives each list element data.size() as its total.
	 */
	private java.lang.String dataCount;

	public void addData(RetRichText.RichTextDetail data) {
		this.data.add(data);
	}

	/**
	 * isRequestBody returns false for this type, so this guard throws RuntimeException and the
	 * context is never asked for a body.
	 */
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
		if (this.isRequestBody() != true)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/bizom/manager/queryRichText");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public List<RetRichText.RichTextDetail> getData() {
		return data;
	}

	public String getDataCount() {
		return dataCount;
	}

	@Override
	public java.lang.String getRetcode() {
		return retcode;
	}

	@Override
	public java.lang.String getRetmsg() {
		return retmsg;
	}

	public void setDataCount(String dataCount) {
		this.dataCount = dataCount;
	}

	@Override
	public void setRetcode(java.lang.String retcode) {
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(java.lang.String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * data is formatted by the list's own toString, which nests each RichTextDetail's braces, for
	 * example data:[{id:1,...}, {id:2,...}].
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,dataCount:%s,data:%s}", retcode, retmsg, dataCount, data);
	}

	/**
	 * Reads retcode, retmsg and dataCount by name. Each nested source under data, in the order
	 * getNestVisitSources yields them, becomes a RichTextDetail appended to the list, and the keys
	 * map is passed on to each one.
	 */
	public RetRichText(com.meldaza.webapi.VisitSource visitsource, java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys) {
		isEmpty(visitsource.getValue("sign"));
		retcode = visitsource.getValue("retcode");
		retmsg = visitsource.getValue("retmsg");
		dataCount = visitsource.getValue("dataCount");
		for (com.meldaza.webapi.VisitSource _data__ : visitsource.getNestVisitSources("data")) {
			data.add(new RetRichText.RichTextDetail(_data__, securekeys));
		}
	}

	/**
	 * Same guard as the no-argument form, so req and the fixed mapping reach the context only if
	 * isRequestBody is true.
	 */
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(java.lang.String req) {
		if (this.isRequestBody() != true)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/bizom/manager/queryRichText", req);
	}

	@Override
	public String encode(com.meldaza.webapi.VisitObject visitobject) {
		return encode(1, 1, visitobject, context.getSecureKeys());
	}

	@Override
	public String encode(com.meldaza.webapi.SecureKey securekey) {
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
		securekeys.put(securekey.getName(), securekey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), securekeys);
	}

	@Override
	public String encode(com.meldaza.webapi.VisitObject visitobject, com.meldaza.webapi.SecureKey securekey) {
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<java.lang.String, com.meldaza.webapi.SecureKey>();
		securekeys.put(securekey.getName(), securekey);
		return encode(1, 1, visitobject, securekeys);
	}

	/**
	 * The three string fields are visited as positions 1 to 3 of 4 with first argument 1, and the
	 * data list as position 4 with first argument 2. Between the list's begin and end, each
	 * element is encoded with its 1-based index and the list size, so a three-item list yields
	 * units 1 of 3, 2 of 3 and 3 of 3. An empty list still emits the data begin and end with
	 * nothing between them.
	 */
	public String encode(int unitindex, int unittotal, com.meldaza.webapi.VisitObject visitobject, java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys) {
		java.lang.String fretcode = retcode;
		java.lang.String fretmsg = retmsg;
		java.lang.String fdataCount = dataCount;
		java.lang.StringBuffer textbuffer = new java.lang.StringBuffer();
		textbuffer.append(visitobject.onObjectBegin(unitindex, unittotal, "RetRichText", this));
		textbuffer.append(visitobject.onFieldBegin(1, 1, 4, "retcode", this));
		textbuffer.append(visitobject.onFieldValue(1, 1, 4, fretcode, this));
		textbuffer.append(visitobject.onFieldEnd(1, 1, 4, "retcode", this));
		textbuffer.append(visitobject.onFieldBegin(1, 2, 4, "retmsg", this));
		textbuffer.append(visitobject.onFieldValue(1, 2, 4, fretmsg, this));
		textbuffer.append(visitobject.onFieldEnd(1, 2, 4, "retmsg", this));
		textbuffer.append(visitobject.onFieldBegin(1, 3, 4, "dataCount", this));
		textbuffer.append(visitobject.onFieldValue(1, 3, 4, fdataCount, this));
		textbuffer.append(visitobject.onFieldEnd(1, 3, 4, "dataCount", this));
		textbuffer.append(visitobject.onFieldBegin(2, 4, 4, "data", this));
		java.util.Collection<com.meldaza.webapi.bizom.v1.RetRichText.RichTextDetail> c$data = null;
		int datasize = 0;
		// If data is null, datasize stays 0 and the loop is skipped, so only the field's begin and
		// end markers are written.
		if (data != null) {
			c$data = data;
			datasize = data.size();
		}
		if (c$data != null) {
			int index = 1;
			for (final com.meldaza.webapi.bizom.v1.RetRichText.RichTextDetail c_data : c$data) {
				// The element's own object begin and end calls receive index and datasize, while
				// its field callbacks keep the fixed numbering of 1 to 7 of 7.
				textbuffer.append(c_data.encode(index, datasize, visitobject, securekeys));
				index++;
			}
		}
		textbuffer.append(visitobject.onFieldEnd(2, 4, 4, "data", this));
		textbuffer.append(visitobject.onObjectEnd(unitindex, unittotal, "RetRichText", this));
		return textbuffer.toString();
	}

	public static final String appId_ = "23";

	public static final String appName_ = "bizom";

	public static final String mapping_ = "/api/bizom/manager/queryRichText";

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
		return 3;
	}

	/**
	 * Returning false here makes both createResponseBody overloads throw for this type.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
