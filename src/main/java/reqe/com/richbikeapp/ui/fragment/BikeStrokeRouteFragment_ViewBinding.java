/*
 * Connects BikeStrokeRouteFragment's bound fields to views in its inflated layout and sends clicks
 * on the empty view to onViewClicked. unbind undoes both steps. The constructor needs the inflated
 * view, and unbind may run only once per binding.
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

public class BikeStrokeRouteFragment_ViewBinding implements Unbinder {
    private BikeStrokeRouteFragment target;
    /**
     * Kept so that unbind can remove the click listener set in the constructor.
     */
    private View llEmptyView;

    @UiThread
    public BikeStrokeRouteFragment_ViewBinding(final BikeStrokeRouteFragment target, View source) {
        this.target = target;

        target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_empty_desc, "field 'mTxtEmptyDesc'", TextView.class);
        // findRequiredView throws if the id is absent; the description string becomes part of that
        // error message.
        View view = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'mLlEmptyView' and method 'onViewClicked'");
        target.mLlEmptyView = Utils.castView(view, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
        llEmptyView = view;
        // DebouncingOnClickListener ignores a click that comes in the same frame as an earlier
        // debounced click, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_v) {
                target.onViewClicked();
            }
        });

        target.rvRouteRecordList = Utils.findRequiredViewAsType(source, R.id.rv_route_record_list, "field 'rvRouteRecordList'", EmptyRecyclerView.class);

        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BikeStrokeRouteFragment target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtEmptyDesc = null;
        target.mLlEmptyView = null;
        target.rvRouteRecordList = null;
        target.mSrlRefresh = null;

        // The listener captures target, so it is removed from the view before the view reference
        // is dropped.
        llEmptyView.setOnClickListener(null);
        llEmptyView = null;
    }
}
