/*
 * Remote data source for the payment flow. It forwards order, charge, wallet and order-status
 * requests to four API clients kept in fields: BizpayClient, BikecaService, BizcoupApiService and
 * MscOrderClient. Most methods pass the caller's arguments straight through, some append the
 * product id from SdkConfig, and every result is composed with RxTransformers.apiTransformer().
 * checkOrderStatus works differently: it builds and encodes a request body through a
 * BikecaWebAPIContext, then sends it with a BikeCaApi, and the caller supplies both objects
 * instead of the fields.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostCheckOrderStatus;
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

import app.api.BikeCaApi;
import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;
import app.bike.api.MscOrderClient;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.PaymentFlowModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

/**
 * Each client is stored once by the constructor and none is checked for null, so a missing client
 * only shows up when a method that uses it runs.
 */
public class BusinessRemoteImpl implements PaymentFlowModel {
    BizpayClient payApi;
    BikecaService bikecaApi;

    BizcoupApiService bizcoupApi;

    MscOrderClient mscOrderClient;

    public BusinessRemoteImpl(BizpayClient payApi, BikecaService bikecaApi, BizcoupApiService bizcoupApi, MscOrderClient mscOrderClient){
        this.payApi=payApi;
        this.bikecaApi = bikecaApi;
        this.bizcoupApi = bizcoupApi;
        this.mscOrderClient = mscOrderClient;
    }

    @Override
    public Observable<RetCheckOrderStatus> checkOrderStatus(String orderId, String couponUsedId, String finalPayMoney, String coupType, String accessToken, BikecaWebAPIContext bikecaContext,
                                                            BikeCaApi bikeCaApi) {
        // The request body is created for the checkOrderStatus path and then filled in. First come
        // the caller's token and order id, then the app key and product id from SdkConfig, then
        // the coupon type, coupon-used id and final amount.
        PostCheckOrderStatus postCheckOrderStatus = bikecaContext.createRequestBody("/api/bikeca/business/checkOrderStatus");
        postCheckOrderStatus.setAccessToken(accessToken);
        postCheckOrderStatus.setOrderId(orderId);
        postCheckOrderStatus.setAppId(SdkConfig.getAppKey());
        postCheckOrderStatus.setServiceId(SdkConfig.getProductId());

        postCheckOrderStatus.setCoupType(coupType);
        postCheckOrderStatus.setCoupUsedId(couponUsedId);
        postCheckOrderStatus.setFinalPayMoney(finalPayMoney);

        // encode() turns the filled body into the payload. It is sent with the bikeCaApi argument,
        // not the bikecaApi field, so the caller decides which client handles this request.
        return bikeCaApi.checkOrderStatus(postCheckOrderStatus.encode())
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetGetCharge> createCharge(String channel, String orderId, String accessToken, String money, String couponId) {
        // The caller's coupon id goes in the fifth position, and the sixth argument to getCharge
        // is always an empty string here.
        return payApi.getCharge(channel,orderId,accessToken,money,couponId,"")
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetGetOrder> getOrder(String orderId, String accessToken) {
        // Plain pass-through of order id and token to BizpayClient, with no SdkConfig values
        // added.
        return payApi.getOrder(orderId, accessToken)
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetCheckBuyOrderStatus> checkBuyOrderStatus(String accessToken, String orderId, String cardId) {
         // The token, order id and card id come from the caller; the product id is always added from
         // SdkConfig.
         return bikecaApi.checkBuyOrderStatus(accessToken, orderId, cardId,SdkConfig.getProductId())
                 .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetCheckMscOrder> checkMscOrder(String ownerAccessToken, String version, String orderId, String isNew) {
        // The product id from SdkConfig is appended.
        return mscOrderClient.checkMscOrder(ownerAccessToken, version, orderId, isNew, SdkConfig.getProductId())
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetUseWalletForBusiness> useWalletForBusiness(String ownerAccessToken, String orderId, String usedChannel, String coupUsedId) {
        // coupUsedId is forwarded unchanged; this layer does not check its value.
        return bikecaApi.useWalletForBusiness(ownerAccessToken, orderId, usedChannel, coupUsedId, SdkConfig.getProductId())
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetUseWalletPay> useWalletPay(String accessToken, String orderId, String version, String isNew) {
        // The argument order differs from checkMscOrder: orderId comes before version here.
        return mscOrderClient.useWalletPay(accessToken, orderId, version, isNew, SdkConfig.getProductId())
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetQueryUserWallet> getUserWallet(String accessToken, String serviceId) {
        // serviceId comes from the caller here, not from SdkConfig, so the caller chooses which
        // service's wallet is queried.
        return bizcoupApi.queryUserWallet(accessToken,serviceId)
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetCheckCloudPosOrderStatus> checkCloudPosOrderStatus(String accessToken, String orderId, String appId, String serviceId) {
        // appId and serviceId are both supplied by the caller; nothing from SdkConfig is added.
        return bikecaApi.checkCloudPosOrderStatus(accessToken,orderId,appId, serviceId)
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetGetChargeRecord> getChargeRecord(String ownerAccessToken, String version, String limit, String start) {
        // limit and start are passed as strings unchanged, and no product id is appended, unlike
        // checkMscOrder and useWalletPay on the same client.
        return mscOrderClient.getChargeRecord(ownerAccessToken, version, limit, start)
                .compose(RxTransformers.apiTransformer());
    }
}
