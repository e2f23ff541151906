/*
 * Connects the phone-change screen's views: the toolbar menu, the back button, the
 * current-password box and the next button. Both buttons send their clicks to the activity's one
 * shared handler, which tells them apart by view id.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class MineActivity_IputPhone$$ViewBinder<T extends MineActivity_IputPhone> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarmenu'");
    target.toolbarmenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarmenu'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'inputPhoneBack' and method 'setOnClickListener'");
    target.inputPhoneBack = finder.castView(view, R.id.btn_back, "field 'inputPhoneBack'");
    // Debouncing ignores a second click that lands before the main thread has finished with the
    // first, which limits duplicate requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_originalpwd, "field 'inputOriginalPwd'");
    target.inputOriginalPwd = finder.castView(view, R.id.et_input_originalpwd, "field 'inputOriginalPwd'");
    // The same handler is attached here as to the back button, so every branch of the activity's
    // switch must match an id bound in this method.
    view = finder.findRequiredView(source, R.id.btn_gaiphone_next, "field 'btnGaiPhoneNext' and method 'setOnClickListener'");
    target.btnGaiPhoneNext = finder.castView(view, R.id.btn_gaiphone_next, "field 'btnGaiPhoneNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickListener(p0);
      }
    });
  }

  /**
   * Clears the four field references; the listeners set in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.toolbarmenu = null;
    target.inputPhoneBack = null;
    target.inputOriginalPwd = null;
    target.btnGaiPhoneNext = null;
  }
}
