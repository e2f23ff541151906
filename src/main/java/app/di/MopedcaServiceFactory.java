/*
 * Builds a MopedcaApiService for Dagger from a Mopedca web API context and a MarkerApi, each drawn
 * from its provider, via the static ApiModule.provideMopedcaClient.
 */
package app.di;

import app.bike.api.MopedcaApiService;
import app.api.MarkerApi;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MopedcaServiceFactory implements Factory<MopedcaApiService> {

  private final javax.inject.Provider<MopedcaWebAPIContext> contextProvider;
  /**
   * Supplies the MarkerApi that is paired with the Mopedca context when the service is built.
   */
  private final javax.inject.Provider<MarkerApi> markerApiProvider;

  public MopedcaServiceFactory(javax.inject.Provider<MopedcaWebAPIContext> contextProvider,
      javax.inject.Provider<MarkerApi> markerApiProvider) {
    this.contextProvider = contextProvider;
    this.markerApiProvider = markerApiProvider;
  }

  @Override
  public MopedcaApiService get() {
    // On every call the context provider is asked first and the MarkerApi provider second; nothing
    // is stored between calls.
    MopedcaApiService service = ApiModule.provideMopedcaClient(contextProvider.get(), markerApiProvider.get());
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  public static MopedcaServiceFactory create(javax.inject.Provider<MopedcaWebAPIContext> contextProvider,
      javax.inject.Provider<MarkerApi> markerApiProvider) {
    return new MopedcaServiceFactory(contextProvider, markerApiProvider);
  }
}
