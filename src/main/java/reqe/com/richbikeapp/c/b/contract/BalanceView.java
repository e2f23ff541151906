/*
 * Receives the two results whose types match the Observables of BalancePresenter, one callback per
 * result type; everything else comes from PresenterView.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface BalanceView extends PresenterView {
    void onUserRedpac(RetUserRedpac redpac);
    void onShiftToBalance(RetShiftToBanlance banlance);
}
