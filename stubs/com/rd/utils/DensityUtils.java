// Stand-in for PageIndicatorView (com.rd.utils.DensityUtils): dp to pixels on this display.
package com.rd.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class DensityUtils {
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
