/*
 * Holds one device record as 39 text-valued properties plus an update timestamp, and moves it to
 * and from the web API format through visitor callbacks. Outgoing, the encode overloads fill in a
 * default visitor and key map from the inherited context and funnel into the four-argument encode,
 * which emits an object-begin event, a begin/value/end triple for each property in a fixed order,
 * then an object-end event. Incoming, the VisitSource constructor pulls each property by the same
 * names that encode emits. The createResponseBody overloads go through isRequestBody, which is
 * fixed to false here, so as written they throw instead of reaching the context.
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

public class Device extends AbstractWebAPIBody
{
	/**
	 * Kept constant so that serialized instances stay readable after edits that leave the
	 * serialized shape compatible; changing it makes older serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by mapping() and handed to context.createResponseBody by both createResponseBody
	 * overloads, so changing it changes the path every response created from this type is tied to.
	 */
	public static final String mapping_ = "/api/object";

	/**
	 * Returned unchanged by appId() and appName(); both are declared together as plain string
	 * constants.
	 */
	public static final String appName_ = "device", appId_ = "52";

	/**
	 * Every property except updateTime is stored exactly as passed to its setter or as returned by
	 * visitor.getValue, with no parsing, trimming or range checks, so values such as
	 * batteryLevelPer or rentCount are carried as text and may be null.
	 */
	private String id;

	private String cityCode;

	private String deviceId;

	private String bikeId;

	private String devType;

	private String devName;

	private String qrCode;

	private String productSn;

	private String lifecycle;

	private String devMac;

	private String batteryCap;

	private String lockType;

	private String lockStatus;

	private String pileLockStatus;

	private String batteryLevelPer;

	private String batteryLevel;

	private String rentCount;

	private String stationId;

	private String userId;

	private String cardId;

	private String macList;

	private String currentAmount;

	private String warnType;

	private String onlineStatus;

	private String hardwareVer;

	private String userStatus;

	private String cordinate;

	private String params;

	private String updateVersion;

	private String vipFlag;

	private String liveStatus;

	private String coordFlag;

	private String openPwd;

	private String closePwd;

	private String chargeStatus;

	private String energy;

	private String verProtocol;

	private String extraStatus;

	/**
	 * The only property that is not a String; encode turns it into text with object2String and the
	 * VisitSource constructor turns text back into a Date with String2Date, so both helpers must
	 * agree on one format.
	 */
	private Date updateTime;

	/**
	 * Generic return type lets callers assign the result to any WebAPIBody subtype without a cast;
	 * the unchecked cast means a wrong target type only fails later, at the point of use, with a
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Because isRequestBody always returns false in this type, this guard throws a
		// RuntimeException on every call and the context is never reached.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	/**
	 * Shortest entry point: encodes at index 1 and level 1 with the visitor from the context's
	 * visit pair and the context's own key map, so context must already be set on this object or a
	 * NullPointerException follows.
	 */
	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * The getters and setters below are plain field accessors with no validation or copying; a
	 * Date passed to setUpdateTime is stored by reference, so later changes to that Date object
	 * show up here.
	 */
	public String getBatteryCap()
	{
		return batteryCap;
	}

	public String getBatteryLevel()
	{
		return batteryLevel;
	}

	public String getBatteryLevelPer()
	{
		return batteryLevelPer;
	}

	public String getBikeId()
	{
		return bikeId;
	}

	public String getCardId()
	{
		return cardId;
	}

	public String getChargeStatus()
	{
		return chargeStatus;
	}

	public String getCityCode()
	{
		return cityCode;
	}

	public String getClosePwd()
	{
		return closePwd;
	}

	public String getCoordFlag()
	{
		return coordFlag;
	}

	public String getCordinate()
	{
		return cordinate;
	}

	public String getCurrentAmount()
	{
		return currentAmount;
	}

	public String getDevMac()
	{
		return devMac;
	}

	public String getDevName()
	{
		return devName;
	}

	public String getDevType()
	{
		return devType;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public String getEnergy()
	{
		return energy;
	}

	public String getExtraStatus()
	{
		return extraStatus;
	}

	public String getHardwareVer()
	{
		return hardwareVer;
	}

	public String getId()
	{
		return id;
	}

	public String getLifecycle()
	{
		return lifecycle;
	}

	public String getLiveStatus()
	{
		return liveStatus;
	}

	public String getLockStatus()
	{
		return lockStatus;
	}

	public String getLockType()
	{
		return lockType;
	}

	public String getMacList()
	{
		return macList;
	}

	public String getOnlineStatus()
	{
		return onlineStatus;
	}

	public String getOpenPwd()
	{
		return openPwd;
	}

	public String getParams()
	{
		return params;
	}

	public String getPileLockStatus()
	{
		return pileLockStatus;
	}

	public String getProductSn()
	{
		return productSn;
	}

	public String getQrCode()
	{
		return qrCode;
	}

	public String getRentCount()
	{
		return rentCount;
	}

	public String getStationId()
	{
		return stationId;
	}

	public Date getUpdateTime()
	{
		return updateTime;
	}

	public String getUpdateVersion()
	{
		return updateVersion;
	}

	public String getUserId()
	{
		return userId;
	}

	public String getUserStatus()
	{
		return userStatus;
	}

	public String getVerProtocol()
	{
		return verProtocol;
	}

	public String getVipFlag()
	{
		return vipFlag;
	}

	public String getWarnType()
	{
		return warnType;
	}

	/**
	 * Fixed to false, which marks this type as a response body; both createResponseBody overloads
	 * depend on this value for their guard.
	 */
	public boolean isRequestBody()
	{
		return false;
	}

	/**
	 * Instance-level access to mapping_, so callers holding a WebAPIBody can read the mapping
	 * without knowing the concrete class.
	 */
	public String mapping()
	{
		return mapping_;
	}

	/**
	 * Setters accept null and any text; nothing here checks that, for example, lockStatus or
	 * onlineStatus hold a recognised value.
	 */
	public void setBatteryCap(String batteryCap)
	{
		this.batteryCap = batteryCap;
	}

	public void setBatteryLevel(String batteryLevel)
	{
		this.batteryLevel = batteryLevel;
	}

	public void setBatteryLevelPer(String batteryLevelPer)
	{
		this.batteryLevelPer = batteryLevelPer;
	}

	public void setBikeId(String bikeId)
	{
		this.bikeId = bikeId;
	}

	public void setCardId(String cardId)
	{
		this.cardId = cardId;
	}

	public void setChargeStatus(String chargeStatus)
	{
		this.chargeStatus = chargeStatus;
	}

	public void setCityCode(String cityCode)
	{
		this.cityCode = cityCode;
	}

	public void setClosePwd(String closePwd)
	{
		this.closePwd = closePwd;
	}

	public void setCoordFlag(String coordFlag)
	{
		this.coordFlag = coordFlag;
	}

	public void setCordinate(String cordinate)
	{
		this.cordinate = cordinate;
	}

	public void setCurrentAmount(String currentAmount)
	{
		this.currentAmount = currentAmount;
	}

	public void setDevMac(String devMac)
	{
		this.devMac = devMac;
	}

	public void setDevName(String devName)
	{
		this.devName = devName;
	}

	public void setDevType(String devType)
	{
		this.devType = devType;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

	public void setEnergy(String energy)
	{
		this.energy = energy;
	}

	public void setExtraStatus(String extraStatus)
	{
		this.extraStatus = extraStatus;
	}

	public void setHardwareVer(String hardwareVer)
	{
		this.hardwareVer = hardwareVer;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setLifecycle(String lifecycle)
	{
		this.lifecycle = lifecycle;
	}

	public void setLiveStatus(String liveStatus)
	{
		this.liveStatus = liveStatus;
	}

	public void setLockStatus(String lockStatus)
	{
		this.lockStatus = lockStatus;
	}

	public void setLockType(String lockType)
	{
		this.lockType = lockType;
	}

	public void setMacList(String macList)
	{
		this.macList = macList;
	}

	public void setOnlineStatus(String onlineStatus)
	{
		this.onlineStatus = onlineStatus;
	}

	public void setOpenPwd(String openPwd)
	{
		this.openPwd = openPwd;
	}

	public void setParams(String params)
	{
		this.params = params;
	}

	public void setPileLockStatus(String pileLockStatus)
	{
		this.pileLockStatus = pileLockStatus;
	}

	public void setProductSn(String productSn)
	{
		this.productSn = productSn;
	}

	public void setQrCode(String qrCode)
	{
		this.qrCode = qrCode;
	}

	public void setRentCount(String rentCount)
	{
		this.rentCount = rentCount;
	}

	public void setStationId(String stationId)
	{
		this.stationId = stationId;
	}

	public void setUpdateTime(Date updateTime)
	{
		this.updateTime = updateTime;
	}

	public void setUpdateVersion(String updateVersion)
	{
		this.updateVersion = updateVersion;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public void setUserStatus(String userStatus)
	{
		this.userStatus = userStatus;
	}

	public void setVerProtocol(String verProtocol)
	{
		this.verProtocol = verProtocol;
	}

	public void setVipFlag(String vipFlag)
	{
		this.vipFlag = vipFlag;
	}

	public void setWarnType(String warnType)
	{
		this.warnType = warnType;
	}

	/**
	 * Builds a debug string with 39 placeholders matched by position to 39 arguments in field
	 * order; String.format prints "null" for null fields, and updateTime appears through
	 * Date.toString, not object2String, so it can differ from the encoded text. Adding a property
	 * means adding both a placeholder and an argument at the same position, since too few
	 * arguments raise MissingFormatArgumentException.
	 */
	public String toString()
	{
		return String.format("{id:%s,cityCode:%s,deviceId:%s,bikeId:%s,devType:%s,devName:%s,qrCode:%s"
				+ ",productSn:%s,lifecycle:%s,devMac:%s,batteryCap:%s,lockType:%s,lockStatus:%s,pileLockStatus:%s"
				+ ",batteryLevelPer:%s,batteryLevel:%s,rentCount:%s,stationId:%s,userId:%s,cardId:%s,macList:%s"
				+ ",currentAmount:%s,warnType:%s,onlineStatus:%s,hardwareVer:%s,userStatus:%s,cordinate:%s,params:%s"
				+ ",updateVersion:%s,vipFlag:%s,liveStatus:%s,coordFlag:%s,openPwd:%s,closePwd:%s,chargeStatus:%s"
				+ ",energy:%s,verProtocol:%s,extraStatus:%s,updateTime:%s}", id, cityCode, deviceId, bikeId, devType,
				devName, qrCode, productSn, lifecycle, devMac, batteryCap, lockType, lockStatus, pileLockStatus,
				batteryLevelPer, batteryLevel, rentCount, stationId, userId, cardId, macList, currentAmount, warnType,
				onlineStatus, hardwareVer, userStatus, cordinate, params, updateVersion, vipFlag, liveStatus, coordFlag,
				openPwd, closePwd, chargeStatus, energy, verProtocol, extraStatus, updateTime);
	}

	/**
	 * Variant taking a second mapping that is passed along with mapping_; it shares the same
	 * isRequestBody guard, so it throws in exactly the same cases as the no-argument overload.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, mapping);
	}

	/**
	 * Uses the supplied visitor but still takes the key map from the context, so context must be
	 * non-null even when a visitor is given.
	 */
	public String encode(VisitObject visitor)
	{
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Wraps one key in a fresh single-entry map keyed by its getName(), replacing the context's
	 * key map for this call only; a null secureKey fails with a NullPointerException at getName().
	 */
	public String encode(SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
	 * Same single-key wrapping as the SecureKey overload, but with a caller-supplied visitor, so
	 * this is the one overload whose visitor and keys both come from the caller rather than the
	 * context.
	 */
	public String encode(VisitObject visitor, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Core encoder that all other overloads call with index 1 and level 1. It concatenates, in
	 * call order, whatever text each visitor callback returns, so the output format is decided
	 * entirely by the visitor; index and level are only forwarded to the object begin and end
	 * events.
	 */
	public String encode(int index, int level, VisitObject visitor, Map<String, SecureKey> secureKeys)
	{
		// Each field is read once into a local before any callback runs; since every callback
		// receives this, a visitor that changes the object during encoding does not alter the
		// values already captured for output.
		String id = this.id;
		String cityCode = this.cityCode;
		String deviceId = this.deviceId;
		String bikeId = this.bikeId;
		String devType = this.devType;
		String devName = this.devName;
		String qrCode = this.qrCode;
		String productSn = this.productSn;
		String lifecycle = this.lifecycle;
		String devMac = this.devMac;
		String batteryCap = this.batteryCap;
		String lockType = this.lockType;
		String lockStatus = this.lockStatus;
		String pileLockStatus = this.pileLockStatus;
		String batteryLevelPer = this.batteryLevelPer;
		String batteryLevel = this.batteryLevel;
		String rentCount = this.rentCount;
		String stationId = this.stationId;
		String userId = this.userId;
		String cardId = this.cardId;
		String macList = this.macList;
		String currentAmount = this.currentAmount;
		String warnType = this.warnType;
		String onlineStatus = this.onlineStatus;
		String hardwareVer = this.hardwareVer;
		String userStatus = this.userStatus;
		String cordinate = this.cordinate;
		String params = this.params;
		String updateVersion = this.updateVersion;
		String vipFlag = this.vipFlag;
		String liveStatus = this.liveStatus;
		String coordFlag = this.coordFlag;
		String openPwd = this.openPwd;
		String closePwd = this.closePwd;
		String chargeStatus = this.chargeStatus;
		String energy = this.energy;
		String verProtocol = this.verProtocol;
		String extraStatus = this.extraStatus;
		// Converted to text up front so that every onFieldValue call receives a String, the same
		// as the other 38 properties.
		String updateTime = object2String(this.updateTime);
		// A single buffer collects all 41 callback results, one object-begin, 39 field triples and
		// one object-end, before anything is returned.
		StringBuffer sb = new StringBuffer();
		// Opens the object with the caller's index and level and the literal type name "Device";
		// the matching onObjectEnd below uses the same three values so a visitor can pair them.
		sb.append(visitor.onObjectBegin(index, level, "Device", this));
		// In each field triple the second argument counts 1 to 39 in declaration order and the
		// third is 39, the number of properties; for example cityCode is sent as (1, 2, 39).
		// Inserting a property means renumbering every later triple and raising 39 in all of them.
		sb.append(visitor.onFieldBegin(1, 1, 39, "id", this));
		sb.append(visitor.onFieldValue(1, 1, 39, id, this));
		sb.append(visitor.onFieldEnd(1, 1, 39, "id", this));
		sb.append(visitor.onFieldBegin(1, 2, 39, "cityCode", this));
		sb.append(visitor.onFieldValue(1, 2, 39, cityCode, this));
		sb.append(visitor.onFieldEnd(1, 2, 39, "cityCode", this));
		sb.append(visitor.onFieldBegin(1, 3, 39, "deviceId", this));
		sb.append(visitor.onFieldValue(1, 3, 39, deviceId, this));
		sb.append(visitor.onFieldEnd(1, 3, 39, "deviceId", this));
		sb.append(visitor.onFieldBegin(1, 4, 39, "bikeId", this));
		sb.append(visitor.onFieldValue(1, 4, 39, bikeId, this));
		sb.append(visitor.onFieldEnd(1, 4, 39, "bikeId", this));
		sb.append(visitor.onFieldBegin(1, 5, 39, "devType", this));
		sb.append(visitor.onFieldValue(1, 5, 39, devType, this));
		sb.append(visitor.onFieldEnd(1, 5, 39, "devType", this));
		sb.append(visitor.onFieldBegin(1, 6, 39, "devName", this));
		sb.append(visitor.onFieldValue(1, 6, 39, devName, this));
		sb.append(visitor.onFieldEnd(1, 6, 39, "devName", this));
		sb.append(visitor.onFieldBegin(1, 7, 39, "qrCode", this));
		sb.append(visitor.onFieldValue(1, 7, 39, qrCode, this));
		sb.append(visitor.onFieldEnd(1, 7, 39, "qrCode", this));
		sb.append(visitor.onFieldBegin(1, 8, 39, "productSn", this));
		sb.append(visitor.onFieldValue(1, 8, 39, productSn, this));
		sb.append(visitor.onFieldEnd(1, 8, 39, "productSn", this));
		sb.append(visitor.onFieldBegin(1, 9, 39, "lifecycle", this));
		sb.append(visitor.onFieldValue(1, 9, 39, lifecycle, this));
		sb.append(visitor.onFieldEnd(1, 9, 39, "lifecycle", this));
		sb.append(visitor.onFieldBegin(1, 10, 39, "devMac", this));
		sb.append(visitor.onFieldValue(1, 10, 39, devMac, this));
		sb.append(visitor.onFieldEnd(1, 10, 39, "devMac", this));
		sb.append(visitor.onFieldBegin(1, 11, 39, "batteryCap", this));
		sb.append(visitor.onFieldValue(1, 11, 39, batteryCap, this));
		sb.append(visitor.onFieldEnd(1, 11, 39, "batteryCap", this));
		sb.append(visitor.onFieldBegin(1, 12, 39, "lockType", this));
		sb.append(visitor.onFieldValue(1, 12, 39, lockType, this));
		sb.append(visitor.onFieldEnd(1, 12, 39, "lockType", this));
		sb.append(visitor.onFieldBegin(1, 13, 39, "lockStatus", this));
		sb.append(visitor.onFieldValue(1, 13, 39, lockStatus, this));
		sb.append(visitor.onFieldEnd(1, 13, 39, "lockStatus", this));
		sb.append(visitor.onFieldBegin(1, 14, 39, "pileLockStatus", this));
		sb.append(visitor.onFieldValue(1, 14, 39, pileLockStatus, this));
		sb.append(visitor.onFieldEnd(1, 14, 39, "pileLockStatus", this));
		sb.append(visitor.onFieldBegin(1, 15, 39, "batteryLevelPer", this));
		sb.append(visitor.onFieldValue(1, 15, 39, batteryLevelPer, this));
		sb.append(visitor.onFieldEnd(1, 15, 39, "batteryLevelPer", this));
		sb.append(visitor.onFieldBegin(1, 16, 39, "batteryLevel", this));
		sb.append(visitor.onFieldValue(1, 16, 39, batteryLevel, this));
		sb.append(visitor.onFieldEnd(1, 16, 39, "batteryLevel", this));
		sb.append(visitor.onFieldBegin(1, 17, 39, "rentCount", this));
		sb.append(visitor.onFieldValue(1, 17, 39, rentCount, this));
		sb.append(visitor.onFieldEnd(1, 17, 39, "rentCount", this));
		sb.append(visitor.onFieldBegin(1, 18, 39, "stationId", this));
		sb.append(visitor.onFieldValue(1, 18, 39, stationId, this));
		sb.append(visitor.onFieldEnd(1, 18, 39, "stationId", this));
		sb.append(visitor.onFieldBegin(1, 19, 39, "userId", this));
		sb.append(visitor.onFieldValue(1, 19, 39, userId, this));
		sb.append(visitor.onFieldEnd(1, 19, 39, "userId", this));
		sb.append(visitor.onFieldBegin(1, 20, 39, "cardId", this));
		sb.append(visitor.onFieldValue(1, 20, 39, cardId, this));
		sb.append(visitor.onFieldEnd(1, 20, 39, "cardId", this));
		sb.append(visitor.onFieldBegin(1, 21, 39, "macList", this));
		sb.append(visitor.onFieldValue(1, 21, 39, macList, this));
		sb.append(visitor.onFieldEnd(1, 21, 39, "macList", this));
		sb.append(visitor.onFieldBegin(1, 22, 39, "currentAmount", this));
		sb.append(visitor.onFieldValue(1, 22, 39, currentAmount, this));
		sb.append(visitor.onFieldEnd(1, 22, 39, "currentAmount", this));
		sb.append(visitor.onFieldBegin(1, 23, 39, "warnType", this));
		sb.append(visitor.onFieldValue(1, 23, 39, warnType, this));
		sb.append(visitor.onFieldEnd(1, 23, 39, "warnType", this));
		sb.append(visitor.onFieldBegin(1, 24, 39, "onlineStatus", this));
		sb.append(visitor.onFieldValue(1, 24, 39, onlineStatus, this));
		sb.append(visitor.onFieldEnd(1, 24, 39, "onlineStatus", this));
		sb.append(visitor.onFieldBegin(1, 25, 39, "hardwareVer", this));
		sb.append(visitor.onFieldValue(1, 25, 39, hardwareVer, this));
		sb.append(visitor.onFieldEnd(1, 25, 39, "hardwareVer", this));
		sb.append(visitor.onFieldBegin(1, 26, 39, "userStatus", this));
		sb.append(visitor.onFieldValue(1, 26, 39, userStatus, this));
		sb.append(visitor.onFieldEnd(1, 26, 39, "userStatus", this));
		sb.append(visitor.onFieldBegin(1, 27, 39, "cordinate", this));
		sb.append(visitor.onFieldValue(1, 27, 39, cordinate, this));
		sb.append(visitor.onFieldEnd(1, 27, 39, "cordinate", this));
		sb.append(visitor.onFieldBegin(1, 28, 39, "params", this));
		sb.append(visitor.onFieldValue(1, 28, 39, params, this));
		sb.append(visitor.onFieldEnd(1, 28, 39, "params", this));
		sb.append(visitor.onFieldBegin(1, 29, 39, "updateVersion", this));
		sb.append(visitor.onFieldValue(1, 29, 39, updateVersion, this));
		sb.append(visitor.onFieldEnd(1, 29, 39, "updateVersion", this));
		sb.append(visitor.onFieldBegin(1, 30, 39, "vipFlag", this));
		sb.append(visitor.onFieldValue(1, 30, 39, vipFlag, this));
		sb.append(visitor.onFieldEnd(1, 30, 39, "vipFlag", this));
		sb.append(visitor.onFieldBegin(1, 31, 39, "liveStatus", this));
		sb.append(visitor.onFieldValue(1, 31, 39, liveStatus, this));
		sb.append(visitor.onFieldEnd(1, 31, 39, "liveStatus", this));
		sb.append(visitor.onFieldBegin(1, 32, 39, "coordFlag", this));
		sb.append(visitor.onFieldValue(1, 32, 39, coordFlag, this));
		sb.append(visitor.onFieldEnd(1, 32, 39, "coordFlag", this));
		sb.append(visitor.onFieldBegin(1, 33, 39, "openPwd", this));
		sb.append(visitor.onFieldValue(1, 33, 39, openPwd, this));
		sb.append(visitor.onFieldEnd(1, 33, 39, "openPwd", this));
		sb.append(visitor.onFieldBegin(1, 34, 39, "closePwd", this));
		sb.append(visitor.onFieldValue(1, 34, 39, closePwd, this));
		sb.append(visitor.onFieldEnd(1, 34, 39, "closePwd", this));
		sb.append(visitor.onFieldBegin(1, 35, 39, "chargeStatus", this));
		sb.append(visitor.onFieldValue(1, 35, 39, chargeStatus, this));
		sb.append(visitor.onFieldEnd(1, 35, 39, "chargeStatus", this));
		sb.append(visitor.onFieldBegin(1, 36, 39, "energy", this));
		sb.append(visitor.onFieldValue(1, 36, 39, energy, this));
		sb.append(visitor.onFieldEnd(1, 36, 39, "energy", this));
		sb.append(visitor.onFieldBegin(1, 37, 39, "verProtocol", this));
		sb.append(visitor.onFieldValue(1, 37, 39, verProtocol, this));
		sb.append(visitor.onFieldEnd(1, 37, 39, "verProtocol", this));
		sb.append(visitor.onFieldBegin(1, 38, 39, "extraStatus", this));
		sb.append(visitor.onFieldValue(1, 38, 39, extraStatus, this));
		sb.append(visitor.onFieldEnd(1, 38, 39, "extraStatus", this));
		// Last triple, where position equals the total (39, 39), which a visitor can use to tell
		// the final field apart, for instance to omit a trailing separator.
		sb.append(visitor.onFieldBegin(1, 39, 39, "updateTime", this));
		sb.append(visitor.onFieldValue(1, 39, 39, updateTime, this));
		sb.append(visitor.onFieldEnd(1, 39, 39, "updateTime", this));
		// Closes the object with the same index, level and type name that opened it.
		sb.append(visitor.onObjectEnd(index, level, "Device", this));
		return sb.toString();
	}

	/**
	 * Returns a fixed 0 for every instance; nothing in this type reads it.
	 */
	public int getServerMode()
	{
		return 0;
	}

	/**
	 * No-argument constructor leaves every property null, for building an instance through the
	 * setters.
	 */
	public Device()
	{
	}

	public String appId()
	{
		return appId_;
	}

	public String appName()
	{
		return appName_;
	}

	/**
	 * Decoding constructor: fills each property from visitor.getValue using the same names that
	 * encode emits, so renaming a property means changing both its field triple and its lookup
	 * here. The secureKeys argument is not read by the lines below.
	 */
	public Device(VisitSource visitor, Map<String, SecureKey> secureKeys)
	{
		isEmpty(visitor.getValue("sign"));
		// Values are stored as returned, so a name the source does not supply leaves that property
		// as whatever getValue returns for it.
		this.id = visitor.getValue("id");
		this.cityCode = visitor.getValue("cityCode");
		this.deviceId = visitor.getValue("deviceId");
		this.bikeId = visitor.getValue("bikeId");
		this.devType = visitor.getValue("devType");
		this.devName = visitor.getValue("devName");
		this.qrCode = visitor.getValue("qrCode");
		this.productSn = visitor.getValue("productSn");
		this.lifecycle = visitor.getValue("lifecycle");
		this.devMac = visitor.getValue("devMac");
		this.batteryCap = visitor.getValue("batteryCap");
		this.lockType = visitor.getValue("lockType");
		this.lockStatus = visitor.getValue("lockStatus");
		this.pileLockStatus = visitor.getValue("pileLockStatus");
		this.batteryLevelPer = visitor.getValue("batteryLevelPer");
		this.batteryLevel = visitor.getValue("batteryLevel");
		this.rentCount = visitor.getValue("rentCount");
		this.stationId = visitor.getValue("stationId");
		this.userId = visitor.getValue("userId");
		this.cardId = visitor.getValue("cardId");
		this.macList = visitor.getValue("macList");
		this.currentAmount = visitor.getValue("currentAmount");
		this.warnType = visitor.getValue("warnType");
		this.onlineStatus = visitor.getValue("onlineStatus");
		this.hardwareVer = visitor.getValue("hardwareVer");
		this.userStatus = visitor.getValue("userStatus");
		this.cordinate = visitor.getValue("cordinate");
		this.params = visitor.getValue("params");
		this.updateVersion = visitor.getValue("updateVersion");
		this.vipFlag = visitor.getValue("vipFlag");
		this.liveStatus = visitor.getValue("liveStatus");
		this.coordFlag = visitor.getValue("coordFlag");
		this.openPwd = visitor.getValue("openPwd");
		this.closePwd = visitor.getValue("closePwd");
		this.chargeStatus = visitor.getValue("chargeStatus");
		this.energy = visitor.getValue("energy");
		this.verProtocol = visitor.getValue("verProtocol");
		this.extraStatus = visitor.getValue("extraStatus");
		// The only converted read: the text is turned into a Date with String2Date, the
		// counterpart of object2String used by encode.
		this.updateTime = String2Date(visitor.getValue("updateTime"));
	}
}
