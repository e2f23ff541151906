// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): told on both.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
