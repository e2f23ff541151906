/*
 * Connects ChongZhiRecordsActivity's back button and list view to its fields and sends back-button
 * clicks to onClickView when ButterKnife.bind runs on the activity, then clears those fields on
 * unbind. Both views are looked up as required, so a layout without either id fails at bind time
 * instead of leaving a null field.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class ChongZhiRecordsActivity$$ViewBinder<T extends ChongZhiRecordsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'chongZhiRecordsBack' and method 'onClickView'");
    target.chongZhiRecordsBack = finder.castView(view, R.id.btn_back, "field 'chongZhiRecordsBack'");
    // The debounced listener collapses rapid repeated taps into one call to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_records_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_records_listview, "field 'listView'");
  }

  /**
   * Only the two fields are nulled; the click listener stays attached to the view itself.
   */
  @Override public void unbind(T target) {
    target.chongZhiRecordsBack = null;
    target.listView = null;
  }
}
