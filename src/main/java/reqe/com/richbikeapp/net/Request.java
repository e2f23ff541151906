package reqe.com.richbikeapp.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A form post to the older servlet API: its address, its fields ("method" names the call) and
 * the listener that gets the reply text or the error. NetQueue sends it.
 */
public class Request {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private Listener listener;

    public Request(String url) {
        this.url = url;
    }

    public void put(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }
}
