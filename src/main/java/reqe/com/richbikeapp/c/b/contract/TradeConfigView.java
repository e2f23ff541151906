/*
 * Combines config, certificate and trade callbacks whose four result types are exactly those
 * CertPresenter emits, plus three string channels and an argument-free permission-denied notice.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;

import reqe.com.richbikeapp.presenter.PresenterView;

public abstract interface TradeConfigView extends PresenterView{

    void showInfo(String info);
    void showSuccessTip(String message);
    void showWarn(String message);
    void onPermissionDenied();
    void onCommonConfig(RetGetCommonConfigList config);
    void onCertInfo(RetGetCertInfo info);
    void onEnable(RetEnableTrade trade);
    void onDisable(RetDisableTrade trade);
}
