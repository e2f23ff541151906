/*
 * Static helpers that fill the presenter and toast fields of a BaseInjectActivity. Each helper
 * takes one value from a Dagger provider and writes it straight into the protected field, so the
 * activity must already exist when they run.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.widget.Toast;

import javax.inject.Provider;

/**
 * Field injection helpers for BaseInjectActivity, called by the screens' members injectors.
 */
public final class BaseActivity_MembersInjector {
    /**
     * Private constructor, so only the static helpers are used.
     */
    private BaseActivity_MembersInjector() {
    }

    public static <P> void injectPresenter(BaseInjectActivity<P> instance, Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectToast(BaseInjectActivity<?> instance, Provider<Toast> toastProvider) {
        instance.toast = toastProvider.get();
    }
}
