/*
 * Holds the reply to the bizcoup year-card days-remaining call: return code, message,
 * userCardStatus and daysRemaining, all kept as strings with no parsing or range check. It is
 * filled either by the setters or by the VisitSource constructor. It is written out by the encode
 * overloads, which all end in encode(index, size, vo, keywords) and the visitor's callbacks.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryYearCardDaysRemaining extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/queryYearCardDaysRemaining";
	@Override
	public String appId(){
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
     * Returns server mode 0, the same value the by-id wallet reply reports.
     */
    @Override
    public int getServerMode() {
        return 0;
    }
    /**
     * Because isRequestBody returns false, this overload and the one below always throw
     * RuntimeException instead of asking the context for a body.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (this.isRequestBody()){
            return context.createResponseBody(mapping());
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    @Override
    public <T extends WebAPIBody> T createResponseBody(String appName) {
        if (this.isRequestBody()){
            return context.createResponseBody(mapping(),appName);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    /**
     * Takes both the visitor and the full key map from the inherited context, so the context must
     * already be set.
     */
    @Override
    public String encode() {
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
	
	@Override
	public boolean isRequestBody() {
		return false;
	}
	 
	
	public RetQueryYearCardDaysRemaining(){
	}
	
	@Override
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s,userCardStatus:%s,daysRemaining:%s}", retcode,retmsg,userCardStatus,daysRemaining);
	}
	
	private String retcode;
	@Override
	public String getRetcode(){return retcode;}
	@Override
	public void setRetcode(String retcode){this.retcode = retcode;}
	private String retmsg;
	@Override
	public String getRetmsg(){return retmsg;}
	@Override
	public void setRetmsg(String retmsg){this.retmsg = retmsg;}
	private String userCardStatus;
	public String getUserCardStatus(){return userCardStatus;}
	public void setUserCardStatus(String userCardStatus){this.userCardStatus = userCardStatus;}
	/**
	 * Stored exactly as received; an empty or non-numeric value passes unchanged to the getter,
	 * toString and encode.
	 */
	private String daysRemaining;
	public String getDaysRemaining(){return daysRemaining;}
	public void setDaysRemaining(String daysRemaining){this.daysRemaining = daysRemaining;}
	/**
	 * Reads sign only to pass it to the inherited isEmpty check, and does not store it; the four
	 * fields are then copied from keys that match their names.
	 */
	public RetQueryYearCardDaysRemaining(VisitSource vs,Map<String,SecureKey> keywords){
		String signStr = vs.getValue("sign");
		isEmpty(signStr);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.userCardStatus = vs.getValue("userCardStatus");
		this.daysRemaining = vs.getValue("daysRemaining");
	}
	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo,context.getSecureKeys());
	}
	/**
	 * Builds a one-entry map from the given key under its getName, so encode sees only that key.
	 */
	@Override
	public String encode(SecureKey keyword) {
		Map<String,SecureKey> keywords = new HashMap<String,SecureKey>();
		keywords.put(keyword.getName(), keyword);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keywords);
	}
	@Override
	public String encode(VisitObject vo, SecureKey keyword) {
		Map<String,SecureKey> keywords = new HashMap<String,SecureKey>();
		keywords.put(keyword.getName(), keyword);
		return encode(1, 1, vo, keywords);
	}
	/**
	 * Calls onObjectBegin with the caller's index and size, then four fields as begin, value and
	 * end with their 1-based position out of 4 (for example, daysRemaining is (1, 4, 4)), then
	 * onObjectEnd. The results are joined in call order.
	 */
	public String encode(int index, int size, VisitObject vo,Map<String,SecureKey> keywords) {
		String f_retcode = this.retcode;
		String f_retmsg = this.retmsg;
		String f_userCardStatus = this.userCardStatus;
		String f_daysRemaining = this.daysRemaining;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(index, size, "RetQueryYearCardDaysRemaining",this));
		sb.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 4, f_retcode,this));
		sb.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 4, f_retmsg,this));
		sb.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldBegin(1, 3, 4, "userCardStatus", this));
		sb.append(vo.onFieldValue(1, 3, 4, f_userCardStatus,this));
		sb.append(vo.onFieldEnd(1, 3, 4, "userCardStatus", this));
		sb.append(vo.onFieldBegin(1, 4, 4, "daysRemaining", this));
		sb.append(vo.onFieldValue(1, 4, 4, f_daysRemaining,this));
		sb.append(vo.onFieldEnd(1, 4, 4, "daysRemaining", this));
		sb.append(vo.onObjectEnd(index, size, "RetQueryYearCardDaysRemaining", this));
		return sb.toString();
	}

}
