// Stand-in for Tencent Bugly (com.tencent.bugly.beta.Beta): hot-fix settings. No patch service
// here, so no patch ever arrives and the listener is never called.
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.interfaces.BetaPatchListener;

public class Beta {
    public static boolean enableHotfix;
    public static boolean canAutoDownloadPatch;
    public static boolean canAutoPatch;
    public static boolean canNotifyUserRestart;
    public static BetaPatchListener betaPatchListener;

    /**
     * Installs no Tinker loader, unlike the library.
     */
    public static void installTinker() {
    }
}
