/*
 * Handles wallet purchases against the WalletSource model. It loads the wallet configs, creates a
 * buy order for a chosen config, fetches charge data for an order to start payment, and checks an
 * order's status. Every request sends the accessToken field, which this class reads but does not
 * declare, and each result is routed to the BuyCardView. createBuyOrder is the only method that
 * writes shared state: it stores the new order id and the config id on the cached User.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;

import javax.inject.Inject;

import reqe.com.richbikeapp.mapservice.PaymentLauncher;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.BuyCardView;
import reqe.com.richbikeapp.c.b.contract.WalletSource;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class WalletPresenter2 extends BasePresenter<WalletSource, BuyCardView> {
    @Inject
    public WalletPresenter2(WalletSource walletSource, BuyCardView buyCardView) {
        super(walletSource, buyCardView);
    }

    /**
     * Unlike the other three methods, this one composes bindUntilEvent() with no event argument.
     * onError is not overridden here, so hideLoading runs only on the fail path and on both
     * success branches.
     */
    public void checkOrderStatus(String orderId, String walletConfigId) {
        model.fetchBuyOrderStatus(accessToken, orderId, walletConfigId)
                .compose(this.getActivity2().bindUntilEvent())
                .subscribe(new ApiObserver2<RetCheckBuyOrderStatus>(this.getActivity2(), "正在检查订单信息...") {
                    @Override
                    public void onFail(RetCheckBuyOrderStatus retCheckBuyOrderStatus) {
                        super.onFail(retCheckBuyOrderStatus);
                        view.showErrorMessage(retCheckBuyOrderStatus.getRetmsg());
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(RetCheckBuyOrderStatus retCheckBuyOrderStatus) {
                        super.onSuccess(retCheckBuyOrderStatus);
                        // Only an order status of exactly "1013" is passed to
                        // onCheckBuyOrderStatus; any other value, including null, shows the
                        // reply's message instead. Both branches end with hideLoading.
                        if ("1013".equals(retCheckBuyOrderStatus.getOrderStatus())) {
                            view.onCheckBuyOrderStatus(retCheckBuyOrderStatus);
                            view.hideLoading();
                        } else {
                            view.showErrorMessage(retCheckBuyOrderStatus.getRetmsg());
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * Sends the accessToken, the app key, the product id and the chosen walletConfigId. A failure
     * reply or an error reaches view.onCardError with the reply message or the exception message.
     */
    public void createBuyOrder(String walletConfigId) {
        model.fetchUserBuyCard(accessToken, SdkConfig.getAppKey(), SdkConfig.getProductId(), walletConfigId)
                .compose(this.getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetUserBuyCard>(this.getActivity2(), "正在生成订单信息...") {
                    @Override
                    public void onFail(RetUserBuyCard retUserBuyCard) {
                        super.onFail(retUserBuyCard);
                        view.onCardError(retUserBuyCard.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetUserBuyCard retUserBuyCard) {
                        super.onSuccess(retUserBuyCard);
                        // The new order id and the chosen walletConfigId are stored on the user
                        // before the view sees the order, so later steps can read them back.
                        User user = getActivity2().getCachedUser();
                        user.setWalletOrderId(retUserBuyCard.getOrderId());
                        user.setWalletId(walletConfigId);
                        getActivity2().saveUser(user);
                        view.onUserBuyCard(retUserBuyCard);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.onCardError(throwable.getMessage());
                    }
                });
    }


    /**
     * Fetches the wallet configs for the configured app key and product id. Failures and errors
     * are both reported through view.showMessage2.
     */
    public void loadWalletConfigs() {
        model.fetchWalletConfigs(accessToken, SdkConfig.getAppKey(), SdkConfig.getProductId())
                .compose(this.getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetQueryWalletConfigList>(getActivity2(), "正在获取充值金额列表...") {
                    @Override
                    public void onFail(RetQueryWalletConfigList retQueryWalletConfigList) {
                        super.onFail(retQueryWalletConfigList);
                        view.showMessage2(retQueryWalletConfigList.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetQueryWalletConfigList retQueryWalletConfigList) {
                        super.onSuccess(retQueryWalletConfigList);
                        view.onWalletConfigList(retQueryWalletConfigList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.showMessage2(throwable.getMessage());
                    }
                });
    }

    /**
     * The fourth argument to fetchCharge is always an empty string. On success the charge data
     * starts payment through PaymentLauncher with getActivity(), and then view.onNoData is called.
     * hideLoading runs only on the fail and error paths.
     */
    public void payOrder(String orderId, String channel) {
        model.fetchCharge(channel, orderId, accessToken, "")
                .compose(this.getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetCharge>(this.getActivity2(), "支付中...") {
                    @Override
                    public void onFail(RetGetCharge retGetCharge) {
                        super.onFail(retGetCharge);
                        view.showErrorMessage(retGetCharge.getRetmsg());
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(RetGetCharge retGetCharge) {
                        super.onSuccess(retGetCharge);
                        PaymentLauncher.startPayment(getActivity(), retGetCharge.getChargeData());
                        view.onNoData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.showErrorMessage(throwable.getMessage());
                        view.hideLoading();
                    }
                });

    }
}
