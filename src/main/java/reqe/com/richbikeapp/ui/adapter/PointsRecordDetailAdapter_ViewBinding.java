/*
 * Resolves the title, date and amount text views of a record row into PointsRecordDetailAdapter's
 * fields and clears them on unbind.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class PointsRecordDetailAdapter_ViewBinding implements Unbinder {
  private PointsRecordDetailAdapter target;

  /**
   * A row layout lacking any of the three ids, or holding one that is not a TextView, makes the
   * constructor throw.
   */
  @UiThread
  public PointsRecordDetailAdapter_ViewBinding(PointsRecordDetailAdapter target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so calling unbind twice throws.
    PointsRecordDetailAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDateTime = null;
    target.tvMoney = null;
  }
}
