/*
 * Holds the thirteen string fields of one year-card reply, turns them into text, and fills them
 * back from a parsed source. Every encode overload funnels into the four-argument encode. That
 * method feeds a VisitObject one begin callback for the object, then a begin/value/end triple for
 * each field in a fixed order, then an end callback, and joins the strings the visitor returns.
 * The VisitSource constructor does the reverse, looking up each field by the same key name. The
 * object reports itself as not a request body, so asking it for a response body fails.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetUserBuyYearCard extends AbstractWebAPIBody {

	/**
	 * Identity constants returned by appId, appName and mapping; mapping_ is also the key handed
	 * to the context in createResponseBody.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/purchase/getUserBuyYearCard";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * All fields are plain strings with no parsing or validation; any may be null, which reaches
	 * the visitor as a null value in encode and prints as null in toString.
	 */
	private String retcode;
	private String retmsg;
	private String reqStatus;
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
     * Leaves every field null; fill them through the setters before encoding.
     */
    public RetGetUserBuyYearCard() {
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
     * Returning false marks this as a reply, which makes both createResponseBody overloads throw.
     */
    public boolean isRequestBody() {
		return false;
    }
    
    /**
     * Since isRequestBody is fixed to false, the context branch is never taken and every call
     * throws a RuntimeException.
     */
    public <T extends WebAPIBody> T createResponseBody() {
    	if (isRequestBody())
    		return context.createResponseBody(mapping_);
		else 
	        throw new RuntimeException("this object is not a WebAPI RequestBody");// 非请求体，不需要产生回应体
    } 
        
    public <T extends WebAPIBody> T createResponseBody(String type) {
    	if (isRequestBody())
    		return context.createResponseBody(mapping_, type);
		else 
	        throw new RuntimeException("this object is not a WebAPI RequestBody");// 非请求体，不需要产生回应体
    }
    
    public int getServerMode() {
    	return 3;
    }
    
    /**
     * Encodes as item 1 of 1 with the visitor and key map taken from the inherited context, so
     * context must be non-null before this is called.
     */
    public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

    public String encode(VisitObject visitObject) {
    	return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * Wraps the single key in a new one-entry map keyed by its name, so keys held by the context
     * are not passed on.
     */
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
     * Emits callbacks in a strict order: object begin, then for each field begin, value and end,
     * then object end. orderCount and totalCount give this object's place among siblings, 1 of 1
     * from the short overloads. Each field call carries its position out of 13.
     */
    public String encode(int orderCount, int totalCount, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
	    int splitCount = 1;

		// Each field is read once into a local before any callback runs.
		String p_retcode = retcode;
		String p_retmsg = retmsg;
		String p_reqStatus = reqStatus;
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
				
		// StringBuffer collects each callback's returned text; the result is their concatenation
		// with no separators added here.
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append(visitObject.onObjectBegin(orderCount, totalCount, "RetGetUserBuyYearCard", this));
		// Example: retcode is field 1 of 13 with splitCount 1. Adding or removing a field means
		// renumbering every later position and changing the total 13 in all calls, and also
		// updating the constructor and toString.
		sBuffer.append(visitObject.onFieldBegin(splitCount, 1, 13, "retcode", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 1, 13, p_retcode, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 1, 13, "retcode", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 2, 13, "retmsg", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 2, 13, p_retmsg, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 2, 13, "retmsg", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 3, 13, "reqStatus", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 3, 13, p_reqStatus, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 3, 13, "reqStatus", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 4, 13, "yearCardName", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 4, 13, p_yearCardName, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 4, 13, "yearCardName", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 5, 13, "yearCardRentPrice", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 5, 13, p_yearCardRentPrice, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 5, 13, "yearCardRentPrice", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 6, 13, "returnCurrency", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 6, 13, p_returnCurrency, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 6, 13, "returnCurrency", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 7, 13, "depositTime", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 7, 13, p_depositTime, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 7, 13, "depositTime", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 8, 13, "yearCardDiscount", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 8, 13, p_yearCardDiscount, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 8, 13, "yearCardDiscount", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 9, 13, "createTime", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 9, 13, p_createTime, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 9, 13, "createTime", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 10, 13, "serviceId", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 10, 13, p_serviceId, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 10, 13, "serviceId", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 11, 13, "buyChannel", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 11, 13, p_buyChannel, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 11, 13, "buyChannel", this));
		sBuffer.append(visitObject.onFieldBegin(splitCount, 12, 13, "orderId", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 12, 13, p_orderId, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 12, 13, "orderId", this));
		// rechargeChannel closes the list at position 13 of 13; this field order matches the order
		// the constructor reads and toString prints.
		sBuffer.append(visitObject.onFieldBegin(splitCount, 13, 13, "rechargeChannel", this));
		sBuffer.append(visitObject.onFieldValue(splitCount, 13, 13, p_rechargeChannel, this));
		sBuffer.append(visitObject.onFieldEnd(splitCount, 13, 13, "rechargeChannel", this));
		sBuffer.append(visitObject.onObjectEnd(orderCount, totalCount, "RetGetUserBuyYearCard", this));
		return sBuffer.toString();
	}

    /**
     * Builds the object from a parsed source. The sign entry is read and passed to isEmpty first.
     * Then each field is looked up by the same key name that encode emits, so these names must
     * stay in step with encode.
     */
    public RetGetUserBuyYearCard(VisitSource visitSource, Map<String, SecureKey> secureKeys){
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		reqStatus = visitSource.getValue("reqStatus");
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
	 * Plain accessors with no checks; setters store null and empty strings unchanged.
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

	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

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
	 * Prints all thirteen fields in encode order inside braces; %s renders a null field as the
	 * text null, e.g. {retcode:0,retmsg:null,...}.
	 */
	public String toString() {
        return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,yearCardName:%s,yearCardRentPrice:%s,returnCurrency:%s,depositTime:%s,yearCardDiscount:%s,createTime:%s,serviceId:%s,buyChannel:%s,orderId:%s,rechargeChannel:%s}",retcode,retmsg,reqStatus,yearCardName,yearCardRentPrice,returnCurrency,depositTime,yearCardDiscount,createTime,serviceId,buyChannel,orderId,rechargeChannel);
    }
}
