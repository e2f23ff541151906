/*
 * Dagger factory for the bikebht client binding. get() builds a new client every time it runs, and
 * nothing here caches the result, so the instance is not shared by this class itself.
 */
package app.di;

import app.api.BikeBhtApi;

import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides app.bike.api.BikeBhtApi through the static ApiModule method, resolving the API and the context
 * from their providers on each call.
 */
public final class BikebhtClientFactory implements Factory<app.bike.api.BikeBhtApi> {
  /**
   * Supplies the app.api.BikeBhtApi endpoint interface, not the same-named client type this
   * factory returns.
   */
  private final Provider<BikeBhtApi> apiProvider;

  private final Provider<BikebhtWebAPIContext> contextProvider;

  public BikebhtClientFactory(
      Provider<BikeBhtApi> apiProvider,
      Provider<BikebhtWebAPIContext> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static creator that is equivalent to the constructor. It keeps the provider order (api,
   * context) that get() passes on.
   */
  public static BikebhtClientFactory create(
      Provider<BikeBhtApi> apiProvider,
      Provider<BikebhtWebAPIContext> contextProvider) {
    return new BikebhtClientFactory(apiProvider, contextProvider);
  }

  /**
   * Throws a NullPointerException with the quoted message if ApiModule returns null. As written,
   * the module always returns a newly constructed object.
   */
  @Override
  public app.bike.api.BikeBhtApi get() {
    app.bike.api.BikeBhtApi provideBikebhtClient = ApiModule.provideBikebhtClient(apiProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(provideBikebhtClient, "Cannot return null from a non-@Nullable @Provides method");
    return provideBikebhtClient;
  }
}
