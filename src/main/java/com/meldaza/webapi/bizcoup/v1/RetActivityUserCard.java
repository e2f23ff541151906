/*
 * Holds a response for the getUserCardNum mapping: four status strings plus a list of UserCard
 * entries, each an inner object with twelve string fields. The source constructor fills the
 * strings directly and turns every nested VisitSource under "data" into a UserCard, passing the
 * same key map down. Encoding is recursive: the outer encode reports its five fields to the
 * visitor and, inside the data field, calls each card's four-argument encode with its 1-based
 * position and the list size. Since isRequestBody returns false for both classes,
 * createResponseBody here always throws.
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

public class RetActivityUserCard extends AbstractWebAPIBody  {
	
	/**
	 * UserCard declares the same path in its own mapping_, so both classes report one path from
	 * mapping().
	 */
	public final static String mapping_ = "/api/coupon/activity/getUserCardNum"; 
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	
	
	private static final long serialVersionUID = 1L;
	// 请求返回码
	private String retcode;
	// 请求说明
	private String retmsg;
	// data集合中对象属性的数量
	private String datacount;
	// 返回的时间戳
	private String time;
	/**
	 * The list is initialized at its declaration, which runs before the constructor body, so the
	 * loop below and addData always have a list to append to.
	 */
	private List<UserCard> data = new ArrayList<UserCard>();

	/**
	 * Unlike the request bodies, no access-token check runs here. Only the sign value goes to
	 * isEmpty, and the key map is passed through to each UserCard.
	 */
	public RetActivityUserCard(VisitSource source, Map<String,SecureKey> secureKeys) {		
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.datacount = source.getValue("datacount");
		this.time = source.getValue("time");
		// Each nested source becomes one UserCard, in source order. An empty nested list leaves
		// data empty, while datacount still holds whatever string the source supplied, since the
		// two are never compared.
		List<VisitSource> vsList1 = source.getNestVisitSources("data");
		for(VisitSource vs1 : vsList1) {
			data.add(new UserCard(vs1,secureKeys));
		}
	}

	/**
	 * Leaves the four strings null and data an empty list, ready for the setters and addData.
	 */
	public RetActivityUserCard() {
	}

	public String getRetcode() {
		return retcode;
	}


	public String getRetmsg() {
		return retmsg;
	}


	public String getDatacount() {
		return datacount;
	}


	public String getTime() {
		return time;
	}


	/**
	 * Returns the live list, so changes made by the caller show up in later encode and toString
	 * output.
	 */
	public List<UserCard> getData() {
		return data;
	}



	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}


	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}


	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}


	public void setTime(String time) {
		this.time = time;
	}


	/**
	 * Appends without deduplication: adding the same card twice makes it encode twice, and
	 * datacount is not updated.
	 */
	public void addData(UserCard data) {
		this.data.add(data);
	}


	/**
	 * The data slot uses the list's own toString, which prints each card through UserCard.toString
	 * inside brackets.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,time:%s,data:%s}", retcode, retmsg, datacount, time, data);
	}

	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	/**
	 * Keeps index 1 of 1 but swaps in the given visitor; the context's key map still flows down to
	 * every card.
	 */
	public String encode(VisitObject visitor) {
			return encode(1,1,visitor,context.getSecureKeys());
	}
	
	/**
	 * Builds a one-entry key map named after the key, and that map is what each UserCard's encode
	 * receives.
	 */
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
	 * Scalar fields pass 1 as the first visitor argument and the list field passes 2, with
	 * positions counting 1 to 5. For data, the begin and end calls bracket the card objects
	 * instead of an onFieldValue call.
	 */
	public String encode(int index, int count,VisitObject visitor,Map<String,SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		String time = this.time;
		StringBuffer body = new StringBuffer();
		body.append(visitor.onObjectBegin(index, count, "RetActivityUserCard",this));
			body.append(visitor.onFieldBegin(1, 1, 5, "retcode",this));
			body.append(visitor.onFieldValue(1, 1, 5, retcode,this));
			body.append(visitor.onFieldEnd(1, 1, 5, "retcode",this));
			body.append(visitor.onFieldBegin(1, 2, 5, "retmsg",this));
			body.append(visitor.onFieldValue(1, 2, 5, retmsg,this));
			body.append(visitor.onFieldEnd(1, 2, 5, "retmsg",this));
			body.append(visitor.onFieldBegin(1, 3, 5, "datacount",this));
			body.append(visitor.onFieldValue(1, 3, 5, datacount,this));
			body.append(visitor.onFieldEnd(1, 3, 5, "datacount",this));
			body.append(visitor.onFieldBegin(1, 4, 5, "time",this));
			body.append(visitor.onFieldValue(1, 4, 5, time,this));
			body.append(visitor.onFieldEnd(1, 4, 5, "time",this));
			body.append(visitor.onFieldBegin(2, 5, 5, "data",this));
			// Example: with three cards, count1 is 3 and the pre-increment gives the cards index
			// 1, 2 and 3; a post-increment would start at 0 and misnumber them.
			int count1 = this.data.size();
		int cur1 = 0;
		   List<UserCard> list1 = this.data;
		  if(list1 != null) {
		  for(UserCard entry1 : list1)  {
		    body.append(entry1.encode(++cur1,count1,visitor,secureKeys));
		  }  
		  }
			body.append(visitor.onFieldEnd(2, 5, 5, "data",this));
			body.append(visitor.onObjectEnd(index, count, "RetActivityUserCard",this));
		return body.toString();
	}
	
	/**
	 * The isRequestBody test comes before any context access, so for this class the throw happens
	 * before context is touched.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody>T  createResponseBody() {
		if (isRequestBody() == true) {			
						return (T) context.createResponseBody(mapping());
				} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody>T  createResponseBody(String state) {
		if (isRequestBody() == true) {			
						return (T) context.createResponseBody(mapping(),state);
				} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}	

	/**
	 * Marks this as a response body, so both createResponseBody overloads above always throw
	 * RuntimeException.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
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

	/**
	 * A non-static inner class: each card is tied to an enclosing RetActivityUserCard, so code
	 * outside must create one with outer.new UserCard(). It repeats the outer mapping and app
	 * constants.
	 */
	public class UserCard extends AbstractWebAPIBody  {
		
		public final static String mapping_ = "/api/coupon/activity/getUserCardNum"; 
		public final static String appId_ = "40";
		public final static String appName_ = "bizcoup";
		
		
		private static final long serialVersionUID = 1L;
		// 对应用户id
		private String id;
		// 卡券记录表的id
		private String cardId;
		// 对应卡券编号
		private String cardNo;
		// 卡券名称
		private String cardName;
		// 对应优惠券id
		private String coupId;
		// 优惠券序列号
		private String coupNum;
		// 优惠券标题
		private String coupTitle;
		// 是否有抽奖次数
		private String isDraw;
		// 奖品类型
		private String awardType;
		// 中奖叮当金币数量
		private String dingCoin;
		// 分享卡券数量
		private String stepNum;
		// 参与用户填写的联系信息
		private String awardInfo;

		/**
		 * Reads the twelve strings from one nested source after giving that source's own sign
		 * value to isEmpty.
		 */
		public UserCard(VisitSource source, Map<String,SecureKey> secureKeys) {		
			String sign = source.getValue("sign");
			isEmpty(sign);
			this.id = source.getValue("id");
			this.cardId = source.getValue("cardId");
			this.cardNo = source.getValue("cardNo");
			this.cardName = source.getValue("cardName");
			this.coupId = source.getValue("coupId");
			this.coupNum = source.getValue("coupNum");
			this.coupTitle = source.getValue("coupTitle");
			this.isDraw = source.getValue("isDraw");
			this.awardType = source.getValue("awardType");
			this.dingCoin = source.getValue("dingCoin");
			this.stepNum = source.getValue("stepNum");
			this.awardInfo = source.getValue("awardInfo");
		}

		/**
		 * All twelve fields start null, and toString then prints each of them as the literal null.
		 */
		public UserCard() {
		}

		public String getId() {
			return id;
		}


		public String getCardId() {
			return cardId;
		}


		public String getCardNo() {
			return cardNo;
		}


		public String getCardName() {
			return cardName;
		}


		public String getCoupId() {
			return coupId;
		}


		public String getCoupNum() {
			return coupNum;
		}


		public String getCoupTitle() {
			return coupTitle;
		}


		public String getIsDraw() {
			return isDraw;
		}


		public String getAwardType() {
			return awardType;
		}


		public String getDingCoin() {
			return dingCoin;
		}


		public String getStepNum() {
			return stepNum;
		}


		public String getAwardInfo() {
			return awardInfo;
		}



		public void setId(String id) {
			this.id = id;
		}


		public void setCardId(String cardId) {
			this.cardId = cardId;
		}


		public void setCardNo(String cardNo) {
			this.cardNo = cardNo;
		}


		public void setCardName(String cardName) {
			this.cardName = cardName;
		}


		public void setCoupId(String coupId) {
			this.coupId = coupId;
		}


		public void setCoupNum(String coupNum) {
			this.coupNum = coupNum;
		}


		public void setCoupTitle(String coupTitle) {
			this.coupTitle = coupTitle;
		}


		public void setIsDraw(String isDraw) {
			this.isDraw = isDraw;
		}


		public void setAwardType(String awardType) {
			this.awardType = awardType;
		}


		public void setDingCoin(String dingCoin) {
			this.dingCoin = dingCoin;
		}


		public void setStepNum(String stepNum) {
			this.stepNum = stepNum;
		}


		public void setAwardInfo(String awardInfo) {
			this.awardInfo = awardInfo;
		}


		public String toString() {
			return String.format("{id:%s,cardId:%s,cardNo:%s,cardName:%s,coupId:%s,coupNum:%s,coupTitle:%s,isDraw:%s,awardType:%s,dingCoin:%s,stepNum:%s,awardInfo:%s}", id,cardId,cardNo,cardName,coupId,coupNum,coupTitle,isDraw,awardType,dingCoin,stepNum,awardInfo);
		}

		/**
		 * Encoding a card alone uses index 1 of 1, whereas inside the outer encode it receives its
		 * list position and the list size.
		 */
		public String encode() {
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}
		
		public String encode(VisitObject visitor) {
				return encode(1,1,visitor,context.getSecureKeys());
		}
		
		/**
		 * Replaces the context's keys with a one-entry map named after the given key, for this
		 * card alone.
		 */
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
		 * Follows the same pattern as the outer encode with twelve scalar fields, each tagged 1,
		 * at positions 1 to 12. Index and count pass through only to onObjectBegin and
		 * onObjectEnd.
		 */
		public String encode(int index, int count,VisitObject visitor,Map<String,SecureKey> secureKeys) {
			String id = this.id;
			String cardId = this.cardId;
			String cardNo = this.cardNo;
			String cardName = this.cardName;
			String coupId = this.coupId;
			String coupNum = this.coupNum;
			String coupTitle = this.coupTitle;
			String isDraw = this.isDraw;
			String awardType = this.awardType;
			String dingCoin = this.dingCoin;
			String stepNum = this.stepNum;
			String awardInfo = this.awardInfo;
			StringBuffer body = new StringBuffer();
			// The type name passed is "UserCard", not the outer class name, so a visitor can tell
			// card objects from the enclosing response.
			body.append(visitor.onObjectBegin(index, count, "UserCard",this));
				body.append(visitor.onFieldBegin(1, 1, 12, "id",this));
				body.append(visitor.onFieldValue(1, 1, 12, id,this));
				body.append(visitor.onFieldEnd(1, 1, 12, "id",this));
				body.append(visitor.onFieldBegin(1, 2, 12, "cardId",this));
				body.append(visitor.onFieldValue(1, 2, 12, cardId,this));
				body.append(visitor.onFieldEnd(1, 2, 12, "cardId",this));
				body.append(visitor.onFieldBegin(1, 3, 12, "cardNo",this));
				body.append(visitor.onFieldValue(1, 3, 12, cardNo,this));
				body.append(visitor.onFieldEnd(1, 3, 12, "cardNo",this));
				body.append(visitor.onFieldBegin(1, 4, 12, "cardName",this));
				body.append(visitor.onFieldValue(1, 4, 12, cardName,this));
				body.append(visitor.onFieldEnd(1, 4, 12, "cardName",this));
				body.append(visitor.onFieldBegin(1, 5, 12, "coupId",this));
				body.append(visitor.onFieldValue(1, 5, 12, coupId,this));
				body.append(visitor.onFieldEnd(1, 5, 12, "coupId",this));
				body.append(visitor.onFieldBegin(1, 6, 12, "coupNum",this));
				body.append(visitor.onFieldValue(1, 6, 12, coupNum,this));
				body.append(visitor.onFieldEnd(1, 6, 12, "coupNum",this));
				body.append(visitor.onFieldBegin(1, 7, 12, "coupTitle",this));
				body.append(visitor.onFieldValue(1, 7, 12, coupTitle,this));
				body.append(visitor.onFieldEnd(1, 7, 12, "coupTitle",this));
				body.append(visitor.onFieldBegin(1, 8, 12, "isDraw",this));
				body.append(visitor.onFieldValue(1, 8, 12, isDraw,this));
				body.append(visitor.onFieldEnd(1, 8, 12, "isDraw",this));
				body.append(visitor.onFieldBegin(1, 9, 12, "awardType",this));
				body.append(visitor.onFieldValue(1, 9, 12, awardType,this));
				body.append(visitor.onFieldEnd(1, 9, 12, "awardType",this));
				body.append(visitor.onFieldBegin(1, 10, 12, "dingCoin",this));
				body.append(visitor.onFieldValue(1, 10, 12, dingCoin,this));
				body.append(visitor.onFieldEnd(1, 10, 12, "dingCoin",this));
				body.append(visitor.onFieldBegin(1, 11, 12, "stepNum",this));
				body.append(visitor.onFieldValue(1, 11, 12, stepNum,this));
				body.append(visitor.onFieldEnd(1, 11, 12, "stepNum",this));
				body.append(visitor.onFieldBegin(1, 12, 12, "awardInfo",this));
				body.append(visitor.onFieldValue(1, 12, 12, awardInfo,this));
				body.append(visitor.onFieldEnd(1, 12, 12, "awardInfo",this));
				body.append(visitor.onObjectEnd(index, count, "UserCard",this));
			return body.toString();
		}
		
		@SuppressWarnings("unchecked")
		public <T extends WebAPIBody>T  createResponseBody() {
			if (isRequestBody() == true) {			
							return (T) context.createResponseBody(mapping());
					} else {
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}
		}
		
		@SuppressWarnings("unchecked")
		public <T extends WebAPIBody>T  createResponseBody(String state) {
			if (isRequestBody() == true) {			
							return (T) context.createResponseBody(mapping(),state);
					} else {
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}
		}	

		/**
		 * Returns false, so a card's createResponseBody overloads always throw as well.
		 */
		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public int getServerMode() {
			return 0;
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
