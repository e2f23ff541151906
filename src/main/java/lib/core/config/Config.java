package lib.core.config;

import android.content.Context;

/**
 * The core library's settings: the app context and the two keys BaseApplication passes (empty).
 */
public class Config {
    private static Context context;
    private static String appKey;
    private static String appSecret;

    public static void init(Context context, String appKey, String appSecret) {
        Config.context = context;
        Config.appKey = appKey;
        Config.appSecret = appSecret;
    }
}
