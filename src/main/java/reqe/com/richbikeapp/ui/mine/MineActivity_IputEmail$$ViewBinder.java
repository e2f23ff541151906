/*
 * Wires the email-input screen's views for ButterKnife. bind finds each required view in source
 * and assigns it to the matching field of target, and it sends clicks on the save and back views
 * to target.setOnClickListener. unbind clears those fields again.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class MineActivity_IputEmail$$ViewBinder<T extends MineActivity_IputEmail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id. The quoted text only names the field and
    // method in that error message.
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarmenu' and method 'setOnClickListener'");
    target.toolbarmenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarmenu'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // been handled, so a quick double tap on save triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setOnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'inputEmailBack' and method 'setOnClickListener'");
    target.inputEmailBack = finder.castView(view, R.id.btn_back, "field 'inputEmailBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setOnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'inputcontent'");
    target.inputcontent = finder.castView(view, R.id.et_input_content, "field 'inputcontent'");
  }

  /**
   * After this runs, all three view fields are null.
   */
  @Override public void unbind(T target) {
    target.toolbarmenu = null;
    target.inputEmailBack = null;
    target.inputcontent = null;
  }
}
