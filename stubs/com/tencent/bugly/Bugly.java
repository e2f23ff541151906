// Stand-in for Tencent Bugly (com.tencent.bugly): crash reporting and hot-fix service, which can't
// be reached here (the served SDK also ships native code). It only keeps what it is given.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static boolean developmentDevice;
    private static boolean initialized;

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    public static void init(Context context, String appId, boolean isDebug) {
        initialized = true;
    }
}
