/*
 * Sends trade and certificate requests through the CertPresenter model and routes each
 * ApiObserver2 callback to the TradeConfigView. Three of the four requests are composed with the
 * activity's bindUntilEvent transformer for ActivityEnum.ONDESTORY. loadCertInfo is different: it
 * subscribes on the io scheduler and observes on the Android main thread. enableTrade is the only
 * method that writes state; on an accepted enable it stores the returned order id on the cached
 * User.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.CertPresenter;
import reqe.com.richbikeapp.c.b.contract.TradeConfigView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import app.api.BikeCaApi;

/**
 * The Type Bind card presenter.
 */
public class BindCardPresenter extends BasePresenter<CertPresenter, TradeConfigView> {


    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    BikecaWebAPIContext bikecaContext;
    @Inject
    BikeCaApi bikeCaApi;

    /**
     * Instantiates a new Bind card presenter.
     *
     * @param certPresenter the cert presenter
     * @param tradeConfigView the trade config view
     */
    @Inject
    public BindCardPresenter(CertPresenter certPresenter, TradeConfigView tradeConfigView) {
        super(certPresenter, tradeConfigView);
    }


    /**
     * Requests the common config list for the configured product id and app key. A failure reply
     * and a thrown error both end in view.showWarn, showing the reply message or the exception
     * message, after ApiObserver2's own handling runs through super.
     */
    public void loadCommonConfigs() {
        model.getCommonConfigs(SdkConfig.getProductId(), SdkConfig.getAppKey())
                .compose(this.getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetCommonConfigList>(getActivity2()) {
            @Override
            public void onFail(RetGetCommonConfigList retGetCommonConfigList) {
                super.onFail(retGetCommonConfigList);
                view.showWarn(retGetCommonConfigList.getRetmsg());
            }

            @Override
            public void onSuccess(RetGetCommonConfigList retGetCommonConfigList) {
                super.onSuccess(retGetCommonConfigList);
                view.onCommonConfig(retGetCommonConfigList);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.showWarn(throwable.getMessage());
            }
        });
    }

    /**
     * Load cert info.
     */
    public void loadCertInfo() {
        // Uses the fixed plan "MobileCard" and the app info. The escaped string is handed to
        // ApiObserver2 as given. Any error, whatever its cause, reaches the view as
        // onPermissionDenied.
        model.getCertInfoByPlan("MobileCard", AppInfoUtil.getInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver2<RetGetCertInfo>(getActivity2(),
                        "\u6b63\u5728\u8bf7\u6c42\u7ed1\u5361\u4fe1\u606f") {
                    @Override
                    public void onSuccess(RetGetCertInfo retGetCertInfo) {
                        super.onSuccess(retGetCertInfo);
                        if (view != null) {
                            view.onCertInfo(retGetCertInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.onPermissionDenied();
                    }
                });
    }


    /**
     * Enable trade.
     */
    public void enableTrade() {
        // Passes "1", the plan "MobileCard", an empty string, the configured product id and the
        // app info, in that order.
        model.enableTradeWithPlan("1", "MobileCard",
                "", SdkConfig.getProductId(), AppInfoUtil.getInfo())
                .compose(this.getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetEnableTrade>(getActivity2(), R.string.enable_trade) {
                    // The onFail and onError overrides here do not call super; they go straight to
                    // view.showInfo with the reply message or the exception message.
                    @Override
                    public void onFail(@NonNull RetEnableTrade retEnableTrade) {
                        view.showInfo(retEnableTrade.getRetmsg());
                    }

                    @Override
                    public void onSuccess(@NonNull RetEnableTrade retEnableTrade) {
                        // Only a cert status of exactly "0" counts as enabled; any other value,
                        // including null, shows the reply message instead. The user is saved
                        // before view.onEnable, so code reached from the view reads the new
                        // openOrderId from the cached user.
                        if ("0".equals(retEnableTrade.getCertStatus())) {
                            User user = getActivity2().getCachedUser();
                            user.setOpenOrderId(retEnableTrade.getOrderId());
                            getActivity2().saveUser(user);
                            view.onEnable(retEnableTrade);
                        } else {
                            view.showInfo(retEnableTrade.getRetmsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        view.showInfo(throwable.getMessage());
                    }
                });
    }

    /**
     * Disable trade.
     */
    public void disableTrade() {
        // Sends "1" and the app info. A failure reply and an error are both shown through
        // view.showSuccessTip, and only a success reply reaches view.onDisable.
        model.disableTradeWithPlan("1", AppInfoUtil.getInfo())
                .compose(this.getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetDisableTrade>(getActivity2(),
                        "\u6b63\u5728\u89e3\u9664\u7ed1\u5b9a") {
                    @Override
                    public void onFail(RetDisableTrade retDisableTrade) {
                        super.onFail(retDisableTrade);
                        view.showSuccessTip(retDisableTrade.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetDisableTrade retDisableTrade) {
                        super.onSuccess(retDisableTrade);
                        view.onDisable(retDisableTrade);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.showSuccessTip(throwable.getMessage());
                    }
                });
    }
}
