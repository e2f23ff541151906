/*
 * MembersInjector for MainBaseActivity. It keeps the two providers it was given, and each
 * injectMembers call takes a value from each provider and writes it into the activity's presenter
 * and toast fields.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter.impl.MainPresenter;

/**
 * Injects MainBaseActivity's presenter and Toast.
 */
public final class MainBaseActivityMembersInjector implements MembersInjector<MainBaseActivity> {
    /**
     * Each get() on these providers decides whether a new or a shared object comes back; this
     * class keeps none of the results.
     */
    private final Provider<MainPresenter> presenterProvider;
    private final Provider<Toast> toastProvider;

    public MainBaseActivityMembersInjector(Provider<MainPresenter> presenterProvider, Provider<Toast> toastProvider) {
        this.presenterProvider = presenterProvider;
        this.toastProvider = toastProvider;
    }

    /**
     * Static factory with the same effect as the constructor, typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<MainBaseActivity> create(Provider<MainPresenter> presenterProvider,
                                                           Provider<Toast> toastProvider) {
        return new MainBaseActivityMembersInjector(presenterProvider, toastProvider);
    }

    @Override
    public void injectMembers(MainBaseActivity instance) {
        // A null instance is rejected before either provider is called, so no field is written and
        // nothing is fetched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.toast = toastProvider.get();
    }
}
