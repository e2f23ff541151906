/*
 * Wraps two balance calls on BizcoupApiService as Observables: a red-packet query and a
 * shift-to-balance request. Each call sends the caller's access token plus the product id from
 * SdkConfig, and composes the result with the shared apiTransformer before returning it.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizcoup.v1.RetShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;

import app.bike.api.BizcoupApiService;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.BalancePresenter;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class BalanceRemoteImpl implements BalancePresenter {

    /**
     * Set once in the constructor and used by both methods; it is not checked for null, so a null
     * client fails only when a method is called.
     */
    BizcoupApiService bizcoupApi;


    public BalanceRemoteImpl(BizcoupApiService bizcoupApi){
        this.bizcoupApi = bizcoupApi;
    }

    @Override
    public Observable<RetShiftToBanlance> getShiftToBalance(String accessToken) {
        return bizcoupApi.shiftToBanlance(accessToken, SdkConfig.getProductId())
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetUserRedpac> getUserRedpac(String accessToken) {
        return bizcoupApi.getUserRedpac(accessToken, SdkConfig.getProductId())
                .compose(RxTransformers.apiTransformer());
    }
}
