/*
 * Carries the bikeca trip overview reply. retcode and retmsg are plain text, while tripTotalNum
 * and rideRange pass through the key named AES when the key map holds one. Decoding happens in the
 * VisitSource constructor, which decrypts those two values. Encoding happens in the four-argument
 * encode, which encrypts them before handing each field to the VisitObject callbacks in order.
 * Every other encode overload builds or fetches a key map and visitor and delegates there, using
 * version and revision 1.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetTripOverView extends AbstractWebAPIBody {
	public static final String mapping_ = "/api/bikeca/business/tripOverView";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	private static final long serialVersionUID = 1L;

	public RetTripOverView() {
		super();
	}

	public RetTripOverView(VisitSource source, Map<String, SecureKey> keys) {
		this.isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		// keys is dereferenced unconditionally, so it must not be null. With no AES entry the raw
		// source value is kept; otherwise it is decrypted. retcode and retmsg never go through the
		// key.
		this.tripTotalNum = (keys.get("AES") == null)?source.getValue("tripTotalNum"):keys.get("AES").decrypt(source.getValue("tripTotalNum"));
		this.rideRange = (keys.get("AES") == null)?source.getValue("rideRange"):keys.get("AES").decrypt(source.getValue("rideRange"));
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;

	}

	public String getTripTotalNum(){
		return this.tripTotalNum;
	}

	public void setTripTotalNum(String tripTotalNum){
		this.tripTotalNum = tripTotalNum;
	}

	public String getRideRange(){
		return this.rideRange;
	}

	public void setRideRange(String rideRange){
		this.rideRange = rideRange;
	}

	

	private String retcode;
	private String retmsg;
	private String tripTotalNum;
	private String rideRange;

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,tripTotalNum:%s,rideRange:%s}", retcode,retmsg,tripTotalNum,rideRange);
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	public String encode(int version, int revision, VisitObject obj,
			Map<String, SecureKey> keys) {
		StringBuffer sb = new StringBuffer();
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		// Encryption works on local copies, so the fields keep their plain values after encode
		// returns. For example, with an AES entry tripTotalNum stays plain in the object and only
		// the emitted text carries the encrypted form.
		String tripTotalNum = (keys.get("AES") == null)?this.tripTotalNum:keys.get("AES").encrypt(this.tripTotalNum);
		String rideRange = (keys.get("AES") == null)?this.rideRange:keys.get("AES").encrypt(this.rideRange);

		sb.append(obj.onObjectBegin(version, revision, "RetTripOverView",this));
		// Positions run 1 to 4 with 4 as the count. A new field needs its own begin, value and end
		// calls, and the count must be raised in every call.
		sb.append(obj.onFieldBegin(1, 1, 4, "retcode",this));

			sb.append(obj.onFieldValue(1, 1, 4, retcode,this));

		sb.append(obj.onFieldEnd(1, 1, 4, "retcode",this));

		sb.append(obj.onFieldBegin(1, 2, 4, "retmsg",this));

			sb.append(obj.onFieldValue(1, 2, 4, retmsg,this));

		sb.append(obj.onFieldEnd(1, 2, 4, "retmsg",this));

		sb.append(obj.onFieldBegin(1, 3, 4, "tripTotalNum",this));

			sb.append(obj.onFieldValue(1, 3, 4, tripTotalNum,this));

		sb.append(obj.onFieldEnd(1, 3, 4, "tripTotalNum",this));

		sb.append(obj.onFieldBegin(1, 4, 4, "rideRange",this));

			sb.append(obj.onFieldValue(1, 4, 4, rideRange,this));

		sb.append(obj.onFieldEnd(1, 4, 4, "rideRange",this));
		sb.append(obj.onObjectEnd(version, revision, "RetTripOverView",this));
		return sb.toString();
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Throws whenever reached, because isRequestBody returns false in this class.
		if(!isRequestBody())
		  throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(this.mapping());
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public String encode(VisitObject obj, SecureKey key) {
		// The map is keyed by key.getName(), so the two fields are encrypted only when that name
		// is exactly AES. A key under any other name leaves them plain.
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(key.getName(),key);
		return this.encode(1,1, obj, map);
	}

	@Override
	public String encode(SecureKey key) {
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(key.getName(),key);
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject obj) {
		return this.encode(1,1, obj, this.context.getSecureKeys());
	}

	@Override
	public String encode() {
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String api) {
		if(!isRequestBody())
			  throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(this.mapping(),api);
	}

	

}
