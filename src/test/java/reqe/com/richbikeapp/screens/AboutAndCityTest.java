/*
 * Walks screens by real taps from the main or bind screen: the About screen's agreement and guide
 * rows, and choosing a city in SelectCityActivity. The city test does not call performItemClick.
 * It finds the row that shows the wanted code, works out its centre in window coordinates, and
 * sends a down and an up event through the window's decor view, so the touch goes through the
 * normal view dispatch. It then advances the main looper and checks the cityCode the picker hands
 * back.
 */
package reqe.com.richbikeapp.screens;

import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.openByTap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.activity.AboutPactActivity;
import reqe.com.richbikeapp.ui.activity.AboutUsActivity;
import reqe.com.richbikeapp.ui.activity.BindCardActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.SelectCityActivity;
import reqe.com.richbikeapp.ui.activity.SettingActivity;
import reqe.com.richbikeapp.ui.activity.WebActivity;
import reqe.com.richbikeapp.ui.mine.AboutUserGuideActivity;
import reqe.com.richbikeapp.ui.mine.AboutUserGuideTKActivity;

/** The About screen's agreement and guide rows; a city chosen by a finger on its row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class AboutAndCityTest {

    @Test
    public void aboutOpensTheAgreementAndTheGuidesPages() throws Exception {
        EnvApp.signIn("13700026501");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity settings = openByTap(main, main.findViewById(R.id.ll_setting), SettingActivity.class);
        AboutUsActivity about = openByTap(settings, settings.findViewById(R.id.txt_About_Us), AboutUsActivity.class);

        // The agreement screen opens WebActivity by itself, with no further tap, so its next
        // started intent is read right away.
        AboutPactActivity pact = openByTap(about, about.findViewById(R.id.ll_tiaoyue_gonggao), AboutPactActivity.class);
        Intent web = shadowOf(pact).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Only the end of the URL is checked, so the host can differ as long as the path is
        // /rentprotocol.html.
        assertTrue(web.getStringExtra("url").endsWith("/rentprotocol.html"));

        AboutUserGuideActivity guide = openByTap(about, about.findViewById(R.id.ll_user_guide), AboutUserGuideActivity.class);
        AboutUserGuideTKActivity refund = openByTap(guide, guide.findViewById(R.id.ll_tuikuan_shuoming), AboutUserGuideTKActivity.class);
        assertTrue(((TextView) refund.findViewById(R.id.tv_guide_text)).getText().toString().contains("两元手续费"));
    }

    @Test
    public void aFingerOnACityRowChoosesIt() throws Exception {
        EnvApp.signIn("13700026101");
        BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        // Each code gets a fresh picker opened from the same bind screen, so the second choice
        // does not depend on the first picker's state.
        for (String code : new String[]{"194", "195"}) {
            SelectCityActivity city = openByTap(bind, bind.findViewById(R.id.ll_select_city), SelectCityActivity.class);
            ListView list = city.findViewById(R.id.lv_City_List);
            // Polls until the list has laid out a visible row for this code; the row is then
            // fetched again because the lambda cannot pass its result out.
            await(() -> row(list, code) != null);
            View row = row(list, code);
            int[] at = new int[2];
            row.getLocationInWindow(at);
            // The centre of the row in window coordinates: a row at (0, 300) that is 1080 wide and
            // 120 high gives x = 540 and y = 360.
            float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            View window = city.getWindow().getDecorView();
            // Down and up share the same point and are 50 ms apart, so the list treats them as a
            // tap on the row under that point.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            // Moves the clock on by 500 ms, so click handling that the list posts or delays runs
            // before the finish check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            await(city::isFinishing);
            assertEquals(code, shadowOf(city).getResultIntent().getStringExtra("cityCode"));
        }
    }

    /** the row on screen that shows the city with this code, if the list shows it */
    private static View row(ListView list, String code) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.city_item_name_view);
            // A match must end with the code and have a non-zero height; a zero-height child
            // cannot receive the tap.
            if (name.getText().toString().endsWith(code) && list.getChildAt(i).getHeight() > 0) {
                return list.getChildAt(i);
            }
        }
        // null means no laid-out row shows the code yet, which the caller's await keeps retrying.
        return null;
    }
}
