/*
 * Binds a rental IC card to a real name and ID number, or, for a user who already has one bound,
 * shows the bound details and offers cancellation. initData loads deposit config, watches the
 * three inputs, and picks a mode from UserStatus.isBindCardPayment. In unbind mode it also
 * inflates the detail stub; both modes ask the presenter for cert info. Results come back through
 * the CertView callbacks. onCertConfig builds the deposit text, onCertInfo fills the unbind
 * details, onEnableTrade opens payment and onDisableTrade restarts the main screen. Choosing a
 * city supplies the cityCode that submitBind requires and reloads config for that city.
 */
package reqe.com.richbikeapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;

import java.math.BigDecimal;
import java.util.List;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.IdCardValidator;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.BindCardComponentImpl;
import reqe.com.richbikeapp.di.GatewayModule2;
import reqe.com.richbikeapp.presenter2.BankCardPresenter;
import reqe.com.richbikeapp.c.b.contract.CertView;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;
import reqe.com.richbikeapp.views.TextWithPointView;
import reqe.com.richbikeapp.views.dialog.ChoiceDialog;
import reqe.com.richbikeapp.views.dialog.ConfirmDialog;

public class BindCardActivity extends PrimaryToolbarActivity<BankCardPresenter> implements CertView {

  @BindView(R.id.txt_desc)
  TextWithPointView mTxtDesc;
  @BindView(R.id.et_id_card_name)
  EditText mEtIdCardName;
  @BindView(R.id.et_ic_card_num)
  EditText mEtIcCardNum;
  @BindView(R.id.et_id_card_num)
  EditText mEtIdCardNum;
  @BindView(R.id.txt_submit)
  TextView mTxtSubmit;
  @BindView(R.id.ll_bind_card)
  LinearLayout mLlBindCard;
  @BindView(R.id.vs_unbind_layout)
  ViewStub mVsUnbindLayout;
  @BindView(R.id.txt_select_city)
  TextView mTxtSelectCity;
  @BindView(R.id.ll_select_city)
  LinearLayout mLlSelectCity;
  @BindView(R.id.sv_bind_card)
  ScrollView mSvBindCard;
  /**
   * Fixed once in initData. refresh reads it to pick the title.
   */
  boolean isUnbinding = false;
  /**
   * These three are set only when the unbind stub is inflated. In bind mode they stay null, so
   * showCertError and onCertInfo ignore their results.
   */
  private TextView bindIdText;
  private TextView realNameText;
  private TextView idCardText;
  ChoiceDialog progressDialog;

  /**
   * The plain description. restoreDescription falls back to it, and onCertConfig replaces it with
   * priced text.
   */
  String descText;
  SpannableString descSpannable;
  /**
   * Set only from the city picker's result. submitBind refuses to proceed while it is null or
   * empty.
   */
  private String cityCode;
  private String cityName;

  TextWatcher cardInputWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    // Reads all three fields rather than s, since any of them can fire this. Submit is enabled
    // only when each is non-blank after trimming, so a name of only spaces keeps it disabled.
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      String name = mEtIdCardName.getText().toString().trim();
      String icCard = mEtIcCardNum.getText().toString().trim();
      String idCard = mEtIdCardNum.getText().toString().trim();
      mTxtSubmit.setEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(icCard) && !TextUtils.isEmpty(idCard));
    }

    @Override public void afterTextChanged(Editable s) {

    }
  };

  @Override public int getLayoutId() {
    return R.layout.activity_bind_card;
  }

  @Override public void initData() {
    descText = getString(R.string.bind_card_des);
    mTxtDesc.setText(descText);

    // The first load uses the product id. A picked city later reloads with the city code.
    presenter.loadCertConfig(SdkConfig.getProductId());
    mEtIdCardNum.addTextChangedListener(cardInputWatcher);
    mEtIcCardNum.addTextChangedListener(cardInputWatcher);
    mEtIdCardName.addTextChangedListener(cardInputWatcher);

    isUnbinding = UserStatus.isBindCardPayment(user);
    if (isUnbinding) {
      setTitle("注销");
      mSvBindCard.setVisibility(View.GONE);
      // A ViewStub can be inflated only once, so this relies on initData running once per
      // activity.
      mVsUnbindLayout.inflate();
      // Looked up from the activity because the inflated layout takes the stub's place in the
      // hierarchy.
      View vView = findViewById(R.id.ll_unbind_card);
      bindIdText = vView.findViewById(R.id.txt_bind_id);
      realNameText = vView.findViewById(R.id.txt_real_name);
      idCardText = vView.findViewById(R.id.txt_id_card);
      presenter.queryCertInfo();
    } else {
      setTitle("什么是租车IC卡");
      mLlBindCard.setVisibility(View.VISIBLE);
      presenter.queryCertInfo();
    }

    mLlSelectCity.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Request code 1 is the one onActivityResult matches.
        startActivityForResultByClass(SelectCityActivity.class, 1);
      }
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request 1 with result code 123 and non-null data is accepted. A cancelled pick returns
    // a different code and keeps the previous city.
    if (requestCode == 1 && resultCode == 123 && data != null) {
      cityCode = data.getStringExtra("cityCode");
      cityName = data.getStringExtra("city_name");
      mTxtSelectCity.setText(cityName);
      // Reloads prices so the description matches the chosen city.
      presenter.loadCertConfig(cityCode);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (progressDialog != null) {
      if (progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
      progressDialog = null;
    }
  }

  /**
   * Bound users are asked to confirm cancelling the card; others are shown the IC card agreement page.
   */
  @Override public void onRightItemClick(View view) {
    super.onRightItemClick(view);
    // Re-reads the user's status on each tap instead of using isUnbinding.
    if (UserStatus.isBindCardPayment(user)) {
      ConfirmDialog dialog = new ConfirmDialog(this);
      // Not cancelable, so the dialog closes only through its buttons.
      dialog.setCancelableFlag(false);
      dialog.setTitleText("确认注销绑卡");
      dialog.setMessageText("请慎重，一旦注销成功，您将失去所有正在享受的服务权益");
      dialog.setListener(new ConfirmDialog.ButtonListener() {
        @Override public void onConfirm() {
          presenter.unbindCard();
        }

        @Override public void onCancel() {

        }
      });
      dialog.showDialog();
    } else {
      Bundle bundle = new Bundle();
      bundle.putString("url", "https://app.example/page/h5/html/agreement/rent_iccard.html");
      startActivityWithBundle(WebActivity.class, bundle);
    }
  }

  @OnClick(R.id.txt_submit) public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.txt_submit:
        // The event is logged before validation, so it counts failed attempts too.
        MobclickAgent.onEvent(this, "openType_IC");
        submitBind();
        break;
      default:
        break;
    }
  }

  public void restoreDescription() {
    mTxtDesc.setText(descText);
  }

  /**
   * Checks run in order: city, name, IC number, ID number. The first failure shows a toast and
   * stops. bindCard runs only after the user confirms the dialog.
   */
  public void submitBind() {
    if (AppUtils.isNullOrEmpty(cityCode)) {
      showToast("请选择城市！");
      return;
    }
    final String realName = mEtIdCardName.getText().toString().trim();
    // Names shorter than two characters are rejected; "A" fails, "AB" passes.
    if (AppUtils.isNullOrEmpty(realName) || realName.length() < 2) {
      showToast("请输入正确的姓名!");
      return;
    }
    final String idCardNum = mEtIdCardNum.getText().toString().trim();
    final String icCardNum = mEtIcCardNum.getText().toString().trim();
    // IC numbers must be 1 to 20 characters, so a 21-character entry is rejected here.
    if (icCardNum.length() <= 0 || icCardNum.length() > 20) {
      showToast("IC卡号长度在1到20个字符之间！");
      return;
    }

    if (AppUtils.isNullOrEmpty(icCardNum)) {
      showToastRes(R.string.ic_card_no_tint);
      return;
    }
    if (AppUtils.isNullOrEmpty(idCardNum)) {
      showToastRes(R.string.id_card_no_tint);
      return;
    }
    // Format validity is checked only after the emptiness check passes.
    if (!IdCardValidator.isValid(idCardNum)) {
      showToastRes(R.string.id_card_no_illegal);
      return;
    }

    ConfirmDialog dialog = new ConfirmDialog(this);
    dialog.setCancelableFlag(false);
    dialog.setTitleText("");
    dialog.setMessageText(getString(R.string.send_call_phone_tip));
    dialog.setListener(new ConfirmDialog.ButtonListener() {
      @Override public void onConfirm() {
        presenter.bindCard(realName, icCardNum, idCardNum, cityCode);
      }

      @Override public void onCancel() {

      }
    });
    dialog.showDialog();
  }

  @Override public void inject(AppComponent appComponent) {
    // Builds a component from the app component and a GatewayModule2 tied to this activity, then
    // injects this activity's dependencies.
    BindCardComponentImpl.Builder builder = BindCardComponentImpl.builder();
    builder.setParentComponent(appComponent);
    builder.setModule(new GatewayModule2(this));
    builder.build().inject(this);
  }

  /**
   * Both modes show the same subtitle; only the title differs.
   */
  @Override public void refresh() {
    if (isUnbinding) {
      setTitle("注销");
      setTitleVisibility(View.VISIBLE);
      setSubtitle("租车IC卡");
    } else {
      setTitle(getString(R.string.amp_unbind_icdetail));
      setTitleVisibility(View.VISIBLE);
      setSubtitle("租车IC卡");
    }
  }

  @Override public void showCertError(String msg) {
    // In bind mode these views are null, so errors are not shown.
    if (idCardText == null || realNameText == null || bindIdText == null) {
      return;
    }
    realNameText.setText("----");
    idCardText.setText("----");
    bindIdText.setText("----");
  }

  @Override public void showTradeMessage(String msg) {
    showMessage(msg);
  }

  @Override public void showTradeError(String msg) {
    showMessage(msg);
  }

  @Override public void onEnableTrade(RetEnableTrade enableTrade) {
    // With an empty order id, nothing is stored and payment is not opened.
    if (AppUtils.isNullOrEmpty(enableTrade.getOrderId())) {
      showMessage("订单有误，请重试");
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("orderId", enableTrade.getOrderId());
    // The order id is saved on the user before PayMoneyActivity opens.
    user.setOpenOrderId(enableTrade.getOrderId());
    bundle.putString("orderid_tag", "0");
    bundle.putString("wallet_channel_way", "5");
    startActivityWithBundle(PayMoneyActivity.class, bundle);
  }

  @Override public void onDisableTrade(RetDisableTrade disableTrade) {
    showMessage(disableTrade.getRetmsg());
    // After a successful cancellation, the server's message is shown and the main screen restarts.
    IxnoRioApp.restartMainActivity();
  }

  @Override public void onCertInfo(RetGetCertInfo retGetCertInfo) {
    if (idCardText == null || realNameText == null || bindIdText == null) {
      return;
    }
    // A null or empty list shows placeholders instead of data.
    if (retGetCertInfo.getData() == null || retGetCertInfo.getData().size() <= 0) {
      if (idCardText != null) {
        realNameText.setText("----");
        idCardText.setText("----");
        bindIdText.setText("----");
      }
      return;
    }

    // Only the first cert in the list is displayed.
    RetGetCertInfo.CertInfoDetail cert = retGetCertInfo.getData().get(0);
    if (cert == null) return;

    realNameText.setText(cert.getRealName());
    // Only the masked ID number, from maskMiddleChars with 6 and 4, is shown.
    idCardText.setText(AppUtils.validOrEmpty(AppUtils.maskMiddleChars(cert.getIdCard(), 6, 4)));
    bindIdText.setText(cert.getBindId());
  }

  @Override public void onCertConfig(RetListCertConfig config) {
    double bindMoneyPrice = 0.00;//押金
    // -1 means no discount was configured, which selects the two-price template below.
    double bindMoneyDiscount = -1;//押金优惠
    double bindCardCoupcount = 0.00;//押金优惠券张数
    double bindCardCoupsize = 0.00;//押金优惠券数额
    List<RetListCertConfig.CertConfig> configs = config.getData();
    if (configs != null && configs.size() > 0) {
      // Each known name sets its variable and unknown names are ignored. A repeated name keeps its
      // last value. Values go through Double.valueOf, which throws on non-numeric text.
      for (RetListCertConfig.CertConfig certConfig : configs) {
        switch (certConfig.getName()) {
          case "bindMoneyPrice":
            bindMoneyPrice = Double.valueOf(certConfig.getValue());
            break;
          case "bindMoneyDiscount":
            bindMoneyDiscount = Double.valueOf(certConfig.getValue());
            break;
          case "bindCardCoupcount":
            bindCardCoupcount = Double.valueOf(certConfig.getValue());
            break;
          case "bindCardCoupsize":
            bindCardCoupsize = Double.valueOf(certConfig.getValue());
            break;
          default:
            break;
        }
      }
      // Coupon total is count times size via BigDecimal. For example, 2 coupons of 500 give
      // 1000.0, passed to formatFenToYuan as "1000.0".
      double couponValue = BigDecimal.valueOf(bindCardCoupcount)
          .multiply(BigDecimal.valueOf(bindCardCoupsize))
          .doubleValue();
      if (bindMoneyDiscount == -1) {
        descText = getString(R.string.bind_card_des_2, AppUtils.formatFenToYuan("" + couponValue),
            AppUtils.formatFenToYuan("" + bindMoneyPrice));
        mTxtDesc.setText(descText);
      } else {
        descText = getString(R.string.bind_card_des_3, AppUtils.formatFenToYuan("" + couponValue),
            AppUtils.formatFenToYuan("" + bindMoneyDiscount), AppUtils.formatFenToYuan("" + bindMoneyPrice));
        descSpannable = new SpannableString(descText);
        // Strikes through from the first "原" to the last "元" inclusive. This requires the
        // formatted text to contain both, with "原" first.
        descSpannable.setSpan(new StrikethroughSpan(), descText.indexOf("原"), descText.lastIndexOf("元") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtDesc.setText(descSpannable);
      }
    } else {
      // A missing or empty config list falls back to the plain description.
      restoreDescription();
    }
  }
}
