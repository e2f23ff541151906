/*
 * Collects a password and its confirmation for a registration whose other details arrive as intent
 * extras, checks them, and posts a registerMember request. init keeps the confirm button disabled
 * while either password field is empty. onClickView compares the two entries and checks the
 * password rule before calling setOnPostRequest. That method shows a shared progress dialog,
 * builds the request from the extras plus a transformed MD5 of the password, and saves the phone
 * and password in preferences. Its listener dismisses the dialog and routes success, a server
 * refusal or a failure to different messages.
 */
package reqe.com.richbikeapp.ui.login;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.MainEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.ui.home.MainActivity;
import reqe.com.richbikeapp.util.DialogUtil;
import reqe.com.richbikeapp.util.Md5;
import reqe.com.richbikeapp.util.RegexUtils;
import reqe.com.richbikeapp.util.T;
import reqe.com.richbikeapp.view.ClearEditText;

/**
 * <p/>
 * 注册界面
 */

public class RegisterOtherActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    TextView registerOtherBack;
    @Bind(R.id.pwd_name)
    ClearEditText pwdName;
    @Bind(R.id.confirm_pwd_name)
    ClearEditText confirmpwdName;
    @Bind(R.id.validcode_name)
    ClearEditText validcodeName;
    @Bind(R.id.btn_confirm)
    Button btnconfirm;
    /**
     * Created lazily by showProgres and reused on later attempts. Both listener callbacks dismiss
     * it only if it exists and is showing.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_other);

        // Binding must come before init, which registers watchers on the bound fields; before this
        // call those fields are null.
        ButterKnife.bind(this);
        setToolbarTitle(R.string.title_zc);
        init();


    }

    private void setOnPostRequest() {
        showProgres();
        Log.i("55555555555555555", "55555555");
        // Reads phone, name, id, address, contact and contactPhone from the launching intent's
        // extras, so the activity must be started with those keys.
        Bundle bundle = getIntent().getExtras();
        String phone = bundle.getString("phone");

        String name = bundle.getString("name");

        String id = bundle.getString("id");

        String address = bundle.getString("address");

        String contact = bundle.getString("contact");

        String contactPhone = bundle.getString("contactPhone");


        String passwords = pwdName.getText().toString().trim();
        // A fixed suffix is appended to the trimmed password before hashing. The same trimmed
        // value is stored unhashed in preferences below.
        String md5pass = Md5.getMd5(passwords + "ReQe_Rich", false);
        // Rotates the digest left by six characters. For example, "abcdefghij" becomes "ghij" +
        // "abcdef" = "ghijabcdef". The digest must have at least six characters, or substring
        // throws.
        String completion = md5pass.substring(6, md5pass.length()) + md5pass.substring(0, 6);

        //使用SharedPreferences存储账号密码
        SharedPreferences sa = getSharedPreferences("nameAndPwd", MODE_PRIVATE);
        // commit writes synchronously and runs before the request is queued, so these entries
        // exist whatever the server answers.
        SharedPreferences.Editor edit = sa.edit();
        edit.putString("phone", phone);
        edit.putString("pwd", passwords);
        edit.commit();

        Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeCommon");
        // The method parameter selects the server operation; the other parameters carry the
        // member's details and the rotated hash.
        r.put("method", "registerMember");
        r.put("memberPhone", phone);

        Log.i("phone", phone);
        r.put("password", completion);
        r.put("realName", name);
        Log.i("name", name);
        r.put("certCode", id);
        Log.i("id", id);
        r.put("address", address);
        r.put("alarmPerson", contact);
        r.put("alarmPersonNum", contactPhone);

        r.getParams();
        // The listener is attached before the request is queued, so both callbacks are in place
        // when a result arrives.
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.i("注册状态-------", response);
                if (response != null) {

                    MainEntity mainEntity1;
                    mainEntity1 = new MainEntity();
                    Gson gson = new Gson();
                    // Parses the body into MainEntity. A result of 0 counts as success; any other
                    // value shows the server's message in a dialog that is given
                    // MainActivity.class.
                    mainEntity1 = gson.fromJson(response, MainEntity.class);
                    if (mainEntity1.getResult() == 0) {
                        toSuccess("注册", "恭喜你，注册成功");
                        Toast.makeText(RegisterOtherActivity.this, "发送成功", Toast.LENGTH_LONG).show();
                    } else {
                        DialogUtil.getInstance().showDialogSe(RegisterOtherActivity.this, mainEntity1.getMessage(), MainActivity.class);
                    }
                } else {
                    // A null response is reported the same way as an error callback.
                    T.showLong(RegisterOtherActivity.this, "注册失败，请检查网络");
                }

            }

            @Override
            public void onErrorListener(String error) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                T.showLong(RegisterOtherActivity.this, "注册失败，请检查网络");
            }
        });
        // The progress dialog stays up until one of the two callbacks above dismisses it.
        NetQueue.getInstance().netRequest(r);
    }


    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }


    /**
     * Both clicks arrive here through the view binder's listeners; the annotation lists the same
     * ids.
     */
    @OnClick({R.id.btn_confirm, R.id.btn_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                String pwd = pwdName.getText().toString();
                String cfpwd = confirmpwdName.getText().toString();
                // Compares the untrimmed text, so "abc123 " and "abc123" differ. The rule check
                // and the hash, however, use the trimmed password.
                if (pwd.equals(cfpwd)) {
                    if (RegexUtils.checkPwd(pwdName.getText().toString().trim()) == false) {
                        T.showShort(getApplicationContext(), "密码至少六位,字母加数字");
                    } else {

                        setOnPostRequest();
                    }
                    // Confirm is re-enabled after a match whether or not the rule passed. A
                    // mismatch disables it until a watcher next sees both fields non-empty.
                    btnconfirm.setEnabled(true);
                } else {
                    btnconfirm.setEnabled(false);
                    T.showShort(getApplicationContext(), "密码匹配有误，请重新输入");
                }
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Both watchers apply the same test to both fields, so editing either one updates the button.
     * For example, with the password filled and the confirmation empty, the button stays disabled.
     */
    private void init() {
        pwdName.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(pwdName.getText().toString()) || TextUtils.isEmpty(confirmpwdName.getText().toString())) {
                    btnconfirm.setEnabled(false);
                } else {
                    btnconfirm.setEnabled(true);
                }
            }
        });
        confirmpwdName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(pwdName.getText().toString()) || TextUtils.isEmpty(confirmpwdName.getText().toString())) {
                    btnconfirm.setEnabled(false);
                } else {
                    btnconfirm.setEnabled(true);
                }
            }
        });

    }

    private void showProgres() {
        // Builds the dialog only once. Touches outside it don't cancel it, so it normally closes
        // through the listener dismissals.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载，请稍等...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }
}
