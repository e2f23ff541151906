/*
 * Binds the feedback screen's text field, length counter, toolbar send item and back button to the
 * activity's fields, and sends clicks on the last two to onClickView. unbind only nulls the fields
 * and leaves the click listeners on the views.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feedback_main_et, "field 'feedbackMainEt'");
    target.feedbackMainEt = finder.castView(view, R.id.feedback_main_et, "field 'feedbackMainEt'");
    view = finder.findRequiredView(source, R.id.feedback_num_tv, "field 'feedbackNumTv'");
    target.feedbackNumTv = finder.castView(view, R.id.feedback_num_tv, "field 'feedbackNumTv'");
    // The description names both the field and the method, so a missing toolbar_menu view reports
    // both bindings in its error.
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onClickView'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    // ButterKnife's debouncing listener ignores clicks that come in quick succession, so a double
    // tap on send reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'feedBack' and method 'onClickView'");
    target.feedBack = finder.castView(view, R.id.btn_back, "field 'feedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClickView(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.feedbackMainEt = null;
    target.feedbackNumTv = null;
    target.toolbarMenu = null;
    target.feedBack = null;
  }
}
