/*
 * Runs as a Robolectric test but asserts nothing. It walks from the manifest's launcher entry
 * through the screens that follow, printing each screen's visible texts and saving a 480-by-800
 * rendering of it. Robolectric records started activities instead of opening them, so the walk
 * reads each recorded intent and builds that activity itself. settle and idleFor both drive the
 * main looper: settle with real sleeps for work done on other threads, idleFor with the fake clock
 * for delayed posts.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.config.AppConfig;
import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.baseui.MainBaseActivity;

/**
 * Starts the app as a phone does: the server stand-in runs on 127.0.0.1, the app's envUrl setting
 * points at it, the launcher entry of the manifest is opened, and the user goes on from screen to
 * screen (splash, the guide on a first run, the main screen). Prints each screen and its texts and
 * saves a PNG of it under target/screens/.
 * Run: mvn -B test -Dtest=RichBikeLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = EnvApp.class)
public class RichBikeLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Printing both URLs shows whether the app points at the local test server before any
        // request is made.
        System.out.println("server stand-in: " + EnvApp.server().url() + "  app base URL: " + AppConfig.getBaseUrl());
        // the phone's place (GPS), with the location permission granted
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Granting the permission and seeding a last known GPS fix before launch gives any screen
        // that asks for the location a fix without a real provider.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // The intent is resolved from the manifest rather than from a class name, so the walk
        // follows whichever activity the app declares as its entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start and resume and makes the activity visible.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        settle(1);
        show(screen, null);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the splash's time
        // Settling after the clock jump lets replies to requests made by the delayed work reach
        // the screen.
        settle(1);
        // Only dialog fragments that have inflated a view are shown. Each is closed through its
        // ui_test_text view, the same control AppStartTest clicks on the guide.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                show(screen, f.getView());
                f.getView().findViewById(R.id.ui_test_text).performClick(); // the user closes the guide
                settle(1);
            }
        }
        // Only the first recorded start is followed, and only for one step: the walk ends at the
        // screen it opens.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // Five seconds, longer than elsewhere, gives the main screen's requests time to
            // answer.
            settle(5);
            show(screen, null);
            // The marker count is read straight off the mapView field, so it is printed only for
            // activities of that base class.
            if (screen instanceof MainBaseActivity) {
                System.out.println("   markers on the map (stations, fences): "
                        + ((MainBaseActivity) screen).mapView.getMap().getMapScreenMarkers().size());
            }
        }
    }

    /** Lets the main thread run what the network threads hand it, for up to the given seconds. */
    private static void settle(int seconds) throws InterruptedException {
        // Bounded by wall-clock time, not by the looper's fake clock. Each pass runs all tasks
        // already due on the main thread, then sleeps 50 ms so other threads can post more. Posts
        // delayed past the fake clock's current time are not run.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity, View dialogView) throws Exception {
        // With a dialog view, only that view is captured; otherwise the capture is the whole
        // window's decor view.
        View root = dialogView != null ? dialogView : activity.getWindow().getDecorView();
        // The -dialog suffix stops a dialog's picture from overwriting the file of its activity.
        String name = activity.getClass().getSimpleName() + (dialogView != null ? "-dialog" : "");
        System.out.println("== screen: " + name);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.print(texts);
        // Measuring and laying out at exactly 480 by 800 pixels here gives every picture a fixed
        // size whatever the configuration. With native graphics mode, the draw below produces real
        // pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use; a file with the same name from an earlier run is
        // overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getAbsolutePath());
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view is skipped together with its whole subtree, so texts in collapsed
        // parts never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextView subclasses, so their texts are listed too; empty
        // texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("   text: ").append(((TextView) view).getText()).append('\n');
        }
        // Depth-first in child order, so texts print in the order the views sit in the tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
