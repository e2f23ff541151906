/*
 * Lets the user enter a new email address and saves it to the server. Clicking save first checks
 * that the field is not empty, then shows a reusable progress dialog. It posts an editMemberInfo
 * request with type 5, the trimmed address and the stored token. On a result of 0 it returns the
 * address to the caller as the valueEmail extra and closes; any other result shows the server's
 * message.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.PersonalDetailsEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.util.T;

/**
 * 输入邮箱界面
 */
public class MineActivity_IputEmail extends BaseActivity {
    @Bind(R.id.toolbar_menu)
    TextView toolbarmenu;
    @Bind(R.id.btn_back)
    TextView inputEmailBack;
    @Bind(R.id.et_input_content)
    TextView inputcontent;

    private ProgressDialog progressDialog;

    /**
     * Sent as the type parameter of editMemberInfo; the password screen sends 6 to the same
     * method.
     */
    public static final int TYPE=5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_layout_item);
        ButterKnife.bind(this);
        toolbarmenu.setVisibility(View.VISIBLE);
        setToolbarTitle("更改邮箱");
        toolbarmenu.setText("保存");
        inputcontent.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }

    /**
     * Save and back share this handler, because the binder sends both clicks here. The switch on
     * the view id decides the action.
     */
    @OnClick({R.id.toolbar_menu,R.id.btn_back})
    public void setOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu:
                // The emptiness check uses the untrimmed text. An input of three spaces passes
                // here and is then sent as an empty string after the trim in setOnPostRequest.
                if (!TextUtils.isEmpty(inputcontent.getText().toString())){
                    setOnPostRequest();
                }else {
                    T.showShort(this, "内容不能为空...");
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void setOnPostRequest() {
        showProgres();
        // Captured as final so the response callback can return exactly the value that was sent.
        final String valueEmail = inputcontent.getText().toString().trim();
        SharedPreferences sharedPreferences=getSharedPreferences("Mypref",Context.MODE_PRIVATE);
        // The token comes from the Mypref file; an empty string is sent when none is stored.
        final String tokenv = sharedPreferences.getString("token","");
        Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeCommon");
        r.put("method", "editMemberInfo");
        r.put("type",TYPE);
        r.put("valueStr",valueEmail);
        r.put("tokenValue",tokenv);
        r.getParams();
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                // The dialog is dismissed first on both the response and the error path, so it
                // never stays up after the request ends.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Gson gson = new Gson();
                PersonalDetailsEntity json = gson.fromJson(result, PersonalDetailsEntity.class);
                if (json.getResult() == 0) {
                    Intent chuanzhi = new Intent();
                    chuanzhi.putExtra("valueEmail",valueEmail);
                    // -1 is Activity.RESULT_OK; the caller reads the address from the valueEmail
                    // extra.
                    setResult(-1,chuanzhi);
                    System.out.println("response:" + "********");
                    T.showShort(MineActivity_IputEmail.this, "保存成功...");
                    finish();
                } else {
                    T.showShort(MineActivity_IputEmail.this, json.getMessage());
                }
            }

            @Override
            public void onErrorListener(String error) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                T.showShort(MineActivity_IputEmail.this, "保存失败...，请检查网络！");
                System.out.println("error:" + error);
            }
        });
        NetQueue.getInstance().netRequest(r);
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The dialog is created once and reused for later saves; touching outside it does not dismiss
     * it.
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
