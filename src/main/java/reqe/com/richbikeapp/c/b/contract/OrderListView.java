/*
 * View callbacks for the order list: a full result, or the empty case.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface OrderListView extends PresenterView {

    void showOrders(RetGetOrders retGetOrders);

    /**
     * Takes no argument, so the empty case carries no result object.
     */
    void showEmptyOrders();
}
