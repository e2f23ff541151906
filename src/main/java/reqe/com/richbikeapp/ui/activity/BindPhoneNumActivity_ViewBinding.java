/*
 * Binds BindPhoneNumActivity's avatar, login button and phone field to its layout, and sends taps
 * on the login and close views to onViewClicked. The constructor sets all of this up. unbind
 * clears the fields and both listeners, and may run only once.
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
import reqe.com.richbikeapp.views.ClearEditText;

public class BindPhoneNumActivity_ViewBinding implements Unbinder {
  private BindPhoneNumActivity target;

  private View loginView;

  /**
   * The close view has no field on the activity, only a click handler, so this reference is the
   * only handle for removing its listener.
   */
  private View closeView;

  @UiThread
  public BindPhoneNumActivity_ViewBinding(final BindPhoneNumActivity target, View source) {
    this.target = target;

    View view;
    target.ivBindNumAvatar = Utils.findRequiredViewAsType(source, R.id.iv_bind_num_avatar, "field 'ivBindNumAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etBindPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_num, "field 'etBindPhoneNum'", ClearEditText.class);
    // Looked up by id without a cast, because no field stores this view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneNumActivity target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBindNumAvatar = null;
    target.tvLogin = null;
    target.etBindPhoneNum = null;

    loginView.setOnClickListener(null);
    loginView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
