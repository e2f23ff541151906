package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * 第三方骑行单车地图
 */
public interface ThirdPartyBikeModel extends PresenterModel {

    /**
     * Dates and coordinates are passed as strings, so their format is the service's to check.
     */
    Observable<RetThirdPartyTrip> getThirdPartyTrip(String userId, String bikeId, String cardNumber, String scope, String startCoordinate, String endCoordinate, String startTime, String endTime, String remark);

    /**
     * Bike details by bike id.
     */
    Observable<RetGetBike > getBike(String bikeId);

    /**
     * Scopes are keyed by the same bike id.
     */
    Observable<RetGetScopesNew > getScopes(String bikeId);

    /**
     * Route between two points given as strings; type chooses the kind of route.
     */
    Observable<RetTripPath > getTripPath(String fromPoint, String toPoint, String type);

    /**
     * Stations are keyed by bike id, not by location.
     */
    Observable<RetGetStations >getStations(String bikeId);
}
