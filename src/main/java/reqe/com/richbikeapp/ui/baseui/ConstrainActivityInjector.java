/*
 * Static helpers that copy one value from a Dagger provider into a BaseConstrainActivity's
 * presenter or toast field. These fields are inherited from BaseInjectActivity, so the same
 * assignments work for screens on either base.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.widget.Toast;

import javax.inject.Provider;

/**
 * Field injection helpers for BaseConstrainActivity, called by the screens' members injectors.
 */
public final class ConstrainActivityInjector {
    private ConstrainActivityInjector() {
    }

    public static <P> void injectPresenter(BaseConstrainActivity<P> instance, Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectToast(BaseConstrainActivity<?> instance, Provider<Toast> toastProvider) {
        instance.toast = toastProvider.get();
    }
}
