/*
 * Second step of changing the phone number. The member types a new number and requests an SMS code
 * through sendMessage, and the server's returned code is kept in codes. Next is enabled only while
 * the phone box is non-empty and the typed code equals that code. Next waits three seconds behind
 * a wait dialog, then posts the number to editMemberInfo with type 2. On success the number is
 * saved, the sp preferences are cleared, and a second later every activity closes, login opens and
 * the session logs out.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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

import reqe.com.richbikeapp.AppManager;
import reqe.com.richbikeapp.MyApplication;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.GaiPhoneEntity;
import reqe.com.richbikeapp.entity.entity.RegisterMainEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.ui.login.LoginActivity;
import reqe.com.richbikeapp.util.RegexUtils;
import reqe.com.richbikeapp.util.T;
import reqe.com.richbikeapp.view.ClearEditText;

public class MineActivity_IputPhoneOrther extends BaseActivity{
    @Bind(R.id.afp_phone_cet)
    ClearEditText afpPhoneCet;
    @Bind(R.id.afp_code_cet)
    ClearEditText afpCodeCet;
    @Bind(R.id.btn_next)
    Button btnnext;
    @Bind(R.id.get_validcode)
    TextView getValidcode;
    /**
     * Filled from the phone box just before each request is built; the editMemberInfo success
     * handler saves this field.
     */
    String phone;
    /**
     * Set from the data of a successful sendMessage reply and null until then. Since
     * String.equals(null) is false, the next button cannot be enabled before a code arrives.
     */
    String codes;
    /**
     * Set on every get-code tap, even when the number fails validation; the cleanup in
     * onBackPressed and onDestroy checks it before cancelling the timer.
     */
    boolean vcode=false;
    /**
     * Assigned only after a successful send, so it can still be null while vcode is true.
     */
    MyCountTimer mcTimer;
    public static final int TYPES=2;
    private SharedPreferences share;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_gaiphone_other);
        ButterKnife.bind(this);
        setToolbarTitle(R.string.title_ggsj);
        init();
        // Preferences file that is cleared after a successful number change.
        share = getSharedPreferences("sp", Context.MODE_PRIVATE);
    }
    @OnClick({R.id.get_validcode,R.id.btn_next,R.id.btn_back})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.get_validcode:
                // Only a number that passes RegexUtils.checkMobile reaches sendMessage; otherwise
                // a short toast reports an illegal number.
                Validcode();
                vcode = true;
                break;
            case R.id.btn_next://点击下一步，延时后向服务器提交新手机号
                // Not cancelable, so it stays up for the full three-second delay, and
                // editMemberInfo is sent only after it is dismissed.
                final ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("正在加载，请稍等...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        setOnPostRequestGaiPhone();
                    }
                }, 3000);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }
    private void setOnPostRequest(){
        Request r = new Request("http://203.0.113.10:8069/service/app/Common");
        phone=afpPhoneCet.getText().toString();
        r.put("method","sendMessage");
        r.put("memberPhone", phone);
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                Gson gson = new Gson();
                RegisterMainEntity json = gson.fromJson(result,RegisterMainEntity.class);
                if (json.getResult() == 0){
                    // Compared with the typed code in the text watchers; a later successful send
                    // replaces it.
                    codes = json.getData();
                    System.out.println("response:"+json);
                    // The control stays unclickable and grey until MyCountTimer.onFinish restores
                    // it, 60 seconds at one-second ticks.
                    getValidcode.setClickable(false);
                    getValidcode.setTextColor(getResources().getColor(R.color.little_grey));
                    // start returns the timer itself, so the cast gives back the MyCountTimer that
                    // onBackPressed and onDestroy cancel.
                    mcTimer = (MyCountTimer) new MyCountTimer(60000L,1000L).start();
                    Toast.makeText(MineActivity_IputPhoneOrther.this,"发送成功",Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(MineActivity_IputPhoneOrther.this, json.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onErrorListener(String error) {
                Toast.makeText(MineActivity_IputPhoneOrther.this, "验证码发送失败，请检查网络！", Toast.LENGTH_LONG).show();
                System.out.println("error:"+error);
            }
        });
        NetQueue.getInstance().netRequest(r);
    }
    private void setOnPostRequestGaiPhone(){
        SharedPreferences preferences = getSharedPreferences("Mypref", MODE_PRIVATE);
        String tokenv = preferences.getString("token", " ");
        Request r = new Request("http://203.0.113.10:8069/service/app/Common");
        phone=afpPhoneCet.getText().toString();
        r.put("method","editMemberInfo");
        r.put("tokenValue",tokenv);
        r.put("type",TYPES);//type=2传手机号
        r.put("valueStr", phone);//电话
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                Gson gson = new Gson();
                GaiPhoneEntity json = gson.fromJson(result,GaiPhoneEntity.class);
                if (json.getResult() == 0){
                    // The new number is written under phone in nameAndPwd before the rest of the
                    // session state is cleared.
                    SharedPreferences ss = getSharedPreferences("nameAndPwd", MODE_PRIVATE);
                    SharedPreferences.Editor edit = ss.edit();
                    edit.putString("phone", phone);
                    edit.commit();
                    if (share != null) {
                        // Removes every key in the sp preferences file; commit writes
                        // synchronously.
                        share.edit().clear().commit();
                    }
                    Toast.makeText(MineActivity_IputPhoneOrther.this,"手机修改成功，请重新登录！",Toast.LENGTH_LONG).show();
                    // The toast is shown first; after one second all activities, including this
                    // one, are closed, login is opened and the session is logged out.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppManager.getAppManager().finishAllActivity();
                            openActivity(LoginActivity.class);
                            MyApplication.getInstance().logout();
                        }
                    }, 1000);
                }else {
                    Toast.makeText(MineActivity_IputPhoneOrther.this, json.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onErrorListener(String error) {
                Toast.makeText(MineActivity_IputPhoneOrther.this, "连接失败，请检查网络！", Toast.LENGTH_LONG).show();
                System.out.println("error:"+error);
            }
        });
        NetQueue.getInstance().netRequest(r);
    }
    private void Validcode() {
        String currentUsername = afpPhoneCet.getText().toString().trim();
        if (!RegexUtils.checkMobile(currentUsername)) {
            T.showShort(this, R.string.phone_number_is_illegal);
        } else {
            setOnPostRequest();
        }
    }
    @Override
    public void doResponse(int mAction, ResponseObject mResponseObject) {
    }
    class MyCountTimer extends CountDownTimer{
        private long time;
        public MyCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Whole seconds in the countdown, 60 for the 60000 ms timer. onTick decrements before
            // displaying, so the text counts 59, 58 and so on.
            time = (millisInFuture / 1000);//总时间
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Runs on each one-second tick and shows the decrementing counter rather than the
            // remaining milliseconds.
            getValidcode.setText(--time + "s后重新获取");
        }
        @Override
        public void onFinish() {
            // Restores the text, clickability and colour changed when the code was sent, so a new
            // code can be requested.
            getValidcode.setText("重获验证码");
            getValidcode.setClickable(true);
            getValidcode.setTextColor(getResources().getColor(R.color.btn_red_able_normal));
        }
    }
    private void init() {
        afpPhoneCet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers apply the same test, so editing either box re-evaluates the next
                // button. For example, with codes 1234 and a phone entered, typing 1234 enables
                // it, and deleting a digit disables it again.
                if(!TextUtils.isEmpty(afpPhoneCet.getText().toString())
                        &&afpCodeCet.getText().toString().equals(codes)){
                    btnnext.setEnabled(true);
                }else {
                    btnnext.setEnabled(false);
                }
            }
        });
        afpCodeCet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if(afpCodeCet.getText().toString().equals(codes)
                        &&!TextUtils.isEmpty(afpPhoneCet.getText().toString())){
                    btnnext.setEnabled(true);
                }else {
                    btnnext.setEnabled(false);
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The timer is cancelled so its ticks stop updating getValidcode once this screen is gone.
        if(vcode){
            if(mcTimer !=null){
                mcTimer.cancel();
            }
        }
        Log.i("11111111&1","22222");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same cancel as in onBackPressed, covering exits that do not pass through the back key.
        if(vcode){
            if(mcTimer !=null){
                mcTimer.cancel();
            }
        }
    }
}
