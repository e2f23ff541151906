/*
 * Re-serialises the JSONObject to text and lets Gson bind it to the class by field name.
 */
package reqe.com.richbikeapp.mapservice;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads a JSON object (a push's extras) into a bean of the given class.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(JSONObject json, Class<T> cls) {
        return GSON.fromJson(json.toString(), cls);
    }
}
