/*
 * Handles wallet and card purchase data. Wallet config lists, the user's wallet and year card
 * status come from the bizcoup service, card purchases and purchase status checks go to bikeca,
 * and charge creation goes to bizpay. Each method is a single forward of its arguments with
 * RxTransformers.commonTransformer composed onto the Observable, and only checkBuyOrderStatus adds
 * a SdkConfig value. No state is kept between calls.
 */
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

public class WalletCardImpl implements PaymentModel {

    BizcoupApiService bizcoupApi;
    BikecaService bikeCaApi;
    BizpayClient bizpayApi;

    /**
     * Stores the three clients unchecked; each method dereferences one of them, so a null client
     * fails only when its method runs.
     */
    public WalletCardImpl(BizcoupApiService bizcoupApi, BikecaService bikeCaApi,
                          BizpayClient bizpayApi) {
        this.bizcoupApi = bizcoupApi;
        this.bikeCaApi = bikeCaApi;
        this.bizpayApi = bizpayApi;
    }

    @Override
    public Observable<RetQueryWalletConfigList>
    getWalletConfigList(String token, String appId, String serviceId) {
        // App id and service id come from the caller, and no product id is added.
        return bizcoupApi.queryWalletConfigList(token, appId, serviceId)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetQueryUserWallet>
    getUserWallet(String token, String serviceId) {
        return bizcoupApi.queryUserWallet(token, serviceId)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetCheckBuyOrderStatus> checkBuyOrderStatus(String accessToken,
                                                                   String orderId,
                                                                   String walletConfigId,
                                                                   String money) {
        // Calls checkBuyOrderStatus2, which takes the product id fourth, before money, rather than
        // last.
        return bikeCaApi.checkBuyOrderStatus2(accessToken, orderId, walletConfigId, SdkConfig.getProductId(), money)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetUserYearCardStatus> getYearCardStatus(String token) {
        // Sends the token only.
        return bizcoupApi.queryUserYearCardStatus(token)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * money is forwarded with the purchase. The product id is not added.
     */
    @Override
    public Observable<RetUserBuyCard> buyCard(String token, String appId,
                                              String serviceId, String walletConfigId,
                                              String money) {
        return bikeCaApi.userBuyCard(token, appId, serviceId, walletConfigId, money)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetCharge> createCharge(String channel,
                                                 String orderId, String accessToken,
                                                 String money, String openId) {
        // A fixed empty string goes in the fifth position, between money and openId, and callers
        // cannot set it.
        return bizpayApi.getCharge(channel, orderId, accessToken, money, "", openId)
                .compose(RxTransformers.commonTransformer());
    }
}
