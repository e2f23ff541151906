package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizcoup.v1.RetUserYearCardStatus;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface PaymentView extends PresenterView {

    /**
     * Result callbacks for each request PaymentModel makes.
     */
    void showWalletConfigList(RetQueryWalletConfigList result);

    void showUserWallet(RetQueryUserWallet result);

    /**
     * showLoading and hideLoading come as a pair, so each show needs a matching hide.
     */
    void showLoading();

    void hideLoading();

    /**
     * Message levels are separate methods; the caller picks which one applies.
     */
    void showToast(String error);

    void showWarning(String error);

    void showError(String error);

    void showFailure(String error);

    void showNotice(String error);

    /**
     * Shares the response type with the card view's callback of the same name.
     */
    void showUserBuyCard(RetUserBuyCard result);

    void showCheckBuyOrderStatus(RetCheckBuyOrderStatus result);

    void showYearCardStatus(RetUserYearCardStatus result);
}
