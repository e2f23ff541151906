/*
 * Connects a RecommendActivity to its layout. The constructor looks up four share image views, a
 * description text, a toolbar and a share protocol text from the source view. It stores them in
 * the activity's fields and routes clicks on the four images and the protocol text to the
 * activity's single onViewClicked handler. Each clickable view is also kept in a field of its own
 * so unbind can detach its listener later. unbind must follow the constructor exactly once; it
 * nulls the activity's fields and removes the listeners.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null afterwards marks the bindings as
   * released.
   */
  private RecommendActivity target;

  /**
   * Held only so unbind can remove the click listener; the other view fields below serve the same
   * purpose.
   */
  private View viewImgShareWC;

  private View viewImgShareWCFriends;

  private View viewImgShareQQ;

  private View viewImgShareQQZone;

  private View viewTxtShareProtocol;

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not an ImageView; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgShareWC, "field 'mImgShareWC' and method 'onViewClicked'");
    target.mImgShareWC = Utils.castView(view, R.id.imgShareWC, "field 'mImgShareWC'", ImageView.class);
    viewImgShareWC = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then forwards the view to onViewClicked, which must tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShareWCFriends, "field 'mImgShareWCFriends' and method 'onViewClicked'");
    target.mImgShareWCFriends = Utils.castView(view, R.id.imgShareWCFriends, "field 'mImgShareWCFriends'", ImageView.class);
    viewImgShareWCFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShareQQ, "field 'mImgShareQQ' and method 'onViewClicked'");
    target.mImgShareQQ = Utils.castView(view, R.id.imgShareQQ, "field 'mImgShareQQ'", ImageView.class);
    viewImgShareQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShareQQZone, "field 'mImgShareQQZone' and method 'onViewClicked'");
    target.mImgShareQQZone = Utils.castView(view, R.id.imgShareQQZone, "field 'mImgShareQQZone'", ImageView.class);
    viewImgShareQQZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description text and toolbar are looked up and cast in one call and get no listener, so
    // unbind only nulls them.
    target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'mTxtDesc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The protocol text is bound for clicks only; the activity has no field for it, so only
    // viewTxtShareProtocol keeps the reference.
    view = Utils.findRequiredView(source, R.id.txtShareProtocol, "method 'onViewClicked'");
    viewTxtShareProtocol = view;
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
    RecommendActivity target = this.target;
    // A second unbind call fails here because the first one nulled target before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgShareWC = null;
    target.mImgShareWCFriends = null;
    target.mImgShareQQ = null;
    target.mImgShareQQZone = null;
    target.mTxtDesc = null;
    target.toolbar = null;

    // Detach the listeners so the views no longer reference the anonymous listeners, each of which
    // holds the activity.
    viewImgShareWC.setOnClickListener(null);
    viewImgShareWC = null;
    viewImgShareWCFriends.setOnClickListener(null);
    viewImgShareWCFriends = null;
    viewImgShareQQ.setOnClickListener(null);
    viewImgShareQQ = null;
    viewImgShareQQZone.setOnClickListener(null);
    viewImgShareQQZone = null;
    viewTxtShareProtocol.setOnClickListener(null);
    viewTxtShareProtocol = null;
  }
}
