/*
 * Connects RichFragment to its layout: bind looks up four required views, stores them in the
 * fragment's fields and sends clicks on the icon container and the label to onClickView; unbind
 * clears those fields again.
 */
package reqe.com.richbikeapp.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class RichFragment$$ViewBinder<T extends RichFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the layout must
    // contain all four views before bind can finish.
    view = finder.findRequiredView(source, R.id.frag_rbh_rich_iv, "field 'fragRbhRichIv' and method 'onClickView'");
    target.fragRbhRichIv = finder.castView(view, R.id.frag_rbh_rich_iv, "field 'fragRbhRichIv'");
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap reaches
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_rbick_home_img, "field 'fragRbhRichImg'");
    target.fragRbhRichImg = finder.castView(view, R.id.fragment_rbick_home_img, "field 'fragRbhRichImg'");
    view = finder.findRequiredView(source, R.id.fragment_rbick_home_tv, "field 'fragRbhRichTv'");
    target.fragRbhRichTv = finder.castView(view, R.id.fragment_rbick_home_tv, "field 'fragRbhRichTv'");
    view = finder.findRequiredView(source, R.id.fragment_rbick_home_mark, "field 'fragRbhRichMark' and method 'onClickView'");
    target.fragRbhRichMark = finder.castView(view, R.id.fragment_rbick_home_mark, "field 'fragRbhRichMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay attached to the views.
    target.fragRbhRichIv = null;
    target.fragRbhRichImg = null;
    target.fragRbhRichTv = null;
    target.fragRbhRichMark = null;
  }
}
