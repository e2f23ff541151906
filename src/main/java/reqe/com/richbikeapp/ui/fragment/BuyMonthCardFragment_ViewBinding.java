/*
 * Connects BuyMonthCardFragment's view fields to views found by id in the inflated layout and
 * sends clicks on the submit and history views to the fragment's onViewClicked. The constructor
 * fills the fields and listeners, and unbind nulls them again. A second unbind throws because
 * target has already been cleared.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.TextWithPointView;

public class BuyMonthCardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private BuyMonthCardFragment target;

  /**
   * The history and submit views are kept here so unbind can remove their click listeners after
   * the fragment fields are nulled.
   */
  private View viewTxtBuyHistory;

  private View viewTxtSubmit;

  @UiThread
  public BuyMonthCardFragment_ViewBinding(final BuyMonthCardFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtSurplusDays = Utils.findRequiredViewAsType(source, R.id.txt_surplus_days, "field 'mTxtSurplusDays'", TextView.class);
    // The submit view is looked up once and used both for the mTxtSubmit field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.txt_submit, "field 'mTxtSubmit'", TextView.class);
    viewTxtSubmit = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // double tap triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMouthUseTips = Utils.findRequiredViewAsType(source, R.id.tv_mouth_use_tips, "field 'tvMouthUseTips'", TextView.class);
    target.mRvRechargeList = Utils.findRequiredViewAsType(source, R.id.rv_recharge_list, "field 'mRvRechargeList'", RecyclerView.class);
    target.tvMonthTip1 = Utils.findRequiredViewAsType(source, R.id.tv_month_tip1, "field 'tvMonthTip1'", TextWithPointView.class);
    target.tvMonthTip2 = Utils.findRequiredViewAsType(source, R.id.tv_month_tip2, "field 'tvMonthTip2'", TextWithPointView.class);
    target.tvMonthTip3 = Utils.findRequiredViewAsType(source, R.id.tv_month_tip3, "field 'tvMonthTip3'", TextWithPointView.class);
    target.tvMonthTip4 = Utils.findRequiredViewAsType(source, R.id.tv_month_tip4, "field 'tvMonthTip4'", TextWithPointView.class);
    target.tvMonthTip5 = Utils.findRequiredViewAsType(source, R.id.tv_month_tip5, "field 'tvMonthTip5'", TextWithPointView.class);
    target.tvMonthTip6 = Utils.findRequiredViewAsType(source, R.id.tv_month_tip6, "field 'tvMonthTip6'", TextWithPointView.class);
    target.tvMonthTip7 = Utils.findRequiredViewAsType(source, R.id.tv_month_tip7, "field 'tvMonthTip7'", TextWithPointView.class);
    view = Utils.findRequiredView(source, R.id.txt_Buy_History, "field 'txt_Buy_History' and method 'onViewClicked'");
    target.txt_Buy_History = Utils.castView(view, R.id.txt_Buy_History, "field 'txt_Buy_History'", TextView.class);
    viewTxtBuyHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'llContain'", LinearLayout.class);
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the rest of the method can
    // still null its view fields.
    BuyMonthCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtSurplusDays = null;
    target.mTxtSubmit = null;
    target.tvMouthUseTips = null;
    target.mRvRechargeList = null;
    target.tvMonthTip1 = null;
    target.tvMonthTip2 = null;
    target.tvMonthTip3 = null;
    target.tvMonthTip4 = null;
    target.tvMonthTip5 = null;
    target.tvMonthTip6 = null;
    target.tvMonthTip7 = null;
    target.txt_Buy_History = null;
    target.llContain = null;
    target.ivCardBg = null;

    // Removing the listeners stops clicks from reaching a fragment that has released its views.
    viewTxtSubmit.setOnClickListener(null);
    viewTxtSubmit = null;
    viewTxtBuyHistory.setOnClickListener(null);
    viewTxtBuyHistory = null;
  }
}
