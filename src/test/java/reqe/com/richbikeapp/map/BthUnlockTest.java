package reqe.com.richbikeapp.map;

import static reqe.com.richbikeapp.EnvApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import device.lock.BthLockStandIn;
import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.EnvApp.Lock;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.common.bthbike.BthConstants;
import reqe.com.richbikeapp.common.bthbike.BthLockService;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import server.BthDesk;

/** Renting a bike with a Bluetooth lock from its scanned code: the server's rent, lock info and consent, the lock, the trip report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class BthUnlockTest {
    private final IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
    /** The running lock service (the app keeps only a weak reference; on a phone the system holds it). */
    private BthLockService service;


    /** Signs a phone in with the service open, as MapJobsTest does; returns its access token. */
    private String signIn(String phone) {
        String token = EnvApp.signIn(phone, "1003");
        app.setLatLng(new LatLng(30.28, 120.15));
        return token;
    }

    /** The map opened on a scanned bike's code (bikeType 5), with Bluetooth on and the lock service up. */
    private ActivityController<MainActivity> scanned(String bikeId) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        service = Robolectric.setupService(BthLockService.class);
        Intent scanned = new Intent(app, MainActivity.class).putExtra("bikeId", bikeId).putExtra("bikeType", "5");
        return Robolectric.buildActivity(MainActivity.class, scanned).setup();
    }

    /** A scanned Bluetooth bike: the server rents it (hireStatus 31, the user's bikeType 3), the app opens its lock; the stake scan runs out. */
    private ActivityController<MainActivity> open(String bikeId) throws InterruptedException {
        ActivityController<MainActivity> screen = scanned(bikeId);
        await(() -> "31".equals(CacheManager.get(app).getObject("user", User.class).getHireStatus()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BthConstants.STAKE_SCAN_MILLIS));
        return screen;
    }

    @Test
    public void bluetoothBikeIsRentedThroughTheServerAndOpenedByItsLock() throws Exception {
        String token = signIn("13700008001");
        String mac = BthDesk.addBike(EnvApp.server().backend(), "B8001");
        open("B8001");
        Lock lock = new Lock(mac);
        lock.answer(0x01); // secret, then the app verifies it
        lock.answer(0x02); // verified: the app asks the server (bhtrequest), which starts the ride
        lock.answer(0x10); // the server allowed it: the app opened the lock, then reports the trip
        await(() -> "开锁成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(lock.device.isLocked());
        // the report reached the server: it holds the lock open, and the ride runs with the app's operation
        await(() -> "0".equals(app.getComponent().bikeBhtApi().getBhtLockInfo("B8001", "", token, "", "", "").blockingFirst().getDevStatus()));
        // the app then reloads the ride state (bizinfo): riding, under the operation the server started
        await(() -> CacheManager.get(app).getString("operId").length() > 0);
        com.meldaza.webapi.bikeca.v1.RetBizinfo state = app.getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst();
        assertEquals("1004", state.getBizStatus());
        assertEquals(state.getOperId(), CacheManager.get(app).getString("operId"));
        User rider = CacheManager.get(app).getObject("user", User.class);
        assertEquals("1004", rider.getBizStatus());
        assertEquals("31", rider.getHireStatus()); // a Bluetooth-lock rent: the e-bike (bikeType 3)
    }

    @Test
    public void aBluetoothBikeScannedAfterAnIotRideOnTheSameScreenIsOpenedByItsLock() throws Exception {
        String token = signIn("13700008007");
        String iotMac = BthDesk.addIotBike(EnvApp.server().backend(), "I8007");
        String mac = BthDesk.addBike(EnvApp.server().backend(), "B8007");
        ActivityController<MainActivity> screen = scanned("I8007");
        MainActivity main = screen.get();
        TextView time = main.findViewById(R.id.tv_main_pile_rent_time);
        await(() -> main.findViewById(R.id.tvMainPileBackGuide).getVisibility() == View.VISIBLE && time.getText().length() > 0);
        // the IoT ride is returned (62): the phone closes its lock; then it is paid
        main.findViewById(R.id.tvMainPileBackGuide).performClick();
        Lock iot = new Lock(iotMac);
        iot.answer(0x01);
        iot.answer(0x02);
        iot.answer(0x11);
        TextView pay = main.findViewById(R.id.tv_main_go_login_or_pay);
        await(() -> "去支付".contentEquals(pay.getText()));
        String extra = app.getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst().getBizExtra();
        EnvApp.server().backend().markPaid(extra.replaceAll(".*\"orderId\":\"([^\"]+)\".*", "$1"));

        // a Bluetooth bike scanned next comes to the same screen: its lock is opened
        EnvApp.open(screen, new Intent(app, MainActivity.class).putExtra("bikeId", "B8007").putExtra("bikeType", "5"));
        await(() -> "31".equals(CacheManager.get(app).getObject("user", User.class).getHireStatus()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BthConstants.STAKE_SCAN_MILLIS));
        Lock lock = new Lock(mac);
        lock.answer(0x01);
        lock.answer(0x02);
        lock.answer(0x10);
        await(() -> "开锁成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(lock.device.isLocked());
    }

    @Test
    public void aTwoByteLockAnswerLeavesTheLockHandledForItsNextAnswers() throws Exception {
        signIn("13900430631");
        String mac = BthDesk.addBike(EnvApp.server().backend(), "B0631");
        open("B0631");
        // the lock's first answer to the secret query is its header and command alone, then it answers in full
        Lock lock = new Lock(mac, new BthLockStandIn(0x0203, 400, new byte[]{4, 3, 2, 1}) {
            private boolean answered;

            @Override
            public byte[] answer(byte[] frame) {
                if (!answered) {
                    answered = true;
                    return new byte[]{(byte) 0xAA, frame[1]};
                }
                return super.answer(frame);
            }
        });
        lock.answer(0x01);
        lock.answer(0x01);
        lock.answer(0x02);
        lock.answer(0x10);
        await(() -> "开锁成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(lock.device.isLocked());
    }

    @Test
    public void aBluetoothBikeAnotherRiderHasIsRefused() throws Exception {
        // another rider has rented B8003: the server refuses the hire, so the lock is never asked to open
        String mac = BthDesk.addBike(EnvApp.server().backend(), "B8003");
        String other = signIn("13700008004");
        assertEquals("4000", app.getComponent().bikeBhtApi().requestBht("B8003", "31", "194", "194", other, "").blockingFirst().getReqStatus());
        signIn("13700008003");
        scanned("B8003");
        await(() -> "the bike is rented".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).getBluetoothGatts().isEmpty());
    }

    @Test
    public void bluetoothRideStopsAwayFromAStakeAndIsReturnedAtOneToPay() throws Exception {
        String token = signIn("13700008005");
        String mac = BthDesk.addBike(EnvApp.server().backend(), "B8005");
        MainActivity screen = open("B8005").get();
        Lock lock = new Lock(mac);
        lock.answer(0x01);
        lock.answer(0x02);
        lock.answer(0x10);
        TextView time = screen.findViewById(R.id.tv_main_pile_rent_time);
        await(() -> time.getText().length() > 0); // the ride's trip is on show

        // a stop: no stake nearby, the server allows it (bhtrequest 35), the lock closes, bhttrip reports it
        SeekBar stop = screen.findViewById(R.id.sb_c1_temporary);
        stop.setProgress(stop.getMax());
        shadowOf(stop).getOnSeekBarChangeListener().onStopTrackingTouch(stop);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BthConstants.STAKE_SCAN_MILLIS));
        lock.connected(1);
        lock.answer(0x01);
        lock.answer(0x02);
        lock.answer(0x11);
        await(() -> app.getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst().getBizExtra().contains("\"35\""));
        // the app has the report's answer: it reloads its state (the stop, hireStatus 35)
        await(() -> "35".equals(CacheManager.get(app).getObject("user", User.class).getHireStatus()));

        // a return needs a stake: without one it is refused
        View back = screen.findViewById(R.id.tvMainPileBackGuide);
        back.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BthConstants.STAKE_SCAN_MILLIS));
        assertEquals("未检测到电子桩，不能进行还车！", ShadowToast.getTextOfLatestToast());
        // at a stake: bhtrequest 32, the lock closes, bhttrip ends the ride, which waits for payment
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(new ScanResult(
                lock.remote, ScanRecord.parseFromBytes(new byte[]{7, 9, 'S', 'T', 'A', 'K', 'E', '1'}), -50, 0));
        back.performClick();
        lock.connected(2);
        lock.answer(0x01);
        lock.answer(0x02);
        lock.answer(0x11);
        TextView pay = screen.findViewById(R.id.tv_main_go_login_or_pay);
        await(() -> "去支付".contentEquals(pay.getText()));
        assertEquals("1005", app.getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst().getBizStatus());
    }
}
