/*
 * Binds SignCenterActivity's views in the Butter Knife style. It looks up five views in the given
 * root and assigns them to the activity's fields. Clicks on the sign button and the ad image are
 * routed to onViewClicked. Those two views are kept so that unbind can remove their listeners.
 * unbind clears everything and can run only once.
 */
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
import reqe.com.richbikeapp.R;

public class SignCenterActivity_ViewBinding implements Unbinder {
  private SignCenterActivity target;

  /**
   * signView and adView are held only so that unbind can detach their click listeners.
   */
  private View signView;

  private View adView;

  @UiThread
  public SignCenterActivity_ViewBinding(SignCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks this id. castView also throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvSignCenterSign, "field 'tvSignCenterSign' and method 'onViewClicked'");
    target.tvSignCenterSign = Utils.castView(view, R.id.tvSignCenterSign, "field 'tvSignCenterSign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The prize text, the signed block and the calendar list are display-only, so they are bound
    // without listeners.
    target.tvSignCenterGetPrize = Utils.findRequiredViewAsType(source, R.id.tvSignCenterGetPrize, "field 'tvSignCenterGetPrize'", TextView.class);
    target.llSignCenterAlreadySign = Utils.findRequiredViewAsType(source, R.id.llSignCenterAlreadySign, "field 'llSignCenterAlreadySign'", LinearLayout.class);
    target.rvSignCenterSignDay = Utils.findRequiredViewAsType(source, R.id.rvSignCenterSignDay, "field 'rvSignCenterSignDay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivSignCenterAd, "field 'ivSignCenterAd' and method 'onViewClicked'");
    target.ivSignCenterAd = Utils.castView(view, R.id.ivSignCenterAd, "field 'ivSignCenterAd'", ImageView.class);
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
    // The target is nulled before the fields, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignCenterSign = null;
    target.tvSignCenterGetPrize = null;
    target.llSignCenterAlreadySign = null;
    target.rvSignCenterSignDay = null;
    target.ivSignCenterAd = null;

    // Removing both listeners releases the anonymous classes that capture the activity.
    signView.setOnClickListener(null);
    signView = null;
    adView.setOnClickListener(null);
    adView = null;
  }
}
