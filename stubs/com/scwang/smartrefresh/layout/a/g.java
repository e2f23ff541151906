// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): a refresh header (a view shown while refreshing).
package com.scwang.smartrefresh.layout.a;

public interface g {
}
