package reqe.com.richbikeapp.map;

import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.scan;
import static reqe.com.richbikeapp.EnvApp.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import device.lock.BthLockStandIn;
import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.EnvApp.Lock;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.common.bthbike.BthCommandBytes;
import reqe.com.richbikeapp.common.bthbike.BthLockService;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.rxbus.EventBus;
import reqe.com.richbikeapp.rxjava.rxbean.BackLockState;
import reqe.com.richbikeapp.ui.activity.CaptureActivity;
import reqe.com.richbikeapp.ui.activity.ErrorPrompt;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.OpenLockByNumActivity;
import reqe.com.richbikeapp.ui.activity.ReturnElectricBikeActivity;
import reqe.com.richbikeapp.ui.activity.SelectCityActivity;

/** Choosing a city, unlocking by scan, by number and by Bluetooth, from their screens against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class MapJobsTest {


    /** Signs a phone in at the server and caches the user as the login screens do. */
    private static void signIn(String phone, String bizStatus) {
        IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        EnvApp.signIn(phone, bizStatus);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.28);
        fix.setLongitude(120.15);
        app.setLocation(fix);
        app.setLatLng(new LatLng(30.28, 120.15));
    }

    // --- the map

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void mapShowsStationsTheirFencesAndTheServiceArea() throws Exception {
        signIn("13700001009", "1003");
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // the rider stands at a station the stand-in laid out: all four are within the map's range
        com.meldaza.webapi.thirdparty.v1.RetGetStations.RetStation.RetVertexes at = ((IxnoRioApp) app).getComponent()
                .thirdpartyClient().getStations("120.15,30.28", "194").blockingFirst().getData().get(0).getVertexes().get(0);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(Double.parseDouble(at.getLat()));
        here.setLongitude(Double.parseDouble(at.getLng()));
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        com.amap.api.maps.MapView mapView = Robolectric.buildActivity(MainActivity.class).setup().get().mapView;
        // the four stations around the rider, then their four fences, and the service area's green outline
        await(() -> mapView.getMap().getMapScreenMarkers().size() == 8 && greenOnMap(mapView));
    }

    /** Whether the map, as the screen draws it, shows any green (the service area's line). */
    private static boolean greenOnMap(android.view.View mapView) {
        mapView.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 480, 800);
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888);
        mapView.draw(new android.graphics.Canvas(picture));
        int[] pixels = new int[480 * 800];
        picture.getPixels(pixels, 0, 480, 0, 0, 480, 800);
        return java.util.Arrays.stream(pixels).anyMatch(pixel -> pixel == android.graphics.Color.GREEN);
    }

    // --- choose a city

    @Test
    public void cityListIsOrderedByPinyinAndAPickAsksForItsService() throws Exception {
        signIn("13700001001", "1003");
        SelectCityActivity screen = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_City_List);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        String name = ((com.meldaza.webapi.mt.v1.retCityListInfo.CityList) list.getAdapter().getItem(0)).getCityname();
        // each name carries the first letter of its pinyin in front
        assertEquals(AppUtils.toPinyin(name.substring(1)).substring(0, 1), name.substring(0, 1));

        shadowOf(list).performItemClick(0);
        // the server's service offers IC-card binding (type "9"), so the pick goes back with its service id
        await(screen::isFinishing);
        assertEquals("194", shadowOf(screen).getResultIntent().getStringExtra("cityCode"));
    }

    // --- scan a bike's QR code

    @Test
    public void scannedBikeCodeOpensTheMapWithThatBike() throws Exception {
        signIn("13700001002", "1003");
        CaptureActivity screen = scan("https://bike.example/hire?type=7&city=194&bikeId=B1002");
        Intent[] next = {null};
        await(() -> (next[0] = started(screen, null)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("B1002", next[0].getStringExtra("bikeId"));
        assertEquals("5", next[0].getStringExtra("bikeType"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void scannedBikeIsHiredWhenTheMapOpens() throws Exception {
        signIn("13700001008", "1003");
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("bikeId", "10010006").putExtra("bikeType", "5");
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, scanned).setup().get();
        CacheManager cache = CacheManager.get(screen);
        await(() -> cache.getString("operId").length() > 0);
        assertEquals("10010006", cache.getString("electricBikeCode"));
        assertEquals("1004", ((IxnoRioApp) RuntimeEnvironment.getApplication()).getComponent().bikecaService()
                .queryBizInfo(cache.getString("accessToken"), "194").blockingFirst().getBizStatus());
    }

    @Test
    public void aCodeThatIsNoBikesTakesTheErrorPath() throws Exception {
        signIn("13700001003", "1003");
        CaptureActivity screen = scan("hello");
        Intent[] next = {null};
        await(() -> (next[0] = started(screen, null)) != null);
        assertEquals(ErrorPrompt.class.getName(), next[0].getComponent().getClassName());

        // a user who may not rent is turned back before the code is read
        signIn("13700001004", "1001");
        CaptureActivity refused = scan("https://bike.example/hire?type=7&city=194&bikeId=B1004");
        await(refused::isFinishing);
        assertEquals("租车服务暂无法使用，请检查是否开通租车或正在租车中", ShadowToast.getTextOfLatestToast());

        // and a code that is no bike takes the error path for that user too
        CaptureActivity unread = scan("hello");
        await(() -> (next[0] = started(unread, null)) != null);
        assertEquals(ErrorPrompt.class.getName(), next[0].getComponent().getClassName());
    }

    // --- unlock by typing the bike number

    @Test
    public void typedBikeNumberHiresThatBike() throws Exception {
        signIn("13700001005", "1003");
        // the stations (and their bikes) the stand-in lays out around the first place a map asks about
        ((IxnoRioApp) RuntimeEnvironment.getApplication()).getComponent().thirdpartyClient().getStations("120.15,30.28", "194").blockingFirst();
        OpenLockByNumActivity screen = Robolectric.buildActivity(OpenLockByNumActivity.class).setup().get();
        // a number that is no bike of the fleet is refused with the server's message
        ((EditText) screen.findViewById(R.id.vcet_bikeNum)).setText("10059999");
        await(() -> "no bike numbered 10059999".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.vcet_bikeNum)).setText("10040006");
        CacheManager cache = CacheManager.get(screen);
        await(() -> cache.getString("electricBikeCode").length() > 0 || ShadowToast.getTextOfLatestToast() != null);
        assertEquals(ShadowToast.getTextOfLatestToast(), "10040006", cache.getString("electricBikeCode"));
        assertTrue(cache.getString("operId").length() > 0);
    }

    // --- return the e-bike at a station

    @Test
    public void eBikeIsReturnedAtTheNearestStation() throws Exception {
        signIn("13700001007", "1003");
        IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        CacheManager cache = CacheManager.get(app);
        com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest hire = app.getComponent().thirdpartyClient()
                .hireRequest(cache.getString("accessToken"), "10010005", "10010005", "", "120.15,30.28", "100", "194").blockingFirst();
        cache.put("electricBikeCode", hire.getBikeId());
        cache.put("operId", hire.getOperId());
        // the stations the stand-in lays around the first place a map asks about; the rider stands at one
        com.meldaza.webapi.thirdparty.v1.RetGetStations.RetStation station = app.getComponent().thirdpartyClient()
                .getStations("120.15,30.28", "194").blockingFirst().getData().get(0);
        app.setLatLng(new LatLng(Double.parseDouble(station.getVertexes().get(0).getLat()),
                Double.parseDouble(station.getVertexes().get(0).getLng())));

        ReturnElectricBikeActivity screen = Robolectric.buildActivity(ReturnElectricBikeActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.tv_return_electric_name);
        await(() -> name.getText().length() > 0);
        assertEquals(station.getName(), name.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_return_bike_arrive).getVisibility());

        SeekBar slide = screen.findViewById(R.id.sb_return_electric_sb);
        slide.setProgress(slide.getMax());
        shadowOf(slide).getOnSeekBarChangeListener().onStopTrackingTouch(slide);
        await(screen::isFinishing);
        assertEquals("还车成功", ShadowToast.getTextOfLatestToast());
    }

    // --- Bluetooth lock

    private final List<BackLockState> lockStates = new ArrayList<>();
    private final List<String[]> lockData = new ArrayList<>();
    private final List<BackLockState> all = new ArrayList<>();

    private BthLockService lockService() {
        EventBus.getDefault().toObservable(BackLockState.class).subscribe(state -> {
            all.add(state);
            // an app with no lock service at hand says so; only this service's states count
            if (state == BackLockState.OnBthServiceBeNull) {
                return;
            }
            lockStates.add(state);
            lockData.add(state.getData());
        });
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        return Robolectric.setupService(BthLockService.class);
    }

    /** One test: the lock service's protocol, from verify to open, and its failures. */
    @Test
    public void bluetoothLockVerifiesItsSecretThenOpensAndFailuresReachTheScreen() throws Exception {
        BthLockService service = lockService();
        service.connect("00:11:22:33:44:55");
        Lock lock = new Lock("00:11:22:33:44:55", new BthLockStandIn(0x0102, 400, new byte[]{9, 8, 7, 6}));
        lock.answer(0x01); // secret: the app answers with the verify frame
        assertArrayEquals(new byte[]{(byte) 0xAA, 0x02, 0x00, 9, 8, 7, 6}, lock.written());
        lock.answer(0x02); // verified: id 258, battery 4.00 V of 3.3-4.2 V, locked (51 -> "1")
        assertEquals(BackLockState.OnAuthenSuccess, lockStates.get(0));
        assertArrayEquals(new String[]{"258", "400", "1", "77"}, lockData.get(0));

        service.writeData(AppUtils.insertByte(BthCommandBytes.OPEN_LOCK, (byte) 1, 3));
        lock.answer(0x10);
        assertEquals(BackLockState.OnOpenLockSuccess, lockStates.get(1));
        assertArrayEquals(new String[]{"258", "00"}, lockData.get(1));
        assertTrue(!lock.device.isLocked());

        // another lock: a verify frame with the wrong secret is refused by the lock (status 06)
        service.connect("00:11:22:33:44:56");
        Lock other = new Lock("00:11:22:33:44:56", new BthLockStandIn(1, 400, new byte[]{1, 2}));
        other.answer(0x01);
        service.writeData(new byte[]{(byte) 0xAA, 0x02, 0x00, 5, 5});
        other.answer(0x02);
        assertTrue(all.toString(), lockStates.contains(BackLockState.OnAuthenFailure));
        lockStates.clear();

        // with Bluetooth off nothing is connected and the write fails
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        service.connect("00:11:22:33:44:66");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(all.toString(), lockStates.contains(BackLockState.onEnableFailure));
    }

    // --- the scan screen's camera while the screen is away

    @Test
    public void scanScreenLetsTheCameraGoWhilePausedAndOpensItAgainOnResume() throws Exception {
        signIn("13900450300", "1003");
        org.robolectric.android.controller.ActivityController<CaptureActivity> controller =
                Robolectric.buildActivity(CaptureActivity.class).setup();
        android.view.SurfaceView surface = controller.get().findViewById(R.id.capture_scan);
        for (android.view.SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(surface.getHolder());
        }
        reqe.com.richbikeapp.common.qc.camera.CameraManager2 cameras = reqe.com.richbikeapp.common.qc.camera.CameraManager2.get();
        android.hardware.Camera held = org.robolectric.util.ReflectionHelpers.getField(cameras, "camera");
        assertTrue(shadowOf(held).isPreviewing());

        // another app may open the camera while the screen is paused
        controller.pause();
        assertTrue(shadowOf(held).isReleased());

        // back on the screen, the camera is opened again and previews on its surface
        controller.resume();
        android.hardware.Camera again = org.robolectric.util.ReflectionHelpers.getField(cameras, "camera");
        assertTrue(!shadowOf(again).isReleased() && shadowOf(again).isPreviewing());
        assertEquals(surface.getHolder(), shadowOf(again).getPreviewDisplay());
    }
}
