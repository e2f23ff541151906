/*
 * Holds one fourteen-value response record, read from a keyed source or filled through setters,
 * and writes it back out through a visitor. The source-reading constructor copies twelve values as
 * text and turns creatTime and updateTime into Date objects with the inherited String2Date helper.
 * Each encode overload fills in what the caller leaves out from the inherited context: the visitor
 * object of the visit pair, the context's key map, or a one-entry map built from a single key. It
 * then delegates to the four-argument encode, which emits the object as a begin call, fourteen
 * field triples and an end call. isRequestBody is fixed to false, so both createResponseBody
 * methods always throw.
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
public class NailPileEntry extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;


    /**
     * Returned unchanged by appId(); appName() and mapping() return the next two constants in the
     * same way.
     */
    public static final String appId_ = "52";


    public static final String appName_ = "device";


    /**
     * Path passed to context.createResponseBody and returned by mapping().
     */
    public static final String mapping_ = "/api/object";


    private String id;


    private String deviceId;


    private String nailNum;


    private String nailBatter;


    private String nailMac;


    private String nailVersion;


    private String signalIntensity;


    private String signalParme;


    private String frequency;


    private String stationId;


    /**
     * The name is used as it stands in the getter, the setter, the source key, the encoded field
     * name and toString, so renaming it in one place breaks the match with the others.
     */
    private String XCRC;


    private String cityCode;


    /**
     * Spelled creatTime in the source key and the encoded field name as well, so incoming data
     * must use that spelling for this value to be filled.
     */
    private Date creatTime;


    private Date updateTime;



    /** Field Getters */

    public String getCityCode() {
    	return this.cityCode;
    }

    public Date getCreatTime() {
    	return this.creatTime;
    }

    public String getDeviceId() {
    	return this.deviceId;
    }

    public String getFrequency() {
    	return this.frequency;
    }

    public String getId() {
    	return this.id;
    }

    public String getNailBatter() {
    	return this.nailBatter;
    }

    public String getNailMac() {
    	return this.nailMac;
    }

    public String getNailNum() {
    	return this.nailNum;
    }

    public String getNailVersion() {
    	return this.nailVersion;
    }

    public String getSignalIntensity() {
    	return this.signalIntensity;
    }

    public String getSignalParme() {
    	return this.signalParme;
    }

    public String getStationId() {
    	return this.stationId;
    }

    public Date getUpdateTime() {
    	return this.updateTime;
    }

    public String getXCRC() {
    	return this.XCRC;
    }


    /** Field Setters */

    public void setFrequency(String value) {
    	frequency=value;
    }

    public void setId(String value) {
    	id=value;
    }

    public void setNailBatter(String value) {
    	nailBatter=value;
    }

    public void setNailVersion(String value) {
    	nailVersion=value;
    }

    public void setXCRC(String value) {
    	XCRC=value;
    }

    public void setUpdateTime(Date value) {
    	updateTime=value;
    }

    public void setDeviceId(String value) {
    	deviceId=value;
    }

    public void setSignalParme(String value) {
    	signalParme=value;
    }

    public void setNailNum(String value) {
    	nailNum=value;
    }

    public void setCityCode(String value) {
    	cityCode=value;
    }

    public void setCreatTime(Date value) {
    	creatTime=value;
    }

    public void setStationId(String value) {
    	stationId=value;
    }

    public void setSignalIntensity(String value) {
    	signalIntensity=value;
    }

    public void setNailMac(String value) {
    	nailMac=value;
    }



    /** Constructor for Bean */

    public NailPileEntry() {
    }


	/**
	 * Reads every field under its own name as the key; a key the source lacks yields whatever
	 * getValue returns for it.
	 */
	public NailPileEntry(VisitSource visitSource, Map<String, SecureKey> secureKeys) {


		String sign = visitSource.getValue("sign");

		// the sign is checked for emptiness only; it is not verified
		isEmpty(sign);


		        this.id = visitSource.getValue("id");
		        this.deviceId = visitSource.getValue("deviceId");
		        this.nailNum = visitSource.getValue("nailNum");
		        this.nailBatter = visitSource.getValue("nailBatter");
		        this.nailMac = visitSource.getValue("nailMac");
		        this.nailVersion = visitSource.getValue("nailVersion");
		        this.signalIntensity = visitSource.getValue("signalIntensity");
		        this.signalParme = visitSource.getValue("signalParme");
		        this.frequency = visitSource.getValue("frequency");
		        this.stationId = visitSource.getValue("stationId");
		        this.XCRC = visitSource.getValue("XCRC");
		        this.cityCode = visitSource.getValue("cityCode");
		        // Only these two values go through String2Date; the other twelve fields keep the
		        // raw text from the source.
		        this.creatTime = String2Date(visitSource.getValue("creatTime"));
		        this.updateTime = String2Date(visitSource.getValue("updateTime"));



	}


	/** Response Body */

    @Override
    public <T extends WebAPIBody> T createResponseBody() {

    	// isRequestBody() always returns false here, so this always throws and the context call is
    	// never reached.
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
    	// A new map holds just this key under its own name, so the full encode is offered nothing
    	// else from the context.
    	secureKeyMap.put(secureKey.getName(), secureKey);

    	return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeyMap);
    }


    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
    	Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
    	secureKeyMap.put(secureKey.getName(), secureKey);

    	// Only the key map differs from the context default; the sign level and server index stay
    	// at 1.
    	return this.encode(1, 1, visitor, secureKeyMap);
    }


    /**
     * signLevel and serverIndex reach only the object begin and end callbacks. Each field callback
     * gets level 1, its 1-based position and the total 14, so XCRC is reported as position 11 of
     * 14 and updateTime as 14 of 14.
     */
    public String encode(int signLevel,int serverIndex,VisitObject visitor, Map<String, SecureKey> secureKeyMap) {


		String id_ = this.id;
		String deviceId_ = this.deviceId;
		String nailNum_ = this.nailNum;
		String nailBatter_ = this.nailBatter;
		String nailMac_ = this.nailMac;
		String nailVersion_ = this.nailVersion;
		String signalIntensity_ = this.signalIntensity;
		String signalParme_ = this.signalParme;
		String frequency_ = this.frequency;
		String stationId_ = this.stationId;
		String XCRC_ = this.XCRC;
		String cityCode_ = this.cityCode;
		// The two Dates become text before any callback runs, so every onFieldValue call receives
		// a string.
		String creatTime_ = this.object2String(this.creatTime);
		String updateTime_ = this.object2String(this.updateTime);



		// The output is the visitor's returned pieces joined in call order, so the field order
		// here, which differs from the getter order, fixes the encoded order.
		StringBuffer sb = new StringBuffer();

		sb.append(visitor.onObjectBegin(signLevel,serverIndex,"NailPileEntry",this));

		// Adding or removing a field means changing the total 14 in every call and renumbering the
		// positions after it.
		sb.append(visitor.onFieldBegin(1,1,14,"id",this));
		sb.append(visitor.onFieldValue(1,1,14,id_,this));
		sb.append(visitor.onFieldEnd(1,1,14,"id",this));

		sb.append(visitor.onFieldBegin(1,2,14,"deviceId",this));
		sb.append(visitor.onFieldValue(1,2,14,deviceId_,this));
		sb.append(visitor.onFieldEnd(1,2,14,"deviceId",this));

		sb.append(visitor.onFieldBegin(1,3,14,"nailNum",this));
		sb.append(visitor.onFieldValue(1,3,14,nailNum_,this));
		sb.append(visitor.onFieldEnd(1,3,14,"nailNum",this));

		sb.append(visitor.onFieldBegin(1,4,14,"nailBatter",this));
		sb.append(visitor.onFieldValue(1,4,14,nailBatter_,this));
		sb.append(visitor.onFieldEnd(1,4,14,"nailBatter",this));

		sb.append(visitor.onFieldBegin(1,5,14,"nailMac",this));
		sb.append(visitor.onFieldValue(1,5,14,nailMac_,this));
		sb.append(visitor.onFieldEnd(1,5,14,"nailMac",this));

		sb.append(visitor.onFieldBegin(1,6,14,"nailVersion",this));
		sb.append(visitor.onFieldValue(1,6,14,nailVersion_,this));
		sb.append(visitor.onFieldEnd(1,6,14,"nailVersion",this));

		sb.append(visitor.onFieldBegin(1,7,14,"signalIntensity",this));
		sb.append(visitor.onFieldValue(1,7,14,signalIntensity_,this));
		sb.append(visitor.onFieldEnd(1,7,14,"signalIntensity",this));

		sb.append(visitor.onFieldBegin(1,8,14,"signalParme",this));
		sb.append(visitor.onFieldValue(1,8,14,signalParme_,this));
		sb.append(visitor.onFieldEnd(1,8,14,"signalParme",this));

		sb.append(visitor.onFieldBegin(1,9,14,"frequency",this));
		sb.append(visitor.onFieldValue(1,9,14,frequency_,this));
		sb.append(visitor.onFieldEnd(1,9,14,"frequency",this));

		sb.append(visitor.onFieldBegin(1,10,14,"stationId",this));
		sb.append(visitor.onFieldValue(1,10,14,stationId_,this));
		sb.append(visitor.onFieldEnd(1,10,14,"stationId",this));

		sb.append(visitor.onFieldBegin(1,11,14,"XCRC",this));
		sb.append(visitor.onFieldValue(1,11,14,XCRC_,this));
		sb.append(visitor.onFieldEnd(1,11,14,"XCRC",this));

		sb.append(visitor.onFieldBegin(1,12,14,"cityCode",this));
		sb.append(visitor.onFieldValue(1,12,14,cityCode_,this));
		sb.append(visitor.onFieldEnd(1,12,14,"cityCode",this));

		sb.append(visitor.onFieldBegin(1,13,14,"creatTime",this));
		sb.append(visitor.onFieldValue(1,13,14,creatTime_,this));
		sb.append(visitor.onFieldEnd(1,13,14,"creatTime",this));

		sb.append(visitor.onFieldBegin(1,14,14,"updateTime",this));
		sb.append(visitor.onFieldValue(1,14,14,updateTime_,this));
		sb.append(visitor.onFieldEnd(1,14,14,"updateTime",this));


        sb.append(visitor.onObjectEnd(signLevel,serverIndex,"NailPileEntry",this));

		return sb.toString();

    }




    /** overrides */

    @Override
    public String toString() {
    	// Formats the Dates in their own toString form rather than through object2String, so this
    	// text is not the encoded form; a null field prints as null.
    	return String.format(
    			"{id:%s,deviceId:%s,nailNum:%s,nailBatter:%s,nailMac:%s,nailVersion:%s,signalIntensity:%s,signalParme:%s,frequency:%s,stationId:%s,XCRC:%s,cityCode:%s,creatTime:%s,updateTime:%s}",
    			 id, deviceId, nailNum, nailBatter, nailMac, nailVersion, signalIntensity, signalParme, frequency, stationId, XCRC, cityCode, creatTime, updateTime );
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
    	// Makes this class a response body, so createResponseBody always rejects it.
    	return false;
    }

    @Override
    public int getServerMode() {
        return 0;
    }


}
