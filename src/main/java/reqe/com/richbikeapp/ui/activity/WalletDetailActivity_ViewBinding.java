/*
 * Looks up WalletDetailActivity's back icon, tab bar, pager and title by id, and routes back-icon
 * clicks through a debounced listener to onViewClicked. unbind nulls those fields, detaches the
 * listener, and throws if it is called twice.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import reqe.com.richbikeapp.R;

public class WalletDetailActivity_ViewBinding implements Unbinder {
  private WalletDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back icon.
   */
  private View viewLeftView;

  @UiThread
  public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
    this.target = target;

    View view;
    // This description ends up in the exception message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.m_left_view, "field 'mLeftView' and method 'onViewClicked'");
    target.mLeftView = Utils.castView(view, R.id.m_left_view, "field 'mLeftView'", ImageView.class);
    viewLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.m_title_text, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailActivity target = this.target;
    // Guards against a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitleText = null;

    // Detaching the listener drops its reference to target, in addition to the field nulling
    // above.
    viewLeftView.setOnClickListener(null);
    viewLeftView = null;
  }
}
