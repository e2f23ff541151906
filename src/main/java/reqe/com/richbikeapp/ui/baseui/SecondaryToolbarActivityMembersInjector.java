/*
 * Static helpers that write Dagger-provided presenter and Toast values into a
 * SecondaryToolbarActivity's inherited fields.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.widget.Toast;

import javax.inject.Provider;

/**
 * Field injection helpers for SecondaryToolbarActivity, called by the screens' members injectors.
 */
public final class SecondaryToolbarActivityMembersInjector {
    /**
     * Private constructor, so only the static helpers are used.
     */
    private SecondaryToolbarActivityMembersInjector() {
    }

    public static <P> void injectPresenter(SecondaryToolbarActivity<P> instance, Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectToast(SecondaryToolbarActivity<?> instance, Provider<Toast> toastProvider) {
        instance.toast = toastProvider.get();
    }
}
