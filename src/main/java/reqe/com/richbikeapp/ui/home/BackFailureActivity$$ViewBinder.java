/*
 * Connects BackFailureActivity's toolbar back button, toolbar image and six ride-summary text
 * views to their layout ids, and sends clicks on the toolbar image and on back_err_btn to
 * onClickView. bind looks up each view in source, casts it to its field's type and stores it on
 * target; unbind sets the same eight fields back to null.
 */
package reqe.com.richbikeapp.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class BackFailureActivity$$ViewBinder<T extends BackFailureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, if the id is missing, and castView
    // throws if the view's class does not match the field; R.id.btn_back must therefore resolve to
    // a TextView.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backFailureBack'");
    target.backFailureBack = finder.castView(view, R.id.btn_back, "field 'backFailureBack'");
    // The toolbar image is both stored in a field and given a click listener, so the same view
    // instance serves initView's visibility change and the click.
    view = finder.findRequiredView(source, R.id.toolbar_menu_im, "field 'backFailureImg' and method 'onClickView'");
    target.backFailureImg = finder.castView(view, R.id.toolbar_menu_im, "field 'backFailureImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_success_start_time, "field 'backFailureStarTime'");
    target.backFailureStarTime = finder.castView(view, R.id.back_success_start_time, "field 'backFailureStarTime'");
    view = finder.findRequiredView(source, R.id.back_success_end_time, "field 'backFailureEndTime'");
    target.backFailureEndTime = finder.castView(view, R.id.back_success_end_time, "field 'backFailureEndTime'");
    view = finder.findRequiredView(source, R.id.back_success_lease_adr, "field 'backFailureLeaseAdr'");
    target.backFailureLeaseAdr = finder.castView(view, R.id.back_success_lease_adr, "field 'backFailureLeaseAdr'");
    view = finder.findRequiredView(source, R.id.back_success_back_adr, "field 'backFailureBackAdr'");
    target.backFailureBackAdr = finder.castView(view, R.id.back_success_back_adr, "field 'backFailureBackAdr'");
    view = finder.findRequiredView(source, R.id.back_success_total_time, "field 'backFailureEndTotalTime'");
    target.backFailureEndTotalTime = finder.castView(view, R.id.back_success_total_time, "field 'backFailureEndTotalTime'");
    view = finder.findRequiredView(source, R.id.back_success_total_fee, "field 'backFailureEndTotalFee'");
    target.backFailureEndTotalFee = finder.castView(view, R.id.back_success_total_fee, "field 'backFailureEndTotalFee'");
    // back_err_btn gets only a listener and no field, so unbind does not touch it; the debouncing
    // listener drops repeated taps that come in quick succession.
    view = finder.findRequiredView(source, R.id.back_err_btn, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.backFailureBack = null;
    target.backFailureImg = null;
    target.backFailureStarTime = null;
    target.backFailureEndTime = null;
    target.backFailureLeaseAdr = null;
    target.backFailureBackAdr = null;
    target.backFailureEndTotalTime = null;
    target.backFailureEndTotalFee = null;
  }
}
