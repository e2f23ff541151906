/*
 * Connects BuyCardActivity's annotated fields to views found in the source view and routes clicks
 * on the back area, the history text and the share icon to onViewClicked. The constructor looks up
 * each required view by id, and the three clickable views are also kept here so unbind can remove
 * their listeners. unbind clears the activity's view fields and listeners, and it may be called
 * only once.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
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

public class BuyCardActivity_ViewBinding implements Unbinder {
  private BuyCardActivity target;

  private View rlBackView;

  private View txtBuyHistoryView;

  private View imgShareView;

  @UiThread
  public BuyCardActivity_ViewBinding(final BuyCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.Rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.Rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_buy_history, "field 'mTxtBuyHistory' and method 'onViewClicked'");
    target.mTxtBuyHistory = Utils.castView(view, R.id.txt_buy_history, "field 'mTxtBuyHistory'", TextView.class);
    txtBuyHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = Utils.castView(view, R.id.img_share, "field 'mImgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views only get fields; no click handler is attached to them here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.llMagicIndicator = Utils.findRequiredViewAsType(source, R.id.ll_magic_indicator, "field 'llMagicIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCardActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTxtBuyHistory = null;
    target.mImgShare = null;
    target.mViewPager = null;
    target.magicIndicator = null;
    target.llMagicIndicator = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    txtBuyHistoryView.setOnClickListener(null);
    txtBuyHistoryView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
  }
}
