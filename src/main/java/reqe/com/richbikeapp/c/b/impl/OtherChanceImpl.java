/*
 * Forwards token, channel and activity type unchanged, in that order, to getUserOtherChance and
 * returns its Observable with RxTransformers.commonTransformer composed on; no SdkConfig value is
 * added.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizcoup.v1.RetUserOtherChance;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.OtherChanceModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

import app.bike.api.BizcoupApiService;

/**
 * Model for the list of other chances.
 */
public class OtherChanceImpl implements OtherChanceModel {

    /**
     * Set by the constructor and read on every getOtherChances call.
     */
    BizcoupApiService bizcoupApi;

    public OtherChanceImpl(BizcoupApiService bizcoupApi) {
        super();
        this.bizcoupApi = bizcoupApi;
    }

    @Override
    public Observable<RetUserOtherChance> getOtherChances(String token, String channel, String activityType) {
        return bizcoupApi.getUserOtherChance(token, channel, activityType)
                .compose(RxTransformers.commonTransformer());
    }
}
