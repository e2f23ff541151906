/*
 * Binds payment orders into route-record rows that show the order body, the amount and a pay-state
 * button. Unpaid orders get an enabled 去支付 button. Its click checks the cached user: a user with
 * an id is sent to PayMoneyActivity with the order id and the dispatch-fee titles, and any other
 * user is sent to InputPhoneActivity. The context must be a RouteRecordActivity, because clicks
 * cast it to start those screens.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.ui.activity.InputPhoneActivity;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;
import reqe.com.richbikeapp.ui.activity.RouteRecordActivity;
import reqe.com.richbikeapp.views.adapter.BaseAdapter2;
import reqe.com.richbikeapp.views.adapter.BaseViewHolder;

public class OrderListAdapter extends BaseAdapter2<RetGetOrders.PayOrderInfo> {
    private Context context;

    public OrderListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_routerecord_list;
    }

    @Override
    public void bindItem(BaseViewHolder holder, final int position) {
        // A null entry leaves the recycled row as it was and attaches no listener.
        final RetGetOrders.PayOrderInfo order = getData().get(position);
        if(order == null) {
            return;
        }

        TextView addressView = (TextView) holder.getView(R.id.item_route_title_address_tv);
        addressView.setText(order.getBody());

        // status "1" or "2" means the order is still unpaid
        TextView stateView = (TextView) holder.getView(R.id.item_route_title_state_tv);
        // Both branches set colour, selection, enabled state and text together, so a recycled row
        // that switches between paid and unpaid carries nothing over.
        if(!AppUtils.isNullOrEmpty(order.getOrderStatus())) {
            if("1".equalsIgnoreCase(order.getOrderStatus()) || "2".equalsIgnoreCase(order.getOrderStatus())){
                stateView.setTextColor(context.getResources().getColor(R.color.colorAccent));
                stateView.setText("去支付");
                stateView.setSelected(true);
                stateView.setEnabled(true);
            }
            else {
                stateView.setTextColor(context.getResources().getColor(R.color.colorGrey6));
                stateView.setSelected(false);
                stateView.setEnabled(false);
                stateView.setText("已支付");
            }
        }

        TextView costView = (TextView) holder.getView(R.id.item_charge_title_cost_tv);
        // The amount goes through AppUtils.formatFenToYuan and gets a 元 suffix.
        costView.setText(AppUtils.formatFenToYuan(order.getOrderMoney()) + "元");

        // The listener is attached to every row, but Android delivers clicks only to enabled
        // views, so paid rows ignore taps.
        stateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is read from the cache when the click happens, not at bind time, so a
                // login made after the list was shown is picked up.
                User user = CacheManager.getInstance(context).getObject("user", User.class);
                if(UserStatus.hasUserId(user)) {
                    // An order without an id cannot be paid, so a toast is shown and nothing is
                    // started.
                    if(AppUtils.isNullOrEmpty(order.getOrderId())) {
                        ToastUtils.showToast(context, "订单有误，请重试");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The order id is also stored on the User object read from the cache before
                    // navigating.
                    user.setPosOrderId(order.getOrderId());
                    bundle.putString("orderId", order.getOrderId());
                    bundle.putString("orderid_tag", "2");
                    bundle.putString("payTitle", "调度费支付");
                    bundle.putString("pay_item_one", "调度费支付");
                    bundle.putString("wallet_channel_way", "3");
                    ((RouteRecordActivity) context).startActivityWithBundle(PayMoneyActivity.class, bundle);
                }else {
                    ((RouteRecordActivity)context).startActivityByClass(InputPhoneActivity.class);
                }
            }
        });
    }
}
