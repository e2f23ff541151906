/*
 * Offers show and hide loading calls and a completion notice that carries no data.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterView;

public abstract interface TradeView extends PresenterView{
    void showTradeLoading();
    void hideTradeLoading();
    void onTradeDone();
}
