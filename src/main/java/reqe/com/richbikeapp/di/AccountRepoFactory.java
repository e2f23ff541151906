/*
 * Adapts AccountModule2.provideAccountRepo to a Factory of BalancePresenter. Each get() resolves a
 * BizcoupApiService from its provider, hands it to the module and returns the presenter it builds.
 * The only state is the module and provider fixed at construction.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.BalancePresenter;
import app.bike.api.BizcoupApiService;

public final class AccountRepoFactory implements Factory<BalancePresenter> {
  private final AccountModule2 module;

  private final Provider<BizcoupApiService> bizcoupApiServiceProvider;

  public AccountRepoFactory(
      AccountModule2 module, Provider<BizcoupApiService> bizcoupApiServiceProvider) {
    this.module = module;
    this.bizcoupApiServiceProvider = bizcoupApiServiceProvider;
  }

  public static Factory<BalancePresenter> create(
      AccountModule2 module, Provider<BizcoupApiService> bizcoupApiServiceProvider) {
    return new AccountRepoFactory(module, bizcoupApiServiceProvider);
  }

  @Override
  public BalancePresenter get() {
    // The service is fetched again on every call, so the provider's own scoping decides whether
    // presenters share one service.
    BalancePresenter provided =
        module.provideAccountRepo(bizcoupApiServiceProvider.get());
    // A null from the module fails here with NullPointerException instead of reaching the
    // injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
