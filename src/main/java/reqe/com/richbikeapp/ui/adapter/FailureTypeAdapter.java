/*
 * Renders failure types as icon-and-name rows. BaseAdapter2 inflates the layout returned by
 * getLayoutId and passes the holder to bindItem.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.FailureTypeBean;
import reqe.com.richbikeapp.views.adapter.BaseAdapter2;
import reqe.com.richbikeapp.views.adapter.BaseViewHolder;

public class FailureTypeAdapter extends BaseAdapter2<FailureTypeBean> {
    public FailureTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        // Reads the inherited items list directly; each bean supplies an image resource id and a
        // display name.
        FailureTypeBean bean = items.get(position);
        ImageView iconView = (ImageView) holder.getView(R.id.item_failure_iv);
        TextView nameView = (TextView) holder.getView(R.id.item_failure_tv);
        iconView.setImageResource(bean.getFailureIcon());
        nameView.setText(bean.getFailureName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_failure_type;
    }
}
