/*
 * Retrofit interface for the iotca business endpoints: hire request, trip, return request, lock
 * password retrieval and lock confirmation. Every method posts the encoded request String to a
 * path under /api/iotca/business and returns an Observable of its typed reply. Nothing in the
 * interface ties the calls together, so any order between them is left to callers.
 */
package app.api;

import com.meldaza.webapi.iotca.v1.RetConfirmTheLock;
import com.meldaza.webapi.iotca.v1.RetGetLockPwd;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetIotTrip;
import com.meldaza.webapi.iotca.v1.RetReturnBikeReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IotcaApi {

    /**
     * 租车请求
     */
    @POST("/api/iotca/business/hirerequest")
    Observable<RetIotHireRequest> hireRequest(@Body String postData);

    /**
     * 骑行轨迹
     */
    @POST("/api/iotca/business/iottrip")
    Observable<RetIotTrip> iotTrip(@Body String postData);

    /**
     * 还车请求
     */
    @POST("/api/iotca/business/returnBikeReq")
    Observable<RetReturnBikeReq> returnBikeRequest(@Body String postData);

    /**
     * 取锁密码
     */
    @POST("/api/iotca/business/getLockPwd")
    Observable<RetGetLockPwd> getLockPwd(@Body String postData);

    /**
     * 确认锁接口
     */
    @POST("/api/iotca/business/confirmTheLock")
    Observable<RetConfirmTheLock> confirmTheLock(@Body String postData);
}
