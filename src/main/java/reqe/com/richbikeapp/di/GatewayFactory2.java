/*
 * Adapts GatewayModule2.provideGatewayImpl to a Factory of TradePresenter. Each get() resolves a
 * BikecaService and a CertifyService and lets the module build a new TradeConfigRepository from
 * them. The result is returned after a null check. The module and both providers are fixed at
 * construction and no result is cached.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.TradePresenter;
import app.bike.api.BikecaService;
import app.bike.api.CertifyService;

public final class GatewayFactory2 implements Factory<TradePresenter> {
  private final GatewayModule2 module;

  private final Provider<BikecaService> bikecaServiceProvider;

  private final Provider<CertifyService> certifyServiceProvider;

  public GatewayFactory2(
      GatewayModule2 module,
      Provider<BikecaService> bikecaServiceProvider,
      Provider<CertifyService> certifyServiceProvider) {
    this.module = module;
    this.bikecaServiceProvider = bikecaServiceProvider;
    this.certifyServiceProvider = certifyServiceProvider;
  }

  public static Factory<TradePresenter> create(
      GatewayModule2 module,
      Provider<BikecaService> bikecaServiceProvider,
      Provider<CertifyService> certifyServiceProvider) {
    return new GatewayFactory2(module, bikecaServiceProvider, certifyServiceProvider);
  }

  @Override
  public TradePresenter get() {
    // Arguments are evaluated left to right, so the BikecaService provider runs before the
    // CertifyService provider on every call.
    TradePresenter provided =
        module.provideGatewayImpl(bikecaServiceProvider.get(), certifyServiceProvider.get());
    // A null presenter is turned into a NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
