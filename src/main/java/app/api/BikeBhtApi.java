/*
 * Retrofit interface for the bike BHT service. It has three POST endpoints, and each one takes a
 * request body that is already encoded as a String and emits the typed response through an RxJava
 * Observable.
 */
package app.api;

import com.meldaza.webapi.bikebht.v1.RetBHTTrip;
import com.meldaza.webapi.bikebht.v1.RetBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBhtRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BikeBhtApi {

    /**
     * 获取车辆锁信息
     */
    @POST("/api/bikebht/device/getbhtlockinfo")
    Observable<RetBhtLockInfo> getBhtLockInfo(@Body String postData);

    /**
     * BHT业务请求
     */
    @POST("/api/bikebht/business/bhtrequest")
    Observable<RetBhtRequest> bhtRequest(@Body String postData);

    /**
     * BHT骑行轨迹
     */
    @POST("/api/bikebht/device/bhttrip")
    Observable<RetBHTTrip> bhtTrip(@Body String postData);

}
