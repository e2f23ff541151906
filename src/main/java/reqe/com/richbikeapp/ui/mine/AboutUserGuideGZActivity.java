/*
 * Guide page that shows the title_gzcl string as the window title and the page heading, with the
 * guide_gzcl text below it on the shared layout.
 */
package reqe.com.richbikeapp.ui.mine;

import android.widget.TextView;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

/**
 * <p>
 * 故障处理
 */
public class AboutUserGuideGZActivity extends BaseActivity {

    @Override
    public int count() {
        // This layout is shared with the other guide pages, so these ids must stay in it.
        return R.layout.activity_about_userguide_page;
    }

    @Override
    public void initData() {
        // The heading and the window title use the same resource.
        setTitle(R.string.title_gzcl);
        ((TextView) findViewById(R.id.tv_guide_title)).setText(R.string.title_gzcl);
        ((TextView) findViewById(R.id.tv_guide_text)).setText(R.string.guide_gzcl);
    }
}
