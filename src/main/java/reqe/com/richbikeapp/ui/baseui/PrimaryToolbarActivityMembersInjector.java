/*
 * Static helpers that write Dagger-provided values into a PrimaryToolbarActivity's presenter,
 * mPresenter and toast fields.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.widget.Toast;

import javax.inject.Provider;

/**
 * Field injection helpers for PrimaryToolbarActivity, called by the screens' members injectors.
 */
public final class PrimaryToolbarActivityMembersInjector {
    private PrimaryToolbarActivityMembersInjector() {
    }

    public static <P> void injectPresenter(PrimaryToolbarActivity<P> instance, Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
        // Copies the same presenter into mPresenter, so both names point to one object.
        instance.mPresenter = instance.presenter;
    }

    public static void injectToast(PrimaryToolbarActivity<?> instance, Provider<Toast> toastProvider) {
        instance.toast = toastProvider.get();
    }
}
