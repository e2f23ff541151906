/*
 * Models an award-query reply: retcode, retmsg and a list of Award rows under "data". The decoding
 * constructor reads the two strings, then builds one Award for each nested source found under
 * "data". encode does the reverse: it writes the two strings, then lets each Award encode itself
 * with its list position and the list size inside the "data" field bracket. Award is an inner
 * class, so each instance is tied to an enclosing RetQueryAward. Both classes report server mode
 * 3, and with isRequestBody returning false, createResponseBody throws.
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

public class RetQueryAward extends AbstractWebAPIBody {
	public static final String mapping_ = "/api/coupon/activity/queryAward";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	/**
	 * Both constructors assign a fresh ArrayList. getData returns this same list, so changes a
	 * caller makes to it show up in the next encode.
	 */
	private List<Award> data;

	public RetQueryAward() {
		super();
		data = new ArrayList<Award>();
	}

	/**
	 * Duplicates are kept in insertion order. Add only non-null values, because encode calls
	 * encode on each element.
	 */
	public void addData(Award value) {
		data.add(value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) (context.createResponseBody(mapping_));
	}

	@Override
	public String encode() {
		return encode(1, 1, ((context.getVisitPair()).getVisitorObject()), context.getSecureKeys());
	}

	public List<Award> getData() {
		return data;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	public String getRetcode() {
		return retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	public void setRetcode(String value) {
		retcode = value;
	}

	public void setRetmsg(String value) {
		retmsg = value;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
	}

	public RetQueryAward(VisitSource visitsource, Map<String, SecureKey> mapSecureKey) {
		super();
		@SuppressWarnings("unused")
		boolean hasSignFlag = !isEmpty(visitsource.getValue("sign"));
		{
			retcode = visitsource.getValue("retcode");
			retmsg = visitsource.getValue("retmsg");
			data = new ArrayList<Award>();
			// One Award is made per nested source, in source order. An empty list of nested
			// sources leaves data empty.
			List<VisitSource> listvisitors = visitsource.getNestVisitSources("data");
			for (VisitSource visitor : listvisitors) {
				// Because Award is an inner class, this instance binds to the RetQueryAward being
				// constructed. mapSecureKey is passed down, but Award's constructor does not read
				// it.
				data.add(new Award(visitor, mapSecureKey));
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String s) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) (context.createResponseBody(mapping_, s));
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey skey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(skey.getName(), skey);
		return encode(1, 1, ((context.getVisitPair()).getVisitorObject()), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey skey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(skey.getName(), skey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * In the field calls, the first argument is 1 for the two string fields and 2 for the list
	 * field data. The second argument is the slot, and the third is the total of 3.
	 */
	public String encode(int i, int k, VisitObject visitor, Map<String, SecureKey> secureKeys) {

		String strretcode = retcode;
		String strretmsg = retmsg;

		StringBuffer  encoded = new StringBuffer();

		encoded.append(visitor.onObjectBegin(i,k,"RetQueryAward",this));
		{
			encoded.append(visitor.onFieldBegin(1,1,3,"retcode",this));
			encoded.append(visitor.onFieldValue(1,1,3,strretcode,this));
			encoded.append(visitor.onFieldEnd(1,1,3,"retcode",this));
		}
		{
			encoded.append(visitor.onFieldBegin(1,2,3,"retmsg",this));
			encoded.append(visitor.onFieldValue(1,2,3,strretmsg,this));
			encoded.append(visitor.onFieldEnd(1,2,3,"retmsg",this));
		}
		{
			// No onFieldValue is emitted for data. Its content between onFieldBegin and onFieldEnd
			// is the full object output of each Award.
			encoded.append(visitor.onFieldBegin(2,3,3,"data",this));
			// Example: with three awards, cnt is 3 and they encode as (1,3), (2,3), (3,3). An
			// empty or null list gives cnt 0, and only the begin and end of the data field are
			// written.
			int cnt = (data != null ) ? data.size() : 0;
			{
				if (data != null) {
					int n = 1;
					for (Award one : data) {
						// The same visitor and key map are passed down, so the nested objects are
						// written by the same visitor and see the same keys as the parent.
						encoded.append(one.encode(n++,cnt, visitor, secureKeys));
					}
				}
			}
			encoded.append(visitor.onFieldEnd(2,3,3,"data",this));
		}
	  encoded.append(visitor.onObjectEnd(i,k,"RetQueryAward",this));
		return encoded.toString();
	}

	public String mapping() {
		return mapping_;
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	/**
	 * One award row with userId, createTime and awardInfo, reusing the parent's mapping, appId and
	 * appName values. The parent calls its four-argument encode with the row's list position. Its
	 * shorter overloads start at (1,1) and take the visitor or keys from this row's own context.
	 */
	public class Award extends AbstractWebAPIBody {
		public static final String mapping_ = "/api/coupon/activity/queryAward";
		public static final String appId_ = "40";
		public static final String appName_ = "bizcoup";
		private static final long serialVersionUID = 1L;
		private String userId;
		private String createTime;
		private String awardInfo;

		public Award() {
			super();
		}

		@Override
		public String encode() {
			// This reads Award's own context, not the parent's. The parent's encode never goes
			// through this overload.
			return encode(1, 1, ((context.getVisitPair()).getVisitorObject()), context.getSecureKeys());
		}

		public String getAwardInfo() {
			return awardInfo;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getUserId() {
			return userId;
		}

		@Override
		public int getServerMode() {
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		public void setAwardInfo(String value) {
			awardInfo = value;
		}

		public void setCreateTime(String value) {
			createTime = value;
		}

		public void setUserId(String value) {
			userId = value;
		}

		@Override
		public String toString() {
			return String.format("{userId:%s,createTime:%s,awardInfo:%s}", userId, createTime, awardInfo);
		}

		/**
		 * Only the three row fields are read, each by its own name, and no key from mapSecureKey
		 * is applied.
		 */
		public Award(VisitSource visitsource, Map<String, SecureKey> mapSecureKey) {
			super();
			@SuppressWarnings("unused")
			boolean hasSignFlag = !isEmpty(visitsource.getValue("sign"));
			{
				userId = visitsource.getValue("userId");
				createTime = visitsource.getValue("createTime");
				awardInfo = visitsource.getValue("awardInfo");
			}
		}

		@Override
		public String encode(VisitObject visitor) {
			return encode(1, 1, visitor, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey skey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(skey.getName(), skey);
			return encode(1, 1, ((context.getVisitPair()).getVisitorObject()), secureKeys);
		}

		@Override
		public String encode(VisitObject visitor, SecureKey skey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(skey.getName(), skey);
			return encode(1, 1, visitor, secureKeys);
		}

		/**
		 * i and k come from the parent's loop as position and count, and they reach only
		 * onObjectBegin and onObjectEnd. Each field passes (1, slot, 3).
		 */
		public String encode(int i, int k, VisitObject visitor, Map<String, SecureKey> secureKeys) {

			String struserId = userId;
			String strcreateTime = createTime;
			String strawardInfo = awardInfo;

			StringBuffer  encoded = new StringBuffer();

			encoded.append(visitor.onObjectBegin(i,k,"Award",this));
			{
				encoded.append(visitor.onFieldBegin(1,1,3,"userId",this));
				encoded.append(visitor.onFieldValue(1,1,3,struserId,this));
				encoded.append(visitor.onFieldEnd(1,1,3,"userId",this));
			}
			{
				encoded.append(visitor.onFieldBegin(1,2,3,"createTime",this));
				encoded.append(visitor.onFieldValue(1,2,3,strcreateTime,this));
				encoded.append(visitor.onFieldEnd(1,2,3,"createTime",this));
			}
			{
				encoded.append(visitor.onFieldBegin(1,3,3,"awardInfo",this));
				encoded.append(visitor.onFieldValue(1,3,3,strawardInfo,this));
				encoded.append(visitor.onFieldEnd(1,3,3,"awardInfo",this));
			}
		  encoded.append(visitor.onObjectEnd(i,k,"Award",this));
			return encoded.toString();
		}

		public String mapping() {
			return mapping_;
		}

		public String appId() {
			return appId_;
		}

		public String appName() {
			return appName_;
		}

		}

	}
