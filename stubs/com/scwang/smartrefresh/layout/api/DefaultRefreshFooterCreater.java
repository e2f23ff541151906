// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): builds the footer of every new layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreater {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
