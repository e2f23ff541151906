/*
 * Dagger factory that produces a BikecaService. It takes a BikeCaApi and a BikecaWebAPIContext
 * from their providers each time and passes both to ApiModule.provideBikecaClient. Nothing is
 * cached here, so each get() creates a new service.
 */
package app.di;

import app.api.BikeCaApi;
import app.bike.api.BikecaService;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BikecaClientFactory implements Factory<BikecaService> {
  private final Provider<BikeCaApi> apiProvider;

  private final Provider<BikecaWebAPIContext> contextProvider;

  public BikecaClientFactory(
      Provider<BikeCaApi> apiProvider,
      Provider<BikecaWebAPIContext> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static BikecaClientFactory create(
      Provider<BikeCaApi> apiProvider,
      Provider<BikecaWebAPIContext> contextProvider) {
    return new BikecaClientFactory(apiProvider, contextProvider);
  }

  /**
   * Resolves both providers in order, api first and then context, and turns a null result into a
   * NullPointerException carrying the message shown.
   */
  @Override
  public BikecaService get() {
    BikecaService provideBikecaClient = ApiModule.provideBikecaClient(apiProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(provideBikecaClient, "Cannot return null from a non-@Nullable @Provides method");
    return provideBikecaClient;
  }
}
