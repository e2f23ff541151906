// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): told on a pull-down and on a pull-up, under the published names.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
