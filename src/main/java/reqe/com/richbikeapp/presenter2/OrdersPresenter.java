/*
 * Loads one page of the current user's orders. It shows the reply on success, the server's retmsg
 * on a failed reply, or an empty list on an exception. The request is cut off when the activity
 * reaches ONDESTORY.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import javax.inject.Inject;

import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.OrderListModel;
import reqe.com.richbikeapp.c.b.contract.OrderListView;
import reqe.com.richbikeapp.rx.observer.DingSilentObserver;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class OrdersPresenter extends BasePresenter<OrderListModel, OrderListView> {

	@Inject
	public OrdersPresenter(OrderListModel model, OrderListView view) {
		super(model, view);
	}

	public void loadOrders(String start,String limit) {
		// start and limit go through in the order received, together with the user id and a fixed
		// "13" argument.
		model.getOrders(start ,limit, AppInfoUtil.getUserId(), "13")
				 .compose(getActivity().<RetGetOrders>bindUntilEvent(ActivityEnum.ONDESTORY))
				 .subscribe(new DingSilentObserver<RetGetOrders>(getActivity()) {
					 @Override
					 public void onException(Throwable e) {
						 // No super call, so DingSilentObserver's own exception handling does not
						 // run.
						 view.showEmptyOrders();
					 }

					 @Override
					 public void onSuccess(RetGetOrders orders) {
						 view.showOrders(orders);
					 }

					 @Override
					 public void onFail(RetGetOrders orders) {
						 view.showMessage(orders.getRetmsg());
					 }
				 });

	}
}
