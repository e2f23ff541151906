/*
 * Retrofit interface with one POST endpoint under /api/device. It sends the encoded String body
 * and emits the electric fence reply.
 */
package app.api;

import com.meldaza.webapi.device.v1.RetGetElectricFence;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeviceApi {

    /**
     * 获取电子围栏接口
     */
    @POST("/api/device/bike/getElectricFence")
    Observable<RetGetElectricFence> getElectricFence(@Body String postData);
}
