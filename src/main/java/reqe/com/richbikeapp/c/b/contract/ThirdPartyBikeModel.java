/*
 * Model contract for the third-party bike map: a trip request, a bike lookup by device id, service
 * scopes by city code, a trip path and the stations for a bike, each emitted through an
 * Observable.
 */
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
     * Takes nine String arguments, coordinate and electricity among them, so their positional
     * order must match exactly.
     */
    Observable<RetThirdPartyTrip> getThirdPartyTrip(String access_token, String deviceId, String coordinate, String electricity, String restoreStationName, String flag, String operId, String rentflag, String deviceStakeId);

    Observable<RetGetBike > getBike(String deviceId);

    /**
     * Keyed by city code alone, with no token.
     */
    Observable<RetGetScopesNew > getScopes(String cityCode);

    /**
     * points is passed as one String, not as a list.
     */
    Observable<RetTripPath > getTripPath(String access_token, String operId, String points);

    /**
     * Takes bikeId, while getBike takes deviceId.
     */
    Observable<RetGetStations >getStations(String bikeId);
}
