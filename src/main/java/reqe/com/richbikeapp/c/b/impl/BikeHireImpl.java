/*
 * Hires a bike and looks up a bike by device id through the third-party client. Both methods
 * compose RxTransformers.commonTransformer onto the client's Observable, and the instance holds
 * only the client set in the constructor.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.BikeHireModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

import app.bike.api.ThirdpartyClient;

public class BikeHireImpl implements BikeHireModel {

    ThirdpartyClient thirdPartyApi;

    public BikeHireImpl(ThirdpartyClient thirdPartyApi) {
        super();
        this.thirdPartyApi = thirdPartyApi;
    }

    /**
     * The product id is appended last.
     */
    @Override
    public Observable<RetThirdPartyHireRequest>
    hireBike(String accessToken, String deviceId, String qr, String hireStationName,
             String coordinate, String electricity) {
        // Matches BikeApiImpl.getThirdPartyHire argument for argument, so a change to the client
        // signature has to be made in both places.
        return thirdPartyApi.hireRequest(accessToken, deviceId, qr, hireStationName, coordinate, electricity, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Same client call as BikeApiImpl.getBike, so both models yield the same RetGetBike for a
     * given device id.
     */
    @Override
    public Observable<RetGetBike> getHireBike(String deviceId) {
        return thirdPartyApi.getBikeInfo(deviceId)
                .compose(RxTransformers.commonTransformer());
    }
}
