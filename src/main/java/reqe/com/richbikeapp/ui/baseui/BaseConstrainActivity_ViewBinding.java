/*
 * Holds the bound BaseConstrainActivity so that unbind can release it once. Because of @CallSuper,
 * subclass bindings call super.unbind() to clear it.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * BaseConstrainActivity binds no views of its own; the screens' bindings extend this one.
 */
public class BaseConstrainActivity_ViewBinding implements Unbinder {
    private BaseConstrainActivity target;

    @UiThread
    public BaseConstrainActivity_ViewBinding(BaseConstrainActivity target, View source) {
        this.target = target;
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
