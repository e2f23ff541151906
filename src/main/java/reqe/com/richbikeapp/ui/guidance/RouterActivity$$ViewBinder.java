/*
 * Connects RouterActivity's map view and four text views to their layout ids, and routes clicks on
 * the back button to onClickView. bind looks up each view by id in source, casts it to the field's
 * type and stores it on target; unbind clears those fields again.
 */
package reqe.com.richbikeapp.ui.guidance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;

import reqe.com.richbikeapp.R;

public class RouterActivity$$ViewBinder<T extends RouterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, when the id is absent; castView
    // throws when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.ar_bmapView, "field 'arBmapView'");
    target.arBmapView = finder.castView(view, R.id.ar_bmapView, "field 'arBmapView'");
    view = finder.findRequiredView(source, R.id.ag_detail_addr, "field 'agDetailAddr'");
    target.agDetailAddr = finder.castView(view, R.id.ag_detail_addr, "field 'agDetailAddr'");
    view = finder.findRequiredView(source, R.id.ag_detail_distance, "field 'agDetailDistance'");
    target.agDetailDistance = finder.castView(view, R.id.ag_detail_distance, "field 'agDetailDistance'");
    view = finder.findRequiredView(source, R.id.ag_detail_ky_tv, "field 'agDetailKyTv'");
    target.agDetailKyTv = finder.castView(view, R.id.ag_detail_ky_tv, "field 'agDetailKyTv'");
    view = finder.findRequiredView(source, R.id.ag_detail_kh_tv, "field 'agDetailKhTv'");
    target.agDetailKhTv = finder.castView(view, R.id.ag_detail_kh_tv, "field 'agDetailKhTv'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClickView'");
    // The back button is not kept in a field, so unbind has nothing to clear for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.arBmapView = null;
    target.agDetailAddr = null;
    target.agDetailDistance = null;
    target.agDetailKyTv = null;
    target.agDetailKhTv = null;
  }
}
