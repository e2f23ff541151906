/*
 * Each test builds activities with Robolectric under EnvApp, which points the app's base URL at a
 * local test server, and inspects what they start instead of following it. The guide-then-main
 * path and the direct path differ only in the guideShown cache entry. The login-tip test signs in
 * through the app's own member client before opening the main screen a second time.
 */
package reqe.com.richbikeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.AppConfig;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.StartActivity;
import reqe.com.richbikeapp.ui.fragment.GuideDialog;

/** The start: the app from its launcher entry to the main screen, first run and later, signed in or not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class AppStartTest {

    @Test
    public void resourcesLoad() {
        // Confirms that the test build loads the app's package name and string resources.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("reqe.com.richbikeapp", context.getPackageName());
        assertEquals("RichBike", context.getString(R.string.app_name));
    }

    @Test
    public void firstRunShowsGuideThenMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Guards the other checks: a base URL that does not match the test server would send
        // requests elsewhere.
        assertEquals(EnvApp.server().url(), AppConfig.getBaseUrl());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must be StartActivity for the rest of this test to mean
        // anything.
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());

        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        // Advances the fake clock by three seconds so the start screen's delayed step runs. At
        // that point the guide must be up and no activity started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        GuideDialog guide = guide(start);
        assertNotNull(guide);
        assertNull(shadowOf(start).getNextStartedActivity());

        // Closing the guide through its ui_test_text view must lead on to the main screen and
        // finish the start screen.
        guide.getView().findViewById(R.id.ui_test_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void laterRunGoesStraightToMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // Setting the flag before the activity is built makes the start screen skip the guide.
        CacheManager.get(app).putString("guideShown", "1");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(guide(start));
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsLoginTipOnlyWhenSignedOut() throws Exception {
        MainActivity signedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With nothing cached, the login tip bar is visible.
        assertEquals(View.VISIBLE, signedOut.findViewById(R.id.rl_main_login_tips).getVisibility());

        // sign in through the app's own member client against the server stand-in
        IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        String phone = "13800000001";
        // blockingFirst waits for the first emission, so the code is issued before the login below
        // asks for it.
        app.getComponent().uumMemberService().getVcode(phone, "").blockingFirst();
        // The test server's backend supplies the SMS code for the number, so the login uses it
        // directly; a retcode of "0" means success.
        com.meldaza.webapi.uum.v1.RetVCodeLogin login = app.getComponent().uumMemberService()
                .vcodeLogin(phone, EnvApp.server().backend().smsCode(phone)).blockingFirst();
        assertEquals("0", login.getRetcode());
        CacheManager cache = CacheManager.get(app);
        // These entries are all stored before the second MainActivity is built.
        cache.put("accessToken", login.getAccessToken());
        cache.put("phoneNo", login.getPhoneNO());
        User user = new User();
        user.setUserID(login.getUserId());
        cache.put("user", user);

        MainActivity signedIn = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the bar is gone, or holds another prompt (here: the real-name certification's) than the login
        assertTrue(signedIn.findViewById(R.id.rl_main_login_tips).getVisibility() == View.GONE
                || !signedIn.getString(R.string.main_go_login).contentEquals(
                        ((android.widget.TextView) signedIn.findViewById(R.id.tv_main_go_login_or_pay)).getText()));
        // A non-empty phone field is taken as the sign that the cached sign-in was picked up.
        assertFalse(((android.widget.TextView) signedIn.findViewById(R.id.txt_phone)).getText().toString().isEmpty());
    }

    /**
     * Scans the activity's support fragments for the guide and returns null when none is attached,
     * which laterRunGoesStraightToMainScreen relies on.
     */
    private static GuideDialog guide(Activity activity) {
        for (androidx.fragment.app.Fragment f
                : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof GuideDialog) {
                return (GuideDialog) f;
            }
        }
        return null;
    }
}
