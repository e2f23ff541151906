/*
 * Pairs three string channels (certificate errors, trade errors, trade messages) with four typed
 * results. RetListCertConfig matches TradePresenter.getCertConfig, and the other three result
 * types match Observables declared in CertPresenter and TradePresenter.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;

import reqe.com.richbikeapp.presenter.PresenterView;

public abstract interface CertView extends PresenterView {
    void showCertError(String message);
    void showTradeError(String message);
    void showTradeMessage(String message);

    void onCertInfo(RetGetCertInfo info);
    void onCertConfig(RetListCertConfig configs);
    void onEnableTrade(RetEnableTrade trade);
    void onDisableTrade(RetDisableTrade trade);
}
