/*
 * Connects a RedPackageActivity to its layout. The constructor finds the toolbar, the three amount
 * texts and five clickable texts, assigns them to the activity's fields, and sends clicks on the
 * clickable texts to its onViewClick method. The clickable views are also held in private fields
 * so unbind can remove their listeners. Construction must finish before the activity reads any of
 * those fields, and unbind may run only once; it nulls the activity's fields and then detaches
 * each listener.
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

public class RedPackageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value means the bindings are already released.
   */
  private RedPackageActivity target;

  /**
   * Held only for unbind; the toolbar and the three amount texts get no such field because they
   * have no listener.
   */
  private View viewRedPackageDetail;

  private View viewRedPackageRule;

  private View viewRedPackageOftenProblem;

  private View viewRedPackageWithdraw;

  private View viewRedPackageTransformMoney;

  @UiThread
  public RedPackageActivity_ViewBinding(final RedPackageActivity target, View source) {
    this.target = target;

    View view;
    // Finds the toolbar and casts it in one call; this throws if the id is missing or the view is
    // not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolbar'", Toolbar.class);
    // For clickable views the view is found first and then cast separately for the field, and the
    // untyped reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tvRedPackageDetail, "field 'tvRedPackageDetail' and method 'onViewClick'");
    target.tvRedPackageDetail = Utils.castView(view, R.id.tvRedPackageDetail, "field 'tvRedPackageDetail'", TextView.class);
    viewRedPackageDetail = view;
    // Repeated taps while a click is still being handled are dropped; the forwarded view lets
    // onViewClick switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The amount texts only display values, which onUserRedpac fills in later, so they are bound
    // without listeners.
    target.tvRedPackageRemain = Utils.findRequiredViewAsType(source, R.id.tvRedPackageRemain, "field 'tvRedPackageRemain'", TextView.class);
    target.tvRedPackageObtain = Utils.findRequiredViewAsType(source, R.id.tvRedPackageObtain, "field 'tvRedPackageObtain'", TextView.class);
    target.tvRedPackageWithdrawing = Utils.findRequiredViewAsType(source, R.id.tvRedPackageWithdrawing, "field 'tvRedPackageWithdrawing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRedPackageRule, "field 'tvRedPackageRule' and method 'onViewClick'");
    target.tvRedPackageRule = Utils.castView(view, R.id.tvRedPackageRule, "field 'tvRedPackageRule'", TextView.class);
    viewRedPackageRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRedPackageOftenProblem, "field 'tvRedPackageOftenProblem' and method 'onViewClick'");
    target.tvRedPackageOftenProblem = Utils.castView(view, R.id.tvRedPackageOftenProblem, "field 'tvRedPackageOftenProblem'", TextView.class);
    viewRedPackageOftenProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRedPackageWithdraw, "field 'tvRedPackageWithdraw' and method 'onViewClick'");
    target.tvRedPackageWithdraw = Utils.castView(view, R.id.tvRedPackageWithdraw, "field 'tvRedPackageWithdraw'", TextView.class);
    viewRedPackageWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRedPackageTransformMoney, "field 'tvRedPackageTransformMoney' and method 'onViewClick'");
    target.tvRedPackageTransformMoney = Utils.castView(view, R.id.tvRedPackageTransformMoney, "field 'tvRedPackageTransformMoney'", TextView.class);
    viewRedPackageTransformMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageActivity target = this.target;
    // A second call throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvRedPackageDetail = null;
    target.tvRedPackageRemain = null;
    target.tvRedPackageObtain = null;
    target.tvRedPackageWithdrawing = null;
    target.tvRedPackageRule = null;
    target.tvRedPackageOftenProblem = null;
    target.tvRedPackageWithdraw = null;
    target.tvRedPackageTransformMoney = null;

    // Listener removal uses this binding's own view references rather than the activity's fields,
    // so it still works after those fields were nulled above.
    viewRedPackageDetail.setOnClickListener(null);
    viewRedPackageDetail = null;
    viewRedPackageRule.setOnClickListener(null);
    viewRedPackageRule = null;
    viewRedPackageOftenProblem.setOnClickListener(null);
    viewRedPackageOftenProblem = null;
    viewRedPackageWithdraw.setOnClickListener(null);
    viewRedPackageWithdraw = null;
    viewRedPackageTransformMoney.setOnClickListener(null);
    viewRedPackageTransformMoney = null;
  }
}
