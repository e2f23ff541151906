/*
 * Wires the new-password screen for ButterKnife. bind finds the save and back views and both
 * password fields in source and assigns them to target. Save and back clicks go through a
 * debouncing listener to target.onClickView, and unbind sets all four fields to null.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class MineActivity_IputGaimi$$ViewBinder<T extends MineActivity_IputGaimi> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field and method if the layout lacks the
    // id.
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarmenu' and method 'onClickView'");
    target.toolbarmenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarmenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'inputGaimiBack' and method 'onClickView'");
    target.inputGaimiBack = finder.castView(view, R.id.btn_back, "field 'inputGaimiBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The two password fields get only field assignments and no listeners; their text is read when
    // save is clicked.
    view = finder.findRequiredView(source, R.id.et_gaimi, "field 'etGaimi'");
    target.etGaimi = finder.castView(view, R.id.et_gaimi, "field 'etGaimi'");
    view = finder.findRequiredView(source, R.id.et_confirm_gaimi, "field 'confirmGaimi'");
    target.confirmGaimi = finder.castView(view, R.id.et_confirm_gaimi, "field 'confirmGaimi'");
  }

  /**
   * Called when the binding is released; afterwards the four view fields are null.
   */
  @Override public void unbind(T target) {
    target.toolbarmenu = null;
    target.inputGaimiBack = null;
    target.etGaimi = null;
    target.confirmGaimi = null;
  }
}
