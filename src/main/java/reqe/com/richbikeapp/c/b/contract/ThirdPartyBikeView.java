/*
 * View callbacks for the bike map. They cover results for a bike, a trip and a trip path, drawing
 * route points, stations and vertexes, clearing stations and the route, a route error, and toggles
 * for map loading.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.amap.api.maps.model.LatLng;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;

import java.util.List;

import reqe.com.richbikeapp.presenter.PresenterView;

/**
 * 第三方骑行单车地图
 */

public interface ThirdPartyBikeView extends PresenterView {


    void clearStations();

    void showBike(RetGetBike retGetBike);

    void showTrip(RetThirdPartyTrip retGetTrip);

    void showTripPath(RetTripPath retTripPath);

    /**
     * Takes AMap LatLng points rather than a model result, so conversion happens before this call.
     */
    void showRoutePoints(List<LatLng> points);

    /**
     * Takes StationInfo map beans, not a RetGetStations result.
     */
    void showStations(List<StationInfo> stationInfoList);

    /**
     * Takes the vertex entries nested inside RetGetStations.RetStation.
     */
    void showVertexes(List<RetGetStations.RetStation.RetVertexes> listVertexes);

    void clearRoute();

    void showRouteError(String error);

    void showMapLoading();

    void hideMapLoading();

    /**
     * Separate from hideMapLoading, and has no show counterpart in this interface.
     */
    void hideLoading();

}
