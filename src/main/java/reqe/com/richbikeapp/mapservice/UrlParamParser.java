package reqe.com.richbikeapp.mapservice;

import java.util.LinkedHashMap;
import java.util.Map;

/** The name=value pairs after the "?" of a URL (a whole URL, or just its query). */
public class UrlParamParser {
    public static Map<String, String> parse(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (url == null) {
            return params;
        }
        int start = url.indexOf('?');
        String query = start < 0 ? url : url.substring(start + 1);
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    public static Map<String, String> parseQuery(String url) {
        return parse(url);
    }

    /**
     * The values of the pairs after the "?", in their order (a scanned code: type, city, then site and
     * park, or the bike); text without pairs is its own single value.
     */
    public static String[] parseValues(String url) {
        Map<String, String> params = parse(url);
        if (params.isEmpty()) {
            return new String[]{url};
        }
        return params.values().toArray(new String[0]);
    }
}
