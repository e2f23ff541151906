/*
 * A LinearLayout whose constructors each finish by installing a
 * TopRoundedShadowHelper.createShadow background. It is applied after super, so it replaces any
 * XML background.
 */
package reqe.com.richbikeapp.views.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import reqe.com.richbikeapp.R;

public class TopRoundLinerLayoutNormal extends LinearLayout {
    public TopRoundLinerLayoutNormal(Context context) {
        super(context);
        applyBackground();
    }

    private void applyBackground() {
       // Uses a white fill, a cr_16 radius, the md_black_1000w shadow colour, the shadow_in size
       // and type 48, which equals Gravity.TOP.
       setBackground(TopRoundedShadowHelper.createShadow(this, R.color.md_white_1000, R.dimen.cr_16, R.color.md_black_1000w, R.dimen.shadow_in, 48));
    }


    public TopRoundLinerLayoutNormal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBackground();
    }

    public TopRoundLinerLayoutNormal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBackground();
    }
}
