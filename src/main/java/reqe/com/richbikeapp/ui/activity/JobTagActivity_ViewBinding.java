/*
 * Assigns the tag ListView from the source view to JobTagActivity.mLvTag, and throws if the view
 * is missing or is not a ListView. unbind clears that field; a second unbind throws
 * IllegalStateException.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class JobTagActivity_ViewBinding implements Unbinder {
  private JobTagActivity target;

  @UiThread
  public JobTagActivity_ViewBinding(JobTagActivity target, View source) {
    this.target = target;

    target.mLvTag = Utils.findRequiredViewAsType(source, R.id.lv_tag, "field 'mLvTag'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a repeated call hits the null check.
    this.target = null;

    target.mLvTag = null;
  }
}
