/*
 * Runs the red-packet withdrawal form. The user enters an amount, an account, a repeated account
 * and a name; four text watchers re-read the other fields into the shared amount, account and
 * accountName fields and enable the submit button only when all are non-empty, the amount is a
 * multiple of 10 and both account entries match. A click sends the amount in cents to the
 * presenter with the channel "ALIPAY". Success shows a toast and closes the screen. Dependencies
 * arrive through onEvent2, and the bound views must exist before initListener runs.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.WithdrawComponent;
import reqe.com.richbikeapp.di.ChannelModule;
import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawView;
import reqe.com.richbikeapp.presenter2.RedpacWithdrawPresenter;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;
import reqe.com.richbikeapp.views.ThreeWidgetView;
import reqe.com.richbikeapp.views.textwatch.SimpleTextWatcher;

/**
 * 功能:提现处理界面
 */
public class WithdrawActivity extends BaseInjectActivity<RedpacWithdrawPresenter>
        implements RedPacketWithdrawView {

    /**
     * Trimmed amount text in whole units. It is written by every watcher and read on click, and
     * stays null until a watcher first assigns it.
     */
    private String amount;
    private String accountName;
    /**
     * Trimmed account text, compared against the repeated-account field before the button can be
     * enabled.
     */
    private String account;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_current_red_package_balance)
    TextView tvCurrentRedPackageBalance;
    @BindView(R.id.withdrawMoney)
    ThreeWidgetView withdrawMoney;
    @BindView(R.id.withdrawAccount)
    ThreeWidgetView withdrawAccount;
    @BindView(R.id.withdraw_name)
    ThreeWidgetView withdrawName;
    @BindView(R.id.reInputWithdrawAccount)
    ThreeWidgetView reInputWithdrawAccount;
    @BindView(R.id.tv_red_package_withdraw_now)
    TextView tvRedPackageWithdrawNow;

    /**
     * Inner EditTexts of the ThreeWidgetView rows. They are fetched in initListener and are null
     * before it runs.
     */
    private EditText moneyEdit;
    private EditText accountEdit;
    private EditText nameEdit;
    private EditText reAccountEdit;

    /**
     * The enabled and selected flags are always changed together, so the button never ends up
     * enabled but unselected.
     */
    private void disableWithdraw() {
        tvRedPackageWithdrawNow.setEnabled(false);
        tvRedPackageWithdrawNow.setSelected(false);
    }

    private void enableWithdraw() {
        tvRedPackageWithdrawNow.setEnabled(true);
        tvRedPackageWithdrawNow.setSelected(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen and hides the keyboard attached to the account
        // field; any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                AppUtils.hideKeyboard(this, accountEdit);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_red_package_withdraw_now)
    public void onViewClick(View view) {
        //点击生成提现记录
        if (view.getId() == R.id.tv_red_package_withdraw_now) {
            // Appending two zeros multiplies by 100 without arithmetic; for example, "50" becomes
            // "5000". This works because the field accepts digits only.
            String inputMoney = amount + "00";//后台金额单位为分
            presenter.withdrawRedpac(inputMoney, account, accountName, "ALIPAY");
        }
    }


    @Override
    public int count() {
        return R.layout.activity_redpac_withdraw;
    }


    @Override
    public void onEvent2(AppComponent component) {
        // Builds a WithdrawComponent from the app component and a ChannelModule bound to this
        // activity, then injects this activity's fields.
        WithdrawComponent.newBuilder().dependency(component).dependency(new ChannelModule(this)).build().inject(this);
    }

    @Override
    public void refresh() {
        //状态栏颜色
        statusBarConfig.a(R.color.FF).b();
        // The toolbar must be set as the support action bar before getSupportActionBar can return
        // it for titling.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        //标题
        actionBar.setTitle(R.string.red_package_withdraw_text);
        //显示返回键
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initListener() {
        // The bound views must already be set here, because each row's inner EditText is read from
        // them.
        super.initListener();
        moneyEdit = withdrawMoney.getEtWidgetCenter();
        accountEdit = withdrawAccount.getEtWidgetCenter();
        nameEdit = withdrawName.getEtWidgetCenter();
        reAccountEdit = reInputWithdrawAccount.getEtWidgetCenter();
        // Digits only, at most 10 of them, so Long.parseLong always gets a number well inside long
        // range.
        moneyEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), DigitsKeyListener.getInstance("0123456789")});
        accountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        // The button starts disabled, and only a watcher that sees a complete, valid form enables
        // it.
        disableWithdraw();
        // The repeated-account row hides its left icon and error text until the confirmation
        // watcher decides to show the error.
        reInputWithdrawAccount.getIvWidgetLeft().setVisibility(View.INVISIBLE);
        reInputWithdrawAccount.getTvErrorText().setVisibility(View.GONE);
        moneyEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Example: amount "120", account "a1", name "b" and confirmation "a1" give 120 %
                // 10 == 0, so the button is enabled; "125" disables it.
                amount = s.toString().trim();
                //未输入金额
                if (AppUtils.isNullOrEmpty(amount)) {
                    disableWithdraw();
                    return;
                } else {
                    account = accountEdit.getText().toString().trim();
                    accountName = nameEdit.getText().toString().trim();
                    long md = Long.parseLong(amount);
                    //已输入金额，且账号等为空
                    if (AppUtils.isNullOrEmpty(account) || AppUtils.isNullOrEmpty(accountName) || (md % 10 != 0) || !account.equals(reAccountEdit.getText().toString())) {
                        disableWithdraw();
                        return;
                    }
                    enableWithdraw();
                }
            }
        });

        moneyEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, an empty amount or one not divisible by 10 (for example 35)
                // shows the same hint; an amount such as 40 shows nothing.
                if (!hasFocus) {//失去焦点
                    if (AppUtils.isNullOrEmpty(amount)) {
                        ToastUtils.showToast(WithdrawActivity.this, "输入金额仅支持10的倍数");
                    } else {
                        if (Long.parseLong(amount) % 10 != 0) {
                            ToastUtils.showToast(WithdrawActivity.this, "输入金额仅支持10的倍数");

                        }
                    }
                }
            }
        });

        accountEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                account = s.toString().trim();
                // The cached amount is checked before parsing, so an empty amount disables the
                // button without calling parseLong.
                if (AppUtils.isNullOrEmpty(account) || AppUtils.isNullOrEmpty(amount)) {
                    disableWithdraw();
                    return;
                } else {
                    // The amount is re-read from its field here, so the parse below uses the
                    // current text rather than the cached value.
                    amount = moneyEdit.getText().toString().trim();
                    accountName = nameEdit.getText().toString().trim();
                    long md = Long.parseLong(amount);
                    if (AppUtils.isNullOrEmpty(amount) || md % 10 != 0 || AppUtils.isNullOrEmpty(accountName) || !account.equals(reAccountEdit.getText().toString())) {
                        disableWithdraw();
                        return;
                    }
                    enableWithdraw();
                }
            }
        });

        nameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Mirrors the account watcher with the roles swapped: the name comes from this
                // edit, and the amount and account are re-read from their fields.
                accountName = s.toString().trim();
                if (AppUtils.isNullOrEmpty(accountName) || AppUtils.isNullOrEmpty(amount)) {
                    disableWithdraw();
                    return;
                } else {
                    amount = moneyEdit.getText().toString().trim();
                    account = accountEdit.getText().toString().trim();
                    long md = Long.parseLong(amount);
                    // Every condition must pass to enable the button; any single failure disables
                    // it and skips the rest.
                    if (AppUtils.isNullOrEmpty(amount) || md % 10 != 0 || AppUtils.isNullOrEmpty(account) || !account.equals(reAccountEdit.getText().toString())) {
                        disableWithdraw();
                        return;
                    }
                    enableWithdraw();
                }
            }
        });

        reAccountEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
/**
 * 当第一次输入账号的时候，由于两次账号不一致，导致了提现按钮状态为灰色。如果为账号一致了，按钮的状态应该改变的，
 */
                if (AppUtils.isNullOrEmpty(account)) {
                    disableWithdraw();
                    reInputWithdrawAccount.getTvErrorText().setVisibility(View.VISIBLE);
                    return;
                } else {
                    // An exact match with no trimming is required here; any difference shows the
                    // error text and disables the button.
                    if (account.equals(s.toString())) {
                        reInputWithdrawAccount.getTvErrorText().setVisibility(View.GONE);
                    } else {
                        disableWithdraw();
                        reInputWithdrawAccount.getTvErrorText().setVisibility(View.VISIBLE);
                        return;
                    }
                    accountName = nameEdit.getText().toString().trim();
                    amount = moneyEdit.getText().toString().trim();
                    // The account is re-read after the equality check used the cached value, so
                    // the final check sees the current field text.
                    account = accountEdit.getText().toString().trim();
                    long md = 1;//金额为空时取非10的倍数的默认值
                    if (!AppUtils.isNullOrEmpty(amount)) {
                        md = Long.parseLong(amount);
                    }
                    if (AppUtils.isNullOrEmpty(amount) || md % 10 != 0 || AppUtils.isNullOrEmpty(account) || AppUtils.isNullOrEmpty(accountName)) {
                        disableWithdraw();
                        return;
                    }
                    enableWithdraw();
                }
            }
        });
        // The displayed balance comes from the "money" intent extra, formatted into the balance
        // string through validOrEmpty.
        Bundle bundle = getIntent().getExtras();
        String money = bundle.getString("money");
        tvCurrentRedPackageBalance.setText(getString(R.string.red_package_show_current_balance_text, AppUtils.validOrEmpty(money)));
    }


    @Override
    public void showRedPacketWithdraw(RetRedpacWdraw withdraw) {
        // The returned withdrawal object is not inspected; any call counts as success and closes
        // the screen.
        showToast4("提交成功");
        finish();
    }
}
