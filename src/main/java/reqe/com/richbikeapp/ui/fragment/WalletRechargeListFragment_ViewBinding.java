/*
 * Fills WalletRechargeListFragment's four view fields from a layout root and sends taps on the
 * empty-view container to onViewClicked(). unbind() clears those fields, detaches the listener and
 * throws if called a second time. A missing or wrongly typed id throws in the constructor, so the
 * fields after it stay unset.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import reqe.com.richbikeapp.R;

public class WalletRechargeListFragment_ViewBinding implements Unbinder {
    private WalletRechargeListFragment target;

    /**
     * Kept only so that unbind() can remove the click listener it was given.
     */
    private View emptyView;

    @UiThread
    public WalletRechargeListFragment_ViewBinding(final WalletRechargeListFragment target,
                                                  View source) {
        this.target = target;

        View view;
        target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_empty_desc,
                "field 'mTxtEmptyDesc'", TextView.class);
        // One lookup feeds both the mLlEmptyView field, after castView checks that it is a
        // LinearLayout, and the click listener.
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
        target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list,
                "field 'mLvList'", ListView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh,
                "field 'mSrlRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletRechargeListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind() call throw IllegalStateException.
        this.target = null;

        target.mTxtEmptyDesc = null;
        target.mLlEmptyView = null;
        target.mLvList = null;
        target.mSrlRefresh = null;

        // Detaching the listener drops its reference to the fragment before the binding lets go of
        // the view.
        emptyView.setOnClickListener(null);
        emptyView = null;
    }
}
