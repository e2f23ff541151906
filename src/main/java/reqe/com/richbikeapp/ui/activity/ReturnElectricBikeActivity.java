/*
 * Guides the rider to a station to return an e-bike and ends the ride there. initListener centres
 * the map on the phone's location, disables the slide button and asks TripPresenter for the
 * stations, their outlines and the trip path. showStations places a marker for each station, finds
 * the nearest one and enables the slider only within ARRIVE_METERS of it. nearest is shared by
 * returnBike, which submits the trip at that station, and onViewClicked, which plans a walking
 * route to it. Replies come back through the ThirdPartyBikeView methods, and the AMap MapView
 * receives the activity's lifecycle calls.
 */
package reqe.com.richbikeapp.ui.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.ixnorio.map.bean.StationInfo;
import com.ixnorio.map.overlay.WalkRouteOverlay;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;

import java.util.List;

import butterknife.BindView;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.c.b.contract.ThirdPartyBikeView;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.ReturnElectricBikeComponentImpl;
import reqe.com.richbikeapp.di.PresenterModule;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.presenter2.TripPresenter;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;
import reqe.com.richbikeapp.views.SlideButton;

/**
 * Returning an e-bike: the return stations of the city on the map, the nearest one with its distance and a
 * walking route to it; sliding the button to the end asks the server to end the ride (restorerequest).
 */
public class ReturnElectricBikeActivity extends BaseInjectActivity<TripPresenter> implements ThirdPartyBikeView {
    /** Within this many metres of a station the bike may be returned there. */
    private static final float ARRIVE_METERS = 100;

    /**
     * ButterKnife fills these fields from their ids; they are null until binding has run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.sb_return_electric_sb)
    SlideButton sbReturnElectricSlideButton;
    @BindView(R.id.tv_return_electric_name)
    TextView tvReturnElectricName;
    @BindView(R.id.tv_return_electric_distance)
    TextView tvReturnElectricDistance;
    @BindView(R.id.tv_return_electric_start_navi)
    TextView tvReturnElectricStartNavi;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_return_bike_arrive)
    TextView tvReturnBikeArrive;
    @BindView(R.id.ll_return_bike_not_arrive)
    LinearLayout llReturnBikeNotArrive;

    /**
     * Taken from the MapView in initListener. Every drawing method uses it, so replies must not
     * arrive before that call.
     */
    private AMap aMap;
    /**
     * The station nearest to the known location, as found by showStations. It stays null until a
     * station list arrives while a location is known.
     */
    private StationInfo nearest;
    /**
     * Created on the first route request and then reused, with its single listener, for later
     * requests.
     */
    private RouteSearch routeSearch;

    @Override
    public int count() {
        return R.layout.activity_return_electric_bike;
    }

    @Override
    public void setInject(AppComponent appComponent) {
        ReturnElectricBikeComponentImpl.builder().appComponent(appComponent)
                .presenterModule(new PresenterModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs the activity's lifecycle passed on, starting with onCreate and the
        // saved state. onResume, onPause and onDestroy below do the same.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {
        aMap = mMapView.getMap();
        LatLng here = IxnoRioApp.fromContext(this).getLatLng();
        if (here != null) {
            // Zoom level 16 around the current location. Without a location fix the camera stays
            // where the map starts.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(here, 16));
        }
        tvReturnElectricName.setText("");
        tvReturnElectricDistance.setText("");
        // The slider starts disabled, with the not-arrived panel shown, until showStations
        // measures a distance.
        showArrived(false);
        MainActivity.onSlidToEnd(sbReturnElectricSlideButton, this::returnBike);
        presenter.loadStations(SdkConfig.getCityCode());
        presenter.loadScopes(SdkConfig.getCityCode());
        // the ride's operId (cached from bizinfo) and its trip id (bizinfo's bizExtra "tripId")
        User user = getCachedUser();
        presenter.loadTripPath(CacheManager.getInstance(this).getString("operId"), user == null ? "" : user.getTripId());
    }

    /** Ends the ride at the nearest station, from where the phone is now. */
    void returnBike() {
        LatLng here = IxnoRioApp.fromContext(this).getLatLng();
        if (nearest == null || here == null) {
            showToast4("未找到附近的还车点");
            return;
        }
        CacheManager cache = CacheManager.getInstance(this);
        showMapLoading();
        // The location is sent as "longitude,latitude": a fix at latitude 30.1 and longitude 120.2
        // gives "120.2,30.1". The loading shown above ends in showTrip, showBike or clearRoute.
        presenter.submitTrip(cache.getString("electricBikeCode"), here.longitude + "," + here.latitude, "",
                nearest.getAddressname(), "1", cache.getString("operId"), "1", "");
    }

    /** Start navigation: the walking route from here to the nearest station. */
    public void onViewClicked() {
        LatLng here = IxnoRioApp.fromContext(this).getLatLng();
        if (nearest == null || here == null) {
            showToast4("未找到附近的还车点");
            return;
        }
        // Built lazily, so the listener is attached only once however many times navigation is
        // started.
        if (routeSearch == null) {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult result, int code) {
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult result, int code) {
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult result, int code) {
                    // A failed search, or one with no paths, only toasts. Otherwise the first path
                    // is drawn and the camera fitted to it.
                    if (code != RouteSearch.SUCCESS_CODE || result == null || result.getPaths() == null
                            || result.getPaths().isEmpty()) {
                        showRouteError("路线规划失败");
                        return;
                    }
                    WalkRouteOverlay overlay = new WalkRouteOverlay(ReturnElectricBikeActivity.this, aMap,
                            result.getPaths().get(0), result.getStartPos(), result.getTargetPos());
                    overlay.addToMap();
                    overlay.zoomToBounds();
                }

                @Override
                public void onRideRouteSearched(RideRouteResult result, int code) {
                }
            });
        }
        // LatLonPoint takes latitude before longitude, the reverse of the string that returnBike
        // sends.
        routeSearch.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(new RouteSearch.FromAndTo(
                new LatLonPoint(here.latitude, here.longitude),
                new LatLonPoint(nearest.getLatitude(), nearest.getLongitude()))));
    }

    private void showArrived(boolean arrived) {
        tvReturnBikeArrive.setVisibility(arrived ? View.VISIBLE : View.GONE);
        llReturnBikeNotArrive.setVisibility(arrived ? View.GONE : View.VISIBLE);
        // The slider can be used only when the rider has arrived, so returnBike is reached by
        // sliding only from within range of a station.
        sbReturnElectricSlideButton.setEnabled(arrived);
    }

    @Override
    public void showStations(List<StationInfo> stationInfoList) {
        LatLng here = IxnoRioApp.fromContext(this).getLatLng();
        // best starts at Float.MAX_VALUE so the first measured station becomes nearest. With
        // stations 250 m and 80 m away, the second is nearest, the label reads "80m", and since 80
        // is within 100 the slider is enabled.
        float best = Float.MAX_VALUE;
        // Cleared first so that a list with no stations, or a missing location, leaves no earlier
        // station behind for returnBike.
        nearest = null;
        for (StationInfo station : stationInfoList) {
            aMap.addMarker(new MarkerOptions().position(new LatLng(station.getLatitude(), station.getLongitude()))
                    .title(station.getAddressname()));
            // Without a location the markers are still drawn, but no distance is measured and the
            // labels and slider keep their current state.
            if (here != null) {
                float[] meters = new float[1];
                Location.distanceBetween(here.latitude, here.longitude, station.getLatitude(), station.getLongitude(), meters);
                if (meters[0] < best) {
                    best = meters[0];
                    nearest = station;
                }
            }
        }
        if (nearest != null) {
            tvReturnElectricName.setText(nearest.getAddressname());
            tvReturnElectricDistance.setText(Math.round(best) + "m");
            showArrived(best <= ARRIVE_METERS);
        }
    }

    @Override
    public void showVertexes(List<RetGetStations.RetStation.RetVertexes> listVertexes) {
        // the station's outline, closed back to its first corner
        PolylineOptions outline = new PolylineOptions().color(Color.GREEN).width(4);
        for (RetGetStations.RetStation.RetVertexes vertex : listVertexes) {
            // Vertex coordinates arrive as strings and are parsed into doubles.
            outline.add(new LatLng(Double.parseDouble(vertex.getLat()), Double.parseDouble(vertex.getLng())));
        }
        // An empty list draws nothing, which also keeps get(0) from running when there are no
        // points.
        if (!listVertexes.isEmpty()) {
            outline.add(outline.getPoints().get(0));
            aMap.addPolyline(outline);
        }
    }

    @Override
    public void showRoutePoints(List<LatLng> points) {
        if (!points.isEmpty()) {
            // Route points are drawn in blue, apart from the green station outlines.
            aMap.addPolyline(new PolylineOptions().addAll(points).color(Color.BLUE).width(4));
        }
    }

    @Override
    public void showTripPath(RetTripPath retTripPath) {
        // tripPath's reply (RetTripPath) holds only retcode and retmsg: no points come back to draw
    }

    @Override
    public void showBike(RetGetBike retGetBike) {
        hideMapLoading();
    }

    @Override
    public void showTrip(RetThirdPartyTrip retGetTrip) {
        hideMapLoading();
        showToast4(getString(R.string.return_bike_done));
        // RESULT_OK tells the screen that opened this one that the ride has ended.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void clearStations() {
        // AMap.clear removes every marker and line, walking route overlays included.
        aMap.clear();
    }

    @Override
    public void clearRoute() {
        hideMapLoading();
    }

    @Override
    public void showRouteError(String error) {
        showToast4(error);
    }

    @Override
    public void showMapLoading() {
        showLoading();
    }

    @Override
    public void hideMapLoading() {
        hideLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
