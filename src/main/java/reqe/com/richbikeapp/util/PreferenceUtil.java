/*
 * Lazy singleton that reads and writes string values in the app's private user preferences file.
 * Every call fetches the SharedPreferences again from the application instance, so this class
 * keeps no state beyond the singleton.
 */
package reqe.com.richbikeapp.util;

import android.content.Context;
import android.content.SharedPreferences;

import reqe.com.richbikeapp.InitApp;
import reqe.com.richbikeapp.IxnoRioApp;

/**
 * The user's values (UserInfoManager) in the preferences file that InitApp names.
 */
public class PreferenceUtil {

    private static PreferenceUtil instance;

    /**
     * synchronized, so two threads cannot both see null and create two instances.
     */
    public static synchronized PreferenceUtil getInstance() {
        if (instance == null) {
            instance = new PreferenceUtil();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return IxnoRioApp.getInstance().getSharedPreferences(InitApp.USER_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void setStringPreference(String key, String value) {
        // apply updates memory at once and writes to disk in the background without reporting
        // failure.
        preferences().edit().putString(key, value).apply();
    }

    public String getStringPreference(String key) {
        // Returns null when the key has never been stored.
        return preferences().getString(key, null);
    }
}
