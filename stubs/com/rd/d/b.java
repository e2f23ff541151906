// Stand-in for PageIndicatorView (com.rd): dp to pixels on this display, as a(dp).
package com.rd.d;

import android.content.res.Resources;
import android.util.TypedValue;

public class b {
    public static int a(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
