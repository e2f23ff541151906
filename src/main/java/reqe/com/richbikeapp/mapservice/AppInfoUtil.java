/*
 * Every getter here returns the same stored access token, read again on each call from
 * CacheManager with the application context.
 */
package reqe.com.richbikeapp.mapservice;

import reqe.com.richbikeapp.BaseApplication;

/**
 * What requests carry about the app and its user: the signed-in user's access
 * token (under the several names the callers use).
 */
public class AppInfoUtil {

    /** The main screen's requests carry this in their access-token place. */
    public static String getAppKey() {
        return getAccessToken();
    }

    /**
     * Reads key accessToken; when nothing was saved, CacheManager.getString yields an empty
     * string, not null.
     */
    public static String getAccessToken() {
        return CacheManager.get(BaseApplication.appContext).getString("accessToken");
    }

    /**
     * Same value as getAccessToken; callers use the name they expect.
     */
    public static String getAppId() {
        return getAccessToken();
    }

    public static String getAppInfo() {
        return getAccessToken();
    }

    public static String getInfo() {
        return getAccessToken();
    }

    public static String getToken() {
        return getAccessToken();
    }

    public static String getUserId() {
        return getAccessToken();
    }

    public static String getChannel() {
        return getAccessToken();
    }
}
