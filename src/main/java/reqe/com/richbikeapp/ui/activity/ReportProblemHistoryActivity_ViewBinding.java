/*
 * Finds the four views of the report-history screen in a root view and stores them in the
 * activity's fields, and unbind() clears them again. No listeners are attached, so unbind() has
 * nothing else to release.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import reqe.com.richbikeapp.R;

public class ReportProblemHistoryActivity_ViewBinding implements Unbinder {
  private ReportProblemHistoryActivity target;

  /**
   * Each lookup throws IllegalStateException naming the field if its id is missing or the view is
   * of another class.
   */
  @UiThread
  public ReportProblemHistoryActivity_ViewBinding(ReportProblemHistoryActivity target,
      View source) {
    this.target = target;

    target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_empty_desc, "field \'mTxtEmptyDesc\'", TextView.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field \'mLlEmptyView\'", LinearLayout.class);
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field \'mLvList\'", ListView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field \'mSrlRefresh\'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportProblemHistoryActivity target = this.target;
    // A second unbind() throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtEmptyDesc = null;
    target.mLlEmptyView = null;
    target.mLvList = null;
    target.mSrlRefresh = null;
  }
}
