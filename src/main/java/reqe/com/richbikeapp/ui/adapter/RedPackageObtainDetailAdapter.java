/*
 * Lists red-packet obtain records: each row shows a label for the obtain channel, the creation
 * time as given, and the obtained amount in the unit_yuan string.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.views.adapter.BaseAdapter2;
import reqe.com.richbikeapp.views.adapter.BaseViewHolder;

public class RedPackageObtainDetailAdapter extends BaseAdapter2<RetGetRedpacObtainRecord.RedpacObtainRecord> {

    private Context context;

    public RedPackageObtainDetailAdapter(Context context) {
        super(context);
        this.context = context;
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
        ButterKnife.bind(this, viewHolder.itemView);
        RetGetRedpacObtainRecord.RedpacObtainRecord record = items.get(position);

        // validOrEmpty is applied before the switch in getChannelLabel, which would throw
        // NullPointerException on a null string.
        String obtainChannel = AppUtils.validOrEmpty(record.getObtainChannel());
        tvTitle.setText(getChannelLabel(obtainChannel));

        tvDateTime.setText(AppUtils.validOrEmpty(record.getCreateTime()));
        // The amount goes to formatFenToYuan without the validOrEmpty guard used for the other
        // fields.
        tvMoney.setText(context.getResources().getString(R.string.unit_yuan, AppUtils.formatFenToYuan(record.getObtainRedpac())));
    }

    /**
     * Only channel "1" gets a label. "2" and every other value give an empty title.
     */
    private String getChannelLabel(String obtainChannel) {
        String title = "";
        switch (obtainChannel) {
            case "1": {
                title = "红包桩";
                break;
            }
            case "2": {
                title = "";
                break;
            }
            default:
                break;
        }

        return title;
    }
}
