/*
 * Model contract for payment steps: reading charge records and an order, checking order status
 * through several services, reading a wallet, paying from it and creating a charge. Each method
 * returns an RxJava Observable of that service's result type. All values, amounts and flags
 * included, are passed as Strings, so any parsing or checking is left to the callers.
 */
package reqe.com.richbikeapp.c.b.contract;

import app.api.BikeCaApi;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUseWalletForBusiness;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;
import com.meldaza.webapi.msc.v1.RetUseWalletPay;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface PaymentFlowModel extends PresenterModel {

    /**
     * Takes limit before start, so callers must not swap these two positional Strings.
     */
    Observable<RetGetChargeRecord> getChargeRecord(String ownerAccessToken, String version,
                                                   String limit, String start);

    /**
     * Takes the order id first and the token second, unlike most methods here, which lead with a
     * token.
     */
    Observable<RetGetOrder> getOrder(String orderId, String accessToken);

    /**
     * Checks a purchase by order id plus cardId, while PaymentModel declares a method of the same
     * name that takes walletConfigId and money instead.
     */
    Observable<RetCheckBuyOrderStatus> checkBuyOrderStatus(String accessToken, String orderId, String cardId);

    Observable<RetQueryUserWallet> getUserWallet(String accessToken, String serviceId);

    /**
     * Takes a BikecaWebAPIContext and a BikeCaApi along with the order fields, so callers must
     * supply both.
     */
    Observable<RetCheckOrderStatus> checkOrderStatus(String userId, String orderId, String orderType, String amount,
                                                     String channel, BikecaWebAPIContext api, BikeCaApi orderStatusApi);

    /**
     * isNew is a String flag, as it is in useWalletPay, and is passed along with version.
     */
    Observable<RetCheckMscOrder> checkMscOrder(String ownerAccessToken, String version, String orderId, String isNew);

    /**
     * Takes a usage channel and a coupon id along with the order id.
     */
    Observable<RetUseWalletForBusiness> useWalletForBusiness(String ownerAccessToken,  String orderId,  String usedChannel, String coupUsedId);

    Observable<RetUseWalletPay> useWalletPay(String accessToken, String orderId, String version, String isNew);

    /**
     * The fifth argument is couponId, while PaymentModel.createCharge takes openId in that
     * position; the first four arguments are the same.
     */
    Observable<RetGetCharge> createCharge(String channel, String orderId, String accessToken, String money,
                                          String couponId);

    /**
     * Needs both appId and serviceId in addition to the token and order id.
     */
    Observable<RetCheckCloudPosOrderStatus> checkCloudPosOrderStatus(String accessToken, String orderId, String appId, String serviceId);
}
