/*
 * Data source contract for wallet server calls: listing wallet configs, getting a charge for an
 * order, checking a buy order's status and buying a card, each as an Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface WalletSource extends PresenterModel {

    Observable<RetQueryWalletConfigList> fetchWalletConfigs(String accessToken,
                                                            String appId,String serviceId);
    /**
     * The amount is passed as a string, so any formatting or unit conversion belongs to the
     * caller.
     */
    Observable<RetGetCharge> fetchCharge(String channel, String orderId, String accessToken, String money);
    Observable<RetCheckBuyOrderStatus> fetchBuyOrderStatus(String accessToken, String orderId, String walletConfigId);
    Observable<RetUserBuyCard> fetchUserBuyCard(String accessToken, String appId, String serviceId, String walletConfigId);

}
