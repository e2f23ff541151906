// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): told on a pull-up, a(layout), and on a pull-down, b(layout). The app
// takes the layout as j_2 or as RefreshLayout; the layout calls the j_2 forms, which hand on to the others.
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface d {
    default void a(j_2 refreshLayout) {
        a((RefreshLayout) refreshLayout);
    }

    default void b(j_2 refreshLayout) {
        b((RefreshLayout) refreshLayout);
    }

    default void a(RefreshLayout refreshLayout) {
    }

    default void b(RefreshLayout refreshLayout) {
    }
}
