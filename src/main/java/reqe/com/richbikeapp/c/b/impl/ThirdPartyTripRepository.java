/*
 * Third-party bike data source that forwards restore, bike lookup, scope, trip path and station
 * requests to ThirdpartyClient and applies RxTransformers.applySchedulers to each. Only
 * getStations adds the product id from SdkConfig, and the other calls pass the caller's arguments
 * through unchanged.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;

import io.reactivex.Observable;

import app.bike.api.ThirdpartyClient;
import reqe.com.richbikeapp.c.b.contract.ThirdPartyBikeModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class ThirdPartyTripRepository implements ThirdPartyBikeModel {
    ThirdpartyClient thirdpartyClient;

    public ThirdPartyTripRepository(ThirdpartyClient thirdpartyClient) {
        this.thirdpartyClient = thirdpartyClient;
    }

    /**
     * Maps onto ThirdpartyClient.restoreRequest. All nine parameters are strings, so a swapped
     * pair such as flag and rentflag still compiles.
     */
    @Override
    public Observable<RetThirdPartyTrip> getThirdPartyTrip(String access_token, String deviceId, String coordinate, String electricity, String restoreStationName, String flag,
                                                           String operId,String rentflag,String deviceStakeId) {
        // The nine arguments pass to restoreRequest in this order.
        return thirdpartyClient.restoreRequest(access_token,deviceId,coordinate,electricity,restoreStationName,flag,operId,rentflag,deviceStakeId)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetBike> getBike(String deviceId) {
        return thirdpartyClient.getBikeInfo(deviceId)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetScopesNew> getScopes(String cityCode) {
        // Calls getScopesNew with the city code as its only argument.
        return thirdpartyClient.getScopesNew(cityCode)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetTripPath> getTripPath(String access_token, String operId, String points) {
        // points is passed as one string, so any encoding of the point list is the caller's job.
        return thirdpartyClient.getTripPath(access_token,operId,points)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetStations> getStations(String coords) {
        // coords is a single string, and the product id is appended from SdkConfig at call time.
        return thirdpartyClient.getStations(coords, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
