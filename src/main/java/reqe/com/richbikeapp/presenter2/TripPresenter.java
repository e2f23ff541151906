/*
 * Connects the trip and map screen to the model. It loads a trip path, a bike, service-area scopes
 * and stations, submits a trip, and wires a Bluetooth lock service's callbacks to the view. Each
 * network call builds its request, binds it to the activity's ONDESTORY event, and reports through
 * an ApiObserver or ApiObserver2, and most of these show the server message on failure. Scope and
 * station replies are converted here first: scope boundaries become lists of map points, and each
 * station's vertices become a single centroid. The map loading view is hidden on several failure
 * paths and is shown or hidden by the lock callback.
 */
package reqe.com.richbikeapp.presenter2;

import android.bluetooth.BluetoothDevice;

import com.amap.api.maps.model.LatLng;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew.RetGetScopesDetailNew.RetBoundaryNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetGetStations.RetStation;
import com.meldaza.webapi.thirdparty.v1.RetGetStations.RetStation.RetVertexes;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.GeoCoordinate;
import reqe.com.richbikeapp.common.bthbike.BthLockService;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.ThirdPartyBikeModel;
import reqe.com.richbikeapp.c.b.contract.ThirdPartyBikeView;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.ui.baseui.BluetoothCallback;

public class TripPresenter extends BasePresenter<ThirdPartyBikeModel, ThirdPartyBikeView> {
    @Inject
    public TripPresenter(ThirdPartyBikeModel model, ThirdPartyBikeView view) {
        super(model, view);
    }

    /**
     * The app info is sent ahead of operId and thirdPartyTripId, and a successful reply goes to
     * showTripPath unchanged.
     */
    public void loadTripPath(String operId,String thirdPartyTripId) {
        model.getTripPath(AppInfoUtil.getAppInfo(),operId,thirdPartyTripId)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver<RetTripPath>(getActivity2()) {
                    @Override
                    public void onFailure(RetTripPath retTripPath) {
                        view.showMessage(retTripPath.getRetmsg());
                    }
                    @Override
                    public void onSuccess(@NonNull RetTripPath retTripPath) {
                        view.showTripPath(retTripPath);
                    }
                });
    }

    /**
     * Only deviceId is sent, without app info. Both onError and onFailure hide the map loading
     * view, and onSuccess does not hide it here.
     */
    public void loadBike(String deviceId) {
        model.getBike(deviceId)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetBike>(getActivity2(), R.string.loading_trip_path) {
                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, then the map loading view is hidden
                        // so it does not stay visible after an error.
                        super.onError(e);
                        view.hideMapLoading();
                    }

                    @Override
                    public void onFailure(@NonNull RetGetBike retGetBike) {
                        view.showMessage(retGetBike.getRetmsg());
                        view.hideMapLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull RetGetBike retGetBike) {
                        view.showBike(retGetBike);
                    }
                });
    }

    /**
     * On success the reply's data list is turned into map points by showScopes. A failed reply or
     * an exception clears the view's stations.
     */
    public void loadScopes(String cityCode) {
        model.getScopes(cityCode)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver<RetGetScopesNew>(getActivity2()) {
                    @Override
                    public void onFailure(RetGetScopesNew retGetScopesNew) {
                        view.showMessage(retGetScopesNew.getRetmsg());
                        view.clearStations();
                    }

                    @Override
                    public void onSuccess(@NonNull RetGetScopesNew retGetScopesNew) {
                        showScopes(retGetScopesNew.getData());
                    }


                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        // The base exception handling runs before the stations are cleared,
                        // matching what onFailure does.
                        view.clearStations();
                    }
                });
    }

    /**
     * On failure only the reply message is shown, and nothing is cleared, unlike loadScopes.
     */
    public void loadStations(String city) {
        model.getStations(city)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver<RetGetStations>(getActivity2()) {
                    @Override
                    public void onFailure(RetGetStations retGetStations) {
                        view.showMessage(retGetStations.getRetmsg());
                    }

                    @Override
                    public void onSuccess(@NonNull RetGetStations retGetStations) {
                        showStations(retGetStations);
                    }
                });
    }

    /**
     * The app info is put ahead of all eight strings, which follow in the order received. A failed
     * reply and an exception both hide the map loading view.
     */
    public void submitTrip(String deviceId, String coordinate, String electricity, String restoreStationName, String flag, String operId, String rentflag, String deviceStakeId) {
        model.getThirdPartyTrip(AppInfoUtil.getAppInfo(),deviceId, coordinate, electricity, restoreStationName, flag, operId, rentflag, deviceStakeId)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetThirdPartyTrip>(getActivity2(), R.string.loading_trip_path) {
                    @Override
                    public void onFailure(@NonNull RetThirdPartyTrip retThirdPartyTrip) {
                        view.showMessage(retThirdPartyTrip.getRetmsg());
                        view.hideMapLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull RetThirdPartyTrip retThirdPartyTrip) {
                        // A reply that arrives as a success but carries request status "40004" is
                        // handled as an error: its message is shown through the activity and the
                        // route is cleared instead of the trip being shown. Because equals is
                        // called on the constant, a null status goes to the else branch.
                        if("40004".equals(retThirdPartyTrip.getReqStatus())){
                            getActivity2().showErrorMessage(retThirdPartyTrip.getRetmsg());
                            view.clearRoute();
                        }else{
                            view.showTrip(retThirdPartyTrip);
                        }
                    }

                    @Override
                    public void onException(@NonNull Throwable t) {
                        super.onException(t);
                        view.hideMapLoading();
                    }


                });
    }

    /**
     * Each scope detail produces one list of points and one showRoutePoints call, so three scopes
     * lead to three calls.
     */
    private void showScopes(List<RetGetScopesNew.RetGetScopesDetailNew> detailList) {
        List<LatLng> latLngs=null;
        List<RetBoundaryNew> boundaryList=null;
        for(int i=0;i<detailList.size();i++) {
            boundaryList = detailList.get(i).getBoundary();
            latLngs = new ArrayList<>();
            for(int j=0;j<boundaryList.size();j++) {
                // A boundary point is skipped when AppUtils.isNullOrEmpty reports either its
                // latitude or its longitude, so a point with lat "30.1" and an empty lng is
                // dropped.
                if(AppUtils.isNullOrEmpty(boundaryList.get(j).getLat())||AppUtils.isNullOrEmpty(boundaryList.get(j).getLng())){
                    continue;
                }
                // Double.valueOf throws NumberFormatException on non-numeric text, which ends the
                // loop for every remaining scope.
                Double lat = Double.valueOf(boundaryList.get(j).getLat());
                Double lng = Double.valueOf(boundaryList.get(j).getLng());
                latLngs .add(new LatLng(lat,lng));
            }
            // This call is made for each scope even when every point was skipped and the list is
            // empty.
            view.showRoutePoints(latLngs);
        }
    }

    /**
     * Builds one StationInfo per station, placed at the centroid that AppUtils.geographicCentroid
     * computes from that station's vertices, and then sends the whole list to the view in a single
     * call.
     */
    private void showStations(@NonNull RetGetStations retGetStations) {
        List<RetStation> stationList = retGetStations.getData();
        List<StationInfo> stationInfolist = new ArrayList<StationInfo>();
        for (RetStation station : stationList) {
            List<GeoCoordinate> geoCoordinateList = new ArrayList<GeoCoordinate>();
            List<RetVertexes> vertexesList=station.getVertexes();
            // The raw vertex list is handed to the view before conversion, so showVertexes is
            // called once per station.
            view.showVertexes(vertexesList);
            for (RetVertexes vertexes: vertexesList) {
                // Unlike showScopes, this loop makes no empty-value check, and each vertex's
                // latitude and longitude text is parsed directly.
                geoCoordinateList.add(new GeoCoordinate(Double.valueOf(vertexes.getLat()),Double.valueOf(vertexes.getLng())));
            }
            GeoCoordinate geoCoordinate= AppUtils.geographicCentroid(geoCoordinateList);
            StationInfo stationInfo=new StationInfo();
            stationInfo.setAddressname(station.getName());
            stationInfo.setLatitude(geoCoordinate.getLatitude());
            stationInfo.setLongitude(geoCoordinate.getLongitude());
            // Every station gets the same fixed bike type string.
            stationInfo.setBikeType("5");
            stationInfolist.add(stationInfo);
        }
        view.showStations(stationInfolist);
    }

    /**
     * Sets a callback on the lock service that reports to this presenter's view. Connecting shows
     * the map loading view, a connect result shows its message as a route error, and finishing
     * hides the loading view and shows a fixed toast through the activity.
     */
    public void bindLockService(BthLockService bthLockService) {
            bthLockService.setCallback(new BluetoothCallback(){
                @Override
                public void onConnectResult(BluetoothDevice bd, int action, String message) {
                    // The device and action arguments are ignored, and only the message reaches
                    // the view.
                    view.showRouteError(message);
                }

                @Override
                public void onConnectFinished() {
                    view.hideMapLoading();
                    ToastUtils.showToast(getActivity2(),"为了保证你的关锁还车，请开启手机蓝牙");
                }

                @Override
                public void onConnecting() {
                    view.showMapLoading();
                }
            });
    }

}
