package reqe.com.richbikeapp;

import android.os.Looper;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.config.AppConfig;
import reqe.com.richbikeapp.mapservice.CacheManager;
import server.StubServer;

/**
 * IxnoRioApp as a phone has it once its envUrl setting points at the server stand-in (started once
 * for the test JVM on 127.0.0.1): the setting is saved, then the app starts as usual and reads it.
 */
public class EnvApp extends IxnoRioApp {
    private static StubServer server;
    /** The JVM's own handler, before any app start put CrashHandler in. */
    private static final Thread.UncaughtExceptionHandler FIRST_HANDLER = Thread.getDefaultUncaughtExceptionHandler();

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
        for (int i = 0; i < 500; i++) {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * For the tests: an intent for a screen that is open, handed on as the system does by the manifest's launch
     * mode: a singleTask screen comes back to the front with it (paused, onNewIntent, resumed); other modes open a new one.
     */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> open(
            org.robolectric.android.controller.ActivityController<T> screen, android.content.Intent intent) throws Exception {
        if (screen.get().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
            return screen.pause().newIntent(intent).resume();
        }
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
        app.getComponent().profileService().getVcode(phone, "").blockingFirst();
        com.meldaza.webapi.uum.v1.RetVCodeLogin login = app.getComponent().profileService()
                .vcodeLogin(phone, server().backend().smsCode(phone)).blockingFirst();
        if (bizStatus != null && !"1001".equals(bizStatus)) {
            app.getComponent().riskService().enableTrade("", "", "", "", login.getAccessToken()).blockingFirst();
        }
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
        server().backend().markPaid(app.getComponent().riskService()
                .userBuyCard(token, AppConfig.getAppKey(), "194", "1", fen).blockingFirst().getOrderId());
        return token;
    }

    @Override
    public void onCreate() {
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
        super.onCreate();
    }
}
