/*
 * Declares the app's largest set of server and device requests, each returning an RxJava
 * Observable: member info, bike hire and return across several lock types, trips, orders and
 * payments, stations and fences, ads, notices, coupons, charging and rent. Nearly every parameter
 * is a String, so callers format numbers, coordinates and flags as text and must keep argument
 * order exactly, since swapped Strings still compile. Many result types are what MainView
 * callbacks of the same type receive, for example RetGetMemberInfo for onMemberInfo and
 * RetReturnBikeReq for onReturnBike.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.amap.api.maps.model.LatLng;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.bikebht.v1.RetBHTTrip;
import com.meldaza.webapi.bikebht.v1.RetBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBhtRequest;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetGetBizAgree;
import com.meldaza.webapi.bikeca.v1.RetGetPriceList;
import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bikeca.v1.RetInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.RetOpenBizAgree;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetReletPriceList;
import com.meldaza.webapi.bikeca.v1.RetRequest;
import com.meldaza.webapi.bizcoup.v1.RetReceiveRedpac;
import com.meldaza.webapi.bizom.v1.RetGetDynamicAds;
import com.meldaza.webapi.bizom.v1.RetGetGamesLists;
import com.meldaza.webapi.bizom.v1.RetGetNotices;
import com.meldaza.webapi.bizom.v1.RetRemindContent;
import com.meldaza.webapi.cloudpos.v1.RetQRCodeRequest;
import com.meldaza.webapi.device.v1.RetGetElectricFence;
import com.meldaza.webapi.dingd.v1.RetNewUserRecCoupon;
import com.meldaza.webapi.iotca.v1.RetConfirmTheLock;
import com.meldaza.webapi.iotca.v1.RetGetLockPwd;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetIotTrip;
import com.meldaza.webapi.iotca.v1.RetReturnBikeReq;
import com.meldaza.webapi.msc.v1.RetMscPriceConfig;
import com.meldaza.webapi.msc.v1.RetRequestCharge;
import com.meldaza.webapi.msc.v1.RetRequestRent;
import com.meldaza.webapi.mt.v1.retSysInfo;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetMemLoginLog;

import io.reactivex.Observable;

import java.util.List;

import reqe.com.richbikeapp.bean.PileAllDataBean;
import reqe.com.richbikeapp.common.config.BHTTrip;
import reqe.com.richbikeapp.presenter.PresenterModel;

import retrofit2.http.Body;

public interface MainApiPresenter extends PresenterModel {
    /**
     * The token is the only argument; the result type is what MainView.onMemberInfo takes.
     */
    Observable<RetGetMemberInfo> getMemberInfo(String token);

    /**
     * Its result type is what MainView.onThirdPartyHire receives; the error variant below reuses
     * the device, coordinate and electricity values.
     */
    Observable<RetThirdPartyHireRequest> getThirdPartyHire(String accessToken, String deviceId, String qr, String hireStationName, String coordinate, String electricity);

    /**
     * Adds operId, failBody, failType and kindId, and puts stationName after electricity rather
     * than right after the QR code as getThirdPartyHire does, so arguments cannot be copied across
     * in order.
     */
    Observable<RetThirdPartyHireError> getThirdPartyHireError(String accessToken, String operId, String deviceId, String coordinate, String electricity, String stationName, String failBody, String failType, String kindId);

    Observable<RetGetTripInfo> getTripInfo(String accessToken, String tripId);

    /**
     * Has exactly the same parameter list and RetRequest result as getRequest below, so only the
     * method name chooses which request a caller makes.
     */
    Observable<RetRequest> getRequestV2(String cityCode, String deviceId, String parkNum, String bizType, String requestType, String accessToken);

    Observable<RetRequest> getRequest(String cityCode, String deviceId, String parkNum, String bizType, String requestType, String accessToken);

    /**
     * Unlike getRequest, the token comes third here, after parkNum and deviceId, and stakeId,
     * coordinate and version are added at the end.
     */
    Observable<RetIotHireRequest> getIotHire(String parkNum, String deviceId, String accessToken, String cityCode, String bizType, String stakeId, String coordinate, String version);

    Observable<RetGetScopesNew> getScopes(String cityCode);

    Observable<RetRemindContent> getRemindContent();

    Observable<RetConfirmTheLock> getConfirmLock(String deviceId);

    /**
     * Asks to return the bike where the phone is.
     */
    Observable<RetReturnBikeReq> getReturnBike(String deviceId, String deviceType, String lon, String lat);

    /**
     * Carries the walletConfigId and cardId of a card purchase; the result type is the one
     * BuyCardView.onCheckBuyOrderStatus takes.
     */
    Observable<RetCheckBuyOrderStatus> getBuyOrderStatus(String accessToken, String orderId, String walletConfigId, String cardId);

    Observable<RetCheckCloudPosOrderStatus> getCloudPosStatus(String accessToken, String orderId, String appId, String serviceId);

    Observable<RetCheckOrderStatus> getOrderStatus(String orderId, String coupUsedId, String finalPayMoney, String coupType, String accessToken);

    Observable<RetGetLockPwd> getLockPwd(String deviceId);

    /**
     * Takes lock status, coordinate and power as text and, unlike the hire requests above, no
     * token.
     */
    Observable<RetIotTrip> getIotTrip(String type, String deviceId, String lockStatus, String coordinate, String power);

    Observable<RetMemLoginLog> getMemLoginLog(String memToken, String phoneFirm, String phoneModel, String phoneVersion, String appVersion, String ipAdd);

    Observable<retSysInfo> getSysInfo();

    /**
     * The only request here that takes a LatLng; the others pass coordinates as text. It emits a
     * List of StationInfo, the type MainView.onStationList and onStationUpdate receive.
     */
    Observable<List<StationInfo>> getStationList(LatLng currentAmapLocation, String coordType, String subTitle, String token);

    /**
     * getBhtTrip and getBhtRequest take the same BHTTrip object, token and version but emit
     * different result types.
     */
    Observable<RetBHTTrip> getBhtTrip(BHTTrip param, String token, String version);

    Observable<RetBhtRequest> getBhtRequest(BHTTrip param, String token, String version);

    Observable<RetGetBike> getBike(String deviceId);

    /**
     * Both this and getBhtLockInfo emit RetBhtLockInfo; this one looks up by sysNo, uuid, app and
     * identify and takes no token.
     */
    Observable<RetBhtLockInfo> getBhtLockStatus(String sysNo, String uuid, String app, String identify);

    Observable<RetBhtLockInfo> getBhtLockInfo(String qrCode, String deviceId, String token, String cityCode, String version);

    Observable<RetGetPriceList> getPriceList();

    Observable<RetGetElectricFence> getElectricFence(String maxDistance, String coords);

    Observable<RetOpenBizAgree> getOpenBizAgree(String accessToken, String bizType, String version);

    Observable<RetReceiveRedpac> getReceiveRedpac(String token, String obtainChannel, String redpacPerc);

    Observable<RetGetGamesLists> getGamesLists(String appId, String serId, String type);

    Observable<RetGetBizAgree> getBizAgree(String token);

    /**
     * start and limit are Strings, so the caller formats paging values; the result matches
     * MainView.onNotices, as getDynamicAds below matches onDynamicAds.
     */
    Observable<RetGetNotices> getNotices(String start, String limit, String virStatus, String openChannel);

    Observable<RetGetDynamicAds> getDynamicAds(String start, String limit);

    Observable<RetNewUserRecCoupon> getNewUserCoupon(String token, String couponType);

    /**
     * reletPrice and reletHour travel as text; the result type is what MainView.onReletRecord
     * takes.
     */
    Observable<RetInsertReletRecord> getReletRecord(String tripId, String reletPrice, String reletHour, String bikeType, String accessToken);

    Observable<RetRequestCharge> getRequestCharge(String token, String version, String deviceId, String priceConfigId);

    /**
     * Shares version, deviceId and priceConfigId with getRequestCharge, but names its token
     * memToken and adds carPort at the end.
     */
    Observable<RetRequestRent> getRequestRent(String memToken, String version, String deviceId, String priceConfigId, String carPort);

    Observable<RetQueryCardDaysRemaining> getCardDaysRemaining(String token, String grade);

    Observable<RetQRCodeRequest> getQrCodeRequest(@Body String qrCodeType,String token);

    /**
     * isNew is passed as text, not a boolean; the result matches MainView.onMscPriceConfig.
     */
    Observable<RetMscPriceConfig> getMscPriceConfig(String version,String deviceId,String isNew);

    Observable<RetReletPriceList> getReletPriceList(String serviceId, String bikeType, String userId);

    /**
     * Emits the app's own PileAllDataBean, not a web API result type; it is the same bean
     * MainView.onPileData takes.
     */
    Observable<PileAllDataBean> getPileData(String serviceId, String deviceId, String type);
}
