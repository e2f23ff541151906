package reqe.com.richbikeapp.presenter.impl;

import dagger.internal.MembersInjectors;

import reqe.com.richbikeapp.c.b.contract.MainApiPresenter;
import reqe.com.richbikeapp.c.b.contract.MainView;

/**
 * Dagger factory for MainPresenter: builds it from the two providers, then runs field
 * injection before handing it out.
 */
public final class TradeModelFactory implements dagger.internal.Factory<MainPresenter> {
    private final dagger.MembersInjector<MainPresenter> membersInjector;
    private final javax.inject.Provider<MainApiPresenter> dataSourceProvider;
    private final javax.inject.Provider<MainView> cacheProvider;

    public TradeModelFactory(dagger.MembersInjector<MainPresenter> membersInjector, javax.inject.Provider<MainApiPresenter> dataSourceProvider, javax.inject.Provider<MainView> cacheProvider) {
        this.membersInjector = membersInjector;
        this.dataSourceProvider = dataSourceProvider;
        this.cacheProvider = cacheProvider;
    }

    public static dagger.internal.Factory<MainPresenter> create(dagger.MembersInjector<MainPresenter> membersInjector, javax.inject.Provider<MainApiPresenter> dataSourceProvider, javax.inject.Provider<MainView> cacheProvider) {
        return new TradeModelFactory(membersInjector, dataSourceProvider, cacheProvider);
    }

    /**
     * Each call returns a new presenter; providers are asked once per call, so scoping is up to
     * them.
     */
    public MainPresenter get() {
        MainPresenter presenter =
                new MainPresenter(dataSourceProvider.get(),cacheProvider.get());
        // Field injection must follow construction, so injected fields are null inside the
        // constructor.
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }
}
