// Stand-in for the Pgyer SDK (com.pgyersdk.crash.PgyCrashManager): crash upload service, not
// reachable here; registering does nothing.
package com.pgyersdk.crash;

import android.content.Context;

public class PgyCrashManager {
    public static void register(Context context) {
    }
}
