/*
 * Dagger factory that produces a DeviceApiService. It resolves a DeviceApi and a
 * DeviceWebAPIContext from their providers on each get() and passes them to the static
 * ApiModule.provideDeviceClient. A new service is created on every call.
 */
package app.di;

import app.api.DeviceApi;
import app.bike.api.DeviceApiService;

import com.meldaza.webapi.device.v1.DeviceWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceClientFactory implements Factory<DeviceApiService> {
  private final Provider<DeviceApi> apiProvider;

  private final Provider<DeviceWebAPIContext> contextProvider;

  public DeviceClientFactory(
      Provider<DeviceApi> apiProvider,
      Provider<DeviceWebAPIContext> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static DeviceClientFactory create(
      Provider<DeviceApi> apiProvider,
      Provider<DeviceWebAPIContext> contextProvider) {
    return new DeviceClientFactory(apiProvider, contextProvider);
  }

  /**
   * Passes the api first, the same order DeviceApiService's constructor uses. A null result is
   * turned into a NullPointerException with the message shown.
   */
  @Override
  public DeviceApiService get() {
    DeviceApiService provideDeviceClient = ApiModule.provideDeviceClient(apiProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(provideDeviceClient, "Cannot return null from a non-@Nullable @Provides method");
    return provideDeviceClient;
  }
}
