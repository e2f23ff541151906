/*
 * Draws a riding route on an AMap as a single polyline. The constructor stores the map, the path
 * and the converted start and end points. draw() then rebuilds the polyline options, adds the
 * start point, every step's points in order and the end point, and passes the options to the
 * inherited addPolyline.
 */
package app.map.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;
import com.ixnorio.map.R;
import com.ixnorio.map.route.RouteOverlay;
import app.map.geo.GeoUtils;

import java.util.List;

public class RideRouteOverlay extends RouteOverlay {
    private RidePath ridePath;
    private com.amap.api.maps.model.BitmapDescriptor rideIcon = null;
    private PolylineOptions polylineOptions;



    public RideRouteOverlay(Context context, AMap amap, RidePath path,
                            LatLonPoint start, LatLonPoint end) {
        super(context);
        // aMap, startPosition and endPosition are inherited fields, and draw() reads them.
        this.aMap = amap;
        this.ridePath = path;
        this.startPosition = GeoUtils.toLatLng(start);
        this.endPosition = GeoUtils.toLatLng(end);
    }

    private void addStepPolyline(RideStep rideStep) {
        polylineOptions.addAll(GeoUtils.toLatLngList(rideStep
                .getPolyline()));
    }

    /**
     * A fresh PolylineOptions is created on every call, so calling draw() again starts from an
     * empty point list instead of adding to the earlier one. The icon is loaded only on the first
     * call.
     */
    private void buildPolyline() {
        if (rideIcon == null) {
            rideIcon = BitmapDescriptorFactory
                    .fromResource(R.drawable.amap_ride);
        }
        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getRouteColor()).width(getRouteWidth());

    }

    private void drawPolyline() {
        addPolyline(polylineOptions);
    }

    /**
     * Point order is start, then the steps' points, then the end. For two steps with 3 and 2
     * points, the polyline has 1 + 3 + 2 + 1 = 7 points.
     */
    public void draw() {
        buildPolyline();
        try {
            List<RideStep> rideSteps = ridePath.getSteps();
            LatLng startPoint;
            polylineOptions.add(startPosition);
            for (int i = 0; i < rideSteps.size(); i++) {
                RideStep rideStep = rideSteps.get(i);
                // A step with an empty polyline throws here, and the catch below then skips
                // drawing the whole route.
                startPoint = GeoUtils.toLatLng(rideStep.getPolyline()
                        .get(0));
                addStepPolyline(rideStep);
            }
            polylineOptions.add(endPosition);
            drawPolyline();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
