// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): how a header moves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
