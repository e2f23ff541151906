// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): told on a pull-up.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
