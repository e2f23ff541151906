/*
 * Adapts ServiceModule2.provideServiceImpl to a Factory of PaymentModel. Each get() resolves three
 * dependencies from their providers: a BizcoupApiService, a BikecaService and a BizpayClient. The
 * module combines them into a new WalletCardImpl, which is returned after a null check. Only the
 * module and the three providers, fixed at construction, persist between calls, so every get()
 * produces a distinct model.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.PaymentModel;
import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;

public final class ServiceImplFactory implements Factory<PaymentModel> {
  private final ServiceModule2 module;

  private final Provider<BizcoupApiService> bizcoupApiServiceProvider;

  private final Provider<BikecaService> bikecaServiceProvider;

  private final Provider<BizpayClient> bizpayClientProvider;

  public ServiceImplFactory(
      ServiceModule2 module,
      Provider<BizcoupApiService> bizcoupApiServiceProvider,
      Provider<BikecaService> bikecaServiceProvider,
      Provider<BizpayClient> bizpayClientProvider) {
    this.module = module;
    this.bizcoupApiServiceProvider = bizcoupApiServiceProvider;
    this.bikecaServiceProvider = bikecaServiceProvider;
    this.bizpayClientProvider = bizpayClientProvider;
  }

  public static Factory<PaymentModel> create(
      ServiceModule2 module,
      Provider<BizcoupApiService> bizcoupApiServiceProvider,
      Provider<BikecaService> bikecaServiceProvider,
      Provider<BizpayClient> bizpayClientProvider) {
    return new ServiceImplFactory(
        module, bizcoupApiServiceProvider, bikecaServiceProvider, bizpayClientProvider);
  }

  @Override
  public PaymentModel get() {
    // Arguments are evaluated left to right, so the providers are always asked in the order coupon
    // service, BikecaService, then BizpayClient. That order must match the parameter order of
    // provideServiceImpl, since no names are checked, only types.
    PaymentModel provided =
        module.provideServiceImpl(
            bizcoupApiServiceProvider.get(),
            bikecaServiceProvider.get(),
            bizpayClientProvider.get());
    // A null model from the module becomes a NullPointerException rather than a silently injected
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
