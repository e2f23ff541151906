/*
 * Receives the common configuration list that ConfigAdsPresenter and CertPresenter both emit, or
 * an error message instead.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface CommonConfigView extends PresenterView {
    void onCommonConfig(RetGetCommonConfigList list);
    void showConfigError(String errorMsg);
}
