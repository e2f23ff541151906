/*
 * Fills DetailFragment's four view fields from a layout root and routes taps on the empty-view
 * container to onViewClicked(). unbind() nulls those fields, detaches the listener and refuses a
 * second call. A missing or mistyped id throws in the constructor, which leaves the fields after
 * it unset.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.EmptyRecyclerView;

public class DetailFragment_ViewBinding implements Unbinder {
    private DetailFragment target;

    /**
     * Kept only so that unbind() can detach the click listener.
     */
    private View emptyView;

    @UiThread
    public DetailFragment_ViewBinding(final DetailFragment target, View source) {
        this.target = target;

        View view;
        target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_empty_desc,
                "field 'mTxtEmptyDesc'", TextView.class);
        // One lookup serves both the field and the click. castView checks that the view is a
        // LinearLayout, and the same View receives the listener.
        view = Utils.findRequiredView(source, R.id.ll_empty_view,
                "field 'mLlEmptyView' and method 'onViewClicked'");
        target.mLlEmptyView = Utils.castView(view,
                R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
        emptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rvRouteRecordList = Utils.findRequiredViewAsType(source, R.id
                .rv_route_record_list, "field 'rvRouteRecordList'", EmptyRecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh,
                "field 'mSrlRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind() throw instead of touching fields that are
        // already cleared.
        this.target = null;

        target.mTxtEmptyDesc = null;
        target.mLlEmptyView = null;
        target.rvRouteRecordList = null;
        // A null mSrlRefresh is the case that the check in showRecordsEmpty guards against.
        target.mSrlRefresh = null;

        emptyView.setOnClickListener(null);
        emptyView = null;
    }
}
