/*
 * Wires an OrdersPresenter into BusOrderFragment for Dagger: create wraps the given provider in a
 * new injector, and injectMembers hands each non-null fragment plus that provider to the shared
 * MvpFragmentMembersInjector.injectPresenter step.
 */
package reqe.com.richbikeapp.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.OrdersPresenter;
import reqe.com.richbikeapp.ui.baseui.MvpFragmentMembersInjector;

public final class BusOrderFragmentMembersInjector implements MembersInjector<BusOrderFragment> {
  /**
   * Only the provider is kept; this class never draws a presenter from it itself.
   */
  private final Provider<OrdersPresenter> ordersPresenterProvider;

  public BusOrderFragmentMembersInjector(Provider<OrdersPresenter> ordersPresenterProvider) {
    this.ordersPresenterProvider = ordersPresenterProvider;
  }

  public static MembersInjector<BusOrderFragment> create(Provider<OrdersPresenter> ordersPresenterProvider) {
    return new BusOrderFragmentMembersInjector(ordersPresenterProvider);
  }

  @Override
  public void injectMembers(BusOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, ordersPresenterProvider);
  }
}
