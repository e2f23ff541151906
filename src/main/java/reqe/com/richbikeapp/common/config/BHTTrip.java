/*
 * Serializable record of string fields for one trip or device report: location and coordinate
 * type, city, device identity, lock status, battery level, business type and extra data, plus
 * access token, app id and service id. Callers fill it through setters and read it back through
 * getters, and the class does no checking or conversion of its own. Every field is a String and
 * may stay null, except dataType, which has a preset value.
 */
package reqe.com.richbikeapp.common.config;

import java.io.Serializable;

/**
 * Implements Serializable so a filled instance can go through Java object serialization. All
 * fields are plain Strings, so values that look numeric, such as batteryLevel or lockStatus, are
 * stored and returned as text with no parsing or range check.
 */
public class BHTTrip implements Serializable{

	private String coordinate;
	private String cityCode;
	private String deviceId;
	private String deviceMac;
	private String deviceType;
	private String terminalType;
	private String deviceStakeId;
	private String operId;
	private String bizType;
	/**
	 * Starts as "-1" rather than null, so getDataType returns "-1" until setDataType replaces it;
	 * every other field reads null until it is set.
	 */
	private String dataType = "-1";
	private String bizExtra;
	private String coordType;
	private String lockStatus;
	private String batteryLevel;
	/**
	 * The token, app id and service id are held here with the device fields, so one serialized
	 * object carries both the report and the values that go with it.
	 */
	private String accessToken;
	private String appId;
	private String serviceId;
	
	public String getAccessToken() {
		return accessToken;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public String getAppId() {
		return appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getBizExtra() {
		return bizExtra;
	}
	public void setBizExtra(String bizExtra) {
		this.bizExtra = bizExtra;
	}
	public String getBizType() {
		return bizType;
	}
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
	public String getCityCode() {
		return cityCode;
	}
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	public String getCoordinate() {
		return coordinate;
	}
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}
	public String getDataType() {
		return dataType;
	}
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public String getDeviceMac() {
		return deviceMac;
	}
	public void setDeviceMac(String deviceMac) {
		this.deviceMac = deviceMac;
	}
	public String getDeviceStakeId() {
		return deviceStakeId;
	}
	public void setDeviceStakeId(String deviceStakeId) {
		this.deviceStakeId = deviceStakeId;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	public String getOperId() {
		return operId;
	}
	public void setOperId(String operId) {
		this.operId = operId;
	}
	public String getTerminalType() {
		return terminalType;
	}
	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}
	public String getCoordType() {
		return coordType;
	}
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}
	public String getLockStatus() {
		return lockStatus;
	}
	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}
	public String getBatteryLevel() {
		return batteryLevel;
	}
	public void setBatteryLevel(String batteryLevel) {
		this.batteryLevel = batteryLevel;
	}
}
