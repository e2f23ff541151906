/*
 * Dagger factory for RedpacketPresenter, using a BalancePresenter model and a BalanceView. get()
 * builds a new presenter from the two providers, runs the members injector on it, and returns that
 * instance, so every call yields a separate presenter.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.BalancePresenter;
import reqe.com.richbikeapp.c.b.contract.BalanceView;

public final class RedpacketPresenterFactory implements Factory<RedpacketPresenter> {
  private final MembersInjector<RedpacketPresenter> membersInjector;

  private final Provider<BalancePresenter> balancePresenterProvider;

  private final Provider<BalanceView> balanceViewProvider;

  public RedpacketPresenterFactory(
      MembersInjector<RedpacketPresenter> membersInjector,
      Provider<BalancePresenter> balancePresenterProvider,
      Provider<BalanceView> balanceViewProvider) {
    this.membersInjector = membersInjector;
    this.balancePresenterProvider = balancePresenterProvider;
    this.balanceViewProvider = balanceViewProvider;
  }

  @Override
  public RedpacketPresenter get() {
    // The constructor receives its dependencies first and field injection comes second;
    // injectMembers returns the instance it was given.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RedpacketPresenter(balancePresenterProvider.get(), balanceViewProvider.get()));
  }

  /**
   * Wraps the constructor; nothing is provided until get() is called.
   */
  public static Factory<RedpacketPresenter> create(
      MembersInjector<RedpacketPresenter> membersInjector,
      Provider<BalancePresenter> balancePresenterProvider,
      Provider<BalanceView> balanceViewProvider) {
    return new RedpacketPresenterFactory(membersInjector, balancePresenterProvider, balanceViewProvider);
  }
}
