/*
 * Holds a reply that carries a return code, a message and one nested ApiModelTrip. It is filled by
 * setters or by the constructor that reads named values from a VisitSource. It is turned back into
 * text by walking its fields through a VisitObject visitor. Every encode overload ends in the
 * four-argument encode.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.bikeca.v1.model.ApiModelTrip;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询实时租赁使用行程
 */
public class RetHireTrip extends AbstractWebAPIBody 
{
	/**
	 * Fixed identifiers returned by appId, appName and mapping; mapping_ is also the key passed to
	 * context.createResponseBody.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/queryhiretrip";
	private static final long serialVersionUID = 1L;
	
	private String retcode;  //  回应代码
	private String retmsg;  //  错误描述
	/**
	 * Stays null unless set or built by the parsing constructor; encode writes an empty body in
	 * its place when null.
	 */
	private ApiModelTrip trip = null;
	
	public RetHireTrip()
	{
		super();
	}
	/**
	 * Reads sign and hands it to isEmpty, copies retcode and retmsg as strings, then builds trip
	 * from the nested "trip" source with the same key map.
	 */
	public RetHireTrip(VisitSource source, Map<String, SecureKey> skMap) {
		super();
		String sSign = source.getValue("sign");
		isEmpty(sSign);
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		VisitSource _trip = source.getNestVisitSource("trip");
		trip = new ApiModelTrip(_trip, skMap);

	}
	/**
	 * Returning false marks this as a reply body, so both createResponseBody overloads below throw
	 * instead of reaching context.
	 */
	public boolean isRequestBody() {
		return false;
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		if (isRequestBody())
			return context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String s) 
	{
		if (isRequestBody())
			return context.createResponseBody(mapping_, s);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Uses the visitor and key map held by the inherited context, so context must be set before
	 * this is called.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new one-entry map keyed by its getName(), so the encoders see only
	 * that key.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), m);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, m);
	}

	/**
	 * Calls object begin, then begin, value and end for each field, then object end, and joins the
	 * visitor's output in call order; level and index reach only the object callbacks.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> skMap) {
		StringBuffer sb = new StringBuffer();
		{
			int rowIndex = 0;
			int fieldNum = 3;
			sb.append(visitObject.onObjectBegin(level, index , "RetHireTrip",this));
			// rowIndex becomes 1 here and stays 1, so each field reports row 1 while the column
			// runs up to fieldNum; retmsg, for example, is column 2 of 3.
			sb.append(visitObject.onFieldBegin(++rowIndex, 1, fieldNum, "retcode", this));
			sb.append(visitObject.onFieldValue(rowIndex, 1, fieldNum, retcode, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 1, fieldNum, "retcode", this));
			sb.append(visitObject.onFieldBegin(rowIndex, 2, fieldNum, "retmsg", this));
			sb.append(visitObject.onFieldValue(rowIndex, 2, fieldNum, retmsg, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 2, fieldNum, "retmsg", this));
			sb.append(visitObject.onFieldBegin(rowIndex, 3, fieldNum, "trip", this));
			// The nested trip is encoded at level 1, index 1 with the same visitor and key map,
			// and its text lands between the trip field's begin and end output.
			if (trip != null)
				sb.append(trip.encode(1, 1, visitObject, skMap));
			else {
				WebAPIEmptyBody eo = new WebAPIEmptyBody();
				sb.append(eo.encode(1, 1, visitObject, skMap));
			}
			sb.append(visitObject.onFieldEnd(rowIndex, 3, fieldNum, "trip", this));
			sb.append(visitObject.onObjectEnd(level, index , "RetHireTrip",this));
		}
		return sb.toString();
	}

	public int getServerMode() {
		return 3;
	}

	public String appId() {
		return this.appId_;
	}

	public String appName() {
		return this.appName_;
	}

	public String mapping() {
		return this.mapping_;
	}
	
	@Override
	public String getRetcode() {
		return retcode;
	}
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public ApiModelTrip getTrip() {
		return trip;
	}

	public void setTrip(ApiModelTrip trip) {
		this.trip = trip;
	}
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,trip:%s}",
		retcode,retmsg,trip);
	}
	
}
