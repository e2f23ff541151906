/*
 * Checks that MainActivity exists only once. A scanned bike code and then a red-packet
 * notification each lead to an intent for MainActivity. Handing that intent to the controller
 * built at the start must return the same activity object. The scan half ends when the server
 * reports the ride in status 1004. The push half ends with exactly one red-packet alert, counted
 * only after the main looper's clock has run on and late replies have had time to land.
 */
package reqe.com.richbikeapp.main;

import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.push;
import static reqe.com.richbikeapp.EnvApp.started;
import static reqe.com.richbikeapp.EnvApp.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.ui.activity.CaptureActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;

/** The main screen stands once: a scan and a push bring the open one back with their intents. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class OneMainScreenTest {
    private final IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();

    @Test
    public void aScanBringsBackTheOneMainScreenWhichHiresTheBikeAndTakesAPushedRedPacketOnce() throws Exception {
        String token = EnvApp.signIn("13700020001", "1003");
        // The position is set before the activity is built, so the screen and the station query
        // below both start from 30.28, 120.15.
        app.setLatLng(new LatLng(30.28, 120.15));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // blockingFirst waits for the reply, so the stations around the position are laid out
        // before the code is scanned.
        app.getComponent().thirdpartyClient().getStations("120.15,30.28", "194").blockingFirst(); // the bikes around
        CaptureActivity capture = scan("https://bike.example/hire?type=7&city=194&bikeId=10020006");
        // The one-slot array lets the lambda below hand out the started intent, since a lambda may
        // capture only effectively final locals.
        Intent[] opened = {null};
        await(() -> (opened[0] = started(capture, MainActivity.class)) != null);
        // assertSame compares identity, so a second MainActivity built from the scanned intent
        // fails here.
        assertSame(main.get(), EnvApp.open(main, opened[0]).get());
        await(() -> "1004".equals(app.getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst().getBizStatus()));

        // a red packet's push brings the main screen back too, which takes the red packet
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"redpac\",\"redpacPerc\":\"50\"}");
        // This intent is looked for on the application rather than on an activity, since the push
        // comes in with no screen in front.
        await(() -> (opened[0] = started(app, MainActivity.class)) != null);
        assertSame(main.get(), EnvApp.open(main, opened[0]).get());
        // contentEquals compares the dialog's text as a CharSequence, whatever its class, and only
        // showing AlertDialogs count.
        java.util.function.Predicate<android.app.Dialog> redPacket = d -> d instanceof AlertDialog && d.isShowing()
                && "恭喜获得红包0.50元".contentEquals(((TextView) d.findViewById(android.R.id.message)).getText());
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(redPacket));
        // the clock runs on, then the replies come back: a second screen's alert would show too
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        // The real one-second sleep gives replies on other threads time to arrive, and the next
        // idle runs whatever they posted.
        Thread.sleep(1000);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The dialogs are counted rather than matched with anyMatch, so a duplicate alert from a
        // second screen would fail the test.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(redPacket).count());   // one screen took it
    }
}
