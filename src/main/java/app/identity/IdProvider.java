/*
 * Keeps one process-wide holder of a device id. The first getInstance builds it on the application
 * context and calls OuidHelper.init once. getId reads the id lazily and caches it, and
 * onSettingChanged drops the cache so that the next getId reads it again.
 */
package app.identity;

import android.content.Context;

import app.oaid.OuidHelper;

/**
 * The device id that IdentityFacade hands out, read through the device-id code in app.oaid; a
 * SettingObserver tells it when a watched setting changes, and the id is then read again.
 */
public class IdProvider {

    private static IdProvider instance;

    private final Context context;

    private String id;

    private IdProvider(Context context) {
        this.context = context;
        OuidHelper.init(context);
    }

    public static synchronized IdProvider getInstance(Context context) {
        if (instance == null) {
            instance = new IdProvider(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isSupported() {
        return OuidHelper.isInit();
    }

    public synchronized String getId() {
        // A null result is not cached, so each call tries OuidHelper.getOuid again until it gives
        // a value.
        if (id == null) {
            id = OuidHelper.getOuid(context);
        }
        return id;
    }

    public synchronized void onSettingChanged(int index, String key) {
        id = null;
    }
}
