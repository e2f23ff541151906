/*
 * Row holder that caches child views by id, so each findViewById runs once for each holder and id.
 */
package reqe.com.richbikeapp.views.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }


    public <T extends View> T getView(int id) {

        View view = views.get(id);
        // A null from findViewById is stored but looks the same as a miss, so the lookup runs
        // again on the next call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id,view);
        }
        // The cast is unchecked; asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

}
