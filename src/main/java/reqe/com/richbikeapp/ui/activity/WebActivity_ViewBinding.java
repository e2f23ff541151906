/*
 * Looks up WebActivity's header views and web view by id, and routes clicks on the back area and
 * the right-hand area through debounced listeners to onViewClicked, which branches on the view id.
 * unbind clears the nine fields and both listeners, and throws if the binding was already
 * released.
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

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Kept together with viewRlRight so that unbind can detach both click listeners.
   */
  private View viewLlBack;

  private View viewRlRight;

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the exception message carries this description, naming both the field
    // and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", RelativeLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views that have no click handler are only looked up and cast.
    target.mImgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'mImgTitle'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTxtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'mTxtRight'", TextView.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'mImgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onViewClicked'");
    target.mRlRight = Utils.castView(view, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
    viewRlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCwWeb = Utils.findRequiredViewAsType(source, R.id.cw_web, "field 'mCwWeb'", CustomWebView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mImgTitle = null;
    target.mTxtTitle = null;
    target.mRlTitle = null;
    target.mTxtRight = null;
    target.mImgRight = null;
    target.mRlRight = null;
    target.mCwWeb = null;
    target.mImgBack = null;

    // Removing the listeners drops their captured reference to target.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewRlRight.setOnClickListener(null);
    viewRlRight = null;
  }
}
