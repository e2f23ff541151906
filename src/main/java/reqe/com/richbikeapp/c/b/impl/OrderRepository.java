package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import io.reactivex.Observable;

import app.bike.api.BizpayClient;
import reqe.com.richbikeapp.c.b.contract.OrderListModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

/**
 * Pages orders with string offset and limit.
 */
public class OrderRepository implements OrderListModel {

    BizpayClient bizpayClient;

    public OrderRepository(BizpayClient bizpayClient) {
        this.bizpayClient = bizpayClient;
    }

    @Override
    public Observable<RetGetOrders> getOrders(String access_token,
                                              String offset, String limit,
                                              String serviceID) {
        return bizpayClient.getOrders(access_token, offset,limit,serviceID)
                .compose(RxTransformers.applySchedulers());
    }
}
