// Stand-in for NiceDialog (com.othershe:NiceDialog): looks up the views of the dialog's layout.
package com.othershe.nicedialog;

import android.util.SparseArray;
import android.view.View;

/**
 * Caches each view it finds by id, so later calls skip findViewById.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    ViewHolder(View view) {
        this.convertView = view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
