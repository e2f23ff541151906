/*
 * Connects BackSuccessActivity's toolbar back button, toolbar image and six ride-summary text
 * views to their layout ids, and sends clicks on back_success_btn to onClickView. bind looks up
 * each view in source, casts it to its field's type and stores it on target; unbind clears the
 * eight fields.
 */
package reqe.com.richbikeapp.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class BackSuccessActivity$$ViewBinder<T extends BackSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the description if the id is absent, and castView throws if the
    // view is not of the field's type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backSucessBack'");
    target.backSucessBack = finder.castView(view, R.id.btn_back, "field 'backSucessBack'");
    // Unlike on the failure screen, the toolbar image here gets only a field and no listener, so
    // tapping it does nothing.
    view = finder.findRequiredView(source, R.id.toolbar_menu_im, "field 'backSucessImg'");
    target.backSucessImg = finder.castView(view, R.id.toolbar_menu_im, "field 'backSucessImg'");
    // BackFailureActivity binds these same back_success_* ids.
    view = finder.findRequiredView(source, R.id.back_success_start_time, "field 'backSucessStarTime'");
    target.backSucessStarTime = finder.castView(view, R.id.back_success_start_time, "field 'backSucessStarTime'");
    view = finder.findRequiredView(source, R.id.back_success_end_time, "field 'backSucessEndTime'");
    target.backSucessEndTime = finder.castView(view, R.id.back_success_end_time, "field 'backSucessEndTime'");
    view = finder.findRequiredView(source, R.id.back_success_lease_adr, "field 'backSucessLeaseAdr'");
    target.backSucessLeaseAdr = finder.castView(view, R.id.back_success_lease_adr, "field 'backSucessLeaseAdr'");
    view = finder.findRequiredView(source, R.id.back_success_back_adr, "field 'backSucessBackAdr'");
    target.backSucessBackAdr = finder.castView(view, R.id.back_success_back_adr, "field 'backSucessBackAdr'");
    view = finder.findRequiredView(source, R.id.back_success_total_time, "field 'backSucessEndTotalTime'");
    target.backSucessEndTotalTime = finder.castView(view, R.id.back_success_total_time, "field 'backSucessEndTotalTime'");
    view = finder.findRequiredView(source, R.id.back_success_total_fee, "field 'backSucessEndTotalFee'");
    target.backSucessEndTotalFee = finder.castView(view, R.id.back_success_total_fee, "field 'backSucessEndTotalFee'");
    // The button gets a listener but no field, so unbind has nothing to clear for it; the
    // debouncing listener drops repeated quick taps.
    view = finder.findRequiredView(source, R.id.back_success_btn, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.backSucessBack = null;
    target.backSucessImg = null;
    target.backSucessStarTime = null;
    target.backSucessEndTime = null;
    target.backSucessLeaseAdr = null;
    target.backSucessBackAdr = null;
    target.backSucessEndTotalTime = null;
    target.backSucessEndTotalFee = null;
  }
}
