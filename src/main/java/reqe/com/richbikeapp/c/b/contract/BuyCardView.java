/*
 * Callback contract for a card purchase: typed callbacks carry the purchase response, the order
 * status check and the wallet configuration list, while string callbacks carry messages and
 * errors.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;

import reqe.com.richbikeapp.presenter.PresenterView;

public abstract interface BuyCardView extends PresenterView{
    void showErrorMessage(String message);
    void showMessage2(String message);
    void hideLoading();
    void onUserBuyCard(RetUserBuyCard userBuyCardReq);
    /**
     * Same result type that MainApiPresenter.getBuyOrderStatus emits, so that Observable's value
     * can be passed here unchanged.
     */
    void onCheckBuyOrderStatus(RetCheckBuyOrderStatus message);
    void onWalletConfigList(RetQueryWalletConfigList retQueryWalletConfigList);
    void onCardError(String message);
    void onNoData();
}
