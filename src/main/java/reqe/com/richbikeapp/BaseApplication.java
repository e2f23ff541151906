/*
 * Application base class that turns Bluetooth lock events from the event bus into BackLockState
 * results and posts them back on the bus. It also tracks the resumed activity so a message dialog
 * can be shown from anywhere. Raw replies are split into hex tokens: the third token picks a
 * result class and the second names a command. Command replies move the lock service through the
 * GETSECRET, VERIFY, LOCK_ACTION and FINISH steps, and replies that arrive in the wrong step are
 * dropped. onCreate wires the bus subscription, refresh-layout defaults, crash handler and
 * lifecycle tracking.
 */
package reqe.com.richbikeapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.b;
import com.othershe.nicedialog.d;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import lib.core.config.Config;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CrashHandler;
import reqe.com.richbikeapp.common.bthbike.BlueLockStep;
import reqe.com.richbikeapp.common.bthbike.BthDataUtils;
import reqe.com.richbikeapp.common.bthbike.BthEvent;
import reqe.com.richbikeapp.common.bthbike.BthLockService;
import reqe.com.richbikeapp.common.bthbike.BthResponse;
import reqe.com.richbikeapp.rxbus.EventBus;
import reqe.com.richbikeapp.rx.observer.RxTransformers;
import reqe.com.richbikeapp.rxjava.rxbean.BackLockState;

public class BaseApplication extends Application {
    /**
     * Attached through setNowNeedMessageActivity to the states posted by the result-code and
     * command branches. States from handleBthError, and the early OnBthServiceBeNull and
     * OnUnKnowError posts, do not carry it.
     */
    public String message = "";
    /**
     * Set in onCreate, so it is null before then.
     */
    public static Context appContext;
    private static long startTime;

    /**
     * The activity a dialog is shown over. It is set on each resume, cleared when that activity
     * stops, and null for the excluded activities; showMessageDialog does nothing while it is
     * null.
     */
    private static AppCompatActivity currentActivity;
    /**
     * Only one dialog is kept, and each showMessageDialog call dismisses the previous one before
     * replacing it.
     */
    private static b dialog;

    /**
     * Held weakly, so keeping it here does not keep the service alive; see getBthService for when
     * it yields null.
     */
    public WeakReference<BthLockService> bthServiceRef;
    public static boolean isConnected;
    public static boolean isDebug;
    public static boolean isRelease = false;

    /**
     * Routes each BthEvent from the bus. Type 0 is treated as a BthResponse carrying reply bytes
     * and must be one, or the cast throws; every other type is handled as an error code.
     */
    private void subscribeBthEvents() {
        EventBus.getDefault().toObservable(BthEvent.class)
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new Consumer<BthEvent>() {
                    @Override
                    public void accept(BthEvent event) {
                        String message = "BaseBthType:" + event.getType();
                        if (event.getType() == 0) {
                            BthResponse bthEvent = (BthResponse) event;
                            handleBthResponse(bthEvent);
                        } else {
                            handleBthError(event);
                        }
                    }
                });
    }

    public static long getStartTime() {
        return startTime;
    }

    /**
     * Registers header and footer factories through SmartRefreshLayout's static setters. onCreate
     * calls it before any activity exists, so layouts created afterwards can use them.
     */
    private void initRefreshLayout() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new com.scwang.smartrefresh.layout.a.c() {
            @Override
            public g a(Context context, j_2 layout) {
                layout.a(R.color.refresh_header_bg, R.color.text_gray11);
                ClassicsHeader header = new ClassicsHeader(context);
                header.b(false);
                header.a(SpinnerStyle.Translate);//设置 Header 的样式为 Translate
                return header;
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new com.scwang.smartrefresh.layout.a.a() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public f a(Context context, j_2 layout) {
                ClassicsFooter header = new ClassicsFooter(context);
                header.setActivated(true);
                return header;
            }
        });
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.subscribeBthEvents();
        initRefreshLayout();
        Config.init(this, "", "");
        // The application context becomes reachable statically from here on, for code that has no
        // Context of its own.
        appContext = this.getApplicationContext();
        CrashHandler.getInstance().init(this);

        // Only resume and stop matter for tracking; the other callbacks are left empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            // A non-AppCompat activity makes the cast throw ClassCastException. The catch turns
            // that into a null current activity, since the dialog needs a support fragment
            // manager.
            @Override
            public void onActivityResumed(Activity activity) {
                try {
                    String activityName = activity.getClass().getName();
                    // The four named activity classes never become the current activity, so no
                    // dialog is attached to them.
                    if ("com.pingplusplus.android.PaymentActivity".equals(activityName)
                            || "com.alipay.sdk.app.H5PayActivity".equals(activityName)
                            || "com.tencent.connect.common.AssistActivity".equals(activityName)
                            || "reqe.com.richbikeapp.wxapi.WXEntryActivity".equals(activityName)) {
                        currentActivity = null;
                    } else {
                        currentActivity = ((AppCompatActivity) activity);
                    }
                } catch (Exception e) {
                    currentActivity = null;
                }
            }


            @Override
            public void onActivityStopped(Activity activity) {
                // Cleared only if the stopping activity is still the current one. The next
                // activity resumes before the previous one stops, so by then the new activity has
                // already replaced it and must stay.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Returns silently when no activity is tracked. Otherwise it fills the head and info text
     * views of the dlg_normal layout with title and content, then shows the dialog through the
     * activity's support fragment manager.
     */
    public static void showMessageDialog(final String title, final String content) {
        if (currentActivity == null)
            return;
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = b.t0();
        dialog.e(R.layout.dlg_normal);
        dialog.a(new ViewConvertListener() {
            @Override
            public void a(final d holder, final com.othershe.nicedialog.a dialog) {

                TextView headText = (TextView) holder.a(R.id.dialog_head_text1);
                headText.setText(AppUtils.validOrEmpty(title));

                //消息
                TextView info = (TextView) holder.a(R.id.dialog_info_text2);
                info.setText(AppUtils.validOrEmpty(content));
            }
        });
        //动画弹出，消失退出
        dialog.a(.3f);
        dialog.d(170);
        dialog.c(true);
        dialog.a(R.style.nicedialog_enter_exit_animation);
        dialog.a(currentActivity.getSupportFragmentManager());
    }

    /**
     * Maps the error code: "enableFailure" and "writeFailure" get their own states. Anything else,
     * null included because equals is called on the literal, posts OnUnKnowError.
     */
    private void handleBthError(BthEvent response) {
        String errorCode = response.getErrorCode();
        String message = errorCode + "";
        BackLockState backLockState = BackLockState.OnUnKnowError;
        if ("enableFailure".equals(errorCode)) {
            backLockState = BackLockState.onEnableFailure;
        } else if ("writeFailure".equals(errorCode)) {
            backLockState = BackLockState.onWriteFailure;
        } else {
            backLockState = BackLockState.OnUnKnowError;
        }
        EventBus.getDefault().post(backLockState);

    }

    /**
     * Turns one reply into a posted state. With no lock service it posts OnBthServiceBeNull and
     * stops. The reply bytes become a hex string split on spaces, and fewer than three tokens
     * posts OnUnKnowError.
     */
    private void handleBthResponse(BthResponse response) {
        if (getBthService() == null) {
            BackLockState backLockState = BackLockState.OnBthServiceBeNull;
            EventBus.getDefault().post(backLockState);
            return;
        }
        byte[] bytea = response.getData();
        String rId = BthDataUtils.bytesToHex(bytea);
        String[] rIds = rId.split(" ");
        if (rIds == null || rIds.length < 3) {
            BackLockState backLockState = BackLockState.OnUnKnowError;
            EventBus.getDefault().post(backLockState);
            return;
        }
        // The third token's value modulo 8 picks the result. For token "8A", 138 % 8 = 2, an
        // error-command reply. Codes 0 and 7 are successes, and 5 matches no case, so nothing is
        // posted. A token that is not hex makes parseInt throw NumberFormatException.
        int rIdInt = Integer.parseInt(rIds[2], 16) % 8;
        String message = rIdInt + "";
        switch (rIdInt) {
            case 0: // success
            case 7:
            {
                handleSuccessResult(rIds, bytea);
            }
            break;

            case 1: // failed
            {
                BackLockState backLockState = BackLockState.OnUnKnowError;
                // On failure the second token names the command: "10" gives OnLockError, "11"
                // gives OnCloseLock, and any other value gives OnCommandFail.
                if ("10".equals(rIds[1])) {
                    backLockState = BackLockState.OnLockError;
                } else if ("11".equals(rIds[1])) {
                    backLockState = BackLockState.OnCloseLock;
                } else {
                    backLockState = BackLockState.OnCommandFail;
                }
                backLockState.setNowNeedMessageActivity(getMessage());
                EventBus.getDefault().post(backLockState);
            }
            break;

            case 2: // error command
            {
                BackLockState backLockState = BackLockState.OnCommandError;
                backLockState.setNowNeedMessageActivity(getMessage());
                EventBus.getDefault().post(backLockState);
            }
            break;

            case 3: // error parameter
            {
                BackLockState backLockState = BackLockState.OnParameterError;
                backLockState.setNowNeedMessageActivity(getMessage());
                EventBus.getDefault().post(backLockState);
            }
            break;

            case 4: // time out
            {
                BackLockState backLockState = BackLockState.OnCommandTimeout;
                backLockState.setNowNeedMessageActivity(getMessage());
                EventBus.getDefault().post(backLockState);
            }
            break;

            case 6: // identify failed
            {
                BackLockState backLockState = BackLockState.OnAuthenFailure;
                backLockState.setNowNeedMessageActivity(getMessage());
                EventBus.getDefault().post(backLockState);
            }
            break;
        }
    }

    /**
     * Dispatches a successful reply on its second token. Each branch first checks the service's
     * step and returns without posting if the reply does not fit that step, so stale or repeated
     * replies are ignored. Codes other than the four listed post nothing.
     */
    private void handleSuccessResult(String[] response, byte[] bytea) {
        String rIdResult = "handleSuccessResult=" + response[1];
        switch (response[1]) {
            case "01": // 01	蓝牙模块查询密钥指令
            {
                if (getBthService().getStep() != BlueLockStep.GETSECRET) {
                    return;
                }
                if (getBthService() != null) {
                    if (getBthService().getStep() != BlueLockStep.GETSECRET) {
                        return;
                    }
                    // The step moves to VERIFY before the key is written, so the "02" reply that
                    // follows is accepted.
                    getBthService().setStep(BlueLockStep.VERIFY);
                    byte[] keys = BthDataUtils.buildVerifyKey(bytea);
                    getBthService().writeData(keys);
                }
            }
            break;

            case "02": // 02	蓝牙模块密钥验证指令
            {
                if (getBthService().getStep() != BlueLockStep.VERIFY) {
                    return;
                }
                // Advances to LOCK_ACTION, after which only "10" and "11" replies pass the step
                // checks.
                getBthService().setStep(BlueLockStep.LOCK_ACTION);

                // Tokens 3-4 form the lock id and tokens 5-6 the battery value, both through
                // parseHexPair. The reply needs at least seven tokens or indexing throws
                // ArrayIndexOutOfBoundsException.
                String bthId = BthDataUtils.parseHexPair(response[3], response[4]) + "";

                String surplusBattery = BthDataUtils.parseHexPair(response[5], response[6]) + "";

                String lockState = "-1";
                // Token 7 is the lock state when present: "51" becomes "1" and any other token is
                // kept as is. A seven-token reply leaves "-1".
                if (response.length >= 7 + 1) {
                    lockState = response[7];
                    if (lockState.equals("51")) {
                        lockState = "1";
                    } else if (!lockState.equalsIgnoreCase("51")) {
                        lockState = response[7];
                    }
                }
                for (int i = 0; i < response.length; i++) {
                    String item = response[i];
                }
                String surplusBatteryQuantity = BthDataUtils.toBatteryQuantity(surplusBattery);
                // The posted data is in this order: id, battery, lock state, then the battery
                // quantity derived from the battery value.
                String[] datas = new String[]{bthId, surplusBattery, lockState, surplusBatteryQuantity};
                BackLockState backLockState = BackLockState.OnAuthenSuccess;
                backLockState.setData(datas);
                backLockState.setNowNeedMessageActivity(getMessage());
                EventBus.getDefault().post(backLockState);
            }
            break;

            case "10": // 10	手机请求打开锁指令
            {
                if (getBthService().getStep() != BlueLockStep.LOCK_ACTION) {
                    return;
                }
                // FINISH ends the sequence; later replies fail every step check until the
                // service's step is set again.
                getBthService().setStep(BlueLockStep.FINISH);

                String bthId = BthDataUtils.parseHexPair(response[3], response[4]) + "";

                // Lock state comes from the last token: "51" becomes "1", an empty token keeps the
                // default "2", and any other token is kept. A five-token reply gives "-1", and
                // fewer than five tokens make the id lookup throw.
                String lockState = "2";
                if (response.length >= 5 + 1) {
                    String lastState = response[response.length - 1];
                    if (lastState.equals("51")) {
                        lockState = "1";
                    } else if (!lastState.equalsIgnoreCase("")) {
                        lockState = lastState;
                    }
                } else {
                    lockState = "-1";
                }

                String[] datas = new String[]{bthId, lockState};
                BackLockState backLockState = BackLockState.OnOpenLockSuccess;
                backLockState.setData(datas);
                backLockState.setNowNeedMessageActivity(getMessage());
                EventBus.getDefault().post(backLockState);
            }
            break;

            case "11": // 11	手机请求将锁上锁指令
            {
                if (getBthService().getStep() != BlueLockStep.LOCK_ACTION) {
                    return;
                }
                getBthService().setStep(BlueLockStep.FINISH);
                String bthId = BthDataUtils.parseHexPair(response[3], response[4]) + "";

                // Same state parsing as the open reply, but it posts OnCloseLockSuccess.
                String lockState = "2";
                if (response.length >= 5 + 1) {
                    String lastState = response[response.length - 1];
                    if (lastState.equals("51")) {
                        lockState = "1";
                    } else if (!lastState.equalsIgnoreCase("")) {
                        lockState = lastState;
                    }
                } else {
                    lockState = "-1";
                }

                String[] datas = new String[]{bthId, lockState};
                BackLockState backLockState = BackLockState.OnCloseLockSuccess;
                backLockState.setData(datas);
                backLockState.setNowNeedMessageActivity(getMessage());
                EventBus.getDefault().post(backLockState);
            }
            break;
        }
    }

    /**
     * Null when no service was ever set or the weakly held service has been garbage-collected.
     * handleBthResponse then posts OnBthServiceBeNull instead of handling the reply.
     */
    public BthLockService getBthService() {
        if (bthServiceRef == null) {
            return null;
        }
        return bthServiceRef.get();
    }

    /**
     * Each call replaces the reference. The caller must keep its own strong reference for the
     * service to stay reachable here.
     */
    public void setBthService(BthLockService bthService) {
        this.bthServiceRef = new WeakReference(bthService);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static void setRatio(double ratio) {
    }

    /**
     * Stored statically and read back by getStartTime.
     */
    public static void setStartTime(long startTime) {
        BaseApplication.startTime = startTime;
    }
}
