/*
 * Submits a red packet withdrawal through the dingd service. Token, amount, account, user name and
 * account flag are forwarded in order, the product id read from SdkConfig at call time is
 * appended, and the result passes through RxTransformers.commonTransformer.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

import app.bike.api.BizcoupApiService;
import app.bike.api.DingdApiService;

public class RedpacketWithdrawImpl implements RedPacketWithdrawModel {

    DingdApiService dingdApi;

    public RedpacketWithdrawImpl(BizcoupApiService bizcoupApi, DingdApiService dingdApi) {
        super();
        this.dingdApi = dingdApi;
    }

    @Override
    public Observable<RetRedpacWdraw>
    withdrawRedPacket(String token, String money, String withdrawAccount,
                      String userName, String accountFlag) {
        // money is passed through as the caller's string; it is neither parsed nor range-checked
        // here.
        return dingdApi.redpacWdraw(token, money, withdrawAccount, userName, accountFlag, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }
}
