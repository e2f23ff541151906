/*
 * Application class that, after BaseApplication's own setup, builds the dependency component, sets
 * API configuration and the base URL, and sets up Bugly hot-patching. It keeps a static list of
 * activities that callers add to and remove from. The list is used to find, finish or restart
 * screens and to send integer events to activities that implement EventReceiver. It also holds the
 * last location and coordinates set by callers.
 */
package reqe.com.richbikeapp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.KeyUtil;
import reqe.com.richbikeapp.common.config.ApiConfig;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.AppComponent2;
import reqe.com.richbikeapp.di.AppModule;
import reqe.com.richbikeapp.rxbus.util.EventReceiver;
import reqe.com.richbikeapp.ui.activity.MainActivity;

public class IxnoRioApp extends BaseApplication {
    /**
     * An unsynchronized ArrayList, so adds, removes and the loops below belong on one thread.
     * Removing from it during one of the loops throws ConcurrentModificationException.
     */
    public static List<Activity> activityStack = new ArrayList<>(); // 管理当前应用里面打开的所有activity
    private AppComponent component;

    /**
     * Set near the end of onCreate, so getInstance returns null before that.
     */
    static IxnoRioApp instance;

    public AMapLocation location;
    public LatLng latLng;

    public LatLng getLatLng() {
        return latLng;
    }

    public AMapLocation getLocation() {
        return location;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setLocation(AMapLocation location) {
        this.location = location;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
        // during startup. installTinker follows so patching is ready before onCreate runs.
        super.attachBaseContext(base);
        MultiDex.install(this);
        Beta.installTinker();
    }

    /**
     * 根据上下文对象返回一个应用实例
     */
    public static IxnoRioApp fromContext(Context context) {
        if (context == null) {
            throw new NullPointerException("Context can't be null");
        }
        // Throws ClassCastException if the application object is not an IxnoRioApp.
        return (IxnoRioApp) context.getApplicationContext();
    }

    /**
     * 添加到Activity容器中
     */
    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 判断指定类名的Activity是否存在(根据类名判断)
     */
    public static Activity findActivity(Class<?> cls) {
        Activity targetActivity = null;
        // Matches the exact class only, so subclasses of cls are not found. The first match wins,
        // and null means none.
        for (Activity activity : activityStack) {
            if (activity.getClass() == cls) {
                targetActivity = activity;
                break;
            }
        }
        return targetActivity;
    }

    /**
     * 移除Activity
     */
    public static void removeActivity(Activity activity) {
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    /**
     * 重启主界面
     */
    public static void restartMainActivity() {
        // MainActivity instances are left alone. Any other activity at the task root starts a new
        // MainActivity instead of finishing, and the rest are finished.
        for (Activity activity : activityStack) {
            if (!(activity instanceof MainActivity)) {
                if (activity.isTaskRoot()) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                } else {
                    activity.finish();
                }
            }
        }
    }

    public AppComponent getComponent() {
        return component;
    }

    public static synchronized IxnoRioApp getInstance() {
        return instance;
    }


    /**
     * 初始化Bugly
     *
     */
    private void initBugly() {
        // 开启热更新，自动下载并合成补丁
        Beta.enableHotfix = true;
        Beta.canAutoDownloadPatch = true;
        Beta.canAutoPatch = true;

        // 不通知用户重启
        Beta.canNotifyUserRestart = false;

        // 补丁回调接口，可以监听补丁接收、下载、合成的回调
        Beta.betaPatchListener = new BetaPatchListener() {
            @Override
            public void onPatchReceived(String patchFileUrl) {

            }

            @Override
            public void onDownloadReceived(long savedLength, long totalLength) {
            }

            @Override
            public void onDownloadSuccess(String msg) {
            }

            @Override
            public void onDownloadFailure(String msg) {

            }

            @Override
            public void onApplySuccess(String msg) {

            }

            @Override
            public void onApplyFailure(String msg) {
            }

            @Override
            public void onPatchRollback() {

            }
        };

        // 设置开发设备
        Bugly.setIsDevelopmentDevice(instance, false);

        // SDK初始化
        Bugly.init(instance, "", false);
    }


    public static void finishAllActivities() {
        // Activities are finished but not removed from the list.
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
    }


    @Override
    public void onCreate() {
        // super.onCreate runs first so the base class's bus subscription and appContext are
        // already in place.
        super.onCreate();

        AppComponent2.Builder mbuild = AppComponent2.builder();
        AppModule mLifecycleProviderModule = new AppModule(this);
        mbuild.setModule(mLifecycleProviderModule);
        component = mbuild.build();

        AppConfig.initAppKey("", "");
        ApiConfig.init(this, "", "194");
        AppConfig.setToken("");
        KeyUtil.setKey("");


        // A base URL stored under "envUrl" takes priority. When it is missing or empty, the
        // default is used and written back, so the next start reads it from the cache.
        CacheManager cacheManager = CacheManager.get(this);
        if (cacheManager != null) {
            String envUrl = cacheManager.getString("envUrl");

            if (AppUtils.isNullOrEmpty(envUrl)) {
                ApiConfig.setBaseUrl("http://load.bikeservice.example:7080/");
                cacheManager.putString("envUrl", "http://load.bikeservice.example:7080/");
            } else {
                ApiConfig.setBaseUrl(envUrl);
            }
        } else {
            ApiConfig.setBaseUrl("http://load.bikeservice.example:7080/");
        }

        AppConfig.enabled = false;
        // instance must be set before initBugly, which passes it to Bugly.
        instance = this;
        //bugly
        initBugly();
    }

    /**
     * 全局分发Eventbus
     */
    public void dispatchEvent(int tag) {
        // Only activities implementing EventReceiver receive the tag; others are skipped.
        for (Activity act : activityStack) {
            if (act instanceof EventReceiver) {
                ((EventReceiver) act).onEvent(tag);
            }
        }
    }
}
