/*
 * Models the reply of the games-list endpoint: a retcode, retmsg and datacount header plus a list
 * of game entries. A VisitSource-based constructor fills the header by key and builds one entry
 * per nested "data" source. Every encode overload ends in the four-argument encode, which walks
 * the header fields through VisitObject callbacks and then lets each entry encode itself with its
 * position and the list size. The entries share the outer object's app id, app name and mapping
 * path, and both report themselves as non-request bodies.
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

public class RetGetGamesLists extends AbstractWebAPIBody {
	/**
	 * Returned by appId() on both this class and its nested entry class.
	 */
	public static final String appId_ = "23";

	public static final String appName_ = "bizom";

	/**
	 * Returned by mapping(). createResponseBody passes the same path as a literal, so both must
	 * change together.
	 */
	public static final String mapping_ = "/api/bizom/games/getGamesLists";

	private static final long serialVersionUID = 1L;

	/**
	 * The header values are stored as raw strings exactly as the source gave them.
	 */
	private String retcode;

	private String retmsg;

	/**
	 * Kept apart from data: nothing in this class computes it from the list or compares the two.
	 */
	private String datacount;

	/**
	 * Initialised to an empty list, so appends from the constructor or addData never meet a null
	 * list.
	 */
	private List<RetGetGames> data = new ArrayList<RetGetGames>();

	/**
	 * Produces an empty response with null header fields, to be filled through the setters and
	 * addData.
	 */
	public RetGetGamesLists() {
	}

	/**
	 * Header fields come from root by exact key name. Each nested source under "data" becomes one
	 * RetGetGames in source order, and keys is only passed on to those constructors.
	 */
	public RetGetGamesLists(VisitSource root, Map<String, SecureKey> keys) {
		// The "sign" value goes to the inherited isEmpty check before any field is read.
		isEmpty(root.getValue("sign"));
		this.retcode = root.getValue("retcode");
		this.retmsg = root.getValue("retmsg");
		this.datacount = root.getValue("datacount");
		// The loop variable hides the data field, while the add below still uses the field. Each
		// entry is built as an inner-class instance tied to this response.
		for (VisitSource data : root.getNestVisitSources("data")) {
			this.data.add(new RetGetGames(data, keys));
		}
	}

	/**
	 * Adds the given entry as is; duplicates are kept and encoded once per occurrence.
	 */
	public void addData(RetGetGames data) {
		this.data.add(data);
	}

	/**
	 * An inner class, so each game entry needs an enclosing response: outside code writes
	 * response.new RetGetGames(), and the entry keeps that response reachable.
	 */
	public class RetGetGames extends AbstractWebAPIBody {
		public static final String appId_ = "23";

		public static final String appName_ = "bizom";

		public static final String mapping_ = "/api/bizom/games/getGamesLists";

		private static final long serialVersionUID = 1L;

		private String id;

		private String type;

		private String appId;

		private String serId;

		private String title;

		private String content;

		private String createTime;

		private String media1;

		private String media2;

		private String media3;

		private String linkURL;

		public RetGetGames() {
		}

		/**
		 * Fills the eleven game fields from root by exact key name, storing each value as
		 * returned.
		 */
		public RetGetGames(VisitSource root, Map<String, SecureKey> keys) {
			isEmpty(root.getValue("sign"));
			this.id = root.getValue("id");
			this.type = root.getValue("type");
			this.appId = root.getValue("appId");
			this.serId = root.getValue("serId");
			this.title = root.getValue("title");
			this.content = root.getValue("content");
			this.createTime = root.getValue("createTime");
			this.media1 = root.getValue("media1");
			this.media2 = root.getValue("media2");
			this.media3 = root.getValue("media3");
			this.linkURL = root.getValue("linkURL");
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

		public String getId() {
			return id;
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

		public String getType() {
			return type;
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

		public void setId(String id) {
			this.id = id;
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

		public void setType(String type) {
			this.type = type;
		}

		@Override
		public String toString() {
			// Lists the fields in the same order encode uses; null values print as "null" through
			// String.format.
			return String.format("{id:%s,type:%s,appId:%s,serId:%s,title:%s,content:%s,createTime:%s,media1:%s,media2:%s,media3:%s,linkURL:%s}", id, type, appId, serId, title, content, createTime, media1, media2,
					media3, linkURL);
		}

		@Override
		public String encode() {
			// Takes the visitor and the full key map from context, which must be set first, and
			// frames the entry as 1 of 1.
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			// Builds a one-entry map keyed by the key's name, so only that key is passed on; the
			// visitor still comes from context.
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
		}

		@Override
		public String encode(VisitObject visitObject) {
			// Uses the caller's visitor together with the key map held by context.
			return encode(1, 1, visitObject, this.context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secureKeys);
		}

		/**
		 * Writes onObjectBegin with baseIndex and totalSize, then a begin/value/end triple for
		 * each field, then onObjectEnd, joining the returned strings in call order. Field calls
		 * always pass 1, the field's position from 1 (id) to 11 (linkURL), and 11 as the count.
		 * The second of four games opens with (2, 4), while its type field is (1, 2, 11).
		 */
		public String encode(int baseIndex, int totalSize, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			// The fields are copied to locals first, so each value is read once for its triple.
			String id = this.id;
			String type = this.type;
			String appId = this.appId;
			String serId = this.serId;
			String title = this.title;
			String content = this.content;
			String createTime = this.createTime;
			String media1 = this.media1;
			String media2 = this.media2;
			String media3 = this.media3;
			String linkURL = this.linkURL;
			StringBuffer buffer = new StringBuffer();
			buffer.append(visitObject.onObjectBegin(baseIndex, totalSize, "RetGetGames", this));
			// The numbering assumes exactly 11 fields; inserting one means shifting every later
			// position and raising the count in every call.
			buffer.append(visitObject.onFieldBegin(1, 1, 11, "id", this));
			buffer.append(visitObject.onFieldValue(1, 1, 11, id, this));
			buffer.append(visitObject.onFieldEnd(1, 1, 11, "id", this));
			buffer.append(visitObject.onFieldBegin(1, 2, 11, "type", this));
			buffer.append(visitObject.onFieldValue(1, 2, 11, type, this));
			buffer.append(visitObject.onFieldEnd(1, 2, 11, "type", this));
			buffer.append(visitObject.onFieldBegin(1, 3, 11, "appId", this));
			buffer.append(visitObject.onFieldValue(1, 3, 11, appId, this));
			buffer.append(visitObject.onFieldEnd(1, 3, 11, "appId", this));
			buffer.append(visitObject.onFieldBegin(1, 4, 11, "serId", this));
			buffer.append(visitObject.onFieldValue(1, 4, 11, serId, this));
			buffer.append(visitObject.onFieldEnd(1, 4, 11, "serId", this));
			buffer.append(visitObject.onFieldBegin(1, 5, 11, "title", this));
			buffer.append(visitObject.onFieldValue(1, 5, 11, title, this));
			buffer.append(visitObject.onFieldEnd(1, 5, 11, "title", this));
			buffer.append(visitObject.onFieldBegin(1, 6, 11, "content", this));
			buffer.append(visitObject.onFieldValue(1, 6, 11, content, this));
			buffer.append(visitObject.onFieldEnd(1, 6, 11, "content", this));
			buffer.append(visitObject.onFieldBegin(1, 7, 11, "createTime", this));
			buffer.append(visitObject.onFieldValue(1, 7, 11, createTime, this));
			buffer.append(visitObject.onFieldEnd(1, 7, 11, "createTime", this));
			buffer.append(visitObject.onFieldBegin(1, 8, 11, "media1", this));
			buffer.append(visitObject.onFieldValue(1, 8, 11, media1, this));
			buffer.append(visitObject.onFieldEnd(1, 8, 11, "media1", this));
			buffer.append(visitObject.onFieldBegin(1, 9, 11, "media2", this));
			buffer.append(visitObject.onFieldValue(1, 9, 11, media2, this));
			buffer.append(visitObject.onFieldEnd(1, 9, 11, "media2", this));
			buffer.append(visitObject.onFieldBegin(1, 10, 11, "media3", this));
			buffer.append(visitObject.onFieldValue(1, 10, 11, media3, this));
			buffer.append(visitObject.onFieldEnd(1, 10, 11, "media3", this));
			buffer.append(visitObject.onFieldBegin(1, 11, 11, "linkURL", this));
			buffer.append(visitObject.onFieldValue(1, 11, 11, linkURL, this));
			buffer.append(visitObject.onFieldEnd(1, 11, 11, "linkURL", this));
			buffer.append(visitObject.onObjectEnd(baseIndex, totalSize, "RetGetGames", this));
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
			// Matches the mode value returned by the enclosing response.
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			// Returns false, like the enclosing class, so an entry counts as part of a response.
			return false;
		}

		@Override
		public String mapping() {
			return mapping_;
		}
	}

	/**
	 * isRequestBody is false in this class, so the guard fails and a RuntimeException is thrown.
	 * Context is asked for a response body only when a subclass returns true from isRequestBody.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/bizom/games/getGamesLists");
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Applies the same guard; rspServiceID is used only once the guard passes.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String rspServiceID) {
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/bizom/games/getGamesLists", rspServiceID);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode() {
		// Encodes the full response and all its entries as position 1 of 1, using the visitor and
		// keys from context.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Narrows the keys to the single given one, keyed by its name; each entry's encode
		// receives this map.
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
	 * The header fields go out as triples 1 to 3 of 4 with a leading 1. The data field, number 4,
	 * is opened with a leading 2; every entry's full object frame is appended inside it before it
	 * is closed. An empty list leaves just the data begin and end calls before onObjectEnd.
	 */
	public String encode(int baseIndex, int totalSize, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(baseIndex, totalSize, "RetGetGamesLists", this));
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
		// Each entry is passed its 1-based index and this size, so three entries are framed as (1,
		// 3), (2, 3) and (3, 3).
		int total = this.data.size();
		if (this.data != null) {
			int index = 1;
			for (RetGetGames data : this.data) {
				buffer.append(data.encode(index, total, visitObject, secureKeys));
				index++;
			}
		}
		buffer.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		buffer.append(visitObject.onObjectEnd(baseIndex, totalSize, "RetGetGamesLists", this));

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
	 * Hands out the live list, so a caller's edits affect later encode and toString output.
	 */
	public List<RetGetGames> getData() {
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
		// The data part relies on the list's toString, which brackets each entry's toString,
		// giving [] for an empty list.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}
}
