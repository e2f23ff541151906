/*
 * Resolves a ChoicePileAdapter row's pile text, refresh-time text and clickable layout into its
 * ViewHolder's fields, and clears them on unbind.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class ChoicePileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoicePileAdapter.ViewHolder target;

  /**
   * Runs from the ViewHolder constructor's ButterKnife.bind call. A missing or mistyped view in
   * the row layout makes it throw.
   */
  @UiThread
  public ChoicePileAdapter$ViewHolder_ViewBinding(ChoicePileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pile = Utils.findRequiredViewAsType(source, R.id.pile, "field 'pile'", TextView.class);
    target.tvRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_refresh_time, "field 'tvRefreshTime'", TextView.class);
    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pile_layout, "field 'pileLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicePileAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pile = null;
    target.tvRefreshTime = null;
    target.pileLayout = null;
  }
}
