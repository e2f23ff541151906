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

/**
 * Model calls for the main screen: member, hire, trip, lock, order, station and ad requests, each
 * as an RxJava Observable.
 */
public interface MainApiPresenter extends PresenterModel {
    Observable<RetGetMemberInfo> getMemberInfo(String userId);

    /**
     * Starts a third party hire at a station; sign is sent with the station and position.
     */
    Observable<RetThirdPartyHireRequest> getThirdPartyHire(String sign, String stationID, String lang, String lat, String producer, String userID);

    /**
     * Reports a failed third party hire with its error code and message so the server can record
     * it.
     */
    Observable<RetThirdPartyHireError> getThirdPartyHireError(String stationID, String lang, String lat, String producer, String errcode, String errMsg, String sign, String bikeId, String userId);

    Observable<RetGetTripInfo> getTripInfo(String userId, String tripId);

    /**
     * Same arguments as getRequest; the two stay apart so callers can pick the request version.
     */
    Observable<RetRequest> getRequestV2(String userId, String sign, String sysID, String lang, String lat, String tripId);

    Observable<RetRequest> getRequest(String userId, String sign, String sysID, String lang, String lat, String tripId);

    /**
     * Starts an IoT hire for a terminal, sending the user's sign and the request sign.
     */
    Observable<RetIotHireRequest> getIotHire(String userId, String userSign, String terminalID, String sign, String lang, String lat, String width, String mtName);

    Observable<RetGetScopesNew> getScopes(String uid);

    Observable<RetRemindContent> getRemindContent();

    Observable<RetConfirmTheLock> getConfirmLock(String uid);

    /**
     * Asks to return the bike on a terminal for the given trip.
     */
    Observable<RetReturnBikeReq> getReturnBike(String uid, String terminalID, String sign, String tripId);

    /**
     * Three order status checks follow: card buying, cloud POS and general orders; each needs
     * station and order ids.
     */
    Observable<RetCheckBuyOrderStatus> getBuyOrderStatus(String uid, String stationId, String orderId, String outOrderID);

    Observable<RetCheckCloudPosOrderStatus> getCloudPosStatus(String uid, String stationId, String orderId, String outOrderID);

    /**
     * The tag argument tells which kind of order is checked.
     */
    Observable<RetCheckOrderStatus> getOrderStatus(String userId, String stationId, String orderId, String tag, String outOrderID);

    Observable<RetGetLockPwd> getLockPwd(String uid);

    Observable<RetIotTrip> getIotTrip(String uId, String lang, String lat, String bikeID, String bID);

    /**
     * Sends the login log with device registration id, app version and update times.
     */
    Observable<RetMemLoginLog> getMemLoginLog(String registrationID, String uid, String ver, String updateTime, String downLoadTime, String tagName);

    Observable<retSysInfo> getSysInfo();

    /**
     * Yields the mapped station list near the given AMap position, not a raw response.
     */
    Observable<List<StationInfo>> getStationList(LatLng currentAmapLocation, String title, String subTitle, String type);

    /**
     * BHT trip and request calls take the same BHTTrip, bike id and user id.
     */
    Observable<RetBHTTrip> getBhtTrip(BHTTrip param, String bikeId, String userId);

    Observable<RetBhtRequest> getBhtRequest(BHTTrip param, String bikeId, String userId);

    Observable<RetGetBike> getBike(String bikeId);

    /**
     * Lock status comes by system number, lock info by user and bike; both give RetBhtLockInfo.
     */
    Observable<RetBhtLockInfo> getBhtLockStatus(String sysNo, String uuid, String app, String identify);

    Observable<RetBhtLockInfo> getBhtLockInfo(String uuid, String app, String identify, String userId, String bikeId);

    Observable<RetGetPriceList> getPriceList();

    Observable<RetGetElectricFence> getElectricFence(String uuid, String app);

    Observable<RetOpenBizAgree> getOpenBizAgree(String orderId, String orderDate, String tripId);

    Observable<RetReceiveRedpac> getReceiveRedpac(String userId, String phone, String lang);

    Observable<RetGetGamesLists> getGamesLists(String appid, String appKey, String position);

    Observable<RetGetBizAgree> getBizAgree(String orderId);

    Observable<RetGetNotices> getNotices(String appid, String appKey, String sn, String from);

    Observable<RetGetDynamicAds> getDynamicAds(String appid, String appKey);

    Observable<RetNewUserRecCoupon> getNewUserCoupon(String uid, String phone);

    /**
     * Records a relet order with its promo code, a flag for its use, and the trip.
     */
    Observable<RetInsertReletRecord> getReletRecord(String orderId, String orderValue, String promoCode, String useBln, String tripID);

    Observable<RetRequestCharge> getRequestCharge(String userId, String orderId, String cardNo, String tripId);

    /**
     * Asks for rent from current and added value and times, all as strings.
     */
    Observable<RetRequestRent> getRequestRent(String nowValue, String addValue, String nowDate, String addTime, String angTime);

    Observable<RetQueryCardDaysRemaining> getCardDaysRemaining(String userID, String sign);

    /**
     * The Retrofit Body annotation sits on an interface method with no HTTP verb, so Retrofit does
     * not use it here.
     */
    Observable<RetQRCodeRequest> getQrCodeRequest(@Body String user_id,String tag);

    Observable<RetMscPriceConfig> getMscPriceConfig(String userId,String timeLongMsc,String timeMsc);

    Observable<RetReletPriceList> getReletPriceList(String s, String sign, String reletPriceSource);

    /**
     * Yields the app's own PileAllDataBean for a position and user.
     */
    Observable<PileAllDataBean> getPileData(String lat, String lang, String userId);
}
