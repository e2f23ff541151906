// Stand-in for NiceDialog (com.othershe:NiceDialog): the dialog built from a layout id and a ViewConvertListener, under the names its
// callers call: t0() makes one, e(layout), a(listener), a(dim amount), a(animation style), c(margin dp),
// c(cancel on outside tap), d(width dp), d(show at the bottom), a(FragmentManager) shows it.
package com.othershe.nicedialog;

import androidx.fragment.app.FragmentManager;

public class b extends a {
    private int layoutId;
    private ViewConvertListener convertListener;

    public static b t0() {
        return new b();
    }

    public b e(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public b a(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public b a(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public b a(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public b c(int margin) {
        this.margin = margin;
        return this;
    }

    public b c(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public b d(int width) {
        this.width = width;
        return this;
    }

    public b d(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public b a(FragmentManager manager) {
        show(manager);
        return this;
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.a((d) holder, this);
        }
    }
}
