/*
 * Logs at info level, tagged with the caller's class simple name, or Logger when the context is
 * null.
 */
package reqe.com.richbikeapp.mapservice;

import android.content.Context;
import android.util.Log;

/**
 * The app's log line: which screen (context) logged what.
 */
public class Logger {
    public static void log(Context context, String message) {
        Log.i(context == null ? "Logger" : context.getClass().getSimpleName(), message);
    }
}
