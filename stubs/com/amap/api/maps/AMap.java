// Stand-in for AMap map SDK (com.amap.api.maps.AMap): the map model behind the stand-in MapView.
// It keeps the markers, lines and camera that the app sets, and calls the app's marker listener when
// a marker is tapped. No map tiles, no network.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap implements Marker.Owner, Polyline.Owner {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.onModelChanged(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        view.onModelChanged(null);
        return polyline;
    }

    /** All markers: the stand-in does not clip to the visible area. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        view.onModelChanged(null);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
        view.onModelChanged(null);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.bounds != null ? view.fit(update.bounds, update.padding) : new CameraPosition(update.target, update.zoom));
    }

    public void animateCamera(CameraUpdate update) {
        // This jumps to the new position at once, while the SDK's map moves the camera there over
        // an animation.
        moveCamera(update);
    }

    void setCamera(CameraPosition position) {
        camera = position;
        view.onModelChanged(null);
    }

    void tapMarker(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    @Override
    public void onMarkerChanged(Marker marker) {
        view.onModelChanged(marker);
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        view.onModelChanged(marker);
    }

    @Override
    public void onPolylineRemoved(Polyline polyline) {
        polylines.remove(polyline);
        view.onModelChanged(null);
    }
}
