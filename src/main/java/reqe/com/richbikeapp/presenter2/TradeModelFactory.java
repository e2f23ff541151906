package reqe.com.richbikeapp.presenter2;

import dagger.internal.MembersInjectors;

import reqe.com.richbikeapp.c.b.contract.MainApiPresenter;
import reqe.com.richbikeapp.c.b.contract.MainView;

/**
 * Dagger factory for BikeRentPresenter: builds it from the two providers, then runs field
 * injection before handing it out.
 */
public final class TradeModelFactory implements dagger.internal.Factory<BikeRentPresenter> {
    private final dagger.MembersInjector<BikeRentPresenter> membersInjector;
    private final javax.inject.Provider<MainApiPresenter> dataSourceProvider;
    private final javax.inject.Provider<MainView> cacheProvider;

    public TradeModelFactory(dagger.MembersInjector<BikeRentPresenter> membersInjector, javax.inject.Provider<MainApiPresenter> dataSourceProvider, javax.inject.Provider<MainView> cacheProvider) {
        this.membersInjector = membersInjector;
        this.dataSourceProvider = dataSourceProvider;
        this.cacheProvider = cacheProvider;
    }

    public static dagger.internal.Factory<BikeRentPresenter> create(dagger.MembersInjector<BikeRentPresenter> membersInjector, javax.inject.Provider<MainApiPresenter> dataSourceProvider, javax.inject.Provider<MainView> cacheProvider) {
        return new TradeModelFactory(membersInjector, dataSourceProvider, cacheProvider);
    }

    /**
     * Each call returns a new presenter; providers are asked once per call, so scoping is up to
     * them.
     */
    public BikeRentPresenter get() {
        BikeRentPresenter presenter =
                new BikeRentPresenter(dataSourceProvider.get(),cacheProvider.get());
        // Field injection must follow construction, so injected fields are null inside the
        // constructor.
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }
}
