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
 * Remote implementation of PaymentFlowModel covering charge, order-status and wallet calls across
 * several service clients.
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
        // The request body is built by the context from this path and cast to
        // PostCheckOrderStatus; the cast fails at runtime if the context returns another type for
        // the path.
        PostCheckOrderStatus postCheckOrderStatus = bikecaContext.createRequestBody("/api/bikeca/business/checkOrderStatus");
        postCheckOrderStatus.setAccessToken(accessToken);
        postCheckOrderStatus.setOrderId(orderId);
        // App id and service id always come from SdkConfig, not from the caller.
        postCheckOrderStatus.setAppId(SdkConfig.getAppKey());
        postCheckOrderStatus.setServiceId(SdkConfig.getProductId());

        postCheckOrderStatus.setCoupType(coupType);
        postCheckOrderStatus.setCoupUsedId(couponUsedId);
        postCheckOrderStatus.setFinalPayMoney(finalPayMoney);

        // The body is sent through the given bikeCaApi in encoded form, not through the bikecaApi
        // field.
        return bikeCaApi.checkOrderStatus(postCheckOrderStatus.encode())
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetGetCharge> createCharge(String orderId, String cpId, String accessToken, String coupUsedId, String finalPayMoney) {
        // The trailing argument is always an empty string here.
        return payApi.getCharge(orderId,cpId,accessToken,coupUsedId,finalPayMoney,"")
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetGetOrder> getOrder(String appKey, String orderId) {
        return payApi.getOrder(appKey, orderId)
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetCheckBuyOrderStatus> checkBuyOrderStatus(String cpId, String accessToken, String orderId) {
         // cpId, token and order id come from the caller; the product id is always added from
         // SdkConfig.
         return bikecaApi.checkBuyOrderStatus(cpId, accessToken, orderId,SdkConfig.getProductId())
                 .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetCheckMscOrder> checkMscOrder(String ownerAccessToken, String accessToken, String machineSign, String orderIds) {
        // orderIds is passed through as one string, and the product id from SdkConfig is appended.
        return mscOrderClient.checkMscOrder(ownerAccessToken, accessToken, machineSign, orderIds, SdkConfig.getProductId())
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetUseWalletForBusiness> useWalletForBusiness(String ownerAccessToken, String accessToken, String orderId, String bizOrderStatus) {
        // bizOrderStatus is forwarded unchanged; this layer does not check its value.
        return bikecaApi.useWalletForBusiness(ownerAccessToken, accessToken, orderId, bizOrderStatus, SdkConfig.getProductId())
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetUseWalletPay> useWalletPay(String accessToken, String ownerAccessToken, String machineSign, String orderId) {
        // The argument order differs from checkMscOrder: accessToken comes before ownerAccessToken
        // here.
        return mscOrderClient.useWalletPay(accessToken, ownerAccessToken, machineSign, orderId, SdkConfig.getProductId())
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetQueryUserWallet> getUserWallet(String appId, String accessToken) {
        return bizcoupApi.queryUserWallet(appId,accessToken)
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetCheckCloudPosOrderStatus> checkCloudPosOrderStatus(String accessToken, String orderId, String appId, String cpId) {
        // The app id is taken from the caller here, not from SdkConfig.
        return bikecaApi.checkCloudPosOrderStatus(accessToken,orderId,appId, cpId)
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetGetChargeRecord> getChargeRecord(String ownerAccessToken, String rideAccessToken, String appId, String serviceId) {
        // The app id and service id are both caller-supplied, unlike most calls in this class.
        return mscOrderClient.getChargeRecord(ownerAccessToken, rideAccessToken, appId, serviceId)
                .compose(RxTransformers.apiTransformer());
    }
}
