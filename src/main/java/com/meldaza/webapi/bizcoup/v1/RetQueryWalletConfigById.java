/*
 * Holds the reply to the bizcoup wallet-config-by-id call: a return code, a message, money and
 * giveMoney, all kept as plain strings. The VisitSource constructor fills these fields from a
 * decoded reply. Every encode overload ends in encode(index, size, vo, keywords), which writes the
 * object out through the visitor's begin, value and end callbacks. Overloads that are not given a
 * visitor or key map take them from the inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryWalletConfigById extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/wallet/queryWalletConfigById";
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
    @Override
    public int getServerMode() {
        return 0;
    }
    /**
     * isRequestBody returns false for this class, so both createResponseBody overloads reach the
     * throw and never ask the context for a body.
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
     * The visitor and the full secure-key map both come from the inherited context, so the context
     * must be set before this is called.
     */
    @Override
    public String encode() {
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
	
	@Override
	public boolean isRequestBody() {
		return false;
	}
	 
	
	public RetQueryWalletConfigById(){
	}
	
	@Override
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s,money:%s,giveMoney:%s}", retcode,retmsg,money,giveMoney);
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
	private String money;
	public String getMoney(){return money;}
	public void setMoney(String money){this.money = money;}
	private String giveMoney;
	public String getGiveMoney(){return giveMoney;}
	public void setGiveMoney(String giveMoney){this.giveMoney = giveMoney;}
	/**
	 * Reads sign only to pass it to the inherited isEmpty check, and does not store it; each of
	 * the four fields is then copied from the key that has the same name.
	 */
	public RetQueryWalletConfigById(VisitSource vs,Map<String,SecureKey> keywords){
		String signStr = vs.getValue("sign");
		isEmpty(signStr);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.money = vs.getValue("money");
		this.giveMoney = vs.getValue("giveMoney");
	}
	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo,context.getSecureKeys());
	}
	/**
	 * Puts the one key into a new map under its getName, so the full encode sees only that key;
	 * the visitor still comes from the context.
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
	 * Calls onObjectBegin with the caller's index and size, then begin, value and end for each
	 * field with its 1-based position out of 4 (for example, money is (1, 3, 4)), then
	 * onObjectEnd. The results are appended in call order, so this sequence sets the output order.
	 * Each field is read into a local first, so all three callbacks for a field see the same
	 * value.
	 */
	public String encode(int index, int size, VisitObject vo,Map<String,SecureKey> keywords) {
		String f_retcode = this.retcode;
		String f_retmsg = this.retmsg;
		String f_money = this.money;
		String f_giveMoney = this.giveMoney;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(index, size, "RetQueryWalletConfigById",this));
		sb.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 4, f_retcode,this));
		sb.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 4, f_retmsg,this));
		sb.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldBegin(1, 3, 4, "money", this));
		sb.append(vo.onFieldValue(1, 3, 4, f_money,this));
		sb.append(vo.onFieldEnd(1, 3, 4, "money", this));
		sb.append(vo.onFieldBegin(1, 4, 4, "giveMoney", this));
		sb.append(vo.onFieldValue(1, 4, 4, f_giveMoney,this));
		sb.append(vo.onFieldEnd(1, 4, 4, "giveMoney", this));
		sb.append(vo.onObjectEnd(index, size, "RetQueryWalletConfigById", this));
		return sb.toString();
	}
}
