package lib.core.config;

import android.content.Context;

/**
 * A stand-in, not the app's own class: the core library's settings class, which is neither in the tree
 * nor served. BaseApplication passes the app context and two empty keys, which nothing reads.
 */
public class Config {
    public static void init(Context context, String appKey, String appSecret) {
    }
}
