package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Wallet top up and card purchase calls; all arguments are strings passed through unchanged.
 */
public interface WalletSource extends PresenterModel {

    Observable<RetQueryWalletConfigList> fetchWalletConfigs(String accessToken,
                                                            String limit,String where);
    Observable<RetGetCharge> fetchCharge(String accessToken, String walletId, String cfgId, String channel);
    Observable<RetCheckBuyOrderStatus> fetchBuyOrderStatus(String access_token, String order_id, String product_id);
    Observable<RetUserBuyCard> fetchUserBuyCard(String channelType, String timestamp, String packageId, String productId);

}
