/*
 * Binds the electric-bike return screen: it finds the toolbar, slide button, name and distance
 * texts, map view and arrival views in a root view and stores them in the activity's fields. Only
 * the start-navigation text gets a click listener, which calls the activity's no-argument
 * onViewClicked(). unbind() clears the fields, then removes that listener, and throws if called
 * twice.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.SlideButton;

public class ReturnElectricBikeActivity_ViewBinding implements Unbinder {
  private ReturnElectricBikeActivity target;

  /**
   * Kept only so that unbind() can remove the listener from the start-navigation view.
   */
  private View view2131231606;

  /**
   * Runs on the UI thread; a missing id or a view of the wrong class throws IllegalStateException
   * with the field's name, after the earlier fields are already set.
   */
  @UiThread
  public ReturnElectricBikeActivity_ViewBinding(final ReturnElectricBikeActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.sbReturnElectricSlideButton = Utils.findRequiredViewAsType(source, R.id.sb_return_electric_sb, "field 'sbReturnElectricSlideButton'", SlideButton.class);
    target.tvReturnElectricName = Utils.findRequiredViewAsType(source, R.id.tv_return_electric_name, "field 'tvReturnElectricName'", TextView.class);
    target.tvReturnElectricDistance = Utils.findRequiredViewAsType(source, R.id.tv_return_electric_distance, "field 'tvReturnElectricDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_electric_start_navi, "field 'tvReturnElectricStartNavi' and method 'onViewClicked'");
    target.tvReturnElectricStartNavi = Utils.castView(view, R.id.tv_return_electric_start_navi, "field 'tvReturnElectricStartNavi'", TextView.class);
    view2131231606 = view;
    // The listener holds the final target, so the activity stays reachable from this view until
    // unbind().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked View is not passed on; the activity's handler takes no arguments, and this
        // binder attaches it to this one view alone.
        target.onViewClicked();
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.tvReturnBikeArrive = Utils.findRequiredViewAsType(source, R.id.tv_return_bike_arrive, "field 'tvReturnBikeArrive'", TextView.class);
    target.llReturnBikeNotArrive = Utils.findRequiredViewAsType(source, R.id.ll_return_bike_not_arrive, "field 'llReturnBikeNotArrive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnElectricBikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.sbReturnElectricSlideButton = null;
    target.tvReturnElectricName = null;
    target.tvReturnElectricDistance = null;
    target.tvReturnElectricStartNavi = null;
    target.mMapView = null;
    target.tvReturnBikeArrive = null;
    target.llReturnBikeNotArrive = null;

    // Detaching the listener after clearing the fields removes the last link from the view to the
    // activity that this binder created.
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
  }
}
