/*
 * Holds a reply with retcode, retmsg and money, read by name from a VisitSource and written
 * through a visitor in that order. money is copied unchanged in both directions, even when an
 * "AES" key is supplied, unlike the coupon fields of RetQueryCoupUsedById. The encode overloads
 * that omit the visitor or the key map take them from the inherited context. With isRequestBody
 * returning false, both createResponseBody overloads throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryUsedInfo extends AbstractWebAPIBody {
	public static final String mapping_ = "/api/coupon/business/getCoupUsedInfoById";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	private String money;

	public RetQueryUsedInfo() {
		super();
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

	public String getMoney() {
		return money;
	}

	@Override
	public int getServerMode() {
		// Reports server mode 0, like RetPointsPayRecord; the award and coupon-usage replies
		// report 3.
		return 0;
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

	public void setMoney(String value) {
		money = value;
	}

	public void setRetcode(String value) {
		retcode = value;
	}

	public void setRetmsg(String value) {
		retmsg = value;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,money:%s}", retcode, retmsg, money);
	}

	/**
	 * Each field is taken by its own key name, and mapSecureKey is not applied to any of them.
	 */
	public RetQueryUsedInfo(VisitSource visitsource, Map<String, SecureKey> mapSecureKey) {
		super();
		@SuppressWarnings("unused")
		boolean hasSignFlag = !isEmpty(visitsource.getValue("sign"));
		{
			retcode = visitsource.getValue("retcode");
			retmsg = visitsource.getValue("retmsg");
			money = visitsource.getValue("money");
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
		// The key is wrapped in a one-entry map under its name. Since this class encrypts nothing,
		// the key does not change the output.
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
	 * Example: encode(1,1,v,keys) yields v.onObjectBegin(1,1,"RetQueryUsedInfo"), then retcode,
	 * retmsg and money as (1,1,3), (1,2,3) and (1,3,3) begin/value/end groups, then onObjectEnd.
	 */
	public String encode(int i, int k, VisitObject visitor, Map<String, SecureKey> secureKeys) {

		String strretcode = retcode;
		String strretmsg = retmsg;
		String strmoney = money;

		StringBuffer  encoded = new StringBuffer();

		encoded.append(visitor.onObjectBegin(i,k,"RetQueryUsedInfo",this));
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
			encoded.append(visitor.onFieldBegin(1,3,3,"money",this));
			encoded.append(visitor.onFieldValue(1,3,3,strmoney,this));
			encoded.append(visitor.onFieldEnd(1,3,3,"money",this));
		}
	  encoded.append(visitor.onObjectEnd(i,k,"RetQueryUsedInfo",this));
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
