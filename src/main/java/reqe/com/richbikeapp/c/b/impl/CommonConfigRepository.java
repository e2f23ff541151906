/*
 * Trade and certification config data source that forwards each call to BikecaService or
 * CertifyService and applies RxTransformers.applySchedulers to each reply. It enables and disables
 * trade, lists common configs and reads cert info.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;

import io.reactivex.Observable;

import app.bike.api.BikecaService;
import app.bike.api.CertifyService;
import reqe.com.richbikeapp.c.b.contract.CertPresenter;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class CommonConfigRepository implements CertPresenter {

    BikecaService bikecaService;
    CertifyService certifyService;
    public CommonConfigRepository(BikecaService bikecaService, CertifyService certifyService) {
        this.bikecaService = bikecaService;
        this.certifyService = certifyService;
    }

    @Override
    public Observable<RetEnableTrade> enableTradeWithPlan(String bizType, String certMode, String certParams, String serviceId, String accessToken) {
        // Calls enableTrade2 and takes serviceId from the caller, whereas disableTradeWithPlan
        // fills in the product id from SdkConfig.
        return bikecaService.enableTrade2(bizType,certMode,certParams,serviceId,accessToken)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetCommonConfigList> getCommonConfigs(String serviceId, String appId) {
        return bikecaService.getCommonConfigList(serviceId,appId)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetCertInfo> getCertInfoByPlan(String channel, String accessToken) {
        // Calls getCertInfo2, while TradeConfigRepository calls getCertInfo with the same channel
        // and token.
        return certifyService.getCertInfo2(channel,accessToken)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetDisableTrade> disableTradeWithPlan(String bizType, String accessToken) {
        // Calls disableTrade2 with the product id from SdkConfig, and
        // TradeConfigRepository.disableTrade calls disableTrade in the same argument order.
        return bikecaService.disableTrade2(bizType,accessToken, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
