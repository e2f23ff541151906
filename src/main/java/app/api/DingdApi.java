/*
 * Retrofit interface for three dingd POST endpoints. Each one sends the encoded request String as
 * its body and emits a typed Observable.
 */
package app.api;

import com.meldaza.webapi.dingd.v1.RetNewUserRecCoupon;
import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;
import com.meldaza.webapi.dingd.v1.RetUserBuyYearCard;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DingdApi {

    /**
     * Business-group endpoint whose reply type is RetNewUserRecCoupon.
     */
    @POST("/api/dingd/business/newUserRecCoupon")
    Observable<RetNewUserRecCoupon> newUserRecCoupon(@Body String postData);

    // 用户购买年卡
    @POST("/api/dingd/purchase/userBuyYearCard")
    Observable<RetUserBuyYearCard> userBuyYearCard(@Body String postData);

    /**
     * The Java name redpacWithdraw maps to the path segment redpacWdraw.
     */
    @POST("/api/dingd/redpac/redpacWdraw")
    Observable<RetRedpacWdraw> redpacWithdraw(@Body String postData);
}
