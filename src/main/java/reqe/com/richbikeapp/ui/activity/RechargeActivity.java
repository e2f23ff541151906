/*
 * Lets the user pick one of the server's recharge amounts in a three-column grid and pay for it
 * with Alipay or WeChat. The flow runs through WalletPresenter2 in this order. loadWalletConfigs
 * fills the grid and preselects the first amount, and submit creates an order for walletId.
 * onUserBuyCard stores the order id and pays it, onActivityResult checks the order after a
 * successful payment, and onCheckBuyOrderStatus confirms and closes the screen. walletId and
 * walletOrderId carry the choice from one step to the next.
 */
package reqe.com.richbikeapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.pingplusplus.android.Pingpp;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.c.b.contract.BuyCardView;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.RechargeActivityComponent;
import reqe.com.richbikeapp.di.ServiceBindingModule;
import reqe.com.richbikeapp.presenter2.WalletPresenter2;
import reqe.com.richbikeapp.ui.adapter.WalletConfigAdapter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;

/**
 * Recharge the wallet with one of the amounts the server offers (wallet configs), paid through
 * the chosen channel.
 */
public class RechargeActivity extends PrimaryToolbarActivity<WalletPresenter2> implements BuyCardView {

    private RecyclerView rvRechargeList;
    private TextView txtAliPay;
    private TextView txtWcPay;
    /**
     * Alipay is the default, matching the button that initData marks selected.
     */
    private String payChannel = "alipay";
    private String walletId;
    private String walletOrderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        RechargeActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ServiceBindingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initTitleBar() {
        setSubtitle("充值");
    }

    @Override
    public void initData() {
        rvRechargeList = findViewById(R.id.rv_recharge_list);
        rvRechargeList.setLayoutManager(new GridLayoutManager(this, 3));
        txtAliPay = findViewById(R.id.txt_aliPay);
        txtWcPay = findViewById(R.id.txt_wcPay);
        txtAliPay.setSelected(true);
        presenter.loadWalletConfigs();
    }

    @Override
    public void initListener() {
        // Uses the views found in initData, so it must run after initData.
        txtAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayMethod(txtAliPay, "alipay");
            }
        });
        txtWcPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayMethod(txtWcPay, "wx");
            }
        });
        findViewById(R.id.txt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // walletId stays null until the config list arrives with at least one entry, so a
                // tap before then only shows a message.
                if (walletId == null) {
                    showMessage("请选择充值金额");
                    return;
                }
                presenter.createBuyOrder(walletId);
            }
        });
    }

    private void selectPayMethod(TextView selected, String channel) {
        txtAliPay.setSelected(false);
        txtWcPay.setSelected(false);
        selected.setSelected(true);
        payChannel = channel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK && data != null) {
            hideLoading();
            if ("success".equals(data.getStringExtra("pay_result"))) {
                // The order id from onUserBuyCard and the chosen amount's id identify the payment
                // to verify. Any other pay_result only shows a message, and loading ends in both
                // cases.
                presenter.checkOrderStatus(walletOrderId, walletId);
            } else {
                showMessage("支付未完成");
            }
        }
    }

    @Override
    public void onWalletConfigList(RetQueryWalletConfigList retQueryWalletConfigList) {
        List<RetQueryWalletConfigList.GetWalletConfigList> configs = retQueryWalletConfigList.getData();
        if (configs == null || configs.isEmpty()) {
            return;
        }
        // The first amount is preselected so that submitting works without a tap. A selection in
        // the grid replaces it.
        walletId = configs.get(0).getId();
        // A new adapter is built for every reply, so the grid shows only the latest list.
        WalletConfigAdapter adapter = new WalletConfigAdapter(configs);
        adapter.setOnItemSelectedListener(new WalletConfigAdapter.OnWalletSelectListener() {
            @Override
            public void onSelected(RetQueryWalletConfigList.GetWalletConfigList config) {
                walletId = config.getId();
            }
        });
        rvRechargeList.setAdapter(adapter);
    }

    @Override
    public void onUserBuyCard(RetUserBuyCard userBuyCardReq) {
        walletOrderId = userBuyCardReq.getOrderId();
        // The order id is stored before payment starts so the result can be checked against this
        // order.
        presenter.payOrder(walletOrderId, payChannel);
    }

    @Override
    public void onCheckBuyOrderStatus(RetCheckBuyOrderStatus message) {
        showToastRes(R.string.recharge_success);
        // Finishing returns to the screen that opened this one. MyWalletActivity reloads its
        // balance when it resumes.
        finish();
    }

    @Override
    public void showErrorMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage2(String message) {
        showMessage(message);
    }

    @Override
    public void onCardError(String message) {
        showMessage(message);
    }

    /** The payment is handed to the channel: the screen waits for its answer (hideLoading ends it). */
    @Override
    public void onNoData() {
        showLoading();
    }
}
