// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): a plain text footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
        setText("上拉加载更多");
    }

    @Override
    public View getView() {
        return this;
    }
}
