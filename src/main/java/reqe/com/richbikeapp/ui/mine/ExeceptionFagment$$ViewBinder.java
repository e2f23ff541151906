/*
 * Finds the fragment's list view and empty-state layout by resource id and assigns them to its
 * fields; unbind clears both fields again.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.pulltorefesh.PullToRefreshListView;

public class ExeceptionFagment$$ViewBinder<T extends ExeceptionFagment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not found in source, so the fragment's layout must
    // contain both ids, and castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.exeception_list, "field 'list'");
    target.list = finder.castView(view, R.id.exeception_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.err_no_record, "field 'noRecord'");
    target.noRecord = finder.castView(view, R.id.err_no_record, "field 'noRecord'");
  }

  @Override public void unbind(T target) {
    target.list = null;
    target.noRecord = null;
  }
}
