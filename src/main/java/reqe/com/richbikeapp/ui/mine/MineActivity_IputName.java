/*
 * Lets the member change their nickname. onCreate shows a save action in the toolbar and a text
 * box capped at 16 characters. Tapping save posts the trimmed text and the stored login token to
 * the server's editMemberInfo method. A zero result hands the new name back to the calling screen
 * and closes this one. Any other result shows the server's message, and a network error shows a
 * failure toast.
 */
package reqe.com.richbikeapp.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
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

public class MineActivity_IputName extends BaseActivity{
    @Bind(R.id.ivTitle)
    TextView ivTitle;
    @Bind(R.id.toolbar_menu)
    TextView toolbarmenu;
    @Bind(R.id.et_input_content)
    EditText inputcontent;
    /**
     * Sent as the type parameter of editMemberInfo; the phone screen sends 2 with a phone number
     * instead.
     */
    public static final int TYPE=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_layout_item);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; the fields stay null until then.
        ButterKnife.bind(this);
        toolbarmenu.setVisibility(View.VISIBLE);
        setToolbarTitle("更改昵称");
        toolbarmenu.setText("保存");
        inputcontent.setInputType(InputType.TYPE_CLASS_TEXT);
        // LengthFilter stops typing past 16 characters and cuts a longer paste down to its first
        // 16.
        InputFilter[] filters = {new InputFilter.LengthFilter(16)};
        inputcontent.setFilters(filters);
    }
    @OnClick(R.id.toolbar_menu)
    public void setOnClickListener(){
        setOnPostRequest();
    }
    private void setOnPostRequest(){
        // Read once at click time and made final, so the callback returns exactly the value that
        // was sent, even if the box is edited while the request is pending.
        final String valueName=inputcontent.getText().toString().trim();
        SharedPreferences preferences = getSharedPreferences("Mypref", MODE_PRIVATE);
        String tokenv = preferences.getString("token", " ");
        Request r = new Request("http://203.0.113.10:8069/service/app/Common");
        r.put("method", "editMemberInfo");
        r.put("type", TYPE);
        r.put("valueStr", valueName);
        r.put("tokenValue", tokenv);
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                Gson gson = new Gson();
                PersonalDetailsEntity json = gson.fromJson(result,PersonalDetailsEntity.class);
                if (json.getResult() == 0){
                    Intent chuanzhi = new Intent();
                    chuanzhi.putExtra("valueName",valueName);
                    // The result is set before finish so the caller's onActivityResult receives
                    // RESULT_OK with the valueName extra.
                    setResult(RESULT_OK,chuanzhi);
                    finish();
                    System.out.println("response:********");
                    T.showShort(MineActivity_IputName.this,"保存成功...");
                }else {
                    T.showShort(MineActivity_IputName.this, json.getMessage());
                }
            }
            @Override
            public void onErrorListener(String error) {
                T.showShort(MineActivity_IputName.this,"保存失败...，请检查网络！");
                System.out.println("error:"+error);
            }
        });
        NetQueue.getInstance().netRequest(r);
    }

    @Override
    public void doResponse(int mAction, ResponseObject mResponseObject) {

    }
}
