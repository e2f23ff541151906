/*
 * Models a request body for the "/api/iotca/business/restorerequest" route with six string fields
 * and follows the same read and write pattern as the hire request. Here only DataTime is signed
 * and only DataTime is encrypted or decrypted with the "AES" key. The VisitSource constructor
 * checks the sign, decrypts DataTime and checks the access token, while the four-argument encode
 * encrypts DataTime, signs it and emits six fields plus the sign to a VisitObject.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostIotRestoreRequest extends AbstractWebAPIBody{
	public static final String mapping_ = "/api/iotca/business/restorerequest";
	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	private static final long serialVersionUID = 1L;
		private String deviceId;
		private String cityCode;
		private String deviceType;
		private String lockStatus;
		private String bizExtra;
		/**
		 * The capitalised name is also the parameter key used in the constructor, encode and
		 * toString.
		 */
		private String DataTime;
	public PostIotRestoreRequest(){
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
			if(!this.isRequestBody()){
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}
    		return (T)context.createResponseBody(this.mapping());
	}

	@Override
	public String encode() {
		// Needs context to be set, because it supplies both the visitor and the key map.
		return this.encode(1,1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getBizExtra() {
		return bizExtra;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getDataTime() {
		return DataTime;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getLockStatus() {
		return lockStatus;
	}

	public void setBizExtra(String bizExtra) {
		this.bizExtra = bizExtra;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setDataTime(String dataTime) {
		DataTime = dataTime;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}

	@Override
	public String toString() {
		return String.format("{deviceId:%s,cityCode:%s,deviceType:%s,lockStatus:%s,bizExtra:%s,DataTime:%s}",deviceId,cityCode,deviceType,lockStatus,bizExtra,DataTime);
	}

	/**
	 * A failed sign check returns before any field is assigned, so all fields stay null and the
	 * token is never checked.
	 */
	public PostIotRestoreRequest(VisitSource paramData,Map<String,SecureKey> securekeys){
		if(!this.isEmpty(paramData.getValue("sign"))){
			// The signed text is just "DataTime=" followed by the received value, for example
			// "DataTime=x" for an input of x. No other parameter is covered by the sign.
			StringBuffer sb = new StringBuffer();sb.append("DataTime=").append(paramData.getValue("DataTime"));
			this.isValid = (new String(b.a(a.b(sb.toString()))).equals(paramData.getValue("sign")));
			if(!this.isValid){return;}
		}
		this.deviceId = paramData.getValue("deviceId");
		this.cityCode = paramData.getValue("cityCode");
		this.deviceType = paramData.getValue("deviceType");
		this.lockStatus = paramData.getValue("lockStatus");
		this.bizExtra = paramData.getValue("bizExtra");
		// Decrypted only when an "AES" key is present. Every other field is copied as received.
		this.DataTime = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(paramData.getValue("DataTime")) : paramData.getValue("DataTime");
		// Runs after the fields are filled, and receives null when the map has no "authorizeKey"
		// entry.
		this.accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String name) {
			if(!this.isRequestBody()){
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}
    		return (T)context.createResponseBody(this.mapping(),name);
	}
	@Override
	public String encode(VisitObject target) {
		return encode(1,1,target, context.getSecureKeys());
	}


	/**
	 * Only a key whose name is "AES" leads to encryption, because the lookup below is by that
	 * name.
	 */
	@Override
	public String encode(SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,context.getVisitPair().getVisitorObject(), keys);
	}


	@Override
	public String encode(VisitObject target, SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,target, keys);
	}

	/**
	 * Encrypts a local copy of DataTime, so the field itself stays in plain text, and overwrites
	 * the inherited sign on each call.
	 */
	public String encode(final int depth,final int sequence,final VisitObject _target_,final Map<String,SecureKey> keys){
		final String deviceId = this.deviceId;
		final String cityCode = this.cityCode;
		final String deviceType = this.deviceType;
		final String lockStatus = this.lockStatus;
		final String bizExtra = this.bizExtra;
		final String DataTime = keys.get("AES") == null ? this.DataTime : keys.get("AES").encrypt(this.DataTime);
		StringBuffer sb = new StringBuffer();
		// Signs the encrypted DataTime, which is the value the receiving constructor sees as the
		// raw parameter.
		sb.append("DataTime=").append(DataTime);
		sign = new String(b.a(a.b(sb.toString())));
		final VisitObject target = _target_;
		StringBuffer enc = new StringBuffer();
		enc.append(_target_.onObjectBegin(depth,sequence,"PostIotRestoreRequest",this));
		// The arguments are 1, the field's position from 1 to 7, and 7, the number of emitted
		// fields including sign.
		enc.append(target.onFieldBegin(1,1,7,"deviceId",this)); enc.append(target.onFieldValue(1,1,7,deviceId,this)); enc.append(target.onFieldEnd(1,1,7,"deviceId",this)); 
		enc.append(target.onFieldBegin(1,2,7,"cityCode",this)); enc.append(target.onFieldValue(1,2,7,cityCode,this)); enc.append(target.onFieldEnd(1,2,7,"cityCode",this)); 
		enc.append(target.onFieldBegin(1,3,7,"deviceType",this)); enc.append(target.onFieldValue(1,3,7,deviceType,this)); enc.append(target.onFieldEnd(1,3,7,"deviceType",this)); 
		enc.append(target.onFieldBegin(1,4,7,"lockStatus",this)); enc.append(target.onFieldValue(1,4,7,lockStatus,this)); enc.append(target.onFieldEnd(1,4,7,"lockStatus",this)); 
		enc.append(target.onFieldBegin(1,5,7,"bizExtra",this)); enc.append(target.onFieldValue(1,5,7,bizExtra,this)); enc.append(target.onFieldEnd(1,5,7,"bizExtra",this)); 
		enc.append(target.onFieldBegin(1,6,7,"DataTime",this)); enc.append(target.onFieldValue(1,6,7,DataTime,this)); enc.append(target.onFieldEnd(1,6,7,"DataTime",this)); 
		// Emitted last, using the sign computed above in this same call.
		enc.append(target.onFieldBegin(1,7,7,"sign",this)); enc.append(target.onFieldValue(1,7,7,sign,this)); enc.append(target.onFieldEnd(1,7,7,"sign",this)); 
		enc.append(_target_.onObjectEnd(depth,sequence,"PostIotRestoreRequest",this));
		return enc.toString();
	}

	@Override
	public int getServerMode() {
			return 3;
	}

	@Override
	public boolean isRequestBody() {
			return true;
	}

}
