/*
 * Shows the mobile card screen in one of two modes, chosen from the user's payment status. One
 * mode is an intro with an activate button; the other is a cancellation view with the validity
 * period. Setup reads the cached phone number and requests certificate info, then requests fee
 * settings, and the results arrive through onCertInfo and onCommonConfig, which rewrite the phone,
 * validity and description texts. Activation goes through a confirm dialog to enableTrade, and
 * onEnable hands the returned order to the payment screen. Cancellation goes through the toolbar's
 * right item to disableTrade, and onDisable restarts the main screen.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;

import java.math.BigDecimal;
import java.util.List;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.BindMobileCardComponentImpl;
import reqe.com.richbikeapp.di.CacheModule;
import reqe.com.richbikeapp.presenter2.BindCardPresenter;
import reqe.com.richbikeapp.c.b.contract.TradeConfigView;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;
import reqe.com.richbikeapp.views.dialog.ConfirmDialog;

/**
 * 绑定移动叮嗒卡
 */

public class BindMobileCardActivity extends PrimaryToolbarActivity<BindCardPresenter> implements TradeConfigView {

    @BindView(R.id.img_card_logo)
    ImageView mImgCardLogo;
    @BindView(R.id.tv_mobile_num)
    TextView mTxtMobileNum;
    @BindView(R.id.tv_validity_period)
    TextView mTxtValidityPeriod;
    @BindView(R.id.tv_submit)
    TextView mTxtSubmit;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ll_undo_desc)
    LinearLayout mLlUndoDesc;
    @BindView(R.id.tv_desc)
    TextView mTxtDesc;

    /**
     * Description text: the plain resource string at first, replaced by the fee-filled text once
     * the config response arrives.
     */
    private String descContent;
    /**
     * True when the user already pays by mobile card. It picks the cancel layout and decides what
     * the toolbar's right item does. It stays false until initListener sets it, so initTitleBar
     * run before that shows the intro titles.
     */
    private boolean isUnbound = false;

    /**
     * Phone number read from the cache in initData and formatted in initListener.
     */
    private String phoneNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobile_card;
    }

    //格式化手机号码
    private String formatPhoneNum(String data) {
        // Inserts " - " after the third and seventh characters, so "13812345678" becomes "138 -
        // 1234 - 5678". Shorter input gets fewer separators ("12" stays "12"), and a null argument
        // throws NullPointerException at toCharArray.
        StringBuilder sb = new StringBuilder();
        char[] c = data.toCharArray();
        for (int i = 0; i < c.length; i++) {
            char sub = c[i];
            if (i == 2 || i == 6) {
                sb.append(sub + " - ");
            } else {
                sb.append(sub + "");
            }
        }
        return sb.toString();
    }

    @Override
    public void inject(AppComponent appComponent) {
        BindMobileCardComponentImpl.builder()
                .setParentComponent(appComponent)
                .setModule(new CacheModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onPermissionDenied() {
        // Fallback when permission is denied: both dates are shown as dashes, in the same validity
        // format that onCertInfo fills.
        mTxtValidityPeriod.setText(getString(R.string.validity_period_str, "----", "----"));
    }

    @Override
    public void showWarn(String issue) {
        showMessage(issue);
    }

    @Override
    public void showInfo(String issue) {
        showMessage(issue);
    }

    @Override
    public void showSuccessTip(String issue) {
        showMessage(issue);
    }

    @Override
    public void initData() {
        super.initData();
        //获取手机号码
        phoneNum = CacheManager.getInstance(BaseApplication.appContext).getString("phoneNo");
        presenter.loadCertInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The mode is decided once here. Both layouts stay in the view tree and are only shown or
        // hidden.
        isUnbound = UserStatus.isMobileCardPayment(user);
        descContent = getString(R.string.desc_text);
        // Shown until onCommonConfig replaces it with the fee amounts.
        mTxtDesc.setText(descContent);

        //获取配置参数
        presenter.loadCommonConfigs();
        // The cached number is shown formatted at first. onCertInfo may later overwrite it with
        // the certificate's unformatted number.
        String tempPhoneNum = formatPhoneNum(phoneNum);
        mTxtMobileNum.setText(tempPhoneNum);
        if (isUnbound) {
            setTitle("\u6ce8\u9500");
            mLlContent.setVisibility(View.GONE);
            mLlUndoDesc.setVisibility(View.VISIBLE);
            mTxtValidityPeriod.setVisibility(View.VISIBLE);
        } else {
            setTitle("\u4ec0\u4e48\u662f\u79fb\u52a8\u53ee\u55d2\u5361?");
            mLlContent.setVisibility(View.VISIBLE);
            mLlUndoDesc.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the validity row's space in the layout.
            mTxtValidityPeriod.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initTitleBar() {
        // Reads isUnbound as it stands at call time. The two branches differ only in the title
        // text.
        if (isUnbound) {
            setTitle("\u6ce8\u9500");
            setSubtitle("\u79fb\u52a8\u53ee\u55d2\u5361");
            setTitleVisibility(View.VISIBLE);
        } else {
            setTitle("\u4ec0\u4e48\u662f\u79fb\u52a8\u53ee\u55d2\u5361");
            setSubtitle("\u79fb\u52a8\u53ee\u55d2\u5361");
            setTitleVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRightItemClick(View view) {
        super.onRightItemClick(view);
        // In cancel mode the right item asks for a non-cancelable confirmation before
        // disableTrade, whose result arrives in onDisable. Otherwise it opens a web page in
        // WebActivity.
        if (isUnbound) {
            final ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setCancelableFlag(false);
            dialog.setTitleText("确认注销绑卡");
            dialog.setMessageText("请慎重，一旦注销成功，您将失去所有正在享受的服务权益");
            dialog.setListener(new ConfirmDialog.ButtonListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    presenter.disableTrade();
                }
            });
            dialog.showDialog();
        } else {
            Bundle b = new Bundle();
            b.putString("url", "https://app.example/page/h5/html/agreement/rent_card.html");
            startActivityWithBundle(WebActivity.class, b);
        }
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The submit button starts activation through showUnbindDialog.
                showUnbindDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before activation. On confirm it logs an analytics event, then calls
     * enableTrade, whose response arrives in onEnable. Cancel only closes the dialog.
     */
    public void showUnbindDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCancelableFlag(false);
        dialog.setTitleText("");
        dialog.setMessageText(getString(R.string.activate_mobile_card_desc));
        dialog.setListener(new ConfirmDialog.ButtonListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                //友盟统计
                MobclickAgent.onEvent(BindMobileCardActivity.this, "openType_Ixnorio");
                presenter.enableTrade();
            }
        });
        dialog.showDialog();
    }

    @Override
    public void onEnable(RetEnableTrade response) {
        // A missing or empty order id stops here with a retry message, so the payment screen never
        // opens without an order.
        if (AppUtils.isNullOrEmpty(response.getOrderId())) {
            showMessage("订单有误，请重试");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", response.getOrderId());
        // Fixed extras for PayMoneyActivity. Their keys and values must match what that screen
        // reads.
        bundle.putString("orderid_tag", "0");
        bundle.putString("wallet_channel_way", "4");
        bundle.putString("payTitle", "认证费");
        bundle.putString("pay_item_one", "绑卡费");
        // The order id is also stored on the user object before the screen changes.
        user.setOpenOrderId(response.getOrderId());
        startActivityWithBundle(PayMoneyActivity.class, bundle);
    }

    @Override
    public void onDisable(RetDisableTrade response) {
        showMessage(response.getRetmsg());
        // After cancellation the app goes to a fresh main screen instead of returning here.
        IxnoRioApp.restartMainActivity();
    }

    @Override
    public void onCommonConfig(RetGetCommonConfigList response) {
        List<RetGetCommonConfigList.GetCommonConfigList> data = response.getData();
        // A null or empty list only shows a warning and leaves the current description in place.
        if (data != null && data.size() > 0) {
            //参数信息
            double temp = 0;
            double couponNum = 0;
            double couponMoney = 0;
            // Only three names are read and the rest are ignored. A repeated name keeps its last
            // value, and a missing one stays 0. Each value must parse as a number, or
            // Double.valueOf throws NumberFormatException.
            for (RetGetCommonConfigList.GetCommonConfigList tempBean : data) {
                String name = tempBean.getName();
                switch (name) {
                    case "mobileDDCardFee":
                        temp = Double.valueOf(tempBean.getValue());
                        break;
                    case "mobileDDCardCouponNum":
                        couponNum = Double.valueOf(tempBean.getValue());
                        break;
                    case "mobileDDCardCouponMoney":
                        couponMoney = Double.valueOf(tempBean.getValue());
                        break;
                }
            }
            // The coupon total is count times amount per coupon, multiplied through BigDecimal.
            // For example, count 3 and amount 500 give 1500.0, which is passed as the string
            // "1500.0" to formatFenToYuan along with the fee.
            BigDecimal couponNumTemp = BigDecimal.valueOf(couponNum);
            BigDecimal couponMoneyTemp = BigDecimal.valueOf(couponMoney);
            double couponTemp = couponNumTemp.multiply(couponMoneyTemp).doubleValue();
            descContent = getString(R.string.desc_text_one,
                    AppUtils.formatFenToYuan(couponTemp + ""),
                    AppUtils.formatFenToYuan(temp + ""));
            mTxtDesc.setText(descContent);
        } else {
            showWarn("获取失败");
        }
    }

    @Override
    public void onCertInfo(RetGetCertInfo response) {
        List<RetGetCertInfo.CertInfoDetail> data = response.getData();
        // Only the first certificate entry is used. With no entries, the validity and phone texts
        // keep their earlier values.
        if (data != null && data.size() > 0) {
            RetGetCertInfo.CertInfoDetail detail = data.get(0);
            // Both timestamps are rendered as year/month/day before they fill the validity string.
            String formatBegin = AppUtils.formatTimestamp(detail.getValidBeginDate(), "yyyy/MM/dd");
            String formatEnd = AppUtils.formatTimestamp(detail.getValidEndDate(), "yyyy/MM/dd");
            mTxtValidityPeriod.setText(getString(R.string.validity_period_str, formatBegin, formatEnd));
            mTxtMobileNum.setText(detail.getPhoneNo());
        }
    }
}
