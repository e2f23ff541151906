/*
 * Adapts TokenModule.provideTokenStore to a Factory of DeviceListModel. Each get() resolves one
 * BikecaService, and the module wraps it in a new DeviceRepository. The result is returned only if
 * non-null. The module and provider fixed at construction are the only state.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.DeviceListModel;
import app.bike.api.BikecaService;

public final class TokenStoreFactory implements Factory<DeviceListModel> {
  private final TokenModule module;

  private final Provider<BikecaService> bikecaServiceProvider;

  public TokenStoreFactory(
      TokenModule module, Provider<BikecaService> bikecaServiceProvider) {
    this.module = module;
    this.bikecaServiceProvider = bikecaServiceProvider;
  }

  public static Factory<DeviceListModel> create(
      TokenModule module, Provider<BikecaService> bikecaServiceProvider) {
    return new TokenStoreFactory(module, bikecaServiceProvider);
  }

  @Override
  public DeviceListModel get() {
    // The service is requested on every call, and each call yields a distinct model.
    DeviceListModel provided =
        module.provideTokenStore(bikecaServiceProvider.get());
    // A null model is turned into a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
