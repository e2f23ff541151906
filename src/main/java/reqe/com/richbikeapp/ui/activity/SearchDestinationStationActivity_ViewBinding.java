/*
 * Binds the search screen's views into a SearchDestinationStationActivity in the Butter Knife
 * style. The constructor looks up five views in the given root, stores them in the activity's
 * fields, and sends clicks on the query box and the quit label to the activity's onClick. It keeps
 * those two clickable views so that unbind can detach their listeners. unbind then clears the
 * activity's fields and can run only once.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.views.ClearEditText;
import reqe.com.richbikeapp.views.EmptyRecyclerView;
import reqe.com.richbikeapp.R;

public class SearchDestinationStationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings are already
   * cleared.
   */
  private SearchDestinationStationActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View editextQueryView;

  private View tvQuitView;

  @UiThread
  public SearchDestinationStationActivity_ViewBinding(SearchDestinationStationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.editext_query, "field 'editextQuery' and method 'onClick'");
    target.editextQuery = Utils.castView(view, R.id.editext_query, "field 'editextQuery'", ClearEditText.class);
    editextQueryView = view;
    // Both clickable views call the same onClick and pass in the clicked view, so one handler on
    // the activity serves both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onClick'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    tvQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound as fields only, with no click listener.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrvSearchStation, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_Empty_View, "field 'mLlEmptyView'", LinearLayout.class);
    target.tvDeleteHistory = Utils.findRequiredViewAsType(source, R.id.tvDeleteHistory, "field 'tvDeleteHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDestinationStationActivity target = this.target;
    // A second unbind call fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextQuery = null;
    target.tvQuit = null;
    target.mRecyclerView = null;
    target.mLlEmptyView = null;
    target.tvDeleteHistory = null;

    // Removing the listeners drops the anonymous classes that still capture the activity.
    editextQueryView.setOnClickListener(null);
    editextQueryView = null;
    tvQuitView.setOnClickListener(null);
    tvQuitView = null;
  }
}
