/*
 * Wires the activity's layout views into its fields and sends every click to its single handler.
 * bind looks up each required view in the source, casts it to the field's type and stores it on
 * the target. The code button, the submit button and the back button each get a debouncing
 * listener that passes the clicked view to onClickView. unbind clears the stored fields so the
 * target no longer holds the views.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.view.ClearEditText;

public class ForgotPasswordActivity$$ViewBinder<T extends ForgotPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input_phone, "field 'etinputphone'");
    target.etinputphone = finder.castView(view, R.id.et_input_phone, "field 'etinputphone'");
    view = finder.findRequiredView(source, R.id.et_verify, "field 'etverify'");
    target.etverify = finder.castView(view, R.id.et_verify, "field 'etverify'");
    // The description names both the field and the method, so if this view is missing from the
    // layout, the lookup error points at both uses.
    view = finder.findRequiredView(source, R.id.get_validcode_forgotpwd, "field 'getValidcode' and method 'onClickView'");
    target.getValidcode = finder.castView(view, R.id.get_validcode_forgotpwd, "field 'getValidcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etpwd'");
    target.etpwd = finder.castView(view, R.id.et_pwd, "field 'etpwd'");
    view = finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'etconfirmpwd'");
    target.etconfirmpwd = finder.castView(view, R.id.et_confirm_pwd, "field 'etconfirmpwd'");
    view = finder.findRequiredView(source, R.id.btn_forgotpasswoer_submit, "field 'btn_submit' and method 'onClickView'");
    target.btn_submit = finder.castView(view, R.id.btn_forgotpasswoer_submit, "field 'btn_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    // The back button has no field on the target, so only its listener is attached here, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.etinputphone = null;
    target.etverify = null;
    target.getValidcode = null;
    target.etpwd = null;
    target.etconfirmpwd = null;
    target.btn_submit = null;
  }
}
