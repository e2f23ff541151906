package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;

import reqe.com.richbikeapp.ui.baseui.BaseActivity;

/**
 * <p>
 * 条约公告: the rent agreement, opened as Settings opens it.
 */
public class AboutPactActivity extends BaseActivity {

    @Override
    public void initData() {
        Bundle b = new Bundle();
        b.putString("url", "https://agreement.example/page/html/agreement/rentprotocol.html");
        startActivityWithBundle(WebActivity.class, b);
        finish();
    }
}
