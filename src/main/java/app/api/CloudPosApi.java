/*
 * Retrofit interface with a single QR code request endpoint under /api/cloudpos. It takes the
 * encoded body String and emits RetQRCodeRequest.
 */
package app.api;

import com.meldaza.webapi.cloudpos.v1.RetQRCodeRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CloudPosApi {

    /**
     * 二维码请求
     */
    @POST("/api/cloudpos/business/qrcoderequest")
    Observable<RetQRCodeRequest> qrCodeRequest(@Body String postData);
}
