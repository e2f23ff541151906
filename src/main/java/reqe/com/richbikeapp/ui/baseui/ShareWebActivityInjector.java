/*
 * MembersInjector for BaseShareWebActivity. Either the constructor or create stores one provider
 * for the OtherChancePresenter and one for the Toast. Each injectMembers call takes a value from
 * both and writes them into the activity's presenter and toast fields.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.OtherChancePresenter;

/**
 * Injects BaseShareWebActivity's presenter and Toast.
 */
public final class ShareWebActivityInjector implements MembersInjector<BaseShareWebActivity> {
    private final Provider<OtherChancePresenter> presenterProvider;
    private final Provider<Toast> toastProvider;

    public ShareWebActivityInjector(Provider<OtherChancePresenter> presenterProvider, Provider<Toast> toastProvider) {
        this.presenterProvider = presenterProvider;
        this.toastProvider = toastProvider;
    }

    /**
     * Static factory that returns the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<BaseShareWebActivity> create(Provider<OtherChancePresenter> presenterProvider,
                                                               Provider<Toast> toastProvider) {
        return new ShareWebActivityInjector(presenterProvider, toastProvider);
    }

    @Override
    public void injectMembers(BaseShareWebActivity instance) {
        // A null instance throws before any provider is called, so no field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.toast = toastProvider.get();
    }
}
