// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): dp to pixels, as a(context, dp).
package net.lucode.hackware.magicindicator.e;

import android.content.Context;

public class b {
    public static int a(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
