/*
 * Each get call yields a separate OrdersPresenter. It is built from the OrderListModel and
 * OrderListView providers and only then handed to the members injector, so the injector always
 * sees a fully constructed object. The factory holds nothing but the three dependencies it was
 * given, whether through the constructor or the static create method.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.internal.MembersInjectors;

import reqe.com.richbikeapp.c.b.contract.OrderListModel;
import reqe.com.richbikeapp.c.b.contract.OrderListView;

/**
 * Dagger factory for OrdersPresenter: constructor arguments come from the two providers, then
 * the members injector runs.
 */
public final class OrderListPresenterFactory implements dagger.internal.Factory<OrdersPresenter> {
    private final dagger.MembersInjector<OrdersPresenter> membersInjector;
    private final javax.inject.Provider<OrderListModel> orderListModelProvider;
    private final javax.inject.Provider<OrderListView> orderListViewProvider;

    public OrderListPresenterFactory(dagger.MembersInjector<OrdersPresenter> membersInjector, javax.inject.Provider<OrderListModel> orderListModelProvider, javax.inject.Provider<OrderListView> orderListViewProvider) {
        this.membersInjector = membersInjector;
        this.orderListModelProvider = orderListModelProvider;
        this.orderListViewProvider = orderListViewProvider;
    }

    public static dagger.internal.Factory<OrdersPresenter> create(dagger.MembersInjector<OrdersPresenter> membersInjector, javax.inject.Provider<OrderListModel> orderListModelProvider, javax.inject.Provider<OrderListView> orderListViewProvider) {
        return new OrderListPresenterFactory(membersInjector, orderListModelProvider, orderListViewProvider);
    }

    public OrdersPresenter get() {
        // Both providers are consulted anew at each call, the model before the view. What they
        // return, whether shared or new, is decided by the providers themselves.
        OrdersPresenter presenter = new OrdersPresenter(orderListModelProvider.get(), orderListViewProvider.get());
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }
}
