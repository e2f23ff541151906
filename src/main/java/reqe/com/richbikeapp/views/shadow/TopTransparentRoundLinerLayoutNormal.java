/*
 * A LinearLayout that installs a TopRoundedShadowHelper.createShadow background after every super
 * call. The background replaces anything set in XML, and its fill colour is transparent.
 */
package reqe.com.richbikeapp.views.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import reqe.com.richbikeapp.R;

public class TopTransparentRoundLinerLayoutNormal extends LinearLayout {
    public TopTransparentRoundLinerLayoutNormal(Context context) {
        super(context);
        applyBackground();
    }

    private void applyBackground() {
        // The fill is the platform transparent colour resource, not an app resource. The radius,
        // shadow colour, shadow size and type 48 match TopRoundLinerLayoutNormal.
        int transparent = android.R.color.transparent;
        setBackground(TopRoundedShadowHelper.createShadow(this, transparent, R.dimen.cr_16, R.color.md_black_1000w, R.dimen.shadow_in, 48));
    }


    public TopTransparentRoundLinerLayoutNormal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBackground();
    }

    public TopTransparentRoundLinerLayoutNormal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBackground();
    }
}
