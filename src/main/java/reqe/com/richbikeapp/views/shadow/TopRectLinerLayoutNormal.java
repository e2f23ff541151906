/*
 * A LinearLayout that sets its background from BottomSquareShadowHelper.createShadow at the end of
 * every constructor. Because this runs after super, it overrides any background declared in XML.
 */
package reqe.com.richbikeapp.views.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import reqe.com.richbikeapp.R;

public class TopRectLinerLayoutNormal extends LinearLayout {
    public TopRectLinerLayoutNormal(Context context) {
        super(context);
        applyBackground();
    }

    private void applyBackground() {
       // Uses a white fill, the dp_10 radius resource, the md_black_1000w shadow colour, the
       // shadow_in size and 48, the value of Gravity.TOP.
       setBackground(BottomSquareShadowHelper.createShadow(this, R.color.md_white_1000, R.dimen.dp_10, R.color.md_black_1000w, R.dimen.shadow_in, 48));
    }


    public TopRectLinerLayoutNormal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBackground();
    }

    public TopRectLinerLayoutNormal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBackground();
    }
}
