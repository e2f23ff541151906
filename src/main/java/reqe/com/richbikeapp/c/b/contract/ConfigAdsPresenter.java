/*
 * Declares two argument-free requests as RxJava Observables, the common config list and the app
 * ads, whose type matches RedpacView.onAppAds.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface ConfigAdsPresenter extends PresenterModel {
    Observable<RetGetCommonConfigList> getCommonConfigs();
    Observable<RetGetAPPAds> getAdsList();
}
