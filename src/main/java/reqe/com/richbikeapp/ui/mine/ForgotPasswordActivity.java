/*
 * Drives a password-reset screen: the user enters a phone number, requests an SMS code, types that
 * code and a new password twice, then submits. A code request posts "sendMessage"; on success it
 * keeps the returned code in codes and starts a 60-second countdown that locks the code button.
 * Four text watchers re-check the inputs after every edit and enable submit only when the typed
 * code equals codes, the phone is non-empty, and the two password fields match and are non-empty.
 * Submit checks the password pattern, waits three seconds behind a modal dialog, then posts
 * "forgetPassword" with a hashed password. On success it stores the password, clears the "sp"
 * preferences and restarts at the login screen.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import reqe.com.richbikeapp.AppManager;
import reqe.com.richbikeapp.MyApplication;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.FeedBackEntity;
import reqe.com.richbikeapp.entity.entity.RegisterMainEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.ui.login.LoginActivity;
import reqe.com.richbikeapp.util.Md5;
import reqe.com.richbikeapp.util.RegexUtils;
import reqe.com.richbikeapp.util.T;
import reqe.com.richbikeapp.view.ClearEditText;

public class ForgotPasswordActivity extends BaseActivity {

    @Bind(R.id.et_input_phone)
    ClearEditText etinputphone;
    @Bind(R.id.et_verify)
    ClearEditText etverify;
    @Bind(R.id.get_validcode_forgotpwd)
    TextView getValidcode;
    @Bind(R.id.et_pwd)
    ClearEditText etpwd;
    @Bind(R.id.et_confirm_pwd)
    ClearEditText etconfirmpwd;
    @Bind(R.id.btn_forgotpasswoer_submit)
    Button btn_submit;

    /**
     * Set only when a code request succeeds; onBackPressed and onDestroy cancel it so its ticks
     * stop once the screen closes.
     */
    MyCountTimer mcTimer;
    /**
     * Holds the code returned by the server and stays null until a code request succeeds; while it
     * is null, equals never matches the typed code, so submit stays disabled.
     */
    private String codes;
    /**
     * Each request overwrites this with the current phone text: the code request stores it
     * untrimmed, the reset request stores it trimmed.
     */
    private String phone;
    private SharedPreferences share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword);
        // Binding must run before init, because init attaches watchers to the bound fields and
        // would otherwise reach null views.
        ButterKnife.bind(this);
        setToolbarTitle(R.string.title_zhmm);
        init();
        share = getSharedPreferences("sp", MODE_PRIVATE);
    }

    /**
     * Sent as the "type" parameter of the code request.
     */
    public static final int TYPES = 1;
    /**
     * Becomes true on the first click of the code button, even when the phone then fails the
     * check; the timer is cancelled only when this is true.
     */
    boolean vcode=false;

    @OnClick({R.id.get_validcode_forgotpwd, R.id.btn_forgotpasswoer_submit, R.id.btn_back})
    public void onClickView(final View v) {
        switch (v.getId()) {
            case R.id.get_validcode_forgotpwd:
                Validcode();
                vcode =true;
                break;
            case R.id.btn_forgotpasswoer_submit:
                    // The password pattern is checked only here, on the trimmed text; the watchers
                    // never test it, so an enabled button can still lead to this message.
                    if (!RegexUtils.checkPwd(etpwd.getText().toString().trim())) {
                        T.showShort(getApplicationContext(), "密码至少六位,字母加数字");

                    } else {
                        // The dialog cannot be cancelled, so the user waits the full 3000 ms; the
                        // request is built only after the wait, so it reads the field values as
                        // they are at that moment.
                        final ProgressDialog progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage("正在加载，请稍等...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressDialog.dismiss();
                                setOnPostRequest();
                            }
                        }, 3000);
                }
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Builds and queues the reset request; the outcome arrives later through the listener, not as
     * a return value.
     */
    private void setOnPostRequest() {
        final String passwords = etpwd.getText().toString().trim();
        // MD5 加盐后把前六位移到末尾
        String psw = Md5.getMd5(passwords+ "PASSWORD_SALT_PLACEHOLDER", false);
        // Moves the first six characters of the hash to the end: a digest starting "0123456789"
        // becomes one starting "6789" and ending "012345". The hash needs at least six characters,
        // or substring throws.
        final String md5passwor=psw.substring(6, psw.length()) + psw.substring(0, 6);
        phone = etinputphone.getText().toString().trim();
        Request r = new Request("http://203.0.113.10:8069/bikes/app/common");
        r.put("method", "forgetPassword");
        r.put("memberPhone", phone);
        r.put("password", md5passwor);
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                Gson g = new Gson();
                FeedBackEntity json = g.fromJson(result, FeedBackEntity.class);
                // A result of 0 means success; any other value shows the server's message instead.
                if (json.getResult() == 0) {
                    System.out.println("response:" + json);
                    SharedPreferences readpwd = getSharedPreferences("nameAndPwd", MODE_PRIVATE);
                    SharedPreferences.Editor editor = readpwd.edit();
                    //存入密码
                     editor.putString("pwd", passwords);
                     editor.commit();

                    if(share!=null){
                        // Removes every key in the "sp" preferences; share is assigned in
                        // onCreate, before any request can be sent.
                        share.edit().clear().commit();
                    }

                    T.showShort(ForgotPasswordActivity.this, "密码修改成功，请重新登录！");
                    // 退出
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppManager.getAppManager().finishAllActivity();
                            openActivity(LoginActivity.class);
                            MyApplication.getInstance().logout();
                        }
                    }, 1000);
                } else {
                    T.showShort(ForgotPasswordActivity.this, json.getMessage());
                }
            }

            @Override
            public void onErrorListener(String error) {
                // Every transport failure shows the same message; the error text goes only to
                // standard output.
                Toast.makeText(ForgotPasswordActivity.this, "发送失败，请检查网络！", Toast.LENGTH_LONG).show();
                System.out.println("error:" + error);
            }
        });
        NetQueue.getInstance().netRequest(r);
    }

    /**
     * Called only from Validcode, after the trimmed phone passes checkMobile.
     */
    private void PostPhoneVerify() {
        Request r = new Request("http://203.0.113.10:8069/bikes/app/common");
        // The phone is not trimmed here, so any spaces around a number that passed the trimmed
        // check are sent as typed.
        phone = etinputphone.getText().toString();
        r.put("method", "sendMessage");
        r.put("memberPhone", phone);
        r.put("type", TYPES);
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                Gson gson = new Gson();
                RegisterMainEntity json = gson.fromJson(result, RegisterMainEntity.class);
                if (json.getResult() == 0) {
                    // The code is kept on the device, where the watchers compare it with the typed
                    // text.
                    codes = json.getData();
                    System.out.println("response:" + json);
                    // Clicks stay disabled and the text stays grey until onFinish restores them,
                    // so a second request cannot start during the countdown.
                    getValidcode.setClickable(false);
                    getValidcode.setTextColor(getResources().getColor(R.color.little_grey));
                     // start returns the timer typed as CountDownTimer, so it is cast back to fit
                     // mcTimer.
                     mcTimer = (MyCountTimer) new MyCountTimer(60000, 1000).start();
                    Toast.makeText(ForgotPasswordActivity.this, "发送成功", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ForgotPasswordActivity.this, json.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onErrorListener(String error) {
                Toast.makeText(ForgotPasswordActivity.this, "验证码发送失败，请检查网络！", Toast.LENGTH_LONG).show();
                System.out.println("error:" + error);
            }
        });
        NetQueue.getInstance().netRequest(r);
    }

    @Override
    public void doResponse(int action, ResponseObject responseObject) {

    }

    /**
     * Sends nothing when the trimmed phone fails checkMobile; it only shows the error.
     */
    private void Validcode() {
        String currentUsername = etinputphone.getText().toString().trim();
        if (!RegexUtils.checkMobile(currentUsername)) {
            T.showShort(this, R.string.phone_number_is_illegal);
            return;
        } else {
       // 获取验证码
        PostPhoneVerify();
        }

    }

    private void init() {
        etinputphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty phone disables submit at once; otherwise this watcher applies the same
                // four-part rule as the others.
                if (TextUtils.isEmpty(etinputphone.getText().toString())) {
                    btn_submit.setEnabled(false);
                } else if (etverify.getText().toString().equals(codes) && !TextUtils.isEmpty(etinputphone.getText().toString())
                        && etpwd.getText().toString().equals(etconfirmpwd.getText().toString()) && !TextUtils.isEmpty(etpwd.getText().toString())) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        });

        etverify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The rule is recomputed from all four fields on every edit, so the button state
                // does not depend on which field changed last.
                if (etverify.getText().toString().equals(codes) && !TextUtils.isEmpty(etinputphone.getText().toString())
                        && etpwd.getText().toString().equals(etconfirmpwd.getText().toString()) && !TextUtils.isEmpty(etpwd.getText().toString())) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        });

        etpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etverify.getText().toString().equals(codes) && !TextUtils.isEmpty(etinputphone.getText().toString())
                        && etpwd.getText().toString().equals(etconfirmpwd.getText().toString()) && !TextUtils.isEmpty(etpwd.getText().toString())) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        });
        // Without this watcher, typing the matching confirmation last would never enable submit.
        etconfirmpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etverify.getText().toString().equals(codes) && !TextUtils.isEmpty(etinputphone.getText().toString())
                        && etpwd.getText().toString().equals(etconfirmpwd.getText().toString()) && !TextUtils.isEmpty(etpwd.getText().toString())) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        });

    }


    @Override
    public void onBackPressed()  {
        // The base call runs first and the timer is cancelled after it; onDestroy later cancels
        // again under the same check.
        super.onBackPressed();
        if(vcode && mcTimer!=null)
        {
            mcTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(vcode && mcTimer!=null)
        {
            mcTimer.cancel();
        }
    }

    /**
     * Counts down the code button's label; time starts at millisInFuture / 1000, which is 60 for
     * the 60000 ms used here.
     */
    class MyCountTimer extends CountDownTimer {
        private long time;

        public MyCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            time = millisInFuture / 1000;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // time is lowered before it is shown, and CountDownTimer calls onTick right after
            // start, so the label reads 59s, 58s and so on. It counts calls rather than reading
            // millisUntilFinished.
            time--;
            getValidcode.setText((time + "s后重新获取"));
        }

        @Override
        public void onFinish() {
            // Restores the label, clickability and red colour so another code can be requested.
            getValidcode.setText("重获验证码");
            getValidcode.setClickable(true);
            getValidcode.setTextColor(getResources().getColor(R.color.btn_red_able_normal));
        }
    }
}
