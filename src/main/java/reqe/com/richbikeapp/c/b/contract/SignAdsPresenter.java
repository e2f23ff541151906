/*
 * Declares three requests as RxJava Observables: a sign list with status, a sign action, and app
 * ads by type. Both sign calls take the same token and signId arguments.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetSignForDD;
import com.meldaza.webapi.bizcoup.v1.RetSignListAndStatus;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public abstract interface SignAdsPresenter extends PresenterModel {
    abstract Observable<RetSignListAndStatus> getSignList(String token, String signId);

    abstract Observable<RetSignForDD> getSignForDD(String token, String signId);
    abstract Observable<RetGetAPPAds> getAppAds(String type);
}
