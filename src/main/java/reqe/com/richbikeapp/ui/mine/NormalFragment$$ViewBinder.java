/*
 * Fills NormalFragment's list and no_record fields from the views with ids normal_list and
 * normal_no_record, using findRequiredView so a missing view stops binding, and castView to type
 * each one.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.pulltorefesh.PullToRefreshListView;

public class NormalFragment$$ViewBinder<T extends NormalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.normal_list, "field 'list'");
    target.list = finder.castView(view, R.id.normal_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.normal_no_record, "field 'no_record'");
    target.no_record = finder.castView(view, R.id.normal_no_record, "field 'no_record'");
  }

  /**
   * Clears both bound fields so the fragment keeps no references to its views once unbind is
   * called.
   */
  @Override public void unbind(T target) {
    target.list = null;
    target.no_record = null;
  }
}
