/*
 * Retrofit interface for the bikeca service endpoints: trip records, trade enabling and disabling,
 * agreements, cards, prices, order and certification status checks, device queries, and relet
 * price and record calls. Every method maps one POST path that begins with /api/bikeca, takes the
 * encoded request String as its body and returns an Observable of the matching Ret type. A leading
 * slash makes Retrofit resolve each path from the host of the base URL, dropping any path segment
 * the base URL carries. Two pairs of methods post to the same path with the same response type.
 */
package app.api;

import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCertifyStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetBizAgree;
import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.bikeca.v1.RetGetDeviceStatus;
import com.meldaza.webapi.bikeca.v1.RetGetPriceList;
import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bikeca.v1.RetInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetOpenBizAgree;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.bikeca.v1.RetQueryUserCard;
import com.meldaza.webapi.bikeca.v1.RetRealNameFreeBet;
import com.meldaza.webapi.bikeca.v1.RetReletPriceList;
import com.meldaza.webapi.bikeca.v1.RetRequest;
import com.meldaza.webapi.bikeca.v1.RetRevokeRefund;
import com.meldaza.webapi.bikeca.v1.RetServiceinfo;
import com.meldaza.webapi.bikeca.v1.RetUseWalletForBusiness;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BikeCaApi {

    /**
     * Trip info lookup under the business group. Most methods here use that group; only the card,
     * config and extra groups differ.
     */
    @POST("/api/bikeca/business/getTripInfo")
    Observable<RetGetTripInfo> getTripInfo(@Body String postData);

    // 骑行记录查询（新版本）
    @POST("/api/bikeca/business/pertripsNew")
    Observable<RetPerTripRecordsNew> perTripsRecordsNew(@Body String postData);

    /**
     * Status check for a cloud POS order. It posts to a bikeca business path, not to the separate
     * cloudpos service that CloudPosApi addresses.
     */
    @POST("/api/bikeca/business/checkCloudPosOrderStatus")
    Observable<RetCheckCloudPosOrderStatus> checkCloudPosOrderStatus(@Body String postData);

    // 禁用业务
    @POST("/api/bikeca/business/disabletrade")
    Observable<RetDisableTrade> disableTrade(@Body String postData);

    /**
     * 获取业务服务信息
     */
    @POST("/api/bikeca/business/serviceInfo")
    Observable<RetServiceinfo> serviceInfo(@Body String postData);

    /**
     * Device query. No query or path parameters are declared, so every value the caller supplies
     * is carried inside the encoded body String.
     */
    @POST("/api/bikeca/business/querydevices")
    Observable<RetQueryDevices> queryDevices(@Body String postData);

    /**
     * Refund revocation. Like every method in this interface, it declares no headers of its own.
     */
    @POST("/api/bikeca/business/revokeRefund")
    Observable<RetRevokeRefund> revokeRefund(@Body String postData);

    /**
     * 协议开通接口
     */
    @POST("/api/bikeca/business/openBizAgree")
    Observable<RetOpenBizAgree> openBizAgree(@Body String postData);

    /**
     * Card detail list. It is one of four card-group endpoints, with queryUserCard, userBuyCard
     * and queryCardDaysRemaining.
     */
    @POST("/api/bikeca/card/getCardDetailList")
    Observable<RetGetCardDetailList> getCardDetailList(@Body String postData);

    /**
     * User card query in the card group, answered with RetQueryUserCard.
     */
    @POST("/api/bikeca/card/queryUserCard")
    Observable<RetQueryUserCard> queryUserCard(@Body String postData);

    /**
     * 查询进度接口
     */
    @POST("/api/bikeca/business/queryProgress")
    Observable<RetQueryProgress> queryProgress(@Body String postData);

    /**
     * 取配置信息
     */
    @POST("/api/bikeca/config/getCommonConfigList")
    Observable<RetGetCommonConfigList> getCommonConfigList(@Body String postData);

    /**
     * 用户购卡
     */
    @POST("/api/bikeca/card/userBuyCard")
    Observable<RetUserBuyCard> userBuyCard(@Body String postData);

    /**
     * Counterpart of disableTrade in the same business group; the two differ only in path and
     * response type.
     */
    @POST("/api/bikeca/business/enabletrade")
    Observable<RetEnableTrade> enableTrade(@Body String postData);

    /**
     * General price list. The relet fees use the separate reletPriceList endpoint, which has its
     * own response type.
     */
    @POST("/api/bikeca/business/getPriceList")
    Observable<RetGetPriceList> getPriceList(@Body String postData);

    /**
     * The path segment is the lower-case bizinfo, while the Java method is bizInfo. Renaming the
     * method does not change the request.
     */
    @POST("/api/bikeca/business/bizinfo")
    Observable<RetBizinfo> bizInfo(@Body String postData);

    /**
     * 认证状态检查接口
     */
    @POST("/api/bikeca/business/checkCertifyStatus")
    Observable<RetCheckCertifyStatus> checkCertifyStatus(@Body String postData);

    /**
     * Returns RetRealNameFreeBet. The certification calls themselves live in CertifyApi under
     * /api/certification.
     */
    @POST("/api/bikeca/business/realNameFreeBet")
    Observable<RetRealNameFreeBet> realNameFreeBet(@Body String postData);

    /**
     * 取协议信息
     */
    @POST("/api/bikeca/business/getBizAgree")
    Observable<RetGetBizAgree> getBizAgree(@Body String postData);

    /**
     * 业务请求
     */
    @POST("/api/bikeca/business/request")
    Observable<RetRequest> request(@Body String postData);

    /**
     * 使用钱包抵扣
     */
    @POST("/api/bikeca/business/useWalletForBusiness")
    Observable<RetUseWalletForBusiness> useWalletForBusiness(@Body String postData);

    /**
     * Posts to the same path as getCommonConfigList with the same response type, so both methods
     * reach one endpoint and differ only in their Java name. requestSecondary and request form a
     * second such pair.
     */
    @POST("/api/bikeca/config/getCommonConfigList")
    Observable<RetGetCommonConfigList> getCommonConfigListSecondary(@Body String postData);


    /**
     * 查询卡剩余天数接口
     */
    @POST("/api/bikeca/card/queryCardDaysRemaining")
    Observable<RetQueryCardDaysRemaining> queryCardDaysRemaining(@Body String postData);

    /**
     * 获取续租费用
     */
    @POST("/api/bikeca/business/reletPriceList")
    Observable<RetReletPriceList> reletPriceList(@Body String postData);

    /**
     * 检查购买订单状态
     */
    @POST("/api/bikeca/business/checkBuyOrderStatus")
    Observable<RetCheckBuyOrderStatus> checkBuyOrderStatus(@Body String postData);

    /**
     * 检查订单状态
     */
    @POST("/api/bikeca/business/checkOrderStatus")
    Observable<RetCheckOrderStatus> checkOrderStatus(@Body String postData);

    /**
     * 获取设备状态接口
     */
    @POST("/api/bikeca/business/getdevicestatus")
    Observable<RetGetDeviceStatus> getDeviceStatus(@Body String postData);

    /**
     * 业务请求
     */
    @POST("/api/bikeca/business/request")
    Observable<RetRequest> requestSecondary(@Body String postData);

    /**
     * 插入续租记录
     */
    @POST("/api/bikeca/business/insertReletRecord")
    Observable<RetInsertReletRecord> insertReletRecord(@Body String postData);

    /**
     * The only endpoint in the extra path group. It keeps the same String-body, Observable-result
     * shape as the rest.
     */
    @POST("/api/bikeca/extra/intimateBind")
    Observable<RetIntimateBind> intimateBind(@Body String postData);
}
