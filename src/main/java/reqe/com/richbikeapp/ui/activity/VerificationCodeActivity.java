/*
 * Drives the code-entry step of phone login. It reads a phone number from the "action" extra,
 * along with either a target activity class or a third-party profile bundle, and hands the typed
 * code to UserLoginPresenter as a plain login or as a third-party bind. The presenter reports back
 * through the TripView callbacks: onCountdown, onEmpty and hideAlert set the resend label's text,
 * colour and enabled state, while showNotice and onRetry navigate onward and close both this
 * screen and InputPhoneActivity. phoneNum, jumpClassName, thirdLogin and wxUserInfo are set once
 * in initData and read by every later handler, so initData must run before listeners or clicks use
 * them.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.wx.WXUserInfo;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.PhoneUtils;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.VerificationCodeComponent;
import reqe.com.richbikeapp.di.NetworkModule;
import reqe.com.richbikeapp.presenter2.UserLoginPresenter;
import reqe.com.richbikeapp.c.b.contract.TripView;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;
import reqe.com.richbikeapp.views.LoadingDialog;
import reqe.com.richbikeapp.views.VerificationCodeEditText;
import reqe.com.richbikeapp.views.dialog.ConfirmDialog;
import reqe.com.richbikeapp.views.textwatch.TextChangedListener;

public class VerificationCodeActivity extends BaseInjectActivity<UserLoginPresenter> implements TripView {

    @BindView(R.id.tv_v_code_phone_num)
    TextView tvVCodePhoneNum;
    @BindView(R.id.vcet_v_code)
    VerificationCodeEditText vcetVCode;
    @BindView(R.id.tv_v_code_time)
    TextView tvVCodeTime;
    @BindView(R.id.iv_input_phone_finish)
    ImageView ivInputPhoneFinish;
    @BindView(R.id.tv_v_not_get_code)
    TextView tvVCNotGetCode;
    @BindView(R.id.tv_ac_attention_answer)
    TextView tvACAttentionAnswer;

    /**
     * Number the code is sent to; stays null or empty when the "action" extra matches none of the
     * accepted forms.
     */
    private String phoneNum;
    /**
     * Fully qualified class name to open after login; null or empty means MainActivity is opened
     * instead.
     */
    private String jumpClassName;
    private WXUserInfo wxUserInfo;
    /**
     * Non-empty only on the bundle path, and it switches code handling from login to third-party
     * bind.
     */
    private String thirdLogin;

    LoadingDialog loadingDialog;
    /**
     * Layout resource for this screen, supplied through the base class's count() hook.
     */
    @Override
    public int count() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void refresh() {
        statusBarConfig.a(R.color.common_content_bg);
        statusBarConfig.a(true);
        statusBarConfig.b();
    }

    /**
     * Builds the component with a NetworkModule tied to this activity; this fills presenter, which
     * every handler below calls.
     */
    @Override
    public void inject(AppComponent appComponent) {
        VerificationCodeComponent.builder().setAppComponent(appComponent)
                .setModule(new NetworkModule(this))
                .build().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        loadingDialog = new LoadingDialog(R.string.loginIng, VerificationCodeActivity.this);
        // The extra is tried as a String[] first. Android returns null when the stored value has
        // another type, which sends the flow on to the plain-string read. An example value is
        // {"<phone>", "a.b.C"}, where the second entry is optional.
        String[] actions = getIntent().getStringArrayExtra("action");
        if (null != actions && actions.length > 0) {
            phoneNum = actions[0];
            if (actions.length > 1) {
                jumpClassName = actions[1];
            }
        } else {
            phoneNum = getIntent().getStringExtra("action");
        }
        // When neither string form gave a number, the extra is read as a Bundle carrying a
        // parcelled third-party profile, the number, a third-party flag and a "time" value.
        if (!AppUtils.isNullOrEmpty(phoneNum)) {
            tvVCodePhoneNum.setText(phoneNum);
        } else {
            Bundle bundle = getIntent().getBundleExtra("action");
            if (null != bundle) {
                wxUserInfo = bundle.getParcelable("wxUserInfo");
                phoneNum = bundle.getString("phoneNum");
                thirdLogin = bundle.getString("thirdLogin");
                String time = bundle.getString("time");
                tvVCodePhoneNum.setText(phoneNum);
                // Only an empty "time" triggers a fresh request with type "1"; a non-empty one
                // shows the rate-limit toast and sends nothing.
                if (AppUtils.isNullOrEmpty(time)) {
                    presenter.requestVerifyCode(phoneNum, "1");
                } else {
                    showToast4("操作频繁，请稍后重试");
                }
            }
        }

    }

    /**
     * Puts the resend label back to its idle text and clears the shared start time, but leaves the
     * label disabled, unlike onEmpty, which re-enables it.
     */
    @Override
    public void hideAlert() {
        tvVCodeTime.setTextColor(getColorValue(R.color.common_color));
        tvVCodeTime.setText(getString(R.string.send_code));
        BaseApplication.setStartTime(0);
        tvVCodeTime.setEnabled(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Relies on phoneNum already having been read in initData; onStart2 repeats this same
        // call.
        presenter.resendVerifyCode(phoneNum, this);
        // The one-argument callback is the one that submits the code; the four-argument variant is
        // left empty.
        vcetVCode.setOnVerificationCodeChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence text) {
                AppUtils.hideKeyboard(VerificationCodeActivity.this, vcetVCode);
                // With no third-party flag the code is used for login. With one, it binds the
                // parcelled profile to phoneNum, and nothing is sent if that profile was absent.
                if (AppUtils.isNullOrEmpty(thirdLogin)) {
                    presenter.loginByVerifyCode(phoneNum, text.toString());
                } else {
                    if (null != wxUserInfo) {
                        BaseApplication.setStartTime(0);
                        presenter.bindThirdParty(wxUserInfo.nickname, wxUserInfo.headimgurl, wxUserInfo.openid, "wx", phoneNum, text.toString());
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }
        });
    }

    @OnClick({R.id.tv_v_code_time, R.id.iv_input_phone_finish, R.id.tv_v_not_get_code
            , R.id.tv_account_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_input_phone_finish:
                finish();
                break;
            case R.id.tv_v_code_time:
                // Numbers that PhoneUtils rejects are ignored without any message.
                if (PhoneUtils.isValidPhoneNumber(phoneNum)) {
                    presenter.sendVerifyCode(phoneNum, this);
                }
                break;
            case R.id.tv_account_login:
                startActivityByClass(ChangePhoneNumActivity.class);
                break;
            case R.id.tv_v_not_get_code:
                if (PhoneUtils.isValidPhoneNumber(phoneNum.trim())) {
                    showVoiceCodeDialog();
                }
                break;
        }
    }

    /**
     * Asks for confirmation before a voice code is requested. On confirm it swaps the "didn't get
     * code" link for the answer hint and requests with type "2"; cancel does nothing.
     */
    private void showVoiceCodeDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(VerificationCodeActivity.this);
        dialog.setTitleText("语音验证码");
        dialog.setMessageText("验证码将通过电话“0571”等开头通知到您，点击“现在接听”立即获取");
        dialog.setConfirmText("现在接听");
        dialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                tvVCNotGetCode.setVisibility(View.GONE);
                tvACAttentionAnswer.setVisibility(View.VISIBLE);
                presenter.requestVerifyCode(phoneNum, "2");
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.showDialog();
    }

    /**
     * Follows the same exit path as showNotice, but with its own toast and no analytics calls.
     * Without jumpClassName it opens MainActivity with jumpType "login" and stores 0 under
     * "expire". With one, Class.forName needs a full name such as "a.b.C"; if that fails, the
     * stack trace is printed and no new screen opens. Both screens are finished either way.
     */
    @Override
    public void onRetry() {
        //登陆成功
        if (AppUtils.isNullOrEmpty(jumpClassName)) {
            ToastUtils.showToast(getApplicationContext(), "微信登录成功");
            BaseApplication.setStartTime(0);
            Bundle bundle = new Bundle();
            bundle.putString("jumpType", "login");
            startActivityWithBundle(MainActivity.class, bundle);
            CacheManager.getInstance(this).put("expire", 0L);
        } else {
            Class clazz = null;
            try {
                clazz = Class.forName(jumpClassName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (null != clazz) {
                startActivityByClass(clazz);
            }
        }
        // Closes the earlier phone-entry screen so that back navigation does not land inside the
        // login flow again.
        IxnoRioApp.findActivity(InputPhoneActivity.class).finish();
        VerificationCodeActivity.this.finish();
    }

    /**
     * End of countdown: re-enables the resend label in the active colour, clears the shared start
     * time and hides the "didn't get code" link.
     */
    @Override
    public void onEmpty() {
        tvVCodeTime.setEnabled(true);
        tvVCodeTime.setTextColor(getColorValue(R.color.common_title_bg));
        tvVCodeTime.setText(getString(R.string.send_code));
        BaseApplication.setStartTime(0);
        tvVCNotGetCode.setVisibility(View.GONE);
    }

    @Override
    public void onCountdown(long t) {
        tvVCodeTime.setTextColor(getColorValue(R.color.common_color));
        tvVCodeTime.setText(getString(R.string.message_after) + "（" + t / 1000 + "s）");
        tvVCodeTime.setEnabled(false);
    }

    @Override
    public void onStart2() {
        presenter.resendVerifyCode(phoneNum,this);
    }

    /**
     * The loading dialog is dismissed only if it exists and is currently showing.
     */
    @Override
    public void onStop2() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showAlert(String s) {
        showToast4(s);
    }

    @Override
    public void showMessage(String s) {
        showToast4(s);
    }

    /**
     * Success path for code login. It logs an analytics event and signs the analytics profile in
     * with s as the account id, then navigates exactly as onRetry does.
     */
    @Override
    public void showNotice(String s) {
        MobclickAgent.onEvent(this, "userLogin");
        MobclickAgent.onProfileSignIn(s);
        //登陆成功
        if (AppUtils.isNullOrEmpty(jumpClassName)) {
            ToastUtils.showToast(getApplicationContext(), "登录成功...");
            BaseApplication.setStartTime(0);
            Bundle bundle = new Bundle();
            bundle.putString("jumpType", "login");
            startActivityWithBundle(MainActivity.class, bundle);
            CacheManager.getInstance(this).put("expire", 0L);
        } else {
            Class clazz = null;
            try {
                clazz = Class.forName(jumpClassName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (null != clazz) {
                startActivityByClass(clazz);
            }
        }
        IxnoRioApp.findActivity(InputPhoneActivity.class).finish();
        VerificationCodeActivity.this.finish();
    }

    @Override
    public void showMessageRes(int resId) {
        showToastRes(resId);
    }

}
