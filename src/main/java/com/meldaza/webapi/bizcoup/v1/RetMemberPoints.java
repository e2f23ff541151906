/*
 * Holds the member points reply for the getMemberPoints mapping as seven string fields, read from
 * a VisitSource and written back out through a VisitObject. The VisitSource constructor pulls each
 * field by its key name, and the setters let the same object be filled by hand. Every encode
 * overload ends in encode(int, int, VisitObject, Map). That method drives the visitor through one
 * object-begin call, three callbacks per field in a fixed order and one object-end call, and joins
 * the returned strings. The no-argument overloads take the visitor and keys from the inherited
 * context, so that context has to be set before they run. isRequestBody returns false, so both
 * createResponseBody methods throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetMemberPoints extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	
	
	
	/**
	 * Sent as field 1 of 7 by encode and read from the totalPoints key by the VisitSource
	 * constructor.
	 */
	private String totalPoints;
	
	
	
	
	private String usePoints;
	
	
	
	
	private String lastYearPoints;
	
	
	
	
	/**
	 * Sent as field 4 of 7. It is kept as the raw string, and nothing here parses it as a date.
	 */
	private String createTime;
	
	
	
	
	private String invalidTime;
	
	
	
	
	private String retcode;
	
	
	
	
	private String retmsg;
	
	
	
	
	/**
	 * Leaves every field null until the setters run. Null fields are handed to the visitor as they
	 * are.
	 */
	public RetMemberPoints() {
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false in this class, so this always throws and no response body is
		// created.
		boolean isReq = isRequestBody();
		if (!isReq) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/coupon/points/getMemberPoints");
	}
	
	@Override
	public String encode() {
		// Encodes as object 1 of 1, using the context's visitor object and its full key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String getCreateTime() {
		return createTime;
	}
	
	public String getInvalidTime() {
		return invalidTime;
	}
	
	public String getLastYearPoints() {
		return lastYearPoints;
	}
	
	@Override
	public String getRetcode() {
		return retcode;
	}
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	
	public String getTotalPoints() {
		return totalPoints;
	}
	
	public String getUsePoints() {
		return usePoints;
	}
	
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	public void setInvalidTime(String invalidTime) {
		this.invalidTime = invalidTime;
	}
	
	public void setLastYearPoints(String lastYearPoints) {
		this.lastYearPoints = lastYearPoints;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	public void setTotalPoints(String totalPoints) {
		this.totalPoints = totalPoints;
	}
	
	public void setUsePoints(String usePoints) {
		this.usePoints = usePoints;
	}
	
	@Override
	public String toString() {
		// A debug view only, not the encoded form. Null fields print as the text null.
		return 	String.format("{totalPoints:%s,usePoints:%s,lastYearPoints:%s,createTime:%s,invalidTime:%s,retcode:%s,retmsg:%s}",
				 	totalPoints,
				 	usePoints,
				 	lastYearPoints,
				 	createTime,
				 	invalidTime,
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
	
	public static final String mapping_ = "/api/coupon/points/getMemberPoints";
	
	
	/**
	 * Each field takes getValue's result for the key of the same name, which matches the names
	 * encode sends. The sign value is read but is not stored in any field.
	 */
	public RetMemberPoints(VisitSource parent, Map<String, SecureKey> keys) {
		String sign = parent.getValue("sign");
		isEmpty(sign);
		this.totalPoints = parent.getValue("totalPoints");
		this.usePoints = parent.getValue("usePoints");
		this.lastYearPoints = parent.getValue("lastYearPoints");
		this.createTime = parent.getValue("createTime");
		this.invalidTime = parent.getValue("invalidTime");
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
		return context.createResponseBody("/api/coupon/points/getMemberPoints", secureKeyName);
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a new one-entry map under its own name, so the encoder receives
		// only this key instead of the context's set.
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
	 * number and total place this object among siblings, for example element 2 of 3 when a parent
	 * encodes a list. The overloads here always pass 1 and 1.
	 */
	public String encode(int number, int total, VisitObject visitObject, Map<String, SecureKey> keys) {
		String totalPoints = this.totalPoints;
		 String usePoints = this.usePoints;
		 String lastYearPoints = this.lastYearPoints;
		 String createTime = this.createTime;
		 String invalidTime = this.invalidTime;
		 String retcode = this.retcode;
		 String retmsg = this.retmsg;
		
		
		StringBuffer strBuffer = new StringBuffer();
		// Every field is sent at depth 1 with its position and the fixed total 7, so retmsg goes
		// out as 7 of 7. Reordering these blocks changes the indexes the visitor receives.
		int deepth = 1;
		strBuffer.append(visitObject.onObjectBegin(number, total, "RetMemberPoints", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 1, 7, "totalPoints", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 1, 7, totalPoints, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 1, 7, "totalPoints", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 2, 7, "usePoints", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 2, 7, usePoints, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 2, 7, "usePoints", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 3, 7, "lastYearPoints", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 3, 7, lastYearPoints, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 3, 7, "lastYearPoints", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 4, 7, "createTime", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 4, 7, createTime, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 4, 7, "createTime", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 5, 7, "invalidTime", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 5, 7, invalidTime, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 5, 7, "invalidTime", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 6, 7, "retcode", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 6, 7, retcode, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 6, 7, "retcode", this));
		strBuffer.append(visitObject.onFieldBegin(deepth, 7, 7, "retmsg", this));
		strBuffer.append(visitObject.onFieldValue(deepth, 7, 7, retmsg, this));
		strBuffer.append(visitObject.onFieldEnd(deepth, 7, 7, "retmsg", this));
		
		
		// Closes with the same number, total and name that were passed to onObjectBegin.
		strBuffer.append(visitObject.onObjectEnd(number, total, "RetMemberPoints", this));
		return strBuffer.toString();
	}
	
}
