// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout): a plain FrameLayout around the list. It builds its header and footer with the app's default
// creators when attached. A pull down with the list at its top starts a refresh, a pull up with the list
// at its end starts a load-more (when on); either calls the app's listener and shows the header or the
// footer until the app finishes it. No drag animation.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.a.a;
import com.scwang.smartrefresh.layout.a.c;
import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.d.d;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static c headerCreater;
    private static a footerCreater;

    private final int touchSlop;
    private int[] primaryColorIds;
    private View header;
    private View footer;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private d listener;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreater(c creater) {
        headerCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(a creater) {
        footerCreater = creater;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header == null && headerCreater != null) {
            header = (View) headerCreater.a(getContext(), this);
            if (primaryColorIds != null && primaryColorIds.length > 0) {
                header.setBackgroundColor(ContextCompat.getColor(getContext(), primaryColorIds[0]));
            }
            if (primaryColorIds != null && primaryColorIds.length > 1 && header instanceof TextView) {
                ((TextView) header).setTextColor(ContextCompat.getColor(getContext(), primaryColorIds[1]));
            }
        }
        if (footer == null && footerCreater != null) {
            footer = (View) footerCreater.a(getContext(), this);
        }
    }

    @Override
    public j_2 a(int... colorIds) {
        // The ids are only read when the header is built in onAttachedToWindow, so setting them
        // after that has no effect here, unlike the library, which recolours an existing header at
        // once.
        this.primaryColorIds = colorIds;
        return this;
    }

    /** Whether a pull up loads more. */
    public void c(boolean enabled) {
        this.enableLoadMore = enabled;
    }

    public void a(d listener) {
        this.listener = listener;
    }

    public void setOnRefreshLoadMoreListener(final OnRefreshLoadMoreListener listener) {
        a(new d() {
            @Override
            public void a(RefreshLayout refreshLayout) {
                listener.onLoadMore(refreshLayout);
            }

            @Override
            public void b(RefreshLayout refreshLayout) {
                listener.onRefresh(refreshLayout);
            }
        });
    }

    /** Is refreshing. */
    public boolean f() {
        return refreshing;
    }

    /** Is loading more. */
    public boolean e() {
        return loading;
    }

    /** Finishes the refresh. */
    public void c() {
        refreshing = false;
        // Drops the header at once, with no closing animation as the library gives.
        removeView(header);
    }

    /** Finishes the load-more. */
    public void b() {
        loading = false;
        removeView(footer);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A refresh or load-more starts on lifting the finger after any move past the touch slop,
        // unlike the library, which needs the header or footer dragged past its trigger height.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(event);
            if (pull > 0) {
                refreshing = true;
                show(header, Gravity.TOP);
                if (listener != null) {
                    listener.b((j_2) this);
                }
            } else if (pull < 0) {
                loading = true;
                show(footer, Gravity.BOTTOM);
                if (listener != null) {
                    listener.a((j_2) this);
                }
            }
        }
        return true;
    }

    /**
     * 1: pulled down with the list (the first child, if any) at its top; -1: pulled up with the list at
     * its end and load-more on; else 0.
     */
    private int pull(MotionEvent event) {
        View content = getChildAt(0);
        float dy = event.getY() - downY;
        if (refreshing || loading) {
            return 0;
        }
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    private void show(View view, int gravity) {
        if (view != null && view.getParent() == null) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        }
    }
}
