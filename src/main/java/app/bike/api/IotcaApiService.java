/*
 * Drives bike hire against the IoT service through a Retrofit-created IotcaApi, returning each
 * reply as an RxJava Observable. It covers hiring, returning, fetching a lock password, reporting
 * trip data and confirming the lock. Every method builds a body from the shared IotcaWebAPIContext
 * keyed by its endpoint path, then sets fields from its arguments plus some fixed values. It then
 * hands the encoded body to the api.
 */
package app.bike.api;

import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.iotca.v1.PostConfirmTheLock;
import com.meldaza.webapi.iotca.v1.PostGetLockPwd;
import com.meldaza.webapi.iotca.v1.PostIotHireRequest;
import com.meldaza.webapi.iotca.v1.PostIotTrip;
import com.meldaza.webapi.iotca.v1.PostReturnBikeReq;
import com.meldaza.webapi.iotca.v1.RetConfirmTheLock;
import com.meldaza.webapi.iotca.v1.RetGetLockPwd;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetIotTrip;
import com.meldaza.webapi.iotca.v1.RetReturnBikeReq;

import app.config.AppConfig;
import app.api.IotcaApi;
import app.client.RetrofitFactory;
import io.reactivex.Observable;

public class IotcaApiService {
    private IotcaApiService() {
        context = new IotcaWebAPIContext();
        api = RetrofitFactory.createService(context,AppConfig.getBaseUrl(),IotcaApi.class);
    }

    IotcaWebAPIContext context;
    IotcaApi api;

    public IotcaApiService(IotcaWebAPIContext context, IotcaApi api) {
        this.context = new IotcaWebAPIContext();
        this.context = context;
        this.api = api;
    }

    //租用智能单车
    public Observable<RetIotHireRequest> hireRequest(String parknum, String deviceId, String AccessToken, String cityCode,
                                                  String bizType, String stakeId, String coordinate, String version, String serviceId) {
        // Caller values are mixed with fixed ones: the app id comes from AppConfig, the terminal
        // type is "8", the request type is "0" and the coordinate type is "2". The stakeId
        // argument goes to setDeviceStakeId and the parknum argument goes to setParkNum.
        PostIotHireRequest hireRequest = context.createRequestBody("/api/iotca/business/hirerequest");
        hireRequest.setAccessToken(AccessToken);
        hireRequest.setServiceId(serviceId);
        hireRequest.setAppId(AppConfig.getAppKey());
        hireRequest.setTerminalType("8");
        hireRequest.setRequestType("0");
        hireRequest.setDeviceId(deviceId);
        hireRequest.setParkNum(parknum);
        hireRequest.setCityCode(cityCode);
        hireRequest.setBizType(bizType);
        hireRequest.setDeviceStakeId(stakeId);
        hireRequest.setCoordType("2");
        hireRequest.setCoordinate(coordinate);
        hireRequest.setVersion(version);
        return api.hireRequest(hireRequest.encode());
    }

    //归还智能单车
    public Observable<RetReturnBikeReq> returnBikeReq(String deviceId, String cityCode, String deviceType, String lon,
                                                      String lat) {
        // This body carries no access token. The position is sent as separate lon and lat strings,
        // not as the single coordinate string that hireRequest and iotTrip send.
        PostReturnBikeReq req = context.createRequestBody("/api/iotca/business/returnBikeReq");
        req.setDeviceId(deviceId);
        req.setCityCode(cityCode);
        req.setDeviceType(deviceType);
        req.setLon(lon);
        req.setLat(lat);
        return api.returnBikeRequest(req.encode());
    }


    //获取单车锁密码
    public Observable<RetGetLockPwd> getLockPwd(String deviceId) {
        PostGetLockPwd pwd = context.createRequestBody("/api/iotca/business/getLockPwd");
        pwd.setCityCode(AppConfig.getToken());
        pwd.setDeviceId(deviceId);
        // The device type is fixed to "5", the same value iotTrip sends through setDeviceType.
        pwd.setDevType("5");
        return api.getLockPwd(pwd.encode());
    }

    //上报行程
    public Observable<RetIotTrip> iotTrip(String type, String deviceId, String lockStatus, String coordinate, String power) {
        PostIotTrip trip = context.createRequestBody("/api/iotca/business/iottrip");
        trip.setDataType(type);
        trip.setDeviceId(deviceId);
        trip.setCityCode(AppConfig.getToken());
        trip.setDeviceType("5");
        trip.setLockStatus(lockStatus);
        trip.setCoordinate(coordinate);
        trip.setCoordType("2");
        // The report time is the current epoch milliseconds as a decimal string, taken when the
        // body is built, not when the Observable is subscribed.
        trip.setDataTime(System.currentTimeMillis() + "");
        // The power argument is stored as the battery level, and the coordinate type is fixed to
        // "2" to match hireRequest.
        trip.setBatteryLevel(power);
        return api.iotTrip(trip.encode());
    }

    //确认锁车
    public Observable<RetConfirmTheLock> confirmTheLock(String cityCode, String deviceId) {
        // Takes cityCode before deviceId, and sends only those two fields with no token.
        PostConfirmTheLock lock = context.createRequestBody("/api/iotca/business/confirmTheLock");
        lock.setDeviceId(deviceId);
        lock.setCityCode(cityCode);
        return api.confirmTheLock(lock.encode());
    }


}
