/*
 * Receives the outcome of disabling trading: either the RetDisableTrade result that the trade
 * presenters emit, or an error message.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetDisableTrade;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface DisableTradeView extends PresenterView {

    void onDisableTradeDone(RetDisableTrade trade);
    void showDisableError(String errorMsg);
}
