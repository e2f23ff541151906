/*
 * Supplies the common configuration list and the app ads list. Both are scoped to the product id
 * read from SdkConfig, and each result is a remote-service observable with the shared scheduler
 * transformer applied.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import app.bike.api.BikecaService;
import app.bike.api.BizomClient;
import app.bike.api.MscOrderClient;
import io.reactivex.Observable;

import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.c.b.contract.ConfigAdsPresenter;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class ConfigRepository implements ConfigAdsPresenter {

    /**
     * Used here only for the common config list.
     */
    BikecaService deviceApi;
    BizomClient adsApi;

    public ConfigRepository(BizomWebAPIContext bizomContext, BizomClient adsApi, BikecaService deviceApi, MscOrderClient mscApi) {
        this.adsApi = adsApi;
        this.deviceApi = deviceApi;
    }

    @Override
    public Observable<RetGetCommonConfigList> getCommonConfigs() {
        // The list is keyed by SdkConfig's product id, so that configuration must be in place
        // before this call.
        return deviceApi.getCommonConfigList(SdkConfig.getProductId()).compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetAPPAds> getAdsList() {
        // Ads are requested for the current product with a fixed type argument, whereas
        // SignRepository.getAppAds lets its caller choose the type.
        return adsApi
                .getAppAds("", SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
