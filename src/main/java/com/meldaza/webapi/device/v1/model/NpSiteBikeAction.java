/*
 * Holds one four-value response record, read from a keyed source or set by hand, and writes it out
 * through a visitor. All four values, including msgDateTime, are kept as text, so neither the
 * constructor nor encode does any date conversion. The encode overloads fill in the visitor and
 * key map from the inherited context or from one given key, then call the four-argument encode.
 * isRequestBody is fixed to false, so both createResponseBody methods always throw.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * WebAPIBody
 *
 * type: response
 */
public class NpSiteBikeAction extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;


    /**
     * Returned unchanged by appId(); appName() and mapping() return the next two constants.
     */
    public static final String appId_ = "52";


    public static final String appName_ = "device";


    public static final String mapping_ = "/api/object";


    private String cityCode;


    private String pileDeviceId;


    /**
     * Kept as plain text, so it is copied into and out of the record without String2Date or
     * object2String.
     */
    private String msgDateTime;


    private String deviceId;



    /** Field Getters */

    public String getCityCode() {
    	return this.cityCode;
    }

    public String getDeviceId() {
    	return this.deviceId;
    }

    public String getMsgDateTime() {
    	return this.msgDateTime;
    }

    public String getPileDeviceId() {
    	return this.pileDeviceId;
    }


    /** Field Setters */

    public void setCityCode(String value) {
    	cityCode=value;
    }

    public void setDeviceId(String value) {
    	deviceId=value;
    }

    public void setMsgDateTime(String value) {
    	msgDateTime=value;
    }

    public void setPileDeviceId(String value) {
    	pileDeviceId=value;
    }



    /** Constructor for Bean */

    public NpSiteBikeAction() {
    }


	/**
	 * Each field is read under its own name as the key, so the source must use exactly these
	 * names.
	 */
	public NpSiteBikeAction(VisitSource visitSource, Map<String, SecureKey> secureKeys) {


		String sign = visitSource.getValue("sign");

		// the sign is checked for emptiness only; it is not verified
		isEmpty(sign);


		        this.cityCode = visitSource.getValue("cityCode");
		        this.pileDeviceId = visitSource.getValue("pileDeviceId");
		        this.msgDateTime = visitSource.getValue("msgDateTime");
		        this.deviceId = visitSource.getValue("deviceId");



	}


	/** Response Body */

    @Override
    public <T extends WebAPIBody> T createResponseBody() {

    	// isRequestBody() always returns false here, so this always throws.
    	if(!this.isRequestBody())
    		throw new RuntimeException("this object is not a WebAPI RequestBody");

		return this.context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String dns) {

    	if(!this.isRequestBody())
    		throw new RuntimeException("this object is not a WebAPI RequestBody");

		return this.context.createResponseBody(mapping_, dns);
    }


    /** Encodable */

    @Override
    public String encode() {
    	// Uses sign level 1 and server index 1, the visitor object of the context's visit pair and
    	// the context's key map, so context must be set first.
    	return this.encode(1,1,this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }


    @Override
    public String encode(VisitObject visitor) {
    	return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }


    @Override
    public String encode(SecureKey secureKey) {
    	Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
    	// A one-entry map holds just this key under its own name.
    	secureKeyMap.put(secureKey.getName(), secureKey);

    	return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeyMap);
    }


    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
    	Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
    	secureKeyMap.put(secureKey.getName(), secureKey);

    	return this.encode(1, 1, visitor, secureKeyMap);
    }


    /**
     * signLevel and serverIndex reach only the object begin and end callbacks. Each field gets
     * level 1, its position and the total 4, so msgDateTime is reported as position 3 of 4.
     */
    public String encode(int signLevel,int serverIndex,VisitObject visitor, Map<String, SecureKey> secureKeyMap) {


		String cityCode_ = this.cityCode;
		String pileDeviceId_ = this.pileDeviceId;
		String msgDateTime_ = this.msgDateTime;
		String deviceId_ = this.deviceId;



		// The result joins the visitor's returned pieces in call order, so this order of calls
		// fixes the encoded order of the fields.
		StringBuffer sb = new StringBuffer();

		sb.append(visitor.onObjectBegin(signLevel,serverIndex,"NpSiteBikeAction",this));

		sb.append(visitor.onFieldBegin(1,1,4,"cityCode",this));
		sb.append(visitor.onFieldValue(1,1,4,cityCode_,this));
		sb.append(visitor.onFieldEnd(1,1,4,"cityCode",this));

		sb.append(visitor.onFieldBegin(1,2,4,"pileDeviceId",this));
		sb.append(visitor.onFieldValue(1,2,4,pileDeviceId_,this));
		sb.append(visitor.onFieldEnd(1,2,4,"pileDeviceId",this));

		sb.append(visitor.onFieldBegin(1,3,4,"msgDateTime",this));
		sb.append(visitor.onFieldValue(1,3,4,msgDateTime_,this));
		sb.append(visitor.onFieldEnd(1,3,4,"msgDateTime",this));

		sb.append(visitor.onFieldBegin(1,4,4,"deviceId",this));
		sb.append(visitor.onFieldValue(1,4,4,deviceId_,this));
		sb.append(visitor.onFieldEnd(1,4,4,"deviceId",this));


        sb.append(visitor.onObjectEnd(signLevel,serverIndex,"NpSiteBikeAction",this));

		return sb.toString();

    }




    /** overrides */

    @Override
    public String toString() {
    	// A null field prints as null; the values appear exactly as stored, since none needs
    	// conversion.
    	return String.format(
    			"{cityCode:%s,pileDeviceId:%s,msgDateTime:%s,deviceId:%s}",
    			 cityCode, pileDeviceId, msgDateTime, deviceId );
    }


    @Override
    public String appId() {
    	return this.appId_;
    }

    @Override
    public String appName() {
    	return this.appName_;
    }

    @Override
    public String mapping() {
    	return this.mapping_;
    }

    @Override
    public boolean isRequestBody() {
    	// Marks this class as a response body, which is why createResponseBody rejects it.
    	return false;
    }

    @Override
    public int getServerMode() {
        return 0;
    }


}
