/*
 * Declares three Retrofit POST calls under /api/bizpay/payment. Each sends a prebuilt String body
 * and emits the typed reply as an RxJava Observable. The leading "/" on each path makes Retrofit
 * resolve it from the host root.
 */
package app.api;

import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BizpayService {

    @POST("/api/bizpay/payment/getOrder")
    Observable<RetGetOrder> getOrder(@Body String request);

    @POST("/api/bizpay/payment/getCharge")
    Observable<RetGetCharge> getCharge(@Body String request);

    @POST("/api/bizpay/payment/getOrders")
    Observable<RetGetOrders> getOrders(@Body String request);
}
