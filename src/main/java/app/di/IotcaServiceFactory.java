/*
 * Builds an IotcaApiService for Dagger by taking an IotcaApi and an Iotca web API context from
 * their providers and passing them, in that order, to the static ApiModule.provideIotcaClient.
 */
package app.di;

import app.api.IotcaApi;
import app.bike.api.IotcaApiService;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IotcaServiceFactory implements Factory<IotcaApiService> {

  private final javax.inject.Provider<IotcaApi> iotcaApiProvider;
  private final javax.inject.Provider<IotcaWebAPIContext> contextProvider;

  public IotcaServiceFactory(javax.inject.Provider<IotcaApi> iotcaApiProvider,
      javax.inject.Provider<IotcaWebAPIContext> contextProvider) {
    this.iotcaApiProvider = iotcaApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IotcaApiService get() {
    // Both providers are queried anew on every get() call, and a null service triggers a
    // NullPointerException with the message below.
    IotcaApiService service = ApiModule.provideIotcaClient(iotcaApiProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  public static IotcaServiceFactory create(javax.inject.Provider<IotcaApi> iotcaApiProvider,
      javax.inject.Provider<IotcaWebAPIContext> contextProvider) {
    return new IotcaServiceFactory(iotcaApiProvider, contextProvider);
  }
}
