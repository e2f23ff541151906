/*
 * Reports whether a string parses as JSON with Gson's JsonParser, printing bad input to standard
 * output and returning false.
 */
package reqe.com.richbikeapp.util;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class JsonUtil {
    public static boolean isGoodJson(String json) {
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            System.out.println("bad json: " + json);
            return false;
        }
    }
}
