/*
 * Binds MainActivity's annotated view fields and click handlers. bind looks up each id in source
 * through the Finder, casts each view into the matching target field, and attaches a listener that
 * forwards to target.onClickView for the home tab, the mine tab and the toolbar menu icon. unbind
 * is called after bind and clears the six fields again.
 */
package reqe.com.richbikeapp.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id used here must exist in the inflated content.
    view = finder.findRequiredView(source, R.id.frag_rbick_window_fl, "field 'fragRbickWindowFl'");
    target.fragRbickWindowFl = finder.castView(view, R.id.frag_rbick_window_fl, "field 'fragRbickWindowFl'");
    view = finder.findRequiredView(source, R.id.frag_rb_home_iv, "field 'fragRbHomeIv' and method 'onClickView'");
    target.fragRbHomeIv = finder.castView(view, R.id.frag_rb_home_iv, "field 'fragRbHomeIv'");
    // DebouncingOnClickListener filters rapid repeated taps before forwarding. One onClickView
    // handler serves all three clickable views and tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_rb_mine_iv, "field 'fragRbMineIv' and method 'onClickView'");
    target.fragRbMineIv = finder.castView(view, R.id.frag_rb_mine_iv, "field 'fragRbMineIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_rb_title_ll, "field 'fragRbTitleLl'");
    target.fragRbTitleLl = finder.castView(view, R.id.frag_rb_title_ll, "field 'fragRbTitleLl'");
    view = finder.findRequiredView(source, R.id.toolbar_menu_im, "field 'actionBarImg' and method 'onClickView'");
    target.actionBarImg = finder.castView(view, R.id.toolbar_menu_im, "field 'actionBarImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // btn_back gets a field but no listener, and MainActivity hides it in onCreate.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'actionBack'");
    target.actionBack = finder.castView(view, R.id.btn_back, "field 'actionBack'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.fragRbickWindowFl = null;
    target.fragRbHomeIv = null;
    target.fragRbMineIv = null;
    target.fragRbTitleLl = null;
    target.actionBarImg = null;
    target.actionBack = null;
  }
}
