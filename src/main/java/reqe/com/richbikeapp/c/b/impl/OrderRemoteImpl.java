/*
 * Remote data source for the year-card flow. It reads the card list and service info, enables
 * trading, buys a year card, creates and reads charge orders, and checks order and white-list
 * status. Each method maps to one call on one of five API clients stored by the constructor. It
 * adds the app key and product id from SdkConfig where the endpoint takes them, and composes every
 * result with RxTransformers.apiTransformer(). OrderPresenter calls the YearCardModel methods that
 * this class implements.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetServiceinfo;
import com.meldaza.webapi.bizcoup.v1.RetGetYearCardDetailList;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.certify.v1.RetWhiteListStatus;
import com.meldaza.webapi.dingd.v1.RetUserBuyYearCard;

import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;
import app.bike.api.CertifyService;
import app.bike.api.DingdApiService;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.YearCardModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class OrderRemoteImpl implements YearCardModel {
    BizpayClient payApi;

    CertifyService certifyApi;
    BikecaService bikecaApi;
    BizcoupApiService bizcoupApi;
    DingdApiService  dingdApi;

    public OrderRemoteImpl(BizpayClient payApi, CertifyService certifyApi, BikecaService bikecaApi, BizcoupApiService bizcoupApi, DingdApiService dingdApi) {
        this.payApi = payApi;

        this.certifyApi = certifyApi;
        this.bikecaApi = bikecaApi;
        this.bizcoupApi = bizcoupApi;
        this.dingdApi = dingdApi;
    }

    @Override
    public Observable<RetGetOrder> getOrder(String orderId, String accessToken) {
        // The orderId and accessToken are passed through in this order; callers must supply them in the
        // same order.
        return payApi.getOrder(orderId, accessToken)
                .compose(RxTransformers.apiTransformer());
    }




    @Override
    public Observable<RetGetCharge> createYearCardCharge(String channel, String orderId,
                                                         String accessToken,
                                                  String money,
                                                         String openId) {

        // Uses the open-id form of getCharge (no coupon id), unlike createCharge in
        // BusinessRemoteImpl, which calls the form with a coupon id.
        return payApi.getCharge(channel, orderId, accessToken, money, openId)
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetEnableTrade> enableTrade(String bizType,
                                                  String certMode,
                                                  String certParams,
                                                  String serviceId,
                                                  String accessToken) {

        // All five values, including serviceId and accessToken, come from the caller and are
        // forwarded in the same order; nothing from SdkConfig is added.
        return bikecaApi.enableTrade(bizType, certMode, certParams, serviceId, accessToken)
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetUserBuyYearCard> buyYearCard(String accessToken, String yearCardId, String bizType, String walletConfigId) {

        // The app key and product id from SdkConfig are inserted between yearCardId and bizType.
        // walletConfigId is forwarded as given, and OrderPresenter.loadYearCard passes an empty
        // string for it.
        return dingdApi.userBuyYearCard(accessToken, yearCardId, SdkConfig.getAppKey(), SdkConfig.getProductId(),
                bizType, walletConfigId)
                .compose(RxTransformers.apiTransformer());

    }

    @Override
    public Observable<RetWhiteListStatus> getWhiteListStatus(String accessToken, String channel) {
        // Pass-through to CertifyService; OrderPresenter.queryWhiteList reads reqStatus from the
        // result.
        return certifyApi.whiteListStatus(accessToken, channel)
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetCheckOrderStatus> checkOrderStatus(String orderId, String accessToken) {
        // Unlike BusinessRemoteImpl.checkOrderStatus, this form sends only the order id, the token
        // and the product id. It has no coupon or amount fields and builds no encoded request
        // body.
        return bikecaApi.checkOrderStatus(orderId, accessToken, SdkConfig.getProductId())
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetServiceinfo> getServiceInfo(String bizType) {
        // Only bizType varies per call; app key and product id come from SdkConfig.
        return bikecaApi.serviceInfo(SdkConfig.getAppKey(), SdkConfig.getProductId(),bizType)
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetGetYearCardDetailList> getYearCardDetailList() {
        // Takes no caller input: the card list is selected only by the app key and product id from
        // SdkConfig.
        return bizcoupApi.getYearCardDetailList(SdkConfig.getAppKey(), SdkConfig.getProductId())
                .compose(RxTransformers.apiTransformer());
    }
}
