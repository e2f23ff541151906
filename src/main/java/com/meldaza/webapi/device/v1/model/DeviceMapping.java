/*
 * Holds one response record of six values, read from a keyed source or set by hand, and writes it
 * back out through a visitor. The source-reading constructor fills every field by its own key and
 * turns the two time values into Date objects with the inherited String2Date helper. Every encode
 * overload ends in the four-argument encode, which takes the visitor and key map from the
 * inherited context when the caller gives none. Because isRequestBody returns false, both
 * createResponseBody methods always throw.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * WebAPIBody
 *
 * type: response
 */
public class DeviceMapping extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;


    /**
     * Returned unchanged by appId(); the two constants below are returned in the same way by
     * appName() and mapping().
     */
    public static final String appId_ = "52";


    public static final String appName_ = "device";


    /**
     * Path passed to context.createResponseBody and returned by mapping().
     */
    public static final String mapping_ = "/api/object";


    private String id;


    private String deviceId;


    private String cityCode;


    private String bikeId;


    /**
     * Held as a Date and turned back into text by object2String only when encoded, so callers set
     * it as a Date, not a string.
     */
    private Date updateTime;


    private Date createTime;



    /** Field Getters */

    public String getBikeId() {
    	return this.bikeId;
    }

    public Date getCreateTime() {
    	return this.createTime;
    }

    public String getDeviceId() {
    	return this.deviceId;
    }

    public String getId() {
    	return this.id;
    }

    public String getCityCode() {
    	return this.cityCode;
    }

    public Date getUpdateTime() {
    	return this.updateTime;
    }


    /** Field Setters */

    public void setBikeId(String value) {
    	bikeId=value;
    }

    public void setCreateTime(Date value) {
    	createTime=value;
    }

    public void setId(String value) {
    	id=value;
    }

    public void setCityCode(String value) {
    	cityCode=value;
    }

    public void setUpdateTime(Date value) {
    	updateTime=value;
    }

    public void setDeviceId(String value) {
    	deviceId=value;
    }



    /** Constructor for Bean */

    public DeviceMapping() {
    }


	/**
	 * Looks up each field under its own name as the key, so the source must use exactly these
	 * names.
	 */
	public DeviceMapping(VisitSource visitSource, Map<String, SecureKey> secureKeys) {


		String sign = visitSource.getValue("sign");

		// the sign is checked for emptiness only; it is not verified
		isEmpty(sign);


		        this.id = visitSource.getValue("id");
		        this.deviceId = visitSource.getValue("deviceId");
		        this.cityCode = visitSource.getValue("cityCode");
		        this.bikeId = visitSource.getValue("bikeId");
		        // Only the two time values are converted; the other four fields keep the text that
		        // getValue returned.
		        this.updateTime = String2Date(visitSource.getValue("updateTime"));
		        this.createTime = String2Date(visitSource.getValue("createTime"));



	}


	/** Response Body */

    @Override
    public <T extends WebAPIBody> T createResponseBody() {

    	// isRequestBody() always returns false for this class, so this check always throws and the
    	// context call below is never reached.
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
    	// the context's key map, so context must be set before encoding.
    	return this.encode(1,1,this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }


    @Override
    public String encode(VisitObject visitor) {
    	return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }


    @Override
    public String encode(SecureKey secureKey) {
    	Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
    	// Wraps the single key in a new one-entry map under its own name, so the full encode is
    	// offered only that key.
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
     * signLevel and serverIndex reach only the object begin and end callbacks. Every field
     * callback gets level 1, its 1-based position and the total 6, so cityCode, for example, is
     * reported as position 3 of 6.
     */
    public String encode(int signLevel,int serverIndex,VisitObject visitor, Map<String, SecureKey> secureKeyMap) {


		String id_ = this.id;
		String deviceId_ = this.deviceId;
		String cityCode_ = this.cityCode;
		String bikeId_ = this.bikeId;
		// Dates are turned into text before any callback runs, so the visitor sees only strings.
		String updateTime_ = this.object2String(this.updateTime);
		String createTime_ = this.object2String(this.createTime);



		// The result joins the visitor's returned pieces in call order: object begin, then begin,
		// value and end for each field, then object end. Reordering these calls changes the
		// encoded text.
		StringBuffer sb = new StringBuffer();

		sb.append(visitor.onObjectBegin(signLevel,serverIndex,"DeviceMapping",this));

		sb.append(visitor.onFieldBegin(1,1,6,"id",this));
		sb.append(visitor.onFieldValue(1,1,6,id_,this));
		sb.append(visitor.onFieldEnd(1,1,6,"id",this));

		sb.append(visitor.onFieldBegin(1,2,6,"deviceId",this));
		sb.append(visitor.onFieldValue(1,2,6,deviceId_,this));
		sb.append(visitor.onFieldEnd(1,2,6,"deviceId",this));

		sb.append(visitor.onFieldBegin(1,3,6,"cityCode",this));
		sb.append(visitor.onFieldValue(1,3,6,cityCode_,this));
		sb.append(visitor.onFieldEnd(1,3,6,"cityCode",this));

		sb.append(visitor.onFieldBegin(1,4,6,"bikeId",this));
		sb.append(visitor.onFieldValue(1,4,6,bikeId_,this));
		sb.append(visitor.onFieldEnd(1,4,6,"bikeId",this));

		sb.append(visitor.onFieldBegin(1,5,6,"updateTime",this));
		sb.append(visitor.onFieldValue(1,5,6,updateTime_,this));
		sb.append(visitor.onFieldEnd(1,5,6,"updateTime",this));

		sb.append(visitor.onFieldBegin(1,6,6,"createTime",this));
		sb.append(visitor.onFieldValue(1,6,6,createTime_,this));
		sb.append(visitor.onFieldEnd(1,6,6,"createTime",this));


        sb.append(visitor.onObjectEnd(signLevel,serverIndex,"DeviceMapping",this));

		return sb.toString();

    }




    /** overrides */

    @Override
    public String toString() {
    	// Prints the Dates in their own toString form rather than through object2String; a null
    	// field prints as null.
    	return String.format(
    			"{id:%s,deviceId:%s,cityCode:%s,bikeId:%s,updateTime:%s,createTime:%s}",
    			 id, deviceId, cityCode, bikeId, updateTime, createTime );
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
    	// Marks this class as a response body, which is why both createResponseBody methods reject
    	// it.
    	return false;
    }

    @Override
    public int getServerMode() {
        return 0;
    }


}
