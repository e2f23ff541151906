/*
 * Holds the reply for the nationalDrawCoupon mapping as eight strings: retcode, retmsg and card
 * and coupon details including isDraw. The VisitSource constructor reads each field by its key
 * name, and the setters let the object be filled by hand. Every encode overload ends in
 * encode(int, int, VisitObject, Map), which walks the fields in declared order through the visitor
 * and joins the returned strings. The no-argument paths read the visitor and keys from the
 * inherited context. isRequestBody returns false, so both createResponseBody methods throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetNationalDrawCoupon extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	
	
	
	/**
	 * Sent as field 1 of 8. In this reply the status fields come before the data fields.
	 */
	private String retcode;
	
	
	
	
	private String retmsg;
	
	
	
	
	private String cardNo;
	
	
	
	
	private String cardName;
	
	
	
	
	/**
	 * Kept as the received string. Nothing here turns it into a boolean.
	 */
	private String isDraw;
	
	
	
	
	private String coupId;
	
	
	
	
	/**
	 * Also a string, so any number format or empty value passes through unchanged in both the
	 * constructor and encode.
	 */
	private String coupNum;
	
	
	
	
	private String coupTitle;
	
	
	
	
	/**
	 * Leaves every field null until the setters run. Null fields are handed to the visitor as they
	 * are.
	 */
	public RetNationalDrawCoupon() {
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		boolean isReq = isRequestBody();
		// isRequestBody is false in this class, so this always throws and no response body is
		// created.
		if (!isReq) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/coupon/activity/nationalDrawCoupon");
	}
	
	@Override
	public String encode() {
		// Encodes as object 1 of 1, using the context's visitor object and its full key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String getCardName() {
		return cardName;
	}
	
	public String getCardNo() {
		return cardNo;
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
	
	@Override
	public String getRetcode() {
		return retcode;
	}
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}
	
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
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
		// A debug view only, not the encoded form. Null fields print as the text null.
		return 	String.format("{retcode:%s,retmsg:%s,cardNo:%s,cardName:%s,isDraw:%s,coupId:%s,coupNum:%s,coupTitle:%s}",
				 	retcode,
				 	retmsg,
				 	cardNo,
				 	cardName,
				 	isDraw,
				 	coupId,
				 	coupNum,
				 	coupTitle)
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
	
	public static final String mapping_ = "/api/coupon/activity/nationalDrawCoupon";
	
	
	/**
	 * Fills every field from the source using the same key names that encode sends. The keys map
	 * and the sign value are not stored in any field.
	 */
	public RetNationalDrawCoupon(VisitSource parent, Map<String, SecureKey> keys) {
		String sign = parent.getValue("sign");
		isEmpty(sign);
		this.retcode = parent.getValue("retcode");
		this.retmsg = parent.getValue("retmsg");
		this.cardNo = parent.getValue("cardNo");
		this.cardName = parent.getValue("cardName");
		this.isDraw = parent.getValue("isDraw");
		this.coupId = parent.getValue("coupId");
		this.coupNum = parent.getValue("coupNum");
		this.coupTitle = parent.getValue("coupTitle");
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
		return context.createResponseBody("/api/coupon/activity/nationalDrawCoupon", secureKeyName);
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		// Uses the supplied visitor but still takes the key map from the context.
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a new one-entry map under its own name, so the encoder receives
		// only this key.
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
	 * number and total place this object among siblings, and the overloads here always pass 1 and
	 * 1. The field values are copied to locals before the visitor calls.
	 */
	public String encode(int number, int total, VisitObject visitObject, Map<String, SecureKey> keys) {
		String retcode = this.retcode;
		 String retmsg = this.retmsg;
		 String cardNo = this.cardNo;
		 String cardName = this.cardName;
		 String isDraw = this.isDraw;
		 String coupId = this.coupId;
		 String coupNum = this.coupNum;
		 String coupTitle = this.coupTitle;
		
		
		StringBuffer strBuffer = new StringBuffer();
		// All eight fields are sent at depth 1 with total 8, so coupTitle goes out as 8 of 8.
		// Adding a field means renumbering these calls and raising the total in each one.
		int deepth = 1;
		strBuffer.append(visitObject.onObjectBegin(number, total, "RetNationalDrawCoupon", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 1, 8, "retcode", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 1, 8, retcode, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 1, 8, "retcode", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 2, 8, "retmsg", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 2, 8, retmsg, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 2, 8, "retmsg", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 3, 8, "cardNo", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 3, 8, cardNo, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 3, 8, "cardNo", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 4, 8, "cardName", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 4, 8, cardName, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 4, 8, "cardName", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 5, 8, "isDraw", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 5, 8, isDraw, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 5, 8, "isDraw", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 6, 8, "coupId", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 6, 8, coupId, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 6, 8, "coupId", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 7, 8, "coupNum", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 7, 8, coupNum, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 7, 8, "coupNum", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 8, 8, "coupTitle", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 8, 8, coupTitle, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 8, 8, "coupTitle", this));
		
		
		// Closes with the same number, total and name that were passed to onObjectBegin.
		strBuffer.append(visitObject.onObjectEnd(number, total, "RetNationalDrawCoupon", this));
		return strBuffer.toString();
	}
	
}
