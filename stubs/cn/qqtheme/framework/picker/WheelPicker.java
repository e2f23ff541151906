// Stand-in for AndroidPicker (cn.qqtheme.framework): a picker whose wheels show offset rows above and below the choice.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import cn.qqtheme.framework.popup.ConfirmPopup;

public abstract class WheelPicker extends ConfirmPopup {
    protected int offset = 2;

    protected WheelPicker(Activity activity) {
        super(activity);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
