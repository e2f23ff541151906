/*
 * Dagger factory that produces the app.bike.api CloudposApi client. It wraps the app.api
 * CloudPosApi interface, whose name differs only by the capital P, together with a
 * CloudposWebAPIContext. Both come from providers on each get().
 */
package app.di;

import app.api.CloudPosApi;
import app.bike.api.CloudposApi;

import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudposClientFactory implements Factory<CloudposApi> {
  private final Provider<CloudPosApi> apiProvider;

  private final Provider<CloudposWebAPIContext> contextProvider;

  public CloudposClientFactory(
      Provider<CloudPosApi> apiProvider,
      Provider<CloudposWebAPIContext> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static CloudposClientFactory create(
      Provider<CloudPosApi> apiProvider,
      Provider<CloudposWebAPIContext> contextProvider) {
    return new CloudposClientFactory(apiProvider, contextProvider);
  }

  /**
   * Calls the static ApiModule.provideCloudposClient with the freshly resolved api and context,
   * and rejects a null result with a NullPointerException.
   */
  @Override
  public CloudposApi get() {
    CloudposApi provideCloudposClient = ApiModule.provideCloudposClient(apiProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(provideCloudposClient, "Cannot return null from a non-@Nullable @Provides method");
    return provideCloudposClient;
  }
}
