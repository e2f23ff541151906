/*
 * Shows a list of plain objects as rows inflated from list_mrecord_layout. Each new row gets a
 * ButterKnife-bound holder stored in its tag, so a recycled row reuses it and is not inflated
 * again.
 */
package reqe.com.richbikeapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.SimpleBaseAdapter;

public class MoneyRecordListAdapter extends SimpleBaseAdapter<Object> {

    public MoneyRecordListAdapter(Context context, List<Object> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        EntityHolder holder;
        // With no row to recycle, a row is inflated and its holder is stored as the tag; otherwise
        // the stored holder is read back.
        if (view == null) {
            holder = new EntityHolder();
            view = layoutInflater.inflate(R.layout.list_mrecord_layout, null);
            ButterKnife.bind(holder, view);
            view.setTag(holder);
        } else {
            holder = (EntityHolder) view.getTag();
        }

        return view;
    }

    public class EntityHolder{

    }
}
