package lib.core.config;

import android.content.Context;

/**
 * The core library's settings: BaseApplication passes the app context and two empty keys, which
 * nothing reads.
 */
public class Config {
    public static void init(Context context, String appKey, String appSecret) {
    }
}
