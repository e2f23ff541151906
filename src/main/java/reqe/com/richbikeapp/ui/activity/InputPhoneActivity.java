/*
 * Runs the phone-number login screen: the user types a number on a custom on-screen numeric
 * keypad, or starts a WeChat login. A valid number opens an agreement dialog; confirming it asks
 * the presenter for a verification code, or goes straight to the verification screen when the same
 * number was just used. The presenter reports back through the WxLoginView callbacks, and those
 * callbacks move the user on to the main screen, the verification screen or the phone-binding
 * screen. The keypad and the third-party login row slide in opposite directions by the measured
 * keypad height, and keyboardShown records which of the two is showing.
 */
package reqe.com.richbikeapp.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.othershe.nicedialog.ViewConvertListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.bean.wx.WXUserInfo;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.PhoneUtils;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.InputPhoneComponent;
import reqe.com.richbikeapp.di.WxModule;
import reqe.com.richbikeapp.presenter2.LoginPresenter;
import reqe.com.richbikeapp.c.b.contract.WxLoginView;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;
import reqe.com.richbikeapp.views.ClearEditText;
import reqe.com.richbikeapp.views.LoadingDialog;
import reqe.com.richbikeapp.views.XNumberKeyboardView;
import reqe.com.richbikeapp.views.textwatch.SimpleTextWatcher;
import reqe.com.richbikeapp.wxapi.WXLoginPresenter;

public class InputPhoneActivity extends BaseInjectActivity<LoginPresenter> implements WxLoginView {
    @BindView(R.id.et_phone_fragment_phone)
    ClearEditText etPhoneFragmentPhone;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_login_wechat)
    ImageView ivLoginWeChat;
    @BindView(R.id.xNKV_input_phone_key)
    XNumberKeyboardView xNKVInputPhoneKey;

    @Inject
    IWXAPI wxApi;
    @Inject
    WXLoginPresenter wxLoginPresenter;
    @BindView(R.id.ll_input_phone_third)
    LinearLayout llInputPhoneThird;
    @BindView(R.id.ll_key)
    LinearLayout llKey;

    /**
     * Holds the WeChat profile from the last onWxUserInfo call, which forwards it to the
     * phone-binding screen.
     */
    private WXUserInfo wxUserInfo;
    //是否已显示键盘
    private boolean keyboardShown = false;
    //动画执行时间（毫秒）
    private int animDuration = 500;
    /**
     * Created in initListener, so it is null before that runs. It is shown when a WeChat login
     * starts and dismissed by the success, failure and error callbacks.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set only when the login button is pressed with a valid number; goToVerification forwards it
     * to the verification screen.
     */
    private String phoneNumber;
    /**
     * Optional extras from the launching intent. Both stay null when the intent has no extras.
     */
    private String jumpType;
    private String jumpValue;
    /**
     * Stays 0 until the posted runnable in initListener measures llKey, so an animation started
     * before then moves by 0 pixels.
     */
    private int keyboardHeight;
    /**
     * Starts as "" so the equals checks never see null. It records the last number a code was
     * requested for and is used to stop repeat requests for the same number.
     */
    private String lastPhoneNumber = "";

    /**
     * Builds the component with a WxModule bound to this activity and injects wxApi and
     * wxLoginPresenter into it.
     */
    @Override
    public void onEvent2(AppComponent appComponent) {
        // Each call builds a new component, and the WxModule is handed this activity.
        InputPhoneComponent.InputPhoneComponentBuilder mLoginComponentBuilder = InputPhoneComponent.builder();
        mLoginComponentBuilder.appComponent(appComponent);
        mLoginComponentBuilder.wxModule(new WxModule(InputPhoneActivity.this));
        mLoginComponentBuilder.build().inject(InputPhoneActivity.this);
    }

    @Override
    public int count() {
        // The layout resource this screen inflates.
        return R.layout.activity_input_phone;
    }

    @Override
    public void refresh() {
        statusBarConfig.a(R.color.white);
        statusBarConfig.a(true);
        statusBarConfig.b();
    }

    @Override
    public void onRefresh() {
        // Shows the enabled "next" background; showProgress switches it to the disabled one.
        tvLogin.setBackgroundResource(R.mipmap.login_next);
    }

    @Override
    public void initData() {
        // A cached user with an id means someone is already logged in, so the screen closes
        // itself.
        User user = CacheManager.from(this).get("user", User.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            jumpType = bundle.getString("jumpType");
            jumpValue = bundle.getString("jumpValue");
        }
        if (UserStatus.hasUserId(user)) {
            // finish() does not return early, so the keyboard hiding, activity registration and
            // privacy dialog below still run.
            finish();
        }
        // Hides the system keyboard, since digits come from the custom keypad instead.
        AppUtils.hideKeyboard(this, etPhoneFragmentPhone);
        IxnoRioApp.addActivity(this);
        // The dialog's cancel button closes this activity, so declining the privacy page leaves
        // the screen.
        showPrivacyDialog();
    }

    @Override
    public void initListener() {
        // The text watcher is added before the keypad listener, so each digit typed on the keypad
        // also reaches the presenter's check.
        addPhoneTextWatcher();
        loadingDialog = new LoadingDialog(InputPhoneActivity.this, R.style.loading_dialog);
        xNKVInputPhoneKey.setIOnKeyboardListener(new XNumberKeyboardView.OnKeyboardListener() {
            @Override
            public void onKeyInput(String text) {
                //在当前光标处插入
                int index = etPhoneFragmentPhone.getSelectionStart();//获取光标所在位置
                Editable editable = etPhoneFragmentPhone.getText();
                editable.insert(index, text);
            }

            @Override
            public void onKeyDelete() {
                //在光标处删除
                int index = etPhoneFragmentPhone.getSelectionStart();//获取光标所在位置
                Editable editable = etPhoneFragmentPhone.getText();
                // Stops a delete at cursor 0 from calling delete(-1, 0). For example, with the
                // cursor at 3, the character at index 2 is removed.
                if (index > 0) {
                    editable.delete(index - 1, index);
                }
            }
        });
        // Measuring is posted so it runs after layout. Before that, getHeight() would return 0.
        llKey.post(new Runnable() {
            @Override
            public void run() {
                //记录键盘高度，供显示/隐藏动画使用
                int width = llKey.getWidth();
                keyboardHeight = llKey.getHeight();
            }
        });
    }

    /**
     * 页面点击事件处理
     */
    @OnClick({R.id.tv_login, R.id.iv_login_wechat, R.id.tv_third_party_login, R.id.et_phone_fragment_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // The keypad is collapsed before the number is read, so the login row is visible
                // again by the time a dialog opens.
                if (keyboardShown) {
                    showPhoneInput();
                }
                phoneNumber = etPhoneFragmentPhone.getText().toString().trim();
                // An invalid number does nothing here and shows no message.
                if (PhoneUtils.isValidPhoneNumber(phoneNumber)) {
                    BaseApplication.isConnected = false;
                    // A start time of 0 lets the agreement dialog open for any number. Otherwise
                    // it opens only for a new number: pressing again with the number from the last
                    // request shows the "too frequent" toast and goes straight to verification.
                    if (0 == BaseApplication.getStartTime()) {
                        showAgreementDialog(phoneNumber);
                    } else {
                        if (!lastPhoneNumber.equals(phoneNumber)) {
                            showAgreementDialog(phoneNumber);
                        } else {
                            ToastUtils.showToast(InputPhoneActivity.this, "操作频繁，请稍后重试");
                            goToVerification();
                        }
                    }
                }
                break;
            case R.id.iv_login_wechat:
                MobclickAgent.onEvent(this, "userLoginForThird");
                // The loading dialog stays up until a callback such as onBindSuccess, onBack,
                // showError or dismissDialog closes it.
                loadingDialog.show();
                // Registration comes before subscribing to events and requesting authorisation.
                registerWeChat();
                presenter.subscribeWxEvents();
                presenter.requestWxAuth();
                if (keyboardShown) {
                    showPhoneInput();
                }
                break;
            case R.id.tv_third_party_login:
                // When this screen is the only activity in its task, finishing it would leave no
                // screen behind, so the main screen is started instead.
                if (isTaskRoot()) {
                    startActivityByClass(MainActivity.class);
                } else {
                    finish();
                }
                break;
            case R.id.et_phone_fragment_phone:
                //拉起数字键盘
                if (!keyboardShown) {
                    showThirdPartyLogin();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoginFail() {
        // A failed login still goes on to the code-entry screen for the current number.
        goToVerification();
    }

    @Override
    public void onWxUserInfo(WXUserInfo info) {
        // Closes the loading dialog first, then passes the profile to the binding screen under the
        // key "wxUserInfo".
        onBindSuccess();
        wxUserInfo = info;
        Bundle bundle = new Bundle();
        bundle.putParcelable("wxUserInfo", wxUserInfo);
        startActivityWithBundle(BindPhoneNumActivity.class, bundle);
    }

    /**
     * 弹出数字键盘并隐藏第三方登录的动画
     */
    private void showThirdPartyLogin() {
        // Slides the keypad up from keyboardHeight to 0 and moves the WeChat icon and the
        // third-party row up by the same amount while the row fades out. For example, with a
        // height of 600 the icon moves from 0 to -600.
        keyboardShown = true;
        llKey.setVisibility(View.VISIBLE);
        animateTranslationY(llKey, keyboardHeight, 0);
        animateTranslationY(ivLoginWeChat, 0, -keyboardHeight);
        animateTranslationY(llInputPhoneThird, 0, -keyboardHeight);
        animateAlpha(llInputPhoneThird, 1, 0);
    }

    /**
     * 收起数字键盘并显示第三方登录的动画
     */
    private void showPhoneInput() {
        keyboardShown = false;
        // The keypad is left VISIBLE and only slid down by keyboardHeight, so after this it sits
        // below its resting place instead of being hidden.
        llKey.setVisibility(View.VISIBLE);
        animateTranslationY(llKey, 0, keyboardHeight);
        animateTranslationY(ivLoginWeChat, -keyboardHeight, 0);
        animateTranslationY(llInputPhoneThird, -keyboardHeight, 0);
        animateAlpha(llInputPhoneThird, 0, 1);
    }

    private void animateTranslationY(View view, float h1, float h2) {
        // Each call starts a new animator of animDuration (500 ms) from h1 to h2. Nothing cancels
        // animators already running on the same view.
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "translationY", h1, h2);
        oa.setDuration(animDuration);
        oa.start();
    }

    private void animateAlpha(View view, float h1, float h2) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", h1, h2);
        oa.setDuration(animDuration);
        oa.start();
    }

    /***
     * 跳转至获取验证码页面
     */
    private void goToVerification() {
        // The choice depends on jumpType, but the extra value passed along is jumpValue, so
        // jumpValue may be null when only jumpType is set.
        if (AppUtils.isNullOrEmpty(jumpType)) {
            startActivityWithAction(VerificationCodeActivity.class, phoneNumber);
        } else {
            startActivityWithActions(VerificationCodeActivity.class, phoneNumber, jumpValue);
        }
    }

    /**
     * 注册微信授权
     */
    private void registerWeChat() {
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Sets up the presenter's WeChat callbacks right after the app is registered with the SDK.
        presenter.registerWxCallbacks();
    }

    /**
     * 显示协议
     */
    private void showPrivacyDialog() {
        com.othershe.nicedialog.b dialogBuilder = com.othershe.nicedialog.b.t0();
        dialogBuilder.e(R.layout.layout_webview);
        dialogBuilder.a(new ViewConvertListener() {
            @Override
            protected void a(com.othershe.nicedialog.d holder, final com.othershe.nicedialog.a dialog) {
                // Shows the bundled local privacy page. The agreement link is hidden here.
                WebView webView = (WebView) holder.a(R.id.webView);
                webView.loadUrl("file:///android_asset/index.html");
                TextView sure = (TextView) holder.a(R.id.tv_dialog_update_sure);
                TextView cancel = (TextView) holder.a(R.id.tv_dialog_update_cancel);
                TextView agreement = (TextView) holder.a(R.id.tv_user_agreement);
                agreement.setVisibility(View.GONE);
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining the privacy page closes the whole login screen.
                        InputPhoneActivity.this.finish();
                        dialog.dismiss();
                    }
                });

            }
        });
        dialogBuilder.a(0.3f);
        dialogBuilder.c(20);
        dialogBuilder.c(false);
        dialogBuilder.a(getSupportFragmentManager());
    }

    /**
     * phone is the number that was validated when the dialog opened. lastPhoneNumber, however, is
     * copied from the phoneNumber field when the user confirms.
     */
    private void showAgreementDialog(final String phone) {
        com.othershe.nicedialog.b dialogBuilder = com.othershe.nicedialog.b.t0();
        dialogBuilder.e(R.layout.layout_webview);
        dialogBuilder.a(new ViewConvertListener() {
            @Override
            protected void a(com.othershe.nicedialog.d holder, final com.othershe.nicedialog.a dialog) {
                WebView webView = (WebView) holder.a(R.id.webView);
                webView.loadUrl("https://bike-app.example/page/h5/agreement/rent_protocol.html");
                TextView sure = (TextView) holder.a(R.id.tv_dialog_update_sure);
                TextView cancel = (TextView) holder.a(R.id.tv_dialog_update_cancel);
                TextView agreement = (TextView) holder.a(R.id.tv_user_agreement);
                // The link is hidden, so its click listener below cannot fire while the view stays
                // GONE.
                agreement.setVisibility(View.GONE);
                agreement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://bike-app.example/page/h5/agreement/agreement_list.html");
                        startActivityWithBundle(WebActivity.class, bundle);
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The start-time check is made again when the user confirms, because it
                        // may have changed after the dialog opened. A new number sets isConnected
                        // to true, while the first request and a repeated number set it to false.
                        if (0 == BaseApplication.getStartTime()) {
                            presenter.requestVcode(phone, "1");
                            lastPhoneNumber = phoneNumber;
                            BaseApplication.isConnected = false;
                        } else {
                            if (!lastPhoneNumber.equals(phoneNumber)) {
                                lastPhoneNumber = phoneNumber;
                                BaseApplication.isConnected = true;
                                presenter.requestVcode(phone, "1");
                            } else {
                                ToastUtils.showToast(InputPhoneActivity.this, "操作频繁，请稍后重试");
                                BaseApplication.isConnected = false;
                                goToVerification();
                            }
                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        });
        dialogBuilder.a(0.3f);
        dialogBuilder.c(20);
        dialogBuilder.c(false);
        dialogBuilder.a(getSupportFragmentManager());
    }

    @Override
    public WXLoginPresenter getWxApi() {
        return wxLoginPresenter;
    }

    @Override
    public void hideLoading() {
        MobclickAgent.onEvent(InputPhoneActivity.this, "userLogin");
        // With no jumpValue, login goes to the main screen and clears the start time and the
        // cached "expire" value.
        if (AppUtils.isNullOrEmpty(jumpValue)) {
            BaseApplication.setStartTime(0);
            ToastUtils.showToast(getApplicationContext(), "登录成功...");
            CacheManager.from(this).put("expire", 0L);
            Bundle bundle = new Bundle();
            bundle.putString("jumpType", "login");
            startActivityWithBundle(MainActivity.class, bundle);
        } else {
            Class<?> cx = null;
            try {
                // jumpValue is taken as a fully qualified class name. If the class is not found,
                // nothing is started, but the screen still finishes below.
                cx = Class.forName(jumpValue);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (cx != null) {
                startActivityByClass(cx);
            }
        }
        this.finish();
    }

    @Override
    public void showMessage(String message) {
        showToast4(message);
    }

    @Override
    public void showMessageRes(int messageId) {
        showToastRes(messageId);
    }

    @Override
    public void showError() {
        // Can run before initListener has created the dialog, hence the null check.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showToast(getApplicationContext(), "用户未安装微信");
    }

    @Override
    public void showProgress() {
        // Paired with onRefresh, this switches the login button between its disabled and enabled
        // looks.
        tvLogin.setBackgroundResource(R.mipmap.login_disabled_next);
    }

    @Override
    public void dismissDialog() {
        // Unlike onBindSuccess, this has no null or isShowing check, so it relies on initListener
        // having run.
        loadingDialog.dismiss();
    }

    @Override
    public void onBack() {
        // Closes the loading dialog and reports the failure. Nothing is retried automatically.
        onBindSuccess();
        ToastUtils.showToast(getApplicationContext(), "登录失败请重试...");
    }

    @Override
    public void onComplete() {
        ToastUtils.showToast(getApplicationContext(), "微信验证失败");
    }

    /**
     * 关闭加载框
     */
    @Override
    public void onBindSuccess() {
        // Safe to call whether or not the dialog is showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void addPhoneTextWatcher() {
        etPhoneFragmentPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Passes the whole current text to the presenter on every edit, including edits
                // made by the keypad and by the clear button.
                presenter.onLoginCheck(s.toString());
            }
        });
    }

}
