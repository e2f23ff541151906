/*
 * Carries a coupon-usage reply: retcode, retmsg and four coupon fields (couponType, money,
 * discount, hour). The four coupon fields are ciphered whenever the key map has an entry named
 * "AES". The decoding constructor decrypts them with that key, and encode encrypts copies of them
 * with the key before handing them to the visitor, so the fields hold plain text in memory.
 * retcode and retmsg are never passed through a key. With isRequestBody returning false, both
 * createResponseBody overloads throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryCoupUsedById extends AbstractWebAPIBody {
	public static final String mapping_ = "/api/coupon/wallet/queryCoupUsedById";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	private String couponType;
	private String money;
	private String discount;
	private String hour;

	public RetQueryCoupUsedById() {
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

	public String getCouponType() {
		return couponType;
	}

	public String getDiscount() {
		return discount;
	}

	public String getHour() {
		return hour;
	}

	public String getMoney() {
		return money;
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

	public void setCouponType(String value) {
		couponType = value;
	}

	public void setDiscount(String value) {
		discount = value;
	}

	public void setHour(String value) {
		hour = value;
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
		return String.format("{retcode:%s,retmsg:%s,couponType:%s,money:%s,discount:%s,hour:%s}", retcode, retmsg, couponType, money, discount, hour);
	}

	/**
	 * mapSecureKey must be non-null, since get is called on it directly for each coupon field.
	 */
	public RetQueryCoupUsedById(VisitSource visitsource, Map<String, SecureKey> mapSecureKey) {
		super();
		@SuppressWarnings("unused")
		boolean hasSignFlag = !isEmpty(visitsource.getValue("sign"));
		{
			retcode = visitsource.getValue("retcode");
			retmsg = visitsource.getValue("retmsg");
			// Decryption happens only when the map has an entry named exactly "AES". Example: with
			// {"AES": k}, couponType becomes k.decrypt of the source value; with an empty map, it
			// is the source value unchanged.
			couponType = (mapSecureKey.get("AES") != null) ? (mapSecureKey.get("AES").decrypt(visitsource.getValue("couponType"))) : visitsource.getValue("couponType");
			money = (mapSecureKey.get("AES") != null) ? (mapSecureKey.get("AES").decrypt(visitsource.getValue("money"))) : visitsource.getValue("money");
			discount = (mapSecureKey.get("AES") != null) ? (mapSecureKey.get("AES").decrypt(visitsource.getValue("discount"))) : visitsource.getValue("discount");
			hour = (mapSecureKey.get("AES") != null) ? (mapSecureKey.get("AES").decrypt(visitsource.getValue("hour"))) : visitsource.getValue("hour");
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
		// The key is stored under skey.getName(), so the encrypt branch below runs only if that
		// name is "AES". Any other key name leaves the four coupon fields in plain text.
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
	 * Encryption is applied to locals only. The fields keep their plain values, so repeated encode
	 * calls each start from the same plaintext.
	 */
	public String encode(int i, int k, VisitObject visitor, Map<String, SecureKey> secureKeys) {

		String strretcode = retcode;
		String strretmsg = retmsg;
		// The choice is made per call: if the key map holds "AES", the encrypted value is written;
		// if not, the plain value is written.
		String strcouponType = (secureKeys.get("AES") == null) ? couponType : (secureKeys.get("AES").encrypt(couponType));
		String strmoney = (secureKeys.get("AES") == null) ? money : (secureKeys.get("AES").encrypt(money));
		String strdiscount = (secureKeys.get("AES") == null) ? discount : (secureKeys.get("AES").encrypt(discount));
		String strhour = (secureKeys.get("AES") == null) ? hour : (secureKeys.get("AES").encrypt(hour));

		StringBuffer  encoded = new StringBuffer();

		// The six fields are written in a fixed order, each with (1, slot, 6). The four coupon
		// fields go out encrypted or plain as decided above.
		encoded.append(visitor.onObjectBegin(i,k,"RetQueryCoupUsedById",this));
		{
			encoded.append(visitor.onFieldBegin(1,1,6,"retcode",this));
			encoded.append(visitor.onFieldValue(1,1,6,strretcode,this));
			encoded.append(visitor.onFieldEnd(1,1,6,"retcode",this));
		}
		{
			encoded.append(visitor.onFieldBegin(1,2,6,"retmsg",this));
			encoded.append(visitor.onFieldValue(1,2,6,strretmsg,this));
			encoded.append(visitor.onFieldEnd(1,2,6,"retmsg",this));
		}
		{
			encoded.append(visitor.onFieldBegin(1,3,6,"couponType",this));
			encoded.append(visitor.onFieldValue(1,3,6,strcouponType,this));
			encoded.append(visitor.onFieldEnd(1,3,6,"couponType",this));
		}
		{
			encoded.append(visitor.onFieldBegin(1,4,6,"money",this));
			encoded.append(visitor.onFieldValue(1,4,6,strmoney,this));
			encoded.append(visitor.onFieldEnd(1,4,6,"money",this));
		}
		{
			encoded.append(visitor.onFieldBegin(1,5,6,"discount",this));
			encoded.append(visitor.onFieldValue(1,5,6,strdiscount,this));
			encoded.append(visitor.onFieldEnd(1,5,6,"discount",this));
		}
		{
			encoded.append(visitor.onFieldBegin(1,6,6,"hour",this));
			encoded.append(visitor.onFieldValue(1,6,6,strhour,this));
			encoded.append(visitor.onFieldEnd(1,6,6,"hour",this));
		}
	  encoded.append(visitor.onObjectEnd(i,k,"RetQueryCoupUsedById",this));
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
