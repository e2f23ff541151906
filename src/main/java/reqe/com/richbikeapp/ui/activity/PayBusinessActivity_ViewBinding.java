/*
 * Binds PayBusinessActivity's annotated fields to views found in the source view, and wires eight
 * of those views to the activity's onViewClicked through debounced click listeners. The
 * constructor binds everything at once and unbind undoes it in reverse, clearing the activity's
 * fields and then the listeners. Each instance binds one target, and unbind is meant to run only
 * once.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.baseui.BaseConstrainActivity_ViewBinding;

public class PayBusinessActivity_ViewBinding extends BaseConstrainActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PayBusinessActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View viewFreeWithIC;

  private View viewFreeWithMobile;

  private View viewSubmit;

  private View viewAliPay;

  private View viewWCPay;

  private View viewZHdPay;

  private View viewCv200PayBusiness;

  private View viewCv99PayBusiness;

  @UiThread
  public PayBusinessActivity_ViewBinding(final PayBusinessActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    // castView then checks the type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_free_with_IC, "field 'mTxtFreeWithIC' and method 'onViewClicked'");
    target.mTxtFreeWithIC = Utils.castView(view, R.id.tv_free_with_IC, "field 'mTxtFreeWithIC'", TextView.class);
    viewFreeWithIC = view;
    // Taps are debounced before being forwarded. Each listener holds the final target, which is
    // why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_with_mobile, "field 'mTxtFreeWithMobile' and method 'onViewClicked'");
    target.mTxtFreeWithMobile = Utils.castView(view, R.id.tv_free_with_mobile, "field 'mTxtFreeWithMobile'", TextView.class);
    viewFreeWithMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTxtSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'mTxtAliPay' and method 'onViewClicked'");
    target.mTxtAliPay = Utils.castView(view, R.id.tv_ali_pay, "field 'mTxtAliPay'", TextView.class);
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "field 'mTxtWCPay' and method 'onViewClicked'");
    target.mTxtWCPay = Utils.castView(view, R.id.tv_wechat_pay, "field 'mTxtWCPay'", TextView.class);
    viewWCPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zh_pay, "field 'mZHdPay' and method 'onViewClicked'");
    target.mZHdPay = Utils.castView(view, R.id.tv_zh_pay, "field 'mZHdPay'", TextView.class);
    viewZHdPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views take no clicks, so a combined lookup and cast is enough and no view is kept for
    // unbinding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOpenBusinessMoney = Utils.findRequiredViewAsType(source, R.id.tv_open_business_money, "field 'tvOpenBusinessMoney'", TextView.class);
    target.tvOpenBusinessTip = Utils.findRequiredViewAsType(source, R.id.tv_open_business_tip, "field 'tvOpenBusinessTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_200_pay_business, "field 'cv200PayBusiness' and method 'onViewClicked'");
    target.cv200PayBusiness = Utils.castView(view, R.id.cv_200_pay_business, "field 'cv200PayBusiness'", CardView.class);
    viewCv200PayBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFreeBusinessMoney = Utils.findRequiredViewAsType(source, R.id.tv_free_business_money, "field 'tvFreeBusinessMoney'", TextView.class);
    target.tvFreeBusinessTip = Utils.findRequiredViewAsType(source, R.id.tv_free_business_tip, "field 'tvFreeBusinessTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_99_pay_business, "field 'cv99PayBusiness' and method 'onViewClicked'");
    target.cv99PayBusiness = Utils.castView(view, R.id.cv_99_pay_business, "field 'cv99PayBusiness'", CardView.class);
    viewCv99PayBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvFreeStyle = Utils.findRequiredViewAsType(source, R.id.cv_free_style, "field 'cvFreeStyle'", CardView.class);
  }

  @Override
  public void unbind() {
    PayBusinessActivity target = this.target;
    // A second call fails here instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtFreeWithIC = null;
    target.mTxtFreeWithMobile = null;
    target.mTxtSubmit = null;
    target.mTxtAliPay = null;
    target.mTxtWCPay = null;
    target.mZHdPay = null;
    target.toolbar = null;
    target.tvOpenBusinessMoney = null;
    target.tvOpenBusinessTip = null;
    target.cv200PayBusiness = null;
    target.tvFreeBusinessMoney = null;
    target.tvFreeBusinessTip = null;
    target.cv99PayBusiness = null;
    target.cvFreeStyle = null;

    // Removing each listener drops the last reference these views hold to the activity.
    viewFreeWithIC.setOnClickListener(null);
    viewFreeWithIC = null;
    viewFreeWithMobile.setOnClickListener(null);
    viewFreeWithMobile = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewWCPay.setOnClickListener(null);
    viewWCPay = null;
    viewZHdPay.setOnClickListener(null);
    viewZHdPay = null;
    viewCv200PayBusiness.setOnClickListener(null);
    viewCv200PayBusiness = null;
    viewCv99PayBusiness.setOnClickListener(null);
    viewCv99PayBusiness = null;

    // The base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
