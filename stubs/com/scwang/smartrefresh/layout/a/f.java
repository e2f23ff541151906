// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): a refresh footer (a view shown while loading more).
package com.scwang.smartrefresh.layout.a;

public interface f {
}
