/*
 * Binds MaElectricFragment's four annotated view fields from the inflated layout and clears them
 * again on unbind. The constructor looks up each view by id and casts it to the field's type.
 * findRequiredViewAsType fails, naming the field, when a view is missing or has another type.
 */
package reqe.com.richbikeapp.ui.activity;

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

public class MaElectricFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which marks the bindings as cleared.
   */
  private MaElectricFragment target;

  @UiThread
  public MaElectricFragment_ViewBinding(MaElectricFragment target, View source) {
    this.target = target;

    target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_empty_desc, "field 'mTxtEmptyDesc'", TextView.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
    target.rvRouteRecordList = Utils.findRequiredViewAsType(source, R.id.rv_route_record_list, "field 'rvRouteRecordList'", EmptyRecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaElectricFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released.
    target.mTxtEmptyDesc = null;
    target.mLlEmptyView = null;
    target.rvRouteRecordList = null;
    target.mSrlRefresh = null;
  }
}
