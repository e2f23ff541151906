/*
 * Implements the main model contract by turning each method call into a single request on one of
 * several injected service clients. Where a service expects them, values read from SdkConfig at
 * call time are added: product id, app key, operator code, version code or city code. Most methods
 * compose RxTransformers.commonTransformer onto the client's Observable. getStationList and
 * getPileData use dedicated transformers that change the emitted type. The only state is the
 * client references set by the constructor. The methods need no call order, and only
 * getBhtLockStatus calls another method here, getBhtLockInfo.
 */
package reqe.com.richbikeapp.c.b.impl;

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
import reqe.com.richbikeapp.c.b.contract.MainApiPresenter;
import reqe.com.richbikeapp.common.config.BHTTrip;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;

import app.bike.api.BikeBhtApi;
import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizomClient;
import app.bike.api.CertifyService;
import app.bike.api.CloudposApi;
import app.bike.api.DeviceApiService;
import app.bike.api.DingdApiService;
import app.bike.api.IotcaApiService;
import app.bike.api.MopedcaApiService;
import app.bike.api.MscOrderClient;
import app.bike.api.MtClient;
import app.bike.api.ThirdpartyClient;
import app.bike.api.UumMemberService;

public class BikeApiImpl implements MainApiPresenter {

    /**
     * Service clients assigned by the constructor and never reassigned by any method here; each
     * request method dereferences one of them, so a null client fails only when a method using it
     * runs.
     */
    BikecaService bikeCaApi;
    UumMemberService memberApi;
    IotcaApiService iotApi;
    BizomClient bizomApi;
    ThirdpartyClient thirdPartyApi;
    CloudposApi qrCodeApi;
    MtClient mtApi;
    DeviceApiService electricFenceApi;
    MscOrderClient mscApi;
    BizcoupApiService bizcoupApi;
    DingdApiService dingdApi;
    BikeBhtApi bhtApi;

    /**
     * Copies the clients it uses into the matching fields without checking them, so construction
     * succeeds even with null arguments.
     */
    public BikeApiImpl(BikecaService bikecaApi, MopedcaApiService mopedcaApi,
                       UumMemberService memberApi, IotcaApiService iotApi,
                       CloudposApi qrCodeApi, BizomClient bizomApi,
                       BizcoupApiService bizcoupApi, ThirdpartyClient thirdPartyApi,
                       MscOrderClient mscApi, DingdApiService dingdApi, BikeBhtApi bhtApi,
                       MtClient mtApi, CertifyService certifyApi, DeviceApiService electricFenceApi) {
        super();
        this.memberApi = memberApi;
        this.iotApi = iotApi;
        this.bizomApi = bizomApi;
        this.bizcoupApi = bizcoupApi;
        this.thirdPartyApi = thirdPartyApi;
        this.qrCodeApi = qrCodeApi;
        this.mscApi = mscApi;
        this.dingdApi = dingdApi;
        this.bhtApi = bhtApi;
        this.bikeCaApi = bikecaApi;
        this.mtApi = mtApi;
        this.electricFenceApi = electricFenceApi;
    }

    /**
     * Sends longitude before latitude, read from the LatLng fields, followed by token, product id
     * and coordinate type; a null location throws NullPointerException before any request is
     * built. stationListTransformer turns the response into a list of StationInfo.
     */
    @Override
    public Observable<List<StationInfo>> getStationList(LatLng location, String coordType, String time, String token) {
        return bikeCaApi.queryDevices(location.longitude, location.latitude,
                token, SdkConfig.getProductId(), coordType)
                .compose(RxTransformers.stationListTransformer());
    }

    /**
     * Unpacks device id, business type and city code from the BHTTrip, then adds product id, token
     * and version; a null trip throws NullPointerException here.
     */
    @Override
    public Observable<RetBhtRequest> getBhtRequest(BHTTrip bhtTrip, String token, String version) {
        return bhtApi.requestBht(bhtTrip.getDeviceId(), bhtTrip.getBizType(), bhtTrip.getCityCode(),
                SdkConfig.getProductId(), token, version)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Sends the token only; nothing from SdkConfig is added.
     */
    @Override
    public Observable<RetGetMemberInfo> getMemberInfo(String token) {
        return memberApi.getMemberInfo(token)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Keyed by city code alone, with no token or product id.
     */
    @Override
    public Observable<RetGetScopesNew> getScopes(String cityCode) {
        return thirdPartyApi.getScopesNew(cityCode)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * This variant sends operId through bikeCaApi.request. getRequest further down sends an
     * operator code through request2 instead, and callers choose between them.
     */
    @Override
    public Observable<RetRequest> getRequestV2(String cityCode, String deviceId, String parkNum, String bizType,
                                               String requestType, String accessToken) {
        // The six arguments keep their order, and the product id read from SdkConfig is appended
        // as the seventh.
        return bikeCaApi.request(cityCode, deviceId, parkNum, bizType, requestType, accessToken, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Takes no caller input; the list depends only on the product id read from SdkConfig at call
     * time.
     */
    @Override
    public Observable<RetGetPriceList> getPriceList() {
        return bikeCaApi.getPriceList(SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Forwards service id, bike type and user id unchanged, without token or product id.
     */
    @Override
    public Observable<RetReletPriceList> getReletPriceList(String serviceId, String bikeType, String userId) {
        return bikeCaApi.queryReletPriceList(serviceId, bikeType, userId)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * The product id is inserted third, between limit and virStatus, so the paging values come
     * first.
     */
    @Override
    public Observable<RetGetNotices> getNotices(String start, String limit,
                                                String virStatus, String openChannel) {
        return bizomApi.getNotices(start, limit, SdkConfig.getProductId(),
                    virStatus, openChannel)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * SdkConfig's version code goes between token and city code, while the caller's version is
     * sent last, so one request carries both version values.
     */
    @Override
    public Observable<RetBhtLockInfo> getBhtLockInfo(String qrCode, String deviceId,
                                                     String token, String cityCode,
                                                     String version) {
        return bhtApi.getBhtLockInfo(qrCode, deviceId, token, SdkConfig.getVersionCode(),
                cityCode, version)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Forwards the five trip fields to the IoT service as given, without token or product id.
     */
    @Override
    public Observable<RetIotTrip> getIotTrip(String type, String deviceId,
                                             String lockStatus, String coordinate, String power) {
        return iotApi.iotTrip(type, deviceId, lockStatus, coordinate, power)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Relet price and hour stay strings and are not parsed here; the access token goes last.
     */
    @Override
    public Observable<RetInsertReletRecord> getReletRecord(String tripId, String reletPrice,
                                                           String reletHour, String bikeType,
                                                           String accessToken) {
        return bikeCaApi.insertReletRecord(tripId, reletPrice, reletHour, bikeType, accessToken)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Product id is appended after redpacPerc.
     */
    @Override
    public Observable<RetReceiveRedpac> getReceiveRedpac(String token, String obtainChannel, String redpacPerc) {
        return bizcoupApi.receiveRedpac(token, obtainChannel, redpacPerc, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * The app id comes from the caller here, whereas getDynamicAds takes the app key from
     * SdkConfig.
     */
    @Override
    public Observable<RetGetGamesLists> getGamesLists(String appId, String serId, String type) {
        return bizomApi.getGamesLists(appId, serId, type)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Product id is appended after the price config id.
     */
    @Override
    public Observable<RetRequestCharge> getRequestCharge(String token,
                                                         String version, String deviceId,
                                                         String priceConfigId) {
        return mscApi.requestCharge(token, version, deviceId, priceConfigId, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * QR code type and token, then the product id.
     */
    @Override
    public Observable<RetQRCodeRequest> getQrCodeRequest(String qrCodeType, String token) {
        return qrCodeApi.requestQrCode(qrCodeType, token, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * App key and product id from SdkConfig lead and the paging values follow, so start "0" and
     * limit "10" are sent as appKey, productId, "0", "10".
     */
    @Override
    public Observable<RetGetDynamicAds> getDynamicAds(String start, String limit) {
        return bizomApi.getDynamicAds(SdkConfig.getAppKey(), SdkConfig.getProductId(), start, limit)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Product id is appended after the coupon type.
     */
    @Override
    public Observable<RetNewUserRecCoupon> getNewUserCoupon(String token, String couponType) {
        return dingdApi.newUserRecCoupon(token, couponType, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Sends token and grade only.
     */
    @Override
    public Observable<RetQueryCardDaysRemaining> getCardDaysRemaining(String token, String grade) {
        return bikeCaApi.queryCardDaysRemaining(token, grade)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Sends nine BHTTrip fields in getter order, then product id, token and version, twelve values
     * in all; adding a field to this request means changing this call and the bhtApi method
     * together.
     */
    @Override
    public Observable<RetBHTTrip> getBhtTrip(BHTTrip bhtTrip, String token, String version) {
        return bhtApi.reportTrip(bhtTrip.getDeviceId(), bhtTrip.getOperId(), bhtTrip.getDeviceType(),
                bhtTrip.getCityCode(), bhtTrip.getDataType(), bhtTrip.getLockStatus(),
                bhtTrip.getCoordinate(), bhtTrip.getBatteryLevel(), bhtTrip.getDeviceStakeId(),
                SdkConfig.getProductId(), token, version)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Checks a cloud POS order by order id, app id and service id, and adds no product id, unlike
     * getOrderStatus.
     */
    @Override
    public Observable<RetCheckCloudPosOrderStatus> getCloudPosStatus(String accessToken, String orderId,
                                                                     String appId, String serviceId) {
        return bikeCaApi.checkCloudPosOrderStatus(accessToken, orderId, appId, serviceId)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Phone maker, model, phone version, app version and IP follow the token in that order, and
     * the product id goes last.
     */
    @Override
    public Observable<RetMemLoginLog> getMemLoginLog(String memToken, String phoneFirm, String phoneModel,
                                                     String phoneVersion, String appVersion,
                                                     String ipAdd) {
        return memberApi.memLoginLog(memToken, phoneFirm, phoneModel, phoneVersion, appVersion,
                ipAdd, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * Only the device id is sent.
     */
    @Override
    public Observable<RetGetLockPwd> getLockPwd(String deviceId) {
        return iotApi.getLockPwd(deviceId)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetRequestRent> getRequestRent(String memToken,
                                                     String version,
                                                     String deviceId,
                                                     String priceConfigId,
                                                     String carPort) {
        // Same shape as getRequestCharge, with the car port after the price config id and the
        // product id after that.
        return mscApi.requestRent(memToken, version, deviceId,
                priceConfigId, carPort, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetCheckOrderStatus> getOrderStatus(String orderId, String coupUsedId,
                                                          String finalPayMoney, String coupType,
                                                          String accessToken) {
        // Coupon fields and final pay money come before the access token, and the product id is
        // last.
        return bikeCaApi.checkOrderStatus(orderId, coupUsedId, finalPayMoney, coupType, accessToken,
                SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * The operator code comes from SdkConfig and goes as the city code, between the device id and
     * the device type.
     */
    @Override
    public Observable<RetReturnBikeReq> getReturnBike(String deviceId, String deviceType, String lon,
                                                      String lat) {
        // lon and lat stay strings and follow the device type.
        return iotApi.returnBikeReq(deviceId, SdkConfig.getOperatorCode(), deviceType, lon, lat)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * The version is the caller's value here; nothing from SdkConfig is added.
     */
    @Override
    public Observable<RetOpenBizAgree> getOpenBizAgree(String accessToken,
                                                       String bizType, String version) {
        return bikeCaApi.openBizAgree(accessToken, bizType, version)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetConfirmTheLock> getConfirmLock(String deviceId) {
        // Operator code first, then device id; no token is sent.
        return iotApi.confirmTheLock(SdkConfig.getOperatorCode(), deviceId)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetBizAgree> getBizAgree(String token) {
        // Sends the token only.
        return bikeCaApi.getBizAgree(token)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetMscPriceConfig> getMscPriceConfig(String version,
                                                           String deviceId,
                                                           String isNew) {
        // isNew is forwarded as given, and the product id goes last.
        return mscApi.getPriceConfig(version, deviceId, isNew, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<PileAllDataBean> getPileData(String serviceId, String deviceId,
                                                   String type) {
        // Uses pileDataTransformer instead of commonTransformer, so the emitted item is a
        // PileAllDataBean and not a Ret type; no product id is sent.
        return bikeCaApi.getDeviceStatus(serviceId, deviceId, type)
                .compose(RxTransformers.pileDataTransformer());
    }

    @Override
    public Observable<RetGetBike> getBike(String deviceId) {
        // Same client call as BikeHireImpl.getHireBike.
        return thirdPartyApi.getBikeInfo(deviceId)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetCheckBuyOrderStatus> getBuyOrderStatus(String accessToken, String orderId,
                                                                String walletConfigId, String cardId) {
        // Calls checkBuyOrderStatus with card id and then product id, whereas WalletCardImpl calls
        // checkBuyOrderStatus2 with the product id before money.
        return bikeCaApi.checkBuyOrderStatus(accessToken, orderId, walletConfigId, cardId, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetTripInfo> getTripInfo(String accessToken, String tripId) {
        // Sends access token and trip id only.
        return bikeCaApi.getTripInfo(accessToken, tripId)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetElectricFence> getElectricFence(String maxDistance, String coords) {
        // The operator code from SdkConfig is appended after coords.
        return electricFenceApi.getElectricFence(maxDistance, coords, SdkConfig.getOperatorCode())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetBhtLockInfo> getBhtLockStatus(String deviceId, String bizType, String token, String txSeq) {
        // Delegates to getBhtLockInfo with the city code from SdkConfig, so it also picks up that
        // method's SdkConfig version code and transformer.
        return getBhtLockInfo(deviceId, bizType, token, SdkConfig.getCityCode(), txSeq);
    }

    @Override
    public Observable<RetThirdPartyHireError> getThirdPartyHireError(String accessToken, String operId,
                                                                     String deviceId, String coordinate,
                                                                     String electricity, String stationName,
                                                                     String failBody, String failType,
                                                                     String kindId) {
        // All nine arguments are forwarded in order, with no SdkConfig value.
        return thirdPartyApi.hireError(accessToken, operId, deviceId, coordinate,
                electricity, stationName, failBody, failType, kindId)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetRemindContent> getRemindContent() {
        // Product id and AppInfoUtil.getAppInfo are both read on every call, so each request
        // carries their current values.
        return bizomApi.queryRemindContent(SdkConfig.getProductId(), AppInfoUtil.getAppInfo())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * This variant uses request2. Its parameters are in the same order as getRequestV2.
     */
    @Override
    public Observable<RetRequest> getRequest(String cityCode, String deviceId,
                                       String parkNum, String bizType,
                                       String requestType, String accessToken) {
        // The product id is appended seventh, as in getRequestV2; the two methods differ only in
        // the client method they call.
        return bikeCaApi.request2(cityCode, deviceId, parkNum, bizType, requestType, accessToken, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<retSysInfo> getSysInfo() {
        // Sends only the app key read from SdkConfig.
        return mtApi.getSysInfo(SdkConfig.getAppKey())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetIotHireRequest> getIotHire(String parkNum, String deviceId,
                                                    String accessToken, String cityCode,
                                                    String bizType, String stakeId,
                                                    String coordinate, String version) {
        // The eight arguments go through in order, and the product id is ninth.
        return iotApi.hireRequest(parkNum, deviceId, accessToken, cityCode, bizType, stakeId, coordinate, version, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * electricity is forwarded in the sixth position, and the product id follows it.
     */
    @Override
    public Observable<RetThirdPartyHireRequest> getThirdPartyHire(String accessToken,
                                                                  String deviceId, String qr,
                                                                  String hireStationName, String coordinate,
                                                                  String electricity) {
        // BikeHireImpl.hireBike makes the same request.
        return thirdPartyApi.hireRequest(accessToken, deviceId, qr, hireStationName, coordinate, electricity, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }
}
