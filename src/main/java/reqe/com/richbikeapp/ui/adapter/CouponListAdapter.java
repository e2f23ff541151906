/*
 * Shows coupon records in rows from coupon_item_list, with the title, the money amount in yuan and
 * an expiry line, and no buy button. The constructor puts an empty ArrayList in place of a null
 * list, so appendCoupons and replaceCoupons always have a list to change in place before they call
 * notifyDataSetChanged. Recycled rows reuse a CouponListHolder kept in the view tag.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;

public class CouponListAdapter extends BaseAdapter {
    private List<RetPerCouponList.PerCouponRecord> coupons;

    /**
     * A non-null list is kept and shared with the caller. A null list is replaced by a new
     * ArrayList, so the later addAll and clear calls have a list to work on.
     */
    public CouponListAdapter(List<RetPerCouponList.PerCouponRecord> coupons) {
        this.coupons = coupons;
        if (coupons == null) {
            this.coupons = new ArrayList<>();
        }
    }

    /**
     * Adds a page after the current rows, for example 5 plus 5 gives 10; a null argument changes
     * nothing.
     */
    public void appendCoupons(List<RetPerCouponList.PerCouponRecord> coupons) {
        if (coupons == null) {
            return;
        }
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    /**
     * Clears the held list and refills it, so its identity is kept; a null argument leaves the
     * current rows in place.
     */
    public void replaceCoupons(List<RetPerCouponList.PerCouponRecord> coupons) {
        if (coupons == null) {
            return;
        }
        this.coupons.clear();
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Returns 0 when the list is null, although the constructor has already replaced a null
        // list.
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public RetPerCouponList.PerCouponRecord getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CouponListHolder holder = null;
        // Inflates only when there is no recycled view; otherwise the cached holder is read back
        // from the tag.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_item_list, parent, false);
            holder = new CouponListHolder(view);
            view.setTag(holder);
        } else {
            holder = (CouponListHolder) view.getTag();
        }
        RetPerCouponList.PerCouponRecord record = coupons.get(position);
        holder.title.setText(record.getTitle());
        // The record's money, not its discount, goes into the view with id coupon_discount, after
        // fen-to-yuan formatting.
        holder.money.setText(AppUtils.formatFenToYuan(record.getMoney()));
        holder.validUntil.setText("有效期至："+record.getVaildEndTime());
        return view;
    }

    /**
     * Caches the row's views so each recycled row looks them up only once.
     */
    static class CouponListHolder {
        private TextView title;
        private TextView name;
        private TextView validUntil;
        private TextView money;


        public CouponListHolder(View view) {
            title = (TextView) view.findViewById(R.id.coupon_title);
            name = (TextView) view.findViewById(R.id.coupon_name);
            validUntil = (TextView) view.findViewById(R.id.coupon_validity_period);
            money = (TextView) view.findViewById(R.id.coupon_discount);
        }
    }
}
