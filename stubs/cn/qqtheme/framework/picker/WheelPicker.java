// Stand-in for AndroidPicker (cn.qqtheme.framework): a picker made of wheels.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import cn.qqtheme.framework.popup.ConfirmPopup;

public abstract class WheelPicker extends ConfirmPopup {
    protected WheelPicker(Activity activity) {
        super(activity);
    }

    /** How many rows show above and below the choice; the platform wheels here keep their own. */
    public void d(int offset) {
    }
}
