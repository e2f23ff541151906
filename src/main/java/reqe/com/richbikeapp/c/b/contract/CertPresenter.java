/*
 * Declares certificate and trade requests as RxJava Observables: certificate info, common config,
 * and enabling or disabling trading. The enable and disable signatures take the same arguments in
 * the same order as TradePresenter's, and their result types match CertView.onEnableTrade and
 * onDisableTrade.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public abstract interface CertPresenter extends PresenterModel {
    Observable<RetGetCertInfo> getCertInfoByPlan(String channel, String accessToken);
    /**
     * Takes serviceId before appId; both are Strings, so swapping them still compiles.
     */
    Observable<RetGetCommonConfigList> getCommonConfigs(String serviceId, String appId);
    Observable<RetEnableTrade> enableTradeWithPlan(String bizType, String certMode, String certParams, String serviceId, String accessToken);
    Observable<RetDisableTrade> disableTradeWithPlan(String bizType, String accessToken);
}
