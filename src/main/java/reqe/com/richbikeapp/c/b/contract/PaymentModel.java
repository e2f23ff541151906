/*
 * Model contract for wallet purchases: it reads wallet configurations and the user's wallet,
 * creates a card order, creates a charge, checks the purchase status and reads year card status,
 * each through an Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizcoup.v1.RetUserYearCardStatus;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface PaymentModel extends PresenterModel {

    Observable<RetQueryWalletConfigList> getWalletConfigList(String token, String appId, String serviceId);

    Observable<RetQueryUserWallet> getUserWallet(String token, String serviceId);

    /**
     * The last argument is openId, where PaymentFlowModel.createCharge takes couponId.
     */
    Observable<RetGetCharge> createCharge(String channel, String orderId, String accessToken, String money, String openId);

    /**
     * Takes walletConfigId and money rather than the card id used by
     * PaymentFlowModel.checkBuyOrderStatus.
     */
    Observable<RetCheckBuyOrderStatus> checkBuyOrderStatus(String accessToken, String orderId, String walletConfigId, String money);

    Observable<RetUserYearCardStatus> getYearCardStatus(String token);

    /**
     * Takes walletConfigId and money in the same order as checkBuyOrderStatus, so the same pair
     * can be passed to both.
     */
    Observable<RetUserBuyCard> buyCard(String token,String appId, String serviceId,String walletConfigId ,String money);
}
