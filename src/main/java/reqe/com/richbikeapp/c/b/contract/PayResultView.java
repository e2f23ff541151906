/*
 * View contract for payment results. A presenter calls it back with replies from several services:
 * order status checks, wallet use and wallet queries, order fetches and wallet pay outcomes. It
 * also handles loading, message and error display and a finish signal. Each show method takes the
 * service's reply type as it is.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUseWalletForBusiness;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetUseWalletPay;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface PayResultView extends PresenterView {

    void showCheckCloudPosOrderStatus(RetCheckCloudPosOrderStatus result);
    void showCheckOrderStatus(RetCheckOrderStatus result);
    void showWalletForBusiness(RetUseWalletForBusiness result);
    void showUserWallet(RetQueryUserWallet result);
    void showOrder(RetGetOrder result);
    void showCheckMscOrder(RetCheckMscOrder result);
    void showWalletPayFailed(RetUseWalletPay result);
    void showCheckBuyOrderStatus(RetCheckBuyOrderStatus result);
    /**
     * Gets the same reply type as showWalletPayFailed; the presenter decides which of the two to call.
     */
    void showWalletPaySuccess(RetUseWalletPay result);
    /**
     * Takes a plain message string rather than a reply object, unlike the result callbacks above.
     */
    void showPayFailed(String errMsg);
    void showLoading();
    void dismissLoading();
    void showMessage4(String msg);
    void showToast3(String msg);
    void showError(String error);
    void onPayFinished();
}
