/*
 * Binds trip records into trip_record_item rows through BaseAdapter2. Each row gets the hire time,
 * the bike id, the money in yuan and a discount label, and the code then chooses which station
 * titles, money and pay button are shown. Only row 0 reads the cached user: its bizStatus and the
 * record's hireStatus choose one of four layouts, while every other row uses one fixed layout. The
 * pay button asks TripPresenter2 to fetch trip info for the cached user's trip id, and the detail
 * link opens MainActivity with the cached user's bike id.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.presenter2.TripPresenter2;
import reqe.com.richbikeapp.ui.activity.InputPhoneActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.views.adapter.BaseAdapter2;
import reqe.com.richbikeapp.views.adapter.BaseViewHolder;

public class TripRecordAdapter extends BaseAdapter2<RetPerTripRecordsNew.PerTripRecordNew>{
    /**
     * Receives fetchTripInfo when the pay button is tapped.
     */
    private TripPresenter2 callback;
    /**
     * Used for cache reads and for starting activities from this row.
     */
    private Context context;
    public TripRecordAdapter(Context context,TripPresenter2 impl){
        super(context);
        this.context = context;
        this.callback = impl;
    }

    @Override
    public void bindItem(BaseViewHolder vh, int position) {
        RetPerTripRecordsNew.PerTripRecordNew item = getData().get(position);
        TextView title = (TextView) vh.getView(R.id.tv_item_hire_time);
        title.setText(item.getHireTime());
        TextView uploadOrderButton = (TextView) vh.getView(R.id.tv_item_upload_order);
        TextView bikeNumber = (TextView) vh.getView(R.id.tv_item_bikeId);
        bikeNumber.setText("车辆编号：" + item.getBikeId());
        TextView money = (TextView) vh.getView(R.id.money);
        // The money row is hidden when the formatted string is empty; otherwise "元" is appended.
        String string = AppUtils.formatFenToYuan(item.getMoney());
        if (AppUtils.isNullOrEmpty(string)){
            money.setVisibility(View.GONE);
        }else{
            money.setVisibility(View.VISIBLE);
            money.setText(string + "元");
        }
        String restoreStationName = item.getRestoreStationName();
        String hireStatus = item.getHireStatus();

        TextView restoreTitle = (TextView) vh.getView(R.id.tv_item_title2);
        TextView anotherTitle = (TextView) vh.getView(R.id.tv_item_title1);
        TextView bikeTitle = (TextView) vh.getView(R.id.tv_r_i_title);
        ImageView iconRight = (ImageView) vh.getView(R.id.iv_item_record_right_logo);
        TextView discount = (TextView) vh.getView(R.id.tv_discount);
        TextView goDetail = (TextView) vh.getView(R.id.go_detail);

        String hLockType = item.getHLockType();
        // The discount label shows only when hLockType is exactly "6"; null, empty or any other
        // value hides it.
        if(AppUtils.isNullOrEmpty(hLockType) || !"6".equals(hLockType)){
            discount.setVisibility(View.GONE);
        }else {
            discount.setVisibility(View.VISIBLE);
        }

        String orderStatus = item.getOrderStatus();
        if (AppUtils.isNullOrEmpty(hireStatus)){

        }

        // The first row reads the cached "user". If hasUserId is false, this bind starts
        // InputPhoneActivity and returns before getBizStatus is called on the user.
        if (position==0 ){
            User user = CacheManager.getInstance(context).get("user",User.class);
            if (!UserStatus.hasUserId(user)){
                Intent intent = new Intent(context,InputPhoneActivity.class);
                context.startActivity(intent);
                return;
            }
            String bizStatus = user.getBizStatus();
            // The branch order decides the layout: bizStatus "1005" wins first, then an empty
            // hireStatus, then a hireStatus other than "2", and "2" last. For example, bizStatus
            // "1005" with hireStatus "2" still shows the pay button. This is the only branch that
            // shows the pay button.
            if ("1005".equals(bizStatus)){
                bikeTitle.setVisibility(View.VISIBLE);
                anotherTitle.setVisibility(View.GONE);
                money.setVisibility(View.VISIBLE);
                restoreTitle.setVisibility(View.VISIBLE);

                if (AppUtils.isNullOrEmpty(restoreStationName)){
                    restoreTitle.setText("");
                }else {
                    restoreTitle.setText(restoreStationName);
                }
                if (AppUtils.isNullOrEmpty(item.getHireStationName())){
                    bikeTitle.setText("");
                }else {
                    bikeTitle.setText(item.getHireStationName());//租借站点名称
                }
                uploadOrderButton.setText("去支付");
                uploadOrderButton.setVisibility(View.VISIBLE);
                iconRight.setVisibility(View.GONE);
            }else if(AppUtils.isNullOrEmpty(hireStatus)){
                bikeTitle.setVisibility(View.VISIBLE);
                anotherTitle.setVisibility(View.GONE);
                money.setVisibility(View.VISIBLE);
                restoreTitle.setVisibility(View.VISIBLE);
                if (AppUtils.isNullOrEmpty(restoreStationName)){
                    restoreTitle.setText("");
                }else {
                    restoreTitle.setText(restoreStationName);
                }
                if (AppUtils.isNullOrEmpty(item.getHireStationName())){
                    bikeTitle.setText("");
                }else {
                    bikeTitle.setText(item.getHireStationName());//租借站点名称
                }
                uploadOrderButton.setVisibility(View.GONE);
                iconRight.setVisibility(View.GONE);
            }else if (!hireStatus.equals("2")){
                bikeTitle.setVisibility(View.VISIBLE);
                restoreTitle.setVisibility(View.GONE);
                anotherTitle.setVisibility(View.VISIBLE);
                money.setVisibility(View.GONE);
                if (AppUtils.isNullOrEmpty(item.getHireStationName())){
                    bikeTitle.setText("");
                }else {
                    bikeTitle.setText(item.getHireStationName());//租借站点名称
                }
                uploadOrderButton.setVisibility(View.GONE);
            }else {
                bikeTitle.setVisibility(View.VISIBLE);
                anotherTitle.setVisibility(View.GONE);
                money.setVisibility(View.VISIBLE);
                restoreTitle.setVisibility(View.VISIBLE);
                if (AppUtils.isNullOrEmpty(restoreStationName)){
                    restoreTitle.setText("");
                }else {
                    restoreTitle.setText(restoreStationName);
                }
                if (AppUtils.isNullOrEmpty(item.getHireStationName())){
                    bikeTitle.setText("");
                }else {
                    bikeTitle.setText(item.getHireStationName());//租借站点名称
                }
                uploadOrderButton.setVisibility(View.GONE);
                iconRight.setVisibility(View.GONE);
            }
        }else {
            // Rows after the first never show the pay button. Money keeps the visibility chosen
            // from its formatted value earlier.
            bikeTitle.setVisibility(View.VISIBLE);
            anotherTitle.setVisibility(View.GONE);
            restoreTitle.setVisibility(View.VISIBLE);
            if (AppUtils.isNullOrEmpty(restoreStationName)){
                restoreTitle.setText("");
            }else {
                restoreTitle.setText(restoreStationName);
            }
            // Unlike row 0, the hire station name is set directly, with no empty check.
            bikeTitle.setText(item.getHireStationName());//租借站点名称
            uploadOrderButton.setVisibility(View.GONE);
            iconRight.setVisibility(View.GONE);
        }

        // Both listeners are set again on every bind. They read the cached user when clicked, not
        // when bound, so they use whatever user is stored at that moment.
        uploadOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                User user = CacheManager.getInstance(context).get("user",User.class);
                String tripId = user.getTripId();
                callback.fetchTripInfo(tripId);
            }
        });
        goDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = CacheManager.getInstance(context).get("user",User.class);
                Bundle bundle=new Bundle();
                bundle.putString("bikeId",user.getBikeId());
                // The bike type is always sent as "vip", whatever the record is.
                bundle.putString("bikeType","vip");
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout BaseAdapter2 inflates for each trip row.
        return R.layout.trip_record_item;
    }

}
