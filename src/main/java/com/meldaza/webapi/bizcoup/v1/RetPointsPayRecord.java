/*
 * Holds a points-pay reply made of four strings (retcode, retmsg, userPoints, id), fills them from
 * a VisitSource by key, and writes them back out through a VisitObject. Every encode overload ends
 * in encode(int, int, VisitObject, Map). That method brackets the fields between onObjectBegin and
 * onObjectEnd and joins the strings the visitor returns. The overloads that take no visitor or no
 * key map read them from the inherited context, so context must be set before they are called.
 * Because isRequestBody here returns false, both createResponseBody overloads throw instead of
 * building anything.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetPointsPayRecord extends AbstractWebAPIBody {
	/**
	 * Returned by mapping(), and passed to context.createResponseBody by both createResponseBody
	 * overloads.
	 */
	public static final String mapping_ = "/api/coupon/points/pointsPay";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	private String userPoints;
	private String id;

	public RetPointsPayRecord() {
		super();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// With isRequestBody returning false in this class, this guard throws on each call, so
		// context is not reached.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) (context.createResponseBody(mapping_));
	}

	@Override
	public String encode() {
		// Both the visitor and the key map come from the inherited context, which must be set
		// first.
		return encode(1, 1, ((context.getVisitPair()).getVisitorObject()), context.getSecureKeys());
	}

	public String getId() {
		return id;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	public String getRetcode() {
		return retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public String getUserPoints() {
		return userPoints;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	public void setId(String value) {
		id = value;
	}

	public void setRetcode(String value) {
		retcode = value;
	}

	public void setRetmsg(String value) {
		retmsg = value;
	}

	public void setUserPoints(String value) {
		userPoints = value;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,userPoints:%s,id:%s}", retcode, retmsg, userPoints, id);
	}

	/**
	 * Each field is read from the source under a key equal to its own name. mapSecureKey is not
	 * consulted in this class, so values are stored exactly as getValue returns them.
	 */
	public RetPointsPayRecord(VisitSource visitsource, Map<String, SecureKey> mapSecureKey) {
		super();
		@SuppressWarnings("unused")
		boolean hasSignFlag = !isEmpty(visitsource.getValue("sign"));
		{
			retcode = visitsource.getValue("retcode");
			retmsg = visitsource.getValue("retmsg");
			userPoints = visitsource.getValue("userPoints");
			id = visitsource.getValue("id");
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
		// The single key goes into a fresh one-entry map under its own name, so the keys held by
		// context play no part in this call.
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
	 * i and k reach only onObjectBegin and onObjectEnd; a nested caller passes position and count
	 * there, and the overloads above pass 1 and 1. Each field call instead gets (1, n, 4), where n
	 * is the field's 1-based slot among the four fields.
	 */
	public String encode(int i, int k, VisitObject visitor, Map<String, SecureKey> secureKeys) {

		// Values go to the visitor unchanged: no key in secureKeys is applied here, unlike the
		// coupon fields of RetQueryCoupUsedById.
		String strretcode = retcode;
		String strretmsg = retmsg;
		String struserPoints = userPoints;
		String strid = id;

		StringBuffer  encoded = new StringBuffer();

		// The order is fixed: object begin, then retcode, retmsg, userPoints and id, each as
		// begin/value/end, then object end. The result is only the concatenation of the visitor's
		// return values, so the visitor alone decides the output format.
		encoded.append(visitor.onObjectBegin(i,k,"RetPointsPayRecord",this));
		{
			encoded.append(visitor.onFieldBegin(1,1,4,"retcode",this));
			encoded.append(visitor.onFieldValue(1,1,4,strretcode,this));
			encoded.append(visitor.onFieldEnd(1,1,4,"retcode",this));
		}
		{
			encoded.append(visitor.onFieldBegin(1,2,4,"retmsg",this));
			encoded.append(visitor.onFieldValue(1,2,4,strretmsg,this));
			encoded.append(visitor.onFieldEnd(1,2,4,"retmsg",this));
		}
		{
			encoded.append(visitor.onFieldBegin(1,3,4,"userPoints",this));
			encoded.append(visitor.onFieldValue(1,3,4,struserPoints,this));
			encoded.append(visitor.onFieldEnd(1,3,4,"userPoints",this));
		}
		{
			encoded.append(visitor.onFieldBegin(1,4,4,"id",this));
			encoded.append(visitor.onFieldValue(1,4,4,strid,this));
			encoded.append(visitor.onFieldEnd(1,4,4,"id",this));
		}
	  encoded.append(visitor.onObjectEnd(i,k,"RetPointsPayRecord",this));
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
