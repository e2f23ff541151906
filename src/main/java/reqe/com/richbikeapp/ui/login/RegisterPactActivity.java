/*
 * Shows the registration agreement, read from the app's assets, and gates moving on behind an
 * agree toggle. onCreate binds the views and then lets pactData fill the text view, so binding
 * must come first. Tapping the agree row flips isChick, the icon and the enabled state of next.
 * Next opens RegisterMainActivity, and back finishes this screen.
 */
package reqe.com.richbikeapp.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.http.ResponseObject;

/**
 * <p/>
 * 用户注册前的介绍以及约定
 */

public class RegisterPactActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    TextView registerPactBack;

    @Bind(R.id.tv_pact_data)
    TextView tvpactdata;
    @Bind(R.id.iv_ic_agree)
    ImageView ivagree;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.ll_register_agree)
    LinearLayout llRegisterAgree;
    /**
     * true means not yet agreed. The first tap on the row sets it to false, shows the agree icon
     * and enables next; a second tap reverses all three.
     */
    Boolean isChick = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_pact);
        ButterKnife.bind(this);
        setToolbarTitle(R.string.title_zc);

        pactData();
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    @OnClick({R.id.btn_next, R.id.ll_register_agree, R.id.btn_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                Intent register = new Intent(getApplicationContext(), RegisterMainActivity.class);
                startActivity(register);
                break;
            case R.id.ll_register_agree:
                if (isChick) {
                    isChick = false;
                    ivagree.setImageResource(R.mipmap.ic_agree);
                    btn_next.setEnabled(true);
                } else {
                    isChick = true;
                    ivagree.setImageResource(R.mipmap.ic_no_agree);
                    btn_next.setEnabled(false);
                }

                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void pactData() {
        try {
            // Reads the asset named pact line by line with the platform default charset. A newline
            // is re-added after each line, so the last line also ends with one.
            InputStream ips = getResources().getAssets().open("pact");
            InputStreamReader isr = new InputStreamReader(ips);
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuffer sb = new StringBuffer();
            String lineTxt = null;
            while ((lineTxt = bufferedReader.readLine()) != null) {
                sb.append(lineTxt + "\n");
            }
            // On an IOException this line is skipped, so the text view keeps whatever the layout
            // gave it, and the stack trace is only printed.
            tvpactdata.setText(sb);

            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
