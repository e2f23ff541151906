/*
 * Trade and certification config data source. It enables and disables trade through BikecaService
 * and lists cert configs and reads cert info through CertifyService, applying
 * RxTransformers.applySchedulers to each reply.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;

import io.reactivex.Observable;

import app.bike.api.BikecaService;
import app.bike.api.CertifyService;
import reqe.com.richbikeapp.c.b.contract.TradePresenter;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class TradeConfigRepository implements TradePresenter {
    BikecaService bikecaService;
    CertifyService certifyService;

    public TradeConfigRepository(BikecaService bikecaService, CertifyService certifyService) {
        this.bikecaService = bikecaService;
        this.certifyService = certifyService;
    }

    @Override
    public Observable<RetEnableTrade> enableTrade(String bizType, String certMode, String certParams, String serviceId, String accessToken) {
        // Calls the same enableTrade2 as CommonConfigRepository.enableTradeWithPlan, with the same
        // argument order.
        return bikecaService.enableTrade2(bizType,certMode,certParams,serviceId,accessToken)
                .compose(RxTransformers.applySchedulers());

    }

    @Override
    public Observable<RetDisableTrade> disableTrade(String bizType, String accessToken) {
        // Calls disableTrade rather than disableTrade2, with the product id from SdkConfig, while
        // TradeDisableRepository calls a four-argument disableTrade instead.
        return bikecaService.disableTrade(bizType,accessToken, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());

    }

    @Override
    public Observable<RetListCertConfig> getCertConfig(String accessToken, String serviceId) {
        // serviceId comes from the caller here, not from SdkConfig.
        return certifyService.listCertConfig(accessToken, serviceId)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetCertInfo> getCertInfo(String channel, String accessToken) {
        // Calls getCertInfo, while CommonConfigRepository calls getCertInfo2 with the same
        // arguments.
        return certifyService.getCertInfo(channel, accessToken)
                .compose(RxTransformers.applySchedulers());
    }
}
