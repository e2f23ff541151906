/*
 * Lets the user type feedback of up to 100 characters and posts the trimmed text, together with
 * the stored token, when the toolbar send item is tapped. onCreate binds the views, shows the send
 * item and installs the length watcher. onClickView handles back and send. setOnPostRequest builds
 * the request and its listener, and both listener paths dismiss the progress dialog that
 * showProgres creates and keeps in a field.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.FeedBackEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.util.T;

public class FeedbackActivity extends BaseActivity{
    @Bind(R.id.feedback_main_et)
    EditText feedbackMainEt;
    @Bind(R.id.feedback_num_tv)
    TextView feedbackNumTv;
    @Bind(R.id.toolbar_menu)
    TextView toolbarMenu;
    @Bind(R.id.btn_back)
    TextView feedBack;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_layout);
        // Binding must come after setContentView because the binder looks the ids up in the
        // inflated layout, and init depends on feedbackMainEt already being set.
        ButterKnife.bind(this);
        setToolbarTitle(R.string.title_yjfk);
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setText(resourceString(R.string.send));

        init();

    }

    @OnClick({R.id.btn_back, R.id.toolbar_menu})
    public void onClickView(View v){
        switch (v.getId()) {
            case R.id.btn_back:
                FeedbackActivity.this.finish();
                break;
            case R.id.toolbar_menu:
                // Text made only of whitespace counts as empty, so it is rejected with a toast and
                // never sent.
                if (!TextUtils.isEmpty(feedbackMainEt.getText().toString().trim())) {
                    setOnPostRequest();
                } else {
                    T.showShort(FeedbackActivity.this, "内容不能为空！");
                }
                break;
        }
    }

    private void init(){
        feedbackMainEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                /** 得到光标开始和结束位置 ,超过最大数后记录刚输入的位置 */
                int nSelStart = feedbackMainEt.getSelectionStart();
                int nSelEnd = feedbackMainEt.getSelectionEnd();
                // Past 100 characters, the range from one before the selection start to the
                // selection end is deleted. For example, typing a 101st character at the end
                // leaves the cursor at 101, so the code deletes 100 to 101 and removes that
                // character. Editing the Editable runs this watcher again, and that nested call,
                // now at length 100, updates the counter.
                if (editable.length() > 100) {
                    T.showShort(FeedbackActivity.this, resourceString(R.string.feedbackactivity_cue));
                    editable.delete(nSelStart - 1, nSelEnd); // 删除后指针到前一位
                    feedbackMainEt.setTextKeepState(editable);
                } else {
                    // For example, 42 characters shows "42/100".
                    feedbackNumTv.setText(editable.length() + "/100");
                }
            }
        });
    }

    private void setOnPostRequest() {

        // The dialog is shown before the request is built, and each listener callback dismisses it
        // only if it is still showing.
        showProgres();

        String Content = feedbackMainEt.getText().toString().trim();
        SharedPreferences preferences= getSharedPreferences("Mypref", Context.MODE_APPEND);
        // If no token is stored, the literal default string is sent as tokenValue.
        String tokenv = preferences.getString("token", "defvalue");

        Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeCommon");
        r.put("method", "addAdvise");
        r.put("adviseContent", Content);
        r.put("tokenValue", tokenv);
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                if(progressDialog !=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Gson gson = new Gson();
                FeedBackEntity json = gson.fromJson(result, FeedBackEntity.class);
                // A result of 0 counts as success: a toast confirms it and the screen closes. Any
                // other result shows the server's message and keeps the typed text so the user can
                // send again.
                if(json.getResult()==0){
                    System.out.println("response:"+json);
                    Toast.makeText(FeedbackActivity.this, "发送成功", Toast.LENGTH_LONG).show();
                    FeedbackActivity.this.finish();
                }else{
                    Toast.makeText(FeedbackActivity.this, json.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onErrorListener(String error) {
                if(progressDialog !=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                // On a network error the screen stays open with the text intact, so the user can
                // simply tap send again.
                Toast.makeText(FeedbackActivity.this, "发送失败，请检查网络！", Toast.LENGTH_LONG).show();
                System.out.println("error:"+error);
            }
        });
        // The listener is attached before the request is handed to the shared NetQueue, so it is
        // in place for whatever reply the queue delivers.
        NetQueue.getInstance().netRequest(r);
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    private void showProgres() {
        // The dialog is created once and reused for later sends. setCanceledOnTouchOutside(false)
        // keeps a stray tap from hiding it while a send is pending.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载，请稍等...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }
}
