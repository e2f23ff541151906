/*
 * Resolves the title, date and amount text views of a use-record row into
 * RedPackageUseDetailAdapter's fields and nulls them on unbind.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class RedPackageUseDetailAdapter_ViewBinding implements Unbinder {
  private RedPackageUseDetailAdapter target;

  /**
   * Each lookup throws when the id is absent from the row view or names a view of another type.
   */
  @UiThread
  public RedPackageUseDetailAdapter_ViewBinding(RedPackageUseDetailAdapter target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated unbind throw.
    RedPackageUseDetailAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDateTime = null;
    target.tvMoney = null;
  }
}
