/*
 * Reads the width from system Resources, so callers need no Context.
 */
package reqe.com.richbikeapp.mapservice;

import android.content.res.Resources;

/**
 * Screen measures for placing popups.
 */
public class AppUtils2 {

    /** Width of the screen in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
