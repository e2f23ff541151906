/*
 * Order list data source that forwards to BizpayClient.getOrders and applies
 * RxTransformers.applySchedulers to the reply.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import io.reactivex.Observable;

import app.bike.api.BizpayClient;
import reqe.com.richbikeapp.c.b.contract.OrderListModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

/**
 * Pages orders with string start and limit.
 */
public class OrderRepository implements OrderListModel {

    BizpayClient bizpayClient;

    public OrderRepository(BizpayClient bizpayClient) {
        this.bizpayClient = bizpayClient;
    }

    @Override
    public Observable<RetGetOrders> getOrders(String start,
                                              String limit, String accessToken,
                                              String orderType) {
        // Arguments go through in this method's own parameter order (start, limit, token, type),
        // with no reordering.
        return bizpayClient.getOrders(start, limit,accessToken,orderType)
                .compose(RxTransformers.applySchedulers());
    }
}
