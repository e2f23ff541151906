/*
 * Connects BindMobileCardActivity's annotated fields to the views of its layout and routes taps on
 * the submit view to onViewClicked. The constructor fills every field from the given root view.
 * unbind later clears them and detaches the click listener, so the two must run in that order, and
 * unbind only once.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class BindMobileCardActivity_ViewBinding implements Unbinder {
  private BindMobileCardActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View submitView;

  @UiThread
  public BindMobileCardActivity_ViewBinding(final BindMobileCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change shows up at bind time.
    target.mImgCardLogo = Utils.findRequiredViewAsType(source, R.id.img_card_logo, "field 'mImgCardLogo'", ImageView.class);
    target.mTxtMobileNum = Utils.findRequiredViewAsType(source, R.id.tv_mobile_num, "field 'mTxtMobileNum'", TextView.class);
    target.mTxtValidityPeriod = Utils.findRequiredViewAsType(source, R.id.tv_validity_period, "field 'mTxtValidityPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTxtSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so a quick double tap
    // does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlUndoDesc = Utils.findRequiredViewAsType(source, R.id.ll_undo_desc, "field 'mLlUndoDesc'", LinearLayout.class);
    target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTxtDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileCardActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCardLogo = null;
    target.mTxtMobileNum = null;
    target.mTxtValidityPeriod = null;
    target.mTxtSubmit = null;
    target.mLlContent = null;
    target.mLlUndoDesc = null;
    target.mTxtDesc = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
