/*
 * Holds a list reply: three top-level strings plus an ordered list of per-card records, each an
 * inner GetUserBuyYearCardList. Encoding follows the same visitor protocol as a flat reply, except
 * that the fourth field, data, is a nested span. Inside that span each record encodes itself with
 * its 1-based index and the list size. The VisitSource constructor mirrors this: it reads the
 * three strings and builds one record per nested source under data. Records hold only the ten card
 * fields, while retcode, retmsg and datacount live on the parent.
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

public class RetGetUserBuyYearCardList extends AbstractWebAPIBody {

	/**
	 * The inner record class repeats these same three values, so parent and records report the
	 * same mapping.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/purchase/getUserBuyYearCardList";
	
	private static final long serialVersionUID = 1L;
	
	private String retcode;
	private String retmsg;
	/**
	 * Stored independently of data and never computed from its size.
	 */
	private String datacount;
	/**
	 * Starts as an empty list, so addData and the constructor can append without a null check;
	 * insertion order becomes each record's encode index.
	 */
	private List<GetUserBuyYearCardList> data = new ArrayList<GetUserBuyYearCardList>();
    
    public RetGetUserBuyYearCardList() {
    	super();
    }
    
    public String appId() {
    	return appId_;
    }
    
    public String appName() {
    	return appName_;
    } 
    
    public String mapping() {
		return mapping_;
    }
    
    /**
     * Fixed false: the reply cannot create a response body, so both createResponseBody overloads
     * throw.
     */
    public boolean isRequestBody() {
		return false;
    }
    
    public <T extends WebAPIBody> T createResponseBody() {
    	if (isRequestBody())
    		return context.createResponseBody(mapping_);
		else 
	        throw new RuntimeException("this object is not a WebAPI RequestBody");// 非请求体，不需要产生回应体
    } 
        
    /**
     * Same as the no-argument overload: the type argument is never reached because the guard
     * always fails.
     */
    public <T extends WebAPIBody> T createResponseBody(String type) {
    	if (isRequestBody())
    		return context.createResponseBody(mapping_, type);
		else 
	        throw new RuntimeException("this object is not a WebAPI RequestBody");// 非请求体，不需要产生回应体
    }
    
    public int getServerMode() {
    	return 0;
    }
    
    /**
     * Encodes as item 1 of 1 with the context's visitor and keys; context must be set, and the
     * same visitor and keys are handed down to every record.
     */
    public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

    public String encode(VisitObject visitObject) {
    	return encode(1, 1, visitObject, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey) {
    	Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    	secureKeys.put(secureKey.getName(), secureKey);
    	return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

    /**
     * The one-entry map built here is the one every record in data receives.
     */
    public String encode(VisitObject visitObject, SecureKey secureKey) {
    	Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    	secureKeys.put(secureKey.getName(), secureKey);
    	return encode(1, 1, visitObject, secureKeys);
	}
    
    /**
     * The field total is 4, counting data as one field; the three strings use splitCount 1, while
     * data is sent with splitCount 2.
     */
    public String encode(int orderCount, int totalCount, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
	    int splitCount = 1;

		String p_retcode = retcode;
		String p_retmsg = retmsg;
		// Only the three string fields are copied to locals; data is read directly in the block
		// below.
		String p_datacount = datacount;
				
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append(visitObject.onObjectBegin(orderCount, totalCount, "RetGetUserBuyYearCardList", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 1, 4, "retcode", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 1, 4, p_retcode, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 1, 4, "retcode", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 2, 4, "retmsg", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 2, 4, p_retmsg, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 2, 4, "retmsg", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 3, 4, "datacount", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 3, 4, p_datacount, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 3, 4, "datacount", this));
		{
	    	int p_splitCount = 2;
	    	int p_splitPos = 4;
			sBuffer.append(visitObject.onFieldBegin(p_splitCount, p_splitPos, 4, "data", this));
	    	// Record positions are 1-based. With three records the calls are encode(1, 3, ...),
	    	// encode(2, 3, ...) and encode(3, 3, ...). An empty list emits only the begin and end
	    	// callbacks for data.
	    	int p_count = data.size();
	    	List<GetUserBuyYearCardList> p_data = data;
	    	if (p_data != null) {
	    		int p_index = 1; 
	    		for (GetUserBuyYearCardList p_element : p_data) {
	    			// Each record runs its own four-argument encode with the parent's visitor and
	    			// keys, and its output is appended in list order.
	    			sBuffer.append(p_element.encode(p_index, p_count, visitObject, secureKeys));
	    			p_index++;
	    		}
	    	}
			sBuffer.append(visitObject.onFieldEnd(p_splitCount, p_splitPos, 4, "data", this));
		}
		sBuffer.append(visitObject.onObjectEnd(orderCount, totalCount, "RetGetUserBuyYearCardList", this));
		return sBuffer.toString();
	}

    /**
     * Reads the sign entry and passes it to isEmpty, then reads the three strings. It then builds
     * one record per nested source under data with the same key map, appending records in the
     * order the source yields them.
     */
    public RetGetUserBuyYearCardList(VisitSource visitSource, Map<String, SecureKey> secureKeys){
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		datacount = visitSource.getValue("datacount");
		for (VisitSource p_visitSource : visitSource.getNestVisitSources("data")) {
			data.add(new GetUserBuyYearCardList(p_visitSource, secureKeys));
		}
    }

     /**
      * A non-static inner class, so each record needs an enclosing RetGetUserBuyYearCardList
      * instance; code outside the outer class must create one as outer.new
      * GetUserBuyYearCardList(). It holds the last ten fields of the flat reply, without retcode,
      * retmsg or reqStatus.
      */
     public class GetUserBuyYearCardList extends AbstractWebAPIBody {

        public static final String appId_ = "40";
        public static final String appName_ = "bizcoup";
        public static final String mapping_ = "/api/coupon/purchase/getUserBuyYearCardList";
        
        private static final long serialVersionUID = 1L;
        
        private String yearCardName;
        private String yearCardRentPrice;
        private String returnCurrency;
        private String depositTime;
        private String yearCardDiscount;
        private String createTime;
        private String serviceId;
        private String buyChannel;
        private String orderId;
        private String rechargeChannel;
        
        /**
         * Leaves all ten fields null for filling through setters.
         */
        public GetUserBuyYearCardList() {
        	super();
        }
        
	    public boolean isRequestBody() {
			return false;
	    }
	    
	    public String appId() {
	    	return appId_;
	    }
	    
	    public String appName() {
	    	return appName_;
	    } 
	    
	    public String mapping() {
			return mapping_;
	    }
	    
	    public int getServerMode() {
	    	return 0;
	    }
	    
	    /**
	     * Stand-alone encoding of one record as item 1 of 1; inside the parent, the four-argument
	     * form is called directly with the real index.
	     */
	    public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

	    public String encode(VisitObject visitObject) {
	    	return encode(1, 1, visitObject, context.getSecureKeys());
	    }

	    public String encode(SecureKey secureKey) {
	    	Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
	    	secureKeys.put(secureKey.getName(), secureKey);
	    	return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

	    public String encode(VisitObject visitObject, SecureKey secureKey) {
	    	Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
	    	secureKeys.put(secureKey.getName(), secureKey);
	    	return encode(1, 1, visitObject, secureKeys);
		}
	    
	    /**
	     * Same callback order as the parent's string fields, with positions out of 10. orderCount
	     * and totalCount come from the parent's loop, so record 2 of 3 opens with onObjectBegin(2,
	     * 3, "GetUserBuyYearCardList", this).
	     */
	    public String encode(int orderCount, int totalCount, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		    int splitCount = 1;
	
			String p_yearCardName = yearCardName;
			String p_yearCardRentPrice = yearCardRentPrice;
			String p_returnCurrency = returnCurrency;
			String p_depositTime = depositTime;
			String p_yearCardDiscount = yearCardDiscount;
			String p_createTime = createTime;
			String p_serviceId = serviceId;
			String p_buyChannel = buyChannel;
			String p_orderId = orderId;
			String p_rechargeChannel = rechargeChannel;
					
			StringBuffer sBuffer = new StringBuffer();
			sBuffer.append(visitObject.onObjectBegin(orderCount, totalCount, "GetUserBuyYearCardList", this));
			sBuffer.append(visitObject.onFieldBegin(splitCount, 1, 10, "yearCardName", this));
			sBuffer.append(visitObject.onFieldValue(splitCount, 1, 10, p_yearCardName, this));
			sBuffer.append(visitObject.onFieldEnd(splitCount, 1, 10, "yearCardName", this));
			sBuffer.append(visitObject.onFieldBegin(splitCount, 2, 10, "yearCardRentPrice", this));
			sBuffer.append(visitObject.onFieldValue(splitCount, 2, 10, p_yearCardRentPrice, this));
			sBuffer.append(visitObject.onFieldEnd(splitCount, 2, 10, "yearCardRentPrice", this));
			sBuffer.append(visitObject.onFieldBegin(splitCount, 3, 10, "returnCurrency", this));
			sBuffer.append(visitObject.onFieldValue(splitCount, 3, 10, p_returnCurrency, this));
			sBuffer.append(visitObject.onFieldEnd(splitCount, 3, 10, "returnCurrency", this));
			sBuffer.append(visitObject.onFieldBegin(splitCount, 4, 10, "depositTime", this));
			sBuffer.append(visitObject.onFieldValue(splitCount, 4, 10, p_depositTime, this));
			sBuffer.append(visitObject.onFieldEnd(splitCount, 4, 10, "depositTime", this));
			sBuffer.append(visitObject.onFieldBegin(splitCount, 5, 10, "yearCardDiscount", this));
			sBuffer.append(visitObject.onFieldValue(splitCount, 5, 10, p_yearCardDiscount, this));
			sBuffer.append(visitObject.onFieldEnd(splitCount, 5, 10, "yearCardDiscount", this));
			sBuffer.append(visitObject.onFieldBegin(splitCount, 6, 10, "createTime", this));
			sBuffer.append(visitObject.onFieldValue(splitCount, 6, 10, p_createTime, this));
			sBuffer.append(visitObject.onFieldEnd(splitCount, 6, 10, "createTime", this));
			sBuffer.append(visitObject.onFieldBegin(splitCount, 7, 10, "serviceId", this));
			sBuffer.append(visitObject.onFieldValue(splitCount, 7, 10, p_serviceId, this));
			sBuffer.append(visitObject.onFieldEnd(splitCount, 7, 10, "serviceId", this));
			sBuffer.append(visitObject.onFieldBegin(splitCount, 8, 10, "buyChannel", this));
			sBuffer.append(visitObject.onFieldValue(splitCount, 8, 10, p_buyChannel, this));
			sBuffer.append(visitObject.onFieldEnd(splitCount, 8, 10, "buyChannel", this));
			sBuffer.append(visitObject.onFieldBegin(splitCount, 9, 10, "orderId", this));
			sBuffer.append(visitObject.onFieldValue(splitCount, 9, 10, p_orderId, this));
			sBuffer.append(visitObject.onFieldEnd(splitCount, 9, 10, "orderId", this));
			// rechargeChannel is position 10 of 10; keep this order matched with the constructor
			// and toString when fields change.
			sBuffer.append(visitObject.onFieldBegin(splitCount, 10, 10, "rechargeChannel", this));
			sBuffer.append(visitObject.onFieldValue(splitCount, 10, 10, p_rechargeChannel, this));
			sBuffer.append(visitObject.onFieldEnd(splitCount, 10, 10, "rechargeChannel", this));
			sBuffer.append(visitObject.onObjectEnd(orderCount, totalCount, "GetUserBuyYearCardList", this));
			return sBuffer.toString();
		}
	
	    /**
	     * Fills one record from one nested source: it reads that source's own sign entry, then the
	     * ten card fields by the names encode emits.
	     */
	    public GetUserBuyYearCardList(VisitSource visitSource, Map<String, SecureKey> secureKeys){
			String sign = visitSource.getValue("sign");
			isEmpty(sign);
			
			yearCardName = visitSource.getValue("yearCardName");
			yearCardRentPrice = visitSource.getValue("yearCardRentPrice");
			returnCurrency = visitSource.getValue("returnCurrency");
			depositTime = visitSource.getValue("depositTime");
			yearCardDiscount = visitSource.getValue("yearCardDiscount");
			createTime = visitSource.getValue("createTime");
			serviceId = visitSource.getValue("serviceId");
			buyChannel = visitSource.getValue("buyChannel");
			orderId = visitSource.getValue("orderId");
			rechargeChannel = visitSource.getValue("rechargeChannel");
	    }
	
		/**
		 * Accessors store and return values unchanged, null included.
		 */
		public String getBuyChannel() {
			return buyChannel;
		}
	
		public void setBuyChannel(String buyChannel) {
			this.buyChannel = buyChannel;
		}
	
		public String getCreateTime() {
			return createTime;
		}
	
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
	
		public String getDepositTime() {
			return depositTime;
		}
	
		public void setDepositTime(String depositTime) {
			this.depositTime = depositTime;
		}
	
		public String getOrderId() {
			return orderId;
		}
	
		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}
	
		public String getRechargeChannel() {
			return rechargeChannel;
		}
	
		public void setRechargeChannel(String rechargeChannel) {
			this.rechargeChannel = rechargeChannel;
		}
	
		public String getReturnCurrency() {
			return returnCurrency;
		}
	
		public void setReturnCurrency(String returnCurrency) {
			this.returnCurrency = returnCurrency;
		}
	
		public String getServiceId() {
			return serviceId;
		}
	
		public void setServiceId(String serviceId) {
			this.serviceId = serviceId;
		}
	
		public String getYearCardDiscount() {
			return yearCardDiscount;
		}
	
		public void setYearCardDiscount(String yearCardDiscount) {
			this.yearCardDiscount = yearCardDiscount;
		}
	
		public String getYearCardName() {
			return yearCardName;
		}
	
		public void setYearCardName(String yearCardName) {
			this.yearCardName = yearCardName;
		}
	
		public String getYearCardRentPrice() {
			return yearCardRentPrice;
		}
	
		public void setYearCardRentPrice(String yearCardRentPrice) {
			this.yearCardRentPrice = yearCardRentPrice;
		}
		
		/**
		 * Prints the ten card fields in encode order; the parent's toString embeds this text once
		 * per record.
		 */
		public String toString() {
			return String.format("{yearCardName:%s,yearCardRentPrice:%s,returnCurrency:%s,depositTime:%s,yearCardDiscount:%s,createTime:%s,serviceId:%s,buyChannel:%s,orderId:%s,rechargeChannel:%s}",yearCardName,yearCardRentPrice,returnCurrency,depositTime,yearCardDiscount,createTime,serviceId,buyChannel,orderId,rechargeChannel);
        }
    }

	/**
	 * Accessors for the top-level strings; none of them touch data.
	 */
	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getDatacount() {
		return datacount;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	/**
	 * Returns the live list, not a copy, so additions or removals through it change what encode
	 * emits and what toString prints.
	 */
	public List<GetUserBuyYearCardList> getData() {
		return data;
	}

	/**
	 * Appends at the end, so the new record gets the next encode index; datacount is left
	 * unchanged.
	 */
	public void addData(GetUserBuyYearCardList p_data) {
		data.add(p_data);
	}
	
	/**
	 * data is formatted by the list's own toString, giving [{...}, {...}] with each record's
	 * toString inside, or [] when empty.
	 */
	public String toString() {
        return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",retcode,retmsg,datacount,data);
    }
}
