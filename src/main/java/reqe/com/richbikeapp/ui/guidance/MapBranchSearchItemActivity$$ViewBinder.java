/*
 * Generated ButterKnife binder that connects MapBranchSearchItemActivity's annotated fields and
 * its back-button handler to views from the inflated layout. bind runs once the layout exists;
 * unbind clears the four view fields again.
 */
package reqe.com.richbikeapp.ui.guidance;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.view.ClearEditText;

public class MapBranchSearchItemActivity$$ViewBinder<T extends MapBranchSearchItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, so every bound id must exist in
    // map_branchesearch_item.
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarmenu'");
    target.toolbarmenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarmenu'");
    view = finder.findRequiredView(source, R.id.lv_serch_item, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_serch_item, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ag_search_et, "field 'etInputsearch'");
    target.etInputsearch = finder.castView(view, R.id.ag_search_et, "field 'etInputsearch'");
    view = finder.findRequiredView(source, R.id.ag_searchbt_iv, "field 'serchBtn'");
    target.serchBtn = finder.castView(view, R.id.ag_searchbt_iv, "field 'serchBtn'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClickView'");
    // DebouncingOnClickListener drops clicks that arrive too quickly after one it just handled, so
    // rapid taps on back call onClickView once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickView(p0);
        }
      });
  }

  /**
   * Only the four fields are cleared here; the back button's listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.toolbarmenu = null;
    target.listView = null;
    target.etInputsearch = null;
    target.serchBtn = null;
  }
}
