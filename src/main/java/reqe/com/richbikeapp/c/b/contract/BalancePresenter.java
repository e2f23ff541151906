/*
 * Declares two requests, each taking an access token and returning an RxJava Observable whose
 * result type matches one of the two callbacks in BalanceView.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface BalancePresenter extends PresenterModel {
    Observable<RetUserRedpac> getUserRedpac(String accessToken);
    Observable<RetShiftToBanlance> getShiftToBalance(String accessToken);
}
