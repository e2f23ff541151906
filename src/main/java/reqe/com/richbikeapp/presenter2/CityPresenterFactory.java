/*
 * Builds CityPresenter instances for Dagger. get takes a ServiceInfoSource and a ServiceInfoView
 * from their providers and constructs the presenter with them. It then runs the members injector
 * on the result, so injected fields are filled only after the constructor has finished.
 */
package reqe.com.richbikeapp.presenter2;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import reqe.com.richbikeapp.c.b.contract.ServiceInfoSource;
import reqe.com.richbikeapp.c.b.contract.ServiceInfoView;

public final class CityPresenterFactory implements Factory<CityPresenter> {
    private final MembersInjector<CityPresenter> membersInjector;
    private final Provider<ServiceInfoSource> serviceInfoSourceProvider;
    private final Provider<ServiceInfoView> cityViewProvider;

    public CityPresenterFactory(MembersInjector<CityPresenter> presenterDagger, Provider<ServiceInfoSource> serviceInfoSourceProvider, Provider<ServiceInfoView> cityViewProvider) {
        this.membersInjector = presenterDagger;
        this.serviceInfoSourceProvider = serviceInfoSourceProvider;
        this.cityViewProvider = cityViewProvider;
    }

    /**
     * Only wraps the arguments; no provider is asked for a value until get is called.
     */
    public static Factory<CityPresenter> create(MembersInjector<CityPresenter> presenterDagger, Provider<ServiceInfoSource> serviceInfoSourceProvider, Provider<ServiceInfoView> cityViewProvider) {
        return new CityPresenterFactory(presenterDagger, serviceInfoSourceProvider, cityViewProvider);
    }

    /**
     * Every call returns a new presenter. MembersInjectors.injectMembers calls
     * membersInjector.injectMembers on it and hands back the same object.
     */
    @Override
    public CityPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new CityPresenter(this.serviceInfoSourceProvider.get(), this.cityViewProvider.get()));
    }
}
