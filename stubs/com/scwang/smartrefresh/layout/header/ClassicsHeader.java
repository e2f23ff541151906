// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): a plain text header, shown while the list refreshes.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends TextView implements g {
    public ClassicsHeader(Context context) {
        super(context);
        // Unlike the library's header, this text never changes with the pull's state.
        setText("正在刷新...");
    }

    /** Whether the header shows the last update time; this header shows no time line. */
    public void b(boolean enabled) {
    }

    /** How the header moves while pulled; this header does not move. */
    public void a(SpinnerStyle style) {
    }
}
