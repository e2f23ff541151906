/*
 * Lists red-packet use records: each row shows a label built from the use channel and the record
 * status, the creation time, and the used amount through unit_yuan. The status of the row being
 * bound is kept in a field that getUseLabel reads. For that reason bindItem must set the status
 * before it asks for the label.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.views.adapter.BaseAdapter2;
import reqe.com.richbikeapp.views.adapter.BaseViewHolder;

public class RedPackageUseDetailAdapter extends BaseAdapter2<RetUseRedpacRecord.UseRedpacRecord> {

    private Context context;

    public RedPackageUseDetailAdapter(Context context) {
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

    /**
     * Holds only the status of the row currently being bound. Every bindItem call overwrites it.
     */
    private String status;

    @Override
    public void bindItem(BaseViewHolder viewHolder, int position) {
        ButterKnife.bind(this, viewHolder.itemView);
        RetUseRedpacRecord.UseRedpacRecord record = items.get(position);

        String useChannel = AppUtils.validOrEmpty(record.getUseChannel());
        status = record.getStatus();
        tvTitle.setText(getUseLabel(useChannel));

        tvDateTime.setText(AppUtils.validOrEmpty(record.getCreateTime()));
        tvMoney.setText(context.getResources().getString(R.string.unit_yuan, AppUtils.formatFenToYuan(record.getUseRedpacNum())));

    }


    /**
     * Channel "1" has one fixed label, and unknown channels get an empty title. Channel "2"
     * depends on status. A null, empty or unknown status gives the plain withdrawal label. "1" and
     * "4" share the in-progress label, "2" gives the completed label and "3" the error label.
     */
    private String getUseLabel(String useChannel) {
        String title = "";
        switch (useChannel) {
            case "1": {
                title = "转入余额";
                break;
            }
            case "2": {
                // This check keeps a null status out of the string switch below, which would throw
                // on null.
                if (AppUtils.isNullOrEmpty(status)) {
                    title = "提现";
                } else {
                    switch (status) {
                        case "1":
                        case "4":
                            title = "提现中";
                            break;
                        case "2":
                            title = "完成";
                            break;
                        case "3":
                            title = "提现异常";
                            break;
                        default:
                            title = "提现";
                            break;
                    }
                }
                break;
            }
            default:
                break;
        }

        return title;
    }
}
