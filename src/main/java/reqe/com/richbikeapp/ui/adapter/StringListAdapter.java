/*
 * Shows a list of plain strings in a ListView, one label per row, and recycles row views through a
 * holder kept in the view tag.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import reqe.com.richbikeapp.R;

public class StringListAdapter extends BaseAdapter {

    private List<String> items;

    public StringListAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so click handlers must index the list they passed in to get the
        // string.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StringViewHolder holder;
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_string, parent, false);
            holder = new StringViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (StringViewHolder) convertView.getTag();
        }
        // The label is set on every call, including for recycled views, so old text never lingers.
        holder.label.setText(items.get(position));
        return convertView;
    }

    static class StringViewHolder {
        TextView label;
        public StringViewHolder(View v) {
            label = (TextView) v.findViewById(R.id.simple_string_label);
        }
    }
}
