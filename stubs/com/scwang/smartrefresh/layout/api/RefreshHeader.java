// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): a header view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
