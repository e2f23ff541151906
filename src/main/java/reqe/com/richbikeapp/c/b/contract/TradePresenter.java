/*
 * Declares four certificate and trade requests as RxJava Observables. enableTrade has the same
 * five-argument order as CertPresenter.enableTradeWithPlan, and getCertInfo the same as
 * getCertInfoByPlan. getCertConfig's RetListCertConfig result matches CertView.onCertConfig.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface TradePresenter extends PresenterModel {
    Observable<RetEnableTrade> enableTrade(String bizType, String certMode, String certParams, String serviceId, String accessToken);
    Observable<RetGetCertInfo> getCertInfo(String channel, String accessToken);
    /**
     * Unlike the other three calls, the token comes first here, before serviceId.
     */
    Observable<RetListCertConfig> getCertConfig(String accessToken, String serviceId);
    Observable<RetDisableTrade> disableTrade(String bizType, String accessToken);
}
