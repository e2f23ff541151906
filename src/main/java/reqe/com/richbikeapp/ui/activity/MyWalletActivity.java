/*
 * Shows the wallet balance and deposit state and runs a recharge. The typed yuan amount becomes
 * fen, WalletPresenter3 creates an order, the order is paid through the selected channel, and when
 * the payment screen reports success the order's status is checked. The steps share walletConfigId
 * (from the config list), chargeMoney (from recharge) and walletOrderId (from onOrderCreated), and
 * all three must have been set in that order before a payment can be checked. onResume refreshes
 * the deposit row from the cached user and reloads the balance, which also covers coming back from
 * RechargeActivity.
 */
package reqe.com.richbikeapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizcoup.v1.RetUserYearCardStatus;
import com.pingplusplus.android.Pingpp;

import java.math.BigDecimal;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.c.b.contract.PaymentView;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.MyWalletComponent;
import reqe.com.richbikeapp.di.ServiceModule2;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.presenter2.WalletPresenter3;
import reqe.com.richbikeapp.ui.baseui.BaseConstrainActivity;

/**
 * The wallet: balance (money plus gift money), deposit, and a recharge of the amount typed in,
 * paid through the chosen channel. Its views are bound by MyWalletActivity_ViewBinding.
 */
public class MyWalletActivity extends BaseConstrainActivity<WalletPresenter3> implements PaymentView {

    TextView mTxtMineRemainingSum;
    TextView mTxtRecharge;
    TextView mTvZHPay;
    TextView mTxtAliPay;
    TextView mTxtWCPay;
    TextView tvDepositMoney;
    EditText etChargeMoney;
    TextView tvPayDeposit;
    Toolbar toolbar;

    /** alipay, wx or citizen_card, as PayMoneyActivity names the channels. */
    private String payChannel = "alipay";
    /**
     * Id of the config chosen in showWalletConfigs. recharge refuses to start while it is null.
     */
    private String walletConfigId;
    /**
     * Set from the created order and read back when the payment result arrives.
     */
    private String walletOrderId;
    /**
     * The amount in fen as sent to createOrder, kept so the same value can be passed to
     * checkOrderStatus.
     */
    private String chargeMoney;
    /** What the deposit row opens, set with its label. */
    private Class<?> depositScreen = PayBusinessActivity.class;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        MyWalletComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ServiceModule2(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        if (user != null) {
            // The deposit line first shows the user's bizMoney. showYearCardStatus may overwrite
            // it once its reply arrives.
            tvDepositMoney.setText(AppUtils.formatFenToYuan(user.getBizMoney()));
        }
        // Selecting Alipay here keeps the highlighted button in step with payChannel's default.
        selectPayMethod(mTxtAliPay, "alipay");
        mTxtRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityByClass(RechargeActivity.class);
            }
        });
        // Both requests are made once per creation. Their replies fill the amount field and may
        // change the deposit line.
        presenter.loadRechargeConfigs();
        presenter.loadYearCardStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDepositRow(getCachedUser());
        // Reloaded on every resume so the balance is current after a recharge made on another
        // screen.
        presenter.loadWallet();
    }

    /**
     * The deposit row opens the screen of what the user holds: a bound card's (its cancel), the deposit's
     * refund, the refund's progress while one is under way, else opening the service.
     */
    private void showDepositRow(User cached) {
        boolean open = UserStatus.isStatusActive(cached);
        // The order of the branches matters: both card checks must come before the plain open
        // case, which would otherwise catch every open user.
        if (open && UserStatus.isBindCardPayment(cached)) {
            depositScreen = BindCardActivity.class;
            tvPayDeposit.setText(R.string.cancel_card);
        } else if (open && UserStatus.isMobileCardPayment(cached)) {
            depositScreen = BindMobileCardActivity.class;
            tvPayDeposit.setText(R.string.cancel_card);
        } else if (open) {
            depositScreen = RefundMsgActivity.class;
            tvPayDeposit.setText(R.string.return_deposit);
        } else if (cached != null && UserStatus.isRefundable(cached)) {
            // Reached only when the service is not open. The null check ensures isRefundable is
            // never called without a user.
            depositScreen = RefundRecordActivity.class;
            tvPayDeposit.setText(R.string.refund_progress);
        } else {
            depositScreen = PayBusinessActivity.class;
            tvPayDeposit.setText(R.string.pay_deposit);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_citizen_card_pay:
                selectPayMethod(mTvZHPay, "citizen_card");
                break;
            case R.id.txt_aliPay:
                selectPayMethod(mTxtAliPay, "alipay");
                break;
            case R.id.txt_wcPay:
                selectPayMethod(mTxtWCPay, "wx");
                break;
            case R.id.tv_payDeposit:
                startActivityByClass(depositScreen);
                break;
            case R.id.tvMyWalletDetail:
                startActivityByClass(WalletDetailActivity.class);
                break;
            case R.id.txt_submit:
                recharge();
                break;
            default:
                break;
        }
    }

    private void selectPayMethod(TextView selected, String channel) {
        // All three are cleared first so that exactly one channel shows as selected.
        mTvZHPay.setSelected(false);
        mTxtAliPay.setSelected(false);
        mTxtWCPay.setSelected(false);
        selected.setSelected(true);
        payChannel = channel;
    }

    /** The typed amount is in yuan; orders are kept in fen. */
    private void recharge() {
        String money = etChargeMoney.getText().toString().trim();
        BigDecimal yuan;
        // Text that is not a number, an empty field included, falls back to zero, and the sign
        // check below then rejects it.
        try {
            yuan = new BigDecimal(money);
        } catch (NumberFormatException e) {
            yuan = BigDecimal.ZERO;
        }
        if (yuan.signum() <= 0) {
            showMessage("请输入充值金额");
            return;
        }
        if (walletConfigId == null) {
            showMessage("充值金额列表获取失败");
            return;
        }
        // Yuan to fen, dropping anything below one fen: "12.345" becomes 1234.5 and then "1234".
        chargeMoney = yuan.movePointRight(2).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
        presenter.createOrder(walletConfigId, chargeMoney);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Pingpp payment screen's return with RESULT_OK and data is handled here.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK && data != null) {
            hideLoading();
            String result = data.getStringExtra("pay_result");
            if ("success".equals(result)) {
                // Uses the order id from onOrderCreated and the config id and amount kept by
                // recharge. onOrderPaid answers a paid order.
                presenter.checkOrderStatus(walletOrderId, walletConfigId, chargeMoney);
            } else if ("cancel".equals(result)) {
                showMessage("支付已取消");
            } else {
                showToastRes(R.string.recharge_failed);
            }
        }
    }

    @Override
    public void showWalletConfigs(RetQueryWalletConfigList result) {
        List<RetQueryWalletConfigList.GetWalletConfigList> configs = result.getData();
        if (configs == null || configs.isEmpty()) {
            return;
        }
        // The last config marked recommend "1" wins, and with none marked the first is used. For
        // [A, B(1), C(1)] the choice is C.
        RetQueryWalletConfigList.GetWalletConfigList chosen = configs.get(0);
        for (RetQueryWalletConfigList.GetWalletConfigList config : configs) {
            if ("1".equals(config.getRecommend())) {
                chosen = config;
            }
        }
        walletConfigId = chosen.getId();
        // The chosen config's amount only pre-fills the field. recharge sends whatever amount the
        // field holds when submitted, together with this config's id.
        etChargeMoney.setText(AppUtils.formatFenToYuan(chosen.getMoney()));
    }

    @Override
    public void showWallet(RetQueryUserWallet result) {
        // Both values are in fen and are added before formatting: money "500" plus giveMoney "200"
        // shows the yuan form of 700.
        long money = Long.parseLong(result.getMoney()) + Long.parseLong(result.getGiveMoney());
        mTxtMineRemainingSum.setText(AppUtils.formatFenToYuan(String.valueOf(money)));
    }

    @Override
    public void onPaymentLaunched() {
        showLoading();
    }

    @Override
    public void onPaymentFinished() {
        hideLoading();
        // Loading ends and the balance is reloaded once the presenter reports the payment done.
        presenter.loadWallet();
    }

    @Override
    public void showWalletConfigError(String error) {
        showMessage(error);
    }

    @Override
    public void showWalletError(String error) {
        showMessage(error);
    }

    @Override
    public void showCreateOrderError(String error) {
        showMessage(error);
    }

    @Override
    public void showPaymentMessage(String error) {
        showMessage(error);
    }

    @Override
    public void showYearCardError(String error) {
        showMessage(error);
    }

    @Override
    public void onOrderCreated(RetUserBuyCard result) {
        walletOrderId = result.getOrderId();
        // The order id is stored before paying so the payment result can be checked against this
        // order.
        presenter.pay(walletOrderId, payChannel, "");
    }

    @Override
    public void onOrderPaid(RetCheckBuyOrderStatus result) {
        showToastRes(R.string.recharge_success);
    }

    @Override
    public void showYearCardStatus(RetUserYearCardStatus result) {
        // a year card held (status "1") stands in the deposit's place
        if ("1".equals(result.getYearCardStatus())) {
            tvDepositMoney.setText(getString(R.string.my_wallet_year_card,
                    AppUtils.formatTimestamp(result.getYearCardEndTime(), "yyyy-MM-dd")));
        }
    }
}
