package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the sign screen; the sign button and the ad image are also click targets.
 */
public class SignCenterActivity_ViewBinding implements Unbinder {
  private SignCenterActivity target;

  private View signView;

  private View adView;

  @UiThread
  public SignCenterActivity_ViewBinding(SignCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a TextView.
    view = Utils.findRequiredView(source, 2131231614, "field 'tvSignCenterSign' and method 'onViewClicked'");
    target.tvSignCenterSign = Utils.castView(view, 2131231614, "field 'tvSignCenterSign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignCenterGetPrize = Utils.findRequiredViewAsType(source, 2131231613, "field 'tvSignCenterGetPrize'", TextView.class);
    target.llSignCenterAlreadySign = Utils.findRequiredViewAsType(source, 2131231120, "field 'llSignCenterAlreadySign'", LinearLayout.class);
    target.rvSignCenterSignDay = Utils.findRequiredViewAsType(source, 2131231276, "field 'rvSignCenterSignDay'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131231044, "field 'ivSignCenterAd' and method 'onViewClicked'");
    target.ivSignCenterAd = Utils.castView(view, 2131231044, "field 'ivSignCenterAd'", ImageView.class);
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignCenterActivity target = this.target;
    // A second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignCenterSign = null;
    target.tvSignCenterGetPrize = null;
    target.llSignCenterAlreadySign = null;
    target.rvSignCenterSignDay = null;
    target.ivSignCenterAd = null;

    // Listeners are removed so these views no longer keep the activity alive.
    signView.setOnClickListener(null);
    signView = null;
    adView.setOnClickListener(null);
    adView = null;
  }
}
