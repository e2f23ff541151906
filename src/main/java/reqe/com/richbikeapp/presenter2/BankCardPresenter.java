/*
 * Drives the bank card binding screen: each public method sends one request through the injected
 * TradePresenter model, ties the stream to the activity's destroy event, and routes the reply to a
 * CertView callback. Enabling trade checks the reply's bizStatus and certStatus before it notifies
 * the view, while the certification queries and the disable call pass their reply straight on.
 * Failures and transport errors reach showTradeError, showCertError or showTradeMessage with the
 * server's retmsg or the exception message. bindCard is the only method that changes state outside
 * the view, by storing the returned order id on the cached user.
 */
package reqe.com.richbikeapp.presenter2;

import app.api.BikeCaApi;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.CertView;
import reqe.com.richbikeapp.c.b.contract.TradePresenter;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class BankCardPresenter extends BasePresenter<TradePresenter, CertView>{

    @Inject
    public BankCardPresenter(TradePresenter tradeModel, CertView cardView) {
        super(tradeModel, cardView);
    }
    @Inject BikecaWebAPIContext bikecaContext;
    @Inject BikeCaApi commonApi;

    /**
     * Sends enable-trade with the literals "1" and "BindCard", a real-name JSON built from name,
     * card and phone plus a trailing "1", the service id and app info; the ApiObserver2 message
     * comes from R.string.enable_payment.
     */
    public void bindCard(String name, String card, String phone, String serviceId){

        model.enableTrade("1", "BindCard",
                AppUtils.buildRealNameJson(name, card, phone, "1"), serviceId, AppInfoUtil.getAppInfo())
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetEnableTrade>(getActivity2(), R.string.enable_payment){
                    // None of the three overrides in bindCard calls the ApiObserver2 version,
                    // unlike the overrides in the other three methods, so the base handling is
                    // skipped on every path here.
                    @Override
                    public void onFailure(@NonNull RetEnableTrade retEnableTrade) {
                        view.showTradeError(retEnableTrade.getRetmsg());
                    }

                    @Override
                    public void onSuccess(@NonNull RetEnableTrade retEnableTrade) {
                        // There are two success paths that persist the order id: bizStatus "1003"
                        // (compared ignoring case) saves it and restarts the main activity without
                        // notifying the view, and otherwise certStatus "0" saves it and calls
                        // onEnableTrade. For example, bizStatus "2000" with certStatus "1" ends in
                        // showTradeError with retmsg.
                        if ("1003".equalsIgnoreCase(retEnableTrade.getBizStatus())){
                            User user = getActivity2().getCachedUser();
                            user.setOpenOrderId(retEnableTrade.getOrderId());
                            // saveUser runs after the setter so the stored user already carries
                            // the new order id when the restart happens.
                            getActivity2().saveUser(user);
                            IxnoRioApp.restartMainActivity();
                        }else {
                            // The literal is on the left of equals, so a null certStatus falls to
                            // the error branch instead of throwing.
                            if ("0".equals(retEnableTrade.getCertStatus())){
                                User user = getActivity2().getCachedUser();
                                user.setOpenOrderId(retEnableTrade.getOrderId());
                                getActivity2().saveUser(user);
                                view.onEnableTrade(retEnableTrade);
                            } else {
                                view.showTradeError(retEnableTrade.getRetmsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        view.showTradeError(throwable.getMessage());
                    }
                });
    }

    /**
     * Built with only the activity, so unlike the other three requests no second argument is
     * passed to ApiObserver2.
     */
    public void loadCertConfig(String serviceId){
        model.getCertConfig(AppInfoUtil.getAppInfo(), serviceId)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetListCertConfig>(getActivity2()){
                    @Override
                    public void onFailure(RetListCertConfig retListCertConfig) {
                        // Each override here calls super first, so ApiObserver2's own handling
                        // runs before the view is told.
                        super.onFailure(retListCertConfig);
                        view.showCertError(retListCertConfig.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetListCertConfig retListCertConfig) {
                        super.onSuccess(retListCertConfig);
                        view.onCertConfig(retListCertConfig);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.showCertError(throwable.getMessage());
                    }
                });
    }

    /**
     * Queries cert info for "BindCard"; the reply goes to onCertInfo and both failure paths go to
     * showCertError, as in loadCertConfig.
     */
    public void queryCertInfo(){
        model.getCertInfo("BindCard", AppInfoUtil.getAppInfo())
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetCertInfo>(getActivity2(), "\u67e5\u8be2\u7ed1\u5361\u4fe1\u606f\u4e2d..."){
                    @Override
                    public void onFailure(RetGetCertInfo retGetCertInfo) {
                        super.onFailure(retGetCertInfo);
                        view.showCertError(retGetCertInfo.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetGetCertInfo retGetCertInfo) {
                        super.onSuccess(retGetCertInfo);
                        view.onCertInfo(retGetCertInfo);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.showCertError(throwable.getMessage());
                    }
                });
    }

    /**
     * Disables trade with the literal "1". Both failure paths use showTradeMessage rather than the
     * error methods above, and success hands the reply to onDisableTrade without touching the
     * cached user.
     */
    public void unbindCard(){
        model.disableTrade("1", AppInfoUtil.getAppInfo())
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetDisableTrade>(getActivity2(), "\u6b63\u5728\u89e3\u9664IC\u5361\u7ed1\u5b9a\u4e2d..."){
                    @Override
                    public void onFailure(RetDisableTrade retDisableTrade) {
                        super.onFailure(retDisableTrade);
                        view.showTradeMessage(retDisableTrade.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetDisableTrade retDisableTrade) {
                        super.onSuccess(retDisableTrade);
                        view.onDisableTrade(retDisableTrade);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.showTradeMessage(throwable.getMessage());
                    }
                });
    }
}
