package reqe.com.richbikeapp.views.listener;

import android.view.View;

/**
 * 条目点击事件回调
 */
public interface OnItemClickListener {

    /**
     * 条目被点击时回调
     */
    void onItemClick(View view, int position);
}
