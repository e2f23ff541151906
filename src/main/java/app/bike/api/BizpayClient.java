/*
 * Builds payment order and charge requests and sends them through a Retrofit-style service,
 * returning its Observable. A lazily created shared instance is available from getInstance, and a
 * public constructor takes a context and service directly. Each method gets a body from the
 * context, fills it, encodes it and passes the result to the service method of the same name. The
 * two getCharge overloads use one endpoint and differ only in whether a coupon id is sent.
 */
package app.bike.api;

import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.bizpay.v1.PostGetCharge;
import com.meldaza.webapi.bizpay.v1.PostGetOrder;
import com.meldaza.webapi.bizpay.v1.PostGetOrders;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import app.api.BizlocApi;
import app.api.BizpayService;
import app.client.RetrofitFactory;
import app.config.AppConfig;
import io.reactivex.Observable;

public class BizpayClient {

    /**
     * Holds the shared client that getInstance sets once; nothing here clears it. Clients built
     * with the public constructor are not stored here.
     */
    private static BizpayClient instance = null;
    BizpayWebAPIContext context = new BizpayWebAPIContext();
    BizpayService api;

    private BizpayClient() {
        api = RetrofitFactory.createService(context, AppConfig.getBaseUrl(), BizpayService.class);
    }

    /**
     * Double-checked creation. The outer null test skips locking once the client exists, and the
     * inner test under the class lock keeps two threads that both saw null from each building a
     * client.
     */
    public  static BizpayClient getInstance(){
        if(instance==null){
            synchronized (BizlocApi.class){
                if (instance==null){
                    instance=new BizpayClient();
                }
            }
        }
        return instance;
    }

    public BizpayClient(BizpayWebAPIContext bizpayContext, BizpayService bizpayService) {
        this.context = bizpayContext;
        this.api = bizpayService;
    }

    public Observable<RetGetOrder> getOrder(String orderId, String accessToken) {
        PostGetOrder postGetOrder = context.createRequestBody("/api/bizpay/payment/getOrder");
        postGetOrder.setAccessToken(accessToken);
        postGetOrder.setOrderId(orderId);
        return api.getOrder(postGetOrder.encode());
    }

    public Observable<RetGetCharge> getCharge(String channel, String orderId, String accessToken, String money, String couponId,String openId) {
        PostGetCharge getCharge = context.createRequestBody("/api/bizpay/payment/getCharge");
        getCharge.setAccessToken(accessToken);
        getCharge.setChannel(channel);
        getCharge.setOrderId(orderId);
        getCharge.setOpenId(openId);
        // Putting the constant first makes a null openId fall into the else branch. For example,
        // openId "true" picks the app-scheme callback, while "abc" or null picks the HTTP
        // callback.
        if ("true".equals(openId)) {
            getCharge.setCallbackURL("bikeapp://pingppcmbwallet");
        } else {
            getCharge.setCallbackURL("http://payment-callback.example");
        }
        getCharge.setMoney(money);
        getCharge.setCouponId(couponId);
        return api.getCharge(getCharge.encode());
    }

    public Observable<RetGetOrders> getOrders(String start, String limit, String accessToken,String ordertype) {
        PostGetOrders getOrders = context.createRequestBody("/api/bizpay/payment/getOrders");
        getOrders.setAccessToken(accessToken);
        getOrders.setStart(start);
        getOrders.setLimit(limit);
        // The status filter and query type are fixed, so callers choose only paging and order
        // type.
        getOrders.setOrderStatus("1,2,3,4");
        getOrders.setQueryType("1");
        getOrders.setOrdertype(ordertype);
        return api.getOrders(getOrders.encode());
    }

    /**
     * Same as the six-argument getCharge, but never sets a coupon id.
     */
    public Observable<RetGetCharge> getCharge(String channel, String orderId, String accessToken, String money,String openId) {
        PostGetCharge getCharge = context.createRequestBody("/api/bizpay/payment/getCharge");
        getCharge.setAccessToken(accessToken);
        getCharge.setChannel(channel);
        getCharge.setOpenId(openId);
        if ("true".equals(openId)) {
            getCharge.setCallbackURL("bikeapp://pingppcmbwallet");
        } else {
            getCharge.setCallbackURL("http://payment-callback.example");
        }
        getCharge.setOrderId(orderId);
        getCharge.setMoney(money);
        return api.getCharge(getCharge.encode());
    }
}
