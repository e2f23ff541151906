package reqe.com.richbikeapp.main;

import static reqe.com.richbikeapp.EnvApp.slide;
import static reqe.com.richbikeapp.EnvApp.alert;
import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.dialogView;
import static reqe.com.richbikeapp.EnvApp.push;
import static reqe.com.richbikeapp.EnvApp.scan;
import static reqe.com.richbikeapp.EnvApp.started;
import static reqe.com.richbikeapp.EnvApp.tapOk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.android.api.JPushInterface;
import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.EnvApp.Lock;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.common.bthbike.BthConstants;
import reqe.com.richbikeapp.common.bthbike.BthLockService;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.ui.activity.ApproveRealNameActivity;
import reqe.com.richbikeapp.ui.activity.CaptureActivity;
import reqe.com.richbikeapp.ui.activity.CouponCenterActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.RedPackageActivity;
import reqe.com.richbikeapp.ui.activity.ReportActivity;
import reqe.com.richbikeapp.ui.activity.ReportMaProblemActivity;
import reqe.com.richbikeapp.ui.activity.SearchDestinationStationActivity;
import server.BthDesk;

/** The main screen's jobs that its presenter offers, tapped from the screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class MainScreenJobsTest {
    /**
     * The cast to IxnoRioApp relies on the EnvApp application configured on the class; every test
     * reads the component and its clients through this instance.
     */
    private final IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();

    /** Signs a phone in as the login screens leave it (the service opened unless 1001); returns its token. */
    private String signIn(String phone, String bizStatus) {
        // The app's location is set right after sign-in, so every test starts at 30.28,120.15.
        // That matches the "120.15,30.28" (longitude first) query in station() and the lonLat
        // prefix checked in the parking report.
        String token = EnvApp.signIn(phone, bizStatus);
        app.setLatLng(new LatLng(30.28, 120.15));
        return token;
    }

    /** The stations the stand-in lays out around the first place asked about. */
    private RetGetStations.RetStation station(int i) {
        return app.getComponent().thirdpartyClient().getStations("120.15,30.28", "194").blockingFirst().getData().get(i);
    }

    private static LatLng at(RetGetStations.RetStation station) {
        // A station's place is taken from its first vertex, whose coordinates come as strings. A
        // non-numeric value makes parseDouble throw and fails the test.
        return new LatLng(Double.parseDouble(station.getVertexes().get(0).getLat()),
                Double.parseDouble(station.getVertexes().get(0).getLng()));
    }

    /** Agrees to the agreement the screen shows. */
    private static void agree(MainActivity main) throws InterruptedException {
        // The agreement dialog appears asynchronously, so await polls until its agree view exists
        // before clicking it. Clicking without the wait would throw on a null view.
        await(() -> dialogView(main, R.id.txt_agree) != null);
        dialogView(main, R.id.txt_agree).performClick();
    }

    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Returns null when the dialog has no such view. One caller wraps it in String.valueOf,
        // which turns that case into "null", so the regex match simply fails.
        return view == null ? null : view.getText().toString();
    }

    private static Intent scanned(String key, String value, String... more) {
        // Builds the intent the scan screen would hand to MainActivity from key/value pairs. For
        // example, scanned("bikeType","5","bikeId","10040004") puts bikeType from the first pair,
        // and the loop at i=0 puts bikeId. An odd count in more would index past the end and
        // throw.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(key, value);
        for (int i = 0; i < more.length; i += 2) {
            intent.putExtra(more[i], more[i + 1]);
        }
        return intent;
    }

    /** The phone's location fix, which the main screen asks for with the permission granted. */
    private Location locate(LatLng at) {
        // The permission is granted before the last known fix is set, because the screen asks for
        // the fix only with the permission held.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(at.latitude);
        here.setLongitude(at.longitude);
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return here;
    }

    // --- a pile's dock: the hire

    @Test
    public void aPileCodeHiresItsDockedBike() throws Exception {
        String token = signIn("13700014001", "1003");
        station(0); // the stations the pile stands among
        // The pile code carries site 1001 and park 0003 in city 194. The scan screen hands the
        // result to MainActivity, whose start intent is caught and replayed.
        CaptureActivity capture = scan("https://bike.example/hire?type=1&city=194&site=1001&park=0003");
        // A one-slot array lets the await lambda store the intent it found, since the lambda can
        // only capture effectively final locals.
        Intent[] opened = {null};
        await(() -> (opened[0] = started(capture, MainActivity.class)) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened[0]).setup().get();
        View back = main.findViewById(R.id.tvMainPileBackGuide);
        // the ride's panel, with its time once the trip (and its bike) is in
        TextView time = main.findViewById(R.id.tv_main_pile_rent_time);
        await(() -> back.getVisibility() == View.VISIBLE && time.getText().length() > 0);
        // The server records the hired dock as site followed by park: "1001" + "0003" gives
        // "10010003".
        assertTrue(app.getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst().getBizExtra().contains("10010003"));
    }

    // --- the agreements: a new user's bus code and bike scan

    @Test
    public void unsignedAgreementsAreShownAndSigningGoesOnToTheBusCodeAndTheBikeScan() throws Exception {
        signIn("13700014002", "1003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the service button with no agreement signed shows the agreement first; signing
        // lets the bus QR view appear.
        main.findViewById(R.id.btn_main_more_service).performClick();
        agree(main);
        await(() -> main.findViewById(R.id.ivBusQr).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.scan).performClick();
        agree(main);
        Intent[] capture = {null};
        await(() -> (capture[0] = started(main, CaptureActivity.class)) != null);
        // The bike scan marks the capture screen with captureType "yongjiu". The charge entry
        // tested below leaves it unset, which is how the two scans differ.
        assertEquals("yongjiu", capture[0].getStringExtra("captureType"));
        // the bike's number can be typed
        CaptureActivity screen = Robolectric.buildActivity(CaptureActivity.class, capture[0]).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_capture_electric_bike_num).getVisibility());
    }

    // --- charging the ridden e-moped at a pile

    @Test
    public void theChargeEntryDuringAnEBikeRideOpensThePileScan() throws Exception {
        signIn("13700014003", "1003");
        MainActivity ride = Robolectric.buildActivity(MainActivity.class, scanned("bikeType", "5", "bikeId", "10040004")).setup().get();
        await(() -> ride.findViewById(R.id.tv_main_electric_bike_rent_time).getVisibility() == View.VISIBLE);
        ride.findViewById(R.id.tvMainBottomCharge).performClick();
        agree(ride);
        Intent[] capture = {null};
        await(() -> (capture[0] = started(ride, CaptureActivity.class)) != null);
        // A null captureType shows the charge entry opened the pile scan rather than the bike
        // scan.
        assertNull(capture[0].getStringExtra("captureType"));
    }

    // --- the map: locate, a station's docks and price, a return station found

    @Test
    public void locateRecentresATappedStationShowsItsDocksAndAFoundStationIsMarked() throws Exception {
        signIn("13700014004", "1003");
        Location here = locate(at(station(0)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AMap map = main.mapView.getMap();
        // Eight markers on screen is taken as the sign that the stations have loaded. Until then,
        // later taps could find no station marker.
        await(() -> map.getMapScreenMarkers().size() == 8);

        // The camera is moved well away from the fix first, so that recentring on the fix after
        // the locate tap is observable. The comparison then allows 1e-6 degrees of drift.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31, 121), 16));
        main.findViewById(R.id.start_location_now).performClick();
        await(() -> Math.abs(map.getCameraPosition().target.latitude - here.getLatitude()) < 1e-6);

        Marker tapped = null;
        // Keeps the last on-screen marker whose station has bikeType "1". If none matches, tapped
        // stays null and the following calls fail the test.
        for (Marker m : map.getMapScreenMarkers()) {
            if (m.getObject() instanceof StationInfo && "1".equals(((StationInfo) m.getObject()).getBikeType())) {
                tapped = m;
            }
        }
        // tapMarker is invoked by reflection, standing in for a touch on that marker.
        ReflectionHelpers.callInstanceMethod(map, "tapMarker", ReflectionHelpers.ClassParameter.from(Marker.class, tapped));
        assertTrue(tapped.isInfoWindowShown());
        assertEquals(((StationInfo) tapped.getObject()).getAddressname(), tapped.getTitle());
        TextView docks = main.findViewById(R.id.tv_main_bottom_dialog);
        await(() -> main.findViewById(R.id.cv_main_bottom_dialog).getVisibility() == View.VISIBLE);
        assertTrue(docks.getText().toString(), docks.getText().toString().contains("可借"));
        // the price comes with the place's service: a tap before it is in shows the docks alone, so tap again
        Marker station = tapped;
        // Each poll that does not yet see "1.00元/60分钟" taps the marker again. This redraws the
        // panel once the place's service, which carries the price, has arrived.
        await(() -> {
            if (docks.getText().toString().contains("1.00元/60分钟")) {
                return true;
            }
            ReflectionHelpers.callInstanceMethod(map, "tapMarker", ReflectionHelpers.ClassParameter.from(Marker.class, station));
            return false;
        });

        main.findViewById(R.id.ll_qr_find_finish_station).performClick();
        Intent search = started(main, SearchDestinationStationActivity.class);
        // Feeds the search screen's result back to MainActivity. The coordinate "120.16,30.29" is
        // longitude first, so the camera is expected at latitude 30.29.
        shadowOf(main).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("stationName", "Station 1004").putExtra("coordinate", "120.16,30.29"));
        // The found station is the marker added last, so it is read from the end of the on-screen
        // list.
        Marker found = map.getMapScreenMarkers().get(map.getMapScreenMarkers().size() - 1);
        assertEquals("Station 1004", found.getTitle());
        assertEquals(30.29, map.getCameraPosition().target.latitude, 1e-9);
    }

    /** A finger on the map's centre, on the icon of the marker standing there. */
    private static void tapCentre(View map) {
        long t = android.os.SystemClock.uptimeMillis();
        // The touch goes to the centre of the map view, 12 pixels higher, so it lands on the
        // marker's icon rather than the point it stands on.
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f - 12;
        // A down event and an up event 50 ms later at the same point form one tap.
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Places the phone at station 1 so the map centres on it, then touches the centre and checks
     * the panel counts against that station's StationInfo. The map's width must be non-zero before
     * tapping, or the centre would be at 0,0.
     */
    @Test
    public void aTappedStationShowsItsOwnBikesToBorrowAndFreeDocksToReturnTo() throws Exception {
        signIn("13700014012", "1003");
        RetGetStations.RetStation station = station(1);
        locate(at(station)); // the phone stands at the station: the map centres on it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AMap map = main.mapView.getMap();
        await(() -> map.getMapScreenMarkers().size() == 8 && main.mapView.getWidth() > 0);
        StationInfo info = null;
        for (Marker m : map.getMapScreenMarkers()) {
            if (m.getObject() instanceof StationInfo && "1".equals(((StationInfo) m.getObject()).getBikeType())
                    && station.getName().equals(((StationInfo) m.getObject()).getAddressname())) {
                info = (StationInfo) m.getObject();
            }
        }
        // the station's docks as the station list counts them: its bikes to borrow, its free docks to return to
        int bikes = Integer.parseInt(info.getRentcount()), free = Integer.parseInt(info.getRestorecount());
        TextView docks = main.findViewById(R.id.tv_main_bottom_dialog);
        tapCentre(main.mapView);
        await(() -> docks.getText().toString().contains("可借 " + bikes + "  可还 " + free));
    }

    // --- the e-bike ride's panel: battery, the bike's place, its fault report; a parking report from the menu

    @Test
    public void eBikePanelShowsItsBatteryGuideAndReportsWhileTheMenuReportsParking() throws Exception {
        String token = signIn("13700014005", "1003");
        station(0); // the stations the bike stands among
        // The ride starts from a scan of e-bike 10030005, type 5. The battery is expected to read
        // 100%, and the bike itself is expected to appear as a marker titled with its number.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, scanned("bikeType", "5", "bikeId", "10030005")).setup().get();
        TextView battery = main.findViewById(R.id.tv_main_electric_bike_electricity);
        await(() -> battery.getVisibility() == View.VISIBLE);
        assertEquals("电量 100%", battery.getText().toString());
        await(() -> {
            for (Marker m : main.mapView.getMap().getMapScreenMarkers()) {
                if ("10030005".equals(m.getTitle())) {
                    return true;
                }
            }
            return false;
        });

        // the e-bike's agreement, signed from its service button (no scan follows), then its guide
        main.findViewById(R.id.btnElectricMainMoreService).performClick();
        agree(main);
        // Signing is confirmed on the server, where the agreement record gains "YJ":"1". The next
        // tap of the same button then shows the guide instead of the agreement.
        await(() -> app.getComponent().bikecaService().getBizAgree(token).blockingFirst().getAgreeExtra().contains("\"YJ\":\"1\""));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's tap debounce
        main.findViewById(R.id.btnElectricMainMoreService).performClick();
        tapOk(alert("扫描车上的二维码或输入车编号即可开锁，还车请停入还车站点"));
        // Confirming the guide stores the showElectricGuide flag in CacheManager.
        assertTrue(CacheManager.get(app).getBoolean("showElectricGuide"));

        View report = main.findViewById(R.id.tvMainElectricProblemReport);
        assertEquals(View.VISIBLE, report.getVisibility());
        // The fault report opens ReportMaProblemActivity. The report is expected to be visible
        // during an e-bike ride.
        report.performClick();
        assertNotNull(started(main, ReportMaProblemActivity.class));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's tap debounce
        main.findViewById(R.id.txt_mutural).performClick();
        Intent parking = started(main, ReportActivity.class);
        // The parking report carries the pinned place followed by "_" and more data; only the
        // prefix is checked.
        assertTrue(parking.getStringExtra("lonLat").startsWith("120.15,30.28_"));
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, parking).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.txt_report_location)).getText().length() > 0);
    }

    // --- pushes: a new user's coupon and a red packet reach the user

    @Test
    public void pushedCouponAndRedPacketAreReceivedAndOpenTheirScreens() throws Exception {
        String token = signIn("13700014006", "1003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A received notification of type NewUserPushCoup raises the coupon alert. Its OK opens
        // the coupon centre, and the server then lists exactly one coupon on the first page of
        // ten.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"NewUserPushCoup\"}");
        tapOk(alert("新人优惠券已放入您的账户"));
        assertNotNull(started(main, CouponCenterActivity.class));
        assertEquals(1, app.getComponent().bizcoupApiService().getPerCouponList(token, "", "", "0", "10").blockingFirst().getData().size());

        // redpacPerc "50" is shown to the user as 0.50元 and stored by the server as "50". The
        // number is a count of hundredths: 50 becomes 0.50.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"redpac\",\"redpacPerc\":\"50\"}");
        tapOk(alert("恭喜获得红包0.50元"));
        assertNotNull(started(main, RedPackageActivity.class));
        assertEquals("50", app.getComponent().bizcoupApiService().getUserRedpac(token, "194").blockingFirst().getRedpacMoney());
    }

    // --- a Bluetooth ride's panel: the stake check and the lock's passwords

    @Test
    public void bluetoothRideChecksForAStakeAndShowsTheLocksPasswords() throws Exception {
        signIn("13700014007", "1003");
        BthDesk.addBike(EnvApp.server().backend(), "B14007");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        lockService = Robolectric.setupService(BthLockService.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, scanned("bikeType", "5", "bikeId", "B14007")).setup().get();
        View check = main.findViewById(R.id.tv_pile_manual_found);
        await(() -> check.getVisibility() == View.VISIBLE);
        // Advancing the main looper by the stake-scan time lets the scan started by the rent
        // itself finish, so the manual check runs a scan of its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BthConstants.STAKE_SCAN_MILLIS)); // the rent's own stake scan

        check.performClick();
        // With no scan results queued, the check finds no stake and toasts that the bike is
        // outside the return area.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BthConstants.STAKE_SCAN_MILLIS));
        assertEquals("不在还车区域内，可以临时停车", ShadowToast.getTextOfLatestToast());
        // A scan result from a fixed device address at -50 dBm is queued, so the next check finds
        // a stake. Finding it shows the return guide.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(new ScanResult(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:77"),
                ScanRecord.parseFromBytes(new byte[]{7, 9, 'S', 'T', 'A', 'K', 'E', '1'}), -50, 0));
        check.performClick();
        await(() -> "已在还车区域内，可以还车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvMainPileBackGuide).getVisibility());

        main.findViewById(R.id.ll_open_or_close).performClick();
        // The lock button opens an AlertDialog whose message holds two six-digit codes on separate
        // lines, for opening and then closing.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && String.valueOf(text(ShadowDialog.getLatestDialog(), android.R.id.message)).matches("开锁密码：\\d{6}\\n关锁密码：\\d{6}"));
    }

    // --- the user's state: a prompt whose link settles it; the login is logged

    @Test
    public void aUserWithoutRealNameIsPromptedToCertifyAndTheLoginIsLogged() throws Exception {
        // bizStatus 1001 leaves the service unopened, so the tip asks for real-name certification
        // and its link opens ApproveRealNameActivity.
        signIn("13700014008", "1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView tip = main.findViewById(R.id.tv_tips);
        await(() -> "实名认证后即可用车".contentEquals(tip.getText()));
        main.findViewById(R.id.tv_main_go_login_or_pay).performClick();
        assertNotNull(started(main, ApproveRealNameActivity.class));
        // The login is recorded as an expire time in CacheManager that must lie in the future.
        assertTrue(CacheManager.get(app).getLong("expire") > System.currentTimeMillis());
    }

    // --- a ride on an IoT lock: the stop and the resume through the lock, the return that closes it

    /** The running lock service (the app keeps only a weak reference; on a phone the system holds it). */
    private BthLockService lockService;

    /** A scanned bike with an IoT lock, which the server rents (hireStatus 61); the bike panel shows. */
    private MainActivity rideOnIotLock(String phone, String bikeId) throws InterruptedException {
        // The location is set before the screen starts, because the lock's reports carry the
        // phone's place. The panel counts as shown only once the return guide is visible and the
        // rent time has text.
        signIn(phone, "1003");
        locate(new LatLng(30.28, 120.15)); // the lock's reports carry the place
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        lockService = Robolectric.setupService(BthLockService.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, scanned("bikeType", "5", "bikeId", bikeId)).setup().get();
        TextView time = main.findViewById(R.id.tv_main_pile_rent_time);
        await(() -> main.findViewById(R.id.tvMainPileBackGuide).getVisibility() == View.VISIBLE && time.getText().length() > 0);
        return main;
    }

    private static String hireStatus() {
        // Reads the hire status from the user cached in CacheManager. Without a cached user,
        // getObject's result would be null and this would throw.
        return CacheManager.get(RuntimeEnvironment.getApplication()).getObject("user", User.class).getHireStatus();
    }

    @Test
    public void iotLockRideStopsAndResumesThroughItsLock() throws Exception {
        // addIotBike returns the lock's MAC address, which the Lock helper below uses to reach the
        // device the phone talks to.
        String mac = BthDesk.addIotBike(EnvApp.server().backend(), "I14009");
        MainActivity main = rideOnIotLock("13700014009", "I14009");
        slide(main, R.id.sb_c1_temporary); // the stop (65): the server allows it, the phone closes the lock, then reloads the state
        Lock lock = new Lock(mac);
        // Each answer replies to one step of the phone's exchange with the lock. Status 65 is only
        // polled afterwards, because the phone reloads the state once the lock has closed.
        lock.answer(0x01);
        lock.answer(0x02);
        lock.answer(0x11);
        await(() -> "65".equals(hireStatus()));

        slide(main, R.id.sb_c1_temporary); // the resume (66): the phone opens the lock and reports it
        // The resume needs a fresh connection before the lock answers. The device must end
        // unlocked, and the reported state becomes 66.
        lock.connected(1);
        lock.answer(0x01);
        lock.answer(0x02);
        lock.answer(0x10);
        assertFalse(lock.device.isLocked());
        await(() -> "66".equals(hireStatus()));
    }

    @Test
    public void iotLockRideIsReturnedByClosingItsLockToPay() throws Exception {
        String mac = BthDesk.addIotBike(EnvApp.server().backend(), "I14010");
        MainActivity main = rideOnIotLock("13700014010", "I14010");
        // After the server takes the return, the phone closes the lock. The screen is expected to
        // switch its button to "去支付" for payment.
        main.findViewById(R.id.tvMainPileBackGuide).performClick(); // the server takes the return (62)
        Lock lock = new Lock(mac);
        lock.answer(0x01);
        lock.answer(0x02);
        lock.answer(0x11); // the phone closed the lock
        TextView pay = main.findViewById(R.id.tv_main_go_login_or_pay);
        await(() -> "去支付".contentEquals(pay.getText()));
    }

    // --- the card the user holds: its days on the main screen

    @Test
    public void theHeldCardsDaysShowOnTheMainScreen() throws Exception {
        String token = signIn("13700014011", "1003");
        // A card of type "1" is bought and its order marked paid directly on the backend before
        // the screen opens. The main screen's first load then finds a held card and shows 30 days
        // through the main_card_days string.
        EnvApp.server().backend().markPaid(app.getComponent().bikecaService().userBuyCard("1", token, "194").blockingFirst().getOrderId());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView days = main.findViewById(R.id.tv_main_card_time_tip);
        await(() -> main.getString(R.string.main_card_days, "30").contentEquals(days.getText()));
    }
}
