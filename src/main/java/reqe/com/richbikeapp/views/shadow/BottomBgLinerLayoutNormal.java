/*
 * A LinearLayout whose constructors each end by setting a ShadowDrawables background. The
 * background uses the bottom_bg_white fill and the cr_16 top corner radius. The shadow has the
 * md_black_1000w colour and the shadow_in size.
 */
package reqe.com.richbikeapp.views.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import reqe.com.richbikeapp.R;

public class BottomBgLinerLayoutNormal extends LinearLayout {
    public BottomBgLinerLayoutNormal(Context context) {
        super(context);
        applyBackground();
    }

    private void applyBackground() {
       // Runs after super, so it replaces any XML background. 80 equals Gravity.BOTTOM, which
       // selects the bottom branch: no top outset, a doubled bottom outset and a downward shadow.
       setBackground(ShadowDrawables.createBackground(this, R.color.bottom_bg_white, R.dimen.cr_16, R.color.md_black_1000w, R.dimen.shadow_in, 80));
    }


    public BottomBgLinerLayoutNormal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBackground();
    }

    public BottomBgLinerLayoutNormal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBackground();
    }
}
