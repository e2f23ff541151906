/*
 * Lists points records, one per row: the action name, the action date formatted as year-month-day
 * and time, and the points value shown unchanged.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.views.adapter.BaseAdapter2;
import reqe.com.richbikeapp.views.adapter.BaseViewHolder;

public class PointsRecordDetailAdapter extends BaseAdapter2<RetMemberPointsRecord.PointsRecord> {
    public PointsRecordDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record_detail;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_date_time)
    TextView tvDateTime;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    public void bindItem(BaseViewHolder viewHolder, int position) {
        // Rebinds the adapter-level fields to this row's view before they are used.
        ButterKnife.bind(this, viewHolder.itemView);
        RetMemberPointsRecord.PointsRecord record = items.get(position);
        // Each raw value passes through validOrEmpty before it is displayed or formatted. The
        // points string gets no unit and no conversion.
        tvTitle.setText(AppUtils.validOrEmpty(record.getActionName()));
        tvDateTime.setText(AppUtils.formatTimestamp(AppUtils.validOrEmpty(record.getActionDate()), "yyyy-MM-dd HH:mm:ss"));
        String money =AppUtils.validOrEmpty(record.getActionPoints());
        tvMoney.setText(money);
    }
}
