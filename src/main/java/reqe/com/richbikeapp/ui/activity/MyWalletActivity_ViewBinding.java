/*
 * Binds the wallet screen's views from a root view onto MyWalletActivity fields and wires six
 * clickable views to the activity's single onViewClicked(View) handler, which gets the clicked
 * view so it can tell them apart. The superclass constructor runs first and binds the base
 * screen's views. unbind undoes this class's work and then hands off to the superclass. Each
 * clickable view is kept in a field here so unbind can detach its listener, and the activity
 * reference doubles as the bound/unbound flag.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.baseui.BaseConstrainActivity_ViewBinding;

public class MyWalletActivity_ViewBinding extends BaseConstrainActivity_ViewBinding {
    /**
     * Holds the activity while bindings are live; unbind nulls it, so a second unbind call finds
     * null and throws instead of clearing twice.
     */
    private MyWalletActivity target5;
    /**
     * Kept so unbind can remove the listener; the activity holds the same view through its own
     * field.
     */
    private View zhPayView;
    private View aliPayView;
    private View wcPayView;
    private View payDepositView;
    /**
     * The wallet detail and submit views have no activity field, so these two fields are the only
     * handles unbind has on them.
     */
    private View firstClickView;
    private View secondClickView;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
        // Runs before the fields below are assigned, so the base screen's views are bound on the
        // same target first.
        super(target, source);
        this.target5 = target;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class, so a layout that drops one of these ids fails at bind time instead of
        // leaving a null field.
        target.mTxtMineRemainingSum = Utils.findRequiredViewAsType(source, R.id.txt_mine_remaining_sum, "field 'mTxtMineRemainingSum'", TextView.class);
        target.mTxtRecharge = Utils.findRequiredViewAsType(source, R.id.txt_recharge, "field 'mTxtRecharge'", TextView.class);
        // The description string is used only in the error message when the view is missing,
        // naming both the field and the method that need it.
        View zhPayClickView = Utils.findRequiredView(source, R.id.txt_citizen_card_pay, "field 'mTvZHPay' and method 'onViewClicked'");
        target.mTvZHPay = Utils.castView(zhPayClickView, R.id.txt_citizen_card_pay, "field 'mTvZHPay'", TextView.class);
        this.zhPayView = zhPayClickView;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap on a pay option reaches onViewClicked once.
        zhPayClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View aliPayClickView = Utils.findRequiredView(source, R.id.txt_aliPay, "field 'mTxtAliPay' and method 'onViewClicked'");
        target.mTxtAliPay = Utils.castView(aliPayClickView, R.id.txt_aliPay, "field 'mTxtAliPay'", TextView.class);
        this.aliPayView = aliPayClickView;
        aliPayClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View wcPayClickView = Utils.findRequiredView(source, R.id.txt_wcPay, "field 'mTxtWCPay' and method 'onViewClicked'");
        target.mTxtWCPay = Utils.castView(wcPayClickView, R.id.txt_wcPay, "field 'mTxtWCPay'", TextView.class);
        this.wcPayView = wcPayClickView;
        wcPayClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_depositMoney, "field 'tvDepositMoney'", TextView.class);
        target.etChargeMoney = Utils.findRequiredViewAsType(source, R.id.et_chargeMoney, "field 'etChargeMoney'", EditText.class);
        View payDepositClickView = Utils.findRequiredView(source, R.id.tv_payDeposit, "field 'tvPayDeposit' and method 'onViewClicked'");
        target.tvPayDeposit = Utils.castView(payDepositClickView, R.id.tv_payDeposit, "field 'tvPayDeposit'", TextView.class);
        this.payDepositView = payDepositClickView;
        payDepositClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Bound for its click only, with no field on the activity.
        View firstClickView = Utils.findRequiredView(source, R.id.tvMyWalletDetail, "method 'onViewClicked'");
        this.firstClickView = firstClickView;
        firstClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View secondClickView = Utils.findRequiredView(source, R.id.txt_submit, "method 'onViewClicked'");
        this.secondClickView = secondClickView;
        secondClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target5;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference first marks the binding as spent before the activity's fields are
        // released.
        this.target5 = null;
        target.mTxtMineRemainingSum = null;
        target.mTxtRecharge = null;
        target.mTvZHPay = null;
        target.mTxtAliPay = null;
        target.mTxtWCPay = null;
        target.tvDepositMoney = null;
        target.etChargeMoney = null;
        target.tvPayDeposit = null;
        target.toolbar = null;
        // Removing each listener breaks the link from the view back to this binding and its
        // activity; nulling the field alone would leave the view able to call into the activity.
        this.zhPayView.setOnClickListener(null);
        this.zhPayView = null;
        this.aliPayView.setOnClickListener(null);
        this.aliPayView = null;
        this.wcPayView.setOnClickListener(null);
        this.wcPayView = null;
        this.payDepositView.setOnClickListener(null);
        this.payDepositView = null;
        this.firstClickView.setOnClickListener(null);
        this.firstClickView = null;
        this.secondClickView.setOnClickListener(null);
        this.secondClickView = null;
        // The base binding is cleared last, the reverse of the constructor, which bound the base
        // views first.
        super.unbind();
    }
}
