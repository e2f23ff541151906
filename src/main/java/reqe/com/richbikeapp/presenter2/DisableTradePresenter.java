/*
 * Submits a disable-trade request for a code. On both a success and a failure reply, it refreshes
 * business info through loadBizInfo before telling DisableTradeView the outcome. apiContext and
 * bikeCaApi arrive by field injection after construction, as DisableTradePresenterMembersInjector
 * does, and are used only for that refresh.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;

import app.api.BikeCaApi;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.DisableTradeModel;
import reqe.com.richbikeapp.c.b.contract.DisableTradeView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class DisableTradePresenter extends BasePresenter<DisableTradeModel, DisableTradeView> {
    /**
     * Package-private so the injector in this package can assign it. It stays null until injection
     * runs.
     */
    @Inject
    BikecaWebAPIContext apiContext;
    @Inject
    BikeCaApi bikeCaApi;

    @Inject
    public DisableTradePresenter(DisableTradeModel model, DisableTradeView disableTradeView) {
        super(model, disableTradeView);
    }

    /**
     * Sends the inherited accessToken, the fixed value "1" and the code. The request is bound with
     * bindUntilEvent to ActivityEnum.ONDESTORY.
     */
    public void disableTrade(String code) {
        ((DisableTradeModel) this.model).disableTradeByCode(this.accessToken, "1", code).compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY)).subscribe(new ApiObserver2<RetDisableTrade>(getActivity2(), "正在提交申请...") {
            public void onFailure(RetDisableTrade trade) {
                super.onFailure(trade);
                loadBizInfo(apiContext, bikeCaApi);
                ((DisableTradeView) DisableTradePresenter.this.view).showDisableError(trade.getRetmsg());
            }

            public void onSuccess(RetDisableTrade trade) {
                super.onSuccess(trade);
                loadBizInfo(apiContext, bikeCaApi);
                ((DisableTradeView) DisableTradePresenter.this.view).onDisableTradeDone(trade);
            }

            // A thrown error skips loadBizInfo and passes the Throwable's message, which may be
            // null, to showDisableError.
            public void onError(Throwable error) {
                super.onError(error);
                ((DisableTradeView) DisableTradePresenter.this.view).showDisableError(error.getMessage());
            }
        });
    }
}
