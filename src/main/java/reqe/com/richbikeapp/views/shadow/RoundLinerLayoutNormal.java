/*
 * A LinearLayout that replaces any XML background with RoundedShadowHelper.createShadow after each
 * super call. IconTextRowWithShadow extends it, so every such row gets this background as well.
 */
package reqe.com.richbikeapp.views.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import reqe.com.richbikeapp.R;

public class RoundLinerLayoutNormal extends LinearLayout {
    public RoundLinerLayoutNormal(Context context) {
        super(context);
        applyBackground();
    }

    private void applyBackground() {
       // Passes the md_white_1000 fill, the cr_16 radius, the md_black_1000w shadow colour, the
       // shadow_in size and 80, the value of Gravity.BOTTOM.
       setBackground(RoundedShadowHelper.createShadow(this, R.color.md_white_1000, R.dimen.cr_16, R.color.md_black_1000w, R.dimen.shadow_in, 80));
    }

    public RoundLinerLayoutNormal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBackground();
    }

    public RoundLinerLayoutNormal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBackground();
    }
}
