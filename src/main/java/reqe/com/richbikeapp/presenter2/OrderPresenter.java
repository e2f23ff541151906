/*
 * Presenter for the year-card and trade screens. Each public method starts one YearCardModel
 * request, binds it until the activity's ONDESTORY event, and subscribes with an ApiObserver2 that
 * routes the outcome to the YearCardView. onSuccess and onFailure receive the response object,
 * while onError receives a Throwable. Several handlers are empty or skip the super call, which
 * replaces what the base observer would do. Most requests use the inherited accessToken;
 * loadYearCard takes its token from AppInfoUtil instead.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetServiceinfo;
import com.meldaza.webapi.bizcoup.v1.RetGetYearCardDetailList;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.certify.v1.RetWhiteListStatus;
import com.meldaza.webapi.dingd.v1.RetUserBuyYearCard;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.c.b.contract.YearCardModel;
import reqe.com.richbikeapp.c.b.contract.YearCardView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.mapservice.PaymentLauncher;

public class OrderPresenter extends BasePresenter<YearCardModel,YearCardView> {
    @Inject
    public OrderPresenter(YearCardModel model, YearCardView view) {
        super(model, view);
    }

    ///提交订单和优惠券

    public void submitTrade(String bizType, String certMode, String certParams, String serviceId) {
        // The inherited accessToken is appended after the four caller values.
        model.enableTrade(bizType,certMode,certParams,serviceId,accessToken)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetEnableTrade>(getActivity2(),"请稍后...") {
                    @Override
                    public void onFailure(RetEnableTrade retEnableTrade) {
                        view.showMessage(retEnableTrade.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetEnableTrade retEnableTrade) {
                        // super.onSuccess runs before the view gets the result, so the base
                        // observer's own success handling happens first.
                        super.onSuccess(retEnableTrade);
                        view.showEnableTrade(retEnableTrade);
                    }
                });
    }

    ///提交订单和优惠券
    public void submitTradeWithCallback(String bizType, String certMode, String certParams, String serviceId) {

        // Same request as submitTrade. The difference is in the observer: it calls super on
        // failure and hands success to showTradeResult instead of showEnableTrade.
        model.enableTrade(bizType,certMode,certParams,serviceId,accessToken)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetEnableTrade>(getActivity2(), "请稍后...") {
                    @Override
                    public void onFailure(RetEnableTrade retEnableTrade) {
                        super.onFailure(retEnableTrade);
                        view.showMessage(retEnableTrade.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetEnableTrade retEnableTrade) {
                        super.onSuccess(retEnableTrade);
                        view.showTradeResult(retEnableTrade);
                    }
                });
    }

    public void chargeOrder(String channel, String orderId, String openId) {
        // The money argument is always an empty string here, so this presenter sends no amount;
        // openId fills the fifth slot of the open-id getCharge form.
        model.createYearCardCharge(channel,orderId,accessToken,"",openId)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetCharge>(getActivity2(), R.string.startPay) {
                    @Override
                    public void onSuccess(@NonNull RetGetCharge retGetCharge) {
                        // showEmpty is called first, then the payment is launched with the charge
                        // data returned by the server.
                        view.showEmpty();
                        PaymentLauncher.startPayment(activity, retGetCharge.getChargeData());
                    }

                    @Override
                    public void onFailure(@NonNull RetGetCharge retGetCharge) {

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                    }
                });
    }

    public void loadOrder(String orderId) {

        // Sends the order id with the inherited accessToken.
        model.getOrder(orderId, accessToken)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetOrder>(getActivity2(), R.string.getOrderInfo) {
                    @Override
                    public void onSuccess(@NonNull RetGetOrder retGetOrder) {
                        view.showOrder(retGetOrder);
                    }

                    @Override
                    public void onFailure(@NonNull RetGetOrder retGetOrder) {

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                    }
                });
    }

    public void loadServiceInfo(String bizType) {


        model.getServiceInfo(bizType)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetServiceinfo>(getActivity2()) {
                    @Override
                    public void onFailure(RetServiceinfo retServiceinfo) {
                        // Shows retmsg without calling super.onFailure, while onError below only
                        // delegates to super, so the base error handling is kept.
                        view.showMessage(retServiceinfo.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetServiceinfo retServiceinfo) {
                        view.showServiceInfo(retServiceinfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void queryWhiteList(String channel) {
        model.getWhiteListStatus(accessToken, channel)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetWhiteListStatus>(getActivity2(), "正在查询用户信息...") {
                    @Override
                    public void onFailure(RetWhiteListStatus retWhiteListStatus) {
                        super.onFailure(retWhiteListStatus);
                        view.showTradeState(false);
                    }

                    @Override
                    public void onSuccess(RetWhiteListStatus retWhiteListStatus) {
                        super.onSuccess(retWhiteListStatus);
                        // Trading is allowed only when reqStatus equals "2", ignoring case. Any
                        // other value, including null, gives false; for example reqStatus "1"
                        // leads to showTradeState(false).
                        view.showTradeState("2".equalsIgnoreCase(retWhiteListStatus.getReqStatus()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure and error both call super first and then report
                        // showTradeState(false), so the view always receives a state.
                        super.onError(e);
                        view.showTradeState(false);

                    }
                });

    }

    public void loadYearCards() {

        model.getYearCardDetailList()
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetYearCardDetailList>(getActivity2()) {
                    @Override
                    public void onFailure(RetGetYearCardDetailList retGetYearCardDetailList) {
                        // Failure and error both call clearYearCard and neither calls super, so
                        // the base observer's handling does not run for this request.
                        view.clearYearCard();
                    }

                    @Override
                    public void onSuccess(RetGetYearCardDetailList retGetYearCardDetailList) {
                        view.showYearCardDetails(retGetYearCardDetailList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.clearYearCard();
                    }
                });
    }

    public void loadYearCard(String yearCardId, String bizType) {
        // Unlike the other methods, the token comes from AppInfoUtil.getToken() instead of the
        // inherited accessToken, and walletConfigId is always an empty string.
        model.buyYearCard(AppInfoUtil.getToken(),yearCardId,bizType,"").compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetUserBuyYearCard>(getActivity2()) {
                    @Override
                    public void onFailure(RetUserBuyYearCard retUserBuyYearCard) {
                        // A failed purchase still passes its response to the view, through
                        // showBuyYearCard, while a successful one goes to showYearCardBought.
                        view.showBuyYearCard(retUserBuyYearCard);
                    }

                    @Override
                    public void onSuccess(RetUserBuyYearCard retUserBuyYearCard) {
                        view.showYearCardBought(retUserBuyYearCard);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void checkOrder(String orderId) {
        model.checkOrderStatus(orderId,accessToken).compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetCheckOrderStatus>(getActivity2(), R.string.bc_checking_order) {
                    @Override
                    public void onFailure(@NonNull RetCheckOrderStatus retCheckOrderStatus) {
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull RetCheckOrderStatus retCheckOrderStatus) {
                        // Only a bizStatus exactly equal to "1003" (case-sensitive) shows the
                        // status result. Any other value, for example "1002" or null, calls
                        // showLoading, and so do failure and error.
                        if ("1003".equals(retCheckOrderStatus.getBizStatus())) {
                            view.showCheckOrderStatus(retCheckOrderStatus);
                        } else {
                            view.showLoading();

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        view.showLoading();
                    }
                });
    }
}
