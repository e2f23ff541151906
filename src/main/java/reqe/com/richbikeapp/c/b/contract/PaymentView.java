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
    void showWalletConfigs(RetQueryWalletConfigList result);

    void showWallet(RetQueryUserWallet result);

    /**
     * The payment SDK was started / the payment flow has ended (paid, failed or not paid).
     */
    void onPaymentLaunched();

    void onPaymentFinished();

    /**
     * One message callback per request that can fail.
     */
    void showWalletConfigError(String error);

    void showWalletError(String error);

    void showCreateOrderError(String error);

    void showPaymentMessage(String error);

    void showYearCardError(String error);

    /**
     * Shares the response type with the card view's callback of the same name.
     */
    void onOrderCreated(RetUserBuyCard result);

    void onOrderPaid(RetCheckBuyOrderStatus result);

    void showYearCardStatus(RetUserYearCardStatus result);
}
