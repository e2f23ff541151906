package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.lucode.hackware.magicindicator.MagicIndicator;
import reqe.com.richbikeapp.R;

/**
 * Binds the tab strip, pager and toolbar views of CouponCenterActivity and routes the back and rules clicks to clickListener.
 */
public class CouponCenterActivity_ViewBinding implements Unbinder {
  private CouponCenterActivity target;

  private View view_img_toolBar_back;
  private View view_txt_toolBar_right;

  @UiThread
  public CouponCenterActivity_ViewBinding(final CouponCenterActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'mRlTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_toolBar_right, "field 'mTxtToolBarRight' and method 'clickListener'");
    target.mTxtToolBarRight = Utils.castView(view, R.id.txt_toolBar_right, "field 'mTxtToolBarRight'", TextView.class);
    view_txt_toolBar_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'mRightLayout'", RelativeLayout.class);
    target.mLLToolBatContent = Utils.findRequiredViewAsType(source, R.id.ll_toolBat_content, "field 'mLLToolBatContent'", LinearLayout.class);
    target.mTxtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolBar_title, "field 'mTxtToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_toolBar_back, "method 'clickListener'");
    view_img_toolBar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.mRlTab = null;
    target.mTxtToolBarRight = null;
    target.mRightLayout = null;
    target.mLLToolBatContent = null;
    target.mTxtToolBarTitle = null;

    view_img_toolBar_back.setOnClickListener(null);
    view_img_toolBar_back = null;
    view_txt_toolBar_right.setOnClickListener(null);
    view_txt_toolBar_right = null;
  }
}
