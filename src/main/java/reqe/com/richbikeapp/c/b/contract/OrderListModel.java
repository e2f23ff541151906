/*
 * Fetches one page of orders of a given orderType through an Observable; all paging values are
 * Strings.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface OrderListModel extends PresenterModel {
    Observable<RetGetOrders> getOrders(
            String start,String limit,String accessToken,String orderType );
}
