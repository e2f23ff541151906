/*
 * Binds a HomeFragment's views to its fields and click handler. bind looks up each view in source
 * by id, casts it into the matching target field, and gives the two tab labels a debouncing
 * listener that forwards to target.onClick. unbind nulls the same five fields, so the fields hold
 * views only between bind and unbind.
 */
package reqe.com.richbikeapp.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.view.CustomViewPager;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string when the id is absent, so the layout
    // must contain every id bound here.
    view = finder.findRequiredView(source, R.id.main_rbick_tv, "field 'mainRbickTv' and method 'onClick'");
    target.mainRbickTv = finder.castView(view, R.id.main_rbick_tv, "field 'mainRbickTv'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_map_tv, "field 'mainMapTv' and method 'onClick'");
    target.mainMapTv = finder.castView(view, R.id.main_map_tv, "field 'mainMapTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // mainWindow and the two list labels get no listener; only the two tab labels are clickable
    // through this binder.
    view = finder.findRequiredView(source, R.id.main_window, "field 'mainWindow'");
    target.mainWindow = finder.<CustomViewPager>castView(view, R.id.main_window, "field 'mainWindow'");
    view = finder.findRequiredView(source, R.id.main_rbicklist_tv, "field 'mainRbicklistTv'");
    target.mainRbicklistTv = finder.<TextView>castView(view, R.id.main_rbicklist_tv, "field 'mainRbicklistTv'");
    view = finder.findRequiredView(source, R.id.main_maplist_tv, "field 'mainMaplistTv'");
    target.mainMaplistTv = finder.<TextView>castView(view, R.id.main_maplist_tv, "field 'mainMaplistTv'");
  }

  @Override public void unbind(T target) {
    target.mainRbickTv = null;
    target.mainMapTv = null;
    target.mainWindow = null;
    target.mainRbicklistTv = null;
    target.mainMaplistTv = null;
  }
}
