// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): builds the footer of every new layout.
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface a {
    f a(Context context, j_2 layout);
}
