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

/**
 * Trade and certification calls keyed by plan reference.
 */
public class CommonConfigRepository implements CertPresenter {

    BikecaService bikecaService;
    CertifyService certifyService;
    public CommonConfigRepository(BikecaService bikecaService, CertifyService certifyService) {
        this.bikecaService = bikecaService;
        this.certifyService = certifyService;
    }

    @Override
    public Observable<RetEnableTrade> enableTradeWithPlan(String access_token, String disable_reason, String plan_ref, String legal_name, String cert_no) {
        // disable_reason, plan_ref, legal_name and cert_no fill enableTrade2's positional slots,
        // so their meaning follows that call's parameter order.
        return bikecaService.enableTrade2(access_token,disable_reason,plan_ref,legal_name,cert_no)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetCommonConfigList> getCommonConfigs(String modelType, String modelId) {
        return bikecaService.getCommonConfigList(modelType,modelId)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetCertInfo> getCertInfoByPlan(String access_token, String plan_ref) {
        // Uses getCertInfo2, not the getCertInfo call used in TradeConfigRepository.
        return certifyService.getCertInfo2(access_token,plan_ref)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetDisableTrade> disableTradeWithPlan(String access_token, String disable_plan_ref) {
        return bikecaService.disableTrade2(access_token,disable_plan_ref, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
