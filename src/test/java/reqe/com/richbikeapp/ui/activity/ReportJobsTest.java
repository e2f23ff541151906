/*
 * Drives the app's report, feedback, ride-record and push-routing screens under Robolectric and
 * checks what they did by reading back through the app's own API clients. Most tests sign in a
 * phone number used by no other test via EnvApp.signIn, build an activity, click and type into its
 * views, then either poll with EnvApp.await or drain the main looper before asserting. Server
 * results are read by calling the component's bizomClient, bikecaService or thirdpartyClient with
 * the sign-in token and blocking on the first emission. Two static helpers type into an EditText
 * and read which drawable resource a grid item's icon was created from.
 */
package reqe.com.richbikeapp.ui.activity;

import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.push;
import static reqe.com.richbikeapp.EnvApp.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;

/** Fault and parking reports, feedback, ride records and pushes, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class ReportJobsTest {

    /**
     * The cast fails if the id names a view that is not an EditText, and the call throws a
     * NullPointerException if the id is not in the activity's layout.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void mopedFaultReportIsFiledUnderItsFaultCode() throws Exception {
        // The returned token is kept for the server query at the end of the test.
        String token = signIn("13800000101");
        ReportMaProblemActivity report = Robolectric.buildActivity(ReportMaProblemActivity.class).setup().get();
        report.findViewById(R.id.tv_report_problem_electric).performClick();
        // Runs work the click posted to the main looper before the bike id is typed.
        shadowOf(Looper.getMainLooper()).idle();
        type(report, R.id.et_report_problem_bike_id, "10000001");
        report.findViewById(R.id.tv_report_problem_commit).performClick();
        // Finishing is the visible sign that the submission completed; await polls until it holds.
        await(report::isFinishing);
        assertTrue(report.isFinishing());

        // the battery fault is code 201
        IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        // A datacount of "1" means exactly one record for this user came back for that code.
        assertEquals("1", app.getComponent().bizomClient().getUserActivities(token, "201", "0", "20", "").blockingFirst().getDatacount());
    }

    @Test
    public void faultTypeTappedFromTheMenuIsSelected() throws Exception {
        signIn("13800000108");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.txt_report).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        ReportProblemActivity report = Robolectric.buildActivity(ReportProblemActivity.class, opened).setup().get();
        RecyclerView grid = report.findViewById(R.id.rv_failure_type);
        // Clicking before the adapter has laid out its six items would hit a missing child, so the
        // test waits for all of them.
        await(() -> grid.getChildCount() == 6);
        grid.getChildAt(4).performClick();   // the bike's fault: its parts show, its icon is the selected one
        assertEquals(android.view.View.VISIBLE, report.findViewById(R.id.cl_bike_failure).getVisibility());
        // Icons are compared as the raw resource ids they were created from, so these constants
        // track the resources of this build; index 4 must now differ from index 0.
        assertEquals(2131558488, icon(grid, 4));
        assertEquals(2131558491, icon(grid, 0));
        type(report, R.id.et_report_problem_bike_id, "10010001");
        // A selected fault type plus an eight-digit bike id is enough to enable the commit button.
        assertTrue(report.findViewById(R.id.tv_report_problem_commit).isEnabled());
    }

    @Test
    public void photoReportSubmittedAgainAfterTheConnectionDroppedIsSent() throws Exception {
        String token = signIn("13900450100");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.txt_report).performClick();
        ReportProblemActivity report = Robolectric.buildActivity(ReportProblemActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView grid = report.findViewById(R.id.rv_failure_type);
        await(() -> grid.getChildCount() == 6);
        grid.getChildAt(4).performClick();
        report.findViewById(R.id.selected_photo).performClick();   // a photo taken by the phone's camera
        // The camera intent is kept so the result can be delivered to the same request below.
        Intent camera = shadowOf(report).getNextStartedActivityForResult().intent;
        // Writes an 8 by 8 JPEG at quality 90 before the result is delivered on the following
        // line.
        try (FileOutputStream out = new FileOutputStream(cn.finalteam.rxgalleryfinal.b.b)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        type(report, R.id.et_report_problem_bike_id, "10010001");

        // the connection drops as the photo's upload ends: the report is not sent
        ConnectivityManager net = (ConnectivityManager) report.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so the same value can be restored for the second
        // attempt.
        NetworkInfo online = net.getActiveNetworkInfo();
        report.findViewById(R.id.tv_report_problem_commit).performClick();
        // Clearing the network after the click, not before, puts the loss in the middle of the
        // submission; the test then waits for the no-connection toast.
        shadowOf(net).setActiveNetworkInfo(null);
        await(() -> report.getString(R.string.toast_net_not_connect).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isFinishing());

        // back online, the same report submitted again reaches the server
        shadowOf(net).setActiveNetworkInfo(online);
        report.findViewById(R.id.tv_report_problem_commit).performClick();
        await(report::isFinishing);
        IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        // An empty type filter counts records of any type, so "1" shows the retried report was
        // stored once.
        assertEquals("1", app.getComponent().bizomClient().getUserActivities(token, "", "0", "20", "").blockingFirst().getDatacount());
    }

    /**
     * Fails with a NullPointerException if the item has no iv_failure_type_icon view or it has no
     * drawable.
     */
    private static int icon(RecyclerView grid, int item) {
        android.widget.ImageView icon = grid.getChildAt(item).findViewById(R.id.iv_failure_type_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void faultReportNeedsPartAndEightCharacterBikeId() throws Exception {
        signIn("13800000102");
        ReportMaProblemActivity report = Robolectric.buildActivity(ReportMaProblemActivity.class).setup().get();
        // Seven characters leave the commit button disabled; the eighth enables it on the next
        // typing step.
        type(report, R.id.et_report_problem_bike_id, "1234567");
        assertFalse(report.findViewById(R.id.tv_report_problem_commit).isEnabled());
        type(report, R.id.et_report_problem_bike_id, "12345678");
        report.findViewById(R.id.tv_report_problem_commit).performClick();
        // With a valid bike id but no fault part chosen, the click only shows this toast and the
        // activity stays open.
        assertEquals("请选择故障部位", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }

    @Test
    public void parkingReportReachesServer() throws Exception {
        String token = signIn("13800000103");
        // The lonLat extra holds longitude and latitude separated by a comma, then an underscore
        // and a place name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("lonLat", "120.1,30.2_西湖");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        report.findViewById(R.id.txt_report_add_lock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(report, R.id.et_report_car_num, "10000002");
        type(report, R.id.et_ohter_desc, "锁在树上");
        report.findViewById(R.id.txt_submit).performClick();
        IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        // Each call queries the server afresh; a datacount of "0" means nothing has been stored
        // yet, so await keeps polling.
        BooleanSupplier stored = () -> !"0".equals(app.getComponent().bizomClient()
                .getUserActivities(token, "", "0", "20", "").blockingFirst().getDatacount());
        await(stored);
        // The newest record, at index 0, must carry exactly this content text.
        assertEquals("加私锁", app.getComponent().bizomClient()
                .getUserActivities(token, "", "0", "20", "").blockingFirst().getData().get(0).getContent());
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackIsNot() throws Exception {
        signIn("13800000104");
        SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        // An empty submission shows the feedbackactivity_cue toast instead of sending, so the
        // activity does not finish.
        suggest.findViewById(R.id.txt_suggest_submit).performClick();
        assertEquals(suggest.getString(R.string.feedbackactivity_cue), ShadowToast.getTextOfLatestToast());
        type(suggest, R.id.et_suggest_content, "车座太硬");
        suggest.findViewById(R.id.txt_suggest_submit).performClick();
        await(suggest::isFinishing);
        assertTrue(suggest.isFinishing());
    }

    @Test
    public void finishedRideShowsInRouteRecords() throws Exception {
        String token = signIn("13800000107");
        IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        // The ride is built entirely through the API clients before the screen opens: trading is
        // enabled, the first device listed near 120.15, 30.28 is requested, and restoreRequest
        // ends the ride.
        app.getComponent().bikecaService().enableTrade("", null, null, "194", token).blockingFirst();
        String station = app.getComponent().bikecaService().queryDevices(120.15, 30.28, token, "194", "2")
                .blockingFirst().getData().get(0).getDeviceId();
        app.getComponent().bikecaService().request("0", station, "1", "31", "1", token, "194").blockingFirst();
        app.getComponent().thirdpartyClient().restoreRequest(token, "", "120.1,30.2", "", "", "", "", "", "").blockingFirst();

        RouteRecordActivity records = Robolectric.buildActivity(RouteRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_route_record_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());

        // a second ride (the first one paid, at another station) shows once the user pulls the list down
        String first = app.getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst().getBizExtra();
        // The regex pulls the orderId value out of the bizExtra JSON text, e.g.
        // {"orderId":"A1","n":2} gives A1; if no orderId is present, replaceAll leaves the string
        // unchanged.
        EnvApp.server().backend().markPaid(first.replaceAll(".*\"orderId\":\"([^\"]+)\".*", "$1"));
        // Index 1 picks a different device from the first ride's index 0.
        String other = app.getComponent().bikecaService().queryDevices(120.15, 30.28, token, "194", "2")
                .blockingFirst().getData().get(1).getDeviceId();
        app.getComponent().bikecaService().request("0", other, "1", "31", "1", token, "194").blockingFirst();
        app.getComponent().thirdpartyClient().restoreRequest(token, "", "120.1,30.2", "", "", "", "", "", "").blockingFirst();
        android.view.View refresh = records.findViewById(R.id.srl_refresh);
        // A pull-down gesture: ACTION_DOWN at y 10, then ACTION_MOVE and ACTION_UP at y 300, a 290
        // pixel drag, all with time 0 and x 10.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? 10 : 300, 0));
        }
        // Two items show that the refresh fetched the list again instead of keeping the first
        // result.
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void routeRecordsOfASignedInUserDoNotAskForThePhone() throws Exception {
        String token = signIn("13800000109", "1003");
        IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        app.getComponent().thirdpartyClient().hireRequest(token, "10030003", "", "", "120.15,30.28", "", "194").blockingFirst();
        app.getComponent().thirdpartyClient().restoreRequest(token, "10030003", "", "", "", "", "", "", "").blockingFirst();

        RouteRecordActivity records = Robolectric.buildActivity(RouteRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_route_record_list);
        // Waiting until row 0 has a view holder means its binding has run, so anything it would
        // launch has already been started.
        await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        // getNextStartedActivity pops the queue, so null means the screen launched no activity at
        // all.
        assertNull(shadowOf(records).getNextStartedActivity());
    }

    @Test
    public void openedPushRoutesToItsScreen() throws Exception {
        signIn("13800000105");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Simulates an opened notification whose JSON extra carries the type that selects the
        // target screen.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"FixType\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // Pushes start their activity from the application context, so the application's shadow
        // holds the intent.
        Intent fix = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportProblemHistoryActivity.class.getName(), fix.getComponent().getClassName());

        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"restoreBike\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent ride = shadowOf(app).getNextStartedActivity();
        assertEquals(RouteRecordActivity.class.getName(), ride.getComponent().getClassName());
        // A restoreBike push opens the route records with recordType "3".
        assertEquals("3", ride.getStringExtra("recordType"));
    }

    @Test
    public void pushIsDroppedWhenSignedOutOrMalformed() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // With no user signed in, an opened push starts nothing.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"FixType\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        signIn("13800000106");
        // Signed in but without a type field, the push is ignored; each null check only sees the
        // push before it because the previous call drained the queue.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"title\":\"no type\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
