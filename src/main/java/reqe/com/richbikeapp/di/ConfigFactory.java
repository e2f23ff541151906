/*
 * Wraps ConfigModule.provideConfigImpl in a Factory. Each get() resolves one BikecaService, and
 * the module builds a TradeDisableRepository from it. The model is returned only if non-null. Only
 * the module and provider set at construction persist between calls.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.DisableTradeModel;
import app.bike.api.BikecaService;

/**
 * Builds a DisableTradeModel from a BikecaService resolved at the moment of the call.
 */
public final class ConfigFactory implements Factory<DisableTradeModel> {
  private final ConfigModule module;

  private final Provider<BikecaService> bikecaServiceProvider;

  public ConfigFactory(
      ConfigModule module, Provider<BikecaService> bikecaServiceProvider) {
    this.module = module;
    this.bikecaServiceProvider = bikecaServiceProvider;
  }

  public static Factory<DisableTradeModel> create(
      ConfigModule module, Provider<BikecaService> bikecaServiceProvider) {
    return new ConfigFactory(module, bikecaServiceProvider);
  }

  @Override
  public DisableTradeModel get() {
    // The module constructs a new object per call, so two get() calls yield two distinct models.
    DisableTradeModel provided =
        module.provideConfigImpl(bikecaServiceProvider.get());
    // A null model is rejected with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
