/*
 * Wraps one SharedPreferences file in a shared instance: get creates it on first use from the
 * application context, typed getters and putters read and write keys, and objects go through Gson
 * as JSON on the way in and back to a class on the way out.
 */
package reqe.com.richbikeapp.mapservice;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's lasting settings and session (envUrl, accessToken, phoneNo, the cached user...), kept
 * in the app's shared preferences; objects are stored as JSON.
 */
public class CacheManager {
    private static final String NAME = "CacheManager";
    private static CacheManager instance;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private CacheManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Replaces the held instance only when the context's preferences object differs from the held
     * one; a null context reuses the existing instance, but the first call needs a real context to
     * build one.
     */
    public static synchronized CacheManager get(Context context) {
        if (instance == null || context != null && instance.preferences
                != context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE)) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    public static CacheManager from(Context context) {
        return get(context);
    }

    public static CacheManager getInstance(Context context) {
        return get(context);
    }

    public String getString(String key) {
        // A missing key yields an empty string rather than null.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * An int argument such as put(key, 5) lands here by widening and is stored as a long.
     */
    public void put(String key, long value) {
        putLong(key, value);
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putObject(String key, Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /**
     * Overloads are picked by static type: a String variable goes to putString, but the same text
     * typed as Object is stored as JSON.
     */
    public void put(String key, Object value) {
        putObject(key, value);
    }

    public <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        // Text saved as empty by putString also reads back as null here.
        if (json == null || json.isEmpty()) {
            return null;
        }
        return gson.fromJson(json, type);
    }

    public <T> T get(String key, Class<T> type) {
        return getObject(key, type);
    }
}
