/*
 * Retrofit interface for the coupon service, grouping wallet, redpac (coupon), purchase, sign,
 * points, activity and business endpoints under /api/coupon. Each method sends its already encoded
 * request String as the POST body and returns an RxJava Observable of the matching Ret type from
 * the bizcoup model package. Wallet calls cover the user wallet, wallet configuration, consumption
 * records and purchase records. Redpac calls cover receiving, listing, use and obtain records, and
 * moving a coupon to balance. Points calls cover points, their record and member level.
 */
package app.api;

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

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * No per-call parameter besides the body is declared, so any variation the caller chooses lies
 * inside postData. shiftToBalance maps to the path segment shiftToBanlance, so renaming the Java
 * method leaves the request unchanged.
 */
public interface CouponApi {

    /**
     * 查询用户钱包
     */
    @POST("/api/coupon/wallet/queryUserWallet")
    Observable<RetQueryUserWallet> queryUserWallet(@Body String postData);

    /**
     * 查询钱包配置信息列表
     */
    @POST("/api/coupon/wallet/queryWalletConfigList")
    Observable<RetQueryWalletConfigList> queryWalletConfigList(@Body String postData);

    /**
     *获取优惠券获得明细
     */
    @POST("/api/coupon/redpac/getRedpacObtainRecord")
    Observable<RetGetRedpacObtainRecord> getRedpacObtainRecord(@Body String postData);

    /**
     * 查询钱包消费记录
     */
    @POST("/api/coupon/wallet/userWalletConsumeRecord")
    Observable<RetUserWalletConsumeRecord> userWalletConsumeRecord(@Body String postData);

    /**
     * 获取用户年卡详情列表信息
     */
    @POST("/api/coupon/purchase/getYearCardDetailList")
    Observable<RetGetYearCardDetailList> getYearCardDetailList(@Body String postData);

    /**
     * 查询钱包购买记录
     */
    @POST("/api/coupon/wallet/getWalletBuyRecord")
    Observable<RetGetWalletBuyRecord> getWalletBuyRecord(@Body String postData);

    /**
     * 领取优惠券
     */
    @POST("/api/coupon/redpac/receiveRedpac")
    Observable<RetReceiveRedpac> receiveRedpac(@Body String postData);

    /**
     * 签到列表和签到状态
     */
    @POST("/api/coupon/sign/getSignListAndStatus")
    Observable<RetSignListAndStatus> getSignListAndStatus(@Body String postData);

    /**
     * 优惠券转余额接口
     */
    @POST("/api/coupon/redpac/shiftToBanlance")
    Observable<RetShiftToBanlance> shiftToBalance(@Body String postData);

    /**
     * 获取会员积分
     */
    @POST("/api/coupon/points/getMemberPoints")
    Observable<RetMemberPoints> getMemberPoints(@Body String postData);

    /**
     * 查询用户年卡状态
     */
    @POST("/api/coupon/purchase/queryUserYearCardStatus")
    Observable<RetUserYearCardStatus> queryUserYearCardStatus(@Body String postData);

    /**
     * 查询用户优惠券
     */
    @POST("/api/coupon/redpac/userRedpac")
    Observable<RetUserRedpac> userRedpac(@Body String postData);

    /**
     * 查询用户其他机会
     */
    @POST("/api/coupon/activity/userOtherChance")
    Observable<RetUserOtherChance> userOtherChance(@Body String postData);

    /**
     * 个人优惠券列表
     */
    @POST("/api/coupon/business/percouponlist")
    Observable<RetPerCouponList> perCouponList(@Body String postData);

    /**
     * 获取会员积分流水记录
     */
    @POST("/api/coupon/points/getMemberPointsRecord")
    Observable<RetMemberPointsRecord> getMemberPointsRecord(@Body String postData);

    /**
     * 获取会员积分等级
     */
    @POST("/api/coupon/points/getMemberLevel")
    Observable<RetMemberLevel> getMemberLevel(@Body String postData);

    /**
     * 签到
     */
    @POST("/api/coupon/sign/signForDD")
    Observable<RetSignForDD> signForDD(@Body String postData);

    /**
     * 查询优惠券使用明细
     */
    @POST("/api/coupon/redpac/useRedpacRecord")
    Observable<RetUseRedpacRecord> useRedpacRecord(@Body String postData);

}
