/*
 * Remote wallet source. It lists wallet configs, creates a charge, buys a card and checks the
 * buy-order status, each through one call to BizcoupApiService, BizpayClient or BikecaService
 * composed with RxTransformers.apiTransformer(). Several calls fill trailing parameters with empty
 * strings, and only fetchBuyOrderStatus adds the product id from SdkConfig.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;

import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.WalletSource;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class WalletRemoteImpl implements WalletSource {
    BizpayClient payApi;
    BizcoupApiService bizcoupApi;

    BikecaService bikecaApi;

    public WalletRemoteImpl(BizpayClient payApi, BizcoupApiService bizcoupApi,BikecaService   bikecaApi){
        this.payApi = payApi;
        this.bizcoupApi = bizcoupApi;
        this.bikecaApi = bikecaApi;
    }


    @Override
    public Observable<RetQueryWalletConfigList> fetchWalletConfigs(String accessToken, String appId, String serviceId) {
        // appId and serviceId come from the caller rather than from SdkConfig.
        return bizcoupApi.queryWalletConfigList(accessToken, appId, serviceId)
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetGetCharge> fetchCharge(String channel, String orderId, String accessToken, String money) {
        // Both trailing arguments are empty strings.
        return payApi.getCharge(channel,orderId,accessToken,money,"","")
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetCheckBuyOrderStatus> fetchBuyOrderStatus(String accessToken, String orderId, String walletConfigId) {
        // Uses checkBuyOrderStatus2, not the checkBuyOrderStatus form called in
        // BusinessRemoteImpl. The product id is added and the last argument is always an empty
        // string.
        return bikecaApi.checkBuyOrderStatus2(accessToken, orderId, walletConfigId, SdkConfig.getProductId(),"")
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetUserBuyCard> fetchUserBuyCard(String accessToken, String appId, String serviceId, String walletConfigId) {
        // appId and serviceId come from the caller and no product id is added; the final argument
        // is always an empty string.
        return bikecaApi.userBuyCard(accessToken,appId,serviceId,walletConfigId,"")
                .compose(RxTransformers.apiTransformer());
    }
}
