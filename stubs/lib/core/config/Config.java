// Stand-in for the core library's settings class (lib.core.config.Config), which is neither in the tree
// nor served. BaseApplication passes the app context and two empty keys, which nothing reads.
package lib.core.config;

import android.content.Context;

public class Config {
    public static void init(Context context, String appKey, String appSecret) {
    }
}
