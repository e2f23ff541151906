/*
 * Binds GaimiMainActivity's toolbar menu text, original-password field and next button by id,
 * failing at bind time if any is missing. Debounced clicks on next call the target's
 * setOnClickListener method, and unbind clears the three fields.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class GaimiMainActivity$$ViewBinder<T extends GaimiMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarmenu'");
    target.toolbarmenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarmenu'");
    view = finder.findRequiredView(source, R.id.et_input_originalpwd, "field 'inputOriginalPwd'");
    target.inputOriginalPwd = finder.castView(view, R.id.et_input_originalpwd, "field 'inputOriginalPwd'");
    view = finder.findRequiredView(source, R.id.btn_gaiphone_next, "field 'btnGaiPhoneNext' and method 'setOnClickListener'");
    target.btnGaiPhoneNext = finder.castView(view, R.id.btn_gaiphone_next, "field 'btnGaiPhoneNext'");
    // The target's setOnClickListener takes no arguments and is the click handler here, so the
    // clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setOnClickListener();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbarmenu = null;
    target.inputOriginalPwd = null;
    target.btnGaiPhoneNext = null;
  }
}
