/*
 * Collects a status bar colour resource and an icon shade through the chained setters a(int) and
 * a(boolean); b() then writes both to the activity's window.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The status bar look a screen asks for in refresh(): a(colorRes) its colour, a(dark) dark icons,
 * b() applies it.
 */
public class StatusBarConfig {
    private final Activity activity;
    private int colorRes;
    private boolean darkFont;

    /**
     * Package-private, so only classes in this package can create it.
     */
    StatusBarConfig(Activity activity) {
        this.activity = activity;
    }

    public StatusBarConfig a(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public StatusBarConfig a(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public void b() {
        // A colour resource of zero leaves the current status bar colour unchanged.
        if (colorRes != 0) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes. With darkFont true that bit is added to the
        // current flags, and with false it is cleared; every other bit stays as it was.
        decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
