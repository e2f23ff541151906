package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * WebAPI object: /api/bikebht/manage/queryHeartBag
 */
public class RetQueryHeartBag extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
			
	/**
	 * app identifier
	 * <br>
	 * it's used to composite dispatcher 
	 */
	public static final String appId_ = "38";

	/**
	 * app name
	 * <br>
	 * it's used to composite dispatcher
	 */
	public static final String appName_ = "bikebht";

	/**
	 * mapping string, it can't duplicate any other WebAPI object
	 * <br>
	 * it's a responder 
	 */
	public static final String mapping_= "/api/bikebht/manage/queryHeartBag";	
				
	/**
	 * (inherited from abstract super class)
	 * <br>
	 * the webapi identifier, it's used to composite dispatcher
	 * @return - the webapi identifier
	 */
	@Override
	public String appId() {
		return appId_;
	}

	/**
	 * (inherited from abstract super class)
	 * <br>
	 * the webapi name, it's used to composite dispatcher
	 * @return - the webapi name
	 */
	@Override
	public String appName() {
		return appName_;
	}

	/**
	 * (inherited from abstract super class)
	 * <br>
	 * the webapi mapping, it is unique
	 * @return - the webapi mapping
	 */
	@Override
	public String mapping() {
		return mapping_;
	}

	/**
	 * (inherited from abstract super class)
	 * <br>
	 * it is a request body ? false
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}
	
	/**
	 * default constructor
	 */
	@SuppressWarnings("unused")
	public RetQueryHeartBag() {
	}
			
	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	private String retcode;
		
				
	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	private String retmsg;
		
				
	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
	
	private String success;
		
				
	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	private String deviceId;
		
				
	public String getDevType() {
		return devType;
	}

	public void setDevType(String devType) {
		this.devType = devType;
	}
	
	private String devType;
		
				
	public String getLockStatus() {
		return lockStatus;
	}

	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}
	
	private String lockStatus;
		
				
	public String getLifeCycle() {
		return lifeCycle;
	}

	public void setLifeCycle(String lifeCycle) {
		this.lifeCycle = lifeCycle;
	}
	
	private String lifeCycle;
		
				
	public String getBatteryLevel() {
		return batteryLevel;
	}

	public void setBatteryLevel(String batteryLevel) {
		this.batteryLevel = batteryLevel;
	}
	
	private String batteryLevel;
		
				
	public String getSignLevel() {
		return signLevel;
	}

	public void setSignLevel(String signLevel) {
		this.signLevel = signLevel;
	}
	
	private String signLevel;
		
				
	public String getMacList() {
		return macList;
	}

	public void setMacList(String macList) {
		this.macList = macList;
	}
	
	private String macList;
		
				
	public String getCordinate() {
		return cordinate;
	}

	public void setCordinate(String cordinate) {
		this.cordinate = cordinate;
	}
	
	private String cordinate;
		
				
	public String getCordType() {
		return cordType;
	}

	public void setCordType(String cordType) {
		this.cordType = cordType;
	}
	
	private String cordType;
		
				
	public String getHardwareVer() {
		return hardwareVer;
	}

	public void setHardwareVer(String hardwareVer) {
		this.hardwareVer = hardwareVer;
	}
	
	private String hardwareVer;
		
				
	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	private String createTime;
		

	/**
	 * (inherited from abstract super class)
	 * <br>
	 * create a responder from the current request body
	 * @param responderMapping - the responder mapping
	 * @return - a responder
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String responderMapping) {
		// isRequestBody() is fixed to false here, so this method always throws and the context is
		// never asked for a responder.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_, responderMapping);
	}

	/**
	 * (inherited from abstract super class)
	 * <br>
	 * create a responder from the current request body
	 * @return - a responder
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Same as the overload above: this responder class always throws from this method.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The unchecked cast puts the type match on the caller; a mismatch fails where the result
		// is assigned.
		return (T)context.createResponseBody(mapping_);
	}
	
	// toString
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,success:%s,deviceId:%s,devType:%s,lockStatus:%s,lifeCycle:%s,batteryLevel:%s,signLevel:%s,macList:%s,cordinate:%s,cordType:%s,hardwareVer:%s,createTime:%s}",
				this.retcode,
				this.retmsg,
				this.success,
				this.deviceId,
				this.devType,
				this.lockStatus,
				this.lifeCycle,
				this.batteryLevel,
				this.signLevel,
				this.macList,
				this.cordinate,
				this.cordType,
				this.hardwareVer,
				this.createTime);
	}
	

    /**
     * Public constructor
     * 
     * @param source Visit source which contains the http request parameters
     * @param secureKeys Secure keys (not used by this object)
     */
	public RetQueryHeartBag(VisitSource source, Map<String, SecureKey> secureKeys) {
		// The sign value is checked with isEmpty before the copies below. None of the 14 values
		// are parsed or validated here; numbers and flags stay as strings and may be null.
		isEmpty(source.getValue("sign"));
		
		String retcode = source.getValue("retcode");
		this.retcode = retcode;
	
		String retmsg = source.getValue("retmsg");
		this.retmsg = retmsg;
	
		String success = source.getValue("success");
		this.success = success;
	
		String deviceId = source.getValue("deviceId");
		this.deviceId = deviceId;
	
		String devType = source.getValue("devType");
		this.devType = devType;
	
		String lockStatus = source.getValue("lockStatus");
		this.lockStatus = lockStatus;
	
		String lifeCycle = source.getValue("lifeCycle");
		this.lifeCycle = lifeCycle;
	
		String batteryLevel = source.getValue("batteryLevel");
		this.batteryLevel = batteryLevel;
	
		String signLevel = source.getValue("signLevel");
		this.signLevel = signLevel;
	
		String macList = source.getValue("macList");
		this.macList = macList;
	
		String cordinate = source.getValue("cordinate");
		this.cordinate = cordinate;
	
		String cordType = source.getValue("cordType");
		this.cordType = cordType;
	
		String hardwareVer = source.getValue("hardwareVer");
		this.hardwareVer = hardwareVer;
	
		String createTime = source.getValue("createTime");
		this.createTime = createTime;
	
	}
			
    /**
     * encode the object by the specified visit object and secure key
     * 
     * @param visitor Visit object
     * @param secureKey Secure key
     * @return Encoded string
     */
    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
		// The single key is wrapped in a one-entry map named after itself, to match the map form
		// the four-argument encode takes.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
    	// A standalone encode is always object 1 of 1.
    	return this.encode(1, 1, visitor, map);
    }
		
    /**
     * encode the object by the specified secure key
     * 
     * @param secureKey Secure key
     * @return Encoded string
     */
    @Override
    public String encode(SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
    	// The visitor comes from the context's visit pair, so the context must be set first.
    	return this.encode(1, 1, context.getVisitPair().getVisitorObject(), map);
    }
	
    /**
     * encode the object
     * 
     * @return Encoded string
     */
    @Override
    public String encode() {
    	// Both the visitor and the key map come from the context.
    	return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
	
    /**
     * encode the object by the specified visit object
     * 
     * @param visitor Visit object
     * @return Encoded string
     */
	@Override
	public String encode(VisitObject visitor) {
    	return this.encode(1, 1, visitor, context.getSecureKeys());
	}
	
    /**
     * encode the object by the specified visit object
     * 
     * @param index Current index in objects
     * @param count Total object count
     * @param visitor Visit object
     * @param secureKeys The secure keys (not used by this object)
     * @return Encoded string
     */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// part:args
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String success = this.success;
		String deviceId = this.deviceId;
		String devType = this.devType;
		String lockStatus = this.lockStatus;
		String lifeCycle = this.lifeCycle;
		String batteryLevel = this.batteryLevel;
		String signLevel = this.signLevel;
		String macList = this.macList;
		String cordinate = this.cordinate;
		String cordType = this.cordType;
		String hardwareVer = this.hardwareVer;
		String createTime = this.createTime;
		// part:encode
		StringBuffer buffer = new StringBuffer();
		// The output is the visitor's pieces concatenated in call order: object begin, then
		// begin/value/end for each field, then object end.
		buffer.append(visitor.onObjectBegin(index, count, "RetQueryHeartBag", this));
		// There are 14 fields, all of kind 1, numbered 1 to 14 of 14 in declaration order. For
		// example, createTime is position 14 of 14. Inserting a field means updating the total on
		// every call.
		buffer.append(visitor.onFieldBegin(1, 1, 14, "retcode", this));
		buffer.append(visitor.onFieldValue(1, 1, 14, retcode, this));
		buffer.append(visitor.onFieldEnd(1, 1, 14, "retcode", this));
		buffer.append(visitor.onFieldBegin(1, 2, 14, "retmsg", this));
		buffer.append(visitor.onFieldValue(1, 2, 14, retmsg, this));
		buffer.append(visitor.onFieldEnd(1, 2, 14, "retmsg", this));
		buffer.append(visitor.onFieldBegin(1, 3, 14, "success", this));
		buffer.append(visitor.onFieldValue(1, 3, 14, success, this));
		buffer.append(visitor.onFieldEnd(1, 3, 14, "success", this));
		buffer.append(visitor.onFieldBegin(1, 4, 14, "deviceId", this));
		buffer.append(visitor.onFieldValue(1, 4, 14, deviceId, this));
		buffer.append(visitor.onFieldEnd(1, 4, 14, "deviceId", this));
		buffer.append(visitor.onFieldBegin(1, 5, 14, "devType", this));
		buffer.append(visitor.onFieldValue(1, 5, 14, devType, this));
		buffer.append(visitor.onFieldEnd(1, 5, 14, "devType", this));
		buffer.append(visitor.onFieldBegin(1, 6, 14, "lockStatus", this));
		buffer.append(visitor.onFieldValue(1, 6, 14, lockStatus, this));
		buffer.append(visitor.onFieldEnd(1, 6, 14, "lockStatus", this));
		buffer.append(visitor.onFieldBegin(1, 7, 14, "lifeCycle", this));
		buffer.append(visitor.onFieldValue(1, 7, 14, lifeCycle, this));
		buffer.append(visitor.onFieldEnd(1, 7, 14, "lifeCycle", this));
		buffer.append(visitor.onFieldBegin(1, 8, 14, "batteryLevel", this));
		buffer.append(visitor.onFieldValue(1, 8, 14, batteryLevel, this));
		buffer.append(visitor.onFieldEnd(1, 8, 14, "batteryLevel", this));
		buffer.append(visitor.onFieldBegin(1, 9, 14, "signLevel", this));
		buffer.append(visitor.onFieldValue(1, 9, 14, signLevel, this));
		buffer.append(visitor.onFieldEnd(1, 9, 14, "signLevel", this));
		buffer.append(visitor.onFieldBegin(1, 10, 14, "macList", this));
		buffer.append(visitor.onFieldValue(1, 10, 14, macList, this));
		buffer.append(visitor.onFieldEnd(1, 10, 14, "macList", this));
		buffer.append(visitor.onFieldBegin(1, 11, 14, "cordinate", this));
		buffer.append(visitor.onFieldValue(1, 11, 14, cordinate, this));
		buffer.append(visitor.onFieldEnd(1, 11, 14, "cordinate", this));
		buffer.append(visitor.onFieldBegin(1, 12, 14, "cordType", this));
		buffer.append(visitor.onFieldValue(1, 12, 14, cordType, this));
		buffer.append(visitor.onFieldEnd(1, 12, 14, "cordType", this));
		buffer.append(visitor.onFieldBegin(1, 13, 14, "hardwareVer", this));
		buffer.append(visitor.onFieldValue(1, 13, 14, hardwareVer, this));
		buffer.append(visitor.onFieldEnd(1, 13, 14, "hardwareVer", this));
		buffer.append(visitor.onFieldBegin(1, 14, 14, "createTime", this));
		buffer.append(visitor.onFieldValue(1, 14, 14, createTime, this));
		buffer.append(visitor.onFieldEnd(1, 14, 14, "createTime", this));
		buffer.append(visitor.onObjectEnd(index, count, "RetQueryHeartBag", this));
		return buffer.toString();
	}	
	
			
	
	@Override
	public int getServerMode() {
		// This server mode is reported by this responder.
		return 3;
	}
	
}
