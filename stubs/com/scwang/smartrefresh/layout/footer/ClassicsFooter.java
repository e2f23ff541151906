// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): a plain text footer, shown while the list loads more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.f;

/**
 * Always shows one fixed text, unlike the library's ClassicsFooter, whose text follows the pull
 * and load state.
 */
public class ClassicsFooter extends TextView implements f {
    public ClassicsFooter(Context context) {
        super(context);
        setText("正在加载...");
    }
}
