/*
 * Exercises message, notice, ad and game content and the pages it leads to: the message centre
 * list, the main screen's notice dialog and banners, a pushed ad, the egg button, the web screen,
 * the service call and the fault report photo. Content is published through MessageDesk on the
 * shared backend, and the After method withdraws all of it, so each test starts with nothing
 * published. Tests mostly wait for screens to show data, then tap, and check the intent that was
 * started or the toast that was shown. The two photo tests use reportWithPhoto to feed a camera
 * result into the fault screen. They then read the reported record back through bizomClient.
 */
package reqe.com.richbikeapp.ui;

import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.dialogView;
import static reqe.com.richbikeapp.EnvApp.push;
import static reqe.com.richbikeapp.EnvApp.signIn;
import static reqe.com.richbikeapp.EnvApp.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.MessageCenterActivity;
import reqe.com.richbikeapp.ui.activity.ReportMaProblemActivity;
import reqe.com.richbikeapp.ui.activity.WebActivity;
import server.Backend;
import server.MessageDesk;

/** Messages, notices, ads, games, web pages, the service call and a fault photo, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class MessageJobsTest {
    /**
     * Both fields come from the one EnvApp server, so the URLs built from site point at what the
     * backend serves.
     */
    final Backend backend = EnvApp.server().backend();
    final String site = EnvApp.server().url();

    @After
    public void withdraw() {
        // Runs after every test, so content published in one test cannot raise another test's
        // counts, such as the single row expected in the message centre.
        MessageDesk.withdrawAll(backend);
    }

    @Test
    public void messageCentreListsPublishedActivitiesAndOpensOne() throws Exception {
        MessageDesk.publish(backend, "activity", "春季骑行", "骑行送积分", site + "spring.png", site + "spring");
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ListView list = centre.findViewById(R.id.lv_message);
        await(() -> list.getAdapter().getCount() > 0);
        // The await only proves the list is non-empty; this checks that exactly the one published
        // activity is listed.
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        // The tap must open WebActivity with the activity's link, not its image URL.
        Intent web = started(centre, null);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(site + "spring", web.getStringExtra("url"));
    }

    @Test
    public void mainScreenShowsNoticeRemindersAndAds() throws Exception {
        signIn("13800000501");
        MessageDesk.publish(backend, "notice", "停运通知", "", site + "notice.png", site + "notice");
        MessageDesk.publish(backend, "remind", "", "还车请停入站点", "", site + "park");
        MessageDesk.publish(backend, "ad", "月卡", "", site + "card.png", site + "card");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The notice arrives in a dialog while the reminder and the ad fill the two banner views,
        // and all three must be present before anything is tapped.
        await(() -> dialogView(main, R.id.ll_close_notice_image_view) != null
                && main.findViewById(R.id.card_banner).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.card_auto_scroll_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_banner).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_auto_scroll_view).getVisibility());
        // Tapping the notice image must start the notice's link.
        dialogView(main, R.id.img).performClick();
        assertEquals(site + "notice", started(main, null).getStringExtra("url"));
        // Lets the work posted by the first navigation finish before the ad banner's first child
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.view.ViewGroup) main.findViewById(R.id.card_auto_scroll_view)).getChildAt(0).performClick();
        assertEquals(site + "card", started(main, null).getStringExtra("url"));
    }

    @Test
    public void pushedAdShowsInDialogOnMainScreen() throws Exception {
        signIn("13800000502");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The push carries a JSON body with title, imageUrl and webUrl; the ad dialog must show
        // its title.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"title\":\"骑行节\",\"imageUrl\":\"" + site + "fest.png\",\"webUrl\":\"" + site + "fest\"}");
        await(() -> dialogView(main, R.id.close_image_view) != null);
        assertEquals("骑行节", ((TextView) dialogView(main, R.id.tv_title)).getText().toString());
    }

    @Test
    public void gameOpensItsPageAndNoGameWarns() throws Exception {
        signIn("13800000503");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_egg).performClick();
        // With no game published, tapping the egg must only show this toast.
        await(() -> "no game is open".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("no game is open", ShadowToast.getTextOfLatestToast());

        MessageDesk.publish(backend, "game", "寻宝", "", site + "game.png", site + "game");
        main.findViewById(R.id.tv_egg).performClick();
        // A one-element array lets the lambda store the intent it found, because locals captured
        // by a lambda must be effectively final.
        Intent[] web = new Intent[1];
        await(() -> (web[0] = started(main, null)) != null);
        assertEquals(site + "game", web[0].getStringExtra("url"));
    }

    @Test
    public void webPageLoadsItsLinkAndAnEmptyLinkCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", site + "page").putExtra("title", "活动");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        android.webkit.WebView view = ((reqe.com.richbikeapp.views.CustomWebView) web.findViewById(R.id.cw_web)).getWebView();
        assertEquals(site + "page", shadowOf(view).getLastLoadedUrl());

        // The same intent is reused with the url replaced by an empty string. The screen must then
        // toast and finish during setup.
        WebActivity empty = Robolectric.buildActivity(WebActivity.class, intent.putExtra("url", "")).setup().get();
        assertEquals("链接为空", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void drawerServiceRowDialsAfterConfirming() {
        signIn("13800000504");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_call_service).performClick();
        // The call starts only after the dialog's confirm button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent call = started(main, null);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialled must be the service_phone resource as a tel: URI.
        assertEquals("tel:" + main.getString(R.string.service_phone), call.getDataString());
    }

    @Test
    public void faultPhotoIsUploadedAndItsUrlReported() throws Exception {
        String token = signIn("13800000505");
        ReportMaProblemActivity report = reportWithPhoto();
        // Picks the electric fault type, idles so the choice applies, then fills in the bike id
        // and submits.
        report.findViewById(R.id.tv_report_problem_electric).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) report.findViewById(R.id.et_report_problem_bike_id)).setText("10000005");
        report.findViewById(R.id.tv_report_problem_commit).performClick();
        await(report::isFinishing);

        IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        // Reads the newest of the user's activities, the report just sent, and takes the photo URL
        // stored in media1.
        String url = app.getComponent().bizomClient().getUserActivities(token, "", "0", "20", "")
                .blockingFirst().getData().get(0).getMedia1();
        String key = url.substring(url.indexOf('/', "https://".length()) + 1);
        // The upload must have left a non-empty file at that key under the app's files directory.
        assertTrue(new File(app.getFilesDir(), "oss/richbike/" + key).length() > 0);
    }

    @Test
    public void aFaultPhotoDeletedAgainIsNotSent() throws Exception {
        String token = signIn("13800000506");
        ReportMaProblemActivity report = reportWithPhoto();
        // With the photo removed before submit, the report must carry an empty media1.
        report.findViewById(R.id.cancel).performClick();   // the photo's delete mark
        report.findViewById(R.id.tv_report_problem_electric).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) report.findViewById(R.id.et_report_problem_bike_id)).setText("10000006");
        report.findViewById(R.id.tv_report_problem_commit).performClick();
        await(report::isFinishing);

        IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        assertEquals("", app.getComponent().bizomClient().getUserActivities(token, "", "0", "20", "")
                .blockingFirst().getData().get(0).getMedia1());
    }

    /** The fault report screen with a photo taken by the phone's camera. */
    private static ReportMaProblemActivity reportWithPhoto() throws Exception {
        // Granting CAMERA first makes the photo tap start an activity for result, rather than the
        // permission toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ReportMaProblemActivity report = Robolectric.buildActivity(ReportMaProblemActivity.class).setup().get();
        report.findViewById(R.id.selected_photo).performClick();
        Intent camera = shadowOf(report).getNextStartedActivityForResult().intent;
        // Writes an 8 by 8 JPEG at quality 90 before the result is delivered. try-with-resources
        // closes the stream first, so the bytes are complete when the screen handles the result.
        try (FileOutputStream out = new FileOutputStream(cn.finalteam.rxgalleryfinal.b.b)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK for the captured camera intent with no data; the idle then lets the
        // screen finish handling it.
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        return report;
    }
}
