/*
 * First step of changing the member's phone number. The member enters their current password,
 * which is salted, hashed and rotated before being posted with the login token to
 * updatePhoneJudge. A wait dialog covers the request, and whichever callback runs dismisses it. A
 * zero result opens the screen for entering the new number and leaves this one on the back stack.
 * Other results show the server's message.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.net.Result;
import reqe.com.richbikeapp.util.Md5;
import reqe.com.richbikeapp.util.T;

public class MineActivity_IputPhone extends BaseActivity{
    /**
     * Created lazily by showProgres and reused for every later attempt on this screen.
     */
    private ProgressDialog progressDialog;
    @Bind(R.id.toolbar_menu)
    TextView toolbarmenu;
    @Bind(R.id.btn_back)
    TextView inputPhoneBack;
    @Bind(R.id.et_input_originalpwd)
    TextView inputOriginalPwd;
    @Bind(R.id.btn_gaiphone_next)
    Button btnGaiPhoneNext;
    public static final int TYPE=2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_gaiphone_item);
        ButterKnife.bind(this);
        setToolbarTitle("更改手机");
    }
    @OnClick({R.id.btn_gaiphone_next,R.id.btn_back})
    public void setOnClickListener(View v){
        // Both buttons share this handler, so the view id decides whether to check the password or
        // close the screen.
        switch (v.getId()){
            case R.id.btn_gaiphone_next:
                setOnPostRequest();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }
    private void setOnPostRequest(){
        // Shown before the request is queued, so the dialog already covers the screen when either
        // callback dismisses it.
        showProgres();
        String OriginalPwd = inputOriginalPwd.getText().toString().trim();
        String md5pwd = Md5.getMd5(OriginalPwd + "SALT_PLACEHOLDER", false);
        // Moves the first six characters of the digest to the end. For a 32-character digest,
        // characters 6 to 31 come first and 0 to 5 follow, so a digest starting abcdef0123 yields
        // one starting 0123 and ending abcdef.
        String completion = md5pwd.substring(6, md5pwd.length()) + md5pwd.substring(0, 6);
        SharedPreferences preferences = getSharedPreferences("Mypref", MODE_PRIVATE);
        String tokenv = preferences.getString("token", " ");
        Request r = new Request("http://203.0.113.10:8069/service/app/Common");
        r.put("method","updatePhoneJudge");
        r.put("tokenValue",tokenv);
        r.put("password",completion);
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                // Dismissed before parsing, so the dialog closes whatever the result code.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Gson gson = new Gson();
                Result json = gson.fromJson(result,Result.class);
                if (json.getResult() == 0){
                    System.out.println("response:result***" + json);
                    T.showShort(MineActivity_IputPhone.this,"原密码匹配成功...");
                    Intent in =new Intent(MineActivity_IputPhone.this,MineActivity_IputPhoneOrther.class);
                    // This screen is not finished, so pressing back on the next screen returns
                    // here.
                    startActivity(in);
                }else {
                    T.showShort(MineActivity_IputPhone.this, json.getMessage());
                }
            }
            @Override
            public void onErrorListener(String error) {
                // The null and isShowing checks allow this to run even if the dialog was never
                // created or was already closed.
                if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                T.showShort(MineActivity_IputPhone.this, "匹配失败...，请检查网络！");
                System.out.println("error:"+error);
            }
        });
        NetQueue.getInstance().netRequest(r);
    }
    @Override
    public void doResponse(int mAction, ResponseObject mResponseObject) {

    }
    private void showProgres(){
        // Built once; later calls only show the existing dialog again.
        if (null == progressDialog) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载，请稍等...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }
}
