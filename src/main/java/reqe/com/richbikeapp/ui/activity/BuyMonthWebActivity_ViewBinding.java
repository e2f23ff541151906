/*
 * Connects BuyMonthWebActivity's annotated fields to views found in the source view and routes
 * clicks on the back area, the left text and the share icon to onViewClicked. The three clickable
 * views are kept so unbind can detach their listeners after it clears the activity's fields.
 * unbind works once, and a second call throws.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.CustomWebView;

public class BuyMonthWebActivity_ViewBinding implements Unbinder {
  private BuyMonthWebActivity target;

  private View rlBackView;

  private View txtLeftView;

  private View imgShareView;

  @UiThread
  public BuyMonthWebActivity_ViewBinding(final BuyMonthWebActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given description if the id is absent from source.
    target.mCwWeb = Utils.findRequiredViewAsType(source, R.id.cw_web, "field 'mCwWeb'", CustomWebView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables, so one quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_left, "field 'mTxtLeft' and method 'onViewClicked'");
    target.mTxtLeft = Utils.castView(view, R.id.txt_left, "field 'mTxtLeft'", TextView.class);
    txtLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share icon has no field in the activity, so it is only looked up and given a click
    // listener; unbind still detaches that listener.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    imgShareView = view;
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
    BuyMonthWebActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of touching the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCwWeb = null;
    target.mImgBack = null;
    target.mRlBack = null;
    target.mTxtTitle = null;
    target.mTxtLeft = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    txtLeftView.setOnClickListener(null);
    txtLeftView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
  }
}
