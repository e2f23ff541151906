/*
 * Sets up the app for Robolectric tests: before the real start runs, it saves the StubServer's URL
 * into the settings cache the app reads, and it resets static state that earlier tests in the same
 * JVM left behind. Next to it are static helpers that the test classes call. They sign in and fill
 * the wallet through the app's own RxJava service component, and they poll the main looper until a
 * condition holds. They also tap views and dialogs, read the activities a screen started, feed the
 * scan screen a QR frame, and serve a Bluetooth lock over the GATT shadows. Every helper that
 * needs the server goes through server(), so all tests share one started instance.
 */
package reqe.com.richbikeapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.othershe.nicedialog.BaseNiceDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.config.AppConfig;
import cn.jpush.android.api.JPushInterface;
import device.lock.BthLockStandIn;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.common.bthbike.BthConstants;
import reqe.com.richbikeapp.common.qc.camera.CameraManager2;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.ui.activity.CaptureActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;
import server.StubServer;

/**
 * IxnoRioApp as a phone has it once its envUrl setting points at the server stand-in (started once
 * for the test JVM on 127.0.0.1): the setting is saved, then the app starts as usual and reads it.
 */
public class EnvApp extends IxnoRioApp {
    /** For the tests: a date and time as the records show them. */
    public static final String DATE = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";
    /** For the tests: the submit button of the pay and wallet screens (txt_Submit), as their bindings look it up. */
    public static final int SUBMIT = 2131231728;
    /** For the tests: the pay screen's sum to pay (txt_Final_Pay_Money), likewise. */
    public static final int FINAL_MONEY = 2131231673;
    /** For the tests: the rental service (city 194) that they open. */
    public static final String SERVICE = "194";
    /**
     * Shared by every test and every EnvApp start in the JVM; server() creates and starts it on
     * first use, and nothing here stops it.
     */
    private static StubServer server;
    /** The JVM's own handler, before any app start put CrashHandler in. */
    private static final Thread.UncaughtExceptionHandler FIRST_HANDLER = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Synchronized, so two threads asking at once start only one server. An IOException from
     * start() is rethrown unchecked, so callers such as onCreate need no throws clause.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            server = new StubServer();
            try {
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** For the tests: runs the main looper until done holds, for about five seconds at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper first, so work posted by background callbacks runs
        // before the check, then sleeps 10 ms to give those threads time. 500 rounds give roughly
        // five seconds plus idling time. A condition that is already true still gets one idle
        // before it is seen.
        for (int i = 0; i < 500; i++) {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // The latest toast text, or null if none was shown, is put in the message to help tell why
        // the condition never held.
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * For the tests: an intent for a screen that is open, handed on as the system does by the manifest's launch
     * mode: a singleTask screen comes back to the front with it (paused, onNewIntent, resumed); other modes open a new one.
     */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> open(
            org.robolectric.android.controller.ActivityController<T> screen, android.content.Intent intent) throws Exception {
        // The launch mode comes from the package's activity info, so it follows the manifest;
        // getActivityInfo throws if the intent's component is not declared.
        if (screen.get().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
            // This returns the same controller, so the activity instance is unchanged; the
            // assertSame in AccountJobsTest depends on it.
            return screen.pause().newIntent(intent).resume();
        }
        // The cast holds because the new screen is built from the open screen's own class.
        return org.robolectric.Robolectric.buildActivity((Class<T>) screen.get().getClass(), intent).setup();
    }

    /** For the tests: signs in as phone through the app's login calls, keeps the session as the login screen does, and gives the token. */
    public static String signIn(String phone) {
        return signIn(phone, null);
    }

    /**
     * The same; a bizStatus other than null or "1001" (service not open) opens the rental service first,
     * and the kept user carries it.
     */
    public static String signIn(String phone, String bizStatus) {
        IxnoRioApp app = (IxnoRioApp) org.robolectric.RuntimeEnvironment.getApplication();
        // This asks the server for an SMS code first. vcodeLogin below reads that same code back
        // from the stub backend, so this order is required.
        app.getComponent().uumMemberService().getVcode(phone, "").blockingFirst();
        com.meldaza.webapi.uum.v1.RetVCodeLogin login = app.getComponent().uumMemberService()
                .vcodeLogin(phone, server().backend().smsCode(phone)).blockingFirst();
        // Null and "1001" skip enableTrade; any other value opens the service with empty
        // arguments. The cached user then carries the value passed in, not one read from the
        // server.
        if (bizStatus != null && !"1001".equals(bizStatus)) {
            app.getComponent().bikecaService().enableTrade("", "", "", "", login.getAccessToken()).blockingFirst();
        }
        // Screens read the token, phone number and user object under these keys, so screens built
        // after this call start signed in.
        CacheManager cache = CacheManager.get(app);
        cache.put("accessToken", login.getAccessToken());
        cache.put("phoneNo", login.getPhoneNO());
        reqe.com.richbikeapp.bean.User user = new reqe.com.richbikeapp.bean.User();
        user.setUserID(login.getUserId());
        user.setBizStatus(bizStatus);
        cache.put("user", user);
        return login.getAccessToken();
    }

    /** The same, with fen in the wallet: a recharge that the outside channel reports paid. */
    public static String signIn(String phone, String bizStatus, String fen) {
        String token = signIn(phone, bizStatus);
        IxnoRioApp app = (IxnoRioApp) org.robolectric.RuntimeEnvironment.getApplication();
        // userBuyCard makes a recharge order for service "194" with fen as the amount, and
        // markPaid settles it on the stub. On a fresh account "1000" gives a balance() of "1000".
        server().backend().markPaid(app.getComponent().bikecaService()
                .userBuyCard(token, AppConfig.getAppKey(), "194", "1", fen).blockingFirst().getOrderId());
        return token;
    }

    /** For the tests: the app's component, through which they call the server as the app's screens do. */
    public static AppComponent app() {
        return ((IxnoRioApp) RuntimeEnvironment.getApplication()).getComponent();
    }

    /** For the tests: a slide button pushed to its end and let go. */
    public static void slide(Activity screen, int id) {
        SeekBar button = screen.findViewById(id);
        button.setProgress(button.getMax());
        // setProgress alone reports only progress changes. The release is delivered by calling the
        // listener the shadow recorded, with the bar already at its maximum.
        shadowOf(button).getOnSeekBarChangeListener().onStopTrackingTouch(button);
    }

    /** For the tests: the wallet's balance in fen, as the server holds it. */
    public static String balance(String token) {
        // The server's string in fen, for example "900" after a 100-fen ride paid from 1000.
        return app().bizcoupApiService().queryUserWallet(token, "").blockingFirst().getMoney();
    }

    /** For the tests: the main screen, once it has read the user's state (bizStatus) from the server. */
    public static MainActivity main(String bizStatus) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // bizStatus must not be null, since equals is called on it, and a user must already be
        // cached under "user" (sign in first), or the lambda throws.
        await(() -> bizStatus.equals(CacheManager.get(main).get("user", User.class).getBizStatus()));
        return main;
    }

    /** For the tests: a tap, with ButterKnife's debounce (shut by an earlier tap until the main looper runs) opened first. */
    public static void click(View v) throws Exception {
        // A tap turns this static flag off until a posted runnable turns it back on. Setting it
        // true by reflection lets this tap through without running any other posted work first.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        v.performClick();
    }

    /**
     * For the tests: the next screen that a screen or the app started: of this type, the ones before it passed over;
     * for a null type, any but a permission request.
     */
    public static Intent started(ContextWrapper starter, Class<?> type) {
        // Each getNextStartedActivity call removes the intent it returns, so intents passed over
        // on the way to a match are gone for later calls; null means the queue ran out.
        for (Intent next; (next = shadowOf(starter).getNextStartedActivity()) != null; ) {
            // With a null type, permission-request intents are skipped; with a type, intents
            // without a component never match.
            if (type == null ? !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())
                    : next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** For the tests: taps a view of a screen and sets up the screen that the tap started, which must be of this type. */
    public static <T extends Activity> T openByTap(Activity from, View tap, Class<T> type) {
        // Emptying the queue first means the intent read after the tap must have come from the
        // tap.
        while (shadowOf(from).getNextStartedActivity() != null) {
            continue;   // what the screen started before the tap
        }
        tap.performClick();
        // Runs whatever the click posted, so a screen started through a post is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        // The tap must start an activity, and its component's class name must equal type's.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // setup runs create, start and resume with the recorded intent, so the returned screen
        // sees the extras the tap put in.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** For the tests: taps the confirm button of the latest dialog, once shown, and runs what the tap posts. */
    public static void confirmLatestDialog() {
        // The first idle lets a dialog shown through a post appear before it is looked up; that
        // dialog must have a view with id confirm.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The second idle runs what the confirm handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** For the tests: the latest alert dialog, once it shows this message. */
    public static AlertDialog alert(String message) throws InterruptedException {
        // All checks sit in one condition, so await keeps polling while an older dialog is still
        // the latest. contentEquals is used because getText gives a CharSequence that may be
        // styled.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof TextView
                && message.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** For the tests: taps an alert's OK and runs what the tap posts. */
    public static void tapOk(AlertDialog dialog) {
        // Runs the positive button's listener directly; the idle after it runs the listener's
        // posted work.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** For the tests: the view of this id in a NiceDialog that the screen shows, or null. */
    public static View dialogView(FragmentActivity a, int id) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only NiceDialog fragments with a created view are searched, in fragment-manager
            // order; the first one that holds the id wins.
            if (f instanceof BaseNiceDialog && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    /** For the tests: a pay screen's order paid from the wallet, once the screen shows the money. */
    public static void payFromWallet(Intent pay, String money) throws InterruptedException {
        PayMoneyActivity screen = Robolectric.buildActivity(PayMoneyActivity.class, pay).setup().get();
        TextView shown = screen.findViewById(FINAL_MONEY);
        // Waiting for the amount means the order has loaded before the wallet option and submit
        // are tapped.
        await(() -> shown.getText().toString().contains(money));
        screen.findViewById(R.id.txt_wallet).performClick();
        screen.findViewById(SUBMIT).performClick();
        // Met once the toast has shown at any point, not only as the latest toast, because later
        // toasts can follow it.
        await(() -> ShadowToast.showedToast("支付完成"));
    }

    /** For the tests: a JPush broadcast (its action) with its extras, as JPush hands it to the app. */
    public static void push(String action, String extras) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast inside this app. The package name is also added as the
        // category, and the extras string goes under JPush's EXTRA_EXTRA key.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                .addCategory(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extras));
    }

    /** For the tests: starts the scan screen with its surface ready and shows the camera a frame holding text as a QR code. */
    public static CaptureActivity scan(String text) throws Exception {
        CaptureActivity screen = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        SurfaceView surface = screen.findViewById(R.id.capture_scan);
        SurfaceHolder holder = surface.getHolder();
        // The shadow SurfaceView never creates a surface by itself, so each registered callback is
        // told the surface exists; after that, CameraManager2 holds a camera to read below. The
        // list is copied, so a callback that changes the registrations cannot break the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // Read by reflection from CameraManager2's camera field; it is null if no callback opened
        // the camera.
        Camera camera = ReflectionHelpers.getField(CameraManager2.get(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is drawn at half the preview height on each side, for example 240 by 240 for a
        // 640 by 480 preview. QRCodeWriter scales modules to fill that size and includes a
        // quiet-zone margin.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2);
        // Sized for a YUV 4:2:0 frame: width times height luminance bytes, followed by half as
        // many chroma bytes. 640 by 480 gives 307200 plus 153600, which is 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Everything starts at 0xFF, so the picture is blank outside the code and the chroma bytes
        // are uniform.
        java.util.Arrays.fill(frame, (byte) 0xFF);
        // Centres the code: with the example sizes, left is (640-240)/2 = 200 and top is
        // (480-240)/2 = 120.
        int left = (size.width - code.getWidth()) / 2;
        int top = (size.height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Row y of the code lands on luminance row top+y, each row being width bytes long;
                // dark modules become 0 and light ones 0xFF.
                frame[(top + y) * size.width + left + x] = code.get(x, y) ? 0 : (byte) 0xFF;
            }
        }
        // Hands the frame to the preview callback the screen set; decoding starts from there.
        shadowOf(camera).invokePreviewCallback(frame);
        return screen;
    }

    /** For the tests: the Bluetooth lock stand-in at the MAC the app connects to, answering over the GATT shadows. */
    public static class Lock {
        /**
         * device computes the replies; remote is the BluetoothDevice for mac, on which the shadow
         * records the app's GATT connections.
         */
        public final BthLockStandIn device;
        public final BluetoothDevice remote;
        /**
         * gatt and notify are replaced by each connected(n) call, so written and answer always use
         * the latest connection served.
         */
        private BluetoothGatt gatt;
        private BluetoothGattCharacteristic notify;

        public Lock(String mac) throws InterruptedException {
            // Fixed default values; a test that needs another id, battery or secret passes its own
            // device.
            this(mac, new BthLockStandIn(0x0203, 400, new byte[]{4, 3, 2, 1}));
        }

        /** A lock of its own id, battery and secret. */
        public Lock(String mac, BthLockStandIn device) throws InterruptedException {
            this.device = device;
            remote = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            // Blocks through await, up to about five seconds, until the app has opened its first
            // GATT connection to this address, so the lock must be made once the app has started
            // connecting.
            connected(0);
        }

        /** The frame that the phone wrote last. */
        public byte[] written() {
            // Null until the phone has written something on this connection.
            return shadowOf(gatt).getLatestWrittenBytes();
        }

        /** Serves the phone's n-th GATT connection to this lock (0 the first). */
        public void connected(int n) throws InterruptedException {
            // Waits until the app has made at least n+1 connections to this device; for example,
            // n=1 waits for the reconnect after the first.
            await(() -> shadowOf(remote).getBluetoothGatts().size() > n);
            gatt = shadowOf(remote).getBluetoothGatts().get(n);
            // Builds the service the app looks for: a writable characteristic for commands and a
            // notify characteristic that carries the replies, both under the BthConstants UUIDs.
            BluetoothGattService lockService = new BluetoothGattService(BthConstants.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            lockService.addCharacteristic(new BluetoothGattCharacteristic(BthConstants.WRITE_UUID,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            notify = new BluetoothGattCharacteristic(BthConstants.NOTIFY_UUID,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            lockService.addCharacteristic(notify);
            // Registered as discoverable, so service discovery after the connection report below
            // finds it.
            shadowOf(gatt).addDiscoverableService(lockService);
            // The connection is reported last, so the service is already in place when the app
            // reacts to it.
            shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        }


        /** Waits for the phone to write this command, then answers it and runs what the answer posts. */
        public void answer(int command) throws InterruptedException {
            // Byte 1 of the latest written frame is compared with command. An earlier frame with
            // the same command byte also meets the condition, so call answer only once the
            // expected write is due.
            await(() -> written() != null && written()[1] == command);
            // The reply is computed from the latest frame, the same one checked above.
            notify.setValue(device.answer(shadowOf(gatt).getLatestWrittenBytes()));
            // Fires the app's characteristic-changed callback directly; the idle then runs what
            // the app posted from it.
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Everything here runs before super.onCreate, so the app's own start sees the stub URLs and
     * the fresh statics.
     */
    @Override
    public void onCreate() {
        // All three keys point at the one server, which server() starts here if no test has
        // started it yet.
        CacheManager.get(this).putString("envUrl", server().url());
        CacheManager.get(this).putString("wxUrl", server().url() + "sns/"); // WeChat's sign-in service's stand-in
        CacheManager.get(this).putString("servletUrl", server().url()); // the older servlet server's stand-in (ServletDesk)
        // A phone starts the app once a process; this JVM starts it for every test. Hand each start the
        // process's first handler, or CrashHandler would keep itself as its own previous handler.
        Thread.setDefaultUncaughtExceptionHandler(FIRST_HANDLER);
        // Likewise ButterKnife's click debounce, a static flag that a test ending mid-debounce leaves off.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Likewise the app's list of open screens, which would hand this app earlier tests' screens.
        activityStack.clear();
        // Likewise the event bus, a static that would hand this app's lock replies to earlier tests' apps.
        try {
            // Both buses get new serialized PublishSubjects, so subscribers of earlier app
            // instances stay attached to the old subjects and miss everything posted after this.
            java.lang.reflect.Field bus = reqe.com.richbikeapp.rxbus.EventBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            bus.set(reqe.com.richbikeapp.rxbus.EventBus.getDefault(), io.reactivex.subjects.PublishSubject.create().toSerialized());
            // and the push bus, which would hand this app's pushes to earlier tests' screens
            java.lang.reflect.Field pushes = reqe.com.richbikeapp.event.AppBus.class.getDeclaredField("bus");
            pushes.setAccessible(true);
            pushes.set(reqe.com.richbikeapp.event.AppBus.getInstance(), io.reactivex.subjects.PublishSubject.create().toSerialized());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Called last, so the resets above are in place before the app installs its handler or
        // subscribes.
        super.onCreate();
    }
}
