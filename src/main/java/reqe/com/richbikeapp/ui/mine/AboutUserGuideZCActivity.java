/*
 * Guide page that shows the title_zcsm string as the window title and heading, and the guide_zcsm
 * text as the body, on the shared layout.
 */
package reqe.com.richbikeapp.ui.mine;

import android.widget.TextView;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

/**
 * <p>
 * 租车说明
 */
public class AboutUserGuideZCActivity extends BaseActivity {

    @Override
    public int count() {
        // The shared guide layout, reused by each guide page.
        return R.layout.activity_about_userguide_page;
    }

    @Override
    public void initData() {
        // The window title and the heading come from one resource, so they cannot drift apart.
        setTitle(R.string.title_zcsm);
        ((TextView) findViewById(R.id.tv_guide_title)).setText(R.string.title_zcsm);
        ((TextView) findViewById(R.id.tv_guide_text)).setText(R.string.guide_zcsm);
    }
}
