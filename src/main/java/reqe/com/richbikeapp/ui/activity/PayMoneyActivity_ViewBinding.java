/*
 * Connects a payment screen's layout to fields of PayMoneyActivity and routes clicks on seven of
 * its views to the activity's single onViewClicked handler. The constructor looks up each view by
 * id in the given root and assigns it to the matching activity field. For each clickable view it
 * also keeps its own reference, so the listener can be removed later. unbind reverses this by
 * clearing the activity fields and detaching every stored listener, and it may be called only once
 * per binding.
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

import reqe.com.richbikeapp.views.shadow.IconTextRowWithShadow;
import reqe.com.richbikeapp.R;

public class PayMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private PayMoneyActivity target;

  /**
   * This and the other six View fields hold the clickable views, so unbind can clear their
   * listeners without looking them up again.
   */
  private View discountCouponView;

  private View aliPayView;

  private View wcPayView;

  private View citizenCardPayView;

  private View submitView;

  private View morePayView;

  private View chargeWalletTipView;

  @UiThread
  public PayMoneyActivity_ViewBinding(final PayMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'mTxtTitle'", TextView.class);
    target.mTxtFinalPayMoney = Utils.findRequiredViewAsType(source, R.id.txt_Final_Pay_Money, "field 'mTxtFinalPayMoney'", TextView.class);
    target.mTxtDescItem = Utils.findRequiredViewAsType(source, R.id.txt_Desc_Item, "field 'mTxtDescItem'", TextView.class);
    target.mTxtPayMoneyItem = Utils.findRequiredViewAsType(source, R.id.txt_Pay_Money_Item, "field 'mTxtPayMoneyItem'", TextView.class);
    target.mTxtDescVipItem = Utils.findRequiredViewAsType(source, R.id.txt_Desc_Vip_Item, "field 'mTxtDescVipItem'", TextView.class);
    target.mTxtPayMoneyVipItem = Utils.findRequiredViewAsType(source, R.id.txt_Pay_Money_Vip_Item, "field 'mTxtPayMoneyVipItem'", TextView.class);
    target.mLlDescVip = Utils.findRequiredViewAsType(source, R.id.ll_desc_vip, "field 'mLlDescVip'", LinearLayout.class);
    target.mTxtDescMonthItem = Utils.findRequiredViewAsType(source, R.id.txt_Desc_Month_Item, "field 'mTxtDescMonthItem'", TextView.class);
    target.mTxtPayMoneyMonthItem = Utils.findRequiredViewAsType(source, R.id.txt_Pay_Money_Month_Item, "field 'mTxtPayMoneyMonthItem'", TextView.class);
    target.mLlDescMonthItem = Utils.findRequiredViewAsType(source, R.id.ll_Desc_Month_Item, "field 'mLlDescMonthItem'", LinearLayout.class);
    target.mTxtDescTicketItem = Utils.findRequiredViewAsType(source, R.id.txt_Desc_Ticket_Item, "field 'mTxtDescTicketItem'", TextView.class);
    target.mTxtPayMoneyTicketItem = Utils.findRequiredViewAsType(source, R.id.txt_Pay_Money_Ticket_Item, "field 'mTxtPayMoneyTicketItem'", TextView.class);
    target.mLlDescTicketItem = Utils.findRequiredViewAsType(source, R.id.ll_Desc_Ticket_Item, "field 'mLlDescTicketItem'", LinearLayout.class);
    // Clickable views are first found as plain Views and then cast, because the same View is also
    // stored here and given a listener. The description names both the field and the method, so a
    // failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.itr_discount_coupon, "field 'mItrDiscountCoupon' and method 'onViewClicked'");
    target.mItrDiscountCoupon = Utils.castView(view, R.id.itr_discount_coupon, "field 'mItrDiscountCoupon'", IconTextRowWithShadow.class);
    this.discountCouponView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one until the main
    // thread has moved on, so a double tap calls onViewClicked once. All seven views share that
    // handler, which tells them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_alipay, "field 'mTxtAliPay' and method 'onViewClicked'");
    target.mTxtAliPay = Utils.castView(view, R.id.txt_alipay, "field 'mTxtAliPay'", TextView.class);
    this.aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_wcpay, "field 'mTxtWCPay' and method 'onViewClicked'");
    target.mTxtWCPay = Utils.castView(view, R.id.txt_wcpay, "field 'mTxtWCPay'", TextView.class);
    this.wcPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_citizen_card_pay, "field 'mTxtCitizenCardPay' and method 'onViewClicked'");
    target.mTxtCitizenCardPay = Utils.castView(view, R.id.txt_citizen_card_pay, "field 'mTxtCitizenCardPay'", TextView.class);
    this.citizenCardPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.txt_submit, "field 'mTxtSubmit'", TextView.class);
    this.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge_more, "field 'tvMorePay' and method 'onViewClicked'");
    target.tvMorePay = Utils.castView(view, R.id.tv_charge_more, "field 'tvMorePay'", TextView.class);
    this.morePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge_wallet_hint, "field 'tvChargeWalletTip' and method 'onViewClicked'");
    target.tvChargeWalletTip = Utils.castView(view, R.id.tv_charge_wallet_hint, "field 'tvChargeWalletTip'", TextView.class);
    this.chargeWalletTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPayMethod gets no listener, so it has no stored View field, and unbind only clears the
    // activity field.
    target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.llPayMethod, "field 'llPayMethod'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before anything else makes a repeated call fail
    // with IllegalStateException instead of touching the activity again.
    PayMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields drops the activity's references to this layout's views.
    target.mTxtTitle = null;
    target.mTxtFinalPayMoney = null;
    target.mTxtDescItem = null;
    target.mTxtPayMoneyItem = null;
    target.mTxtDescVipItem = null;
    target.mTxtPayMoneyVipItem = null;
    target.mLlDescVip = null;
    target.mTxtDescMonthItem = null;
    target.mTxtPayMoneyMonthItem = null;
    target.mLlDescMonthItem = null;
    target.mTxtDescTicketItem = null;
    target.mTxtPayMoneyTicketItem = null;
    target.mLlDescTicketItem = null;
    target.mItrDiscountCoupon = null;
    target.mTxtAliPay = null;
    target.mTxtWCPay = null;
    target.mTxtCitizenCardPay = null;
    target.mTxtSubmit = null;
    target.tvMorePay = null;
    target.tvChargeWalletTip = null;
    target.llPayMethod = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which holds
    // the activity through target. The stored View references are then dropped as well.
    this.discountCouponView.setOnClickListener(null);
    this.discountCouponView = null;
    this.aliPayView.setOnClickListener(null);
    this.aliPayView = null;
    this.wcPayView.setOnClickListener(null);
    this.wcPayView = null;
    this.citizenCardPayView.setOnClickListener(null);
    this.citizenCardPayView = null;
    this.submitView.setOnClickListener(null);
    this.submitView = null;
    this.morePayView.setOnClickListener(null);
    this.morePayView = null;
    this.chargeWalletTipView.setOnClickListener(null);
    this.chargeWalletTipView = null;
  }
}
