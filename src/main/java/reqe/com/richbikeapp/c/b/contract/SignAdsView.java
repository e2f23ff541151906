/*
 * Receives the results of SignAdsPresenter's three requests. Ads arrive through onAppAds or
 * onAppAdsRefresh with the same type, so the call made, not the argument, tells them apart;
 * hideAds carries no data.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetSignForDD;
import com.meldaza.webapi.bizcoup.v1.RetSignListAndStatus;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import reqe.com.richbikeapp.presenter.PresenterView;

public abstract interface SignAdsView extends PresenterView {

    void onSignList(RetSignListAndStatus status);
    void onSignForDD(RetSignForDD result);
    void onAppAds(RetGetAPPAds ads);
    void onAppAdsRefresh(RetGetAPPAds ads);
    void hideAds();
}
