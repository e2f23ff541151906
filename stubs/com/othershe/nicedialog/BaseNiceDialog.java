// Stand-in for NiceDialog (com.othershe:NiceDialog): a DialogFragment that inflates intLayoutId(), hands it to convertView, and sizes its window
// from the margin/width (dp), dim amount, bottom gravity, outside-tap cancel and animation that the
// caller set (through b).
package com.othershe.nicedialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Turns the settings that the subclass b stores into the dialog's view and window. A layout id of
 * 0 leaves the view to DialogFragment's default. In onStart, a positive width is used in dp, and
 * otherwise the window spans the screen minus the margin on each side, so a 360dp screen with a
 * 20dp margin gives 320dp. The height always wraps its content.
 */
public class BaseNiceDialog extends DialogFragment {
    int margin;
    int width;
    float dimAmount = 0.5f;
    boolean showBottom;
    boolean outCancel = true;
    int animStyle;

    public int intLayoutId() {
        return 0;
    }

    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = intLayoutId();
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layoutId, container, false);
        convertView(new d(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(outCancel);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        if (showBottom) {
            params.gravity = Gravity.BOTTOM;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (width > 0) {
            params.width = dp(width);
        } else {
            params.width = metrics.widthPixels - 2 * dp(margin);
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
        window.setAttributes(params);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public BaseNiceDialog show(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, String.valueOf(System.currentTimeMillis()));
        transaction.commitAllowingStateLoss();
        return this;
    }
}
