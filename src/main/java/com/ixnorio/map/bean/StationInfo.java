/*
 * Holds one station's data as a serializable bean. It keeps address and name strings, the
 * station's own coordinates, a separate pair of current coordinates, several count, status and
 * time values as strings, and a favourite flag. Each field has a plain getter and setter, and
 * getLatLng wraps the station's coordinates in a map LatLng.
 */
package com.ixnorio.map.bean;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * The fields are only Strings, doubles and a boolean, so default Java serialization covers all of
 * them.
 */
public class StationInfo implements Serializable{
	private String address;
	private String addressname;
	private String bikeType;
 
	/**
	 * These current coordinates are kept apart from the station's latitude and longitude, and
	 * getLatLng does not read them.
	 */
	private double currentlatitude;
	private double currentlongitude;
	
	/**
	 * Starts as an empty string rather than null, so getDistance returns "" until setDistance is
	 * called.
	 */
	private String distance="";
	private double latitude;
	private double longitude;
	private String name;
	private String number;
	private String redpacPileFlag;
	/**
	 * The count fields are held as Strings, so callers must parse them before doing any
	 * arithmetic.
	 */
	private String rentcount;
	private String restorecount;
	private String status;
	private String totalcount;
	private String updatetime;
	
    private boolean collstatus=false;//标记是否被收藏。
	public String getAddress() {
		return address;
	}
	public String getAddressname() {
		return addressname;
	}
	public String getBikeType() {
		return bikeType;
	}
	public double getCurrentlatitude() {
		return currentlatitude;
	}
	public double getCurrentlongitude() {
		return currentlongitude;
	}
	public String getDistance() {
		return distance;
	}
	/**
	 * Builds a new LatLng from latitude and longitude on every call, and gives (0.0, 0.0) if
	 * neither has been set.
	 */
	public LatLng getLatLng(){
		return new LatLng(latitude, longitude);
	}
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public String getName() {
		return name;
	}
	public String getNumber() {
		return number;
	}
	public String getRedpacPileFlag() {
		return redpacPileFlag;
	}
	public String getRentcount() {
		return rentcount;
	}
	public String getRestorecount() {
		return restorecount;
	}
	public String getStatus() {
		return status;
	}
	public String getTotalcount() {
		return totalcount;
	}
	public String getUpdatetime() {
		return updatetime;
	}
	public boolean isCollstatus() {
		return collstatus;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAddressname(String addressname) {
		this.addressname = addressname;
	}
	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}
	public void setCollstatus(boolean collstatus) {
		this.collstatus = collstatus;
	}
	public void setCurrentlatitude(double currentlatitude) {
		this.currentlatitude = currentlatitude;
	}
	public void setCurrentlongitude(double currentlongitude) {
		this.currentlongitude = currentlongitude;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public void setRedpacPileFlag(String redpacPileFlag) {
		this.redpacPileFlag = redpacPileFlag;
	}
	public void setRentcount(String rentcount) {
		this.rentcount = rentcount;
	}
	public void setRestorecount(String restorecount) {
		this.restorecount = restorecount;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTotalcount(String totalcount) {
		this.totalcount = totalcount;
	}
	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
	
}
