/*
 * Keeps values in a map inside one shared instance that lives as long as the process; nothing
 * reaches storage, so all values vanish when the process ends.
 */
package reqe.com.richbikeapp.mapservice;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's in-process cache of the current ride, lock and sign-in values.
 */
public class DataCache {
    private static DataCache instance;
    private final Map<String, Object> values = new HashMap<>();

    /**
     * The context is not used; any value, including null, returns the same instance.
     */
    public static synchronized DataCache get(Context context) {
        if (instance == null) {
            instance = new DataCache();
        }
        return instance;
    }

    public static DataCache getInstance(Context context) {
        return get(context);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        // Unchecked cast: the type is checked only when the caller assigns the result, so a wrong
        // type throws ClassCastException there.
        return (T) values.get(key);
    }

    public Object getAsObject(String key) {
        return values.get(key);
    }

    public String getAsString(String key) {
        Object value = values.get(key);
        // Non-string values go through toString, so an Integer 42 reads back as 42.
        return value == null ? null : value.toString();
    }

    public String getString(String key) {
        return getAsString(key);
    }

    public void remove(String key) {
        values.remove(key);
    }

    public void clear() {
        values.clear();
    }
}
