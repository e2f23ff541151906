/*
 * Builds requests for the coupon service and sends each through a Retrofit-created CouponApi,
 * returning the reply as an RxJava Observable. The requests cover red packets, wallets, member
 * points and levels, year cards, coupon lists and sign-in. Every request method follows the same
 * three steps. It asks the shared BizcoupWebAPIContext for a request body keyed by an endpoint
 * path, copies its arguments onto that body, then passes the body's encode() result to the
 * matching CouponApi method. The context and api fields are shared by all calls on an instance,
 * and the default instance hands the same context to RetrofitFactory that later builds its request
 * bodies.
 */
package app.bike.api;

import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.PostGetWalletBuyRecord;
import com.meldaza.webapi.bizcoup.v1.PostGetYearCardDetailList;
import com.meldaza.webapi.bizcoup.v1.PostMemberLevel;
import com.meldaza.webapi.bizcoup.v1.PostMemberPoints;
import com.meldaza.webapi.bizcoup.v1.PostMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.PostPerCouponList;
import com.meldaza.webapi.bizcoup.v1.PostQueryUserWallet;
import com.meldaza.webapi.bizcoup.v1.PostQueryWalletConfigList;
import com.meldaza.webapi.bizcoup.v1.PostReceiveRedpac;
import com.meldaza.webapi.bizcoup.v1.PostShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.PostSignForDD;
import com.meldaza.webapi.bizcoup.v1.PostSignListAndStatus;
import com.meldaza.webapi.bizcoup.v1.PostUseRedpacRecord;
import com.meldaza.webapi.bizcoup.v1.PostUserOtherChance;
import com.meldaza.webapi.bizcoup.v1.PostUserRedpac;
import com.meldaza.webapi.bizcoup.v1.PostUserWalletConsumeRecord;
import com.meldaza.webapi.bizcoup.v1.PostUserYearCardStatus;
import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;
import com.meldaza.webapi.bizcoup.v1.RetGetYearCardDetailList;
import com.meldaza.webapi.bizcoup.v1.RetMemberLevel;
import com.meldaza.webapi.bizcoup.v1.RetMemberPoints;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizcoup.v1.RetReceiveRedpac;
import com.meldaza.webapi.bizcoup.v1.RetShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.RetSignForDD;
import com.meldaza.webapi.bizcoup.v1.RetSignListAndStatus;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;
import com.meldaza.webapi.bizcoup.v1.RetUserOtherChance;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;
import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;
import com.meldaza.webapi.bizcoup.v1.RetUserYearCardStatus;

import app.config.AppConfig;
import app.api.CouponApi;
import app.client.RetrofitFactory;
import io.reactivex.Observable;

public class BizcoupApiService {
    /**
     * Builds the singleton's collaborators: a fresh context, and a CouponApi bound to AppConfig's
     * base URL through that same context.
     */
    private BizcoupApiService() {
        context = new BizcoupWebAPIContext();
        api = RetrofitFactory.createService(context, AppConfig.getBaseUrl(), CouponApi.class);
    }

    /**
     * Creates the shared instance lazily with a double null check. The unlocked check skips
     * locking once the instance exists, and the second check inside the lock stops two threads
     * that both saw null from each building an instance. The lock object is CouponApi.class, not
     * this class.
     */
    public static BizcoupApiService getInstance() {
        if (instance == null) {
            synchronized (CouponApi.class) {
                if (instance == null) {
                    instance = new BizcoupApiService();
                }
            }
        }
        return instance;
    }

    /**
     * Set only by getInstance; instances made through the public constructor are never stored
     * here.
     */
    private static BizcoupApiService instance;
    BizcoupWebAPIContext context;
    CouponApi api;

    /**
     * Lets a caller supply its own context and api in place of the singleton's; the context passed
     * in is the one every request method ends up using.
     */
    public BizcoupApiService(BizcoupWebAPIContext context, CouponApi api) {
        this.context = new BizcoupWebAPIContext();
        this.context = context;
        this.api = api;
    }


    //领取红包
    public Observable<RetReceiveRedpac> receiveRedpac(String accesstoken, String obtainChannel, String redpacPerc,
                                                      String serviceId) {
        // createRequestBody returns whatever body type the variable expects, since each method
        // assigns it to a different Post type without a cast; the path and the Post type together
        // select the request.
        PostReceiveRedpac redpac = context.createRequestBody("/api/coupon/redpac/receiveRedpac");
        redpac.setAccessToken(accesstoken);
        redpac.setServiceId(serviceId);
        redpac.setObtainChannel(obtainChannel);
        redpac.setRedpacPerc(redpacPerc);
        return api.receiveRedpac(redpac.encode());
    }

    /**
     * Asks for the user's other chances in an activity; the channel argument is stored through
     * setChannl under that spelling, and the activity type is passed through unchanged.
     */
    public Observable<RetUserOtherChance> getUserOtherChance(String access_token, String channle, String activity_type) {
        PostUserOtherChance chance = context
                .createRequestBody("/api/coupon/activity/userOtherChance");
        chance.setAccessToken(access_token);
        chance.setChannl(channle);
        chance.setActivityType(activity_type);
        return api.userOtherChance(chance.encode());
    }

    //用户拥有的优惠券
    public Observable<RetUserRedpac> getUserRedpac(String accesstoken, String serviceId) {
        PostUserRedpac redpac = context.createRequestBody("/api/coupon/redpac/userRedpac");
        redpac.setAccessToken(accesstoken);
        redpac.setServiceId(serviceId);
        return api.userRedpac(redpac.encode());
    }

    /**
     * Paging arguments are remapped: start goes to setBeginindex and limit to setRetcount, both as
     * strings. The same mapping is used by useRedpacRecord, getPerCouponList, getWalletBuyRecord
     * and getRedpacObtainRecord.
     */
    public Observable<RetUserWalletConsumeRecord> getUserWalletConsumeRecord(String accesstoken, String start, String limit) {
        PostUserWalletConsumeRecord postUserWalletConsumeRecord = context
                .createRequestBody("/api/coupon/wallet/userWalletConsumeRecord");
        postUserWalletConsumeRecord.setRetcount(limit);
        postUserWalletConsumeRecord.setBeginindex(start);
        postUserWalletConsumeRecord.setAccessToken(accesstoken);
        return api.userWalletConsumeRecord(postUserWalletConsumeRecord.encode());
    }

    //查询用户拥有的钱包
    public Observable<RetQueryUserWallet> queryUserWallet(String accesstoken, String serviceId) {
        PostQueryUserWallet postQueryUserWallet = context
                .createRequestBody("/api/coupon/wallet/queryUserWallet");
        postQueryUserWallet.setAccessToken(accesstoken);
        postQueryUserWallet.setServiceId(serviceId);
        return api.queryUserWallet(postQueryUserWallet.encode());
    }

    //获取用户拥有的会员等级
    public Observable<RetMemberLevel> getMemberLevel(String accesstoken) {
        PostMemberLevel level = context.createRequestBody("/api/coupon/points/getMemberLevel");
        level.setAccessToken(accesstoken);
        return api.getMemberLevel(level.encode());
    }

    //获取会员积分记录
    public Observable<RetMemberPointsRecord> getMemberPointsRecord(String accesstoken, String start, String limit, String addOrSubtract) {
        // Unlike the other paged calls, this body takes start and limit through setStart and
        // setLimit, and addOrSubtract is passed through unchanged.
        PostMemberPointsRecord record = context
                .createRequestBody("/api/coupon/points/getMemberPointsRecord");
        record.setAccessToken(accesstoken);
        record.setStart(start);
        record.setLimit(limit);
        record.setAddOrSubtract(addOrSubtract);
        return api.getMemberPointsRecord(record.encode());
    }

    //获取会员积分
    public Observable<RetMemberPoints> getMemberPoints(String access_token) {
        PostMemberPoints points = context.createRequestBody("/api/coupon/points/getMemberPoints");
        points.setAccessToken(access_token);
        // The terminal type is a fixed "8" rather than a caller argument, the same value
        // userBuyYearCard and hireRequest send.
        points.setTerminalType("8");
        return api.getMemberPoints(points.encode());
    }

    //红包使用记录
    public Observable<RetUseRedpacRecord> useRedpacRecord(String accesstoken, String start, String limit) {
        PostUseRedpacRecord record = context.createRequestBody("/api/coupon/redpac/useRedpacRecord");
        record.setAccessToken(accesstoken);
        record.setBeginindex(start);
        record.setRetcount(limit);
        return api.useRedpacRecord(record.encode());
    }

    //获取钱包配置列表
    public Observable<RetQueryWalletConfigList> queryWalletConfigList(String accessToken, String appId, String serviceId) {
        PostQueryWalletConfigList configList = context
                .createRequestBody("/api/coupon/wallet/queryWalletConfigList");
        configList.setAppId(appId);
        configList.setAccessToken(accessToken);
        configList.setServiceId(serviceId);
        return api.queryWalletConfigList(configList.encode());
    }

    //查询年卡详情
    public Observable<RetGetYearCardDetailList> getYearCardDetailList(String appId, String serviceId) {
        // The only request here with no access token; only the app id and service id identify what
        // to list.
        PostGetYearCardDetailList list = context
                .createRequestBody("/api/coupon/purchase/getYearCardDetailList");
        list.setAppId(appId);
        list.setServiceId(serviceId);
        return api.getYearCardDetailList(list.encode());
    }


    //按类别查询优惠
    public Observable<RetPerCouponList> getPerCouponList(String access_token,String couponClass,String cyclType,String start,String limit ){
        // The cyclType argument goes to setCycleType, and start and limit are paged as beginindex
        // and retcount.
        PostPerCouponList list = context.createRequestBody("/api/coupon/business/percouponlist");
        list.setAccessToken(access_token);
        list.setCouponClass(couponClass);
        list.setCycleType(cyclType);
        list.setBeginindex(start);
        list.setRetcount(limit);
        return api.perCouponList(list.encode());
    }

    //获取签到信息
    public Observable<RetSignListAndStatus> getSignListAndStatus(String access_token, String signId) {
        // The signId given here is the same field signForDD sends, so one id links the status
        // query and the sign-in.
        PostSignListAndStatus status = context.createRequestBody("/api/coupon/sign/getSignListAndStatus");
        status.setAccessToken(access_token);
        status.setSignId(signId);
        return api.getSignListAndStatus(status.encode());
    }

    //签到
    public Observable<RetSignForDD> signForDD(String access_token, String signId, String serviceid) {
        PostSignForDD dd = context.createRequestBody("/api/coupon/sign/signForDD");
        dd.setAccessToken(access_token);
        dd.setSignId(signId);
        dd.setServiceId(serviceid);
        return api.signForDD(dd.encode());
    }

    //查询用户年卡状态
    public Observable<RetUserYearCardStatus> queryUserYearCardStatus(String access_token) {
        PostUserYearCardStatus cardStatus = context.createRequestBody("/api/coupon/purchase/queryUserYearCardStatus");
        cardStatus.setAccessToken(access_token);
        return api.queryUserYearCardStatus(cardStatus.encode());
    }

    //获取购买记录
    public Observable<RetGetWalletBuyRecord> getWalletBuyRecord(String access_token, String start, String limit) {
        // The fields are set in the order retcount, beginindex, token. Order does not matter here
        // because each setter fills a separate field before encode().
        PostGetWalletBuyRecord record = context.createRequestBody("/api/coupon/wallet/getWalletBuyRecord");
        record.setRetcount(limit);
        record.setBeginindex(start);
        record.setAccessToken(access_token);
        return api.getWalletBuyRecord(record.encode());
    }

    //获取用户拥有的红包记录
    public Observable<RetGetRedpacObtainRecord> getRedpacObtainRecord(String access_token, String start, String limit) {
        PostGetRedpacObtainRecord record = context
                .createRequestBody("/api/coupon/redpac/getRedpacObtainRecord");
        record.setAccessToken(access_token);
        record.setBeginindex(start);
        record.setRetcount(limit);
        return api.getRedpacObtainRecord(record.encode());
    }

    //红包金额转出到用户帐号余额
    public Observable<RetShiftToBanlance> shiftToBanlance (String access_token,String serviceId){
        // The body is built from the redpac path, but the reply comes through the CouponApi method
        // spelled shiftToBalance, while this method keeps the shiftToBanlance spelling.
        PostShiftToBanlance banlance = context.createRequestBody("/api/coupon/redpac/shiftToBanlance");
        banlance.setAccessToken(access_token);
        banlance.setServiceId(serviceId);

        return api.shiftToBalance(banlance.encode());
    }
}
