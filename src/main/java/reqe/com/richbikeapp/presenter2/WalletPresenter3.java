/*
 * Drives wallet top-up. It loads recharge options and the wallet, creates a purchase order,
 * requests a payment charge, confirms the order and reads year card status. Each method composes
 * the model's stream with an activity lifecycle transformer and routes the outcome to one or more
 * PaymentView callbacks through an ApiObserver2. Nothing here enforces an order of calls. However,
 * pay takes an order id like the one createOrder receives, and checkOrderStatus takes that order
 * id together with the config id and the amount. createOrder also writes the order id and config
 * id onto the activity's cached User and saves it.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizcoup.v1.RetUserYearCardStatus;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;

import javax.inject.Inject;

import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.mapservice.PaymentLauncher;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.PaymentModel;
import reqe.com.richbikeapp.c.b.contract.PaymentView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class WalletPresenter3 extends BasePresenter<PaymentModel, PaymentView> {

    @Inject
    public WalletPresenter3(PaymentModel model, PaymentView view) {
        super(model, view);
    }


    /**
     * The app key and product id from SdkConfig go with the token; the observer carries progress
     * text for the fetch.
     */
    public void loadRechargeConfigs() {
        model.getWalletConfigList(accessToken, SdkConfig.getAppKey(), SdkConfig.getProductId())
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetQueryWalletConfigList>(getActivity2(), "正在获取充值金额列表...") {
                    @Override
                    public void onFail(RetQueryWalletConfigList retQueryWalletConfigList) {
                        super.onFail(retQueryWalletConfigList);
                        // A server failure here and a transport error below both use
                        // showWalletConfigError.
                        view.showWalletConfigError(retQueryWalletConfigList.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetQueryWalletConfigList retQueryWalletConfigList) {
                        super.onSuccess(retQueryWalletConfigList);
                        view.showWalletConfigs(retQueryWalletConfigList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showWalletConfigError(t.getMessage());
                    }
                });
    }

    public void loadWallet() {
        // The wallet query sends only the token and the product id, without the app key.
        model.getUserWallet(accessToken, SdkConfig.getProductId()).compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetQueryUserWallet>(getActivity2(), "正在查询钱包信息") {
                    @Override
                    public void onFail(RetQueryUserWallet retQueryUserWallet) {
                        super.onFail(retQueryUserWallet);
                        view.showWalletError(retQueryUserWallet.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetQueryUserWallet retQueryUserWallet) {
                        super.onSuccess(retQueryUserWallet);
                        view.showWallet(retQueryUserWallet);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showWalletError(t.getMessage());
                    }
                });
    }

    /**
     * walletConfigId and money are sent unchanged as strings, together with the token, the app key
     * and the product id.
     */
    public void createOrder(String walletConfigId, String money) {
        model.buyCard(accessToken, SdkConfig.getAppKey(), SdkConfig.getProductId(), walletConfigId, money)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetUserBuyCard>(getActivity2(), "正在生成订单信息...") {
                    @Override
                    public void onFail(RetUserBuyCard retUserBuyCard) {
                        super.onFail(retUserBuyCard);
                        view.showCreateOrderError(retUserBuyCard.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetUserBuyCard retUserBuyCard) {
                        super.onSuccess(retUserBuyCard);
                        // Before the view is told, the reply's order id and the chosen
                        // walletConfigId are stored on the activity's cached User, which is then
                        // saved back through the activity.
                        User user = getActivity2().getCachedUser();
                        user.setWalletOrderId(retUserBuyCard.getOrderId());
                        user.setWalletId(walletConfigId);
                        getActivity2().saveUser(user);
                        view.onOrderCreated(retUserBuyCard);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showCreateOrderError(t.getMessage());
                    }
                });
    }

    public void pay(String orderId, String channel, String openId) {
        // The arguments go in this order: channel, orderId, the token, an empty string and openId.
        model.createCharge(channel, orderId, accessToken, "", openId)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY)).subscribe(new ApiObserver2<RetGetCharge>(getActivity2(), "支付中...") {
            @Override
            public void onFail(RetGetCharge retGetCharge) {
                super.onFail(retGetCharge);
                // On failure the view gets the message and then onPaymentFinished, so the paying
                // state is closed on this path.
                view.showPaymentMessage(retGetCharge.getRetmsg());
                view.onPaymentFinished();
            }

            @Override
            public void onSuccess(RetGetCharge retGetCharge) {
                super.onSuccess(retGetCharge);
                // The server's charge data is handed to PaymentLauncher together with the
                // activity. onPaymentLaunched follows, and onPaymentFinished is not called on this
                // path.
                PaymentLauncher.startPayment(getActivity(), retGetCharge.getChargeData());
                view.onPaymentLaunched();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.showPaymentMessage(t.getMessage());
                view.onPaymentFinished();
            }
        });
    }

    public void checkOrderStatus(String orderId, String walletConfigId, String money) {
        // This request uses the no-argument bindUntilEvent overload instead of ONDESTORY. With no
        // onError override, request errors reach only the base observer, and onPaymentFinished is
        // not called for them.
        model.checkBuyOrderStatus(accessToken, orderId, walletConfigId, money)
                .compose(getActivity2().bindUntilEvent())
                .subscribe(new ApiObserver2<RetCheckBuyOrderStatus>(getActivity2(), "正在检查订单信息...") {
                    @Override
                    public void onFail(RetCheckBuyOrderStatus retCheckBuyOrderStatus) {
                        super.onFail(retCheckBuyOrderStatus);
                        // A server failure shows retmsg and then finishes the payment state, just
                        // like the failure branch of pay.
                        view.showPaymentMessage(retCheckBuyOrderStatus.getRetmsg());
                        view.onPaymentFinished();
                    }

                    @Override
                    public void onSuccess(RetCheckBuyOrderStatus retCheckBuyOrderStatus) {
                        super.onSuccess(retCheckBuyOrderStatus);
                        // only order status "1013" is treated as paid
                        if ("1013".equals(retCheckBuyOrderStatus.getOrderStatus())) {
                            view.onOrderPaid(retCheckBuyOrderStatus);
                            view.onPaymentFinished();
                        } else {
                            view.showPaymentMessage(retCheckBuyOrderStatus.getRetmsg());
                            // Both branches end with onPaymentFinished, so the view leaves the
                            // paying state whichever status comes back.
                            view.onPaymentFinished();
                        }
                    }
                });
    }

    public void loadYearCardStatus() {
        // The token comes from AppInfoUtil instead of the inherited accessToken, and the observer
        // has no progress text.
        model.getYearCardStatus(AppInfoUtil.getAccessToken()).compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetUserYearCardStatus>(getActivity2()) {
                    @Override
                    public void onFail(RetUserYearCardStatus retUserYearCardStatus) {
                        // Unlike the other handlers in this class, these do not call their super
                        // methods, so only the view callback runs.
                        view.showYearCardError(retUserYearCardStatus.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetUserYearCardStatus retUserYearCardStatus) {
                        view.showYearCardStatus(retUserYearCardStatus);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // request errors are ignored silently here
                    }
                });
    }

}
