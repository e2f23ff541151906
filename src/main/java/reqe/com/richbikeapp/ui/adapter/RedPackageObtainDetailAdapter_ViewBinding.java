/*
 * Resolves the title, date and amount text views of an obtain-record row into
 * RedPackageObtainDetailAdapter's fields and nulls them on unbind.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class RedPackageObtainDetailAdapter_ViewBinding implements Unbinder {
  private RedPackageObtainDetailAdapter target;

  /**
   * Throws if the row view lacks any of the three ids, or if one of them is not a TextView.
   */
  @UiThread
  public RedPackageObtainDetailAdapter_ViewBinding(RedPackageObtainDetailAdapter target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is cleared before the fields are.
    RedPackageObtainDetailAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDateTime = null;
    target.tvMoney = null;
  }
}
