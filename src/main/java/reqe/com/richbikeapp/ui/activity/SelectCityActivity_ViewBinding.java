/*
 * Binds the city list and the letter-index view into a SelectCityActivity by looking each one up
 * in the given root view. No click listeners are attached here. unbind clears both fields and
 * throws if it is called a second time.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.views.QuickView;
import reqe.com.richbikeapp.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class.
    target.mLvCityList = Utils.findRequiredViewAsType(source, R.id.lv_City_List, "field 'mLvCityList'", ListView.class);
    target.mQvScroll = Utils.findRequiredViewAsType(source, R.id.qv_Scroll, "field 'mQvScroll'", QuickView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    // The target is nulled before the fields, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvCityList = null;
    target.mQvScroll = null;
  }
}
