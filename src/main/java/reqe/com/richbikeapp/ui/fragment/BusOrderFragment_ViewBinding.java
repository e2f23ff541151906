/*
 * Looks up BusOrderFragment's four bound views in its inflated layout, assigns them to its fields,
 * and clears them again on unbind. No click handler is set, so the binding holds no view reference
 * of its own.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.EmptyRecyclerView;

public class BusOrderFragment_ViewBinding implements Unbinder {
    private BusOrderFragment target;

    @UiThread
    public BusOrderFragment_ViewBinding(BusOrderFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and it names
        // the field in the message.
        target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_empty_desc, "field 'mTxtEmptyDesc'", TextView.class);
        target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
        target.rvRouteRecordList = Utils.findRequiredViewAsType(source, R.id.rv_route_record_list, "field 'rvRouteRecordList'", EmptyRecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusOrderFragment target = this.target;
        // Calling unbind a second time throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled so that the fragment stops holding these views once unbind has run.
        target.mTxtEmptyDesc = null;
        target.mLlEmptyView = null;
        target.rvRouteRecordList = null;
        target.mSrlRefresh = null;
    }
}
