package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.VcodeSource;
import reqe.com.richbikeapp.c.b.contract.WxLoginView;

/**
 * Builds a LoginPresenter from a VcodeSource model and a WxLoginView, then applies
 * LoginPresenterMembersInjector-style field injection.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;
    private final Provider<VcodeSource> provider1;
    private final Provider<WxLoginView> provider2;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector, Provider<VcodeSource> provider1, Provider<WxLoginView> provider2) {
        this.membersInjector = membersInjector;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    /**
     * Fields set by the members injector are not available inside the LoginPresenter constructor.
     */
    @Override
    public LoginPresenter get() {
        LoginPresenter presenter = new LoginPresenter(this.provider1.get(), this.provider2.get());
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }

    /**
     * Static entry point that keeps the argument order of the constructor.
     */
    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<VcodeSource> provider1, Provider<WxLoginView> provider2) {
        return new LoginPresenterFactory(membersInjector, provider1, provider2);
    }
}
