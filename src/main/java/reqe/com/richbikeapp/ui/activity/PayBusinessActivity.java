/*
 * Drives a payment screen where the user pays either an opening fee or a year card, picks a
 * payment channel, and waits for the paid order to be confirmed. initData restyles texts and asks
 * the presenter for year cards, service info and a white list; the presenter then reports back
 * through the show* callbacks, which fill the two option cards. Agreeing in the dialog starts the
 * chosen flow, whose callbacks call chargeOrder with the order id and payChannel. Pingpp's result
 * comes back in onActivityResult, and checkOrder runs from there or from the "did you pay?"
 * prompt. The fields orderId, payChannel, payBusinessSelected and the three pay flags are shared
 * across these steps, so the order of callbacks matters.
 */
package reqe.com.richbikeapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.othershe.nicedialog.ViewConvertListener;
import com.pingplusplus.android.Pingpp;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetServiceinfo;
import com.meldaza.webapi.bizcoup.v1.RetGetYearCardDetailList;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.dingd.v1.RetUserBuyYearCard;

import io.reactivex.annotations.NonNull;

import java.util.List;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.PayBusinessComponent;
import reqe.com.richbikeapp.di.PipelineModule;
import reqe.com.richbikeapp.presenter2.OrderPresenter;
import reqe.com.richbikeapp.c.b.contract.YearCardView;
import reqe.com.richbikeapp.ui.baseui.BaseConstrainActivity;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.views.dialog.ConfirmDialog;

/**
 * 支付 开通商务平台费 界面
 */

public class PayBusinessActivity extends BaseConstrainActivity<OrderPresenter> implements YearCardView {

    /**
     * Assigned by PayBusinessActivity_ViewBinding; eight of these views (the three channel texts,
     * the two free-option texts, submit and both option cards) send taps to onViewClicked.
     */
    @BindView(R.id.tv_free_with_IC)
    TextView mTxtFreeWithIC;
    @BindView(R.id.tv_free_with_mobile)
    TextView mTxtFreeWithMobile;
    @BindView(R.id.tv_submit)
    TextView mTxtSubmit;
    @BindView(R.id.tv_ali_pay)
    TextView mTxtAliPay;
    @BindView(R.id.tv_wechat_pay)
    TextView mTxtWCPay;
    @BindView(R.id.tv_zh_pay)
    TextView mZHdPay;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_open_business_money)
    TextView tvOpenBusinessMoney;
    @BindView(R.id.tv_open_business_tip)
    TextView tvOpenBusinessTip;
    /**
     * Fee option card; setupContentView gives it the highlight colour and selectFreeBusiness sets
     * it to black.
     */
    @BindView(R.id.cv_200_pay_business)
    CardView cv200PayBusiness;
    @BindView(R.id.tv_free_business_money)
    TextView tvFreeBusinessMoney;
    @BindView(R.id.tv_free_business_tip)
    TextView tvFreeBusinessTip;
    /**
     * Year card option card; hidden by clearYearCard or when showYearCardDetails gets an empty
     * list.
     */
    @BindView(R.id.cv_99_pay_business)
    CardView cv99PayBusiness;
    @BindView(R.id.cv_free_style)
    CardView cvFreeStyle;
    /**
     * Id of the first year card entry, set in showYearCardDetails; while it is null or empty,
     * agreeing in year card mode only shows an error toast.
     */
    private String yearCardId;

    @Override
    public int count() {
        return R.layout.activity_pay_business;
    }

    @Override
    protected int getTitleResId() {
        return R.string.txt_pay_for_business;
    }

    /**
     * Set by showEmpty and cleared when an OK payment result arrives; onResume prompts only while
     * it is true.
     */
    boolean waitingForPay = false;
    /**
     * Both set only in onActivityResult; payResultReceived is only ever set to true, so after one
     * result it stays true for the life of the activity.
     */
    boolean payResultReceived = false;
    boolean paySuccess = false;
    /**
     * Order being paid: set from showEnableTrade in fee mode or showYearCardBought in year card
     * mode, then used by chargeOrder and checkOrder.
     */
    String orderId;

    /**
     * Fee mode look: gives the fee card colorPrimaryDark with black text, and the year card black
     * with coloured and grey text; selectFreeBusiness swaps these colours back.
     */
    private void setupContentView() {
        cv200PayBusiness.setCardBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        cv99PayBusiness.setCardBackgroundColor(getResources().getColor(R.color.black));

        tvOpenBusinessMoney.setTextColor(getResources().getColor(R.color.black));
        tvOpenBusinessTip.setTextColor(getResources().getColor(R.color.black));

        tvFreeBusinessMoney.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        tvFreeBusinessTip.setTextColor(getResources().getColor(R.color.gray3));
    }

    /**
     * Year card mode look, the exact reverse of setupContentView's card and text colours.
     */
    private void selectFreeBusiness() {
        cv200PayBusiness.setCardBackgroundColor(getResources().getColor(R.color.black));
        cv99PayBusiness.setCardBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

        tvOpenBusinessMoney.setTextColor(getResources().getColor(R.color.textColorGrey));
        tvOpenBusinessTip.setTextColor(getResources().getColor(R.color.gray3));

        tvFreeBusinessMoney.setTextColor(getResources().getColor(R.color.black));
        tvFreeBusinessTip.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Needs a non-empty product id; without one it only shows a toast. Otherwise it builds the
     * agreement dialog, whose two buttons either start the order flow for the current mode or
     * close the whole screen.
     */
    private void showAgreementDialog() {
        if (!AppUtils.isNullOrEmpty(SdkConfig.getProductId())) {
            com.othershe.nicedialog.b dialogBuilder = com.othershe.nicedialog.b.t0();
            dialogBuilder.e(R.layout.dialog_view_news_agreement);
            dialogBuilder.a(new ViewConvertListener() {
                @Override
                protected void a(com.othershe.nicedialog.d holder, final com.othershe.nicedialog.a dialog) {
                    WebView wvContent = (WebView) holder.a(R.id.dialog_news_agreement_content);
                    wvContent.loadUrl("https://service.example/page/h5/html/agreement/rentprotocol.html");
                    TextView txtAgree = (TextView) holder.a(R.id.txt_agree);
                    TextView txtCancel = (TextView) holder.a(R.id.txt_cancel);
                    txtAgree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MobclickAgent.onEvent(PayBusinessActivity.this, "enabletrade");
                            // Fee mode opens a trade for the configured product, while year card
                            // mode buys the card found earlier. If no card id is known, a toast is
                            // shown and nothing is sent.
                            if (payBusinessSelected) {
                                presenter.submitTrade("1", "", "", SdkConfig.getProductId());
                            } else {
                                if (AppUtils.isNullOrEmpty(yearCardId)) {
                                    showToast4("订单有误");
                                } else {
                                    presenter.loadYearCard(yearCardId, "1");
                                }
                            }
                            // Reached on every branch, so the dialog also closes after the "订单有误"
                            // toast.
                            dialog.dismiss();
                        }
                    });
                    txtCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // Declining the agreement leaves the screen, not just the dialog.
                            PayBusinessActivity.this.finish();
                        }
                    });

                }
            });
            dialogBuilder.a(0.3f);
            dialogBuilder.c(20);
            dialogBuilder.c(false);
            dialogBuilder.a(getSupportFragmentManager());
        } else {
            showToast4("获取城市服务失败");
        }
    }

    /**
     * Used as the "did you pay?" prompt, not as a spinner. In fee mode it checks the order saved in
     * the user's openOrderId; in year card mode it checks the orderId field. The dialog cannot be
     * dismissed. Tapping "not paid" only closes it.
     */
    @Override
    public void showLoading() {
        // The id is captured when the dialog is built. Switching mode afterwards does not change
        // which order "我已支付" checks.
        final String openOrderId = payBusinessSelected ? user.getOpenOrderId() : orderId;
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setCancelableFlag(false);
        confirmDialog.setTitleText("");
        confirmDialog.setMessageText(getString(R.string.text_did_you_pay));
        confirmDialog.setConfirmText("我已支付");
        confirmDialog.setCancelText("我未支付");
        confirmDialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                MobclickAgent.onEvent(PayBusinessActivity.this, "payed");
                // A successful check reaches showCheckOrderStatus, which ends the flow.
                presenter.checkOrder(openOrderId);
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.showDialog();
    }

    /**
     * Only marks that a payment is pending, so that returning to the screen without a result
     * brings up the "did you pay?" prompt.
     */
    @Override
    public void showEmpty() {
        waitingForPay = true;
    }

    @Override
    public void clearYearCard() {
        cv99PayBusiness.setVisibility(View.GONE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Non-OK result codes change no flags, so a pending waitingForPay still makes onResume
            // prompt.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 * "invalid" - 支付插件未安装
                 */
                payResultReceived = true;
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extar_msg");

                // Cleared before branching so onResume won't prompt again for this result. For
                // "cancel", the prompt is shown directly instead.
                waitingForPay = false;
                switch (result) {
                    case "success":
                        paySuccess = true;
                        // Even on success the order is verified with checkOrder, and the screen
                        // only finishes from showCheckOrderStatus.
                        presenter.checkOrder(orderId);
                        break;
                    case "fail":
                        paySuccess = false;
                        showToastRes(R.string.txt_pay_fail);
                        break;
                    case "cancel":
                        paySuccess = false;
                        // Cancel still asks "did you pay?", because the payment may have gone
                        // through anyway.
                        showLoading();
                        break;
                    case "invalid":
                        paySuccess = false;
                        showToastRes(R.string.text_install_plugin);
                        break;
                    default:
                        paySuccess = false;
                        // Any unlisted result is treated like success: the order is checked rather
                        // than reported as failed.
                        presenter.checkOrder(orderId);
                        break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: showEmpty sets waitingForPay, the user returns from the payment app with no
        // result, and the prompt appears. If an earlier payment already set paySuccess and
        // payResultReceived, a later showEmpty does not trigger the prompt.
        if (waitingForPay) {
            if (!paySuccess || !payResultReceived) {
                showLoading();
            }
        }
    }

    /**
     * One of "alipay", "wx" or "cmb_wallet", passed as-is to chargeOrder. The default matches
     * initData, which selects the Alipay text.
     */
    private String payChannel = "alipay";

    /**
     * The three channel texts act as a radio group: each tap stores its channel and selects only
     * its own view. Tapping an option card switches the mode through setBusinessMode.
     */
    @OnClick({R.id.tv_free_with_IC, R.id.tv_free_with_mobile, R.id.tv_submit, R.id.tv_ali_pay, R.id.tv_wechat_pay, R.id.tv_zh_pay, R.id.cv_200_pay_business, R.id.cv_99_pay_business})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_free_with_IC:
                startActivityByClass(BindCardActivity.class);
                break;
            case R.id.tv_free_with_mobile:
                startActivityByClass(BindMobileCardActivity.class);
                break;
            case R.id.tv_submit:
                //点击提交后，弹出一个对话框，提示签订协议。
                // 用户确定后，请求后台，执行协议确定逻辑
                showAgreementDialog();
                break;
            case R.id.tv_ali_pay:
                payChannel = "alipay";
                mTxtAliPay.setSelected(true);
                mTxtWCPay.setSelected(false);
                mZHdPay.setSelected(false);
                break;
            case R.id.tv_wechat_pay:
                payChannel = "wx";
                mTxtAliPay.setSelected(false);
                mTxtWCPay.setSelected(true);
                mZHdPay.setSelected(false);
                break;
            case R.id.tv_zh_pay:
                payChannel = "cmb_wallet";
                mTxtAliPay.setSelected(false);
                mTxtWCPay.setSelected(false);
                mZHdPay.setSelected(true);
                break;
            case R.id.cv_200_pay_business:
                setBusinessMode(true);
                break;
            case R.id.cv_99_pay_business:
                setBusinessMode(false);
                break;
        }
    }

    @Override
    public void initData() {
        mTxtAliPay.setSelected(true);
        presenter.queryWhiteList("MobileCard");


        String moneyWithMobileCard = getString(R.string.text_free_with_1_yuan);
        SpannableString spannableString = new SpannableString(moneyWithMobileCard);


        // Both spans run from just after the first "卡" to the end. For example, in "ab卡cd" indexOf
        // gives 2, so the span covers 3..5, which is "cd". If there is no "卡", indexOf gives -1
        // and the whole text is styled.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#898282")),
                moneyWithMobileCard.indexOf("卡") + 1, moneyWithMobileCard.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new RelativeSizeSpan((float) 0.86),
                moneyWithMobileCard.indexOf("卡") + 1, moneyWithMobileCard.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The IC option shows only when the product id is not "103" and the channel contains
        // "bind" in any letter case. Its text is set even when it is hidden.
        if (!"103".equals(SdkConfig.getProductId()) && SdkConfig.getChannel().toLowerCase().contains("bind") ) {
            mTxtFreeWithIC.setVisibility(View.VISIBLE);
        } else {
            mTxtFreeWithIC.setVisibility(View.GONE);
        }
        mTxtFreeWithIC.setText(spannableString);

        presenter.loadYearCards();
        presenter.loadServiceInfo("1");
    }

    /**
     * True means fee mode, which is the default. It decides what the agreement dialog submits,
     * which order showLoading checks, and whether showOrder continues.
     */
    private boolean payBusinessSelected = true;

    /**
     * The only place that changes the mode; it also applies the matching card colours.
     */
    private void setBusinessMode(boolean isBusiness) {
        payBusinessSelected = isBusiness;
        if (isBusiness) {
            setupContentView();
        } else {
            selectFreeBusiness();
        }
    }


    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds the screen's component from the app component and a PipelineModule wrapping this
        // activity, then injects into this activity.
        PayBusinessComponent.PaymentBuilder componentBuilder = PayBusinessComponent.newBuilder();
        componentBuilder.dependency(appComponent);
        componentBuilder.dependency(new PipelineModule(this));
        componentBuilder.build().inject(this);
    }

    @Override
    public void showEnableTrade(RetEnableTrade tradeInfo) {
        // An empty order id stops the flow with a toast. Otherwise the order is loaded and its id
        // saved on the user, so the fee-mode prompt can check it later.
        orderId = tradeInfo.getOrderId();
        if (AppUtils.isNullOrEmpty(orderId)) {
            showToast4("订单不存在！");
        } else {
            presenter.loadOrder(orderId);
            user.setOpenOrderId(tradeInfo.getOrderId());
        }

    }

    /**
     * Only restyles; unlike setBusinessMode(true), it leaves payBusinessSelected unchanged.
     */
    public void selectOpenBusiness() {
        setupContentView();
    }


    @Override
    public void showOrder(RetGetOrder order) {
        AppUtils.formatFenToYuan(order.getOrderMoney());
        // The stored bizMoney is replaced by the order amount and saved, unless it holds
        // "MobileCard" or "BindCard".
        if (!"MobileCard".equals(user.getBizMoney())
                && !"BindCard".equals(user.getBizMoney()) ) {
            user.setBizMoney(order.getOrderMoney());
            saveUser(user);
        }

        // Only fee mode goes on to submitTradeWithCallback, which leads to showTradeResult and the
        // charge.
        if(payBusinessSelected){
            presenter.submitTradeWithCallback("1", "", "", SdkConfig.getProductId());
        }

    }

    @Override
    public void showTradeResult(RetEnableTrade tradeInfo) {
        // For cmb_wallet the third argument says whether the wallet app is installed ("true" or
        // "false"); the other channels pass an empty string.
        if (payChannel.equals("cmb_wallet")) {
            // 获得招商银行sdk调用参数
            String lan = Pingpp.isCmbWalletInstalled(this) ? "true" : "false";
            presenter.chargeOrder(payChannel, orderId, lan);
        } else {
            presenter.chargeOrder(payChannel, orderId, "");
        }
    }

    @Override
    public void showYearCardBought(RetUserBuyYearCard cardBought) {
        // The purchase's order replaces orderId, so onActivityResult and the year-card-mode prompt
        // check this order.
        orderId = cardBought.getOrderId();
        if (payChannel.equals("cmb_wallet")) {
            // 获得招商银行sdk调用参数
            String lan = Pingpp.isCmbWalletInstalled(this) ? "true" : "false";
            presenter.chargeOrder(payChannel, orderId, lan);
        } else {
            presenter.chargeOrder(payChannel, orderId, "");
        }

    }

    @Override
    public void showCheckOrderStatus(@NonNull RetCheckOrderStatus status) {
        // The open order id is cleared so a later fee-mode prompt does not check the finished
        // order. The main activity is then restarted to leave this screen.
        user.setBizStatus(status.getBizStatus());
        user.setOpenOrderId("");
        showToastRes(R.string.txt_open_success);
        IxnoRioApp.restartMainActivity();
    }

    @Override
    public void showTradeState(boolean enable) {
        // Applies the same span rule as initData (text after the first "卡"), in purple and at 86%
        // size.
        if (enable) {
            String moneyWithMobileCard = getString(R.string.text_already_open_with_mobile);
            SpannableString spannableString = new SpannableString(moneyWithMobileCard);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5C329E")),
                    moneyWithMobileCard.indexOf("卡") + 1, moneyWithMobileCard.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new RelativeSizeSpan((float) 0.86),
                    moneyWithMobileCard.indexOf("卡") + 1, moneyWithMobileCard.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTxtFreeWithMobile.setText(spannableString);
            mTxtFreeWithMobile.setVisibility(View.VISIBLE);
        } else {
            // When trading is not enabled, the mobile option and the cvFreeStyle card are hidden.
            mTxtFreeWithMobile.setVisibility(View.GONE);
            if (!SdkConfig.getChannel().toLowerCase().contains("bind")) {
                cvFreeStyle.setVisibility(View.GONE);
            } else {
                cvFreeStyle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showYearCardDetails(RetGetYearCardDetailList yearCardDetailList) {
        // Only the first entry is used. An empty list hides the year card and leaves yearCardId as
        // it was.
        List<RetGetYearCardDetailList.GetYearCardDetailList> details = yearCardDetailList.getData();
        if (details.size() == 0) {
            cv99PayBusiness.setVisibility(View.GONE);
        } else {
            cv99PayBusiness.setVisibility(View.VISIBLE);
            RetGetYearCardDetailList.GetYearCardDetailList detail = details.get(0);
            // The rent price goes through AppUtils.formatFenToYuan before being put into the tip
            // string.
            String money = AppUtils.formatFenToYuan(detail.getYearCardRentPrice());
            tvFreeBusinessMoney.setText(getString(R.string.txt_free_business_tip, money));
            yearCardId = detail.getId();
        }

    }

    @Override
    public void showServiceInfo(RetServiceinfo info) {
        // Fills the fee card's amount from the service info's open money.
        String money = AppUtils.formatFenToYuan(info.getOpenMoney());
        tvOpenBusinessMoney.setText(getString(R.string.txt_open_business_money,  money));
    }

    @Override
    public void showBuyYearCard(RetUserBuyYearCard cardBought) {
        // Shows the message returned by the purchase response.
        showToast4(cardBought.getRetmsg());
    }

}
