/*
 * Drives the app in Robolectric from the launch intent through the splash, sign-in, side menu,
 * wallet and scan screens, using only synthetic touches dispatched to window roots. The screens
 * list keeps each ActivityController in stack order, and next, layer and windows use it. windows
 * and layer rebuild the phone's window stacking from WindowManagerGlobal, and checkControls
 * asserts that every clickable control in the front window is sized, on screen and hit-testable.
 * frames advances the paused main looper 16 ms at a time and draws every window, so layout and
 * animation progress between steps.
 */
package reqe.com.richbikeapp.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static reqe.com.richbikeapp.EnvApp.await;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.activity.CaptureActivity;
import reqe.com.richbikeapp.ui.activity.InputPhoneActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.MyWalletActivity;
import reqe.com.richbikeapp.ui.activity.StartActivity;
import reqe.com.richbikeapp.ui.activity.VerificationCodeActivity;

/**
 * The walk from the launcher on a phone of 360 x 740 dp, by a finger: the guide, sign-in by the number keys,
 * the side menu and the wallet, the scan. A tap lands at the middle of its control, so each control tapped, and each other
 * control on the screens passed, must have a size, lie on the screen and be the view that a touch there reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = EnvApp.class, qualifiers = "w360dp-h740dp")
public class PhoneScreenWalkTest {
    /** The open screens, the one in front last. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /**
     * Each step reads the front window fresh, so an earlier screen must be removed from screens
     * once the app finishes it, or its windows still count.
     */
    @Test
    public void aNewUserSignsInAndOpensTheWalletByTouch() throws Exception {
        String phone = "13988800001";
        screens.clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screens.add(Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup());
        // Advances the paused main looper's clock by three seconds so the splash's delayed work
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the splash's time
        tap(R.id.ui_test_text);                                           // the first-run guide
        ActivityController<MainActivity> main = next(MainActivity.class);
        // Index 0 is the splash, so after this MainActivity sits at index 0 for the rest of the
        // walk.
        screens.remove(0).pause().stop().destroy();                       // the splash has finished
        frames(30);
        tap(R.id.tv_main_go_login_or_pay);
        next(InputPhoneActivity.class);
        tap(R.id.tv_dialog_update_sure);                                  // the privacy notice
        for (char digit : phone.toCharArray()) {
            tap(textView(String.valueOf(digit)));                         // the screen's number keys
        }
        tap(R.id.tv_login);
        tap(R.id.tv_dialog_update_sure);                                  // the notice again, before the code is sent
        VerificationCodeActivity code = next(VerificationCodeActivity.class).get();
        ((EditText) code.findViewById(R.id.vcet_v_code)).setText(EnvApp.server().backend().smsCode(phone));
        Intent[] back = {null};
        // The lambda stores the intent as a side effect, because await only reports the condition
        // and the intent is needed afterwards.
        await(() -> (back[0] = started()) != null);
        assertEquals(MainActivity.class.getName(), back[0].getComponent().getClassName());
        while (screens.size() > 1) {                                      // singleTask: the screens above it close
            screens.remove(1).pause().stop().destroy();
        }
        // The returned intent goes to the MainActivity controller already held, rather than to a
        // new controller.
        EnvApp.open(main, back[0]);
        frames(30);

        swipeFromLeftEdge(main.get());
        tap(R.id.ll_mine_wallet);
        MyWalletActivity wallet = next(MyWalletActivity.class).get();
        checkControls(windows().get(windows().size() - 1));
        wallet.onBackPressed();                                           // the phone's back key
        // Robolectric does not move the lifecycle on after the back key, so the wallet is torn
        // down here and MainActivity is restarted and resumed by hand.
        screens.remove(1).pause().stop().destroy();
        main.restart().resume();
        frames(30);
        tap(R.id.scan);
        tap(R.id.txt_agree);                                              // the ride agreement
        next(CaptureActivity.class);
        // Once CaptureActivity is in front, its whole window is checked, as the wallet's was.
        checkControls(windows().get(windows().size() - 1));
    }

    /** The next screen that the app starts, of this type, set up in front of the others. */
    private <T extends Activity> ActivityController<T> next(Class<T> type) throws InterruptedException {
        Intent[] started = {null};
        await(() -> (started[0] = started()) != null);
        Intent intent = started[0];
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Pausing the current front screen first gives the lifecycle order a real switch of
        // screens has.
        screens.get(screens.size() - 1).pause();
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        frames(30);
        return screen;
    }

    /**
     * Drains the started-activity queue and skips intents with no component. It returns the first
     * explicit one, or null once the queue is empty.
     */
    private static Intent started() {
        for (Intent next; (next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    /**
     * The id is looked up only in the front window; the message gives its resource entry name so a
     * missing control is readable.
     */
    private static void tap(int id) throws InterruptedException {
        List<View> windows = windows();
        View control = windows.get(windows.size() - 1).findViewById(id);
        assertNotNull("not on the screen in front: " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), control);
        tap(control);
    }

    /** A finger's tap at the middle of the control, in the window in front, once the control is checked. */
    private static void tap(View control) throws InterruptedException {
        List<View> windows = windows();
        View window = windows.get(windows.size() - 1);
        // Checking the whole window before every tap is how each screen passed along the walk gets
        // checked, not just the controls tapped.
        checkControls(window);
        assertSame("not in the window in front: " + name(control), window, control.getRootView());
        int[] at = middle(control);
        long time = SystemClock.uptimeMillis();
        // The coordinates are window-relative because the events go to the window's root; DOWN and
        // UP at one point, 60 ms apart, read as a tap rather than a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, at[0], at[1], 0));
        frames(30);
    }

    /** Each shown control of the window has a size, lies on the screen (or in a list or scroll that brings it there) and takes a touch at its middle. */
    private static void checkControls(View window) {
        List<View> controls = new ArrayList<>();
        collect(window, controls);
        for (View control : controls) {
            assertTrue("0 px: " + name(control), control.getWidth() > 0 && control.getHeight() > 0);
            // Controls inside a scrolling container may sit out of view until scrolled, so only
            // their size is checked.
            if (scrolled(control)) {
                continue;
            }
            int[] place = new int[2];
            control.getLocationOnScreen(place);
            // The bounds 360 x 740 are the same numbers as the qualifiers and the frame bitmap.
            assertTrue("off the screen: " + name(control) + " at " + place[0] + "," + place[1],
                    place[0] >= 0 && place[1] >= 0 && place[0] + control.getWidth() <= 360 && place[1] + control.getHeight() <= 740);
            int[] at = middle(control);
            View reached = reached(window, at[0], at[1]);
            // Either nesting passes: a clickable child inside the control (a button in a clickable
            // row) or a clickable parent around it.
            assertTrue("a touch on " + name(control) + " reaches " + (reached == null ? "nothing" : name(reached)),
                    reached != null && (within(reached, control) || within(control, reached)));
        }
    }

    private static void collect(View view, List<View> controls) {
        // An invisible view prunes its whole subtree; the root and clickable views with no id are
        // never listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && view.getId() != View.NO_ID && view != view.getRootView()) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), controls);
            }
        }
    }

    private static boolean scrolled(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            // Any scrolling ancestor, however far up, counts.
            if (p instanceof ScrollView || p instanceof AbsListView || p instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /** The clickable view that a touch at x,y of the window reaches, as ViewGroup hands touches on: topmost child first. */
    private static View reached(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Later children draw on top, so they are tested first, as ViewGroup dispatch does.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int[] place = new int[2];
                child.getLocationInWindow(place);
                if (child.getVisibility() == View.VISIBLE && x >= place[0] && y >= place[1]
                        && x < place[0] + child.getWidth() && y < place[1] + child.getHeight()) {
                    // The deepest clickable view under the point wins; a clickable group is
                    // returned only when no child inside it under the point is clickable.
                    View reached = reached(child, x, y);
                    if (reached != null) {
                        return reached;
                    }
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean within(View inner, View outer) {
        // Starts at inner itself, so a view counts as within itself.
        for (Object p = inner; p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    private static int[] middle(View view) {
        int[] place = new int[2];
        view.getLocationInWindow(place);
        // Integer halves: a view at 40,100 that is 81 x 30 gives 80,115.
        return new int[] {place[0] + view.getWidth() / 2, place[1] + view.getHeight() / 2};
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
    }

    private static TextView textView(String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches by case-insensitive containment, so the exact contentEquals
        // below stops a search for "1" from taking a view showing "13".
        windows().get(windows().size() - 1).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no key " + text);
    }

    /** A finger dragged from the left edge, as a user opens the side menu. */
    private static void swipeFromLeftEdge(Activity screen) throws InterruptedException {
        View window = screen.getWindow().getDecorView();
        long time = SystemClock.uptimeMillis();
        // x = 2 starts inside the edge zone. Ten moves 16 ms apart take x from 27 to 252 in steps
        // of 25, and UP comes at 200 ms.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 2, 400, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 16, MotionEvent.ACTION_MOVE, 2 + i * 25, 400, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, 252, 400, 0));
        frames(40);
    }

    /**
     * The shown windows of the open screens, as the phone stacks them: by screen, the one in front last, and
     * a screen's dialogs over its own window.
     */
    private static List<View> windows() {
        // mViews holds the root view of every window added in the process, including windows of
        // destroyed screens and ones not yet laid out, hence the filter below.
        Object global = ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance");
        List<View> shown = new ArrayList<>();
        for (View window : ReflectionHelpers.<List<View>>getField(global, "mViews")) {
            if (window.isAttachedToWindow() && window.getVisibility() == View.VISIBLE && window.getWidth() > 0 && layer(window) >= 0) {
                shown.add(window);
            }
        }
        // Sorting by layer puts dialogs above their own screen and below the next screen.
        shown.sort(java.util.Comparator.comparingInt(PhoneScreenWalkTest::layer));
        return shown;
    }

    /** Where the window lies: twice its screen's place among the open screens, plus one for a dialog; -1 for a closed screen's. */
    private static int layer(View window) {
        android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
        for (int i = 0; i < screens.size(); i++) {
            if (params.token != null && params.token == screens.get(i).get().getWindow().getAttributes().token) {
                // For example, screen 1's own window gets 2, its dialog gets 3, and screen 2's
                // window gets 4.
                return 2 * i + (params.type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1);
            }
        }
        return -1;
    }

    /** Lets frames of 16 ms pass, each window drawn as the screen draws it (which moves the side menu's slide on). */
    private static void frames(int count) throws InterruptedException {
        // One offscreen bitmap of the screen's size is reused; each window gets a fresh Canvas on
        // it for every frame.
        Bitmap frame = Bitmap.createBitmap(360, 740, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View window : windows()) {
                window.draw(new Canvas(frame));
            }
            Thread.sleep(5);
        }
    }
}
