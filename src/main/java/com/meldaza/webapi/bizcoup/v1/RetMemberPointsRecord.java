/*
 * Holds the getMemberPointsRecord reply: a list of PointsRecord entries plus retcode and retmsg,
 * read from a VisitSource and written out through a VisitObject. PointsRecord is a non-static
 * inner class with three string fields and the same encode pattern, so every entry needs an
 * enclosing RetMemberPointsRecord instance. The VisitSource constructor builds one PointsRecord
 * for each nested source under data. encode sends the list as field 1, encodes each entry as its
 * own object inside that field, and then sends retcode and retmsg. The no-argument paths take the
 * visitor and keys from the inherited context. isRequestBody returns false, so both
 * createResponseBody methods throw.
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

public class RetMemberPointsRecord extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	
	
	
	/**
	 * Starts as an empty list, not null. addData, the VisitSource constructor and callers using
	 * getData all write into this one list, and encode walks it in insertion order.
	 */
	private List<PointsRecord> data = new ArrayList<PointsRecord>();
	
	
	
	/**
	 * An inner class, not a static one, so new PointsRecord needs an outer instance. Inside the
	 * outer class that instance is bound to this implicitly.
	 */
	public class PointsRecord extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;
		
		
		
		
		private String actionName;
		
		
		
		
		private String actionPoints;
		
		
		
		
		private String actionDate;
		
		
		
		
		/**
		 * Leaves all three fields null until the setters run.
		 */
		public PointsRecord() {
		}
		
		
		@Override
		public String encode() {
			// Encodes the entry on its own as object 1 of 1, with the context's visitor and keys.
			// The outer encode calls the four-argument form directly instead.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}
		
		public String getActionDate() {
			return actionDate;
		}
		
		public String getActionName() {
			return actionName;
		}
		
		public String getActionPoints() {
			return actionPoints;
		}
		
		public void setActionDate(String actionDate) {
			this.actionDate = actionDate;
		}
		
		public void setActionName(String actionName) {
			this.actionName = actionName;
		}
		
		public void setActionPoints(String actionPoints) {
			this.actionPoints = actionPoints;
		}
		
		@Override
		public String toString() {
			return 	String.format("{actionName:%s,actionPoints:%s,actionDate:%s}",
						 	actionName,
						 	actionPoints,
						 	actionDate)
						;
					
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
		 * Equal to the outer class constants, so an entry reports the same app id, app name and
		 * mapping as the whole reply.
		 */
		public static final String appId_ = "40";
		
		public static final String appName_ = "bizcoup";
		
		public static final String mapping_ = "/api/coupon/points/getMemberPointsRecord";
		
		
		/**
		 * The outer constructor calls this once per nested source under data and passes its own
		 * keys map. Each field takes getValue's result for the key of the same name.
		 */
		public PointsRecord(VisitSource parent, Map<String, SecureKey> keys) {
			String sign = parent.getValue("sign");
			isEmpty(sign);
			this.actionName = parent.getValue("actionName");
			this.actionPoints = parent.getValue("actionPoints");
			this.actionDate = parent.getValue("actionDate");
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
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}
		
		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey>temp = new HashMap<String, SecureKey>();
			temp.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), temp);
		}
		
		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey>temp = new HashMap<String, SecureKey>();
			temp.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, temp);
		}
		
		/**
		 * When the outer encode calls this, number is the entry's 1-based position in data and
		 * total is the list size. The standalone overloads pass 1 and 1.
		 */
		public String encode(int number, int total, VisitObject visitObject, Map<String, SecureKey> keys) {
			String actionName = this.actionName;
			 String actionPoints = this.actionPoints;
			 String actionDate = this.actionDate;
			
			
			StringBuffer strBuffer = new StringBuffer();
			// Entry fields are sent at depth 1 with indexes out of 3. The entry's own begin and
			// end calls wrap them.
			int deepth = 1;
			strBuffer.append(visitObject.onObjectBegin(number, total, "PointsRecord", this));
			strBuffer.append(visitObject.onFieldBegin(deepth, 1, 3, "actionName", this));
			strBuffer.append(visitObject.onFieldValue(deepth, 1, 3, actionName, this));
			strBuffer.append(visitObject.onFieldEnd(deepth, 1, 3, "actionName", this));
			strBuffer.append(visitObject.onFieldBegin(deepth, 2, 3, "actionPoints", this));
			strBuffer.append(visitObject.onFieldValue(deepth, 2, 3, actionPoints, this));
			strBuffer.append(visitObject.onFieldEnd(deepth, 2, 3, "actionPoints", this));
			strBuffer.append(visitObject.onFieldBegin(deepth, 3, 3, "actionDate", this));
			strBuffer.append(visitObject.onFieldValue(deepth, 3, 3, actionDate, this));
			strBuffer.append(visitObject.onFieldEnd(deepth, 3, 3, "actionDate", this));
			
			
			strBuffer.append(visitObject.onObjectEnd(number, total, "PointsRecord", this));
			return strBuffer.toString();
		}
		
	}
	
	
	
	private String retcode;
	
	
	
	
	private String retmsg;
	
	
	
	
	public RetMemberPointsRecord() {
	}
	
	/**
	 * Appends without any check, so a duplicate entry is kept and encoded twice.
	 */
	public void addData(PointsRecord data) {
		this.data.add(data);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		boolean isReq = isRequestBody();
		// isRequestBody is false here, so this always throws and no response body is created.
		if (!isReq) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/coupon/points/getMemberPointsRecord");
	}
	
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public List<PointsRecord> getData() {
		// Returns the live list rather than a copy, so changes made through it appear in the next
		// encode and toString.
		return data;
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
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	@Override
	public String toString() {
		// data prints through List.toString, which uses each entry's own toString.
		return 	String.format("{data:%s,retcode:%s,retmsg:%s}",
					 	data,
					 	retcode,
					 	retmsg)
					;
			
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
	
	public static final String appId_ = "40";
	
	public static final String appName_ = "bizcoup";
	
	public static final String mapping_ = "/api/coupon/points/getMemberPointsRecord";
	
	
	public RetMemberPointsRecord(VisitSource parent, Map<String, SecureKey> keys) {
		String sign = parent.getValue("sign");
		isEmpty(sign);
		// Each nested source under data becomes one entry, in the order getNestVisitSources yields
		// them. The same keys map is passed to every entry.
		for (VisitSource tempvs:parent.getNestVisitSources("data")) {
			this.data.add(new PointsRecord(tempvs, keys));
		}
		// These two are read after the list. The order of reading does not affect output, because
		// encode fixes the field order.
		this.retcode = parent.getValue("retcode");
		this.retmsg = parent.getValue("retmsg");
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
	public <T extends WebAPIBody> T createResponseBody(String secureKeyName) {
		boolean isReq = isRequestBody();
		if (!isReq) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/coupon/points/getMemberPointsRecord", secureKeyName);
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// Builds a one-entry map under the key's own name. The nested entries then receive this
		// map instead of the context's keys.
		Map<String, SecureKey>temp = new HashMap<String, SecureKey>();
		temp.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), temp);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey>temp = new HashMap<String, SecureKey>();
		temp.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, temp);
	}
	
	public String encode(int number, int total, VisitObject visitObject, Map<String, SecureKey> keys) {
		String retcode = this.retcode;
		 String retmsg = this.retmsg;
		
		
		StringBuffer strBuffer = new StringBuffer();
		int deepth = 1;
		strBuffer.append(visitObject.onObjectBegin(number, total, "RetMemberPointsRecord", this));
		// The data field is announced at depth 2 (deepth+1) while the scalar fields use depth 1.
		// Its begin and end calls wrap the nested entry objects, and there is no onFieldValue call
		// for it.
		strBuffer.append(visitObject.onFieldBegin(deepth+1, 1, 3, "data", this));
		// Entries are numbered from 1 up to the list size, so three entries go out as 1 of 3, 2 of
		// 3 and 3 of 3. An empty list sends only the begin and end calls for the data field.
		int subTotal = data.size();
			int subDeepth = 1;
			if (data != null) {
				
				for (PointsRecord tempvals: data) {
					// Each entry writes its own object begin and end through the same visitor and
					// keys, so its text sits between data's field callbacks.
					strBuffer.append(tempvals.encode(subDeepth++, subTotal, visitObject, keys));
				}
			}
		strBuffer.append(visitObject.onFieldEnd(deepth+1, 1, 3, "data", this));
		// retcode and retmsg are fields 2 and 3 of 3, after the list.
		strBuffer.append(visitObject.onFieldBegin(deepth, 2, 3, "retcode", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 2, 3, retcode, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 2, 3, "retcode", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 3, 3, "retmsg", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 3, 3, retmsg, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 3, 3, "retmsg", this));
		
		
		// Closes with the same number, total and name that were passed to onObjectBegin.
		strBuffer.append(visitObject.onObjectEnd(number, total, "RetMemberPointsRecord", this));
		return strBuffer.toString();
	}
	
}
