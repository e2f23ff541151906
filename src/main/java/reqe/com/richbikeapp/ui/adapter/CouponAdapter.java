/*
 * Binds a list of coupon records into rows inflated from coupon_item. Each row shows the title, an
 * expiry line, the discount converted from fen to yuan, the title again as a name, and a button
 * that opens BuyCardActivity. The list given to the constructor is held by reference.
 * replaceCoupons and appendCoupons change that same list in place and then call
 * notifyDataSetChanged, so the owning list view reads getCount and getView again. Rows are
 * recycled through a CouponHolder stored as the view's tag.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.ui.activity.BuyCardActivity;

public class CouponAdapter extends BaseAdapter {
    /**
     * Used only to start BuyCardActivity from the buy button; rows are inflated with the parent's
     * context instead.
     */
    private Context context;
    private List<RetPerCouponList.PerCouponRecord> coupons;

    public CouponAdapter(List<RetPerCouponList.PerCouponRecord> coupons, Context context) {
        this.coupons = coupons;
        this.context = context;
    }

    /**
     * Clears and refills the held list rather than swapping it, so a caller holding the same list
     * sees the change. A null argument is ignored and the current rows stay; for example, 3 rows
     * replaced by 2 gives getCount 2.
     */
    public void replaceCoupons(List<RetPerCouponList.PerCouponRecord> coupons) {
        if (coupons == null) {
            return;
        }
        this.coupons.clear();
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    /**
     * Adds the new records after the existing ones, so 10 rows plus a page of 10 gives 20; a null
     * argument changes nothing.
     */
    public void appendCoupons(List<RetPerCouponList.PerCouponRecord> coupons) {
        if (coupons == null) {
            return;
        }
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list is reported as zero rows, so the list view draws nothing.
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public RetPerCouponList.PerCouponRecord getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position returns the same id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A view is inflated and its holder created only when the list view has no recycled row;
        // otherwise the holder saved in the tag is reused, which skips the findViewById lookups.
        CouponHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_item, parent, false);
            holder = new CouponHolder(view);
            view.setTag(holder);
        } else {
            holder = (CouponHolder) view.getTag();
        }
        RetPerCouponList.PerCouponRecord record = coupons.get(position);
        holder.title.setText(record.getTitle());
        holder.validUntil.setText("有效期至:" + record.getVaildEndTime());
        // The discount value is formatted from fen to yuan by AppUtils.formatFenToYuan.
        holder.discount.setText(AppUtils.formatFenToYuan(record.getDiscount()));
        // The name view gets the same title, passed through validOrEmpty.
        holder.name.setText(AppUtils.validOrEmpty(record.getTitle()));
        // The listener is set again on every bind, so a recycled row gets a new one. Each listener
        // starts BuyCardActivity whatever the position is.
        holder.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, BuyCardActivity.class));
            }
        });
        return view;
    }

    /**
     * Holds the five views looked up once for each inflated row.
     */
    static class CouponHolder {
        private TextView title;
        private TextView name;
        private TextView validUntil;
        private TextView discount;
        private TextView buyButton;

        public CouponHolder(View view) {
            title = (TextView) view.findViewById(R.id.coupon_title);
            name = (TextView) view.findViewById(R.id.coupon_name);
            validUntil = (TextView) view.findViewById(R.id.coupon_validity_period);
            discount = (TextView) view.findViewById(R.id.coupon_discount);
            buyButton = (TextView) view.findViewById(R.id.buy_button);
        }
    }
}
