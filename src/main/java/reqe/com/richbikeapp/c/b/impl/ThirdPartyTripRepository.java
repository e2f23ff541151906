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

/**
 * Calls for third party trips, bikes, scopes, paths and stations.
 */
public class ThirdPartyTripRepository implements ThirdPartyBikeModel {
    ThirdpartyClient thirdpartyClient;

    public ThirdPartyTripRepository(ThirdpartyClient thirdpartyClient) {
        this.thirdpartyClient = thirdpartyClient;
    }

    @Override
    public Observable<RetThirdPartyTrip> getThirdPartyTrip(String access_token, String product_id, String channel, String platform, String channel_product_id, String qr_code,
                                                           String gps_lon,String gps_lat,String additional) {
        // The nine arguments pass to restoreRequest in this order; gps_lon comes before gps_lat.
        return thirdpartyClient.restoreRequest(access_token,product_id,channel,platform,channel_product_id,qr_code,gps_lon,gps_lat,additional)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetBike> getBike(String access_token) {
        return thirdpartyClient.getBikeInfo(access_token)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetScopesNew> getScopes(String access_token) {
        return thirdpartyClient.getScopesNew(access_token)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetTripPath> getTripPath(String access_token, String startTime, String endTime) {
        // Start and end times go through as strings; format checks are left to the server.
        return thirdpartyClient.getTripPath(access_token,startTime,endTime)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetStations> getStations(String access_token) {
        // Only stations add the configured product ID.
        return thirdpartyClient.getStations(access_token, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
