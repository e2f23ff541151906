package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * RetGetBike.
 * 信息查询
 */
@SuppressWarnings("all")
public class RetGetBike extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public final static String appName_ = "thirdparty";
	public final static String appId_ = "49";
	/**
	 * Route key shared with the request that this body answers.
	 */
	public final static String mapping_ = "/api/thirdparty/business/getBikeInfo";
	/** 返回码*/
	private String retcode;
	/** 提示信息*/
	private String retmsg;
	/** 唯一编码*/
	private String code;
	/** 经度*/
	private String longitude;
	/** 纬度*/
	private String latitude;
	/** 当前电量*/
	private String battery;
	/** 是否在锁状态*/
	private String isLocked;
	/** 是否故障*/
	private String isFaulty;
	/** 禁用状态*/
	private String isEnabled;


	/**
	 * RetGetBike default construct method.
	 */
	public RetGetBike() {
	}

	/** Create empty responseBody WebAPIBody RetGetBike*/
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() always returns false here, so this method always throws. Responses are
		// created from the request side.
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(RetGetBike.mapping_);
	}

	/** Encode RetGetBike object*/
	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * RetGetBike getter method.
	 * 当前电量
	 * @return RetGetBike.battery value.
	 */
	public String getBattery() {
		return this.battery;
	}

	/**
	 * RetGetBike getter method.
	 * 唯一编码
	 * @return RetGetBike.code value.
	 */
	public String getCode() {
		return this.code;
	}

	/**
	 * RetGetBike getter method.
	 * 禁用状态
	 * @return RetGetBike.isEnabled value.
	 */
	public String getIsEnabled() {
		return this.isEnabled;
	}

	/**
	 * RetGetBike getter method.
	 * 是否故障
	 * @return RetGetBike.isFaulty value.
	 */
	public String getIsFaulty() {
		return this.isFaulty;
	}

	/**
	 * RetGetBike getter method.
	 * 是否在锁状态
	 * @return RetGetBike.isLocked value.
	 */
	public String getIsLocked() {
		return this.isLocked;
	}

	/**
	 * RetGetBike getter method.
	 * 纬度
	 * @return RetGetBike.latitude value.
	 */
	public String getLatitude() {
		return this.latitude;
	}

	/**
	 * RetGetBike getter method.
	 * 经度
	 * @return RetGetBike.longitude value.
	 */
	public String getLongitude() {
		return this.longitude;
	}

	/**
	 * RetGetBike getter method.
	 * 返回码
	 * @return RetGetBike.retcode value.
	 */
	@Override
	public String getRetcode() {
		return this.retcode;
	}

	/**
	 * RetGetBike getter method.
	 * 提示信息
	 * @return RetGetBike.retmsg value.
	 */
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}

	/**
	 * RetGetBike setter method.
	 * 当前电量
	 * @param battery RetGetBike.battery new value.
	 */
	public void setBattery(String battery) {
		this.battery = battery;
	}

	/**
	 * RetGetBike setter method.
	 * 唯一编码
	 * @param code RetGetBike.code new value.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * RetGetBike setter method.
	 * 禁用状态
	 * @param isEnabled RetGetBike.isEnabled new value.
	 */
	public void setIsEnabled(String isEnabled) {
		this.isEnabled = isEnabled;
	}

	/**
	 * RetGetBike setter method.
	 * 是否故障
	 * @param isFaulty RetGetBike.isFaulty new value.
	 */
	public void setIsFaulty(String isFaulty) {
		this.isFaulty = isFaulty;
	}

	/**
	 * RetGetBike setter method.
	 * 是否在锁状态
	 * @param isLocked RetGetBike.isLocked new value.
	 */
	public void setIsLocked(String isLocked) {
		this.isLocked = isLocked;
	}

	/**
	 * RetGetBike setter method.
	 * 纬度
	 * @param latitude RetGetBike.latitude new value.
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * RetGetBike setter method.
	 * 经度
	 * @param longitude RetGetBike.longitude new value.
	 */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * RetGetBike setter method.
	 * 返回码
	 * @param retcode RetGetBike.retcode new value.
	 */
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * RetGetBike setter method.
	 * 提示信息
	 * @param retmsg RetGetBike.retmsg new value.
	 */
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**RetGetBike to string.*/
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,code:%s,longitude:%s,latitude:%s,battery:%s,isLocked:%s,isFaulty:%s,isEnabled:%s}",this.retcode,this.retmsg,this.code,this.longitude,this.latitude,this.battery,this.isLocked,this.isFaulty,this.isEnabled);
	}

	/** Json RetGetBike Field constructor.*/
	public RetGetBike(VisitSource source, Map<String, SecureKey> keys) {
		super();
		this.isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		// When the map holds a key named "AES", only code, longitude, latitude and battery are
		// decrypted; the other fields are taken as they are. This set must match the one encrypted
		// in encode, or values will not round-trip.
		this.code = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("code")) : source.getValue("code");
		this.longitude = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("longitude")) : source.getValue("longitude");
		this.latitude = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("latitude")) : source.getValue("latitude");
		this.battery = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("battery")) : source.getValue("battery");
		this.isLocked = source.getValue("isLocked");
		this.isFaulty = source.getValue("isFaulty");
		this.isEnabled = source.getValue("isEnabled");
	}

	/** Create WebAPIBody RetGetBike with context*/
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serverToken) {
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(RetGetBike.mapping_, serverToken);
	}

	/** Encode RetGetBike object*/
	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	/** Encode RetGetBike object*/
	@Override
	public String encode(SecureKey secureKey) {
		// A one-entry map keyed by getName(). Only a key named "AES" changes the output, since
		// that is the sole name this class looks up.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	/** Encode RetGetBike object*/
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, keys);
	}

	/** Encode RetGetBike object*/
	public String encode(int objectIndex, int objectCount, VisitObject visitObject, Map<String, SecureKey> keys) {
		String _retcode = this.retcode;
		String _retmsg = this.retmsg;
		// These are the same four fields that the constructor decrypts. Without an "AES" key they
		// are written as stored. Encryption is applied to the local copies, so the fields of this
		// object stay in plain form.
		String _code = (keys.get("AES") == null) ? this.code : keys.get("AES").encrypt(code);
		String _longitude = (keys.get("AES") == null) ? this.longitude : keys.get("AES").encrypt(longitude);
		String _latitude = (keys.get("AES") == null) ? this.latitude : keys.get("AES").encrypt(latitude);
		String _battery = (keys.get("AES") == null) ? this.battery : keys.get("AES").encrypt(battery);
		String _isLocked = this.isLocked;
		String _isFaulty = this.isFaulty;
		String _isEnabled = this.isEnabled; 
		StringBuffer buff = new StringBuffer();
		buff.append(visitObject.onObjectBegin(objectIndex, objectCount, "RetGetBike", this));
		// Nine plain fields (kind 1), positions 1 to 9 in declared order. The position and the
		// total of 9 must stay in step with the field list.
		buff.append(visitObject.onFieldBegin(1, 1, 9, "retcode", this));
		buff.append(visitObject.onFieldValue(1, 1, 9, _retcode, this));
		buff.append(visitObject.onFieldEnd(1, 1, 9, "retcode", this));
		buff.append(visitObject.onFieldBegin(1, 2, 9, "retmsg", this));
		buff.append(visitObject.onFieldValue(1, 2, 9, _retmsg, this));
		buff.append(visitObject.onFieldEnd(1, 2, 9, "retmsg", this));
		buff.append(visitObject.onFieldBegin(1, 3, 9, "code", this));
		buff.append(visitObject.onFieldValue(1, 3, 9, _code, this));
		buff.append(visitObject.onFieldEnd(1, 3, 9, "code", this));
		buff.append(visitObject.onFieldBegin(1, 4, 9, "longitude", this));
		buff.append(visitObject.onFieldValue(1, 4, 9, _longitude, this));
		buff.append(visitObject.onFieldEnd(1, 4, 9, "longitude", this));
		buff.append(visitObject.onFieldBegin(1, 5, 9, "latitude", this));
		buff.append(visitObject.onFieldValue(1, 5, 9, _latitude, this));
		buff.append(visitObject.onFieldEnd(1, 5, 9, "latitude", this));
		buff.append(visitObject.onFieldBegin(1, 6, 9, "battery", this));
		buff.append(visitObject.onFieldValue(1, 6, 9, _battery, this));
		buff.append(visitObject.onFieldEnd(1, 6, 9, "battery", this));
		buff.append(visitObject.onFieldBegin(1, 7, 9, "isLocked", this));
		buff.append(visitObject.onFieldValue(1, 7, 9, _isLocked, this));
		buff.append(visitObject.onFieldEnd(1, 7, 9, "isLocked", this));
		buff.append(visitObject.onFieldBegin(1, 8, 9, "isFaulty", this));
		buff.append(visitObject.onFieldValue(1, 8, 9, _isFaulty, this));
		buff.append(visitObject.onFieldEnd(1, 8, 9, "isFaulty", this));
		buff.append(visitObject.onFieldBegin(1, 9, 9, "isEnabled", this));
		buff.append(visitObject.onFieldValue(1, 9, 9, _isEnabled, this));
		buff.append(visitObject.onFieldEnd(1, 9, 9, "isEnabled", this));
		buff.append(visitObject.onObjectEnd(objectIndex, objectCount, "RetGetBike", this));
		return buff.toString();
	}

	@Override
	public String appId() {
		return RetGetBike.appId_;
	}

	@Override
	public String appName() {
		return RetGetBike.appName_;
	}

	@Override
	public int getServerMode() {
		// Server mode 3 is shared by every response body in this package.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		// Marks this as a response, which also makes createResponseBody throw.
		return false;
	}

	@Override
	public String mapping() {
		return RetGetBike.mapping_;
	}

}
