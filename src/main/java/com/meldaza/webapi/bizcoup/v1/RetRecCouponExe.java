/*
 * Holds the bare reply to the reccouponexe call, which carries only a return code and a message.
 * Values come in through the setters or the VisitSource constructor and go out through encode.
 * Overloads that are not given a visitor or key map take them from the inherited context and then
 * call the four-argument form.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRecCouponExe extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/reccouponexe";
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
     * isRequestBody returns false here, so both createResponseBody overloads always throw
     * RuntimeException and never reach the context.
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
     * Uses the context's visitor and its full secure-key map, so the context must be set before
     * this is called.
     */
    @Override
    public String encode() {
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
	
	@Override
	public boolean isRequestBody() {
		return false;
	}
	 
	
	public RetRecCouponExe(){
	}
	
	@Override
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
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
	/**
	 * Reads sign only for the inherited isEmpty check and does not keep it, then copies retcode
	 * and retmsg from the keys with the same names.
	 */
	public RetRecCouponExe(VisitSource vs,Map<String,SecureKey> keywords){
		String signStr = vs.getValue("sign");
		isEmpty(signStr);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
	}
	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo,context.getSecureKeys());
	}
	/**
	 * Puts the one key into a new map under its getName and encodes it with the context's visitor.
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
	 * With only two fields, each field callback carries a total of 2: retcode is (1, 1, 2) and
	 * retmsg is (1, 2, 2). They sit between onObjectBegin and onObjectEnd, which pass on the
	 * caller's index and size.
	 */
	public String encode(int index, int size, VisitObject vo,Map<String,SecureKey> keywords) {
		String f_retcode = this.retcode;
		String f_retmsg = this.retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(index, size, "RetRecCouponExe",this));
		sb.append(vo.onFieldBegin(1, 1, 2, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 2, f_retcode,this));
		sb.append(vo.onFieldEnd(1, 1, 2, "retcode", this));
		sb.append(vo.onFieldBegin(1, 2, 2, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 2, f_retmsg,this));
		sb.append(vo.onFieldEnd(1, 2, 2, "retmsg", this));
		sb.append(vo.onObjectEnd(index, size, "RetRecCouponExe", this));
		return sb.toString();
	}

}
