// Stand-in for AndroidPicker (cn.qqtheme.framework): a bottom dialog with a cancel and a submit text above the picker's own view; submit hands
// the choice to the picker's listener. a(text)/b(text): cancel/submit texts, b(colour)/c(colour): their colours,
// a(style): window animation, e(): show, b(): is showing, a(): dismiss.
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmPopup {
    protected final Activity activity;
    private Dialog dialog;
    private String cancelText = "取消";
    private String submitText = "确定";
    private int cancelTextColor = 0xFF000000;
    private int submitTextColor = 0xFF000000;
    private int animationStyle;

    protected ConfirmPopup(Activity activity) {
        this.activity = activity;
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    public void a(String cancelText) {
        this.cancelText = cancelText;
    }

    public void b(String submitText) {
        this.submitText = submitText;
    }

    public void b(int color) {
        this.cancelTextColor = color;
    }

    public void c(int color) {
        this.submitTextColor = color;
    }

    public void a(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public boolean b() {
        return dialog != null && dialog.isShowing();
    }

    public void a() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void e() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(cancelText, cancelTextColor);
        TextView submit = button(submitText, submitTextColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a();
                onSubmit();
            }
        });
        top.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(top);
        root.addView(makeCenterView());
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle);
            }
        }
        dialog.show();
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
