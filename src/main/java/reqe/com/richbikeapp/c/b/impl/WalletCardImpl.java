package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizcoup.v1.RetUserYearCardStatus;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.PaymentModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;

/**
 * Payment model that combines wallet queries, card purchase and charge creation across three
 * backend services.
 */
public class WalletCardImpl implements PaymentModel {

    BizcoupApiService bizcoupApi;
    BikecaService bikeCaApi;
    BizpayClient bizpayApi;

    public WalletCardImpl(BizcoupApiService bizcoupApi, BikecaService bikeCaApi,
                          BizpayClient bizpayApi) {
        this.bizcoupApi = bizcoupApi;
        this.bikeCaApi = bikeCaApi;
        this.bizpayApi = bizpayApi;
    }

    @Override
    public Observable<RetQueryWalletConfigList>
    getWalletConfigList(String token, String walletType, String deviceType) {
        return bizcoupApi.queryWalletConfigList(token, walletType, deviceType)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetQueryUserWallet>
    getUserWallet(String token, String configId) {
        return bizcoupApi.queryUserWallet(token, configId)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Product id goes before the token here. In BikeApiImpl.getBuyOrderStatus it goes after the
     * token, on a differently named service method.
     */
    @Override
    public Observable<RetCheckBuyOrderStatus> checkBuyOrderStatus(String tradeNo,
                                                                   String cardId,
                                                                   String reqTradeMoney,
                                                                   String token) {
        return bikeCaApi.checkBuyOrderStatus2(tradeNo, cardId, reqTradeMoney, SdkConfig.getProductId(), token)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetUserYearCardStatus> getYearCardStatus(String token) {
        return bizcoupApi.queryUserYearCardStatus(token)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * couponRecId is forwarded with the purchase. The product id is not added.
     */
    @Override
    public Observable<RetUserBuyCard> buyCard(String token, String cardId,
                                              String reqSignName, String reqTradeMoney,
                                              String couponRecId) {
        return bikeCaApi.userBuyCard(token, cardId, reqSignName, reqTradeMoney, couponRecId)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetCharge> createCharge(String payChannel,
                                                 String amount, String device,
                                                 String sign, String token) {
        return bizpayApi.getCharge(payChannel, amount, device, sign, "", token)
                .compose(RxTransformers.commonTransformer());
    }
}
