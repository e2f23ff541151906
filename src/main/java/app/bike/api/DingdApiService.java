/*
 * Sends order-service requests through a Retrofit-created DingdApi and returns each reply as an
 * RxJava Observable. The requests are red packet withdrawal, year card purchase and new-user
 * coupon collection. Each method builds a body from the shared DingdWebAPIContext, keyed by its
 * endpoint path. It then fills the body from its arguments and hands the encoded body to the api.
 */
package app.bike.api;

import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.dingd.v1.PostNewUserRecCoupon;
import com.meldaza.webapi.dingd.v1.PostRedpacWdraw;
import com.meldaza.webapi.dingd.v1.PostUserBuyYearCard;
import com.meldaza.webapi.dingd.v1.RetNewUserRecCoupon;
import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;
import com.meldaza.webapi.dingd.v1.RetUserBuyYearCard;

import app.config.AppConfig;
import app.api.DingdApi;
import app.client.RetrofitFactory;
import io.reactivex.Observable;

public class DingdApiService {
    private DingdApiService() {
        context = new DingdWebAPIContext();
        api = RetrofitFactory.createService(context, AppConfig.getBaseUrl(), DingdApi.class);
    }
    DingdWebAPIContext context;
    DingdApi api;

    /**
     * The context passed in is the one every request method ends up using, alongside the supplied
     * api.
     */
    public DingdApiService(DingdWebAPIContext context, DingdApi api) {
        this.context = new DingdWebAPIContext();
        this.context = context;
        this.api = api;
    }

    //红包提现
    public Observable<RetRedpacWdraw> redpacWdraw(String accessToken, String money,
                                                  String withdrawAccount, String userName, String accountFlag, String serviceId) {
        // The amount and account details go through as strings unchanged. The accountFlag argument
        // is stored through setAccountFalg under that spelling, and the reply comes from the api
        // method spelled redpacWithdraw.
        PostRedpacWdraw wdraw = context.createRequestBody("/api/dingd/redpac/redpacWdraw");
        wdraw.setAccessToken(accessToken);
        wdraw.setServiceId(serviceId);
        wdraw.setMoney(money);
        wdraw.setWithdrawAccount(withdrawAccount);
        wdraw.setUserName(userName);
        wdraw.setAccountFalg(accountFlag);
        return api.redpacWithdraw(wdraw.encode());
    }

    //用户购买年卡
    public Observable<RetUserBuyYearCard> userBuyYearCard(String access_token, String yearCardId, String appId,
                                                          String serviceid, String bizType, String walletConfigId) {
        // Along with the caller's ids, the body gets a fixed terminal type of "8". All six
        // arguments are copied as given, with serviceid going to setServiceId.
        PostUserBuyYearCard card = context.createRequestBody("/api/dingd/purchase/userBuyYearCard");
        card.setAccessToken(access_token);
        card.setServiceId(serviceid);
        card.setBizType(bizType);
        card.setYearCardId(yearCardId);
        card.setAppId(appId);
        card.setTerminalType("8");
        card.setWalletConfigId(walletConfigId);
        return api.userBuyYearCard(card.encode());
    }

    //新人领券
    public Observable<RetNewUserRecCoupon> newUserRecCoupon(String access_token, String couponType,
                                                            String serviceId) {
        // The couponType argument selects which coupon is collected, and the token and service id
        // are set just as in the coupon service's calls.
        PostNewUserRecCoupon coupon = context.createRequestBody("/api/dingd/business/newUserRecCoupon");
        coupon.setAccessToken(access_token);
        coupon.setServiceId(serviceId);
        coupon.setCouponType(couponType);
        return api.newUserRecCoupon(coupon.encode());
    }

}
