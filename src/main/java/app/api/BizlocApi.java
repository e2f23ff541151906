/*
 * Retrofit interface with one POST endpoint under /api/bizloc. It sends an encoded String body and
 * emits RetGetServiceInfo.
 */
package app.api;

import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BizlocApi {

    /**
     * 获取服务信息
     */
    @POST("/api/bizloc/service/getServiceInfo")
    Observable<RetGetServiceInfo> getServiceInfo(@Body String postData);
}
