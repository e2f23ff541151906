/*
 * Binds charge records into list rows that show the station, the cost, the pay order number or the
 * charge duration, the start time and a status button. On each bind the user is read from
 * CacheManager. When the rules are met, the first row's button becomes an active pay button that
 * opens PayMoneyActivity. Every other case goes through applyStatusStyle, which disables the
 * button and labels it from the record's type and status via getStatusText. A copy button puts the
 * pay order id on the clipboard.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.DateUtils;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;
import reqe.com.richbikeapp.views.adapter.BaseAdapter2;
import reqe.com.richbikeapp.views.adapter.BaseViewHolder;

public class ChargeRecordAdapter extends BaseAdapter2<RetGetChargeRecord.RetRecordInfo> {
    /**
     * Used for resources, for the clipboard service and for starting the payment activity from the
     * row listeners.
     */
    private Context context;

    public ChargeRecordAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_charge_record;
    }

    @Override
    public void bindItem(BaseViewHolder holder, final int position) {
        // Records come from the data list held by BaseAdapter2, indexed by the position being
        // bound.
        final RetGetChargeRecord.RetRecordInfo info = getData().get(position);

        TextView stationAddressView = (TextView) holder.getView(R.id.item_charge_title_address_tv);
        TextView orderIdView = (TextView) holder.getView(R.id.item_charge_title_order_id_tv);
        TextView orderTimeView = (TextView) holder.getView(R.id.item_charge_title_time_tv);
        TextView statusView = (TextView) holder.getView(R.id.item_charge_title_btn);
        TextView copyView = (TextView) holder.getView(R.id.item_charge_title_copy_btn);

        TextView costView = (TextView) holder.getView(R.id.item_charge_title_cost_tv);

        info.getDeviceId();
        final String payOrderId = info.getPayOrderId();
        String orderTime = info.getOpenTime();
        String status = info.getChargeStatus();
        String type = info.getRecordType();
        String chargeDuration = info.getHireTime();
        String address = info.getStationName();
        final String charge = info.getMoney();
        // The raw money string is passed through AppUtils.formatFenToYuan and shown with a 元
        // suffix.
        costView.setText(AppUtils.formatFenToYuan(charge) + "元");

        stationAddressView.setText(address);
        // With no pay order id there is nothing to copy, so the copy button is hidden and the line
        // shows the charge duration in minutes instead; for example, 35 shows as 充电时常：35分钟.
        if(AppUtils.isNullOrEmpty(payOrderId)){
            copyView.setVisibility(View.GONE);
            orderIdView.setText("充电时常：" + chargeDuration + "分钟");
        } else {
            orderIdView.setText("订单编号：" + payOrderId);
            copyView.setVisibility(View.VISIBLE);
        }
        orderTimeView.setText(DateUtils.formatTimestamp(orderTime, "yyyy-MM-dd HH:mm:ss"));

        // only the newest record can be paid, and only while the user's charging business status is 1005
        final User user = CacheManager.getInstance(context).getObject("user", User.class);
        // Position 0 is the newest record; with no cached user it gets the same disabled label as
        // any other row.
        if(position == 0) {
            if(user == null) {
                applyStatusStyle(statusView, status, type);

            } else if("1005".equals(user.getMscBizStatus())) {
                statusView.setBackground(context.getResources().getDrawable(R.drawable.pay));
                statusView.setTextColor(0xffffffff);
                statusView.setText(R.string.wallet_pay);
                // Rows are recycled, so this branch must re-enable the button and set its
                // listener, because an earlier bind through applyStatusStyle may have disabled
                // this same view.
                statusView.setEnabled(true);
                statusView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PayMoneyActivity.class);
                        Bundle bundle = new Bundle();
                        // The id is read from info when the click happens, which is the record
                        // captured for this bind.
                        bundle.putString("orderId", info.getPayOrderId());
                        bundle.putString("orderid_tag", "6");
                        bundle.putString("payTitle", "智能充电支付");
                        bundle.putString("pay_item_one", "智能充电支付");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            } else {
                applyStatusStyle(statusView, status, type);
            }
        } else {
            applyStatusStyle(statusView, status, type);
        }

        // The listener is set on every bind, even when the copy button is hidden, and it copies
        // the id captured for this row.
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(payOrderId);
                Toast.makeText(context, "复制成功!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Used by every non-payable case. Disabling the button here stops a pay listener left over
     * from an earlier bind of a recycled view from firing.
     */
    private void applyStatusStyle(TextView statusView, String status, String type) {
        statusView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        statusView.setTextColor(context.getResources().getColor(R.color.colorGrey6));
        statusView.setText(getStatusText(type, status));
        statusView.setEnabled(false);
    }

    /**
     * Maps record type and charge status to a label, and an unknown type gives an empty string.
     * Types "0" and "2" read statuses "0", "1" and "2" the same way and differ only in the
     * fallback: any other status reads 已退款 for type "0" and 订单异常 for type "2". For example, type
     * "2" with status "5" gives 订单异常.
     */
    private String getStatusText(String type, String status) {
        String statusText = "";
        switch (type){
            case "0":
                if("0".equals(status))
                    statusText = "初始化";
                else if("1".equals(status))
                    statusText = "充电中";
                else if("2".equals(status))
                    statusText = "充电完成";
                else
                    statusText = "已退款";
                break;
            // Type "1" is labelled refunded whatever the status is.
            case "1":
                statusText = "已退款";
                break;
            case "2":
                if("0".equals(status))
                    statusText = "初始化";
                else if("1".equals(status))
                    statusText = "充电中";
                else if("2".equals(status))
                    statusText = "充电完成";
                else
                    statusText = "订单异常";
                break;
            // Type "3" is labelled abnormal whatever the status is.
            case "3":
                statusText = "订单异常";
                break;
            default:
                break;
        }
        return statusText;
    }
}
