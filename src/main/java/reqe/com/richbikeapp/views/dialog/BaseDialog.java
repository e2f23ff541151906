/*
 * Dialog base class whose setContentView binds ButterKnife-annotated fields and listeners of the
 * subclass right after the layout is inflated.
 */
package reqe.com.richbikeapp.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.ButterKnife;

/**
 * Dialog的基类
 */

public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding has to come after super.setContentView, because before that the dialog has no
        // views for the bindings to find.
        ButterKnife.bind(this);
    }
}
