/*
 * Runs the payment flows: creating a charge and launching the payment SDK, checking order,
 * deposit, wallet-vendor and cloud POS order status, querying and paying with the electronic
 * wallet, and reading the latest charge record. Each method makes one PaymentFlowModel request,
 * binds it to the activity lifecycle with bindUntilEvent, and routes the outcome to PayResultView.
 * Requests that need credentials use the inherited accessToken, while the wallet-vendor requests
 * send the app id and version name instead. Status "1013" is the only value treated as a completed
 * order; any other status falls back to view.showLoading, or to a toast for deposit orders. A
 * zero-amount charge goes straight to checkOrder, a completed vendor order can lead to
 * queryChargeRecord, and a successful wallet pay leads to queryMscBizInfo.
 */
package reqe.com.richbikeapp.presenter2;

import app.api.BikeCaApi;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUseWalletForBusiness;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;
import com.meldaza.webapi.msc.v1.RetUseWalletPay;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.PayResultView;
import reqe.com.richbikeapp.c.b.contract.PaymentFlowModel;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.PaymentLauncher;

public class PaymentPresenter extends BasePresenter<PaymentFlowModel, PayResultView> {
    @Inject
    public PaymentPresenter(PaymentFlowModel model, PayResultView view) {
        super(model, view);
    }

    /**
     * This and apiContext are only handed on to model.checkOrderStatus; this presenter makes no
     * calls on them itself.
     */
    @Inject
    BikecaWebAPIContext bikecaApi;

    @Inject
    BikeCaApi apiContext;
    // Payment Flow

    /*
    生成订单charge，调起支付SDK支付。
    金额为零时直接调用checkOrder检查订单。
     */
    public void charge(final String channel, final String orderId, final String money, final String couponId) {
        // couponId goes to the charge request and, for zero amounts, is reused as checkOrder's
        // second argument, tradeTradeNo.
        model.createCharge(channel, orderId, accessToken, money, couponId)
                .compose(getActivity().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetCharge>(getActivity(), R.string.please_wait) {
                    @Override
                    public void onBusinessError(@NonNull RetGetCharge charge) {
                        view.showMessage(charge.getRetmsg());
                    }

                    @Override
                    public void onSuccess(@NonNull RetGetCharge charge) {
                        // onPayFinished runs before the amount is parsed, so it is called on both
                        // the SDK path and the zero-amount path.
                        view.onPayFinished();
                        // -1 is the fallback when money is null, empty or not numeric. Because it
                        // is not 0, such input still launches the payment SDK. For example, "0.00"
                        // parses to 0.0 and skips the SDK, while "abc" stays -1 and launches it.
                        double amountValue = -1;
                        try {
                            amountValue = Double.valueOf(money);
                        } catch (Exception e) {
                        }

                        if (0 == amountValue) {
                            checkOrder(orderId, couponId);
                            return;
                        }
                        // Hands the server's charge data to the SDK; the payment result is not
                        // handled in this method.
                        PaymentLauncher.startPayment(getActivity(), charge.getChargeData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable error) {
                    }
                });
    }

    /**
     * 检查购买押金，预存款是否成功。
     */
    public void checkBuyOrder(final String orderId, final String cardId) {
        // Unlike the other status checks, the super handlers run first, a non-completed status
        // shows the server message as a toast, and the status comparison ignores case.
        model.checkBuyOrderStatus(accessToken, orderId, cardId)
                .compose(getActivity().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(
                        new ApiObserver2<RetCheckBuyOrderStatus>(this.getActivity(), "正在检查支付状态...") {
                            @Override
                            public void onBusinessError(RetCheckBuyOrderStatus body) {
                                super.onBusinessError(body);
                                view.showToast3(body.getRetmsg());
                            }

                            @Override
                            public void onSuccess(RetCheckBuyOrderStatus body) {
                                super.onSuccess(body);
                                if ("1013".equalsIgnoreCase(body.getOrderStatus())) {
                                    view.showCheckBuyOrderStatus(body);
                                } else {
                                    view.showToast3(body.getRetmsg());
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                super.onFailure(e);
                                view.showToast3(e.getMessage());
                            }
                        }
                );
    }

    /**
     * 检查离桩订单是否支付成功,如果成功带入查询到订单数据
     */
    public void checkOrder(final String orderId, final String tradeTradeNo) {
        // The two empty strings fill positional parameters of checkOrderStatus. Business errors,
        // non-"1013" statuses and failures all end in view.showLoading, so only a confirmed
        // payment produces a different result.
        model.checkOrderStatus(orderId, tradeTradeNo, "", "", accessToken, bikecaApi, apiContext)
                .compose(getActivity().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetCheckOrderStatus>(getActivity(), R.string.checking) {
                    @Override
                    public void onBusinessError(@NonNull RetCheckOrderStatus status) {
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull RetCheckOrderStatus body) {
                        if ("1013".equals(body.getOrderStatus())) {
                            view.showCheckOrderStatus(body);
                        } else {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable error) {
                        view.showLoading();
                    }
                });
    }

    public void queryOrder(String orderId) {
        // Business errors and transport failures both go to view.showError, with retmsg or the
        // exception message respectively.
        model.getOrder(orderId, accessToken)
                .compose(getActivity().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetOrder>(getActivity(), R.string.loading) {
                    @Override
                    public void onBusinessError(@NonNull RetGetOrder order) {
                        view.showError(order.getRetmsg());
                    }

                    @Override
                    public void onSuccess(@NonNull RetGetOrder order) {
                        view.showOrder(order);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable error) {
                        view.showError(error.getMessage());
                    }
                });
    }

    /*
        电子钱包支付
     */
    public void payWithWallet(String orderId, String isNew) {
        // Vendor calls identify the app by its AppInfoUtil app id and version name rather than by
        // accessToken.
        String appId = AppInfoUtil.getAppId();
        String version = AppUtils.getAppVersionName(getActivity());
        // useWalletPay takes appId, orderId, version, isNew, whereas checkMscOrder takes appId,
        // version, orderId, isNew; keep the orders apart when editing either call.
        model.useWalletPay(appId, orderId, version, isNew)
                .compose(getActivity().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetUseWalletPay>(getActivity(), R.string.usewallet) {
                    @Override
                    public void onBusinessError(@NonNull RetUseWalletPay walletPay) {
                        view.showMessage(walletPay.getRetmsg());
                        // A business error both shows retmsg and passes the whole response to
                        // showWalletPayFailed. With no onFailure override, transport errors get
                        // only ApiObserver2's own handling.
                        view.showWalletPayFailed(walletPay);
                    }

                    @Override
                    public void onSuccess(@NonNull RetUseWalletPay walletPay) {
                        view.showWalletPaySuccess(walletPay);
                        // queryMscBizInfo is inherited and runs only after a successful wallet
                        // pay.
                        queryMscBizInfo();
                    }
                });
    }

    /*
    查询用户电子钱包。
     */
    public void queryUserWallet() {
        // Unlike most methods here, this binds with bindUntilEvent() without an event argument and
        // uses ApiObserver, given no progress message.
        model.getUserWallet(accessToken, SdkConfig.getProductId())
                .compose(getActivity().bindUntilEvent())
                .subscribe(new ApiObserver<RetQueryUserWallet>(getActivity()) {
                    @Override
                    public void onBusinessError(RetQueryUserWallet retQueryUserWallet) {
                        super.onBusinessError(retQueryUserWallet);
                        view.showPayFailed(retQueryUserWallet.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetQueryUserWallet retQueryUserWallet) {
                        super.onSuccess(retQueryUserWallet);
                        // No status is checked here; any response that is not a business error
                        // goes straight to showUserWallet.
                        view.showUserWallet(retQueryUserWallet);
                    }
                });
    }

    /*
    查询电子钱包vendor订单。
     */
    @Override
    public void checkMscOrder(final String orderId, final String isNew) {
        String appId = AppInfoUtil.getAppId();
        String version = AppUtils.getAppVersionName(getActivity());
        model.checkMscOrder(appId, version, orderId, isNew)
                .compose(getActivity().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetCheckMscOrder>(getActivity(), R.string.usewallet) {
                    @Override
                    public void onBusinessError(@NonNull RetCheckMscOrder retCheckMscOrder) {
                        view.showMessage(retCheckMscOrder.getRetmsg());
                        // Business errors and failures dismiss the loading UI.
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull RetCheckMscOrder retCheckMscOrder) {
                        // Only status "1013" shows the order. In that case, when isNew is null
                        // or empty, it also fetches charge records with start "0" and limit
                        // "1". Any other status goes back to showLoading.
                        if ("1013".equals(retCheckMscOrder.getOrderStatus())) {
                            view.showCheckMscOrder(retCheckMscOrder);
                            //检查支付，查询租点操作，调用cgargerecord,检查是否有租电操作。
                            if (AppUtils.isNullOrEmpty(isNew)) {
                                // Start "0" and limit "1" ask for just the most recent record,
                                // which queryChargeRecord turns into a toast.
                                queryChargeRecord("0", "1");
                            }
                        } else {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable error) {
                        view.dismissLoading();
                    }
                });
    }

    /*
    使用电子钱包支付业务订单。
     */
    public void payWalletForBusiness(String orderId, String coupUsedId, String usedChannel) {
        // usedChannel is passed before coupUsedId, the reverse of this method's parameter order.
        model.useWalletForBusiness(accessToken, orderId, usedChannel, coupUsedId)
                .compose(getActivity().bindUntilEvent())
                .subscribe(new ApiObserver2<RetUseWalletForBusiness>(getActivity(), "钱包支付中...") {
                    // Only the super handlers plus showMessage4 or showWalletForBusiness run;
                    // there is no failure override.
                    @Override
                    public void onBusinessError(RetUseWalletForBusiness retUseWalletForBusiness) {
                        super.onBusinessError(retUseWalletForBusiness);
                        view.showMessage4(retUseWalletForBusiness.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetUseWalletForBusiness retUseWalletForBusiness) {
                        super.onSuccess(retUseWalletForBusiness);
                        view.showWalletForBusiness(retUseWalletForBusiness);
                    }
                });
    }

    // Fetch Orders
    // 查询电子钱包vendor的租电订单，无论租电失败成功。
    public void queryChargeRecord(String start, String limit) {
        String appId = AppInfoUtil.getAppId();
        String version = AppUtils.getAppVersionName(getActivity());
        // The model receives limit before start, the reverse of this method's parameters; for
        // example, queryChargeRecord("0", "1") sends limit "1" and start "0".
        model.getChargeRecord(appId, version, limit, start)
                .compose(getActivity().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetChargeRecord>(getActivity(), R.string.usewallet) {
                    @Override
                    public void onBusinessError(@NonNull RetGetChargeRecord retGetChargeRecord) {
                        view.showMessage(retGetChargeRecord.getRetmsg());
                    }

                    @Override
                    public void onSuccess(@NonNull RetGetChargeRecord retGetChargeRecord) {
                        // A null or empty list ends without any message; only the first record is
                        // examined.
                        List<RetGetChargeRecord.RetRecordInfo> retRecordInfo2 = retGetChargeRecord.getData();
                        if (retRecordInfo2 == null || retRecordInfo2.isEmpty()) {
                            return;
                        }
                        // Record types "1", "2" and "3" each map to a fixed toast shown through
                        // the activity rather than the view; any other type shows nothing.
                        switch (retRecordInfo2.get(0).getRecordType()) {
                            case "2":
                                PaymentPresenter.this.getActivity().showToast4("租电失败，请尝试其他桩点");
                                break;
                            case "3":
                                PaymentPresenter.this.getActivity().showToast4("租电异常，请联系客服退款");
                                break;
                            case "1":
                                PaymentPresenter.this.getActivity().showToast4("租电失败，已退款");
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    // 检查云POS订单状态
    public void checkCloudPosOrder(String orderId) {
        // Sends the SDK app key and product id along with the order. Business errors, failures and
        // non-"1013" statuses all call showLoading after the super handler.
        model.checkCloudPosOrderStatus(accessToken, orderId, SdkConfig.getAppKey(), SdkConfig.getProductId())
                .compose(getActivity().bindUntilEvent())
                .subscribe(new ApiObserver2<RetCheckCloudPosOrderStatus>(getActivity(), "正在检查中...") {
                    @Override
                    public void onBusinessError(RetCheckCloudPosOrderStatus retCheckCloudPosOrderStatus) {
                        super.onBusinessError(retCheckCloudPosOrderStatus);
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(RetCheckCloudPosOrderStatus retCheckCloudPosOrderStatus) {
                        super.onSuccess(retCheckCloudPosOrderStatus);
                        if ("1013".equalsIgnoreCase(retCheckCloudPosOrderStatus.getOrderStatus())) {
                            view.showCheckCloudPosOrderStatus(retCheckCloudPosOrderStatus);
                        } else {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        view.showLoading();
                    }
                });
    }
}
