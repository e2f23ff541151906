/*
 * Static shorthands that build a Toast and show it at once, for a short or a long time.
 */
package reqe.com.richbikeapp.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast shorthands of the older screens.
 */
public class T {

    public static void showShort(Context context, CharSequence message) {
        // A new Toast is made on each call, so quick repeated calls queue up one after another.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
