// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): the refresh layout under its published name, as some listeners get it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.a.j_2;

public interface RefreshLayout extends j_2 {
}
