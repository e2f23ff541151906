package reqe.com.richbikeapp.presenter2;

import dagger.internal.MembersInjectors;

import reqe.com.richbikeapp.c.b.contract.OrderListModel;
import reqe.com.richbikeapp.c.b.contract.OrderListView;

/**
 * Dagger factory for OrderListPresenter: constructor arguments come from the two providers, then
 * the members injector runs.
 */
public final class OrderListPresenterFactory implements dagger.internal.Factory<OrderListPresenter> {
    private final dagger.MembersInjector<OrderListPresenter> membersInjector;
    private final javax.inject.Provider<OrderListModel> apiProvider;
    private final javax.inject.Provider<OrderListView> cacheProvider;

    public OrderListPresenterFactory(dagger.MembersInjector<OrderListPresenter> membersInjector, javax.inject.Provider<OrderListModel> apiProvider, javax.inject.Provider<OrderListView> cacheProvider) {
        this.membersInjector = membersInjector;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
    }

    public static dagger.internal.Factory<OrderListPresenter> create(dagger.MembersInjector<OrderListPresenter> membersInjector, javax.inject.Provider<OrderListModel> apiProvider, javax.inject.Provider<OrderListView> cacheProvider) {
        return new OrderListPresenterFactory(membersInjector, apiProvider, cacheProvider);
    }

    /**
     * A new presenter is built on every get; field injection happens only after the constructor
     * returns.
     */
    public OrderListPresenter get() {
        OrderListPresenter presenter = new OrderListPresenter(apiProvider.get(), cacheProvider.get());
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }
}
