/*
 * Binds a LeaseDetailActivity's seven view fields to views found in source by id, casting each one
 * to the field's type. Clicks on the back label and on the action image both go to
 * target.onClickView through debouncing listeners. unbind clears all seven fields.
 */
package reqe.com.richbikeapp.ui.home;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class LeaseDetailActivity$$ViewBinder<T extends LeaseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back control is bound as a TextView under btn_back. A missing id, or a view of another
    // type, fails here at bind time rather than later.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'leaseDetailBack' and method 'onClickView'");
    target.leaseDetailBack = finder.<TextView>castView(view, R.id.btn_back, "field 'leaseDetailBack'");
    // Debouncing stops a double tap from starting MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The toolbar menu image, the chronometer and the three detail labels are bound without
    // listeners.
    view = finder.findRequiredView(source, R.id.toolbar_menu_im, "field 'leaseDetailImg'");
    target.leaseDetailImg = finder.<ImageView>castView(view, R.id.toolbar_menu_im, "field 'leaseDetailImg'");
    view = finder.findRequiredView(source, R.id.chronometer, "field 'timer'");
    target.timer = finder.<Chronometer>castView(view, R.id.chronometer, "field 'timer'");
    view = finder.findRequiredView(source, R.id.lesae_detail_time, "field 'leaseDetailTime'");
    target.leaseDetailTime = finder.<TextView>castView(view, R.id.lesae_detail_time, "field 'leaseDetailTime'");
    view = finder.findRequiredView(source, R.id.lesae_detail_adr, "field 'leaseDetailAdr'");
    target.leaseDetailAdr = finder.<TextView>castView(view, R.id.lesae_detail_adr, "field 'leaseDetailAdr'");
    view = finder.findRequiredView(source, R.id.lesae_detail_num, "field 'leaseDetailNum'");
    target.leaseDetailNum = finder.<TextView>castView(view, R.id.lesae_detail_num, "field 'leaseDetailNum'");
    // The second clickable view; both listeners call onClickView, which tells the two views apart
    // by id.
    view = finder.findRequiredView(source, R.id.lease_detail_btn, "field 'leaseDetailBtn' and method 'onClickView'");
    target.leaseDetailBtn = finder.<ImageView>castView(view, R.id.lease_detail_btn, "field 'leaseDetailBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Clearing the fields drops the references to the activity's views; they stay null until bind
   * runs again.
   */
  @Override
  public void unbind(T target) {
    target.leaseDetailBack = null;
    target.leaseDetailImg = null;
    target.timer = null;
    target.leaseDetailTime = null;
    target.leaseDetailAdr = null;
    target.leaseDetailNum = null;
    target.leaseDetailBtn = null;
  }
}
