/*
 * Connects the CaptureActivity layout to its fields and sends clicks on the back area, the torch
 * icon and the bike-number row to viewOnclick. The constructor looks up each required view by id
 * and stores it in the matching field. It keeps the three clickable views so that unbind can
 * detach their listeners and clear every field again.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.common.qc.ViewfinderView;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View leftLayoutView;

  private View openLightView;

  private View llCaptureView;

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing or the
    // view has the wrong type.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.capture_scan, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.capture_viewfinder, "field 'viewfinderView'", ViewfinderView.class);
    view = Utils.findRequiredView(source, R.id.capture_left_layout, "field 'leftLayout' and method 'viewOnclick'");
    target.leftLayout = Utils.castView(view, R.id.capture_left_layout, "field 'leftLayout'", RelativeLayout.class);
    leftLayoutView = view;
    // The debouncing listener drops rapid repeat clicks. Every clickable view funnels into the
    // same viewOnclick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.capture_open_light_imageview, "field 'openLightImageView' and method 'viewOnclick'");
    target.openLightImageView = Utils.castView(view, R.id.capture_open_light_imageview, "field 'openLightImageView'", ImageView.class);
    openLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    target.light = Utils.findRequiredViewAsType(source, R.id.capture_light, "field 'light'", LinearLayout.class);
    target.tvCaptureShowLightState = Utils.findRequiredViewAsType(source, R.id.tv_capture_show_light_state, "field 'tvCaptureShowLightState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_capture_electric_bike_num, "field 'llCaptureElectricBikeNum' and method 'viewOnclick'");
    target.llCaptureElectricBikeNum = Utils.castView(view, R.id.ll_capture_electric_bike_num, "field 'llCaptureElectricBikeNum'", LinearLayout.class);
    llCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
  }

  /**
   * A second call throws because target has already been cleared. Clearing the fields and
   * listeners stops the views and the activity from holding references to each other.
   */
  @Override
  @CallSuper
  public void unbind() {
    CaptureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.viewfinderView = null;
    target.leftLayout = null;
    target.openLightImageView = null;
    target.light = null;
    target.tvCaptureShowLightState = null;
    target.llCaptureElectricBikeNum = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    openLightView.setOnClickListener(null);
    openLightView = null;
    llCaptureView.setOnClickListener(null);
    llCaptureView = null;
  }
}
