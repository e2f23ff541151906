/*
 * Connects VerificationCodeActivity's annotated views and click handler. The constructor looks up
 * each view by id in source, assigns it into the activity's fields, and attaches debounced
 * listeners that all route to onViewClicked, which branches on the view id. unbind reverses this
 * by nulling the fields and removing the listeners, and it may run only once per binding.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.VerificationCodeEditText;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks a binding that has already been released.
   */
  private VerificationCodeActivity target;

  private View viewVCodeTime;

  private View viewInputPhoneFinish;

  private View viewVCNotGetCode;

  /**
   * tv_account_login has no field on the activity, so this reference is the only way unbind can
   * detach its listener.
   */
  private View viewAccountLogin;

  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.tvVCodePhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_v_code_phone_num, "field 'tvVCodePhoneNum'", TextView.class);
    target.vcetVCode = Utils.findRequiredViewAsType(source, R.id.vcet_v_code, "field 'vcetVCode'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_v_code_time, "field 'tvVCodeTime' and method 'onViewClicked'");
    target.tvVCodeTime = Utils.castView(view, R.id.tv_v_code_time, "field 'tvVCodeTime'", TextView.class);
    viewVCodeTime = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after a handled one, so rapid
    // taps do not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_input_phone_finish, "field 'ivInputPhoneFinish' and method 'onViewClicked'");
    target.ivInputPhoneFinish = Utils.castView(view, R.id.iv_input_phone_finish, "field 'ivInputPhoneFinish'", ImageView.class);
    viewInputPhoneFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_v_not_get_code, "field 'tvVCNotGetCode' and method 'onViewClicked'");
    target.tvVCNotGetCode = Utils.castView(view, R.id.tv_v_not_get_code, "field 'tvVCNotGetCode'", TextView.class);
    viewVCNotGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvACAttentionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_ac_attention_answer, "field 'tvACAttentionAnswer'", TextView.class);
    // Only a listener is attached here, because the activity declares no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_account_login, "method 'onViewClicked'");
    viewAccountLogin = view;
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
    VerificationCodeActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVCodePhoneNum = null;
    target.vcetVCode = null;
    target.tvVCodeTime = null;
    target.ivInputPhoneFinish = null;
    target.tvVCNotGetCode = null;
    target.tvACAttentionAnswer = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    viewVCodeTime.setOnClickListener(null);
    viewVCodeTime = null;
    viewInputPhoneFinish.setOnClickListener(null);
    viewInputPhoneFinish = null;
    viewVCNotGetCode.setOnClickListener(null);
    viewVCNotGetCode = null;
    viewAccountLogin.setOnClickListener(null);
    viewAccountLogin = null;
  }
}
