// Stand-in for Tencent Bugly (com.tencent.bugly): crash reporting and hot-fix service, which can't
// be reached here (the served SDK also ships native code). Nothing is reported.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    /**
     * Installs no crash handler, unlike the library's init.
     */
    public static void init(Context context, String appId, boolean isDebug) {
    }
}
