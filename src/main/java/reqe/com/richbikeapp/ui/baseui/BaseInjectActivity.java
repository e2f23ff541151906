/*
 * Activity base holding the presenter and Toast that injection writes into the @Inject fields. It
 * also has helpers to resolve a colour against this activity and to open another screen with an
 * "action" extra.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.content.Intent;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

/**
 * A screen with an injected presenter and the app's shared Toast.
 */
public class BaseInjectActivity<P> extends BaseActivity {

    @Inject
    protected P presenter;

    @Inject
    protected Toast toast;

    public P getPresenter() {
        return presenter;
    }

    /**
     * Resolves the colour resource against this activity's theme and returns it as an ARGB int.
     */
    public int getColorValue(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    /** Opens cls with one value under "action". */
    public void startActivityWithAction(Class<?> cls, String action) {
        startActivity(new Intent(this, cls).putExtra("action", action));
    }

    /** Opens cls with several values under "action". */
    public void startActivityWithActions(Class<?> cls, String... actions) {
        // The varargs arrive as a String array, so the receiving screen must read a String[] extra
        // under "action", not a single String.
        startActivity(new Intent(this, cls).putExtra("action", actions));
    }
}
