/*
 * Supplies LoginPresenter instances: get() builds one from a VcodeSource and a WxLoginView taken
 * from their providers, hands it to the members injector so its @Inject fields are set, and
 * returns it, making a new presenter on each call.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.VcodeSource;
import reqe.com.richbikeapp.c.b.contract.WxLoginView;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;
    private final Provider<VcodeSource> vcodeSourceProvider;
    private final Provider<WxLoginView> wxLoginViewProvider;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector, Provider<VcodeSource> vcodeSourceProvider, Provider<WxLoginView> wxLoginViewProvider) {
        this.membersInjector = membersInjector;
        this.vcodeSourceProvider = vcodeSourceProvider;
        this.wxLoginViewProvider = wxLoginViewProvider;
    }

    @Override
    public LoginPresenter get() {
        // The VcodeSource is the first constructor argument and the WxLoginView the second, so the
        // providers must not be swapped.
        LoginPresenter presenter = new LoginPresenter(this.vcodeSourceProvider.get(), this.wxLoginViewProvider.get());
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }

    /**
     * Static shortcut that only wraps the constructor with the same three arguments.
     */
    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<VcodeSource> vcodeSourceProvider, Provider<WxLoginView> wxLoginViewProvider) {
        return new LoginPresenterFactory(membersInjector, vcodeSourceProvider, wxLoginViewProvider);
    }
}
