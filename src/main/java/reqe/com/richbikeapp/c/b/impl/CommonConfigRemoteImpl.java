package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;

import app.bike.api.BikecaService;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.CommonConfigModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

/**
 * Remote implementation of CommonConfigModel that fetches the common config list.
 */
public class CommonConfigRemoteImpl implements CommonConfigModel {

    BikecaService bikecaService;

    public CommonConfigRemoteImpl(BikecaService bikecaService) {
        this.bikecaService = bikecaService;
    }

    @Override
    public Observable<RetGetCommonConfigList> getCommonConfig(String serviceId, String appId) {
        // The serviceId and appId are forwarded unchanged; no SdkConfig values are added.
        return bikecaService.getCommonConfigList(serviceId,appId)
                .compose(RxTransformers.apiTransformer());
    }
}
