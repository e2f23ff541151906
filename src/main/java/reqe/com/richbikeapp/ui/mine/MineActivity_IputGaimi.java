/*
 * Takes a new password twice and saves it to the server. On save, onClickView checks that both
 * fields are filled and equal and that RegexUtils.checkPwd accepts the text. It then shows a
 * non-cancelable dialog for three seconds before setOnPostRequest runs. That method salts and
 * hashes the trimmed password, rotates the hash, and posts it as an editMemberInfo request of type
 * 6 with the stored token. On result 0 it records the password in nameAndPwd and clears the sp
 * preferences. After one second it finishes all activities, opens LoginActivity and logs out.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import reqe.com.richbikeapp.AppManager;
import reqe.com.richbikeapp.MyApplication;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.PersonalDetailsEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.ui.login.LoginActivity;
import reqe.com.richbikeapp.util.Md5;
import reqe.com.richbikeapp.util.RegexUtils;
import reqe.com.richbikeapp.util.T;

/**
 * 输入修改的密码界面
 */
public class MineActivity_IputGaimi extends BaseActivity {
    @Bind(R.id.toolbar_menu)
    TextView toolbarmenu;
    @Bind(R.id.btn_back)
    TextView inputGaimiBack;
    @Bind(R.id.et_gaimi)
    EditText etGaimi;
    @Bind(R.id.et_confirm_gaimi)
    EditText confirmGaimi;
    /**
     * Type code sent with editMemberInfo; the email screen sends 5 to the same method.
     */
    public static final int TYPE=6;
    /**
     * Set on each save click from the first field, untrimmed, and written to nameAndPwd after a
     * successful save.
     */
    private String pwd;

    private SharedPreferences share;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_layout_gaimi);
        ButterKnife.bind(this);
        toolbarmenu.setVisibility(View.VISIBLE);
        setToolbarTitle("更改密码");
        toolbarmenu.setText("保存");

        // Handle to the sp preferences file, which is cleared after a successful change.
        share = this.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    @OnClick({R.id.btn_back,R.id.toolbar_menu})
    public void onClickView(View v){
        switch (v.getId()){
            case R.id.btn_back:
                    finish();
                break;
            case R.id.toolbar_menu:
                pwd = etGaimi.getText().toString();
                String cfpwd = confirmGaimi.getText().toString();
                // Only the case where both fields are empty gets the empty message. If just one is
                // empty, the equality test below fails and the mismatch message shows instead, for
                // example pwd "abc1234" with an empty confirmation.
                if (TextUtils.isEmpty(pwd)&&TextUtils.isEmpty(cfpwd)){
                    T.showShort(getApplicationContext(),"密码不能为空，请重新输入");
                }else if (pwd.equals(cfpwd)&&!TextUtils.isEmpty(pwd)&&!TextUtils.isEmpty(cfpwd)){

                    // Equality is checked on the raw text, but the rule check uses trimmed text.
                    // "abc123 " in both fields passes the equality test and is then checked and
                    // sent as "abc123".
                    if (RegexUtils.checkPwd(etGaimi.getText().toString().trim())){
                        final ProgressDialog progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage("正在加载，请稍等...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // The request is posted only after the dialog has been shown for 3000 ms
                        // and dismissed; the request itself runs without a dialog.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                setOnPostRequest();
                            }
                        }, 3000);
                    }else {
                        T.showShort(getApplicationContext(),"密码至少六位,字母加数字");

                    }
                }else {
                    T.showShort(getApplicationContext(),"密码不一致，请重新输入");
                }
                break;
            default:
                break;
        }
    }

    private void setOnPostRequest() {
        SharedPreferences sharedPreferences=getSharedPreferences("Mypref",Context.MODE_PRIVATE);
        String tokenv = sharedPreferences.getString("token","");

        // Re-reads the field rather than using pwd, and trims it, so the hashed value can differ
        // from pwd by surrounding spaces.
        final String pwds = etGaimi.getText().toString().trim();
        // 加盐 MD5 后把前六位移到末尾
        String md5pass= Md5.getMd5(pwds+ "PASSWORD_SALT_PLACEHOLDER",false);
        // Moves the first six characters of the hash to the end: a hash starting "abcdef" followed
        // by the rest becomes the rest followed by "abcdef". substring throws if the hash is
        // shorter than six characters.
        String completion=md5pass.substring(6,md5pass.length())+md5pass.substring(0,6);

        Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeCommon");
        r.put("method", "editMemberInfo");
        r.put("valueStr",completion);
            r.put("tokenValue",tokenv);
            r.put("type",TYPE);
        r.getParams();
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                Gson gson = new Gson();
                PersonalDetailsEntity json = gson.fromJson(result, PersonalDetailsEntity.class);
                // A result of 0 counts as success. Any other value shows the server's message and
                // leaves the user on this screen.
                if (json.getResult() == 0) {
                    SharedPreferences ss=MineActivity_IputGaimi.this.getSharedPreferences("nameAndPwd",Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed=ss.edit();
                    ed.putString("pwd",MineActivity_IputGaimi.this.pwd);
                    ed.commit();
                    if(share != null){
                        // Clears every entry in sp, not just one key. share is assigned only in
                        // onCreate, so it is non-null for any click after creation.
                        share.edit().clear().commit();
                    }
                    T.showShort(MineActivity_IputGaimi.this, "密码修改成功，请重新登录！");

                    (new Handler()).postDelayed(new Runnable() {
                        public void run() {
                            // Runs one second after the toast and calls finishAllActivity,
                            // openActivity(LoginActivity) and logout, in that order.
                            AppManager.getAppManager().finishAllActivity();
                            openActivity(LoginActivity.class);
                            MyApplication.getInstance().logout();
                        }
                    }, 1000);
                }else{
                    T.showShort(MineActivity_IputGaimi.this, json.getMessage());

                }

            }

            @Override
            public void onErrorListener(String error) {
                // The network-error path only shows a message; pwd and both preference files stay
                // unchanged.
                T.showShort(MineActivity_IputGaimi.this, "保存失败...，请检查网络！");
                System.out.println("error:" + error);
            }
        });
        NetQueue.getInstance().netRequest(r);
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    private void init(){
        etGaimi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etGaimi.getText().toString())||TextUtils.isEmpty(confirmGaimi.getText().toString())){
                    toolbarmenu.setEnabled(false);
                }else {
                    toolbarmenu.setEnabled(true);
                }
            }
        });
        confirmGaimi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etGaimi.getText().toString())||TextUtils.isEmpty(confirmGaimi.getText().toString())){
                    toolbarmenu.setEnabled(false);
                }else {
                    toolbarmenu.setEnabled(true);
                }
            }
        });

    }
}
