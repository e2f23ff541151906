// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): the refresh layout as the header and footer creators get it; a(ids)
// sets its primary colours (the header's background, then its text).
package com.scwang.smartrefresh.layout.a;

public interface j_2 {
    j_2 a(int... colorIds);
}
