package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.BikeHireModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

import app.bike.api.ThirdpartyClient;

/**
 * Model for third-party bike hire and bike lookup.
 */
public class BikeHireImpl implements BikeHireModel {

    ThirdpartyClient thirdPartyApi;

    public BikeHireImpl(ThirdpartyClient thirdPartyApi) {
        super();
        this.thirdPartyApi = thirdPartyApi;
    }

    /**
     * type is forwarded in the fifth position, where BikeApiImpl.getThirdPartyHire passes
     * deviceId. The product id is appended last.
     */
    @Override
    public Observable<RetThirdPartyHireRequest>
    hireBike(String bikeCode, String recLat, String recLongti, String memToken,
             String type, String deviceId) {
        return thirdPartyApi.hireRequest(bikeCode, recLat, recLongti, memToken, type, deviceId, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * This makes the same lookup as BikeApiImpl.getBike.
     */
    @Override
    public Observable<RetGetBike> getHireBike(String bikeCode) {
        return thirdPartyApi.getBikeInfo(bikeCode)
                .compose(RxTransformers.commonTransformer());
    }
}
