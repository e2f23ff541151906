/*
 * Converts search-service LatLonPoint values into map LatLng values for the overlays in this
 * package.
 */
package com.ixnorio.map.overlay;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

class PointConverter {
	 public static LatLng toLatLng(LatLonPoint point) {
	        return new LatLng(point.getLatitude(), point.getLongitude());
	    }

	    /**
	     * Returns a new list in input order, and an empty input gives an empty list.
	     */
	    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> points) {
	        ArrayList<LatLng> latLngList = new ArrayList<LatLng>();
	        for (LatLonPoint p : points) {
	            latLngList.add(toLatLng(p));
	        }
	        return latLngList;
	    }
}
