/*
 * Retrofit interface for the msc business endpoints: price configuration, rent and charge
 * requests, business info, charge records, order checks and wallet payment. Each method posts its
 * encoded request String to a path under /api/msc/business and returns an Observable of the typed
 * reply from the msc model package.
 */
package app.api;

import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;
import com.meldaza.webapi.msc.v1.RetMscBizInfo;
import com.meldaza.webapi.msc.v1.RetMscPriceConfig;
import com.meldaza.webapi.msc.v1.RetRequestCharge;
import com.meldaza.webapi.msc.v1.RetRequestRent;
import com.meldaza.webapi.msc.v1.RetUseWalletPay;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MscApi {

    /**
     * 获取MSC价格配置
     */
    @POST("/api/msc/business/getMscPriceConfig")
    Observable<RetMscPriceConfig> getMscPriceConfig(@Body String postData);

    /**
     * MSC申请租借
     */
    @POST("/api/msc/business/requestRent")
    Observable<RetRequestRent> requestRent(@Body String postData);

    /**
     * MSC business info query. It shares the business-group path with every other method of this
     * interface.
     */
    @POST("/api/msc/business/getMscBizInfo")
    Observable<RetMscBizInfo> getMscBizInfo(@Body String postData);

    /**
     * 获取充电记录
     */
    @POST("/api/msc/business/getChargeRecord")
    Observable<RetGetChargeRecord> getChargeRecord(@Body String postData);

    /**
     * 取MSC订单状态
     */
    @POST("/api/msc/business/checkMscOrder")
    Observable<RetCheckMscOrder> checkMscOrder(@Body String postData);

    /**
     * 充电接口
     */
    @POST("/api/msc/business/requestCharge")
    Observable<RetRequestCharge> requestCharge(@Body String postData);

    /**
     * 使用钱包支付
     */
    @POST("/api/msc/business/useWalletPay")
    Observable<RetUseWalletPay> useWalletPay(@Body String postData);
}
