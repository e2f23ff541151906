/*
 * Drives a ride on MainActivity under Robolectric, from hire to payment. Each test signs in its
 * own phone number and starts a hire, either with a scanned intent or with a direct server call.
 * It then works the screen's views and checks both what the screen shows and what the server
 * holds, which it reads back through bikecaService.queryBizInfo with the token and city "194". The
 * helpers share one position: signIn sets it as LatLng(30.28, 120.15), and station() and the hire
 * calls pass it as "120.15,30.28", longitude first. Some steps idle the main looper so that timed
 * work runs.
 */
package reqe.com.richbikeapp.map;

import static reqe.com.richbikeapp.EnvApp.slide;
import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.dialogView;
import static reqe.com.richbikeapp.EnvApp.openByTap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.event.AppBus;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.push.BaseJPush;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;
import reqe.com.richbikeapp.ui.activity.ReturnElectricBikeActivity;
import reqe.com.richbikeapp.views.SelectView;

/** The ride in progress and its end on the main screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class RideJobsTest {


    private static IxnoRioApp app() {
        return (IxnoRioApp) RuntimeEnvironment.getApplication();
    }

    /** Signs a phone in with the rental service open, as the login and open-service screens leave it. */
    private static String signIn(String phone) {
        // Passes "1003" as the business status, which is the value the free-ride and failed-hire
        // tests expect the server to be back at once a ride is over.
        String token = EnvApp.signIn(phone, "1003");
        app().setLatLng(new LatLng(30.28, 120.15));
        return token;
    }

    /** The main screen opened with a scanned e-bike, which it hires. */
    private static ActivityController<MainActivity> hireScanned(String bikeId) throws InterruptedException {
        // bikeType "5" is the extra a scanned code carries, and the screen answers it by hiring
        // the bike.
        Intent scanned = new Intent(app(), MainActivity.class).putExtra("bikeId", bikeId).putExtra("bikeType", "5");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, scanned).setup();
        TextView time = main.get().findViewById(R.id.tv_main_electric_bike_rent_time);
        // A visible timer starting "00:00:0" means the hire went through and the ride is less than
        // ten seconds old, so each caller starts from a fresh ride.
        await(() -> time.getVisibility() == View.VISIBLE && time.getText().toString().startsWith("00:00:0"));
        return main;
    }

    private static RetGetStations.RetStation station() {
        // This is always the first station listed for the shared position; tests move the rider to
        // its first vertex to stand at it.
        return app().getComponent().thirdpartyClient().getStations("120.15,30.28", "194").blockingFirst().getData().get(0);
    }

    @Test
    public void rideShowsItsTimerAndTakesATemporaryStop() throws Exception {
        String token = signIn("13700002001");
        MainActivity screen = hireScanned("10020001").get();
        // the first two minutes show their own panel
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_two_minute_show).getVisibility());
        TextView time = screen.findViewById(R.id.tv_main_electric_bike_rent_time);
        // Keeping the first reading and waiting for a different one proves that the timer ticks
        // rather than being drawn only once.
        String first = time.getText().toString();
        await(() -> !time.getText().toString().equals(first));

        // Slides the temporary-stop bar to its end; after that the server's bizExtra JSON holds
        // hireStatus "55".
        slide(screen, R.id.sb_c1_temporary);
        await(() -> "请扣锁停车".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app().getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst().getBizExtra().contains("\"hireStatus\":\"55\""));
    }

    @Test
    public void aRenewalIsChosenByDraggingTheRulerToItsLabel() throws Exception {
        String token = signIn("13700002005");
        MainActivity screen = hireScanned("10020005").get();
        // a relet push offers the renewal prices on a ruler
        BaseJPush relet = new BaseJPush();
        relet.setType(BaseJPush.RELET);
        AppBus.getInstance().post(relet);
        await(() -> dialogView(screen, R.id.sv_relet_price) != null && dialogView(screen, R.id.sv_relet_price).getWidth() > 0);
        // each hour is labelled: 5 at the ruler's centre, 6 one place to the right, dragged to the centre
        SelectView ruler = (SelectView) dialogView(screen, R.id.sv_relet_price);
        // The private gap between neighbouring labels, read by reflection so the drag below covers
        // exactly one label.
        float spacing = ReflectionHelpers.getField(ruler, "itemSpacing");
        float x = ruler.getWidth() / 2f, y = ruler.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at the centre, then a move and an up both one gap to the left, 300 ms apart.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, x - spacing, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x - spacing, y, 0));
        ruler.draw(new Canvas(Bitmap.createBitmap(ruler.getWidth(), ruler.getHeight(), Bitmap.Config.ARGB_8888)));

        dialogView(screen, R.id.tv_relet_confirm).performClick();
        await(() -> "续租成功".equals(ShadowToast.getTextOfLatestToast()));
        // the 6 hours renewed are the ride's fee so far
        String extra = app().getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst().getBizExtra();
        // The check is on the raw JSON text, so it needs the server's exact form, with no spaces
        // and the values quoted as strings.
        assertTrue(extra, extra.contains("\"orderMoney\":\"600\"") && extra.contains("\"isRelet\":\"1\""));
    }

    @Test
    public void returnedEBikeLeavesItsOrderToPay() throws Exception {
        signIn("13700002002");
        // Fetched before the hire so that its first vertex is at hand for moving the rider there
        // later.
        RetGetStations.RetStation station = station();
        ActivityController<MainActivity> main = hireScanned("10020002");
        slide(main.get(), R.id.sb_main_electric_slide_button);
        // The slide only starts the return screen; the return screen is built here from the intent
        // MainActivity sent, so its extras are the ones the app passes.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ReturnElectricBikeActivity.class.getName(), next.getComponent().getClassName());

        app().setLatLng(new LatLng(Double.parseDouble(station.getVertexes().get(0).getLat()),
                Double.parseDouble(station.getVertexes().get(0).getLng())));
        // The main screen is paused while the return screen runs and resumed after that screen
        // finishes; the pay button is awaited only after the resume.
        main.pause();
        ReturnElectricBikeActivity back = Robolectric.buildActivity(ReturnElectricBikeActivity.class, next).setup().get();
        TextView arrived = back.findViewById(R.id.tv_return_bike_arrive);
        await(() -> arrived.getVisibility() == View.VISIBLE);
        SeekBar returnSlide = back.findViewById(R.id.sb_return_electric_sb);
        returnSlide.setProgress(returnSlide.getMax());
        shadowOf(returnSlide).getOnSeekBarChangeListener().onStopTrackingTouch(returnSlide);
        await(back::isFinishing);

        main.resume();
        TextView pay = main.get().findViewById(R.id.tv_main_go_login_or_pay);
        await(() -> "去支付".contentEquals(pay.getText()));
        assertEquals(View.GONE, main.get().findViewById(R.id.tv_main_electric_bike_rent_time).getVisibility());
        assertEquals("", CacheManager.get(main.get()).getString("electricBikeCode")); // the returned bike is dropped
        pay.performClick();
        Intent payScreen = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), payScreen.getComponent().getClassName());
        assertTrue(payScreen.getStringExtra("orderId").length() > 0);
        assertEquals("100", payScreen.getStringExtra("pay_item_money_one"));
    }

    // --- returning a bike where the server checks the return fence; a hire that failed

    @Test
    public void bikeReturnsOnlyInsideAFenceAndIsDockedAtItsStationThenWaitsForPayment() throws Exception {
        String token = signIn("13700002003");
        RetGetStations.RetStation station = station();
        // The hire is made straight on the server, so the screen built next has no scanned extras
        // and must pick up the running ride itself; its pile timer, not the e-bike one, shows the
        // ride.
        app().getComponent().thirdpartyClient().hireRequest(token, "10020003", "10020003", "", "120.15,30.28", "100", "194").blockingFirst();
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView time = screen.findViewById(R.id.tv_main_pile_rent_time);
        await(() -> time.getText().length() > 0);

        // 300 m from every station: refused, the ride goes on
        screen.findViewById(R.id.tvMainPileBackGuide).performClick();
        await(() -> "请在还车区域内还车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, time.getVisibility());

        // inside the station's fence, about 145 m north-east of it: beyond the 100 m that dock a bike by its place
        app().setLatLng(new LatLng(Double.parseDouble(station.getVertexes().get(0).getLat()) + 0.001,
                Double.parseDouble(station.getVertexes().get(0).getLng()) + 0.001));
        // Counted just before the return, so the later check can expect exactly one more docked
        // bike.
        int bikes = Integer.parseInt(bikesAt(station));
        screen.findViewById(R.id.tvMainPileBackGuide).performClick();
        await(() -> "请扣锁".equals(ShadowToast.getTextOfLatestToast()));
        TextView pay = screen.findViewById(R.id.tv_main_go_login_or_pay);
        await(() -> "去支付".contentEquals(pay.getText()));
        assertEquals("1005", app().getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst().getBizStatus());
        assertEquals(String.valueOf(bikes + 1), bikesAt(station));
    }

    /** the bikes docked at a station, as the station list counts them */
    private static String bikesAt(RetGetStations.RetStation station) {
        // The first device entry for the station's name carries its rentcount as text; callers
        // parse it or compare it as a string.
        return app().getComponent().bikecaService().queryDevices("1", station.getName(), "194").blockingFirst().getData().get(0).getRentcount();
    }

    @Test
    public void aRideWithAMonthCardHeldIsFreeAndItsZeroOrderIsPaidFromThePayScreen() throws Exception {
        String token = signIn("13700002006");
        // The month card's order is marked paid on the backend directly, so the card is held
        // without going through a pay screen.
        EnvApp.server().backend().markPaid(app().getComponent().bikecaService().userBuyCard("1", token, "194").blockingFirst().getOrderId());
        app().getComponent().thirdpartyClient().hireRequest(token, "10040003", "10040003", "", "120.15,30.28", "100", "194").blockingFirst();
        // restoreRequest ends the hire on the server before any screen opens, which leaves only
        // the order for the screen to show.
        app().getComponent().thirdpartyClient().restoreRequest(token, "10040003", "", "", "", "", "", "", "").blockingFirst();
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView pay = screen.findViewById(R.id.tv_main_go_login_or_pay);
        await(() -> "去支付".contentEquals(pay.getText()));
        // the first two hours are free: the pay screen's 0.00 is paid whatever channel is chosen
        PayMoneyActivity zero = openByTap(screen, pay, PayMoneyActivity.class);
        zero.findViewById(R.id.txt_submit).performClick();
        // A status back at "1003", the value signIn started with, shows that the zero order was
        // settled.
        await(() -> "1003".equals(app().getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst().getBizStatus()));
    }

    @Test
    public void aHireThatFailedIsReportedAndDropped() throws Exception {
        String token = signIn("13700002004");
        MainActivity screen = hireScanned("10020004").get();
        // The manual report button on the e-bike panel; the toast, the hidden timer and the status
        // back at "1003" together show the hire was dropped.
        screen.findViewById(R.id.tv_e_manual_found).performClick();
        await(() -> "上报成功，请尝试其他车辆".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> screen.findViewById(R.id.tv_main_electric_bike_rent_time).getVisibility() == View.GONE);
        assertEquals("1003", app().getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst().getBizStatus());
    }

    @Test
    public void eachTripReportSentWhileThePhoneIsOfflineIsRetriedUntilItIsBack() throws Exception {
        String token = signIn("13900450401");
        String mac = server.BthDesk.addBike(EnvApp.server().backend(), "B0401");
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        reqe.com.richbikeapp.common.bthbike.BthLockService service = Robolectric.setupService(reqe.com.richbikeapp.common.bthbike.BthLockService.class);
        Intent scanned = new Intent(app(), MainActivity.class).putExtra("bikeId", "B0401").putExtra("bikeType", "5");
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, scanned).setup().get();
        // The cached user's hireStatus "31" marks the Bluetooth rent as accepted; idling for the
        // stake-scan time then lets that scan run out before the lock talks.
        await(() -> "31".equals(CacheManager.get(app()).getObject("user", reqe.com.richbikeapp.bean.User.class).getHireStatus()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(reqe.com.richbikeapp.common.bthbike.BthConstants.STAKE_SCAN_MILLIS));
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) screen.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        EnvApp.Lock lock = new EnvApp.Lock(mac);
        lock.answer(0x01);
        lock.answer(0x02);
        // Byte 1 of the last frame written is the command. Waiting for 0x10 makes sure the open
        // command went out while the phone was still online, so only the report after it is cut
        // off.
        await(() -> lock.written() != null && lock.written()[1] == 0x10);
        // the lock opens while the phone is offline: the rent report fails three times, then the phone is back
        shadowOf(net).setActiveNetworkInfo(null);
        lock.answer(0x10);
        // Two one-second idles while offline let the timed retries run and fail; one more idle
        // after going back online lets the next retry get through.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        shadowOf(net).setActiveNetworkInfo(online);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        await(() -> "0".equals(app().getComponent().bikeBhtApi().getBhtLockInfo("B0401", "", token, "", "", "").blockingFirst().getDevStatus()));

        // a stop on the same screen: its report fails twice while offline, and is retried as the first was
        slide(screen, R.id.sb_c1_temporary);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(reqe.com.richbikeapp.common.bthbike.BthConstants.STAKE_SCAN_MILLIS));
        // A second connection to the same lock for the stop, which verifies again before the close
        // command 0x11 is written.
        lock.connected(1);
        lock.answer(0x01);
        lock.answer(0x02);
        await(() -> lock.written() != null && lock.written()[1] == 0x11);
        shadowOf(net).setActiveNetworkInfo(null);
        lock.answer(0x11);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        shadowOf(net).setActiveNetworkInfo(online);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        // hireStatus "35" in the server's bizExtra shows that the stop report reached the server
        // once the phone was back online.
        await(() -> app().getComponent().bikecaService().queryBizInfo(token, "194").blockingFirst().getBizExtra().contains("\"hireStatus\":\"35\""));
        assertTrue(service != null);
    }
}
