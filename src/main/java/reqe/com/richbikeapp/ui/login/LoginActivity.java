/*
 * Shows a phone-and-password login screen, prefilled from the nameAndPwd preferences saved after
 * the last successful login. Text watchers keep the login button enabled only while both fields
 * hold text. On a login tap the phone number is checked, the password is hashed and sent with the
 * phone to the memberLogin method, and the JSON reply is parsed. Success stores the token and
 * client id, saves the credentials, closes all activities through AppManager and opens
 * MainActivity; failure shows the error label loginTitleTv.
 */
package reqe.com.richbikeapp.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import reqe.com.richbikeapp.AppManager;
import reqe.com.richbikeapp.MyApplication;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.MainEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.ui.home.MainActivity;
import reqe.com.richbikeapp.ui.mine.ForgotPasswordActivity;
import reqe.com.richbikeapp.util.Md5;
import reqe.com.richbikeapp.util.RegexUtils;
import reqe.com.richbikeapp.util.T;
import reqe.com.richbikeapp.view.ClearEditText;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.login_title_tv)
    TextView loginTitleTv;
    @Bind(R.id.login_name)

    ClearEditText loginName;
    @Bind(R.id.pwd_name)
    ClearEditText pwdName;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.forget_pwd)
    TextView forgetPwd;
    @Bind(R.id.fast_register)
    TextView fastRegister;
    @Bind(R.id.login_qq_iv)
    ImageView loginQqIv;
    @Bind(R.id.login_wx_iv)
    ImageView loginWxIv;
    @Bind(R.id.login_xl_iv)
    ImageView loginXlIv;
    @Bind(R.id.toolbar_menu_im)
    ImageView toolbar_menu_im;
    /**
     * showProgres creates this once and reuses it, and both request callbacks dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * The trimmed phone and password are captured on the login tap and read later by
     * setOnPostRequest and its response callback.
     */
    String nickNames;
    String passwords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setToolbarTitle(R.string.title_login);
        toolbar_menu_im.setVisibility(View.GONE);
        // init runs before the prefill below, so the watchers are already active and enable the
        // login button when both saved values are present.
        init();
        SharedPreferences shareName = getSharedPreferences("nameAndPwd", Context.MODE_PRIVATE);
        if (shareName != null) {
            // The defaults "1" and "-1" mark a missing entry, so a stored value equal to one of
            // them is not filled in.
            String phone = shareName.getString("phone", "1");
            String pwd = shareName.getString("pwd", "-1");
            if (!phone.equals("1")) {
                // The phone must be set before the password, because any change to loginName
                // clears pwdName; the reverse order would wipe the restored password.
                loginName.setText(phone);
            }
            if (!pwd.equals("-1")) {
                pwdName.setText(pwd);
            }

        }
    }

    private void init() {
        pwdName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers apply the same rule: the button is enabled only when neither field
                // is empty. Otherwise the button is disabled and the error label is hidden.
                if (!TextUtils.isEmpty(loginName.getText().toString()) && !TextUtils.isEmpty(pwdName.getText().toString())) {
                    btnLogin.setEnabled(true);
                } else {
                    loginTitleTv.setVisibility(View.INVISIBLE);
                    btnLogin.setEnabled(false);

                }

            }
        });
        loginName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit to the phone clears the password, which also fires the password watcher
                // and disables the button.
                pwdName.setText(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(loginName.getText().toString()) && !TextUtils.isEmpty(pwdName.getText().toString())) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                    loginTitleTv.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.btn_login, R.id.forget_pwd, R.id.fast_register, R.id.login_qq_iv, R.id.login_wx_iv, R.id.login_xl_iv, R.id.btn_back})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // The sp and States preferences are cleared on every login tap before validation,
                // so a rejected phone number still empties them.
                SharedPreferences sh = getSharedPreferences("sp", Context.MODE_PRIVATE);
                if (sh != null) {
                    sh.edit().clear().commit();
                }
                SharedPreferences sp = getSharedPreferences("States", Context.MODE_PRIVATE);
                if (sp != null) sp.edit().clear().commit();
                nickNames = loginName.getText().toString().trim();
                passwords = pwdName.getText().toString().trim();
                // An invalid number only shows a toast; no request or progress dialog is started.
                if (!RegexUtils.checkMobile(nickNames)) {
                    T.showShort(getApplicationContext(), R.string.phone_number_is_illegal);
                }
                else {
                    setOnPostRequest();
                }
                break;
            case R.id.forget_pwd:
                Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                startActivity(intent);
                break;

            case R.id.fast_register:
                Intent Pact = new Intent(LoginActivity.this, RegisterPactActivity.class);
                startActivity(Pact);
                break;
            case R.id.login_qq_iv:
            case R.id.login_wx_iv:
            case R.id.login_xl_iv:
                // These three icons only show a toast and start nothing.
                T.showShort(this, "功能开发中...");
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void setOnPostRequest() {

        showProgres();
        // The password plus a fixed suffix is digested, and then the first six characters are
        // rotated to the end, so a digest abcdef0123… becomes 0123…abcdef. The substring calls
        // need a digest of at least six characters.
        String md5pass = Md5.getMd5(passwords + "ReQe_Rich", false);
        // 将摘要的前6位移到末尾
        String completion = md5pass.substring(6, md5pass.length()) + md5pass.substring(0, 6);
        Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeCommon");
        // The request carries the method name, the rotated digest as password and the phone as
        // memberPhone; the raw password is not part of the request.
        r.put("method", "memberLogin");
        r.put("password", completion);
        r.put("memberPhone", nickNames);
        r.setListener(new Listener() {

            @Override
            public void onResponseListener(String result) {

                // Both callbacks dismiss the dialog first, so it does not stay up after the
                // request ends.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();

                }

                MainEntity entity = new MainEntity();
                Gson gson = new Gson();
                MainEntity json = gson.fromJson(result, MainEntity.class);
                // A result of 0 means success. Any other value shows loginTitleTv, and the
                // watchers hide it again once either field becomes empty.
                if (json.getResult() == 0) {

                    SharedPreferences pref = getSharedPreferences("Mypref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    // The token and client id are written only when present, so a missing one
                    // leaves whatever Mypref already held.
                    if (json.getData().getTokenValue() != null) {
                        editor.putString("token", json.getData().getTokenValue());
                    }
                    if (json.getData().getClientId() != null) {
                        editor.putLong("clientId", json.getData().getClientId());
                    }
                    editor.commit();
                    SharedPreferences ss = getSharedPreferences("nameAndPwd", Context.MODE_PRIVATE);
                    SharedPreferences.Editor nameEditor = ss.edit();
                    nameEditor.putString("phone", nickNames);
                    // The trimmed password as typed, not the digest, is stored here so that
                    // onCreate can prefill it next time.
                    nameEditor.putString("pwd", passwords);
                    nameEditor.commit();
                    // All activities tracked by AppManager are finished before MainActivity opens,
                    // and after that the token is handed to MyApplication.
                    AppManager.getAppManager().finishAllActivity();
                    openActivity(MainActivity.class);
                    MyApplication.getInstance().login(json.getData().getTokenValue());


                } else {

                    loginTitleTv.setVisibility(View.VISIBLE);
                    T.showShort(getApplicationContext(), R.string.phone_number_is_illegals);


                }
            }

            @Override
            public void onErrorListener(String error) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();

                }
                T.showShort(getApplicationContext(), "登录失败,请检查网络...");
                System.out.println("error:" + error);
            }
        });
        // This enqueues the request; the listener callbacks above deliver the outcome.
        NetQueue.getInstance().netRequest(r);

    }


    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    /**
     * The dialog is created on first use and then reused, so repeated taps show the same one;
     * touching outside it does not dismiss it.
     */
    private void showProgres() {

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载，请稍等...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();


    }
}
