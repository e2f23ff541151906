/*
 * Builds a ThirdpartyClient for Dagger by pulling a Thirdparty web API context and a
 * ThirdPartyService from their providers and handing them to the static
 * ApiModule.provideThirdpartyClient.
 */
package app.di;

import app.bike.api.ThirdpartyClient;
import app.api.ThirdPartyService;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdpartyServiceFactory implements Factory<ThirdpartyClient> {

  private final javax.inject.Provider<ThirdpartyWebAPIContext> contextProvider;
  private final javax.inject.Provider<ThirdPartyService> thirdPartyServiceProvider;

  public ThirdpartyServiceFactory(javax.inject.Provider<ThirdpartyWebAPIContext> contextProvider,
      javax.inject.Provider<ThirdPartyService> thirdPartyServiceProvider) {
    this.contextProvider = contextProvider;
    this.thirdPartyServiceProvider = thirdPartyServiceProvider;
  }

  @Override
  public ThirdpartyClient get() {
    // On each call the context is fetched before the service and nothing is cached. A null client
    // makes checkNotNull throw NullPointerException with this message.
    ThirdpartyClient client = ApiModule.provideThirdpartyClient(contextProvider.get(), thirdPartyServiceProvider.get());
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }

  /**
   * Static wrapper over the constructor that stores both providers without checking them.
   */
  public static ThirdpartyServiceFactory create(javax.inject.Provider<ThirdpartyWebAPIContext> contextProvider,
      javax.inject.Provider<ThirdPartyService> thirdPartyServiceProvider) {
    return new ThirdpartyServiceFactory(contextProvider, thirdPartyServiceProvider);
  }
}
