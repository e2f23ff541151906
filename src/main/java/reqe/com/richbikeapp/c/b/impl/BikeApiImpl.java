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

/**
 * Data-layer facade that turns each presenter request into one backend service call. Every method
 * returns the service's Observable composed with an RxTransformers transformer, so presenters get
 * a stream already shaped by that transformer. No call is made until something subscribes.
 */
public class BikeApiImpl implements MainApiPresenter {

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
     * The constructor only keeps references to the services passed in. Nothing is checked for null
     * here, so a null service fails only when the method that uses it is called.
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
     * Longitude goes to the service before latitude, the reverse of the field order in LatLng.
     * Swapping them would query the wrong coordinate. A null location throws NullPointerException
     * before any request is built.
     */
    @Override
    public Observable<List<StationInfo>> getStationList(LatLng location, String mapType, String time, String token) {
        return bikeCaApi.queryDevices(location.longitude, location.latitude,
                token, SdkConfig.getProductId(), mapType)
                .compose(RxTransformers.stationListTransformer());
    }

    /**
     * Device id, biz type and city code are read from the BHTTrip object at call time. The product
     * id is added from SdkConfig and is not supplied by the caller.
     */
    @Override
    public Observable<RetBhtRequest> getBhtRequest(BHTTrip bhtTrip, String sysSerialNo, String apiKey) {
        return bhtApi.requestBht(bhtTrip.getDeviceId(), bhtTrip.getBizType(), bhtTrip.getCityCode(),
                SdkConfig.getProductId(), sysSerialNo, apiKey)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetMemberInfo> getMemberInfo(String token) {
        return memberApi.getMemberInfo(token)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetScopesNew> getScopes(String token) {
        return thirdPartyApi.getScopesNew(token)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * This variant sends operId through bikeCaApi.request. getRequest further down sends an
     * operator code through request2 instead, and callers choose between them.
     */
    @Override
    public Observable<RetRequest> getRequestV2(String token, String bikeCode, String bizType, String operId,
                                               String longitude, String latitude) {
        return bikeCaApi.request(token, bikeCode, bizType, operId, longitude, latitude, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * This takes no caller arguments. The price list is looked up only by the configured product
     * id.
     */
    @Override
    public Observable<RetGetPriceList> getPriceList() {
        return bikeCaApi.getPriceList(SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetReletPriceList> getReletPriceList(String version, String mac, String token) {
        return bikeCaApi.queryReletPriceList(version, mac, token)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetNotices> getNotices(String token, String noticeType,
                                                String startTime, String endTime) {
        return bizomApi.getNotices(token, noticeType, SdkConfig.getProductId(),
                    startTime, endTime)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * The fourth service argument is the version code from SdkConfig, not the product id used by
     * most other calls in this class.
     */
    @Override
    public Observable<RetBhtLockInfo> getBhtLockInfo(String deviceId, String bizType,
                                                     String token, String sysSerialNo,
                                                     String apiKey) {
        return bhtApi.getBhtLockInfo(deviceId, bizType, token, SdkConfig.getVersionCode(),
                sysSerialNo, apiKey)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetIotTrip> getIotTrip(String code, String lon,
                                             String lat, String token, String bhtTripId) {
        return iotApi.iotTrip(code, lon, lat, token, bhtTripId)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetInsertReletRecord> getReletRecord(String optionId, String rentTime,
                                                           String token, String deviceId,
                                                           String orderId) {
        return bikeCaApi.insertReletRecord(optionId, rentTime, token, deviceId, orderId)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetReceiveRedpac> getReceiveRedpac(String token, String recordId, String type) {
        return bizcoupApi.receiveRedpac(token, recordId, type, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetGamesLists> getGamesLists(String token, String pageNo, String pageSize) {
        return bizomApi.getGamesLists(token, pageNo, pageSize)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetRequestCharge> getRequestCharge(String token,
                                                         String uniCode, String device,
                                                         String price) {
        return mscApi.requestCharge(token, uniCode, device, price, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetQRCodeRequest> getQrCodeRequest(String token, String walletOption) {
        return qrCodeApi.requestQrCode(token, walletOption, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetDynamicAds> getDynamicAds(String token, String adPosition) {
        return bizomApi.getDynamicAds(SdkConfig.getAppKey(), SdkConfig.getProductId(), token, adPosition)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetNewUserRecCoupon> getNewUserCoupon(String token, String activityId) {
        return dingdApi.newUserRecCoupon(token, activityId, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetQueryCardDaysRemaining> getCardDaysRemaining(String token, String cardId) {
        return bikeCaApi.queryCardDaysRemaining(token, cardId)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * The argument order must match bhtApi.reportTrip exactly. All nine trip values are read from
     * bhtTrip, and then the product id, serial number and key follow in that order.
     */
    @Override
    public Observable<RetBHTTrip> getBhtTrip(BHTTrip bhtTrip, String sysSerialNo, String apiKey) {
        return bhtApi.reportTrip(bhtTrip.getDeviceId(), bhtTrip.getOperId(), bhtTrip.getDeviceType(),
                bhtTrip.getCityCode(), bhtTrip.getDataType(), bhtTrip.getLockStatus(),
                bhtTrip.getCoordinate(), bhtTrip.getBatteryLevel(), bhtTrip.getDeviceStakeId(),
                SdkConfig.getProductId(), sysSerialNo, apiKey)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetCheckCloudPosOrderStatus> getCloudPosStatus(String requestId, String rnStr,
                                                                     String reqSignature, String token) {
        return bikeCaApi.checkCloudPosOrderStatus(requestId, rnStr, reqSignature, token)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetMemLoginLog> getMemLoginLog(String memToken, String loginStatus, String loginType,
                                                     String loginDevId, String equipmentBrand,
                                                     String equipmentModel) {
        return memberApi.memLoginLog(memToken, loginStatus, loginType, loginDevId, equipmentBrand,
                equipmentModel, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetLockPwd> getLockPwd(String token) {
        return iotApi.getLockPwd(token)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetRequestRent> getRequestRent(String memToken,
                                                     String reqSignName,
                                                     String reqTradeMoney,
                                                     String reqRentType,
                                                     String reqDeviceId) {
        return mscApi.requestRent(memToken, reqSignName, reqTradeMoney,
                reqRentType, reqDeviceId, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetCheckOrderStatus> getOrderStatus(String tradeNo, String signName,
                                                          String tradeMoney, String rentType,
                                                          String deviceId) {
        return bikeCaApi.checkOrderStatus(tradeNo, signName, tradeMoney, rentType, deviceId,
                SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * The operator code comes from SdkConfig and is placed second, between the token and the
     * device id.
     */
    @Override
    public Observable<RetReturnBikeReq> getReturnBike(String token, String deviceId, String longitude,
                                                      String latitude) {
        return iotApi.returnBikeReq(token, SdkConfig.getOperatorCode(), deviceId, longitude, latitude)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetOpenBizAgree> getOpenBizAgree(String reqSignName,
                                                       String reqTradeMoney, String token) {
        return bikeCaApi.openBizAgree(reqSignName, reqTradeMoney, token)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * The operator code is sent ahead of the token for the lock confirmation.
     */
    @Override
    public Observable<RetConfirmTheLock> getConfirmLock(String token) {
        return iotApi.confirmTheLock(SdkConfig.getOperatorCode(), token)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetBizAgree> getBizAgree(String token) {
        return bikeCaApi.getBizAgree(token)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetMscPriceConfig> getMscPriceConfig(String memToken,
                                                           String reqSignName,
                                                           String reqDeviceId) {
        return mscApi.getPriceConfig(memToken, reqSignName, reqDeviceId, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * This uses the pile-data transformer, so callers receive PileAllDataBean rather than the raw
     * device status response.
     */
    @Override
    public Observable<PileAllDataBean> getPileData(String token, String mapType,
                                                   String deviceId) {
        return bikeCaApi.getDeviceStatus(token, mapType, deviceId)
                .compose(RxTransformers.pileDataTransformer());
    }

    @Override
    public Observable<RetGetBike> getBike(String bikeCode) {
        return thirdPartyApi.getBikeInfo(bikeCode)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetCheckBuyOrderStatus> getBuyOrderStatus(String tradeNo, String cardId,
                                                                String totalFee, String token) {
        return bikeCaApi.checkBuyOrderStatus(tradeNo, cardId, totalFee, token, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetGetTripInfo> getTripInfo(String requestTradeNo, String token) {
        return bikeCaApi.getTripInfo(requestTradeNo, token)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * The fence is looked up per device, and the operator code is passed last.
     */
    @Override
    public Observable<RetGetElectricFence> getElectricFence(String token, String deviceId) {
        return electricFenceApi.getElectricFence(token, deviceId, SdkConfig.getOperatorCode())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetBhtLockInfo> getBhtLockStatus(String deviceId, String bizType, String token, String txSeq) {
        return getBhtLockInfo(deviceId, bizType, token, SdkConfig.getCityCode(), txSeq);
    }

    @Override
    public Observable<RetThirdPartyHireError> getThirdPartyHireError(String tradeNo, String errorCode,
                                                                     String errorMessage, String latitude,
                                                                     String longitude, String token,
                                                                     String locationMapType, String mt,
                                                                     String debug) {
        return thirdPartyApi.hireError(tradeNo, errorCode, errorMessage, latitude,
                longitude, token, locationMapType, mt, debug)
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * No caller arguments are taken. The product id and the result of AppInfoUtil.getAppInfo() are
     * read on each call.
     */
    @Override
    public Observable<RetRemindContent> getRemindContent() {
        return bizomApi.queryRemindContent(SdkConfig.getProductId(), AppInfoUtil.getAppInfo())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * This variant uses request2. Its parameters are in the same order as getRequestV2,
     * with operCode where that method has operId.
     */
    @Override
    public Observable<RetRequest> getRequest(String token, String bikeCode,
                                       String bizType, String operCode,
                                       String longitude, String latitude) {
        return bikeCaApi.request2(token, bikeCode, bizType, operCode, longitude, latitude, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<retSysInfo> getSysInfo() {
        return mtApi.getSysInfo(SdkConfig.getAppKey())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * The product id is appended after deviceId as the ninth service argument.
     */
    @Override
    public Observable<RetIotHireRequest> getIotHire(String code, String lon,
                                                    String lat, String token,
                                                    String bhtTripId, String txSeq,
                                                    String mt, String deviceId) {
        return iotApi.hireRequest(code, lon, lat, token, bhtTripId, txSeq, mt, deviceId, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }

    /**
     * markDeposit is forwarded in the sixth position, and the product id follows it.
     */
    @Override
    public Observable<RetThirdPartyHireRequest> getThirdPartyHire(String bikeCode,
                                                                  String recLat, String recLongti,
                                                                  String memToken, String deviceId,
                                                                  String markDeposit) {
        return thirdPartyApi.hireRequest(bikeCode, recLat, recLongti, memToken, deviceId, markDeposit, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }
}
