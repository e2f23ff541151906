/*
 * Shows loading, shows an error message or hides its content, and receives the RetGetAPPAds value
 * that ConfigAdsPresenter.getAdsList emits.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import reqe.com.richbikeapp.presenter.PresenterView;

public abstract interface RedpacView extends PresenterView {
    void showRedpacLoading();
    void showRedpacError(String message);
    void hideRedpac();
    void onAppAds(RetGetAPPAds config);
}
