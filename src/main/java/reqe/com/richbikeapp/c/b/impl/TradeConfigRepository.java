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

/**
 * Enables and disables trading and reads certification config.
 */
public class TradeConfigRepository implements TradePresenter {
    BikecaService bikecaService;
    CertifyService certifyService;

    public TradeConfigRepository(BikecaService bikecaService, CertifyService certifyService) {
        this.bikecaService = bikecaService;
        this.certifyService = certifyService;
    }

    @Override
    public Observable<RetEnableTrade> enableTrade(String access_token, String amount, String depositorPayId, String depositorTool, String pay_private_data) {
        return bikecaService.enableTrade2(access_token,amount,depositorPayId,depositorTool,pay_private_data)
                .compose(RxTransformers.applySchedulers());

    }

    @Override
    public Observable<RetDisableTrade> disableTrade(String access_token, String disable_reason) {
        // The product ID is added here; callers pass only the token and reason.
        return bikecaService.disableTrade(access_token,disable_reason, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());

    }

    @Override
    public Observable<RetListCertConfig> getCertConfig(String platform, String product_id) {
        return certifyService.listCertConfig(platform, product_id)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetCertInfo> getCertInfo(String access_token, String plan_ref) {
        return certifyService.getCertInfo(access_token, plan_ref)
                .compose(RxTransformers.applySchedulers());
    }
}
