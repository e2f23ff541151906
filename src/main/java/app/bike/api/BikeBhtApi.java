/*
 * Wraps three bike-lock endpoints behind methods that return RxJava Observables. Each method asks
 * the shared context for a request body keyed by an endpoint path, copies its arguments and some
 * fixed values onto it, and hands the encoded body to the matching method of the injected service.
 * The context and the service are both set only by the constructors, so every request from one
 * instance goes through the same pair.
 */
package app.bike.api;

import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikebht.v1.PostBHTTrip;
import com.meldaza.webapi.bikebht.v1.PostBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.PostBhtRequest;
import com.meldaza.webapi.bikebht.v1.RetBHTTrip;
import com.meldaza.webapi.bikebht.v1.RetBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBhtRequest;

import app.config.AppConfig;
import app.client.RetrofitFactory;
import io.reactivex.Observable;

public class BikeBhtApi {
    /**
     * Reads the base URL from AppConfig once, here, so a later AppConfig.setBaseUrl does not
     * change the URL passed for this instance's service.
     */
    private BikeBhtApi(){
        webApiContext = new BikebhtWebAPIContext();
    	service = RetrofitFactory.createService(
    	    webApiContext,
            AppConfig.getBaseUrl(),
            app.api.BikeBhtApi.class);
    }


    /**
     * Both the service and the context used for every request body come from the caller; the
     * context created on the next line is replaced by the argument.
     */
    public BikeBhtApi(app.api.BikeBhtApi service,BikebhtWebAPIContext context){
        webApiContext = new BikebhtWebAPIContext();
        this.service = service;
        webApiContext=context;
    }

    /**
     * Shared by all request methods; each call asks it for a new body object, so bodies are not
     * reused between calls.
     */
    BikebhtWebAPIContext webApiContext;
    app.api.BikeBhtApi service;
    /**
     * 获取车辆锁详细信息
     * @param qrCode 车上二维码
     * @param deviceId 设备 ID
     * @param serviceId 服务账号
     * @param token token
     * @param cityCode 城市代码
     * @return RetBhtLockInfo
     */
    public Observable<RetBhtLockInfo> getBhtLockInfo(String qrCode,String deviceId,String token, String serviceId ,
                                          String cityCode, String version)
    {
        // The path string selects which endpoint the body is built for; the result is assigned
        // straight to PostBhtLockInfo.
        PostBhtLockInfo bodyData = webApiContext.createRequestBody(
            "/api/bikebht/device/getbhtlockinfo");
        bodyData.setAccessToken(token);
        bodyData.setQrCode(qrCode);
        bodyData.setDeviceId(deviceId);
        bodyData.setVersion(version);
        bodyData.setCityCode(cityCode);
        bodyData.setServiceId(serviceId);
        // Only the encoded form of the body reaches the service, so any field set after encode()
        // would not be sent.
        return service.getBhtLockInfo(bodyData.encode());
    }

    /**
     * 开关锁请求
     * @param deviceId 设备 ID
     * @param type     请求类型
     * @param serviceId 服务账号
     * @param token token
     * @param cityCode 城市代码
     * @return RetBhtRequest
     */
    public Observable<RetBhtRequest> requestBht(String deviceId, String type, String cityCode, String serviceId ,
                                          String token, String version)
    {
        PostBhtRequest bodyData = webApiContext.createRequestBody(
            "/api/bikebht/business/bhtrequest");

        // AppConfig.getAppKey throws a RuntimeException when the app key is null, and that happens
        // before any request is made.
        bodyData.setAppId(AppConfig.getAppKey());
        bodyData.setServiceId(serviceId);
        bodyData.setAccessToken(token);
        bodyData.setTerminalType("8");
        bodyData.setRequestType("0");
        bodyData.setVersion(version);
        bodyData.setDeviceId(deviceId);
        bodyData.setParkNum("0");
        // City code is only set for business type "31"; for any other type, such as "30", the
        // field stays unset. A null type throws a NullPointerException here, because equals is
        // called on it.
        if (type.equals("31"))
        {
            bodyData.setCityCode(cityCode);
        }
        bodyData.setBizType(type);
        return service.bhtRequest(bodyData.encode());
    }

    /**
     * 单车运动状态上传
     * @param deviceId 设备 ID
     * @param cityCode 城市代码
     * @param lockStatus   锁状态
     * @param coord 坐标
     * @param dataType 数据类型
     * @param operId   操作类型
     * @param deviceType 设备类型
     * @param batteryLevel 电池电量
     * @param deviceStakeId 车桩 ID
     * @param serviceId 服务账号
     * @param token token
     * @param version 版本
     * @return RetBHTTrip
     */
    public Observable<RetBHTTrip> reportTrip(String deviceId,
                                             String operId,
                                             String deviceType,
                                             String cityCode,
                                             String dataType,
                                             String lockStatus,
                                             String coord,
                                             String batteryLevel,
                                             String deviceStakeId,
                                             String serviceId ,
                                             String token,
                                             String version)
    {
        // Apart from the app key and the two fixed values for terminal type and coordinate type,
        // every field of the trip report comes straight from the arguments.
        PostBHTTrip bodyData = webApiContext.createRequestBody(
            "/api/bikebht/device/bhttrip");

        bodyData.setAppId(AppConfig.getAppKey());
        bodyData.setServiceId(serviceId);
        bodyData.setAccessToken(token);

        bodyData.setDeviceId(deviceId);
        bodyData.setOperId(operId);
        bodyData.setDeviceType(deviceType);
        bodyData.setCityCode(cityCode);
        bodyData.setDataType(dataType);
        bodyData.setVersion(version);
        bodyData.setTerminalType("8");
        bodyData.setLockStatus(lockStatus);
        bodyData.setCoordinate(coord);
        bodyData.setCoordType("2");
        bodyData.setBatteryLevel(batteryLevel);
        bodyData.setDeviceStakeId(deviceStakeId);
        return service.bhtTrip(bodyData.encode());
    }
}
