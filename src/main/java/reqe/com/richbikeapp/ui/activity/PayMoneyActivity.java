/*
 * Lets the user pay for an order passed in through the intent extras: it shows the fee breakdown,
 * lets the user pick a payment channel and a coupon, and submits the payment through
 * PaymentPresenter. initData reads the extras and asks the presenter for the wallet balance and
 * the order. Those answers arrive in showUserWallet and showOrder, which set walletBalance and
 * payAmount. Submitting either pays from the wallet or calls charge, and the Ping++ result then
 * comes back in onActivityResult. The flags pendingPay, paySuccess and payReturned decide whether
 * onResume asks the user to confirm. Every status-check and wallet-success callback ends in
 * resetPayState, which clears the order id for the current orderIdTag and calls
 * IxnoRioApp.restartMainActivity.
 */
package reqe.com.richbikeapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingplusplus.android.Pingpp;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUseWalletForBusiness;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetUseWalletPay;

import java.math.BigDecimal;
import java.math.MathContext;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.PayMoneyComponent;
import reqe.com.richbikeapp.c.b.contract.PayResultView;
import reqe.com.richbikeapp.bean.BusPaySuccessBean;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.rxbus.EventBus;
import reqe.com.richbikeapp.di.ContextModule;
import reqe.com.richbikeapp.presenter2.PaymentPresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.views.dialog.ConfirmDialog;
import reqe.com.richbikeapp.views.shadow.IconTextRowWithShadow;

/**
 * 选择支付方式的界面
 */

public class PayMoneyActivity extends PrimaryToolbarActivity<PaymentPresenter> implements PayResultView, View.OnClickListener {

    @BindView(R.id.txt_submit)
    TextView mTxtSubmit;
    @BindView(R.id.txt_alipay)
    TextView mTxtAliPay;
    @BindView(R.id.txt_wcpay)
    TextView mTxtWCPay;
    @BindView(R.id.ll_pay_method)
    LinearLayout llPayMethod;
    @BindView(R.id.txt_citizen_card_pay)
    TextView mTxtCitizenCardPay;
    TextView txtWallet; // 钱包支付按钮
    private String payTitle;
    private String payItemMoneyOne;

    /**
     * Kind of order being paid. The code branches on "0", "1", "2", "3", "6" and "7" to choose the
     * status check, the wallet call, whether charge gets the amount, and which user order id
     * resetPayState clears.
     */
    private String orderIdTag;
    /**
     * When "2", coupons are discount multipliers rather than amounts off. This holds both when a
     * coupon is picked in onActivityResult and when showOrder describes one already applied.
     */
    private String walletChannelWay;
    private double payAmount; // 需要支付的金额
    /**
     * 订单ID
     */
    private String orderId;

    private double walletBalance; // 钱包余额

    @BindView(R.id.itr_discount_coupon)
    IconTextRowWithShadow mItrDiscountCoupon;

    /***************************
     *用户钱包
     */
    @BindView(R.id.tv_charge_wallet_hint)
    TextView tvChargeWalletTip;
    @BindView(R.id.tv_charge_more)
    TextView tvMorePay;


    private boolean ticketFlag; // 是否使用优惠券的标识

    @BindView(R.id.ll_desc_vip)
    LinearLayout mLlDescVip;
    @BindView(R.id.ll_desc_month_item)
    LinearLayout mLlDescMonthItem;
    @BindView(R.id.ll_desc_ticket_item)
    LinearLayout mLlDescTicketItem;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_desc_item)
    TextView mTxtDescItem;

    @BindView(R.id.txt_pay_money_item)
    TextView mTxtPayMoneyItem;
    @BindView(R.id.txt_desc_vip_item)
    TextView mTxtDescVipItem;

    @BindView(R.id.txt_pay_money_vip_item)
    TextView mTxtPayMoneyVipItem;
    @BindView(R.id.txt_desc_month_item)
    TextView mTxtDescMonthItem;
    @BindView(R.id.txt_pay_money_month_item)
    TextView mTxtPayMoneyMonthItem;

    @BindView(R.id.txt_pay_money_ticket_item)
    TextView mTxtPayMoneyTicketItem;
    @BindView(R.id.txt_desc_ticket_item)
    TextView mTxtDescTicketItem;
    @BindView(R.id.txt_final_pay_money)
    TextView mTxtFinalPayMoney;

    /**
     * 支付的通道：alipay(支付宝)、wx（微信）、wallet（钱包）、citizen_card
     */
    private String payChannel = "alipay";
    /**
     * Stays empty until a coupon is picked or the order already carries one. It is passed to
     * charge, checkOrder and payWalletForBusiness.
     */
    private String couponId = "";
    private String payItemOne;
    private String payItemVip;
    private String payItemMonth;

    private boolean pendingPay;//是否处在未完成的支付中
    private boolean paySuccess;//支付是否成功
    private boolean payReturned;//是否已经收到pingXX的返回

    /**
     * Amount off for the amount coupon currently applied, after capping. It is kept so the next
     * pick can add it back to payAmount before subtracting the new one.
     */
    private double ticketMoney; // 优惠券金额
    private double itemMoney = 0;// 商品金额
    private double monthMoney = 0;// 包月金额

    /**
     * -1 means not yet captured. The first discount-coupon pick stores payAmount here, so later
     * picks multiply the undiscounted amount instead of compounding.
     */
    private double originalAmount = -1;// 使用折扣券前的原始金额
    /**
     * Read from the intent. showOrder subtracts payAmount from it to show how much an
     * already-applied coupon took off.
     */
    private double routeMoney = 0;// 传入的路线金额
    /**
     * When "6", the coupon picker receives this lock type instead of a card coupon filter.
     */
    private String hLockType = "";
    /**
     * 重置支付相关信息
     */
    private void resetPayState() {
        pendingPay = false;
        // Requires orderIdTag to be set, because a string switch on null throws. Tags without a
        // case, such as "7", clear no order id, but the user is still saved and the main screen
        // restarted.
        switch (orderIdTag) {
            case "0":
                user.setOpenOrderId("");
                break;
            case "1":
                user.setOrderId("");
                break;
            case "2":
                // Pos orders also zero the cached getPosQrTime and post a BusPaySuccessBean, so
                // event bus subscribers receive the completion.
                CacheManager.getInstance(this).put("getPosQrTime", 0L);
                BusPaySuccessBean beans = new BusPaySuccessBean();
                EventBus.getDefault().post(beans);
                user.setPosOrderId("");
                break;
            case "3":
                user.setMonthId("");
                BaseApplication.isDebug = true;
                break;
            case "6":
                user.setOrderMSCId("");
                BaseApplication.isRelease = true;
                presenter.queryChargeRecord("0", "1");
                break;
        }
        // Persists the cleared id; without it, the cached user would keep the id of the paid
        // order.
        saveUser(user);
        showToastRes(R.string.recharge_complete);
        IxnoRioApp.restartMainActivity();
    }

    @Override
    public void showToast3(String msg) {
        showToast4(msg);
    }

    @Override
    public void dismissLoading() {
        showLoading();
    }

    @Override
    public void showError(String errorMsg) {
        showMessage(errorMsg);
        mTxtFinalPayMoney.setText(getString(R.string.moneyyuan, "0"));
    }

    /**
     * Builds a non-cancelable dialog asking whether the user has already paid. Confirming logs the
     * "payed" event and asks the server for the order status. Choosing the cancel button does
     * nothing.
     */
    @Override
    public void showLoading() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCancelableFlag(false);
        dialog.setTitleText("");
        dialog.setMessageText(getString(R.string.confirm_message));
        dialog.setConfirmText("我已支付");
        dialog.setCancelText("我未支付");
        dialog.setListener(new ConfirmDialog.ButtonListener() {

            @Override
            public void onConfirm() {
                MobclickAgent.onEvent(PayMoneyActivity.this, "payed");
                // Same dispatch as a Ping++ success in onActivityResult. Tag 2 checks the cloud
                // pos order, 3 the buy order with the user's card id, and 6 and 7 the msc order
                // with "" or "1". Every other tag calls checkOrder with the coupon.
                if ("2".equalsIgnoreCase(orderIdTag)) {
                    presenter.checkCloudPosOrder(orderId);
                } else if ("3".equalsIgnoreCase(orderIdTag)) {
                    String cardId = user.getCardId();
                    presenter.checkBuyOrder(orderId, cardId);
                } else if ("6".equalsIgnoreCase(orderIdTag)) {
                    presenter.checkMscOrder(orderId, "");
                } else if ("7".equalsIgnoreCase(orderIdTag)) {
                    presenter.checkMscOrder(orderId, "1");
                } else {
                    presenter.checkOrder(orderId, couponId);
                }
            }

            // pendingPay keeps its value, so onResume shows this dialog again while it is still
            // set.
            @Override
            public void onCancel() {

            }
        });
        dialog.showDialog();
    }

    @Override
    public void onPayFinished() {
        // Marks a payment as pending. onResume keeps asking for confirmation until
        // onActivityResult or resetPayState clears this flag.
        pendingPay = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ping++ reports the outcome in the pay_result extra. Any RESULT_OK answer marks the
        // result as returned and clears pendingPay before the outcome is handled, so onResume does
        // not reopen the confirmation dialog afterwards.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 错误信息
                payReturned = true;
                pendingPay = false;
                switch (result) {
                    case "success"://付款成功
                        paySuccess = true;
                        if ("2".equalsIgnoreCase(orderIdTag)) {
                            presenter.checkCloudPosOrder(orderId);
                        } else if ("3".equalsIgnoreCase(orderIdTag)) {
                            String cardId = user.getCardId();
                            presenter.checkBuyOrder(orderId, cardId);
                        } else if ("6".equalsIgnoreCase(orderIdTag)) {
                            presenter.checkMscOrder(orderId, "");
                        } else if ("7".equalsIgnoreCase(orderIdTag)) {
                            presenter.checkMscOrder(orderId, "1");
                        } else {
                            presenter.checkOrder(orderId, couponId);
                        }
                        break;
                    case "fail":
                        paySuccess = false;
                        showToastRes(R.string.recharge_failed);
                        break;
                    case "cancel":
                        paySuccess = false;
                        //取消付款
                        showLoading();//让用户确认是否已支付
                        break;
                    case "invalid":
                        paySuccess = false;
                        showToastRes(R.string.wechat_or_alipay_app_is_not_detected);
                        break;
                    default://其它未知情况
                        paySuccess = false;
                        showToastRes(R.string.recharge_error);
                        break;
                }
            }
        }
        // This is a separate check, not an else branch. Request code 1 is the coupon picker
        // started from onViewClicked, and a null data is ignored.
        if (requestCode == 1 && data != null) {
            // 当选中折扣优惠券的时候
            if ("2".equals(walletChannelWay)) {
                couponId = data.getStringExtra("ticket_id");
                String ticketDiscount = data.getStringExtra("ticketDiscount");
                mTxtPayMoneyTicketItem.setText(AppUtils.formatFenToYuan(ticketDiscount) + "折");
                mItrDiscountCoupon.setSubText("已选择");
                // Example: with originalAmount 1000, picking a coupon whose parsed factor is 0.8
                // gives payAmount 800. Picking one with 0.9 afterwards gives 900, not 720, because
                // the multiplier always applies to the stored original.
                if (originalAmount == -1) {
                    originalAmount = payAmount;
                }
                // 乘以折扣的转换等于应付款
                payAmount = BigDecimal.valueOf(originalAmount).multiply(BigDecimal.valueOf(Double.valueOf(AppUtils.formatFenToYuan(ticketDiscount)))).doubleValue();
            } else {
                // Restores the previous amount coupon first, so switching coupons never stacks
                // them.
                if (ticketMoney != 0) {
                    payAmount += ticketMoney;
                }
                // The new amount off is capped at itemMoney minus monthMoney, minus the vip fee
                // when one exists. Example: itemMoney 500, monthMoney 200 and vip 100 cap a 300
                // coupon to ticketMoney 200. The ticket_money extra must parse as a number.
                ticketMoney = Double.valueOf(data.getStringExtra("ticket_money"));
                couponId = data.getStringExtra("ticket_id");
                // 有会员费用的时候
                if (!AppUtils.isNullOrEmpty(payItemVip)) {
                    // 应该计算出优惠的绝对金额
                    if (ticketMoney >= ((itemMoney - monthMoney) - Double.valueOf(payItemVip))) {
                        mTxtPayMoneyTicketItem.setText("-¥ " + AppUtils.formatFenToYuan("" + (itemMoney - monthMoney - Double.valueOf(payItemVip))));
                        ticketMoney = itemMoney - monthMoney - Double.valueOf(payItemVip);
                    } else {
                        mTxtPayMoneyTicketItem.setText("-¥ " + AppUtils.formatFenToYuan("" + ticketMoney));
                    }
                } else {
                    if (ticketMoney >= (itemMoney - monthMoney)) {
                        mTxtPayMoneyTicketItem.setText("-¥ " + AppUtils.formatFenToYuan("" + (itemMoney - monthMoney)));
                        ticketMoney = itemMoney - monthMoney;
                    } else {
                        mTxtPayMoneyTicketItem.setText("-¥ " + AppUtils.formatFenToYuan("" + ticketMoney));
                    }
                }
                mItrDiscountCoupon.setSubText("已选择");
                // BigDecimal built from the doubles' decimal strings keeps the result exact, e.g.
                // 0.3 minus 0.1 stays 0.2.
                payAmount = BigDecimal.valueOf(payAmount).subtract(BigDecimal.valueOf(ticketMoney)).doubleValue();
            }
            // Both coupon kinds end here. payAmount is passed as its double string, e.g. "800.0".
            mTxtFinalPayMoney.setText("¥ " + AppUtils.formatFenToYuan("" + payAmount));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Reached from txtWallet, whose listener initListener sets directly because txt_wallet is
        // not in the ButterKnife click list.
        switch (view.getId()) {
            case R.id.txt_alipay:
                selectPayMethod(mTxtAliPay, "alipay");
                break;
            case R.id.txt_wallet:
                selectPayMethod(txtWallet, "wallet");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the confirmation dialog when a payment was started but no successful Ping++
        // result has arrived, e.g. when the user comes back without a result.
        if (pendingPay && (!paySuccess || !payReturned)) {
            showLoading();
        }
    }

    @OnClick({R.id.txt_alipay, R.id.txt_wcpay, R.id.txt_citizen_card_pay, R.id.txt_submit, R.id.itr_discount_coupon, R.id.tv_charge_more, R.id.tv_charge_wallet_hint})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.txt_alipay:
                selectPayMethod(mTxtAliPay, "alipay");

                break;
            case R.id.txt_wcpay:
                selectPayMethod(mTxtWCPay, "wx");

                break;
            case R.id.txt_wallet:
                selectPayMethod(txtWallet, "wallet");
                break;
            case R.id.txt_citizen_card_pay:
                selectPayMethod(mTxtCitizenCardPay, "citizen_card");
                break;
            case R.id.txt_submit:
                // A zero amount, such as after a coupon covers everything, goes straight to charge
                // whatever channel is selected, skipping the wallet balance check.
                if (payAmount == 0) {
                    presenter.charge(payChannel,  orderId, "" + payAmount, couponId);
                    return;
                }

                if ("wallet".equalsIgnoreCase(payChannel)) {
                    // walletBalance stays 0 until showUserWallet answers, so any non-zero wallet
                    // payment is refused until then.
                    if (walletBalance < payAmount) {
                        showToast4("钱包余额不足");
                        return;
                    }
                    if ("6".equals(orderIdTag)) {
                        presenter.payWithWallet(orderId, "");
                    } else if ("7".equals(orderIdTag)) {
                        presenter.payWithWallet(orderId, "1");
                    } else {
                        presenter.payWalletForBusiness(orderId, couponId, "1");
                    }
                } else {
                    // Only tag "1" passes the amount, as its double string; other tags send an
                    // empty amount.
                    if ("1".equalsIgnoreCase(orderIdTag)) {
                        presenter.charge(payChannel, orderId, "" + payAmount, couponId);
                    } else {
                        presenter.charge(payChannel, orderId, "", couponId);
                    }
                }
                break;

            case R.id.itr_discount_coupon:
                MobclickAgent.onEvent(this, "couponsUse");
                Bundle bundle = new Bundle();
                // The chosen coupon comes back to onActivityResult under request code 1.
                bundle.putBoolean("need finish", true);
                if ("6".equals(hLockType)) {
                    bundle.putString("hLockType", hLockType);
                } else {
                    if ("2".equals(walletChannelWay)) {
                        // Discount coupons are filtered to a card type only when the first fee
                        // line equals the flow package or flow coin string.
                        if (getString(R.string.flow_package).equals(payItemOne)) {
                            bundle.putString("cardCoup", getString(R.string.flow_package));
                        } else if (getString(R.string.flow_coin).equals(payItemOne)) {
                            bundle.putString("cardCoup", getString(R.string.flow_coin));
                        }

                    }
                }
                startActivityWithBundleForResult(CouponCenterActivity.class, bundle, 1);
                break;
        }
    }

    @Override
    public void showMessage4(String msg) {
        if (!AppUtils.isNullOrEmpty(msg)){
            showToast4(msg);
        }

    }

    @Override
    public void initData() {
        // The cached user must be loaded here, because resetPayState and the card id lookups read
        // this field.
        user = CacheManager.getInstance(this).get("user", User.class);
        // 重新获取钱包余额为了判断是否可以通过钱包支付
        presenter.queryUserWallet();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            walletChannelWay = bundle.getString("wallet_channel_way");
            orderIdTag = bundle.getString("orderid_tag");
            payTitle = bundle.getString("payTitle");
            payItemOne = bundle.getString("pay_item_one");
            payItemMoneyOne = bundle.getString("pay_item_money_one");
            payItemVip = bundle.getString("pay_item_vip");
            payItemMonth = bundle.getString("pay_item_month");
            ticketFlag = bundle.getBoolean("ticket");
            routeMoney = bundle.getDouble("routeMoney");
            hLockType = bundle.getString("hLockType");
            // 标题
            if(!AppUtils.isNullOrEmpty(payTitle)){
                mTxtTitle.setText(payTitle);
            }

            // 费用的说明
            if (!AppUtils.isNullOrEmpty(payItemOne)){
                mTxtDescItem.setText(payItemOne);
            }
            // 费用的金额
            if (!AppUtils.isNullOrEmpty(payItemMoneyOne)){
                mTxtPayMoneyItem.setText(getString(R.string.recharge_money_yuan, AppUtils.formatFenToYuan(payItemMoneyOne)));
                // itemMoney feeds the coupon cap in onActivityResult; a non-numeric extra makes
                // Double.valueOf throw.
                itemMoney = Double.valueOf(payItemMoneyOne);
            }
            if (!AppUtils.isNullOrEmpty(payItemVip)){
                double vipPrice = Double.valueOf(payItemVip);
                mTxtPayMoneyVipItem.setText(getString(R.string.recharge_money_yuan, AppUtils.formatFenToYuan(payItemVip)));
                mLlDescVip.setVisibility(View.VISIBLE);
            }else {
                mLlDescVip.setVisibility(View.GONE);
            }

            // monthMoney is subtracted from itemMoney when capping an amount coupon.
            if (!AppUtils.isNullOrEmpty(payItemMonth)){
                // 包月的金额
                monthMoney = Double.valueOf(payItemMonth);
                mLlDescMonthItem.setVisibility(View.VISIBLE);
                mTxtPayMoneyMonthItem.setText(getString(R.string.monthly_standta, AppUtils.formatFenToYuan(payItemMonth)));
            }else {
                mLlDescMonthItem.setVisibility(View.GONE);
            }
            if ("2".equals(walletChannelWay)) {
                mTxtDescTicketItem.setText(getString(R.string.include_tag, payItemOne));
            }
            // payAmount is set only once showOrder receives this order, so a submit before then
            // uses 0.
            presenter.queryOrder(orderId);
        } else {
            showMessage("订单信息有误，请重新生成！");
            finish();
        }
        // Cleared on entry; resetPayState sets it back to true for tag "3".
        BaseApplication.isDebug = false;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        PayMoneyComponent.newBuilder()
                .dependency(appComponent)
                .dependency(new ContextModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initToolbar() {
        setTitleVisibility(View.GONE);
        setSubtitle("支付");
    }

    @Override
    public void initListener() {
        //关键是这里，生成一个SpannableString对象，然后通过setSpan()方法来设置你要操作的位置，以及要进行的操作。
        //1.我们需要知道那一部分文字是需要点击的，然后记住点击的起始位置，及结束位置;
        //2.构建一个ClickionSpan,复写onClick方法监听点击事件；
        //3. setMovementMethod()必须设置，不然没有反应;
        SpannableString ss = new SpannableString(getResources().getString(R.string.charge_flow_wallet));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转钱包界面
                startActivityByClass(MyWalletActivity.class);
            }
        };
        // Characters 7 to 10 of the wallet hint become a link to MyWalletActivity. The string must
        // be at least 10 characters long, or setSpan throws.
        ss.setSpan(clickableSpan, 7, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan us = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Recolors the linked range with the app's blue.
                ds.setColor(ContextCompat.getColor(PayMoneyActivity.this, R.color.color_blue));
            }
        };
        ss.setSpan(us, 7, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvChargeWalletTip.setText(ss);
        tvChargeWalletTip.setMovementMethod(LinkMovementMethod.getInstance());
        // 钱包支付按钮: onClick(View) handles it
        txtWallet = findViewById(R.id.txt_wallet);
        txtWallet.setOnClickListener(this);
        //默认选择支付宝支付

        selectPayMethod(mTxtAliPay, "alipay");
    }

    @Override
    public void showCheckBuyOrderStatus(RetCheckBuyOrderStatus checkBuyOrderStatus) {
        showToast4(checkBuyOrderStatus.getRetmsg());
        resetPayState();
    }

    @Override
    public void showPayFailed(String errorMsg) {

    }

    @Override
    public void showOrder(RetGetOrder order) {
        String tempOrderMoney = AppUtils.formatFenToYuan(order.getOrderMoney());
        if(!AppUtils.isNullOrEmpty(order.getOrderMoney())){
            // The raw order money becomes payAmount, the base for coupon math and the wallet
            // balance check.
            payAmount = Double.valueOf(order.getOrderMoney());
            mTxtPayMoneyItem.setText(getString(R.string.recharge_money_yuan, AppUtils.formatFenToYuan(order.getBeforeDisMoney())));
        }
        // 优惠券标签
        if (ticketFlag) {
            mTxtFinalPayMoney.setText(getString(R.string.moneyyuan, tempOrderMoney));
            if (!AppUtils.isNullOrEmpty(order.getCouponId())) {
                couponId = order.getCouponId();
                // An order that already carries a coupon locks the coupon row, so no other coupon
                // can be picked.
                mItrDiscountCoupon.setEnabled(false);
                mItrDiscountCoupon.setSubText("已使用");
                // Amount off derived from the route price, e.g. routeMoney 500 and payAmount 300
                // show 200 once formatted.
                double ticketCoup =  BigDecimal.valueOf(routeMoney).subtract(BigDecimal.valueOf(payAmount)).doubleValue();
                // 折扣券时显示折扣
                if("2".equals(walletChannelWay)){

                   // The shown discount is payAmount divided by the parsed, formatted pre-discount
                   // money, to 16 significant digits. A zero pre-discount value makes divide
                   // throw.
                   double ret = BigDecimal.valueOf(payAmount).divide(BigDecimal.valueOf(Double.valueOf(AppUtils.formatFenToYuan(order.getBeforeDisMoney()))), MathContext.DECIMAL64).doubleValue();
                    mTxtPayMoneyTicketItem.setText("" + ret + "折");
                }else {
                    mTxtPayMoneyTicketItem.setText("-¥ " + AppUtils.formatFenToYuan("" + ticketCoup));
                }
            } else {
                mItrDiscountCoupon.setEnabled(true);
                mItrDiscountCoupon.setSubText("未使用");
                mTxtPayMoneyTicketItem.setText(getString(R.string.choice_of_coupon));
            }
        } else {
            // Without the ticket flag, no coupon row is filled, and the item line shows the order
            // money with a minus sign.
            mTxtPayMoneyItem.setText("-" + AppUtils.formatFenToYuan(order.getOrderMoney()));
            mTxtFinalPayMoney.setText("¥" + AppUtils.formatFenToYuan(order.getOrderMoney()));
        }
    }

    @Override
    public void showCheckOrderStatus(RetCheckOrderStatus resultBean) {
        // Status and money are copied into the cached user before resetPayState saves it again.
        user.setBizStatus(resultBean.getBizStatus());
        user.setBizMoney(resultBean.getBizMoney());
        CacheManager.getInstance(this).put("user", user);
        resetPayState();
    }

    @Override
    public void showCheckCloudPosOrderStatus(RetCheckCloudPosOrderStatus checkCloudPosOrderStatus) {
        resetPayState();
    }

    @Override
    public void showWalletForBusiness(RetUseWalletForBusiness useWalletForBusiness) {
        showToast4("支付完成");
        resetPayState();
    }

    /**
     * 钱包余额 = 赠送金额 + 金额
     * */
    @Override
    public void showUserWallet(RetQueryUserWallet queryUserWallet) {
      String flow_coin = queryUserWallet.getGiveMoney();
      String ret =  queryUserWallet.getMoney();
      // Both fields must be numeric strings; e.g. giveMoney "100" and money "250" give a balance
      // of 350.
      walletBalance = Double.valueOf(flow_coin) + Double.valueOf(ret);
    }

    @Override
    public void showCheckMscOrder(RetCheckMscOrder checkMscOrder) {
        resetPayState();
    }

    @Override
    public void showWalletPayFailed(RetUseWalletPay walletPay) {
        showToast4("支付失败");
    }


    @Override
    public void showWalletPaySuccess(RetUseWalletPay walletPay) {
        showToast4("支付完成");
        resetPayState();
    }


    /**
     * The three bound channel buttons are deselected before the given view is marked. payChannel
     * then decides the submit branch in onViewClicked and is sent to charge.
     */
    private void selectPayMethod(View view, String payMethod) {
        mTxtAliPay.setSelected(false);
        mTxtWCPay.setSelected(false);
        mTxtCitizenCardPay.setSelected(false);
        view.setSelected(true);
        payChannel = payMethod;
        if ("wallet".equals(payChannel)) {
            MobclickAgent.onEvent(this, "wallet_used");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_paymoney;
    }

}
