/*
 * Passes the given key straight to AppConfig.setToken, keeping no copy here.
 */
package reqe.com.richbikeapp.mapservice;

import app.config.AppConfig;

/**
 * Holds the key the app is given at start (IxnoRioApp: KeyUtil.setKey("")); it is the token of
 * app.config.AppConfig.
 */
public class KeyUtil {
    public static void setKey(String key) {
        AppConfig.setToken(key);
    }
}
