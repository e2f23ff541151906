/*
 * Binds SettingActivity's views in the Butter Knife style. The constructor finds six clickable
 * views and one display-only row in the given root. It assigns the typed views to the activity's
 * fields and routes every click to onViewClicked. Each clickable view is kept in its own field so
 * that unbind can detach its listener. unbind nulls the activity's four view fields and can run
 * only once.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.views.IconTextRow;
import reqe.com.richbikeapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses this field to detect a second call.
   */
  private SettingActivity target;

  /**
   * The six View fields below exist only so that unbind can remove each click listener.
   */
  private View aboutUsView;

  private View userAgreementView;

  private View clearCacheView;

  private View logoutView;

  private View rateAppView;

  private View feedbackView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if the id is missing from source. castView also throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.txt_About_Us, "field 'mTxtAboutUs' and method 'onViewClicked'");
    target.mTxtAboutUs = Utils.castView(view, R.id.txt_About_Us, "field 'mTxtAboutUs'", TextView.class);
    aboutUsView = view;
    // The debouncing listener drops repeated clicks that arrive before the current click has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_User_Agreement, "field 'mTxtUserAgreement' and method 'onViewClicked'");
    target.mTxtUserAgreement = Utils.castView(view, R.id.txt_User_Agreement, "field 'mTxtUserAgreement'", TextView.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'mLLClear' and method 'onViewClicked'");
    target.mLLClear = Utils.castView(view, R.id.ll_clear, "field 'mLLClear'", IconTextRow.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version row is only displayed, so it gets a field but no listener.
    target.mLLAppVersion = Utils.findRequiredViewAsType(source, R.id.ll_app_version, "field 'mLLAppVersion'", IconTextRow.class);
    // Logout, rating and feedback have no field on the activity. They are looked up only to attach
    // the shared click handler.
    view = Utils.findRequiredView(source, R.id.txt_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScore, "method 'onViewClicked'");
    rateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_Bind_WC, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four views that the activity keeps as fields are nulled on the target.
    target.mTxtAboutUs = null;
    target.mTxtUserAgreement = null;
    target.mLLClear = null;
    target.mLLAppVersion = null;

    // Detaching each listener drops the anonymous classes that capture the activity. The stored
    // views are then released.
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    rateAppView.setOnClickListener(null);
    rateAppView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
