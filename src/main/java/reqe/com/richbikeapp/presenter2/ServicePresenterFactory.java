/*
 * Dagger factory for ServicePresenter, whose constructor takes a RedpacBasePresenter model and a
 * BalanceBaseView. get() obtains both from their providers, constructs a new ServicePresenter,
 * runs the members injector over it and returns it. No instance is reused between calls.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.BalanceBaseView;
import reqe.com.richbikeapp.c.b.contract.RedpacBasePresenter;

public final class ServicePresenterFactory implements Factory<ServicePresenter> {
  /**
   * Used on every presenter get() builds, always after its constructor has run.
   */
  private final MembersInjector<ServicePresenter> membersInjector;

  private final Provider<RedpacBasePresenter> redpacBasePresenterProvider;

  private final Provider<BalanceBaseView> balanceBaseViewProvider;

  public ServicePresenterFactory(
      MembersInjector<ServicePresenter> membersInjector,
      Provider<RedpacBasePresenter> redpacBasePresenterProvider,
      Provider<BalanceBaseView> balanceBaseViewProvider) {
    this.membersInjector = membersInjector;
    this.redpacBasePresenterProvider = redpacBasePresenterProvider;
    this.balanceBaseViewProvider = balanceBaseViewProvider;
  }

  @Override
  public ServicePresenter get() {
    // Both provider calls happen before construction, in constructor-argument order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ServicePresenter(redpacBasePresenterProvider.get(), balanceBaseViewProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it only stores the arguments.
   */
  public static Factory<ServicePresenter> create(
      MembersInjector<ServicePresenter> membersInjector,
      Provider<RedpacBasePresenter> redpacBasePresenterProvider,
      Provider<BalanceBaseView> balanceBaseViewProvider) {
    return new ServicePresenterFactory(membersInjector, redpacBasePresenterProvider, balanceBaseViewProvider);
  }
}
