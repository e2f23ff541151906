/*
 * Builds a PaymentFlowModel by pulling a BizpayClient, a BikecaService, a BizcoupApiService and an
 * MscOrderClient from their providers and passing them to ContextModule.provideContextHandler.
 * Each get repeats the four lookups and the module call. Any reuse of the clients therefore comes
 * only from how the providers behave.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;
import app.bike.api.MscOrderClient;
import reqe.com.richbikeapp.c.b.contract.PaymentFlowModel;

public final class ProvidePaymentFlowModelFactory implements Factory<PaymentFlowModel> {
  private final ContextModule module;

  private final Provider<BizpayClient> bizpayClientProvider;

  private final Provider<BikecaService> bikecaServiceProvider;

  private final Provider<BizcoupApiService> bizcoupApiServiceProvider;

  private final Provider<MscOrderClient> mscOrderClientProvider;

  public ProvidePaymentFlowModelFactory(
      ContextModule module,
      Provider<BizpayClient> bizpayClientProvider,
      Provider<BikecaService> bikecaServiceProvider,
      Provider<BizcoupApiService> bizcoupApiServiceProvider,
      Provider<MscOrderClient> mscOrderClientProvider) {
    this.module = module;
    this.bizpayClientProvider = bizpayClientProvider;
    this.bikecaServiceProvider = bikecaServiceProvider;
    this.bizcoupApiServiceProvider = bizcoupApiServiceProvider;
    this.mscOrderClientProvider = mscOrderClientProvider;
  }

  @Override
  public PaymentFlowModel get() {
    // The four providers are queried left to right, in the order of provideContextHandler's
    // parameters. If any provider throws, the module is never called and the exception passes to
    // the caller.
    PaymentFlowModel instance =
        module.provideContextHandler(
            bizpayClientProvider.get(),
            bikecaServiceProvider.get(),
            bizcoupApiServiceProvider.get(),
            mscOrderClientProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  /**
   * Static counterpart of the constructor that returns the factory as a Factory<PaymentFlowModel>;
   * parameters go straight through in the same order.
   */
  public static Factory<PaymentFlowModel> create(
      ContextModule module,
      Provider<BizpayClient> bizpayClientProvider,
      Provider<BikecaService> bikecaServiceProvider,
      Provider<BizcoupApiService> bizcoupApiServiceProvider,
      Provider<MscOrderClient> mscOrderClientProvider) {
    return new ProvidePaymentFlowModelFactory(module, bizpayClientProvider, bikecaServiceProvider,
        bizcoupApiServiceProvider, mscOrderClientProvider);
  }
}
