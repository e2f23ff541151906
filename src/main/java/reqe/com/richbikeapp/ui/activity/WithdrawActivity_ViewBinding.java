/*
 * Binds WithdrawActivity's annotated view fields from a root view and wires the withdraw button to
 * onViewClick through ButterKnife's DebouncingOnClickListener. The constructor looks up each
 * required view by ID and casts it to its field type, and unbind clears those fields and the click
 * listener. unbind may run only once per binding; a second call throws IllegalStateException.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.ThreeWidgetView;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is cleared in unbind, and that null value is what marks the binding as
   * spent.
   */
  private WithdrawActivity target;

  /**
   * Keeps the withdraw button so unbind can remove its click listener after the target's field has
   * been cleared.
   */
  private View withdrawNowView;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call expects the ID to be present in source; the quoted text
    // names the field for the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCurrentRedPackageBalance = Utils.findRequiredViewAsType(source, R.id.tv_current_red_package_balance, "field 'tvCurrentRedPackageBalance'", TextView.class);
    target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdrawMoney, "field 'withdrawMoney'", ThreeWidgetView.class);
    target.withdrawAccount = Utils.findRequiredViewAsType(source, R.id.withdrawAccount, "field 'withdrawAccount'", ThreeWidgetView.class);
    target.withdrawName = Utils.findRequiredViewAsType(source, R.id.withdraw_name, "field 'withdrawName'", ThreeWidgetView.class);
    target.reInputWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.reInputWithdrawAccount, "field 'reInputWithdrawAccount'", ThreeWidgetView.class);
    // The button is looked up as a plain View first and then cast, so one reference serves both
    // the field and the listener registration.
    view = Utils.findRequiredView(source, R.id.tv_red_package_withdraw_now, "field 'tvRedPackageWithdrawNow' and method 'onViewClick'");
    target.tvRedPackageWithdrawNow = Utils.castView(view, R.id.tv_red_package_withdraw_now, "field 'tvRedPackageWithdrawNow'", TextView.class);
    withdrawNowView = view;
    // Clicks are routed through ButterKnife's DebouncingOnClickListener, and doClick then forwards
    // to onViewClick with the clicked view, whose ID the activity checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above and
    // throws instead of clearing twice.
    this.target = null;

    target.toolbar = null;
    target.tvCurrentRedPackageBalance = null;
    target.withdrawMoney = null;
    target.withdrawAccount = null;
    target.withdrawName = null;
    target.reInputWithdrawAccount = null;
    target.tvRedPackageWithdrawNow = null;

    // The listener is removed so the button no longer holds a click handler that calls into the
    // released activity.
    withdrawNowView.setOnClickListener(null);
    withdrawNowView = null;
  }
}
