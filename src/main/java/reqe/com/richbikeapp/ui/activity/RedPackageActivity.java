/*
 * Shows the user's red packet balance and lets them open its detail list, withdraw it, move it
 * into the account balance, or read the rule and FAQ pages. Each onResume asks the presenter to
 * load the packet. The result comes back through onUserRedpac, which stores the raw amount in fen,
 * shows the three amounts as yuan and sets the state of the withdraw and transfer buttons.
 * Withdraw clicks read that stored amount. A successful transfer calls back onShiftToBalance,
 * which reloads the packet so the screen shows the new amount.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldaza.webapi.bizcoup.v1.RetShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.RedPackageActivityComponent;
import reqe.com.richbikeapp.di.AccountModule2;
import reqe.com.richbikeapp.c.b.contract.BalanceView;
import reqe.com.richbikeapp.presenter2.RedpacketPresenter;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;
import reqe.com.richbikeapp.views.dialog.ConfirmDialog;

/**
 * 红包提现
 */
public class RedPackageActivity extends BaseInjectActivity<RedpacketPresenter> implements BalanceView {

    /**
     * toolbar
     */
    @BindView(R.id.toolBar)
    Toolbar mToolbar;

    /**
     * 交易明细
     */
    @BindView(R.id.tvRedPackageDetail)
    TextView tvRedPackageDetail;

    /**
     * 红包总数
     */
    @BindView(R.id.tvRedPackageRemain)
    TextView tvRedPackageRemain;

    /**
     * 已获得
     */
    @BindView(R.id.tvRedPackageObtain)
    TextView tvRedPackageObtain;

    /**
     * 提现中
     */
    @BindView(R.id.tvRedPackageWithdrawing)
    TextView tvRedPackageWithdrawing;

    /**
     * 规则
     */
    @BindView(R.id.tvRedPackageRule)
    TextView tvRedPackageRule;

    /**
     * 常见问题
     */
    @BindView(R.id.tvRedPackageOftenProblem)
    TextView tvRedPackageOftenProblem;

    /**
     * 提现
     */
    @BindView(R.id.tvRedPackageWithdraw)
    TextView tvRedPackageWithdraw;

    /**
     * 转入余额按钮
     */
    @BindView(R.id.tvRedPackageTransformMoney)
    TextView tvRedPackageTransformMoney;

    /**
     * Raw amount string in fen as returned for the user's packet; it is formatted as yuan before
     * being passed to WithdrawActivity.
     */
    private String redpacMoney;

    /**
     * Parsed copy of redpacMoney; it stays null until the first non-empty amount arrives, and the
     * withdraw click checks for that.
     */
    private Double redpacMoneyValue;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter through the component, with AccountModule2 built around this
        // activity.
        RedPackageActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new AccountModule2(this))
                .build().inject(this);

    }

    @Override
    public int count() {
        return R.layout.activity_redpackage;
    }


    @Override
    public void refresh() {
        statusBarConfig.a(R.color.mainTextColor);
        statusBarConfig.b();
        setSupportActionBar(mToolbar);
        // The toolbar becomes the action bar so its back arrow arrives in onOptionsItemSelected as
        // android.R.id.home; the title text is hidden.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_black);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Start with the withdraw button in its grey, unselected look until onUserRedpac reports
        // an amount of at least 1000 fen.
        resetWithdrawButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload on every resume, so returning from the withdraw or detail screens shows current
        // amounts.
        presenter.loadRedpacket();
    }

    @OnClick({R.id.tvRedPackageDetail, R.id.tvRedPackageWithdraw, R.id.tvRedPackageTransformMoney, R.id.tvRedPackageRule, R.id.tvRedPackageOftenProblem})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvRedPackageDetail:
                Bundle bundle = new Bundle();
                bundle.putString("detailType", "redPackageType");
                startActivityWithBundle(DetailActivity.class, bundle);
                break;
            case R.id.tvRedPackageWithdraw:
                // Ignore taps that come before the first amount has been loaded.
                if (redpacMoneyValue == null) {
                    return;
                }
                //金额以分计，不足10元时不可提现
                if (redpacMoneyValue >= 1000) {
                    bundle = new Bundle();
                    // WithdrawActivity receives the amount already converted from fen to yuan, not
                    // the raw fen string.
                    bundle.putString("money", AppUtils.formatFenToYuan(redpacMoney));
                    startActivityWithBundle(WithdrawActivity.class, bundle);
                } else {
                    // Example: 999 fen is below 1000, so only this toast shows and no screen
                    // opens.
                    showToast4("红包超过10元才可提现");
                }
                break;
            case R.id.tvRedPackageTransformMoney:
                //转入余额
                showTransferDialog();
                break;
            case R.id.tvRedPackageRule://使用规则
                // The rule and FAQ entries both open WebActivity with a fixed page address under
                // the url key.
                bundle = new Bundle();
                bundle.putString("url", "https://h5.bikeapp.example/page/AppH5/html/agreement/useGuide.html");
                startActivityWithBundle(WebActivity.class, bundle);
                break;
            case R.id.tvRedPackageOftenProblem://常见问题
                bundle = new Bundle();
                bundle.putString("url", "https://h5.bikeapp.example/page/AppH5/html/agreement/serviceReulation.html");
                startActivityWithBundle(WebActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onUserRedpac(RetUserRedpac redpac) {
        redpacMoney = redpac.getRedpacMoney();
        // Example: "1500" selects and enables both buttons; "800" leaves withdraw grey but enables
        // transfer; "0" disables transfer. An empty or null amount skips all button updates and
        // keeps the previous redpacMoneyValue. Double.valueOf throws NumberFormatException on
        // non-numeric text.
        if (!AppUtils.isNullOrEmpty(redpacMoney)) {
            redpacMoneyValue = Double.valueOf(redpacMoney);
            if (redpacMoneyValue >= 1000) {
                tvRedPackageWithdraw.setSelected(true);
                tvRedPackageWithdraw.setEnabled(true);
                tvRedPackageWithdraw.setTextColor(getResources().getColor(R.color.mainTextColor));
            } else {
                // Below 1000 fen the button stays enabled, so a tap still reaches onViewClick and
                // shows the 10-yuan toast.
                resetWithdrawButton();
            }
            if (redpacMoneyValue > 0) {
                tvRedPackageTransformMoney.setSelected(true);
                tvRedPackageTransformMoney.setEnabled(true);
                tvRedPackageTransformMoney.setTextColor(getResources().getColor(R.color.mainTextColor));
            } else {
                // Transfer is disabled outright at zero or below, unlike withdraw, which only
                // changes its look.
                tvRedPackageTransformMoney.setSelected(false);
                tvRedPackageTransformMoney.setEnabled(false);
                tvRedPackageTransformMoney.setTextColor(getResources().getColor(R.color.primaryTextColor));
            }
        }
        //红包余额
        tvRedPackageRemain.setText(getString(R.string.yuan_str, AppUtils.formatFenToYuan(redpacMoney)));
        //已获得红包
        tvRedPackageObtain.setText(getString(R.string.yuan_str, AppUtils.formatFenToYuan(redpac.getObtainedCash())));
        //提现中红包
        tvRedPackageWithdrawing.setText(getString(R.string.yuan_str, AppUtils.formatFenToYuan(redpac.getWithdrawRedpac())));
    }

    @Override
    public void onShiftToBalance(RetShiftToBanlance banlance) {
        // Show the returned message first, then reload so the balances reflect the transfer.
        showToast4(banlance.getRetmsg());
        //刷新账户
        presenter.loadRedpacket();
    }

    /**
     * 展示转入余额确认对话框
     */
    private void showTransferDialog() {
        // The transfer starts only from the dialog's confirm button, and cancel does nothing; the
        // result arrives through onShiftToBalance.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setConfirmText("确认转入");
        confirmDialog.setTitle("确认全部转入余额");
        confirmDialog.setMessageText("确认转入余额，红包金额将会全部转入余额，可用于畅骑消费不参与提现");
        confirmDialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                //余额转入
                presenter.loadBalanceTransfer();
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.showDialog();
    }

    /**
     * Leaves the button unselected but still enabled, with the secondary text colour; it is used
     * before loading and whenever the amount is under 1000 fen.
     */
    private void resetWithdrawButton() {
        tvRedPackageWithdraw.setSelected(false);
        tvRedPackageWithdraw.setEnabled(true);
        tvRedPackageWithdraw.setTextColor(getResources().getColor(R.color.primaryTextColor));
    }
}
