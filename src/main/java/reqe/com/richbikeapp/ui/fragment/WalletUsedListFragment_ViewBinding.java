/*
 * Butter Knife binding for WalletUsedListFragment. The constructor finds four views in source by
 * id, casts each to its field type, stores it on the fragment, and gives the empty-state layout a
 * debouncing click listener that calls onViewClicked. unbind reverses this once: it nulls the four
 * fields and removes the listener, and clearing target makes any second call throw.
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

/**
 * Contains bindings for [WalletUsedListFragment]
 */
public class WalletUsedListFragment_ViewBinding implements Unbinder {
  private WalletUsedListFragment target;

  private View clickableView;

  @UiThread
  public WalletUsedListFragment_ViewBinding(final WalletUsedListFragment fragment, View source) {
    target = fragment;

    fragment.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_empty_desc, "field 'mTxtEmptyDesc'", TextView.class);
    View view;
    // Found untyped first because the same view is both a field and the click source kept in
    // clickableView.
    view = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'mLlEmptyView' and method 'onViewClicked'");
    fragment.mLlEmptyView = Utils.castView(view, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
    clickableView = view;
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        fragment.onViewClicked();
      }
    });
    fragment.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
    fragment.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletUsedListFragment fragment = target;
    // A second unbind lands here, since the first one set target to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fragment.mTxtEmptyDesc = null;
    fragment.mLlEmptyView = null;
    fragment.mLvList = null;
    fragment.mSrlRefresh = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
